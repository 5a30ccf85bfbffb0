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

        // the calendar page of the area (lat/lng/city): today's sign first, 15 days of weather from today
        server.route("/weather/v1/map", request -> {
            LocalDate today = LocalDate.now();
            double lat = parse(request.param("lat"), 30);
            String city = request.param("city") == null ? "" : request.param("city");
            JsonArray weathers = data.getAsJsonArray("weathers");
            JsonArray days = new JsonArray();
            for (int i = 0; i < 15; i++) {
                LocalDate day = today.plusDays(i);
                JsonObject weather = weathers.get(Math.floorMod(city.hashCode() + day.getDayOfYear(), weathers.size())).getAsJsonObject();
                // warmer in summer and to the south
                double season = Math.cos((day.getDayOfYear() - 200) / 365.0 * 2 * Math.PI);
                double high = Math.round(32 - Math.abs(lat - 20) * 0.6 - (1 - season) * 12);
                JsonObject item = new JsonObject();
                item.addProperty("month_date", String.format(Locale.US, "%02d/%02d", day.getMonthValue(), day.getDayOfMonth()));
                item.addProperty("week_date", i == 0 ? "今天" : day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.CHINA));
                item.addProperty("year_date", String.format(Locale.US, "%d/%02d/%02d", day.getYear(), day.getMonthValue(), day.getDayOfMonth()));
                item.addProperty("weather_code", weather.get("code").getAsInt());
                item.addProperty("weather_text", weather.get("text").getAsString());
                item.addProperty("temp_high", high);
                item.addProperty("temp_low", high - 8);
                days.add(item);
            }
            JsonObject first = days.get(0).getAsJsonObject();
            JsonObject now = new JsonObject();
            now.addProperty("temperature", first.get("temp_high").getAsDouble() - 3);
            now.addProperty("temp_day", first.get("temp_high").getAsDouble());
            now.addProperty("temp_night", first.get("temp_low").getAsDouble());
            now.add("weather_code", first.get("weather_code"));
            now.add("weather_text", first.get("weather_text"));
            now.addProperty("aqi", 40 + Math.floorMod(city.hashCode() + today.getDayOfYear(), 80));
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

    private static double parse(String value, double fallback) {
        try {
            return value == null ? fallback : Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
