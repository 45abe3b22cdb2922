package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

/** The app's fragment base; getContext runs through getContext29, which some fragments override. */
public class BaseFragment extends Fragment {
    @Override
    public Context getContext() {
        return getContext29();
    }

    public Context getContext29() {
        return super.getContext();
    }

    public final Context getAttachedContext() {
        return getContext();
    }

    public final Activity getHostActivity() {
        return getActivity();
    }

    public final FragmentManager getChildManager() {
        return getChildFragmentManager();
    }

    public final FragmentManager o() {
        return getChildFragmentManager();
    }

    public final boolean isAttached() {
        return isAdded();
    }

    public final boolean isHiddenFragment() {
        return isHidden();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    /** The fragment's view, built from the inflater and the container it goes into. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container, null);
    }
}
