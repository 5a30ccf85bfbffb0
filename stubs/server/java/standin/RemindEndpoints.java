// Stand-in for the reminder endpoints of the weather API (app.http.api.paths.ApiPaths): reminders
// are kept per user (the login token's user, else the device's "uid" header); uploadDataT adds one
// (or replaces the user's reminder with the id it carries), the list returns the user's own, and
// the detail and delete requests act on one of them by id.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public final class RemindEndpoints {
    public static final String LIST = "/weather/v1/config";
    public static final String SAVE = "/weather/v1/upload/t";
    public static final String DETAIL = "/weather/v1/remind/detail";
    public static final String DELETE = "/weather/v1/remind/delete";

    private static final String[] LONG_FIELDS = {"begin_time", "end_time", "timestamp"};
    private static final String[] INT_FIELDS = {"remind_type", "repeat_day", "repeat_month", "repeat_type"};

    private final StandInServer server;
    private final Map<String, Map<Integer, JsonObject>> byUser = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    private RemindEndpoints(StandInServer server) {
        this.server = server;
    }

    static void register(StandInServer server) {
        RemindEndpoints endpoints = new RemindEndpoints(server);
        server.route(LIST, endpoints::list);
        server.route(SAVE, endpoints::save);
        server.route(DETAIL, endpoints::detail);
        server.route(DELETE, endpoints::delete);
    }

    private Map<Integer, JsonObject> reminders(StandInServer.Request request) throws Exception {
        String token = request.headers.get("token");
        String user = token != null && !token.isEmpty() ? "user:" + server.checkToken(request)
                : "device:" + request.headers.getOrDefault("uid", "");
        return byUser.computeIfAbsent(user, k -> new LinkedHashMap<>());
    }

    private Object list(StandInServer.Request request) throws Exception {
        Map<Integer, JsonObject> mine = reminders(request);
        synchronized (mine) {
            List<JsonObject> out = new ArrayList<>(mine.values());
            out.sort(Comparator.comparingLong(o -> o.get("begin_time").getAsLong()));
            return out;
        }
    }

    private Object save(StandInServer.Request request) throws Exception {
        JsonObject fields = request.data();
        Map<Integer, JsonObject> mine = reminders(request);
        synchronized (mine) {
            String id = text(fields, "id");
            JsonObject reminder;
            if (id.isEmpty()) {
                reminder = new JsonObject();
                reminder.addProperty("id", nextId.getAndIncrement());
                reminder.addProperty("remark", "");
                for (String key : LONG_FIELDS) {
                    reminder.addProperty(key, 0L);
                }
                for (String key : INT_FIELDS) {
                    reminder.addProperty(key, 0);
                }
            } else {
                reminder = mine.get(number(id, "id"));
                if (reminder == null) {
                    throw new StandInServer.ApiError(1, "提醒不存在");
                }
                reminder = reminder.deepCopy();
            }
            for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
                String key = field.getKey();
                String value = text(fields, key);
                if (key.equals("title") || key.equals("remark")) {
                    reminder.addProperty(key, value.trim());
                } else if (key.equals("type")) {
                    reminder.addProperty(key, number(value, key));
                } else if (contains(LONG_FIELDS, key)) {
                    reminder.addProperty(key, value.isEmpty() ? 0L : Long.parseLong(value));
                } else if (contains(INT_FIELDS, key)) {
                    reminder.addProperty(key, value.isEmpty() ? 0 : number(value, key));
                }
            }
            int type = reminder.has("type") ? reminder.get("type").getAsInt() : 0;
            if (type < 1 || type > 4) {
                throw new StandInServer.ApiError(1, "提醒类型不对");
            }
            if (!reminder.has("title") || reminder.get("title").getAsString().isEmpty()) {
                throw new StandInServer.ApiError(1, "标题不能为空");
            }
            if (reminder.get("begin_time").getAsLong() <= 0) {
                throw new StandInServer.ApiError(1, "请选择开始时间");
            }
            mine.put(reminder.get("id").getAsInt(), reminder);
            return reminder;
        }
    }

    private Object detail(StandInServer.Request request) throws Exception {
        Map<Integer, JsonObject> mine = reminders(request);
        synchronized (mine) {
            JsonObject reminder = mine.get(number(request.param("id"), "id"));
            if (reminder == null) {
                throw new StandInServer.ApiError(1, "提醒不存在");
            }
            JsonObject detail = reminder.deepCopy();
            // Days from today to the reminder's day (negative once it has passed).
            LocalDate day = Instant.ofEpochMilli(reminder.get("begin_time").getAsLong()).atZone(ZoneId.systemDefault()).toLocalDate();
            detail.addProperty("count_down", String.valueOf(ChronoUnit.DAYS.between(LocalDate.now(), day)));
            detail.addProperty("time_unit", "天");
            return detail;
        }
    }

    private Object delete(StandInServer.Request request) throws Exception {
        Map<Integer, JsonObject> mine = reminders(request);
        synchronized (mine) {
            if (mine.remove(number(request.param("id"), "id")) == null) {
                throw new StandInServer.ApiError(1, "提醒不存在");
            }
            return null;
        }
    }

    private static String text(JsonObject fields, String key) {
        JsonElement value = fields.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static int number(String value, String key) throws StandInServer.ApiError {
        try {
            return Integer.parseInt(value == null ? "" : value.trim());
        } catch (NumberFormatException e) {
            throw new StandInServer.ApiError(1, "参数不对: " + key);
        }
    }

    private static boolean contains(String[] keys, String key) {
        for (String k : keys) {
            if (k.equals(key)) {
                return true;
            }
        }
        return false;
    }
}
