package unnamed;

import retrofit2.Response;

/**
 * An HTTP answer of the matchmaking server; body() is null when the server answered an error.
 */
public class RemoteResponse<T> {

    private final Response<T> response;

    RemoteResponse(Response<T> response) {
        this.response = response;
    }

    public T body() {
        return response.body();
    }
}
