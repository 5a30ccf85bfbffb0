package lib.common.weather.data;

/**
 * The sky's name of a weather code of the app (0 clear day, 1 clear night, 3/4 partly cloudy,
 * 5 cloudy, 9-12 rain, 15-18 snow, 19 dust, 20 sand, 22 fog, 24 wind, 25-27 haze).
 */
public class TemperatureText {
    public static String format(int code) {
        // Unlisted codes (2, 6 to 8, 13, 14, 21, 23, negatives and anything above 27) fall to 未知.
        // Rain and snow go from light to heavy as the code rises.
        switch (code) {
            case 0:
            case 1:
                return "晴";
            case 3:
            case 4:
                return "多云";
            case 5:
                return "阴";
            case 9:
                return "小雨";
            case 10:
                return "中雨";
            case 11:
                return "大雨";
            case 12:
                return "暴雨";
            case 15:
                return "小雪";
            case 16:
                return "中雪";
            case 17:
                return "大雪";
            case 18:
                return "暴雪";
            case 19:
                return "浮尘";
            case 20:
                return "扬沙";
            case 22:
                return "雾";
            case 24:
                return "大风";
            case 25:
                return "轻度霾";
            case 26:
                return "中度霾";
            case 27:
                return "重度霾";
            default:
                return "未知";
        }
    }
}
