// Stand-in for QuickBlox's call-request factory (a sign-in, chat and video-call service, not served
// here): a request is a call session holding its opponents and type; no media.
package unnamed;

import android.content.Context;

import java.util.List;

public class ConferenceRequestFactory {

    private static ConferenceRequestFactory instance;

    public static synchronized ConferenceRequestFactory getInstance(Context context) {
        if (instance == null) {
            instance = new ConferenceRequestFactory();
        }
        return instance;
    }

    public ConferenceSession createRequest(List<Integer> opponents, ConferenceTypes.ConferenceType conferenceType) {
        return new ConferenceSession(opponents, conferenceType);
    }
}
