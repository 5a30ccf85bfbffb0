/*
 * Defines the twelve lowercase sign keys used as map keys, switch labels and the saved preference
 * value; switch cases need them as compile-time constants, and the picker dialog repeats the same
 * words as literals, so both must stay equal.
 */
package constellation.data;

public class ConstellationNames {
    public final static String CAPRICORN = "capricorn";
    public final static String AQUARIUS = "aquarius";
    public final static String PISCES = "pisces";
    public final static String ARIES = "aries";
    public final static String GEMINI = "gemini";
    public final static String CANCER = "cancer";
    public final static String LEO = "leo";
    public final static String VIRGO = "virgo";
    public final static String LIBRA = "libra";
    public final static String TAURUS = "taurus";
    public final static String SCORPIO = "scorpio";
    public final static String SAGITTARIUS = "sagittarius";
}
