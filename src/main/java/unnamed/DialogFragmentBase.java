package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/** The base of the app's other dialogs. */
public class DialogFragmentBase extends DialogFragment {
    /**
     * Hilt's generated base of the date picker (@AndroidEntryPoint): once attached, its injected
     * date repository is the app component's, whichever screen opens it.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this instanceof JalaliDateTimePickerDialog) {
            AppComponent app = (AppComponent) ((GeneratedComponentHolder) context.getApplicationContext()).generatedComponent();
            ((JalaliDateTimePickerDialog) this).setRepositoryDate(app.dateRepository.get());
        }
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
