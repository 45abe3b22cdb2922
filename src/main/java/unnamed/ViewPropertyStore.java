package unnamed;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;

import java.util.WeakHashMap;

/** androidx ViewCompat's table of the property animators started on views, under its shrunk name. */
public class ViewPropertyStore {
    public static final WeakHashMap<View, ViewPropertyAnimatorCompat> viewMap = new WeakHashMap<>();

    protected ViewPropertyStore() {
    }
}
