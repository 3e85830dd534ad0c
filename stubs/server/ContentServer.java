// Stand-in for the app's content backend, which cannot be had: answers ApiInterface's calls on loopback from server-data.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import java.util.stream.StreamSupport;

public class ContentServer {

    private static final Gson GSON = new Gson();
    private static final String[] STREAM_FIELDS = {"channel_url", "channel_download", "channel_stream"};
    private static final String PLAYLIST = "#EXTM3U\n#EXT-X-TARGETDURATION:10\n#EXTINF:10,\nsegment0.ts\n#EXT-X-ENDLIST\n";

    private final HttpServer http;
    private final JsonObject data;
    private final Set<String> streams = new HashSet<>();
    private final Map<String, String> users = new ConcurrentHashMap<>();

    private ContentServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        try (InputStream in = ContentServer.class.getResourceAsStream("/server-data.json")) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            data = GSON.fromJson(text.replace("{host}", "localhost:" + http.getAddress().getPort()), JsonObject.class);
        }
        // Relative stream paths become addresses on this server, which then serves them.
        for (JsonElement e : data.getAsJsonArray("channels")) {
            JsonObject c = e.getAsJsonObject();
            for (String f : STREAM_FIELDS) {
                String v = c.get(f).getAsString();
                if (!v.isEmpty() && !v.contains("://")) {
                    streams.add("/" + v);
                    c.addProperty(f, url() + v);
                }
            }
        }
        http.createContext("/", this::handle);
        http.start();
    }

    public static ContentServer start() {
        try {
            return new ContentServer();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    public String token(String uniqueId) {
        return users.get(uniqueId);
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        Map<String, String> p = params(ex.getRequestURI().getRawQuery());
        if (ex.getRequestMethod().equals("POST")) {
            p.putAll(params(new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        }
        JsonObject out = new JsonObject();
        out.addProperty("status", "ok");
        switch (path) {
            case "/api/get_category_index":
                out.add("categories", data.get("categories"));
                break;
            case "/api/get_category_posts":
                JsonElement name = categoryName(p.get("id"));
                List<JsonElement> all = channels(c -> c.get("category_name").equals(name));
                int count = Integer.parseInt(p.getOrDefault("count", "15"));
                int from = Math.min(all.size(), (Integer.parseInt(p.getOrDefault("page", "1")) - 1) * count);
                out.addProperty("count_total", all.size());
                out.add("posts", GSON.toJsonTree(all.subList(from, Math.min(all.size(), from + count))));
                break;
            case "/api/get_search_results":
                // A blank word matches no name.
                String word = p.getOrDefault("search", "").trim().toLowerCase(Locale.ROOT);
                out.add("posts", GSON.toJsonTree(channels(c -> !word.isEmpty()
                        && c.get("channel_name").getAsString().toLowerCase(Locale.ROOT).contains(word))));
                break;
            case "/api/get_post_detail":
                List<JsonElement> found = channels(c -> c.get("channel_id").getAsString().equals(p.get("id")));
                if (found.isEmpty()) {
                    out.addProperty("status", "failed");
                } else {
                    out.add("post", found.get(0));
                }
                break;
            case "/api/get_settings":
                data.getAsJsonObject("settings").entrySet().forEach(e -> out.add(e.getKey(), e.getValue()));
                break;
            case "/api/get_user":
            case "/api/update_user":
                String id = p.getOrDefault("user_unique_id", "");
                if (id.isEmpty()) {
                    out.addProperty("status", "failed");
                    break;
                }
                // get_user sends no token: the stored one stays, a new device gets "".
                users.put(id, p.getOrDefault("user_android_token", users.getOrDefault(id, "")));
                out.add("response", GSON.toJsonTree(Map.of("user_unique_id", id, "user_android_token", users.get(id))));
                break;
            default:
                boolean known = streams.contains(path);
                send(ex, known ? 200 : 404, known ? PLAYLIST : "Not found", "application/vnd.apple.mpegurl");
                return;
        }
        send(ex, 200, out.toString(), "application/json; charset=utf-8");
    }

    private List<JsonElement> channels(Predicate<JsonObject> filter) {
        return StreamSupport.stream(data.getAsJsonArray("channels").spliterator(), false)
                .filter(e -> filter.test(e.getAsJsonObject())).collect(Collectors.toList());
    }

    private JsonElement categoryName(String cid) {
        for (JsonElement c : data.getAsJsonArray("categories")) {
            if (c.getAsJsonObject().get("cid").getAsString().equals(cid)) {
                return c.getAsJsonObject().get("category_name");
            }
        }
        return null;
    }

    private static Map<String, String> params(String query) {
        Map<String, String> p = new HashMap<>();
        for (String kv : query == null ? new String[0] : query.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) {
                p.put(URLDecoder.decode(kv.substring(0, i), StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }
        return p;
    }

    private static void send(HttpExchange ex, int code, String body, String type) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }
}
