/*
 * On a tap, copies the first item of the primary clip, turned into text, into the edit text of the
 * link input on the person screen the listener was made with.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.personal.CEFd9;

/** Puts the clipboard's text into the person's link field. */
public final class PasteClickListener implements View.OnClickListener {
    public final CEFd9 activity;

    public PasteClickListener(CEFd9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = clipboard.getPrimaryClip();
        // An absent or empty clip leaves the field as it was. coerceToText also turns URI or
        // intent items into text.
        if (clip != null && clip.getItemCount() > 0) {
            ((CusEditTextInput) activity.viewBinding.linkInput).getEditText1().setText(clip.getItemAt(0).coerceToText(activity));
        }
    }
}
