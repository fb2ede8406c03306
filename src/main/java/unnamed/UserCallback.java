package unnamed;

import android.os.Bundle;

/**
 * Answer of a chat-service sign-in (same shape as {@link SessionCallback}).
 */
public interface UserCallback<T> {

    void onSuccess(T result, Bundle params);

    void onError(ResponseError error);
}
