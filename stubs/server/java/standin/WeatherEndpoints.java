// Stand-in for the weather API's forecast endpoints (home weather, 15-day, 40-day, air quality,
// minute rain). The city is picked from the request's area parameters (WeatherArea.toMap: city,
// direction, lat, lng) among the cities of data/weather_cities.json; every day's weather is
// computed from that city's monthly normals and weather pattern for the date, counted from the
// request's day (its "date" parameter, yyyy-MM-dd, or the day the request arrives). The home
// weather's news channels and video come from data/weather_news.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

public final class WeatherEndpoints {
    /** Paths of the weather API (app.http.api.paths.ApiPaths). */
    public static final String WEATHER = "/weather/v1/realtime";
    public static final String FIFTEEN = "/weather/v1/fifteen";
    public static final String FORTY = "/weather/v1/forty";
    public static final String AQI = "/weather/v1/aqi";
    public static final String RAIN = "/weather/v1/minute_rain";

    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final DateTimeFormatter MONTH_DAY = DateTimeFormatter.ofPattern("MM/dd");

    private final StandInServer server;

    WeatherEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        WeatherEndpoints endpoints = new WeatherEndpoints(server);
        server.route(WEATHER, endpoints::weather);
        server.route(FIFTEEN, endpoints::fifteen);
        server.route(FORTY, endpoints::forty);
        server.route(AQI, endpoints::aqi);
        server.route(RAIN, endpoints::rain);
    }

    // ---------------------------------------------------------------- the city and its days

    /** A city of the data file and the day the request is about. */
    final class Place {
        final JsonObject city;
        final int index;
        final LocalDateTime now;

        Place(JsonObject city, int index, LocalDateTime now) {
            this.city = city;
            this.index = index;
            this.now = now;
        }

        String name() {
            return city.get("name").getAsString();
        }

        int code(LocalDate day) {
            JsonArray pattern = city.getAsJsonArray("pattern");
            int i = (int) Math.floorMod(day.toEpochDay() + index * 3L, pattern.size());
            return pattern.get(i).getAsInt();
        }

        private float normal(String key, LocalDate day) {
            JsonArray months = city.getAsJsonArray(key);
            // Linear between the mid-points of this month and the next (or previous) one.
            int m = day.getMonthValue() - 1;
            float frac = (day.getDayOfMonth() - 15f) / day.lengthOfMonth();
            int other = frac >= 0 ? (m + 1) % 12 : (m + 11) % 12;
            float a = months.get(m).getAsFloat();
            float b = months.get(other).getAsFloat();
            return a + (b - a) * Math.abs(frac);
        }

        private int wobble(LocalDate day, int salt) {
            return (int) Math.floorMod(day.toEpochDay() * 7 + index * 5L + salt, 5) - 2;
        }

        int high(LocalDate day) {
            int code = code(day);
            int rainy = code >= 9 && code <= 18 ? -2 : 0;
            return Math.round(normal("high", day)) + wobble(day, 1) + rainy;
        }

        int low(LocalDate day) {
            return Math.min(Math.round(normal("low", day)) + wobble(day, 3), high(day) - 3);
        }

        /** Temperature at an hour of the day: lowest near 5:00, highest near 14:00. */
        float temperatureAt(LocalDate day, int hour) {
            double phase = Math.cos(Math.PI * (hour - 14) / 12.0);
            return (float) (low(day) + (high(day) - low(day)) * (phase + 1) / 2);
        }

        int aqi(LocalDate day) {
            int code = code(day);
            float factor = code >= 25 ? 2.2f : code >= 9 && code <= 18 ? 0.6f : code == 19 || code == 20 ? 1.8f : 1f;
            return Math.max(8, Math.round(city.get("aqi").getAsInt() * factor) + wobble(day, 7) * 4);
        }

        String wind(LocalDate day) {
            JsonArray winds = city.getAsJsonArray("wind");
            return winds.get((int) Math.floorMod(day.toEpochDay() + index, winds.size())).getAsString();
        }

        String windSpeed(LocalDate day) {
            return (2 + Math.floorMod(day.toEpochDay() + index, 3)) + "级";
        }

        boolean isNight(int hour) {
            return hour < 6 || hour >= 18;
        }
    }

    Place place(StandInServer.Request request) throws Exception {
        JsonArray cities = server.dataFile("weather_cities.json").getAsJsonObject().getAsJsonArray("cities");
        String date = request.param("date");
        LocalDateTime now = LocalDateTime.now(ZoneId.systemDefault());
        if (date != null && !date.isEmpty()) {
            now = LocalDate.parse(date).atTime(now.toLocalTime());
        }
        String[] names = {request.param("direction"), request.param("city"), request.param("town")};
        for (String name : names) {
            if (name == null || name.isEmpty()) {
                continue;
            }
            for (int i = 0; i < cities.size(); i++) {
                String cityName = cities.get(i).getAsJsonObject().get("name").getAsString();
                if (cityName.equals(name) || cityName.startsWith(name) || name.startsWith(cityName)) {
                    return new Place(cities.get(i).getAsJsonObject(), i, now);
                }
            }
        }
        String lat = request.param("lat");
        String lng = request.param("lng");
        if (lat == null || lng == null || lat.isEmpty() || lng.isEmpty()) {
            throw new StandInServer.ApiError(400, "no area");
        }
        double la = Double.parseDouble(lat);
        double lo = Double.parseDouble(lng);
        int best = 0;
        double bestDistance = Double.MAX_VALUE;
        for (int i = 0; i < cities.size(); i++) {
            JsonObject c = cities.get(i).getAsJsonObject();
            double d = Math.hypot(c.get("lat").getAsDouble() - la, c.get("lng").getAsDouble() - lo);
            if (d < bestDistance) {
                bestDistance = d;
                best = i;
            }
        }
        return new Place(cities.get(best).getAsJsonObject(), best, now);
    }

    static String weatherText(int code) {
        switch (code) {
            case 0: case 1: return "晴";
            case 3: case 4: return "多云";
            case 5: return "阴";
            case 9: return "小雨";
            case 10: return "中雨";
            case 11: return "大雨";
            case 12: return "暴雨";
            case 15: return "小雪";
            case 16: return "中雪";
            case 17: return "大雪";
            case 18: return "暴雪";
            case 19: return "浮尘";
            case 20: return "扬沙";
            case 22: return "雾";
            case 24: return "大风";
            case 25: return "轻度霾";
            case 26: return "中度霾";
            case 27: return "重度霾";
            default: return "未知";
        }
    }

    static int nightCode(int code) {
        return code == 0 ? 1 : code == 3 ? 4 : code;
    }

    static String aqiText(float aqi) {
        if (aqi <= 50) return "优";
        if (aqi <= 100) return "良";
        if (aqi <= 150) return "轻度污染";
        if (aqi <= 200) return "中度污染";
        if (aqi <= 300) return "重度污染";
        return "严重污染";
    }

    static String week(LocalDate day) {
        return WEEK[day.getDayOfWeek().getValue() - 1];
    }

    static boolean isRain(int code) {
        return code >= 9 && code <= 12;
    }

    static boolean isSnow(int code) {
        return code >= 15 && code <= 18;
    }

    // ---------------------------------------------------------------- endpoints

    Object weather(StandInServer.Request request) throws Exception {
        Place p = place(request);
        LocalDate today = p.now.toLocalDate();
        int hour = p.now.getHour();
        JsonObject bean = new JsonObject();

        JsonObject real = new JsonObject();
        int code = p.isNight(hour) ? nightCode(p.code(today)) : p.code(today);
        float temperature = p.temperatureAt(today, hour);
        real.addProperty("temperature", Math.round(temperature * 10) / 10f);
        real.addProperty("weather_code", code);
        real.addProperty("weather_text", weatherText(code));
        real.addProperty("is_night", p.isNight(hour) ? 1 : 0);
        real.addProperty("aqi", p.aqi(today));
        real.addProperty("aqi_text", aqiText(p.aqi(today)));
        real.addProperty("wind_direction", p.wind(today));
        real.addProperty("wind_speed", p.windSpeed(today));
        real.addProperty("somatosensory", Math.round(temperature - 1) + "°");
        real.addProperty("pressure", 1013 - p.high(today) / 2);
        real.addProperty("is_show_pressure", 1);
        real.addProperty("rain_warning", rainWarning(p));
        bean.add("weather_real_time", real);
        bean.add("weather_today", day(p, today));
        bean.add("weather_tomorrow", day(p, today.plusDays(1)));

        JsonArray hours = new JsonArray();
        for (int i = 0; i < 24; i++) {
            LocalDateTime t = p.now.withMinute(0).plusHours(i);
            JsonObject h = new JsonObject();
            int hc = p.isNight(t.getHour()) ? nightCode(p.code(t.toLocalDate())) : p.code(t.toLocalDate());
            h.addProperty("hour_text", i == 0 ? "现在" : String.format("%02d:00", t.getHour()));
            h.addProperty("temperature", Math.round(p.temperatureAt(t.toLocalDate(), t.getHour())));
            h.addProperty("type", i == 0 ? 1 : 0);
            h.addProperty("weather_code", hc);
            h.addProperty("weather_text", weatherText(hc));
            h.addProperty("wind_direction", p.wind(t.toLocalDate()));
            h.addProperty("wind_speed", p.windSpeed(t.toLocalDate()));
            h.addProperty("wind_power", 2);
            h.addProperty("aqi", p.aqi(t.toLocalDate()));
            h.addProperty("aqi_text", aqiText(p.aqi(t.toLocalDate())));
            hours.add(h);
        }
        bean.add("weather_hours", hours);

        JsonArray fifteen = new JsonArray();
        for (int i = 0; i < 15; i++) {
            LocalDate d = today.plusDays(i);
            JsonObject f = new JsonObject();
            f.addProperty("date_month", d.format(MONTH_DAY));
            f.addProperty("date_week", i == 0 ? "今天" : i == 1 ? "明天" : week(d));
            f.addProperty("temp_high", p.high(d));
            f.addProperty("temp_low", p.low(d));
            f.addProperty("weather_code_day", p.code(d));
            f.addProperty("weather_code_night", nightCode(p.code(d)));
            f.addProperty("weather_text_day", weatherText(p.code(d)));
            f.addProperty("weather_text_night", weatherText(p.code(d)));
            f.addProperty("wind_direction", p.wind(d));
            f.addProperty("wind_speed", p.windSpeed(d));
            f.addProperty("aqi", p.aqi(d));
            f.addProperty("aqi_text", aqiText(p.aqi(d)));
            f.addProperty("type", i == 0 ? 1 : 0);
            fifteen.add(f);
        }
        bean.add("weather_fifteen", fifteen);

        JsonObject forty = new JsonObject();
        int rainDays = 0;
        for (int i = 0; i < 40; i++) {
            rainDays += isRain(p.code(today.plusDays(i))) ? 1 : 0;
        }
        forty.addProperty("title", "40日天气");
        forty.addProperty("home_rain", "未来40天有" + rainDays + "天降雨");
        forty.addProperty("home_temp", trend(p, today));
        bean.add("weather_forty", forty);

        JsonArray warnings = new JsonArray();
        for (int i = 0; i < 2; i++) {
            int c = p.code(today.plusDays(i));
            if (c >= 11 && c <= 12 || c >= 17 && c <= 18 || c >= 26) {
                JsonObject w = new JsonObject();
                String type = c <= 12 ? "暴雨" : c <= 18 ? "暴雪" : "霾";
                String level = c == 12 || c == 18 || c == 27 ? "橙色" : "黄色";
                w.addProperty("type", type);
                w.addProperty("level", level);
                w.addProperty("title", p.name() + "气象台发布" + type + level + "预警");
                w.addProperty("description", (i == 0 ? "今天" : "明天") + p.name() + "将出现" + weatherText(c) + "天气，请注意防范。");
                w.addProperty("pub_date", today.format(MONTH_DAY) + " 06:00");
                w.addProperty("status", "预警中");
                warnings.add(w);
            }
        }
        bean.add("warning", warnings);

        JsonArray life = new JsonArray();
        String[][] indexes = {
                {"穿衣", p.high(today) >= 25 ? "炎热" : p.high(today) >= 15 ? "舒适" : p.high(today) >= 5 ? "较冷" : "寒冷"},
                {"紫外线", isRain(p.code(today)) || p.code(today) == 5 ? "弱" : "强"},
                {"洗车", isRain(p.code(today.plusDays(1))) || isRain(p.code(today)) ? "不宜" : "适宜"},
                {"运动", p.aqi(today) > 150 || isRain(p.code(today)) ? "较不宜" : "适宜"},
                {"感冒", p.high(today) - p.low(today) >= 10 ? "较易发" : "少发"},
                {"空气污染扩散", p.aqi(today) > 100 ? "较差" : "良"}};
        for (int i = 0; i < indexes.length; i++) {
            JsonObject item = new JsonObject();
            item.addProperty("title", indexes[i][0]);
            item.addProperty("des", indexes[i][1]);
            item.addProperty("detail", indexes[i][0] + "指数：" + indexes[i][1]);
            item.addProperty("type", i);
            life.add(item);
        }
        bean.add("life_index", life);
        JsonObject media = server.dataFile("weather_news.json").getAsJsonObject();
        bean.add("news_info", media.get("news_info"));
        JsonObject video = media.getAsJsonObject("video");
        video.addProperty("title", p.name() + video.get("title").getAsString());
        video.addProperty("video_url", server.baseUrl() + "/download/" + video.remove("file").getAsString());
        bean.add("video", video);
        bean.add("tools", new JsonArray());

        bean.addProperty("voice", String.format("%s今天%s，%d到%d度，%s风%s，空气质量%s。",
                p.name(), weatherText(p.code(today)), p.low(today), p.high(today), p.wind(today),
                p.windSpeed(today), aqiText(p.aqi(today))));
        return bean;
    }

    private JsonObject day(Place p, LocalDate d) {
        JsonObject day = new JsonObject();
        day.addProperty("date_month", d.format(MONTH_DAY));
        day.addProperty("temp_high", p.high(d));
        day.addProperty("temp_low", p.low(d));
        day.addProperty("weather_code", p.code(d));
        day.addProperty("weather_text", weatherText(p.code(d)));
        day.addProperty("aqi", p.aqi(d));
        day.addProperty("aqi_text", aqiText(p.aqi(d)));
        day.addProperty("sunrise", p.city.get("sunrise").getAsString());
        day.addProperty("sunset", p.city.get("sunset").getAsString());
        return day;
    }

    private String trend(Place p, LocalDate today) {
        int first = 0;
        int last = 0;
        for (int i = 0; i < 7; i++) {
            first += p.high(today.plusDays(i));
            last += p.high(today.plusDays(33 + i));
        }
        int diff = Math.round((last - first) / 7f);
        return diff > 1 ? "未来40天气温升高" + diff + "°" : diff < -1 ? "未来40天气温降低" + (-diff) + "°" : "未来40天气温平稳";
    }

    /** The minutes of the next two hours, in mm/h. */
    private List<Float> minuteRain(Place p) {
        List<Float> minutes = new ArrayList<>();
        LocalDate today = p.now.toLocalDate();
        int code = p.code(today);
        float perHour = p.city.get("rain_per_hour").getAsFloat();
        float intensity = code == 9 ? 0.5f : code == 10 ? 1f : code == 11 ? 2f : code == 12 ? 4f : 0f;
        int start = (int) Math.floorMod(p.now.getHour() * 13L + index(p), 60);
        for (int m = 0; m < 120; m++) {
            float shape = m < start ? 0f : (float) Math.sin(Math.PI * Math.min(1.0, (m - start) / 90.0));
            minutes.add(Math.round(perHour * intensity * shape * 100) / 100f);
        }
        return minutes;
    }

    private static int index(Place p) {
        return p.index;
    }

    private String rainWarning(Place p) {
        List<Float> minutes = minuteRain(p);
        for (int m = 0; m < minutes.size(); m++) {
            if (minutes.get(m) > 0) {
                return m == 0 ? "正在下雨，注意带伞" : m + "分钟后开始下雨，注意带伞";
            }
        }
        return "";
    }

    Object rain(StandInServer.Request request) throws Exception {
        Place p = place(request);
        LocalDate today = p.now.toLocalDate();
        List<Float> minutes = minuteRain(p);
        JsonObject bean = new JsonObject();
        JsonObject rain = new JsonObject();
        String warning = rainWarning(p);
        rain.addProperty("des", warning.isEmpty() ? "未来两小时不会下雨，放心出门吧" : warning);
        JsonArray fall = new JsonArray();
        minutes.forEach(fall::add);
        rain.add("rain_fall", fall);
        bean.add("rain", rain);
        JsonObject weather = new JsonObject();
        int hour = p.now.getHour();
        int code = p.isNight(hour) ? nightCode(p.code(today)) : p.code(today);
        float temperature = p.temperatureAt(today, hour);
        weather.addProperty("temperature", Math.round(temperature * 10) / 10f);
        weather.addProperty("weather_code", code);
        weather.addProperty("weather_text", weatherText(code));
        weather.addProperty("somatosensory", Math.round(temperature - 1) + "°");
        weather.addProperty("humidity", isRain(p.code(today)) ? 0.92f : 0.45f);
        weather.addProperty("air_pressure", 1013 - p.high(today) / 2);
        weather.addProperty("ultraviolet", isRain(p.code(today)) ? "弱" : "中等");
        weather.addProperty("visibility", isRain(p.code(today)) ? 5f : 15f);
        weather.addProperty("wind_direction", p.wind(today));
        weather.addProperty("wind_speed", p.windSpeed(today));
        weather.addProperty("detailsShowState", 1);
        bean.add("weather", weather);
        return bean;
    }

    Object fifteen(StandInServer.Request request) throws Exception {
        Place p = place(request);
        LocalDate today = p.now.toLocalDate();
        JsonArray days = new JsonArray();
        for (int i = 0; i < 15; i++) {
            LocalDate d = today.plusDays(i);
            int code = p.code(d);
            JsonObject day = new JsonObject();
            JsonObject w = new JsonObject();
            w.addProperty("date_month", d.format(MONTH_DAY));
            w.addProperty("date_week", i == 0 ? "今天" : i == 1 ? "明天" : week(d));
            w.addProperty("temp_high", p.high(d));
            w.addProperty("temp_low", p.low(d));
            w.addProperty("weather_code", code);
            w.addProperty("weather_text", weatherText(code));
            w.addProperty("somatosensory", Math.round(p.temperatureAt(d, 14) - 1) + "°");
            w.addProperty("ultraviolet", isRain(code) || isSnow(code) || code == 5 ? "弱" : "强");
            w.addProperty("humidity", isRain(code) ? 0.9f : isSnow(code) ? 0.75f : 0.4f + 0.02f * Math.floorMod(d.toEpochDay(), 10));
            w.addProperty("visibility", code == 22 || code >= 25 ? 2f : isRain(code) ? 8f : 20f);
            w.addProperty("air_pressure", (1013 - p.high(d) / 2) * 100f);
            w.addProperty("wind_direction", p.wind(d));
            w.addProperty("wind_speed", p.windSpeed(d));
            day.add("weather", w);
            JsonArray hours = new JsonArray();
            for (int h = 0; h < 24; h++) {
                JsonObject hour = new JsonObject();
                int hc = p.isNight(h) ? nightCode(code) : code;
                hour.addProperty("hour_text", String.format("%02d:00", h));
                hour.addProperty("temperature", Math.round(p.temperatureAt(d, h)));
                hour.addProperty("type", 0);
                hour.addProperty("weather_code", hc);
                hour.addProperty("weather_text", weatherText(hc));
                hour.addProperty("wind_direction", p.wind(d));
                hour.addProperty("wind_speed", p.windSpeed(d));
                hours.add(hour);
            }
            day.add("weather_hours", hours);
            JsonObject sun = new JsonObject();
            sun.addProperty("sunrise", p.city.get("sunrise").getAsString());
            sun.addProperty("sunset", p.city.get("sunset").getAsString());
            day.add("sun", sun);
            days.add(day);
        }
        JsonObject bean = new JsonObject();
        bean.add("weather_fifteen", days);
        return bean;
    }

    Object forty(StandInServer.Request request) throws Exception {
        Place p = place(request);
        LocalDate today = p.now.toLocalDate();
        JsonArray list = new JsonArray();
        JsonArray rainList = new JsonArray();
        int rainDays = 0;
        int warmDays = 0;
        for (int i = 0; i < 40; i++) {
            LocalDate d = today.plusDays(i);
            int code = p.code(d);
            JsonObject day = new JsonObject();
            day.addProperty("timestamp", d.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli());
            day.addProperty("temp_low", p.low(d));
            day.addProperty("temp_high", p.high(d));
            day.addProperty("temp", (p.low(d) + p.high(d)) / 2);
            day.addProperty("is_rain", isRain(code) ? 1 : 0);
            day.addProperty("is_snow", isSnow(code) ? 1 : 0);
            day.addProperty("weather_code", code);
            day.addProperty("weather_text", weatherText(code));
            day.addProperty("wind_direction", p.wind(d));
            day.addProperty("wind_speed_text", p.windSpeed(d));
            day.addProperty("aqi", p.aqi(d));
            day.addProperty("aqi_text", aqiText(p.aqi(d)));
            day.addProperty("weekday", week(d));
            day.addProperty("day", String.valueOf(d.getDayOfMonth()));
            list.add(day);
            if (p.high(d) > p.high(today)) {
                warmDays++;
            }
            if (isRain(code)) {
                rainDays++;
                JsonObject r = new JsonObject();
                r.addProperty("date", d.format(DateTimeFormatter.ofPattern("MM月dd日")));
                r.addProperty("temp", p.low(d) + "~" + p.high(d) + "°");
                r.addProperty("weather_code", code);
                r.addProperty("weather_text", weatherText(code));
                DayOfWeek dow = d.getDayOfWeek();
                r.addProperty("is_weekend", dow == DayOfWeek.SATURDAY || dow == DayOfWeek.SUNDAY ? 1 : 0);
                r.addProperty("jieqi", "");
                r.addProperty("weekday", week(d));
                rainList.add(r);
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("home_temp", trend(p, today));
        count.addProperty("temperature_text", "升温天数");
        count.addProperty("temperature_days", warmDays);
        count.addProperty("home_rain", "未来40天有" + rainDays + "天降雨");
        count.addProperty("rain_text", "降雨天数");
        count.addProperty("rain_days", rainDays);
        JsonObject rain = new JsonObject();
        rain.addProperty("home_rain", "未来40天有" + rainDays + "天降雨");
        rain.addProperty("label_main_days", rainDays);
        rain.addProperty("label_main", "降雨天数");
        rain.addProperty("top_right_title", "降雨日历");
        rain.add("detail_list", rainList);
        JsonObject bean = new JsonObject();
        bean.add("count", count);
        bean.add("rain", rain);
        bean.add("weather_list", list);
        return bean;
    }

    Object aqi(StandInServer.Request request) throws Exception {
        Place p = place(request);
        LocalDate today = p.now.toLocalDate();
        int aqi = p.aqi(today);
        JsonObject bean = new JsonObject();
        JsonObject info = new JsonObject();
        info.addProperty("aqi", aqi);
        info.addProperty("aqi_text", aqiText(aqi));
        info.addProperty("aqi_desc", aqi <= 100 ? "空气质量令人满意，基本无空气污染" : "易感人群症状有轻度加剧，健康人群出现刺激症状");
        info.addProperty("pm25", Math.round(aqi * 0.68f));
        info.addProperty("pm10", Math.round(aqi * 1.1f));
        info.addProperty("so2", Math.round(aqi * 0.08f) + 2);
        info.addProperty("no2", Math.round(aqi * 0.35f));
        info.addProperty("o3", Math.round(aqi * 0.6f) + 10);
        info.addProperty("co", Math.round(aqi * 0.9f) / 100f);
        bean.add("aqi_info", info);

        JsonArray hours = new JsonArray();
        for (int i = 0; i < 24; i++) {
            LocalDateTime t = p.now.withMinute(0).plusHours(i);
            float a = p.aqi(t.toLocalDate()) + (float) (8 * Math.sin(Math.PI * t.getHour() / 12.0));
            JsonObject h = new JsonObject();
            h.addProperty("aqi", Math.round(a));
            h.addProperty("aqi_text", aqiText(a));
            h.addProperty("date_hour", String.format("%02d:00", t.getHour()));
            h.addProperty("type", i == 0 ? 1 : 0);
            hours.add(h);
        }
        bean.add("aqi_hours", hours);
        JsonArray days = new JsonArray();
        for (int i = 0; i < 15; i++) {
            LocalDate d = today.plusDays(i);
            JsonObject day = new JsonObject();
            day.addProperty("aqi", p.aqi(d));
            day.addProperty("aqi_text", aqiText(p.aqi(d)));
            day.addProperty("date_month", d.format(MONTH_DAY));
            day.addProperty("date_week", i == 0 ? "今天" : i == 1 ? "明天" : week(d));
            day.addProperty("type", i == 0 ? 1 : 0);
            days.add(day);
        }
        bean.add("aqi_days", days);

        JsonArray suggest = new JsonArray();
        String[][] tips = {{"户外运动", aqi <= 100 ? "适宜户外运动" : "减少户外运动"},
                {"开窗通风", aqi <= 100 ? "适宜开窗" : "不宜开窗"},
                {"佩戴口罩", aqi <= 100 ? "无需佩戴" : "建议佩戴"}};
        for (String[] tip : tips) {
            JsonObject s = new JsonObject();
            s.addProperty("title", tip[0]);
            s.addProperty("desc", tip[1]);
            s.addProperty("detail", tip[0] + "：" + tip[1]);
            suggest.add(s);
        }
        bean.add("suggest", suggest);

        // Today's rank among the server's cities, best air first.
        JsonArray cities = server.dataFile("weather_cities.json").getAsJsonObject().getAsJsonArray("cities");
        List<JsonObject> ranked = new ArrayList<>();
        for (int i = 0; i < cities.size(); i++) {
            Place other = new Place(cities.get(i).getAsJsonObject(), i, p.now);
            JsonObject item = new JsonObject();
            item.addProperty("aqi", other.aqi(today));
            item.addProperty("aqi_text", aqiText(other.aqi(today)));
            item.addProperty("city", other.name());
            item.addProperty("province", other.city.get("province").getAsString());
            ranked.add(item);
        }
        ranked.sort((a, b) -> Integer.compare(a.get("aqi").getAsInt(), b.get("aqi").getAsInt()));
        JsonArray all = new JsonArray();
        int now = 0;
        for (int i = 0; i < ranked.size(); i++) {
            ranked.get(i).addProperty("ranking", i + 1);
            all.add(ranked.get(i));
            if (ranked.get(i).get("city").getAsString().equals(p.name())) {
                now = i + 1;
            }
        }
        JsonObject rank = new JsonObject();
        rank.add("all", all);
        rank.add("best", ranked.get(0));
        rank.add("bad", ranked.get(ranked.size() - 1));
        rank.addProperty("ranking_all", ranked.size());
        rank.addProperty("ranking_now", now);
        bean.add("city_rank", rank);

        // Temperatures of the server's cities at this hour: the hottest and the coldest.
        JsonObject hottest = null;
        JsonObject coldest = null;
        for (int i = 0; i < cities.size(); i++) {
            Place other = new Place(cities.get(i).getAsJsonObject(), i, p.now);
            JsonObject t = new JsonObject();
            t.addProperty("city", other.name());
            t.addProperty("temperature", Math.round(other.temperatureAt(today, p.now.getHour())));
            t.addProperty("weather_text", weatherText(other.code(today)));
            if (hottest == null || t.get("temperature").getAsInt() > hottest.get("temperature").getAsInt()) {
                hottest = t;
            }
            if (coldest == null || t.get("temperature").getAsInt() < coldest.get("temperature").getAsInt()) {
                coldest = t;
            }
        }
        JsonObject tempRank = new JsonObject();
        tempRank.addProperty("title", "气温排名");
        tempRank.add("hottest", hottest);
        tempRank.add("coldest", coldest);
        bean.add("temp_rank", tempRank);

        JsonArray stations = new JsonArray();
        String[] names = {"市监测站", "开发区", "体育中心"};
        for (int i = 0; i < names.length; i++) {
            JsonObject s = new JsonObject();
            int sa = aqi + (i - 1) * 6;
            s.addProperty("station", p.name() + names[i]);
            s.addProperty("aqi", sa);
            s.addProperty("aqi_text", aqiText(sa));
            s.addProperty("distance", 1.5f + i * 2.3f);
            stations.add(s);
        }
        bean.add("station_data", stations);
        return bean;
    }
}
