/*
 * Stand-in for the QuickBlox users API (QuickBlox is a sign-in, chat and video-call service, not
 * served here): sign-up and sign-in against an in-memory registry of users, answering on the main
 * looper as the SDK does.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.quickblox.users.model.QBUser;

import java.util.HashMap;
import java.util.Map;

public class UserApi {

    private static UserApi instance;

    /** Signed-up users by login, with their passwords. */
    private final Map<String, QBUser> users = new HashMap<>();
    private int lastId;

    public static synchronized UserApi getInstance() {
        if (instance == null) {
            instance = new UserApi();
        }
        return instance;
    }

    /** Signs the user up; a login already taken answers 422. */
    public void createSession(final QBUser user, final SessionCallback<QBUser> callback) {
        final QBUser created;
        synchronized (this) {
            if (user.getLogin() == null || users.containsKey(user.getLogin())) {
                created = null;
            } else {
                created = copy(user);
                created.setId(++lastId);
                created.setPassword(user.getPassword());
                users.put(user.getLogin(), created);
            }
        }
        post(new Runnable() {
            @Override
            public void run() {
                if (created == null) {
                    callback.onError(new ResponseError(422, "login has already been taken"));
                } else {
                    callback.onSuccess(copy(created), new Bundle());
                }
            }
        });
    }

    /** Signs the user in when login and password match a signed-up user. */
    public void signIn(QBUser user, final UserCallback<QBUser> callback) {
        final QBUser found = find(user);
        post(new Runnable() {
            @Override
            public void run() {
                if (found == null) {
                    callback.onError(new ResponseError(401, "Unauthorized"));
                } else {
                    callback.onSuccess(copy(found), new Bundle());
                }
            }
        });
    }

    /** The signed-up user with this login and password, or null. */
    synchronized QBUser find(QBUser user) {
        QBUser stored = users.get(user.getLogin());
        if (stored == null || stored.getPassword() == null || !stored.getPassword().equals(user.getPassword())) {
            return null;
        }
        return stored;
    }

    /** The user as the service answers it: without the password. */
    private static QBUser copy(QBUser user) {
        QBUser copy = new QBUser();
        copy.setId(user.getId());
        copy.setLogin(user.getLogin());
        copy.setFullName(user.getFullName());
        copy.setTags(user.getTags());
        return copy;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
