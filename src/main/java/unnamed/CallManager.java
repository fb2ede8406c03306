package unnamed;

import android.content.Context;

/**
 * Keeps the app's one current call: starting a conference makes it current, ending it clears it.
 */
public class CallManager {

    private static CallManager instance;

    private ConferenceSession currentSession;

    public static synchronized CallManager getInstance(Context context) {
        if (instance == null) {
            instance = new CallManager();
        }
        return instance;
    }

    public ConferenceSession getCurrentSession() {
        return currentSession;
    }

    public void startConference(ConferenceSession session) {
        currentSession = session;
    }

    public void endCurrentConference() {
        if (currentSession != null) {
            currentSession.hangUp();
            currentSession = null;
        }
    }
}
