package unnamed;

/** Dumps the state of a screen's loaders. */
public interface HolderContract {
    void dump(String prefix, java.io.PrintWriter writer);
}
