package unnamed;

import android.view.View;
import java.util.WeakHashMap;

/** ViewFinder's view lookups and edge-to-edge set-up under this name, and a per-view map. */
public final class ViewSupport extends ViewFinder {
    public static final WeakHashMap<View, Object> viewMap = new WeakHashMap<>();
}
