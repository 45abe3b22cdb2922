package unnamed;

/**
 * Receives a long value when something starts, on each update, and when it stops.
 */
public interface LongCallback {
    void onStart(long value);

    void onUpdate(long value);

    void onStop(long value);

    /** onStop under the name the row clicks give it. */
    default void onEnd(long value) {
        onStop(value);
    }
}
