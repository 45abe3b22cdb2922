package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.lorvanex.personal.DaoPersonal;

/** The base of the app's other dialogs. */
public class DialogFragmentBase extends DialogFragment {
    /**
     * Hilt's generated base of the date picker and the debt reminder (@AndroidEntryPoint): once
     * attached, their injected fields are the app component's, whichever screen opens them.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (this instanceof JalaliDateTimePickerDialog) {
            AppComponent app = (AppComponent) ((GeneratedComponentHolder) context.getApplicationContext()).generatedComponent();
            ((JalaliDateTimePickerDialog) this).setRepositoryDate(app.dateRepository.get());
        } else if (this instanceof DebtSmsPreviewDialogFragment) {
            // The debt reminder's repository, for the person of the arguments that the chart hands on.
            AppComponent app = (AppComponent) ((GeneratedComponentHolder) context.getApplicationContext()).generatedComponent();
            DebtSmsRepository repository = new DebtSmsRepository((DaoPersonal) app.daoPersonalProvider.get(), new ScopeComponent(app, null, null).createMainService());
            repository.personId = requireArguments().getLong("personal_id");
            ((DebtSmsPreviewDialogFragment) this).setDebtSmsRepository(repository);
            ((DebtSmsPreviewDialogFragment) this).setFiles((FileHelper) app.fileHelperProvider.get());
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
