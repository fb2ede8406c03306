package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Makes the Retrofit services of the matchmaking server. Its base URL is the system property
 * matchmaking.base; the client is built again when the property changes.
 */
public class ApiServiceManager {

    private static final String DEFAULT_BASE = "http://localhost:8080/";

    private static ApiServiceManager instance;

    private Retrofit retrofit;
    private String baseUrl;

    public static synchronized ApiServiceManager getInstance() {
        if (instance == null) {
            instance = new ApiServiceManager();
        }
        return instance;
    }

    public synchronized <S> S getService(Class<S> serviceClass) {
        String base = System.getProperty("matchmaking.base", DEFAULT_BASE);
        if (retrofit == null || !base.equals(baseUrl)) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .callbackExecutor(new MainThreadExecutor())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            baseUrl = base;
        }
        return retrofit.create(serviceClass);
    }

    public <S> S createService(Class<S> serviceClass) {
        return getService(serviceClass);
    }

    /** Runs callbacks on the main thread, as Retrofit does on a device. */
    static class MainThreadExecutor implements Executor {
        @Override
        public void execute(Runnable command) {
            new Handler(Looper.getMainLooper()).post(command);
        }
    }
}
