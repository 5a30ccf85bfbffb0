// Stand-in server: the calendar tab's endpoints (ApiPaths postMapPath = the calendar page, recentPath = the holiday
// list, summaryPath = the dream-book card), computed from the request's area and day and data/calendar.json,
// data/holidays.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.TextStyle;
import java.util.Locale;

final class CalendarEndpoints {

    private CalendarEndpoints() {
    }

    static void register(StandInServer server) throws IOException {
        JsonObject data = server.dataFile("calendar.json").getAsJsonObject();
        JsonObject holidays = server.dataFile("holidays.json").getAsJsonObject();

        // the holidays of this year and the next: status 1 = day off, 2 = make-up working day
        server.route("/weather/v1/recent", request -> {
            int year = LocalDate.now().getYear();
            JsonArray list = new JsonArray();
            addHolidays(list, holidays.getAsJsonArray("rest"), 1, year);
            addHolidays(list, holidays.getAsJsonArray("work"), 2, year);
            // a year the data does not cover gets its fixed-date days off (New Year, Labour Day, National Day)
            for (int y = year; y <= year + 1; y++) {
                if (!holidays.getAsJsonArray("rest").toString().contains("\"" + y + "-")) {
                    for (String md : new String[]{"01-01", "05-01", "10-01", "10-02", "10-03"}) {
                        JsonObject item = new JsonObject();
                        item.addProperty("date", y + "-" + md);
                        item.addProperty("status", 1);
                        list.add(item);
                    }
                }
            }
            JsonObject answer = new JsonObject();
            answer.add("holidays", list);
            return answer;
        });

        // three dreams of the dream book, a different three each day
        server.route("/weather/v1/summary", request -> {
            JsonArray dreams = data.getAsJsonArray("dreams");
            JsonArray list = new JsonArray();
            int first = LocalDate.now().getDayOfYear();
            for (int i = 0; i < 3; i++) {
                list.add(dreams.get((first + i) % dreams.size()));
            }
            JsonObject answer = new JsonObject();
            answer.add("list", list);
            return answer;
        });

        // the calendar page of the area (lat/lng/city): today's sign first, and the area's 15 days and current weather
        // from the weather endpoints' forecast (none when the request names no area)
        WeatherEndpoints forecast = new WeatherEndpoints(server);
        server.route("/weather/v1/map", request -> {
            LocalDate today = LocalDate.now();
            JsonArray days = new JsonArray();
            JsonObject now = new JsonObject();
            try {
                WeatherEndpoints.Place place = forecast.place(request);
                today = place.now.toLocalDate();
                for (int i = 0; i < 15; i++) {
                    LocalDate day = today.plusDays(i);
                    JsonObject item = new JsonObject();
                    item.addProperty("month_date", String.format(Locale.US, "%02d/%02d", day.getMonthValue(), day.getDayOfMonth()));
                    item.addProperty("week_date", i == 0 ? "今天" : day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.CHINA));
                    item.addProperty("year_date", String.format(Locale.US, "%d/%02d/%02d", day.getYear(), day.getMonthValue(), day.getDayOfMonth()));
                    item.addProperty("weather_code", place.code(day));
                    item.addProperty("weather_text", WeatherEndpoints.weatherText(place.code(day)));
                    item.addProperty("temp_high", place.high(day));
                    item.addProperty("temp_low", place.low(day));
                    days.add(item);
                }
                int hour = place.now.getHour();
                int code = place.isNight(hour) ? WeatherEndpoints.nightCode(place.code(today)) : place.code(today);
                now.addProperty("temperature", Math.round(place.temperatureAt(today, hour) * 10) / 10f);
                now.addProperty("temp_day", place.high(today));
                now.addProperty("temp_night", place.low(today));
                now.addProperty("weather_code", code);
                now.addProperty("weather_text", WeatherEndpoints.weatherText(code));
                now.addProperty("aqi", place.aqi(today));
            } catch (StandInServer.ApiError noArea) {
                // a request that names no area gets no forecast, only the signs
            }
            JsonArray signs = new JsonArray();
            JsonArray all = data.getAsJsonArray("signs");
            int sign = signOf(all, today);
            for (int i = 0; i < all.size(); i++) {
                JsonObject s = all.get((sign + i) % all.size()).getAsJsonObject();
                JsonObject item = new JsonObject();
                item.add("name", s.get("name"));
                item.add("date_start", s.get("from"));
                item.add("date_end", s.get("to"));
                item.add("desc", s.get("desc"));
                item.add("star", s.get("star"));
                signs.add(item);
            }
            JsonObject answer = new JsonObject();
            answer.add("constellation", signs);
            answer.add("weather_list", days);
            answer.add("weather_real_time", now);
            return answer;
        });
    }

    private static void addHolidays(JsonArray list, JsonArray dates, int status, int year) {
        for (JsonElement date : dates) {
            int y = Integer.parseInt(date.getAsString().substring(0, 4));
            if (y == year || y == year + 1) {
                JsonObject item = new JsonObject();
                item.add("date", date);
                item.addProperty("status", status);
                list.add(item);
            }
        }
    }

    /** The index of the sign whose range ("M.D" to "M.D") holds the day. */
    private static int signOf(JsonArray signs, LocalDate day) {
        int md = day.getMonthValue() * 100 + day.getDayOfMonth();
        for (int i = 0; i < signs.size(); i++) {
            String[] from = signs.get(i).getAsJsonObject().get("from").getAsString().split("\\.");
            String[] to = signs.get(i).getAsJsonObject().get("to").getAsString().split("\\.");
            int start = Integer.parseInt(from[0]) * 100 + Integer.parseInt(from[1]);
            int end = Integer.parseInt(to[0]) * 100 + Integer.parseInt(to[1]);
            if (start <= end ? md >= start && md <= end : md >= start || md <= end) {
                return i;
            }
        }
        return 0;
    }
}
