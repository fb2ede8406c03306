package unnamed;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A request to the matchmaking server: wraps a Retrofit call and hands its outcome to a
 * {@link RemoteCallback} through the Retrofit callback executor (the main thread).
 */
public class RemoteCall<T> {

    private final Call<T> call;
    private final Executor callbackExecutor;

    RemoteCall(Call<T> call, Executor callbackExecutor) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
    }

    public void enqueue(final RemoteCallback<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, final Response<T> response) {
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onResponse(RemoteCall.this, new RemoteResponse<>(response));
                    }
                });
            }

            @Override
            public void onFailure(Call<T> c, final Throwable t) {
                callbackExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(RemoteCall.this, t);
                    }
                });
            }
        });
    }
}
