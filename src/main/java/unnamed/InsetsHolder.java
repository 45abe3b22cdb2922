/*
 * Wraps one WindowInsetsCompat and reads it two ways. The holder itself gives the left and right
 * system-window insets and the platform WindowInsets. Its three InsetsImpl fields read insets by
 * type mask over the same compat. equals and hashCode both defer to the wrapped compat, so two
 * holders over equal insets compare equal.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;
import androidx.core.view.WindowInsetsCompat;

/** A window's insets (a WindowInsetsCompat); a, impl and delegate read them by type. */
public final class InsetsHolder {
    public final WindowInsetsCompat compat;
    public final InsetsImpl a, impl, delegate;

    public InsetsHolder(WindowInsetsCompat compat) {
        this.compat = compat;
        // All three names point at one InsetsImpl object, so a read through any of them sees the
        // same insets.
        a = impl = delegate = new InsetsImpl(compat);
    }

    /** No insets. */
    public InsetsHolder() {
        // The cast picks WindowInsetsCompat's copy constructor among its overloads.
        this(new WindowInsetsCompat((WindowInsetsCompat) null));
    }

    public static InsetsHolder wrap(WindowInsets insets, View view) {
        return new InsetsHolder(WindowInsetsCompat.toWindowInsetsCompat(insets, view));
    }

    /**
     * of, fromPlatform and fromWindowInsets each pass straight through to wrap, so they build
     * identical holders.
     */
    public static InsetsHolder of(WindowInsets insets, View view) { return wrap(insets, view); }
    public static InsetsHolder fromPlatform(WindowInsets insets, View view) { return wrap(insets, view); }
    public static InsetsHolder fromWindowInsets(WindowInsets insets, View view) { return wrap(insets, view); }

    public WindowInsets toWindowInsets() {
        return compat.toWindowInsets();
    }

    public WindowInsets toPlatform() {
        return toWindowInsets();
    }

    public int leftInset() {
        return compat.getSystemWindowInsetLeft();
    }

    public int rightInset() {
        return compat.getSystemWindowInsetRight();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof InsetsHolder && compat.equals(((InsetsHolder) o).compat);
    }

    @Override
    public int hashCode() {
        return compat.hashCode();
    }
}
