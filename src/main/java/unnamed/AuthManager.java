/*
 * A lazily created, process-wide singleton with no persistence: the user and the key-value pairs
 * live only in memory and are lost when the process ends. Only getInstance is synchronized.
 */
package unnamed;

import com.quickblox.users.model.QBUser;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the signed-in chat user and the values saved with it while the app runs.
 */
public class AuthManager {

    private static AuthManager instance;

    private final Map<String, String> values = new HashMap<>();
    private QBUser user;

    public static synchronized AuthManager getInstance() {
        if (instance == null) {
            instance = new AuthManager();
        }
        return instance;
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    /**
     * Returns null for a key that was never put.
     */
    public String get(String key) {
        return values.get(key);
    }

    public void setUser(QBUser user) {
        this.user = user;
    }

    public QBUser getUser() {
        return user;
    }

    public boolean hasUser() {
        return user != null;
    }
}
