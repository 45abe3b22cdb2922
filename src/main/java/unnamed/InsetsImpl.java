/*
 * Reads a WindowInsetsCompat's insets and converts each result with Insets2.of. h and
 * getTypeInsets are getInsets under other names, and systemInsets reads the system-window insets
 * without a type mask.
 */
package unnamed;

import androidx.core.view.WindowInsetsCompat;

/** Reads a window's insets of the given type mask (WindowInsetsCompat.Type bits). */
public final class InsetsImpl {
    public final WindowInsetsCompat compat;

    public InsetsImpl(WindowInsetsCompat compat) {
        this.compat = compat;
    }

    public Insets2 getInsets(int typeMask) {
        return Insets2.of(compat.getInsets(typeMask));
    }

    public Insets2 h(int typeMask) {
        return getInsets(typeMask);
    }

    public Insets2 getTypeInsets(int typeMask) {
        return getInsets(typeMask);
    }

    public Insets2 systemInsets() {
        return Insets2.of(compat.getSystemWindowInsets());
    }
}
