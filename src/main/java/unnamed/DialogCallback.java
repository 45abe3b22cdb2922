package unnamed;

import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import com.lorvanex.R;
import com.lorvanex.uncat.CusEditText;

/**
 * The views of the code-change dialog (root, done button, text field); or, given a screen, the
 * "exit" answer of its dialog, which closes the screen.
 */
public final class DialogCallback implements Refreshable, SelectXlsListener {
    public final View root, button;
    public final CusEditText editText;
    public final Object owner;
    /** Run as the dialog's answer instead of closing the screen, when given. */
    public final Runnable action;
    /** The export folder dialog's answer kind: 0 = the person list's Excel export. */
    public final byte kind;

    public DialogCallback(View root, View button, CusEditText editText) {
        this.root = root;
        this.button = button;
        this.editText = editText;
        this.owner = null;
        this.action = null;
        this.kind = -1;
    }

    public DialogCallback(Object owner) {
        this(owner, (byte) -1);
    }

    public DialogCallback(Object owner, byte kind) {
        this.root = this.button = null;
        this.editText = null;
        this.owner = owner;
        this.action = null;
        this.kind = kind;
    }

    /** The answer of a date dialog opened at time on a screen: it runs action. */
    public DialogCallback(Activity owner, long time, boolean withTime, Runnable action) {
        this.root = this.button = null;
        this.editText = null;
        this.owner = owner;
        this.action = action;
        this.kind = -1;
    }

    @Override
    public void onFolderPicked(Uri folder, boolean saveImages) {
        // kind 0: the person list's export runs PersonXlsExporter over the list's export view model;
        // its end is shown as the Excel file saved or not.
        FragmentActivity screen = (FragmentActivity) owner;
        PersonalExportViewModel model = new ViewModelProvider(screen).get(PersonalExportViewModel.class);
        model.export(folder, saveImages).getExported().observe(screen, saved ->
                Toast.makeText(screen, saved ? R.string.bb_excel_saved : R.string.bb_excel_failed, Toast.LENGTH_LONG).show());
    }

    @Override
    public void refresh() {
        if (action != null) action.run();
        else if (owner instanceof Activity) ((Activity) owner).finish();
    }
}
