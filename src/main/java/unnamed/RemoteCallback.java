package unnamed;

/**
 * Receives the outcome of a {@link RemoteCall} on the main thread.
 */
public interface RemoteCallback<T> {

    void onResponse(RemoteCall<T> call, RemoteResponse<T> response);

    void onFailure(RemoteCall<T> call, Throwable t);
}
