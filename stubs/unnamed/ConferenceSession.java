// Stand-in for a QuickBlox call session (a sign-in, chat and video-call service, not served here):
// it holds its opponents and type; no media flows.
package unnamed;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ConferenceSession {

    private final List<Integer> opponents;
    private final ConferenceTypes.ConferenceType conferenceType;

    ConferenceSession(List<Integer> opponents, ConferenceTypes.ConferenceType conferenceType) {
        this.opponents = new ArrayList<>(opponents);
        this.conferenceType = conferenceType;
    }

    public List<Integer> getOpponents() {
        return opponents;
    }

    public ConferenceTypes.ConferenceType getConferenceType() {
        return conferenceType;
    }

    /** Ends the call; with no media to stop, the hang-up is only logged. */
    public void hangUp() {
        Log.i("ConferenceSession", "hung up the call to " + opponents);
    }
}
