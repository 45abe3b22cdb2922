package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A dialog fragment whose subclasses override the lifecycle under shrunk names: D/E attach,
 * G creates the view, c0 the dialog, K the layout inflater, O starts, M resumes, I destroys the
 * view, p gives the context and b the view-model factory. Each default runs the framework's step.
 */
public abstract class f81 extends DialogFragmentBase {
    /** Set by subclasses where the shrunk code marked the framework step as called; nothing reads it. */
    public boolean K;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        D(activity);
    }

    public void D(Activity activity) {
    }

    @Override
    public void onAttach(Context context) {
        E(context);
    }

    public void E(Context context) {
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return G(inflater, container);
    }

    public View G(LayoutInflater inflater, ViewGroup container) {
        return super.onCreateView(inflater, container);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return c0();
    }

    public Dialog c0() {
        return super.onCreateDialog(null);
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return K(savedInstanceState);
    }

    public LayoutInflater K(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public void onStart() {
        O();
    }

    public void O() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        M();
    }

    public void M() {
    }

    @Override
    public void onDestroyView() {
        I();
    }

    public void I() {
        super.onDestroyView();
    }

    @Override
    public Context getContext() {
        return p();
    }

    public Context p() {
        return super.getContext();
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return b();
    }

    public wt5 b() {
        return new wt5(super.getDefaultViewModelProviderFactory());
    }

    public final Dialog getO0() {
        return getDialog();
    }

    public final Resources s() {
        return getResources();
    }

    public final Context W() {
        return requireContext();
    }
}
