package unnamed;

/**
 * A mutable record of an id, a bv1, a flag, two a43 states and four int fields. The two-argument
 * constructor leaves flagged false and the three-argument one sets it true; both start both states
 * at RESUMED.
 */
public final class LifecycleState2 {
    public int id;
    public bv1 fragment;
    public boolean flagged;
    public a43 currentState;
    public a43 maxState;

    public int enterAnim, exitAnim, popEnterAnim, popExitAnim;

    /**
     * Leaves id 0, flagged false and both states null.
     */
    public LifecycleState2() {}

    public LifecycleState2(int id, bv1 fragment) {
        this.id = id;
        this.fragment = fragment;
        this.flagged = false;
        this.currentState = this.maxState = a43.RESUMED;
    }

    public LifecycleState2(int id, bv1 fragment, int enterAnim) {
        this.id = id;
        this.fragment = fragment;
        this.flagged = true;
        this.currentState = this.maxState = a43.RESUMED;
    }
}
