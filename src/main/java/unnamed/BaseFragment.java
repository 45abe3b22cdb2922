package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.internal.GeneratedComponentManager;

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

    /**
     * A fragment holding no component of its own, in a screen that holds one, gets Hilt's view-model
     * factory over its own saved state (as Hilt's fragment factory builds it): its injected view
     * models come from the screen's view-model component, the others from the default factory.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory delegate = super.getDefaultViewModelProviderFactory();
        Activity host = getActivity();
        if (this instanceof GeneratedComponentManager || !(host instanceof GeneratedComponentManager)) return delegate;
        Object component = ((GeneratedComponentManager<?>) host).generatedComponent();
        return new HiltViewModelFactory(this, getArguments(), BindingProvider.keys(), delegate,
                ((ActivityComponentImpl) component).scheduler.viewModelComponentBuilder());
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
