package unnamed;

/**
 * Answer of a chat-service sign-in: the same answer as a sign-up's.
 */
public interface UserCallback<T> extends SessionCallback<T> {
}
