/*
 * Provides one lazily created, process-wide DrawableManager that passes drawable and tint-filter
 * lookups to a tj4 instance. All static methods lock on the class, and getDrawable locks on the
 * instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

public final class DrawableManager {
    public static final PorterDuff.Mode tintMode;
    public static DrawableManager instance;
    public tj4 resourceManager;
    
    static {
        tintMode = PorterDuff.Mode.SRC_IN;
    }
    
    public static synchronized DrawableManager getInstance() {
        if (DrawableManager.instance == null) {
            ensureInstance();
        }
        return DrawableManager.instance;
    }
    
    public static synchronized PorterDuffColorFilter getColorFilter(final int n, final PorterDuff.Mode mode) {
        return tj4.f(n, mode);
    }
    
    public static synchronized void ensureInstance() {
        // The null test is repeated here because ensureInstance is public and can be called
        // without getInstance; the class lock makes creation happen only once.
        if (DrawableManager.instance == null) {
            (DrawableManager.instance = new DrawableManager()).resourceManager = tj4.c();
            final tj4 manager = DrawableManager.instance.resourceManager;
            final q8 hooks = new q8((byte)5);
            // The hooks are written while holding the manager's monitor.
            synchronized (manager) {
                manager.e = hooks;
            }
        }
    }
    
    public final synchronized Drawable getDrawable(final Context context, final int n) {
        return this.resourceManager.d(context, n);
    }
}
