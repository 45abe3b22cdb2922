package unnamed;

/** Told which instalment row was tapped, by the row's id. */
public interface GhestActionListener {
    void onItemClick(long id);

    /** The row's delay (postpone) button, by the row's id. Nothing by default. */
    default void onDelayClick(long id) {
    }
}
