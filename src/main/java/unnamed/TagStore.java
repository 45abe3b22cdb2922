package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;

import java.util.WeakHashMap;

/** The view-tag map of the view helpers (read under several names) and their insets listener. */
public final class TagStore {
    public static final WeakHashMap<View, Object> tags = new WeakHashMap<>();
    public static final WeakHashMap<View, Object> map = tags, viewMap = tags, TAGS = tags, viewTags = tags,
            a = tags, INSTANCE = tags, VIEW_MAP = tags;

    private TagStore() {}

    public static void setOnApplyWindowInsetsListener(View view, OnApplyWindowInsetsListener listener) {
        androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener);
    }
}
