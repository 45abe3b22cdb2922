package unnamed;

/** The extra arguments a view model is created with; EMPTY holds none. */
public final class ExtrasHolder extends ModelExtras {
    public static final ExtrasHolder EMPTY = new ExtrasHolder(0);

    public ExtrasHolder(int kind) {
    }
}
