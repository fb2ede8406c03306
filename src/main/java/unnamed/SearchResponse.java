package unnamed;

/**
 * The matchmaking server's answer: whether it succeeded and, when it did, the data.
 */
public class SearchResponse {

    private Boolean success;
    private Data data;

    public boolean isSuccess() {
        return success != null && success;
    }

    public Boolean getSuccess() {
        return success;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        /** The caller's profile id on the server. */
        private Long id;
        /** On a match: the chat user id of the stranger to call. */
        private String roomId;

        public Long getId() {
            return id;
        }

        public String getRoomId() {
            return roomId;
        }
    }
}
