/*
 * Stand-in for the app's two servers, feeds.example (the feed) and downloads.example (the other
 * apps), which can't be had here. One small HTTP server that the app reaches through the JVM's
 * proxy settings (http.proxyHost / http.proxyPort). It serves from a data folder:
 *   feed.json  the feed items, each with its language in "filtro" (br or en);
 *   apps.json  the other apps;
 *   any other file by its path (the images that the items name), as application/octet-stream.
 * It counts the views, arrivals and downloads it is told of.
 *
 * By hand: mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubserver.StubServer
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StubServer {

    private final Path data;
    private final HttpServer http;
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();

    public StubServer(Path data, int port) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Points this JVM's HTTP requests at the server. */
    public void useAsProxy() {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(http.getAddress().getPort()));
    }

    /** How often it was told of this kind ("visualizacoes", "chegadas", "downloads") for that id. */
    public int count(String kind, String id) {
        return counts.getOrDefault(kind + ":" + id, 0);
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        String value = query == null ? "" : query.substring(query.indexOf('=') + 1);
        String type = "application/json";
        byte[] body;
        try {
            switch (path) {
                case "/feed/api_feed_santos2_v2.php":
                    body = feed(value).toString().getBytes(StandardCharsets.UTF_8);
                    break;
                case "/feed/visualizacao_feed_santos2.php":
                    body = tell("visualizacoes", value);
                    break;
                case "/feed/chegou_feed_santos2.php":
                    body = tell("chegadas", value);
                    break;
                case "/cadastro/somar_downloads_aplicativos2.php":
                    body = tell("downloads", value);
                    break;
                case "/cadastro/aplicativos2.php":
                    body = Files.readAllBytes(data.resolve("apps.json"));
                    break;
                default:
                    type = "application/octet-stream";
                    body = Files.readAllBytes(data.resolve(path.substring(1)));
            }
        } catch (IOException | JSONException e) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The items of that language, newest (highest id) first. */
    private JSONArray feed(String language) throws IOException, JSONException {
        JSONArray all = new JSONArray(new String(Files.readAllBytes(data.resolve("feed.json")), StandardCharsets.UTF_8));
        List<JSONObject> items = new ArrayList<>();
        for (int i = 0; i < all.length(); i++) {
            if (all.getJSONObject(i).getString("filtro").equals(language)) {
                items.add(all.getJSONObject(i));
            }
        }
        items.sort((a, b) -> Integer.compare(b.optInt("id"), a.optInt("id")));
        return new JSONArray(items);
    }

    private byte[] tell(String kind, String id) throws JSONException {
        int count = counts.merge(kind + ":" + id, 1, Integer::sum);
        return new JSONObject().put("id", id).put(kind, count).toString().getBytes(StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path data = Paths.get(args.length > 1 ? args[1] : "stubs/server/data");
        new StubServer(data, port);
        System.out.println("Serving " + data + " on 127.0.0.1:" + port
                + "; point the app at it with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + port);
    }
}
