package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;

/**
 * androidx's Fragment under its obfuscated member names: D and E are the two onAttach forms, G
 * onCreateView, K onGetLayoutInflater, p getContext, t getString, u the view's lifecycle owner,
 * n the arguments, Z setArguments, o the child fragment manager and b the view-model factory.
 */
public abstract class bv1 extends Fragment {
    /** Set by a subclass's D, as onAttach sets the called flag. */
    public boolean K;

    public void D(Activity activity) {
    }

    public void E(Context context) {
    }

    public View G(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public LayoutInflater K(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    public Context p() {
        return super.getContext();
    }

    public final String t(int resId) {
        return getString(resId);
    }

    public final LifecycleOwner u() {
        return getViewLifecycleOwner();
    }

    public final void Z(Bundle args) {
        setArguments(args);
    }

    public final Bundle getN() {
        return getArguments();
    }

    public final FragmentManager o() {
        return getChildFragmentManager();
    }

    public wt5 b() {
        return new wt5(super.getDefaultViewModelProviderFactory());
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        D(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        E(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return G(inflater, container);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return K(savedInstanceState);
    }

    @Override
    public Context getContext() {
        return p();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return b();
    }
}
