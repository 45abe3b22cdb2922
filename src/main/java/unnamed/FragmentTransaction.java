/*
 * Wraps one androidx transaction begun in the constructor. replace and doAddOp queue operations on
 * it straight away, while the two flags are applied only when a commit runs. commit, commitPending
 * and d all go through commitInternal and behave the same. The wrapped androidx transaction can be
 * committed only once, so a second commit on one object throws in the framework.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** A fragment transaction as the screens build it: operations are collected, then committed. */
public final class FragmentTransaction {
    public final FragmentManager manager;
    public boolean reorderingAllowed;
    public boolean addToBackStack;
    private final androidx.fragment.app.FragmentTransaction operations;

    public FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
        this.operations = manager.beginTransaction();
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        operations.replace(containerViewId, fragment);
        return this;
    }

    /** Adds the fragment (opcmd 1, the only command used) to the container, 0 for none. */
    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        operations.add(containerViewId, fragment, tag);
    }

    public int commitInternal(boolean allowStateLoss) {
        // Both flags are read here, at commit time. Setting reorderingAllowed or addToBackStack
        // after a commit has no effect on this transaction.
        operations.setReorderingAllowed(reorderingAllowed);
        if (addToBackStack) operations.addToBackStack(null);
        return allowStateLoss ? operations.commitAllowingStateLoss() : operations.commit();
    }

    public int commit(boolean allowStateLoss) {
        return commitInternal(allowStateLoss);
    }

    public int commitPending(boolean allowStateLoss) {
        return commitInternal(allowStateLoss);
    }

    public int d(boolean allowStateLoss) {
        return commitInternal(allowStateLoss);
    }
}
