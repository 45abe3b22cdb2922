package unnamed;

/** Asked to load its data again (under either name), and told when it is released. */
public interface RefreshListener {
    default void refresh() {
        onRefresh();
    }

    default void onRefresh() {
        refresh();
    }

    default void onRelease() {
    }
}
