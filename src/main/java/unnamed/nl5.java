package unnamed;

import android.view.View;
import java.util.WeakHashMap;

/** The per-view map that the screens' insets set-up reads, under its shrunk name. */
public final class nl5 {
    public static final WeakHashMap<View, Object> a = ViewSupport.viewMap;
}
