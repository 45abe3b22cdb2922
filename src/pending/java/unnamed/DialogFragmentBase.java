package unnamed;

import androidx.fragment.app.DialogFragment;

/** The base of the app's other dialogs. */
public class DialogFragmentBase extends DialogFragment {
}
