// Stand-in for the constellation fortune endpoint of the weather API (app.http.api.paths.ApiPaths):
// for the sign of the request ("key", e.g. "taurus") it computes today's, tomorrow's and this
// week's fortune from data/constellation.json: every aspect's stars follow from the sign and the
// day, and each star count has its own text.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;

public final class ConstellationEndpoints {
    public static final String FORTUNE = "/weather/v1/constellation";

    private final StandInServer server;

    private ConstellationEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        server.route(FORTUNE, new ConstellationEndpoints(server)::fortune);
    }

    /** A number from 0 to n-1 that depends on the sign, the day and what it is for. */
    private static int pick(int sign, long day, int salt, int n) {
        long h = (sign + 1) * 2654435761L ^ (day + 7) * 40503L ^ (salt + 3) * 2246822519L;
        h ^= h >>> 13;
        return (int) Math.floorMod(h * 1274126177L, (long) n);
    }

    private Object fortune(StandInServer.Request request) throws Exception {
        JsonObject data = server.dataFile("constellation.json").getAsJsonObject();
        JsonArray signs = data.getAsJsonArray("signs");
        int sign = -1;
        for (int i = 0; i < signs.size(); i++) {
            if (signs.get(i).getAsJsonObject().get("key").getAsString().equals(request.param("key"))) {
                sign = i;
            }
        }
        if (sign < 0) {
            throw new StandInServer.ApiError(1, "没有这个星座");
        }
        JsonArray colors = data.getAsJsonArray("colors");
        JsonArray fortunes = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonElement p : data.getAsJsonArray("periods")) {
            JsonObject period = p.getAsJsonObject();
            int days = period.get("days").getAsInt();
            long day = days < 0 ? today.with(DayOfWeek.MONDAY).toEpochDay() * 10 + 1 : today.plusDays(days).toEpochDay();
            JsonArray detail = new JsonArray();
            int salt = 0;
            int overall = 0;
            for (JsonElement a : data.getAsJsonArray("aspects")) {
                JsonObject aspect = a.getAsJsonObject();
                int star = 1 + pick(sign, day, salt++, 5);
                if (salt == 1) {
                    overall = star;
                }
                JsonObject row = new JsonObject();
                row.addProperty("label", aspect.get("label").getAsString());
                row.addProperty("star", star);
                row.addProperty("hasStar", 1);
                row.addProperty("desc", aspect.getAsJsonArray("texts").get(star - 1).getAsString());
                detail.add(row);
            }
            int match = (sign + 1 + pick(sign, day, 90, signs.size() - 1)) % signs.size();
            JsonArray summary = new JsonArray();
            summary.add(line("幸运颜色", colors.get(pick(sign, day, 91, colors.size())).getAsString()));
            summary.add(line("幸运数字", String.valueOf(1 + pick(sign, day, 92, 9))));
            summary.add(line("速配星座", signs.get(match).getAsJsonObject().get("name").getAsString()));
            summary.add(line("综合指数", overall * 20 + "%"));
            JsonObject fortune = new JsonObject();
            fortune.addProperty("label", period.get("label").getAsString());
            fortune.add("summary", summary);
            fortune.add("detail", detail);
            fortunes.add(fortune);
        }
        JsonObject out = new JsonObject();
        out.addProperty("name", signs.get(sign).getAsJsonObject().get("name").getAsString());
        out.add("fortunes", fortunes);
        return out;
    }

    private static JsonObject line(String label, String desc) {
        JsonObject line = new JsonObject();
        line.addProperty("label", label);
        line.addProperty("desc", desc);
        return line;
    }
}
