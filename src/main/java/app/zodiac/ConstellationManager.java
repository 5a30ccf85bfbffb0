/*
 * Keeps one user profile (a name, a sex code and a birth date string) in the default preferences
 * file through PreferenceUtils. It also maps a calendar date to a lowercase English zodiac sign
 * name. saveProfile checks and writes the three values, and the getters read them back.
 * getBirthCalendar parses the stored date with the pattern yyyy年MM月dd, so a date stored in another
 * form falls back to the current time. getInstance creates one shared instance lazily.
 */
package app.zodiac;

import android.text.TextUtils;

import app.device.ToastUtil;
import app.lunar.PreferenceUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class ConstellationManager {
    private static final String KEY_DATE = "sp_key_constellation_DATE";
    private static final String KEY_NAME = "sp_key_constellation_name";
    private static final String KEY_SEX = "sp_key_constellation_SEX";
    public static final int SEX_FEMALE = 2;
    public static final int SEX_MALE = 1;
    /**
     * volatile lets the double-checked locking in getInstance hand other threads a fully built
     * instance.
     */
    private static volatile ConstellationManager sInstance;

    public static ConstellationManager getInstance() {
        if (sInstance == null) {
            synchronized (ConstellationManager.class) {
                if (sInstance == null) {
                    sInstance = new ConstellationManager();
                }
            }
        }
        return sInstance;
    }

    public String getBirthDate() {
        return PreferenceUtils.getDefaultString(KEY_DATE, "");
    }

    public Calendar getBirthCalendar() {
        String birthDate = getBirthDate();
        // Starts as the current time and stays so when the stored date is empty or does not match
        // the pattern, because the ParseException is only logged.
        Calendar instance = Calendar.getInstance();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月dd");
        try {
            instance.setTime(simpleDateFormat.parse(birthDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return instance;
    }

    public int getSex() {
        // Defaults to 1, SEX_MALE, when no sex has been saved.
        return PreferenceUtils.getDefaultInt(KEY_SEX, 1);
    }

    public String getZodiac(Calendar calendar) {
        // Also the result for a null date, and for 22 to 31 December, where the December branch
        // leaves it unchanged.
        String zodiac = "capricorn";
        if (calendar == null) {
            return zodiac;
        }
        // Each month splits at the last day of the earlier sign. For example, 19 January is
        // capricorn and 20 January aquarius; 23 October is libra and 24 October scorpio.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DATE);
        if (month == 1) {
            if (day <= 19) {
                zodiac = "capricorn";
            } else {
                zodiac = "aquarius";
            }
        } else if (month == 2) {
            if (day <= 18) {
                zodiac = "aquarius";
            } else {
                zodiac = "pisces";
            }
        } else if (month == 3) {
            if (day <= 20) {
                zodiac = "pisces";
            } else {
                zodiac = "aries";
            }
        } else if (month == 4) {
            if (day <= 19) {
                zodiac = "aries";
            } else {
                zodiac = "taurus";
            }
        } else if (month == 5) {
            if (day <= 20) {
                zodiac = "taurus";
            } else {
                zodiac = "gemini";
            }
        } else if (month == 6) {
            if (day <= 21) {
                zodiac = "gemini";
            } else {
                zodiac = "cancer";
            }
        } else if (month == 7) {
            if (day <= 22) {
                zodiac = "cancer";
            } else {
                zodiac = "leo";
            }
        } else if (month != 8) {
            if (month == 9) {
                if (day <= 22) {
                    zodiac = "virgo";
                } else {
                    zodiac = "libra";
                }
            } else if (month != 10) {
                if (month != 11) {
                    if (month != 12) {
                        zodiac = "capricorn";
                    } else if (day <= 21) {
                        zodiac = "sagittarius";
                    }
                } else if (day <= 21) {
                    zodiac = "scorpio";
                } else {
                    zodiac = "sagittarius";
                }
            } else if (day <= 23) {
                zodiac = "libra";
            } else {
                zodiac = "scorpio";
            }
        } else if (day <= 22) {
            zodiac = "leo";
        } else {
            zodiac = "virgo";
        }
        return zodiac;
    }

    public String getName() {
        return PreferenceUtils.getDefaultString(KEY_NAME, "");
    }

    public boolean isProfileComplete() {
        String name = getName();
        String birthDate = getBirthDate();
        // Sex is not checked, because getSex always has a default of 1.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(birthDate)) {
            return false;
        }
        return true;
    }

    public boolean saveProfile(String name, int sex, String date) {
        // The checks run in order and stop at the first failure, showing one toast and writing
        // nothing. The date text is not checked against the pattern getBirthCalendar parses.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("姓名不能为空");
            return false;
        } else if (sex != 1 && sex != 2) {
            ToastUtil.show("需要勾选性别");
            return false;
        } else if (TextUtils.isEmpty(date)) {
            ToastUtil.show("日期不能为空");
            return false;
        } else {
            PreferenceUtils.putDefaultString(KEY_DATE, date);
            PreferenceUtils.putDefaultString(KEY_NAME, name);
            // This putInt overload writes to the default file, the same one getSex reads. Each of
            // the three writes is applied separately.
            PreferenceUtils.putInt(KEY_SEX, sex);
            return true;
        }
    }
}
