// Stand-in for the matchmaking server behind SearchService (the real one is not reachable here):
// a small HTTP server that registers devices, records their chat user ids and pairs waiting
// devices. Answers are JSON {"success":bool,"data":{"id":profileId,"roomId":chatUserId}}.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * POST register (deviceId; name and mode are not used): the device's stable profile id.
 * POST match (deviceId, profileId = the device's chat user id, name): records the chat user id.
 * POST search (token = device id): pairs the caller with another waiting device (roomId = that
 * device's chat user id; it leaves the queue), else queues the caller and answers no success.
 * POST cancel (token): takes the device out of the queue.
 */
public class MatchmakingServer {

    private final HttpServer server;
    private final Gson gson = new Gson();
    private final Map<String, Device> devices = new HashMap<>();
    private final Set<String> waiting = new LinkedHashSet<>();
    private long lastProfileId;

    static class Device {
        long profileId;
        Integer chatUserId;
    }

    static class Answer {
        boolean success;
        Data data;

        Answer(boolean success, Data data) {
            this.success = success;
            this.data = data;
        }
    }

    static class Data {
        Long id;
        String roomId;

        Data(Long id, String roomId) {
            this.id = id;
            this.roomId = roomId;
        }
    }

    /** A server on a free port of 127.0.0.1. */
    public MatchmakingServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/register", new Handler() {
            @Override
            Answer answer(Map<String, String> form) {
                return register(form.get("deviceId"));
            }
        });
        server.createContext("/match", new Handler() {
            @Override
            Answer answer(Map<String, String> form) {
                return match(form.get("deviceId"), form.get("profileId"));
            }
        });
        server.createContext("/search", new Handler() {
            @Override
            Answer answer(Map<String, String> form) {
                return search(form.get("token"));
            }
        });
        server.createContext("/cancel", new Handler() {
            @Override
            Answer answer(Map<String, String> form) {
                return cancel(form.get("token"));
            }
        });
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

    synchronized Answer register(String deviceId) {
        if (deviceId == null || deviceId.isEmpty()) {
            return new Answer(false, null);
        }
        Device device = devices.get(deviceId);
        if (device == null) {
            device = new Device();
            device.profileId = ++lastProfileId;
            devices.put(deviceId, device);
        }
        return new Answer(true, new Data(device.profileId, null));
    }

    synchronized Answer match(String deviceId, String chatUserId) {
        Device device = deviceId == null ? null : devices.get(deviceId);
        if (device == null || chatUserId == null) {
            return new Answer(false, null);
        }
        device.chatUserId = Integer.valueOf(chatUserId);
        return new Answer(true, new Data(device.profileId, null));
    }

    synchronized Answer search(String token) {
        Device device = token == null ? null : devices.get(token);
        if (device == null || device.chatUserId == null) {
            return new Answer(false, null);
        }
        for (String other : waiting) {
            if (!other.equals(token)) {
                waiting.remove(other);
                waiting.remove(token);
                return new Answer(true, new Data(device.profileId, String.valueOf(devices.get(other).chatUserId)));
            }
        }
        waiting.add(token);
        return new Answer(false, null);
    }

    synchronized Answer cancel(String token) {
        return new Answer(token != null && waiting.remove(token), null);
    }

    abstract class Handler implements HttpHandler {

        abstract Answer answer(Map<String, String> form);

        @Override
        public void handle(HttpExchange exchange) throws IOException {
            byte[] body;
            int status;
            try {
                body = gson.toJson(answer(readForm(exchange))).getBytes(StandardCharsets.UTF_8);
                status = 200;
            } catch (RuntimeException e) {
                body = "{\"success\":false}".getBytes(StandardCharsets.UTF_8);
                status = 400;
            }
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
    }

    /** The form fields of the request body and query. */
    static Map<String, String> readForm(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        String body;
        try (InputStream in = exchange.getRequestBody()) {
            body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        for (String part : ((query == null ? "" : query) + "&" + body).split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) {
                form.put(URLDecoder.decode(part.substring(0, eq), "UTF-8"),
                        URLDecoder.decode(part.substring(eq + 1), "UTF-8"));
            }
        }
        return form;
    }
}
