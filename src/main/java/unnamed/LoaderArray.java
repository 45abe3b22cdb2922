package unnamed;

/** The loaders of a screen by id, in id order. */
public final class LoaderArray {
    public int size;
    public int[] keys = new int[4];
    public Object[] values = new Object[4];

    public Object valueAt(int index) {
        return values[index];
    }
}
