package unnamed;

/**
 * Told when a group of animators starts and ends; also what a topic list adapter is built with
 * (its row callbacks), where neither call is used.
 */
public interface GroupListener {
    default void onGroupStart() {
    }

    default void onGroupEnd() {
    }
}
