/*
 * Maps a sign key from ConstellationNames to an image resource id with a string switch, giving the
 * same id ConstellationManager stores in each Constellation's iconRes.
 */
package constellation.data;

import com.dorromex.weather.R;

public class ConstellationIcons {
    public static int getIconRes(String key) {
        // The null check is needed because switching on a null String throws NullPointerException.
        if (key != null) {
            // There is no CAPRICORN case: capricorn, any unknown key and a null key all get
            // R.mipmap.s2, the id ConstellationManager pairs with capricorn.
            switch (key) {
                case ConstellationNames.SCORPIO:
                    return R.mipmap.q2;
                case ConstellationNames.SAGITTARIUS:
                    return R.mipmap.r2;
                case ConstellationNames.GEMINI:
                    return R.mipmap.x2;
                case ConstellationNames.AQUARIUS:
                    return R.mipmap.t2;
                case ConstellationNames.PISCES:
                    return R.mipmap.u2;
                case ConstellationNames.LIBRA:
                    return R.mipmap.p2;
                case ConstellationNames.ARIES:
                    return R.mipmap.v2;
                case ConstellationNames.TAURUS:
                    return R.mipmap.w2;
                case ConstellationNames.CANCER:
                    return R.mipmap.y2;
                case ConstellationNames.LEO:
                    return R.mipmap.z2;
                case ConstellationNames.VIRGO:
                    return R.mipmap.A2;
                default:
                    return R.mipmap.s2;
            }
        } else {
            return R.mipmap.s2;
        }
    }
}
