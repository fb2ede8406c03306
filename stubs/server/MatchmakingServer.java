// Stand-in for the matchmaking server behind SearchService (the real one is not reachable here):
// a small HTTP server that registers devices, records their chat user ids and pairs waiting
// devices. Answers are JSON {"success":bool,"data":{"id":profileId,"roomId":chatUserId}}.
package server;

import com.google.gson.Gson;

import java.io.IOException;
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
public class MatchmakingServer extends FormServer {

    private final Gson gson = new Gson();
    private final Map<String, Device> devices = new HashMap<>();
    private final Set<String> waiting = new LinkedHashSet<>();
    private long lastProfileId;

    static class Device {
        long profileId;
        Integer chatUserId;
    }

    static class Reply {
        boolean success;
        Data data;

        Reply(boolean success, Data data) {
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

    public MatchmakingServer() throws IOException {
        answer("register", new Answer() {
            @Override
            public String json(Map<String, String> form) {
                return gson.toJson(register(form.get("deviceId")));
            }
        });
        answer("match", new Answer() {
            @Override
            public String json(Map<String, String> form) {
                return gson.toJson(match(form.get("deviceId"), form.get("profileId")));
            }
        });
        answer("search", new Answer() {
            @Override
            public String json(Map<String, String> form) {
                return gson.toJson(search(form.get("token")));
            }
        });
        answer("cancel", new Answer() {
            @Override
            public String json(Map<String, String> form) {
                return gson.toJson(cancel(form.get("token")));
            }
        });
    }

    synchronized Reply register(String deviceId) {
        if (deviceId == null || deviceId.isEmpty()) {
            return new Reply(false, null);
        }
        Device device = devices.get(deviceId);
        if (device == null) {
            device = new Device();
            device.profileId = ++lastProfileId;
            devices.put(deviceId, device);
        }
        return new Reply(true, new Data(device.profileId, null));
    }

    synchronized Reply match(String deviceId, String chatUserId) {
        Device device = deviceId == null ? null : devices.get(deviceId);
        if (device == null || chatUserId == null) {
            return new Reply(false, null);
        }
        device.chatUserId = Integer.valueOf(chatUserId);
        return new Reply(true, new Data(device.profileId, null));
    }

    synchronized Reply search(String token) {
        Device device = token == null ? null : devices.get(token);
        if (device == null || device.chatUserId == null) {
            return new Reply(false, null);
        }
        for (String other : waiting) {
            if (!other.equals(token)) {
                waiting.remove(other);
                waiting.remove(token);
                return new Reply(true, new Data(device.profileId, String.valueOf(devices.get(other).chatUserId)));
            }
        }
        waiting.add(token);
        return new Reply(false, null);
    }

    synchronized Reply cancel(String token) {
        return new Reply(token != null && waiting.remove(token), null);
    }
}
