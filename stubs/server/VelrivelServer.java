package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

/**
 * Stand-in for the app's REST server, which can't be had here: a small in-memory server on
 * 127.0.0.1, seeded from the JSON files in server/data (one file a collection). It serves the paths
 * the app's ApiInterface declares under /1/ and /2/: lists filtered by the query parameters that
 * name a record field and sorted as the sort parameters ask, one record by id, writes that create,
 * change and delete records, session tokens that it issues and checks, and a JSON error body
 * ({"code", "message"}) for a bad request. /images/NAME.png answers a plain one-colour picture,
 * /FOLDER/PATH a file that the handler registered for FOLDER makes;
 * seeded URLs name the server itself as {server}.
 * Run: java -cp ... server.VelrivelServer [port] (default 8765).
 */
public class VelrivelServer {

    public static final String APP_KEY = "velrivel_android";
    static final Set<String> RESERVED = new HashSet<>(Arrays.asList("app_key", "token", "sort", "no_limit", "limit", "offset", "q", "ids"));

    /** A request: its method, the path below the API version, and its query and form parameters. */
    public static class Request {
        public final String method;
        public final String[] path;
        public final Map<String, String> params;
        public final JsonObject session;

        Request(String method, String[] path, Map<String, String> params, JsonObject session) {
            this.method = method;
            this.path = path;
            this.params = params;
            this.session = session;
        }

        public String param(String name) {
            String value = params.get(name);
            return value == null ? "" : value;
        }

        /** The signed-in user's id; a guest or no session is refused. */
        public String userId() {
            if (session == null || session.get("user_id").isJsonNull()) throw new ApiError(401, "Please sign in");
            return session.get("user_id").getAsString();
        }
    }

    /** An error answer. */
    public static class ApiError extends RuntimeException {
        final int code;

        public ApiError(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** A handler of the files in one folder: returns the bytes of the file at the path below it. */
    public interface FileRoute {
        byte[] handle(String path);
    }

    /** A handler of one path: returns the JSON answer, or null to let the generic handler answer. */
    public interface Route {
        JsonElement handle(Request request);
    }

    final Map<String, List<JsonObject>> tables = new ConcurrentHashMap<>();
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, FileRoute> files = new ConcurrentHashMap<>();
    private final Map<String, String> fileTypes = new ConcurrentHashMap<>();
    private final Map<String, Integer> hits = new ConcurrentHashMap<>();
    private HttpServer http;

    public VelrivelServer() {
        load();
        Routes.register(this);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        VelrivelServer server = new VelrivelServer();
        server.start(port);
        System.out.println("Velrivel server stand-in on " + server.baseUrl());
    }

    public synchronized VelrivelServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.start();
        return this;
    }

    public void stop() {
        if (http != null) http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL the app is pointed at (a stored API environment or api_environment). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    /** Registers a handler for METHOD and a path with {x} parts, such as "GET stores/{id}". */
    public void route(String methodAndPath, Route route) {
        routes.put(methodAndPath, route);
    }

    /** Registers the handler of /FOLDER/NAME, whose answers have the given content type. */
    public void file(String folder, String type, FileRoute route) {
        files.put(folder, route);
        fileTypes.put(folder, type);
    }

    /** The registered folder that holds the path, or null. */
    private String folder(String[] parts) {
        String path = String.join("/", parts);
        for (String folder : files.keySet()) {
            if (path.startsWith(folder + "/")) return folder;
        }
        return null;
    }

    /** How often a path was asked for (tracking URLs and the like). */
    public int hits(String path) {
        return hits.getOrDefault(path, 0);
    }

    // data

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    public JsonObject find(String table, String id) {
        for (JsonObject record : table(table)) {
            if (record.has("id") && record.get("id").getAsString().equals(id)) return record;
        }
        return null;
    }

    public JsonObject require(String table, String id) {
        JsonObject record = find(table, id);
        if (record == null) throw new ApiError(404, "No " + table.replace('_', ' ') + " with id " + id);
        return record;
    }

    public synchronized JsonObject insert(String table, JsonObject record) {
        long next = 1;
        for (JsonObject existing : table(table)) {
            try {
                next = Math.max(next, Long.parseLong(existing.get("id").getAsString()) + 1);
            } catch (RuntimeException ignored) {
                // ids that aren't numbers don't take part
            }
        }
        record.addProperty("id", String.valueOf(next));
        table(table).add(record);
        return record;
    }

    public List<JsonObject> select(String table, Predicate<JsonObject> filter) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject record : table(table)) if (filter.test(record)) result.add(record);
        return result;
    }

