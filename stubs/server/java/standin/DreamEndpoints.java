// Stand-in for the dream-book endpoints of the weather API (app.http.api.paths.ApiPaths) and for
// "that year today": the categories, entries and hot list of data/dream.json, a search over the
// entries' titles, and the events of data/year_today.json for the request's day.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

public final class DreamEndpoints {
    public static final String SEARCH_VIEW = "/weather/v1/top";
    public static final String CATEGORY = "/weather/v1/category";
    public static final String DETAIL = "/weather/v1/title";
    public static final String SEARCH = "/weather/v1/search/title";
    public static final String YEAR_TODAY = "/weather/v1/timestamp";

    private final StandInServer server;

    private DreamEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        DreamEndpoints endpoints = new DreamEndpoints(server);
        server.route(SEARCH_VIEW, endpoints::searchView);
        server.route(CATEGORY, endpoints::category);
        server.route(DETAIL, endpoints::detail);
        server.route(SEARCH, endpoints::search);
        server.route(YEAR_TODAY, endpoints::yearToday);
    }

    private List<JsonObject> entries() throws Exception {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement entry : server.dataFile("dream.json").getAsJsonObject().getAsJsonArray("entries")) {
            out.add(entry.getAsJsonObject());
        }
        return out;
    }

    private static JsonObject item(String title) {
        JsonObject item = new JsonObject();
        item.addProperty("title", title);
        item.addProperty("image", "");
        return item;
    }

    /** The categories and the hot entries shown before a search. */
    private Object searchView(StandInServer.Request request) throws Exception {
        JsonObject view = new JsonObject();
        JsonArray categories = new JsonArray();
        for (JsonElement name : server.dataFile("dream.json").getAsJsonObject().getAsJsonArray("categories")) {
            categories.add(item(name.getAsString()));
        }
        JsonArray hot = new JsonArray();
        for (JsonObject entry : entries()) {
            if (entry.get("hot").getAsBoolean()) {
                hot.add(item(entry.get("title").getAsString()));
            }
        }
        view.add("category", categories);
        view.add("hot", hot);
        return view;
    }

    private Object category(StandInServer.Request request) throws Exception {
        String name = request.param("category");
        JsonArray list = new JsonArray();
        for (JsonObject entry : entries()) {
            if (entry.get("category").getAsString().equals(name)) {
                list.add(item(entry.get("title").getAsString()));
            }
        }
        JsonObject out = new JsonObject();
        out.add("list", list);
        return out;
    }

    private Object detail(StandInServer.Request request) throws Exception {
        String title = request.param("title");
        for (JsonObject entry : entries()) {
            if (entry.get("title").getAsString().equals(title)) {
                JsonObject info = new JsonObject();
                info.add("title", entry.get("title"));
                info.add("content", entry.get("content"));
                JsonObject out = new JsonObject();
                out.add("info", info);
                return out;
            }
        }
        throw new StandInServer.ApiError(1, "没有找到这个梦");
    }

    /** Entries whose title holds the keyword. */
    private Object search(StandInServer.Request request) throws Exception {
        String keyword = request.param("title") == null ? "" : request.param("title").trim();
        JsonArray info = new JsonArray();
        for (JsonObject entry : entries()) {
            String title = entry.get("title").getAsString();
            if (!keyword.isEmpty() && title.contains(keyword)) {
                info.add(item(title));
            }
        }
        JsonObject out = new JsonObject();
        out.add("info", info);
        return out;
    }

    /** Events of the request's day ("timestamp", millis) in past years, newest first. */
    private Object yearToday(StandInServer.Request request) throws Exception {
        String stamp = request.param("timestamp");
        LocalDate day = stamp == null || stamp.isEmpty() ? LocalDate.now()
                : Instant.ofEpochMilli(Long.parseLong(stamp)).atZone(ZoneId.systemDefault()).toLocalDate();
        String key = String.format("%02d-%02d", day.getMonthValue(), day.getDayOfMonth());
        JsonElement events = server.dataFile("year_today.json").getAsJsonObject().get(key);
        List<JsonObject> list = new ArrayList<>();
        if (events != null) {
            for (JsonElement event : events.getAsJsonArray()) {
                list.add(event.getAsJsonObject());
            }
        }
        list.sort((a, b) -> b.get("year").getAsString().compareTo(a.get("year").getAsString()));
        JsonObject top = new JsonObject();
        top.addProperty("is_show", list.isEmpty() ? 0 : 1);
        top.addProperty("content", list.isEmpty() ? "" : list.get(0).get("year").getAsString() + "年"
                + day.getMonthValue() + "月" + day.getDayOfMonth() + "日，" + list.get(0).get("title").getAsString());
        top.addProperty("image", "");
        JsonObject out = new JsonObject();
        out.add("top", top);
        out.add("list", StandInServer.GSON.toJsonTree(list));
        return out;
    }
}
