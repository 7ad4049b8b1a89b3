package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

/**
 * Stand-in, on 127.0.0.1, for the three outside servers MovieFlix calls: its own API (api.php),
 * the listing API (/vapi/...) and the title-details API (/title/...). Every answer is computed from
 * stubs/catalogue.json; image paths there ("/img/...") are served from here, as 404s.
 */
public class StandInServer {

    public static final int PAGE_SIZE = 8;

    public final AtomicInteger requests = new AtomicInteger();
    /** Titles whose details the title API fails to give (404), as a test sets them. */
    public final Set<String> failingTitles = ConcurrentHashMap.newKeySet();
    private final HttpServer server;
    private final JsonObject catalogue;

    public StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String text = new String(Files.readAllBytes(Paths.get("stubs/catalogue.json")), StandardCharsets.UTF_8);
        catalogue = JsonParser.parseString(text.replace("\"/img/", "\"" + baseUrl() + "/img/")).getAsJsonObject();
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newFixedThreadPool(4));
        server.start();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        requests.incrementAndGet();
        String path = exchange.getRequestURI().getPath();
        JsonElement answer = null;
        if (path.endsWith("/api.php")) {
            String query = exchange.getRequestURI().getRawQuery();
            String[] param = (query == null ? "" : query).split("=", 2);
            JsonObject wrapped = new JsonObject();
            wrapped.add("ALL_IN_ONE_VIDEO", api(param[0], param.length > 1 ? URLDecoder.decode(param[1], StandardCharsets.UTF_8) : ""));
            answer = wrapped;
        } else if (path.startsWith("/vapi/")) {
            answer = listing(path.substring("/vapi/".length()).split("/"));
        } else if (path.startsWith("/title/")) {
            answer = title(path.substring("/title/".length()));
        }
        byte[] body = answer == null ? new byte[0] : answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(answer == null ? 404 : 200, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JsonElement api(String name, String value) {
        switch (name) {
            case "home_videos": {
                JsonObject home = new JsonObject();
                JsonArray featured = select("videos", isFeatured());
                featured.addAll(select("seasons", isFeatured()));
                home.add("featred_videos", featured);
                home.add("latest_video", newestFirst(select("videos", any -> true), "date"));
                home.add("all_video", select("videos", any -> true));
                home.add("season", select("seasons", any -> true));
                return home;
            }
            case "cat_list":
                return catalogue.getAsJsonArray("categories");
            case "cat_id":
                return moviesAndSeasons(item -> value.equals(field(item, "cat_id")));
            case "search_text": {
                String text = value.toLowerCase();
                return moviesAndSeasons(item -> (field(item, "video_title") + "\n" + field(item, "season_name")).toLowerCase().contains(text));
            }
            case "video_id":
                return select("videos", item -> value.equals(field(item, "id")));
            case "season_id":
                return select("seasons", item -> value.equals(field(item, "season_id")));
            default:
                return new JsonArray();
        }
    }

    private JsonObject moviesAndSeasons(Predicate<JsonObject> filter) {
        JsonObject found = new JsonObject();
        found.add("Movies", select("videos", filter));
        found.add("Seasons", select("seasons", filter));
        return found;
    }

    private static Predicate<JsonObject> isFeatured() {
        return item -> "1".equals(field(item, "isFeatured"));
    }

    // The items of a catalogue list that pass the filter; videos get their category's name.
    private JsonArray select(String list, Predicate<JsonObject> filter) {
        JsonArray selected = new JsonArray();
        for (JsonElement element : catalogue.getAsJsonArray(list)) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            if (!filter.test(item)) {
                continue;
            }
            if (list.equals("videos")) {
                for (JsonElement category : catalogue.getAsJsonArray("categories")) {
                    if (field(category.getAsJsonObject(), "cat_id").equals(field(item, "cat_id"))) {
                        item.add("category_name", category.getAsJsonObject().get("category_name"));
                    }
                }
            }
            selected.add(item);
        }
        return selected;
    }

    // GET /vapi/{movie|tv}/{new|add}/{page}: newest released (new) or added (add) first, pages counted from 1.
    private JsonElement listing(String[] route) {
        if (route.length != 3 || !route[1].matches("new|add") || !route[2].matches("\\d+")) {
            return null;
        }
        String kind = route[0];
        List<JsonElement> titles = new ArrayList<>();
        newestFirst(select("titles", item -> kind.equals(field(item, "type"))), route[1].equals("new") ? "released" : "added").forEach(titles::add);
        int from = Math.min(titles.size(), (Integer.parseInt(route[2]) - 1) * PAGE_SIZE);
        JsonArray items = new JsonArray();
        for (JsonElement element : titles.subList(Math.max(from, 0), Math.min(titles.size(), from + PAGE_SIZE))) {
            JsonObject title = element.getAsJsonObject();
            JsonObject item = new JsonObject();
            item.add("imdb_id", title.get("imdb_id"));
            item.add("title", title.get("title"));
            item.addProperty("embed_url_imdb", "https://vidsrc.to/embed/" + kind + "/" + field(title, "imdb_id"));
            items.add(item);
        }
        JsonObject result = new JsonObject();
        result.add("items", items);
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return answer;
    }

    // GET /title/{imdb_id}: the title's details, or 404.
    private JsonElement title(String imdbId) {
        JsonArray found = select("titles", item -> imdbId.equals(field(item, "imdb_id")));
        if (found.isEmpty() || failingTitles.contains(imdbId)) {
            return null;
        }
        JsonObject title = found.get(0).getAsJsonObject();
        JsonObject details = new JsonObject();
        for (String name : new String[]{"genre", "runtime", "plot", "image"}) {
            details.add(name, title.get(name));
        }
        JsonObject rating = new JsonObject();
        rating.add("star", title.get("star"));
        details.add("rating", rating);
        return details;
    }

    private static JsonArray newestFirst(JsonArray items, String dateField) {
        List<JsonElement> sorted = new ArrayList<>();
        items.forEach(sorted::add);
        sorted.sort(Comparator.comparing((JsonElement item) -> field(item.getAsJsonObject(), dateField)).reversed());
        JsonArray answer = new JsonArray();
        sorted.forEach(answer::add);
        return answer;
    }

    private static String field(JsonObject item, String name) {
        return item.has(name) ? item.get(name).getAsString() : "";
    }
}
