// Stand-in server: the ad server's own news feed (f.r.a.net.ApiService getFeedList), one list per
// channel from data/news.json, newest first, in pages of PAGE items.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

final class NewsEndpoints {
    static final int PAGE = 10;

    private NewsEndpoints() {
    }

    static void register(StandInServer server) throws IOException {
        server.route("/common/v3/feed/lists", request -> {
            String channel = request.param("channel_id");
            if (channel == null || channel.isEmpty()) {
                throw new StandInServer.ApiError(400, "channel_id为空");
            }
            // The app sends its page number (1, 2, ...) in page_size.
            int page = Math.max(1, Integer.parseInt(request.param("page_size") == null ? "1" : request.param("page_size")));
            JsonObject feed = server.dataFile("news.json").getAsJsonObject();
            List<JsonElement> items = new ArrayList<>();
            if (feed.has(channel)) {
                feed.getAsJsonArray(channel).forEach(items::add);
            }
            items.sort((a, b) -> b.getAsJsonObject().get("publishTime").getAsString()
                    .compareTo(a.getAsJsonObject().get("publishTime").getAsString()));
            JsonArray list = new JsonArray();
            for (int i = (page - 1) * PAGE; i < Math.min(items.size(), page * PAGE); i++) {
                list.add(UserEndpoints.absolute(server, items.get(i)));
            }
            JsonObject data = new JsonObject();
            data.add("newsList", list);
            return data;
        });
    }
}
