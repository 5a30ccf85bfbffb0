// Stand-in server: the weather API's user side: token login (a session token or a carrier one-key
// token), SMS code issue and check, profile update, avatar upload, the mine tab's tools, and the
// blessing videos (list, detail by id, the video files themselves).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Pattern;

public final class UserEndpoints {
    private static final Pattern MOBILE = Pattern.compile("1\\d{10}");
    private static final SecureRandom RANDOM = new SecureRandom();
    /** Users by id. */
    private static final Map<String, JsonObject> USERS = new ConcurrentHashMap<>();
    /** SMS codes sent, by mobile. */
    private static final Map<String, String> SMS_CODES = new ConcurrentHashMap<>();
    /** The carrier gateway's side of one-key login: tokens it handed out, with their numbers. */
    private static final Map<String, String> CARRIER_TOKENS = new ConcurrentHashMap<>();
    private static final Map<String, byte[]> AVATARS = new ConcurrentHashMap<>();

    private UserEndpoints() {
    }

    /** The carrier authenticates {@code mobile} and hands out a one-key token for it. */
    public static String carrierToken(String mobile) {
        String token = "ck" + Long.toHexString(RANDOM.nextLong());
        CARRIER_TOKENS.put(token, mobile);
        return token;
    }

    /** The code last sent by SMS to {@code mobile}, as the phone would show it. */
    public static String smsCode(String mobile) {
        return SMS_CODES.get(mobile);
    }

    static void register(StandInServer server) throws IOException {
        for (JsonElement user : server.dataFile("users.json").getAsJsonArray()) {
            USERS.put(user.getAsJsonObject().get("id").getAsString(), user.getAsJsonObject());
        }
        server.route("/user/v1/login", request -> {
            String token = request.data().get("token").getAsString();
            String userId = server.userOf(token);
            if (userId != null && USERS.containsKey(userId)) {
                return session(server, token, USERS.get(userId));
            }
            String mobile = CARRIER_TOKENS.remove(token);
            if (mobile == null) {
                throw new StandInServer.ApiError(10100, "登录已失效，请重新登录");
            }
            return login(server, mobile);
        });
        server.route("/user/v1/bind_phone", request -> {
            String mobile = request.data().get("mobile").getAsString();
            if (!MOBILE.matcher(mobile).matches()) {
                throw new StandInServer.ApiError(20001, "手机号格式不正确");
            }
            SMS_CODES.put(mobile, String.format("%06d", RANDOM.nextInt(1_000_000)));
            return null;
        });
        server.route("/user/v1/verify_code", request -> {
            JsonObject data = request.data();
            String mobile = data.get("mobile").getAsString();
            String code = data.get("code").getAsString();
            if (!code.equals(SMS_CODES.get(mobile))) {
                throw new StandInServer.ApiError(20002, "验证码错误");
            }
            SMS_CODES.remove(mobile);
            return login(server, mobile);
        });
        server.route("/user/v1/info", request -> {
            JsonObject user = USERS.get(server.checkToken(request));
            JsonObject data = request.data();
            if (data.has("name")) {
                String name = data.get("name").getAsString().trim();
                if (name.isEmpty() || name.length() > 16) {
                    throw new StandInServer.ApiError(20003, "昵称需为1到16个字");
                }
                user.addProperty("name", name);
            }
            if (data.has("sex")) {
                int sex = data.get("sex").getAsInt();
                if (sex != 1 && sex != 2) {
                    throw new StandInServer.ApiError(20004, "性别不正确");
                }
                user.addProperty("sex", sex);
            }
            if (data.has("birthday")) {
                String birthday = data.get("birthday").getAsString();
                java.time.LocalDate.parse(birthday);
                user.addProperty("birthday", birthday);
            }
            return userData(server, user);
        });
        server.route("/user/v1/avatar", request -> {
            String userId = server.checkToken(request);
            byte[] image = filePart(request, "avatar");
            if (image == null || image.length == 0) {
                throw new StandInServer.ApiError(20005, "头像文件为空");
            }
            String name = userId + "-" + Integer.toHexString(java.util.Arrays.hashCode(image)) + ".jpg";
            AVATARS.put(name, image);
            JsonObject user = USERS.get(userId);
            user.addProperty("avatar", "avatar/" + name);
            return userData(server, user);
        });
        server.files("/avatar/", AVATARS::get);
        server.files("/files/", name -> name.contains("..") ? null : server.dataBytes("files/" + name));
        server.route("/weather/v1/detail", request -> {
            JsonObject data = new JsonObject();
            data.add("tools", absolute(server, server.dataFile("mine_tools.json")));
            return data;
        });
        server.route("/weather/v1/list", request -> absolute(server, server.dataFile("blessings.json")));
        server.route("/weather/v1/by_id", request -> {
            int id = request.data().get("id").getAsInt();
            for (JsonElement group : server.dataFile("blessings.json").getAsJsonArray()) {
                for (JsonElement item : group.getAsJsonObject().getAsJsonArray("list")) {
                    if (item.getAsJsonObject().get("id").getAsInt() == id) {
                        return absolute(server, item);
                    }
                }
            }
            throw new StandInServer.ApiError(20006, "祝福不存在");
        });
    }

