// Stand-in server: the common endpoints of the weather API (app.http.api.paths.ApiPaths):
// the app config, the login status, the newest version (its APK under /download/), and the
// encrypted record/event/log/report posts, stored decrypted.
package standin;

import com.google.gson.JsonObject;

final class CommonEndpoints {
    private CommonEndpoints() {
    }

    static void register(StandInServer server) {
        server.route("/common/v1/config", request -> server.dataFile("config.json"));
        server.route("/weather/v1/update", request -> {
            JsonObject update = server.dataFile("update.json").getAsJsonObject();
            update.addProperty("url", server.baseUrl() + "/download/" + update.remove("apk").getAsString());
            return update;
        });
        server.route("/common/v1/status", request -> {
            JsonObject status = new JsonObject();
            status.addProperty("user_id", server.checkToken(request));
            return status;
        });
        for (String kind : new String[]{"record", "event", "log", "report"}) {
            String path = "/common/v1/" + kind;
            server.route(path, request -> {
                server.store(path, request.data());
                return null;
            });
        }
    }
}
