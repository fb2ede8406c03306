// Stand-in for QuickBlox's conference types (a sign-in, chat and video-call service, not served here).
package unnamed;

public class ConferenceTypes {

    public enum ConferenceType {
        QB_CONFERENCE_TYPE_VIDEO,
        QB_CONFERENCE_TYPE_AUDIO
    }
}