    /** The part named {@code name} of a multipart/form-data body. */
    private static byte[] filePart(StandInServer.Request request, String name) {
        String type = request.headers.getOrDefault("content-type", "");
        int at = type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] body = request.bodyBytes;
        byte[] boundary = ("--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = new String(boundary, StandardCharsets.ISO_8859_1);
        for (String part : text.split(Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd > 0 && part.substring(0, headerEnd).contains("name=\"" + name + "\"")) {
                String content = part.substring(headerEnd + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                return content.getBytes(StandardCharsets.ISO_8859_1);
            }
        }
        return null;
    }

    private static JsonObject login(StandInServer server, String mobile) {
        JsonObject user = null;
        for (JsonObject u : USERS.values()) {
            if (mobile.equals(u.get("mobile").getAsString())) {
                user = u;
            }
        }
        if (user == null) {
            user = new JsonObject();
            String id = String.valueOf(10001 + USERS.size());
            user.addProperty("id", id);
            user.addProperty("name", "用户" + mobile.substring(7));
            user.addProperty("sex", 0);
            user.addProperty("birthday", "");
            user.addProperty("avatar", "");
            user.addProperty("mobile", mobile);
            USERS.put(id, user);
        }
        return session(server, server.issueToken(user.get("id").getAsString()), user);
    }

    private static JsonObject session(StandInServer server, String token, JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", token);
        data.add("user", absolute(server, user));
        return data;
    }

    private static JsonObject userData(StandInServer server, JsonObject user) {
        JsonObject data = new JsonObject();
        data.add("user", absolute(server, user));
        return data;
    }

    /** A copy whose file references ("files/...", "avatar/...") are URLs on this server. */
    static JsonElement absolute(StandInServer server, JsonElement element) {
        if (element.isJsonArray()) {
            JsonArray copy = new JsonArray();
            element.getAsJsonArray().forEach(e -> copy.add(absolute(server, e)));
            return copy;
        }
        if (element.isJsonObject()) {
            JsonObject copy = new JsonObject();
            element.getAsJsonObject().entrySet().forEach(e -> copy.add(e.getKey(), absolute(server, e.getValue())));
            return copy;
        }
        if (element.isJsonPrimitive() && element.getAsJsonPrimitive().isString()) {
            String s = element.getAsString();
            String base = server.baseUrl() + "/";
            if (s.startsWith("files/") || s.startsWith("avatar/")) {
                return new com.google.gson.JsonPrimitive(base + s);
            }
            if (s.contains("url=files/")) {
                return new com.google.gson.JsonPrimitive(s.replace("url=files/", "url=" + base + "files/"));
            }
        }
        return element;
    }

    private static JsonObject absolute(StandInServer server, JsonObject user) {
        return absolute(server, (JsonElement) user).getAsJsonObject();
    }
}
