/*
 * Stand-in for the QuickBlox chat session (QuickBlox is a sign-in, chat and video-call service,
 * not served here): CallService logs a signed-up user in; the session is then active.
 */
package unnamed;

import com.quickblox.users.model.QBUser;

public class SessionManager {

    private static SessionManager instance;

    private QBUser chatUser;

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    /** Logs the user in to chat when UserApi knows it with this password. */
    public synchronized boolean login(QBUser user) {
        if (UserApi.getInstance().find(user) == null) {
            return false;
        }
        chatUser = user;
        return true;
    }

    public synchronized boolean isSessionActive() {
        return chatUser != null;
    }
}
