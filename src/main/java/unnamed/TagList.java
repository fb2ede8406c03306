package unnamed;

import java.util.ArrayList;

/**
 * The tags of a chat user; the first is the room the user chats in.
 */
public class TagList<T> extends ArrayList<T> {
}
