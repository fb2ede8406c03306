package unnamed;

import android.os.Bundle;

/**
 * Answer of a chat-service sign-up.
 */
public interface SessionCallback<T> {

    void onSuccess(T result, Bundle params);

    void onError(ResponseError error);
}
