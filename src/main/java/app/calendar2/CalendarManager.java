/*
 * Process-wide holder for the calendar display type and four xmsdk string markers, all kept in
 * default preferences, plus an in-memory weather list set by callers. setType saves the type and
 * then posts a Types.Selector carrying it on the app event bus. getType falls back to TYPE_NORMAL
 * when nothing is stored. The xmsdk getters return an empty string for a missing key, and the
 * clear methods remove those keys so the getters return empty again.
 */
package app.calendar2;

import app.common2.Types;
import app.device.AppEventBus;
import app.lunar.PreferenceUtils;
import app.weather.icon.WeatherAnimations;

import com.fennovel.kmwnl.module.calendar.bean.CalendarTabBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class CalendarManager {
    public static final String KEY_CALENDAR_TYPE = "sp_key_calendar_type";
    public static final String KEY_XMSDK_SHOW = "sp_key_xmsdk_show";
    public static final String KEY_WEATHER_RIGHT_XMSDK_SHOW = "sp_key_weather_right_xmsdk_show";
    public static final String KEY_WEATHER_TOOLS_XMSDK_SHOW = "sp_key_weather_tools_xmsdk_show";
    public static final String KEY_WEATHER_MINE_XMSDK_SHOW = "sp_key_weather_mine_xmsdk_show";

    /**
     * These values are stored under KEY_CALENDAR_TYPE. The isOne and isTwo checks on the Selector
     * posted by setType match them.
     */
    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_ALTERNATE = 2;
    private static volatile CalendarManager instance;
    /**
     * Not saved to preferences, so it lasts only as long as the instance. It stays null until
     * setWeatherList is called.
     */
    private List<CalendarTabBean.CalendarWeatherFifteen> weatherList;

    public static CalendarManager getInstance() {
        if (instance == null) {
            synchronized (CalendarManager.class) {
                if (instance == null) {
                    instance = new CalendarManager();
                }
            }
        }
        return instance;
    }

    /**
     * Returns 0 unless the stored type is TYPE_ALTERNATE and a weather list has been set.
     */
    private int getWeatherCode(int year, int month, int day) {
        // Reads the stored type through the singleton, which is this same instance.
        int type = CalendarManager.getInstance().getType();
        if (type == CalendarManager.TYPE_ALTERNATE) {
            List<CalendarTabBean.CalendarWeatherFifteen> weatherList = getWeatherList();
            if (weatherList != null) {
                for (CalendarTabBean.CalendarWeatherFifteen item : weatherList) {
                    Calendar calendar = Calendar.getInstance();
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
                    try {
                        Date date = sdf.parse(item.getYearDate());
                        calendar.setTime(date);
                        int itemYear = calendar.get(Calendar.YEAR);
                        int itemMonth = calendar.get(Calendar.MONTH);
                        int itemDay = calendar.get(Calendar.DAY_OF_MONTH);
                        return WeatherAnimations.getWeatherIconRes(item.getWeatherCode());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        return 0;
    }

    public void clearXmsdkShow() {
        // After removal, getXmsdkShow returns the empty default.
        PreferenceUtils.removeDefault(KEY_XMSDK_SHOW);
    }

    public void clearWeatherXmsdk() {
        // Removes all three weather markers together. KEY_XMSDK_SHOW is cleared separately by
        // clearXmsdkShow.
        PreferenceUtils.removeDefault(KEY_WEATHER_RIGHT_XMSDK_SHOW);
        PreferenceUtils.removeDefault(KEY_WEATHER_TOOLS_XMSDK_SHOW);
        PreferenceUtils.removeDefault(KEY_WEATHER_MINE_XMSDK_SHOW);
    }

    public String getWeatherMineXmsdk() {
        // Empty string when the key was never set or has been cleared.
        return PreferenceUtils.getDefaultString(KEY_WEATHER_MINE_XMSDK_SHOW, "");
    }

    public String getXmsdkShow() {
        return PreferenceUtils.getDefaultString(KEY_XMSDK_SHOW, "");
    }

    public String getWeatherToolsXmsdk() {
        return PreferenceUtils.getDefaultString(KEY_WEATHER_TOOLS_XMSDK_SHOW, "");
    }

    public String getWeatherRightXmsdk() {
        return PreferenceUtils.getDefaultString(KEY_WEATHER_RIGHT_XMSDK_SHOW, "");
    }

    public void setWeatherMineXmsdk(String time) {
        PreferenceUtils.putDefaultString(KEY_WEATHER_MINE_XMSDK_SHOW, time);
    }

    public int getType() {
        // TYPE_NORMAL when no type has been stored.
        return PreferenceUtils.getDefaultInt(KEY_CALENDAR_TYPE, TYPE_NORMAL);
    }

    public void setWeatherToolsXmsdk(String time) {
        PreferenceUtils.putDefaultString(KEY_WEATHER_TOOLS_XMSDK_SHOW, time);
    }

    public void setWeatherRightXmsdk(String time) {
        PreferenceUtils.putDefaultString(KEY_WEATHER_RIGHT_XMSDK_SHOW, time);
    }

    public List<CalendarTabBean.CalendarWeatherFifteen> getWeatherList() {
        return weatherList;
    }

    public void setXmsdkShow(String time) {
        PreferenceUtils.putDefaultString(KEY_XMSDK_SHOW, time);
    }

    public void setWeatherList(List<CalendarTabBean.CalendarWeatherFifteen> weatherList) {
        this.weatherList = weatherList;
    }

    public void setType(int type) {
        // Saved before the event is posted, so a listener that calls getType sees the new value.
        PreferenceUtils.putDefaultInt(KEY_CALENDAR_TYPE, type);
        // The Selector carries the raw type; listeners tell the modes apart with isOne or isTwo.
        AppEventBus.getDefault().post(new Types.Selector(type));
    }
}
