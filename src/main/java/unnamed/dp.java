package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/** A fragment transaction (androidx BackStackRecord) under its obfuscated name: h() replaces, d() commits. */
public final class dp {
    public final FragmentTransaction transaction;

    public dp(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    public dp h(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    /** Commits; true allows the state to be lost if the host has already saved it. */
    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
