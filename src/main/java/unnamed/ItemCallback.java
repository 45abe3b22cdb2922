package unnamed;

/** The listener a report list hands each row's actions to. */
public interface ItemCallback {
    /** A report row was tapped: its key (row id, or its label where the row has no id). Nothing by default. */
    default void onRowClick(Object key) {
    }
}
