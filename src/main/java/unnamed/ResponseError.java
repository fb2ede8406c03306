package unnamed;

/**
 * An error answered by the chat service, with its HTTP status code (422: the login is taken).
 */
public class ResponseError extends Exception {

    private final int statusCode;

    public ResponseError(int statusCode, String message) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
