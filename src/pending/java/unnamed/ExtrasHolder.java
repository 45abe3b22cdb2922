package unnamed;

import androidx.lifecycle.viewmodel.MutableCreationExtras;

/** The extra arguments a view model is created with; EMPTY holds none. */
public final class ExtrasHolder extends MutableCreationExtras {
    public static final ExtrasHolder EMPTY = new ExtrasHolder(0);

    public ExtrasHolder(int kind) {
    }
}
