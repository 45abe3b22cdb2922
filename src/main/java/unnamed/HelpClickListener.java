/*
 * On a tap, shows a dialog on the held activity with one message and one button whose listener is
 * null, so the button only closes the dialog.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lorvanex.R;
import com.lorvanex.transf.AcOlToNe;

/** The transfer screen's "what is the old database" button: explains it. */
public final class HelpClickListener implements View.OnClickListener {
    public final AcOlToNe activity;

    public HelpClickListener(AcOlToNe activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        new AlertDialog.Builder(activity).setMessage(R.string.rahnama_db_ghadimi).setPositiveButton(R.string.bale, null).show();
    }
}
