/*
 * Keeps one shared table of the twelve signs, keyed by ConstellationNames values, and answers
 * lookups by key or by date. getInstance creates the instance on first use, which fills the map
 * once; getConstellationForDate turns a Calendar into a key with getConstellationKey and then
 * reads the map. The user's chosen sign is kept apart from the map, as a key string in preferences
 * that saveConstellation writes and getSavedConstellation reads.
 */
package constellation.data;

import com.dorromex.weather.R;

import app.util3.PrefsHelper;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

public class ConstellationManager {
    private static ConstellationManager instance;

    private Map<String, Constellation> constellationMap = new HashMap<>();

    private ConstellationManager() {
        loadConstellations();
    }

    /**
     * The second null check inside the class lock stops a thread that waited on the lock from
     * building a second instance after another thread already built one.
     */
    public static ConstellationManager getInstance() {
        if (instance == null) {
            synchronized (ConstellationManager.class) {
                if (instance == null) {
                    instance = new ConstellationManager();
                }
            }
        }
        return instance;
    }

    /**
     * Each start and end string here matches the boundaries coded in getConstellationKey, e.g.
     * libra runs 9.23 to 10.23 and the switch sends October 23 to libra and October 24 to scorpio;
     * the two are not linked, so a boundary change must be made in both places.
     */
    private void loadConstellations() {
        if (constellationMap != null) {
            constellationMap.put(ConstellationNames.CAPRICORN, new Constellation(ConstellationNames.CAPRICORN, "摩羯座", "12.22", "1.19", R.mipmap.s2));
            constellationMap.put(ConstellationNames.AQUARIUS, new Constellation(ConstellationNames.AQUARIUS, "水瓶座", "1.20", "2.18", R.mipmap.t2));
            constellationMap.put(ConstellationNames.PISCES, new Constellation(ConstellationNames.PISCES, "双鱼座", "2.19", "3.20", R.mipmap.u2));
            constellationMap.put(ConstellationNames.ARIES, new Constellation(ConstellationNames.ARIES, "白羊座", "3.21", "4.19", R.mipmap.v2));
            constellationMap.put(ConstellationNames.TAURUS, new Constellation(ConstellationNames.TAURUS, "金牛座", "4.20", "5.20", R.mipmap.w2));
            constellationMap.put(ConstellationNames.GEMINI, new Constellation(ConstellationNames.GEMINI, "双子座", "5.21", "6.21", R.mipmap.x2));
            constellationMap.put(ConstellationNames.CANCER, new Constellation(ConstellationNames.CANCER, "巨蟹座", "6.22", "7.22", R.mipmap.y2));
            constellationMap.put(ConstellationNames.LEO, new Constellation(ConstellationNames.LEO, "狮子座", "7.23", "8.22", R.mipmap.z2));
            constellationMap.put(ConstellationNames.VIRGO, new Constellation(ConstellationNames.VIRGO, "处女座", "8.23", "9.22", R.mipmap.A2));
            constellationMap.put(ConstellationNames.LIBRA, new Constellation(ConstellationNames.LIBRA, "天秤座", "9.23", "10.23", R.mipmap.p2));
            constellationMap.put(ConstellationNames.SCORPIO, new Constellation(ConstellationNames.SCORPIO, "天蝎座", "10.24", "11.21", R.mipmap.q2));
            constellationMap.put(ConstellationNames.SAGITTARIUS, new Constellation(ConstellationNames.SAGITTARIUS, "射手座", "11.22", "12.21", R.mipmap.r2));
        }
    }

    /**
     * Returns null for a null key or for any key not in the map.
     */
    public Constellation getConstellation(String key) {
        if (constellationMap == null || key == null) {
            return null;
        }
        return constellationMap.get(key);
    }

    /**
     * A null calendar is not rejected: getConstellationKey maps it to capricorn, so the capricorn
     * entry comes back.
     */
    public Constellation getConstellationForDate(Calendar calendar) {
        if (constellationMap == null) {
            return null;
        }

        String key = getConstellationKey(calendar);
        if (key == null) {
            return null;
        } else {
            return constellationMap.get(key);
        }
    }

    /**
     * Reads the value stored under the same preference name that saveConstellation writes.
     */
    public String getSavedConstellation() {
        return PrefsHelper.getStringOrEmpty("sp_key_constellation_tag");
    }

    // Maps month/day to a constellation key; a missing date counts as capricorn
    public String getConstellationKey(Calendar calendar) {
        if (calendar == null) {
            return ConstellationNames.CAPRICORN;
        }

        // Calendar.MONTH counts from 0, so the +1 turns January into 1 to match the cases below;
        // e.g. 21 March gives month 3 and day 21 > 20, so aries.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // Each case returns the sign ending in this month for days up to its last day and the sign
        // starting here otherwise; December 22 onward and January 1 to 19 both give capricorn, the
        // sign spanning the new year.
        switch (month) {
            case 1:
                if (day <= 19) {
                    return ConstellationNames.CAPRICORN;
                }
                return ConstellationNames.AQUARIUS;
            case 2:
                if (day <= 18) {
                    return ConstellationNames.AQUARIUS;
                }
                return ConstellationNames.PISCES;
            case 3:
                if (day <= 20) {
                    return ConstellationNames.PISCES;
                }
                return ConstellationNames.ARIES;
            case 4:
                if (day <= 19) {
                    return ConstellationNames.ARIES;
                }
                return ConstellationNames.TAURUS;
            case 5:
                if (day <= 20) {
                    return ConstellationNames.TAURUS;
                }
                return ConstellationNames.GEMINI;
            case 6:
                if (day <= 21) {
                    return ConstellationNames.GEMINI;
                }
                return ConstellationNames.CANCER;
            case 7:
                if (day <= 22) {
                    return ConstellationNames.CANCER;
                }
                return ConstellationNames.LEO;
            case 8:
                if (day <= 22) {
                    return ConstellationNames.LEO;
                }
                return ConstellationNames.VIRGO;
            case 9:
                if (day <= 22) {
                    return ConstellationNames.VIRGO;
                }
                return ConstellationNames.LIBRA;
            case 10:
                if (day <= 23) {
                    return ConstellationNames.LIBRA;
                }
                return ConstellationNames.SCORPIO;
            case 11:
                if (day <= 21) {
                    return ConstellationNames.SCORPIO;
                }
                return ConstellationNames.SAGITTARIUS;
            case 12:
                if (day <= 21) {
                    return ConstellationNames.SAGITTARIUS;
                }
                return ConstellationNames.CAPRICORN;
            // Month values outside 1 to 12 fall back to capricorn, the same answer as a null
            // calendar, so the method never returns null.
            default:
                return ConstellationNames.CAPRICORN;
        }
    }

    /**
     * A null key is ignored, so the previously saved sign stays in place.
     */
    public void saveConstellation(String constellationKey) {
        if (constellationKey == null) {
            return;
        } else {
            PrefsHelper.putDefaultString("sp_key_constellation_tag", constellationKey);
        }
    }
}
