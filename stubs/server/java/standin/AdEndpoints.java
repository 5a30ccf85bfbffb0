// Stand-in for the ad server behind IceAdConfig.getBaseServerUrl() (f.r.a.net.ApiService) and the
// operation-slot log server (app.util3.LogReporter): the ad config with its places, sources and
// caps (data/ad_config.json), the report endpoint that stores what is reported, the app's own news
// feed paged per channel (data/news_feed.json) and the operation-slot log.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

final class AdEndpoints {
    static final String CONFIG = "/common/v1/ads/config";
    static final String REPORT = "/common/v1/report/data";
    static final String FEED = "/common/v3/feed/lists";
    static final String PLACE_LOG = "/userLog/placeLogReport";

    private AdEndpoints() {
    }

    static void register(StandInServer server) {
        server.route(CONFIG, request -> server.dataFile("ad_config.json"));
        server.route(REPORT, request -> {
            String data = request.param("data");
            if (data == null || data.isEmpty()) {
                throw new StandInServer.ApiError(400, "data is empty");
            }
            server.store(REPORT, JsonParser.parseString(data).getAsJsonObject());
            return null;
        });
        server.route(FEED, request -> feed(server, request));
        server.route(PLACE_LOG, request -> {
            server.store(PLACE_LOG, JsonParser.parseString(request.body).getAsJsonObject());
            return null;
        });
    }

    /** One page of a channel: page_size carries the page index (1-based), as the app sends it. */
    private static JsonObject feed(StandInServer server, StandInServer.Request request) throws Exception {
        String channel = request.param("channel_id");
        if (channel == null || channel.isEmpty()) {
            throw new StandInServer.ApiError(400, "channel_id is empty");
        }
        int page = 1;
        try {
            page = Math.max(1, Integer.parseInt(request.param("page_size")));
        } catch (NumberFormatException ignored) {
            // no page given: the first one
        }
        JsonObject feed = server.dataFile("news_feed.json").getAsJsonObject();
        int length = feed.get("pageLength").getAsInt();
        JsonArray all = feed.getAsJsonObject("channels").has(channel)
                ? feed.getAsJsonObject("channels").getAsJsonArray(channel) : new JsonArray();
        JsonArray newsList = new JsonArray();
        for (int i = (page - 1) * length; i < Math.min(all.size(), page * length); i++) {
            newsList.add(all.get(i));
        }
        JsonObject data = new JsonObject();
        data.add("newsList", newsList);
        return data;
    }
}
