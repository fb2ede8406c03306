// Stand-in for the cross-promotion ad service that AdViewExit calls (getalladsnew.php lists
// the apps to promote, updatedownloadcount.php records a click on one). The real service is
// not reachable here; this small server answers the same two requests from a local JSON file.
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Answers POST getalladsnew.php (form field packagename) with
 * {"success":1,"data":[...]} where data is the JSON array of apps (app_name, app_desc,
 * package_name, app_icon) read from the file the server was started with, and counts each
 * POST updatedownloadcount.php (form field clickedpackagename) per package.
 */
public class CrossPromoServer {

    private final String appsJsonPath;
    private final HttpServer server;
    private final Map<String, AtomicInteger> downloadCounts = new ConcurrentHashMap<>();

    /** A server on a free port of 127.0.0.1. */
    public CrossPromoServer(String appsJsonPath) throws IOException {
        this.appsJsonPath = appsJsonPath;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/getalladsnew.php", new AdsHandler());
        server.createContext("/updatedownloadcount.php", new DownloadCountHandler());
    }

    public void start() {
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    /** The base URL, ending with '/'. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** How many clicks were reported for the package. */
    public int downloadCount(String packageName) {
        AtomicInteger count = downloadCounts.get(packageName);
        return count == null ? 0 : count.get();
    }

    class AdsHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            Map<String, String> form = readForm(exchange);
            if (!form.containsKey("packagename")) {
                respond(exchange, "{\"success\":0,\"data\":[]}");
                return;
            }
            String apps = new String(Files.readAllBytes(Paths.get(appsJsonPath)), StandardCharsets.UTF_8);
            respond(exchange, "{\"success\":1,\"data\":" + apps.trim() + "}");
        }
    }

    class DownloadCountHandler implements HttpHandler {
        @Override
        public void handle(HttpExchange exchange) throws IOException {
            String packageName = readForm(exchange).get("clickedpackagename");
            if (packageName == null) {
                respond(exchange, "{\"success\":0}");
                return;
            }
            downloadCounts.computeIfAbsent(packageName, k -> new AtomicInteger()).incrementAndGet();
            respond(exchange, "{\"success\":1}");
        }
    }

    private static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }

    private static void respond(HttpExchange exchange, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