    private void load() {
        try {
            File dir = new File(VelrivelServer.class.getResource("data").toURI());
            File[] files = dir.listFiles((d, name) -> name.endsWith(".json"));
            for (File file : files) {
                String name = file.getName().replace(".json", "");
                List<JsonObject> records = new ArrayList<>();
                for (JsonElement element : JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)).getAsJsonArray()) {
                    records.add(element.getAsJsonObject());
                }
                tables.put(name, records);
            }
        } catch (Exception e) {
            throw new IllegalStateException("Unable to read the seed data", e);
        }
    }

    // generic answers

    /** A list answer: the records that match the request's field parameters, sorted as asked. */
    public JsonObject list(String table, Request request) {
        return itemsOf(filter(table(table), request));
    }

    public static JsonObject itemsOf(List<JsonObject> records) {
        JsonObject answer = new JsonObject();
        JsonArray items = new JsonArray();
        for (JsonObject record : records) items.add(record);
        answer.add("items", items);
        answer.addProperty("total", records.size());
        return answer;
    }

    public List<JsonObject> filter(List<JsonObject> records, Request request) {
        List<JsonObject> result = new ArrayList<>();
        Set<String> ids = request.params.containsKey("ids") ? new HashSet<>(Arrays.asList(request.param("ids").split(","))) : null;
        String query = request.param("q").toLowerCase();
        for (JsonObject record : records) {
            boolean keep = ids == null || (record.has("id") && ids.contains(record.get("id").getAsString()));
            if (!query.isEmpty()) keep &= record.has("name") && record.get("name").getAsString().toLowerCase().contains(query);
            for (Map.Entry<String, String> param : request.params.entrySet()) {
                String key = param.getKey();
                if (!keep || RESERVED.contains(key) || key.endsWith("_sort") || param.getValue().isEmpty() || !record.has(key)) continue;
                keep = matches(record.get(key), param.getValue());
            }
            if (keep) result.add(record);
        }
        sort(result, request);
        return result;
    }

    static boolean matches(JsonElement field, String value) {
        if (field.isJsonArray()) {
            for (JsonElement element : field.getAsJsonArray()) if (matches(element, value)) return true;
            return false;
        }
        return !field.isJsonNull() && field.isJsonPrimitive() && field.getAsString().equalsIgnoreCase(value);
    }

    /** sort=FIELD with FIELD_sort=asc|desc, or FIELD_sort alone. */
    private static void sort(List<JsonObject> records, Request request) {
        String field = request.param("sort");
        if (field.isEmpty()) {
            for (String key : request.params.keySet()) {
                if (key.endsWith("_sort")) field = key.substring(0, key.length() - "_sort".length());
            }
        }
        if (field.isEmpty()) return;
        final String by = field;
        Comparator<JsonObject> comparator = (a, b) -> compare(a.get(by), b.get(by));
        if ("desc".equalsIgnoreCase(request.param(by + "_sort"))) comparator = comparator.reversed();
        records.sort(comparator);
    }

    private static int compare(JsonElement a, JsonElement b) {
        if (a == null || a.isJsonNull()) return b == null || b.isJsonNull() ? 0 : -1;
        if (b == null || b.isJsonNull()) return 1;
        try {
            return Double.compare(a.getAsDouble(), b.getAsDouble());
        } catch (RuntimeException notNumbers) {
            return a.getAsString().compareToIgnoreCase(b.getAsString());
        }
    }

    /** Copies the request's parameters, but app_key and token, into a record. */
    public static JsonObject fill(JsonObject record, Request request) {
        for (Map.Entry<String, String> param : request.params.entrySet()) {
            if (param.getKey().equals("app_key") || param.getKey().equals("token")) continue;
            record.add(param.getKey(), value(param.getValue()));
        }
        return record;
    }

    /** A parameter's text as JSON: numbers and booleans keep their kind. */
    public static JsonElement value(String text) {
        if (text.equals("true") || text.equals("false")) return new JsonPrimitive(Boolean.parseBoolean(text));
        if (text.matches("-?\\d+(\\.\\d+)?") && !(text.length() > 1 && text.startsWith("0") && !text.startsWith("0."))) {
            return new JsonPrimitive(text.contains(".") ? (Number) Double.parseDouble(text) : (Number) Long.parseLong(text));
        }
        return new JsonPrimitive(text);
    }

    /** The generic REST answer for TABLE and TABLE/ID, for tables the data holds. */
    private JsonElement generic(Request request) {
        if (request.path.length == 0 || !tables.containsKey(request.path[0]) || request.path.length > 2) {
            throw new ApiError(404, "Unknown path " + String.join("/", request.path));
        }
        String table = request.path[0];
        if (request.path.length == 1) {
            switch (request.method) {
                case "GET": return list(table, request);
                case "POST": return insert(table, fill(new JsonObject(), request));
                default: throw new ApiError(405, "Method not allowed");
            }
        }
        JsonObject record = require(table, request.path[1]);
        switch (request.method) {
            case "GET": return record;
            case "PUT": return fill(record, request);
            case "DELETE":
                table(table).remove(record);
                return record;
            default: throw new ApiError(405, "Method not allowed");
        }
    }

    // sessions

    /** A new session with its own token, for the given user id (null: a guest). */
    public JsonObject newSession(String userId) {
        JsonObject session = new JsonObject();
        session.addProperty("token", UUID.randomUUID().toString().replace("-", ""));
        session.addProperty("user_id", userId);
        session.addProperty("is_guest", userId == null);
        return insert("sessions", session);
    }

    public JsonObject sessionFor(String token) {
        if (token == null || token.isEmpty()) return null;
        for (JsonObject session : table("sessions")) {
            if (session.get("token").getAsString().equals(token)) return session;
        }
        return null;
    }

    // HTTP

    private void exchange(HttpExchange exchange) throws IOException {
        int code = 200;
        byte[] body;
        String type = "application/json";
        try {
            URI uri = exchange.getRequestURI();
            hits.merge(uri.getPath(), 1, Integer::sum);
            String[] parts = Arrays.stream(uri.getPath().split("/")).filter(s -> !s.isEmpty()).toArray(String[]::new);
            if (parts.length == 2 && parts[0].equals("images")) {
                body = image(parts[1]);
                type = "image/png";
            } else if (folder(parts) != null) {
                String folder = folder(parts);
                synchronized (this) {
                    body = files.get(folder).handle(String.join("/", parts).substring(folder.length() + 1));
                }
                type = fileTypes.get(folder);
            } else if (parts.length > 0 && parts[0].equals("track")) {
                body = "{}".getBytes(StandardCharsets.UTF_8);
            } else {
                body = api(exchange, parts).getBytes(StandardCharsets.UTF_8);
            }
        } catch (ApiError e) {
            code = e.code;
            JsonObject error = new JsonObject();
            error.addProperty("code", e.code);
            error.addProperty("message", e.getMessage());
            body = error.toString().getBytes(StandardCharsets.UTF_8);
        } catch (RuntimeException e) {
            code = 500;
            JsonObject error = new JsonObject();
            error.addProperty("code", 500);
            error.addProperty("message", String.valueOf(e));
            body = error.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.getResponseHeaders().set("Cache-Control", "no-store");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private String api(HttpExchange exchange, String[] parts) throws IOException {
        if (parts.length == 0 || !(parts[0].equals("1") || parts[0].equals("2"))) {
            throw new ApiError(404, "Unknown path " + exchange.getRequestURI().getPath());
        }
        Map<String, String> params = new LinkedHashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        try (InputStream in = exchange.getRequestBody()) {
            String form = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            if (contentType != null && contentType.startsWith("application/json") && !form.isEmpty()) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(form).getAsJsonObject().entrySet()) {
                    params.put(e.getKey(), e.getValue().isJsonPrimitive() ? e.getValue().getAsString() : e.getValue().toString());
                }
            } else {
                parse(form, params);
            }
        }
        if (!APP_KEY.equals(params.get("app_key"))) throw new ApiError(401, "Invalid app key");
        String token = params.get("token");
        JsonObject session = sessionFor(token);
        if (token != null && !token.isEmpty() && session == null && !isSessionResume(parts)) {
            throw new ApiError(401, "Invalid session token");
        }
        Request request = new Request(exchange.getRequestMethod(), Arrays.copyOfRange(parts, 1, parts.length), params, session);
        synchronized (this) {
            Route route = match(request);
            JsonElement answer = route != null ? route.handle(request) : null;
            if (answer == null) answer = generic(request);
            // Seeded URLs name this server as {server}.
            return new Gson().toJson(answer).replace("{server}", baseUrl());
        }
    }

    /** A stored token the server no longer knows may still ask to resume a session. */
    private static boolean isSessionResume(String[] parts) {
        return parts.length == 3 && parts[1].equals("sessions") && parts[2].equals("previous");
    }

    private Route match(Request request) {
        for (Map.Entry<String, Route> entry : routes.entrySet()) {
            String[] key = entry.getKey().split(" ", 2);
            if (!key[0].equals(request.method)) continue;
            String[] pattern = key[1].split("/");
            if (pattern.length != request.path.length) continue;
            boolean same = true;
            for (int i = 0; i < pattern.length && same; i++) {
                same = pattern[i].startsWith("{") || pattern[i].equals(request.path[i]);
            }
            if (same) return entry.getValue();
        }
        return null;
    }

    private static void parse(String encoded, Map<String, String> params) {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8);
            params.put(key, value);
        }
    }

    /** A plain 120x120 picture in one colour, taken from the name. */
    static byte[] image(String name) throws IOException {
        BufferedImage image = new BufferedImage(120, 120, BufferedImage.TYPE_INT_RGB);
        Color color = Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.8f);
        for (int x = 0; x < 120; x++) for (int y = 0; y < 120; y++) image.setRGB(x, y, color.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
