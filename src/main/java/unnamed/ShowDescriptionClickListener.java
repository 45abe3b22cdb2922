/*
 * Opens a description dialog filled with the current row's description, or empty text when that is
 * null, wires its confirm action back to the activity through a callback, and shows it under the
 * tag "frgdes".
 */
package unnamed;

import android.view.View;

import com.lorvanex.factor.RizFactActivity;

public final class ShowDescriptionClickListener implements View.OnClickListener {
    public final RizFactActivity activity;

    public ShowDescriptionClickListener(RizFactActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        DescriptionDialog dialog = new DescriptionDialog();
        RizFactActivity activity = this.activity;
        String description = activity.currentRow.description;
        dialog.initialText = description == null ? "" : description;
        dialog.onConfirm = new MultiActionCallback(activity, (byte) 22);
        dialog.showDialog(activity.fragmentManager(), "frgdes");
    }
}
