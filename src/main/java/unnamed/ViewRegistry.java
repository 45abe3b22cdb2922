package unnamed;

import android.view.View;
import java.util.WeakHashMap;

/** The per-view map that the screens' insets set-up reads, under the names they use. */
public final class ViewRegistry {
    public static final WeakHashMap<View, Object> VIEWS = ViewSupport.viewMap, views = VIEWS, viewMap = VIEWS;
}
