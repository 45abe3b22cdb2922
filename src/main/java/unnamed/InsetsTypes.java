package unnamed;

/** A key read by the pipeline component. */
public final class InsetsTypes {
    public static int key;

    private InsetsTypes() {
    }
}
