package unnamed;

import java.util.WeakHashMap;

/** The views' property animators that ViewCompat keeps (androidx ViewCompat's map), by view. */
public final class ViewCompatState {
    public static final WeakHashMap properties = new WeakHashMap();

    private ViewCompatState() {
    }
}
