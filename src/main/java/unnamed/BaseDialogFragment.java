package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

/** The app's dialog base; the default ViewModel factory runs through getDefaultViewModelFactory. */
public class BaseDialogFragment extends DialogFragment {
    /**
     * A dialog holding no component of its own, in a screen that holds one, gets Hilt's view-model
     * factory over its own saved state, as BaseFragment gives fragments (the person picker's list).
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory hilt = BaseFragment.hiltFactory(this, super.getDefaultViewModelProviderFactory());
        return hilt != null ? hilt : getDefaultViewModelFactory();
    }

    /** Hilt's generated base of the person's invoice dialog: a fresh intent-parameters holder (as MemberInjector fills the invoice screen's). */
    @Override
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        if (this instanceof FactAddDialogFragment) ((FactAddDialogFragment) this).extIntentFactor = new FactorPresenter((byte) 6);
    }

    /** show(manager, tag). */
    public final void f0(androidx.fragment.app.FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** setArguments(args). */
    public final void Z(Bundle args) {
        setArguments(args);
    }

    /** getString(resId). */
    public final String t(int resId) {
        return getString(resId);
    }

    /** getString(resId), by the name the dialogs' older handlers call. */
    public final String getStringById(int resId) {
        return getString(resId);
    }

    /** setCancelable(cancelable). */
    public final void d0(boolean cancelable) {
        setCancelable(cancelable);
    }

    /** setStyle(STYLE_NORMAL, theme): a plain dialog in the given theme. */
    public final void setDialogTheme(int theme) {
        setStyle(STYLE_NORMAL, theme);
    }

    public ViewModelFactory getDefaultViewModelFactory() {
        return new ContextHolder(super.getDefaultViewModelProviderFactory());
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
