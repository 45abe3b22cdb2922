package unnamed;

import android.view.MenuItem;

/**
 * A screen or helper that is handed results: a delivered value or its failure, and the choice
 * made in a popup menu it opened. Each implementation takes the ones it handles.
 */
public interface ResultCallback {
    default void onResult(Object result) {
    }

    default void onError(Throwable error) {
    }

    default boolean onMenuItemClick(MenuItem item) {
        return false;
    }
}
