// Stand-in for the app's own servers (the weather API, the ad server, the feed, log and report
// endpoints): a JDK HTTP server on a free localhost port. Each answer is computed from the
// request and the server's own data files (stubs/server/data); answers use the app's envelope
// {code, msg, data}. start() points the app's base URLs at it through one system property and
// shares the AES key of the encrypted "data" fields through another.
package standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class StandInServer {
    /** The setting that every base URL of the app reads; its default is the real host. */
    public static final String BASE_URL_PROPERTY = "weather.server.url";
    /** The AES key of the encrypted "data" fields, the same setting app.crypto.AesCipher reads. */
    public static final String AES_KEY_PROPERTY = "weather.aes.key";
    /** The code that makes the app drop its login. */
    public static final int TOKEN_INVALID = 10100;

    /** What an endpoint returns: the envelope's data, or an ApiError for a failing code. */
    public interface Handler {
        Object handle(Request request) throws Exception;
    }

    public static final class ApiError extends Exception {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    public static final class Request {
        public final String method;
        public final String path;
        public final Map<String, String> params = new LinkedHashMap<>();
        public final Map<String, String> headers = new LinkedHashMap<>();
        public final String body;
        public final byte[] bodyBytes;

        Request(HttpExchange exchange) throws IOException {
            method = exchange.getRequestMethod();
            path = exchange.getRequestURI().getPath();
            exchange.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.get(0)));
            parse(exchange.getRequestURI().getRawQuery(), params);
            bodyBytes = readAll(exchange.getRequestBody());
            body = new String(bodyBytes, StandardCharsets.UTF_8);
            String type = headers.getOrDefault("content-type", "");
            if (type.startsWith("application/x-www-form-urlencoded")) {
                parse(body, params);
            }
        }

        public String param(String name) {
            return params.get(name);
        }

        /** The encrypted "data" field, decrypted and parsed. */
        public JsonObject data() throws ApiError {
            try {
                Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
                cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(
                        System.getProperty(AES_KEY_PROPERTY).getBytes(StandardCharsets.UTF_8), "AES"));
                String json = new String(cipher.doFinal(Base64.getDecoder().decode(param("data"))), StandardCharsets.UTF_8);
                return JsonParser.parseString(json).getAsJsonObject();
            } catch (GeneralSecurityException | RuntimeException e) {
                throw new ApiError(400, "data无法解密");
            }
        }
    }

    static final Gson GSON = new Gson();

    private final HttpServer http;
    private final Map<String, Handler> routes = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> received = new ConcurrentHashMap<>();
    private final Path data;

    private StandInServer(int port, Path data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    private static StandInServer running;

    /**
     * Starts on a free port, with its endpoints, and points the app at it; later calls return the
     * running server (the app builds its clients once per process).
     */
    public static synchronized StandInServer start() throws IOException {
        if (running != null) {
            return running;
        }
        StandInServer server = new StandInServer(0, Paths.get(System.getProperty("standin.data", "stubs/server/data")));
        if (System.getProperty(AES_KEY_PROPERTY) == null) {
            System.setProperty(AES_KEY_PROPERTY, UUID.randomUUID().toString().substring(0, 16));
        }
        NotifyEndpoints.register(server);
        CommonEndpoints.register(server);
        CityEndpoints.register(server);
        RemindEndpoints.register(server);
        DreamEndpoints.register(server);
        ConstellationEndpoints.register(server);
        UserEndpoints.register(server);
        WeatherEndpoints.register(server);
        CalendarEndpoints.register(server);
        AdEndpoints.register(server);
        System.setProperty(BASE_URL_PROPERTY, server.baseUrl());
        running = server;
        return server;
    }

    /** A new login token for a user. */
    public String issueToken(String userId) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, userId);
        return token;
    }

    /** The user of the request's token header; code 10100 when it is missing or unknown. */
    public String checkToken(Request request) throws ApiError {
        String user = tokens.get(request.headers.getOrDefault("token", ""));
        if (user == null) {
            throw new ApiError(TOKEN_INVALID, "登录已失效，请重新登录");
        }
        return user;
    }

    /** The user a token was issued to, or null. */
    public String userOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Keeps what a client posted to a path, for the endpoint and for a test to read back. */
    public void store(String path, JsonObject what) {
        received.computeIfAbsent(path, k -> new CopyOnWriteArrayList<>()).add(what);
    }

    public List<JsonObject> received(String path) {
        return received.getOrDefault(path, new ArrayList<>());
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void route(String path, Handler handler) {
        routes.put(path, handler);
    }

    /** Raw bytes (files) under a path prefix: the handler gets the rest of the path, null is a 404. */
    public interface FileHandler {
        byte[] handle(String name) throws IOException;
    }

    private final Map<String, FileHandler> fileRoutes = new ConcurrentHashMap<>();

    public void files(String prefix, FileHandler handler) {
        fileRoutes.put(prefix, handler);
    }

    private boolean serveFile(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        for (Map.Entry<String, FileHandler> entry : fileRoutes.entrySet()) {
            if (path.startsWith(entry.getKey())) {
                byte[] bytes = entry.getValue().handle(path.substring(entry.getKey().length()));
                if (bytes == null) {
                    return false;
                }
                String type = path.endsWith(".png") ? "image/png" : path.endsWith(".mp4") ? "video/mp4"
                        : path.endsWith(".html") ? "text/html; charset=utf-8" : "application/octet-stream";
                exchange.getResponseHeaders().set("Content-Type", type);
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
                return true;
            }
        }
        return false;
    }

    /** A file of the server's own data folder, or null. */
    public byte[] dataBytes(String name) throws IOException {
        Path file = data.resolve(name).normalize();
        return file.startsWith(data) && Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
    }

    /** A data file of the server's own. */
    public JsonElement dataFile(String name) throws IOException {
        return JsonParser.parseString(new String(Files.readAllBytes(data.resolve(name)), StandardCharsets.UTF_8));
    }


    private void serve(HttpExchange exchange) throws IOException {
        if (serveFile(exchange)) {
            return;
        }
        String answer;
        int status = 200;
        Handler handler = routes.get(exchange.getRequestURI().getPath());
        if (handler == null) {
            status = 404;
            answer = envelope(404, "no such endpoint", null);
        } else {
            try {
                answer = envelope(0, "success", handler.handle(new Request(exchange)));
            } catch (ApiError e) {
                answer = envelope(e.code, e.getMessage(), null);
            } catch (Exception e) {
                status = 500;
                answer = envelope(500, String.valueOf(e), null);
            }
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String envelope(int code, String msg, Object data) {
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", code);
        envelope.addProperty("msg", msg);
        envelope.add("data", GSON.toJsonTree(data));
        return GSON.toJson(envelope);
    }

    private static void parse(String query, Map<String, String> into) {
        if (query == null || query.isEmpty()) {
            return;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
