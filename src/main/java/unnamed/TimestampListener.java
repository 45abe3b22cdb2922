package unnamed;

/** Told a picked time; applying or scheduling a time sets it unless an implementer does more. */
public interface TimestampListener {
    void setTimestamp(long timestamp);

    default void applyTimestamp(long timestamp) {
        setTimestamp(timestamp);
    }

    default void scheduleUpdate(long time) {
        setTimestamp(time);
    }
}
