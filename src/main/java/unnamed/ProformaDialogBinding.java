/*
 * Holds the proforma export dialog's views: a ScrollView root, the cancel, save and share buttons,
 * the sender name field with its layout, and a summary text. All of them are passed in and kept as
 * final fields.
 */
package unnamed;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding of the proforma export dialog (dialog_proforma_export). */
public final class ProformaDialogBinding implements ViewBinding {
    public final ScrollView root;
    public final MaterialButton cancel, save, share;
    public final TextInputEditText senderName;
    public final TextInputLayout senderNameLayout;
    public final TextView summary;

    /**
     * share comes after senderNameLayout in the parameter list, not beside the other buttons, so
     * callers must follow this order.
     */
    public ProformaDialogBinding(ScrollView root, MaterialButton cancel, MaterialButton save, TextInputEditText senderName, TextInputLayout senderNameLayout, MaterialButton share, TextView summary) {
        this.root = root;
        this.cancel = cancel;
        this.save = save;
        this.senderName = senderName;
        this.senderNameLayout = senderNameLayout;
        this.share = share;
        this.summary = summary;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
