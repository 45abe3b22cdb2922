package unnamed;

/** The cache of a layout solver; a new one starts from the rows of the one given. */
public final class SolverCache {
    public final SolverCache parent;

    public SolverCache(SolverCache parent) {
        this.parent = parent;
    }
}
