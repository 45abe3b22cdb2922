/*
 * Reads the text of the person form's link input when the button is tapped and puts it on the
 * system clipboard as plain text labelled "link".
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.personal.CEFd9;

/** Copies the person's link to the clipboard. */
public final class CopyClickListener implements View.OnClickListener {
    public final CEFd9 activity;

    public CopyClickListener(CEFd9 activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // String.valueOf turns a null text into the string "null" instead of failing.
        String link = String.valueOf(((CusEditTextInput) activity.viewBinding.linkInput).getEditText1().getText());
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("link", link));
    }
}
