package unnamed;

/** Told the data a fetcher loaded, or why it failed; each fetcher calls it by one of the two names. */
public interface LoadCallback {
    default void deliver(Object data) { onDataReady(data); }

    default void onDataReady(Object data) { deliver(data); }

    default void fail(Exception e) { onLoadFailed(e); }

    default void onLoadFailed(Exception e) { fail(e); }
}
