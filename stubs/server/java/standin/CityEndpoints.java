// Stand-in server: the city endpoints (ApiPaths areaPath, settingsPath, searchKeywordPath,
// locationPath), computed from the provinces, cities and counties of data/areas.json.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads areas.json once at registration and flattens its tree depth-first into Area records that
 * carry their depth (0 at the top) and the names of their level-0 and level-1 ancestors, which
 * info() turns into the reply object. The settings route lists the hot ids and the top level; area
 * lists the children of area_id, or the top level when it is absent; keyword search matches the
 * full name of any area below the top; location picks the nearest level-2 area by squared degree
 * distance and fails with 404 beyond 1.0.
 */
final class CityEndpoints {
    /** One area of the tree with its parents' names, in the app's AreaInfo shape. */
    private static final class Area {
        final JsonObject node;
        final int level;
        final String prov;
        final String city;

        Area(JsonObject node, int level, String prov, String city) {
            this.node = node;
            this.level = level;
            this.prov = prov;
            this.city = city;
        }

        int id() {
            return node.get("areaId").getAsInt();
        }

        String name() {
            return node.get("name").getAsString();
        }

        JsonObject info() {
            JsonObject info = new JsonObject();
            info.addProperty("areaId", id());
            info.addProperty("areaType", level);
            info.addProperty("nextAreaType", node.has("children") ? 1 : 0);
            info.addProperty("areaName", name());
            String provName = level == 0 ? name() : prov;
            String cityName = level == 1 ? name() : level == 2 ? city : "";
            String counName = level == 2 ? name() : "";
            info.addProperty("areaFullName", provName + (cityName.equals(provName) ? "" : cityName) + counName);
            info.addProperty("provName", provName);
            info.addProperty("cityName", cityName);
            info.addProperty("counName", counName);
            info.addProperty("townName", "");
            info.addProperty("lat", node.get("lat").getAsDouble());
            info.addProperty("lng", node.get("lng").getAsDouble());
            return info;
        }
    }

    private CityEndpoints() {
    }

    static void register(StandInServer server) throws IOException {
        JsonObject data = server.dataFile("areas.json").getAsJsonObject();
        List<Area> all = new ArrayList<>();
        collect(data.getAsJsonArray("areas"), 0, "", "", all);

        server.route("/weather/v1/settings", request -> {
            JsonObject settings = new JsonObject();
            JsonArray hot = new JsonArray();
            for (JsonElement id : data.getAsJsonArray("hot")) {
                hot.add(find(all, id.getAsInt()).info());
            }
            settings.add("hotAreaInfo", hot);
            settings.add("areaInfo", children(all, null));
            return settings;
        });
        server.route("/weather/v1/area", request -> {
            String areaId = request.param("area_id");
            JsonObject level = new JsonObject();
            level.add("areaInfo", children(all, areaId == null ? null : find(all, Integer.parseInt(areaId))));
            return level;
        });
        server.route("/weather/v1/search/keyword", request -> {
            String keyword = request.param("keyword");
            JsonArray found = new JsonArray();
            for (Area area : all) {
                if (area.level > 0 && keyword != null && !keyword.isEmpty()
                        && area.info().get("areaFullName").getAsString().contains(keyword)) {
                    found.add(area.info());
                }
            }
            JsonObject result = new JsonObject();
            result.add("searchArea", found);
            return result;
        });
        server.route("/weather/v1/location", request -> {
            double lat = Double.parseDouble(request.param("lat"));
            double lng = Double.parseDouble(request.param("lng"));
            Area nearest = null;
            double best = Double.MAX_VALUE;
            for (Area area : all) {
                double dLat = area.node.get("lat").getAsDouble() - lat;
                double dLng = area.node.get("lng").getAsDouble() - lng;
                if (area.level == 2 && dLat * dLat + dLng * dLng < best) {
                    best = dLat * dLat + dLng * dLng;
                    nearest = area;
                }
            }
            if (best > 1.0) {
                throw new StandInServer.ApiError(404, "定位地区不在服务范围内");
            }
            return nearest.info();
        });
    }

    private static void collect(JsonArray nodes, int level, String prov, String city, List<Area> into) {
        for (JsonElement element : nodes) {
            JsonObject node = element.getAsJsonObject();
            Area area = new Area(node, level, prov, city);
            into.add(area);
            if (node.has("children")) {
                collect(node.getAsJsonArray("children"), level + 1,
                        level == 0 ? area.name() : prov, level == 1 ? area.name() : city, into);
            }
        }
    }

    private static Area find(List<Area> all, int id) throws StandInServer.ApiError {
        for (Area area : all) {
            if (area.id() == id) {
                return area;
            }
        }
        throw new StandInServer.ApiError(404, "没有该地区");
    }

    /** The areas one level below parent (the provinces when parent is null). */
    private static JsonArray children(List<Area> all, Area parent) {
        JsonArray children = new JsonArray();
        for (Area area : all) {
            boolean below = parent == null ? area.level == 0
                    : area.level == parent.level + 1 && parent.node.getAsJsonArray("children").contains(area.node);
            if (below) {
                children.add(area.info());
            }
        }
        return children;
    }
}
