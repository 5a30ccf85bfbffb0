/*
 * Maps a value linearly from the range fromStart..fromEnd onto toStart..toEnd, in double, float
 * and int forms, with optional clamping to the source range. For example, mapping 0..10 onto
 * 100..200 gives 150 for 5. With clamping, 15 gives 200; without it, 15 gives 250. A zero-width
 * source range sets the fraction to 1, so the result is always toEnd. The int variants compute in
 * float and truncate the result.
 */
package app.util3;

public class Interpolator {
    public static double interpolateDouble(double fromStart, double fromEnd, double toStart, double toEnd, double value, boolean clamp) {
        if (clamp) {
            // Clamping uses min and max, so reversed ranges work too: mapping 10..0 onto 0..100
            // with value 12 clamps to 10, gives fraction 0 and returns 0.
            double min = Math.min(fromStart, fromEnd);
            if (value < min) {
                value = min;
            }
            double max = Math.max(fromStart, fromEnd);
            if (value > max) {
                value = max;
            }
        }
        double range = fromEnd - fromStart;
        // Defaults to 1 so that equal fromStart and fromEnd return toEnd instead of dividing by
        // zero.
        double fraction = 1.0d;
        if (range != 0.0d) {
            fraction = (value - fromStart) / range;
        }
        return (fraction * (toEnd - toStart)) + toStart;
    }

    /**
     * Always clamps; use interpolateFloatClamped with false to extrapolate.
     */
    public static float interpolateFloat(float fromStart, float fromEnd, float toStart, float toEnd, float value) {
        return interpolateFloatClamped(fromStart, fromEnd, toStart, toEnd, value, true);
    }

    public static float interpolateFloatClamped(float fromStart, float fromEnd, float toStart, float toEnd, float value, boolean clamp) {
        if (clamp) {
            float min = Math.min(fromStart, fromEnd);
            if (value < min) {
                value = min;
            }
            float max = Math.max(fromStart, fromEnd);
            if (value > max) {
                value = max;
            }
        }
        float range = fromEnd - fromStart;
        float fraction = 1.0f;
        if (range != 0.0f) {
            fraction = (value - fromStart) / range;
        }
        return (fraction * (toEnd - toStart)) + toStart;
    }

    /**
     * Always clamps both ends; for example, mapping 0..10 onto 0..100 with value 12 gives 100.
     */
    public static int interpolateInt(int fromStart, int fromEnd, int toStart, int toEnd, float value) {
        return interpolateIntClamped(fromStart, fromEnd, toStart, toEnd, value, true);
    }

    public static int interpolateIntClamped(int fromStart, int fromEnd, int toStart, int toEnd, float value, boolean clamp) {
        return interpolateIntRange(fromStart, fromEnd, toStart, toEnd, value, clamp, clamp);
    }

    /**
     * Unlike the float and double versions, this takes fromStart as the lower bound and fromEnd as
     * the upper bound as given, and each side can be clamped on its own.
     */
    public static int interpolateIntRange(int fromStart, int fromEnd, int toStart, int toEnd, float value, boolean clampStart, boolean clampEnd) {
        if (clampStart && value < fromStart) {
            value = fromStart;
        }
        if (clampEnd && value > fromEnd) {
            value = fromEnd;
        }
        float range = fromEnd - fromStart;
        float fraction = 1.0f;
        if (range != 0.0f) {
            fraction = (value - fromStart) / range;
        }
        // The cast truncates toward zero: mapping 0..10 onto 0..3 with value 5 gives 1.5, returned
        // as 1; a value of -1.5 would return -1.
        return (int) (toStart + (fraction * (toEnd - toStart)));
    }
}
