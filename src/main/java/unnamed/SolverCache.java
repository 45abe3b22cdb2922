package unnamed;

/**
 * The cache of a layout solver, a new one starting from the rows of the one given; and the views
 * of the product report detail screen and of the comment dialog (root, then the two views the
 * screen keeps: frame and close button, or text box and send button).
 */
public final class SolverCache {
    public final SolverCache parent;
    public Object root, frame, closeButton;
    public Object first, second, third;

    public SolverCache(SolverCache parent) {
        this.parent = parent;
    }

    public SolverCache(Object root, Object view1, Object view2, byte kind, boolean flag) {
        this.parent = null;
        this.root = this.first = root;
        this.frame = this.second = view1;
        this.closeButton = this.third = view2;
    }
}
