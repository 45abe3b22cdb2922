package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** A fragment transaction that puts one fragment in a container in place of any other. */
public final class FragmentSwap {
    public final FragmentTransaction transaction;

    public FragmentSwap(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public FragmentSwap replace(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /** Commits; true allows the state to be lost if the host has already saved it. */
    public int commit(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
