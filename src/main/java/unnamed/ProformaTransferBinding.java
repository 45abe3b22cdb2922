/*
 * Holds the proforma transfer screen's views as final fields, each set once by the constructor.
 * The inbox and outgoing panes come as their own nested bindings. The root layout is reached both
 * through getRoot, as ViewBinding requires, and through getContainer.
 */
package unnamed;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.button.MaterialButton;
import unnamed.InboxBinding;
import unnamed.OutgoingBinding;

/** View binding of the proforma transfer screen (activity_proforma_transfer). */
public final class ProformaTransferBinding implements ViewBinding {
    public final LinearLayout root, modeTabs;
    public final ImageButton back;
    public final FrameLayout exportForm;
    /**
     * The inbox and outgoing panes are nested bindings, so their views are reached through these
     * objects and not as fields of this class.
     */
    public final InboxBinding inbox;
    public final MaterialButton inboxTab, outgoingTab;
    public final OutgoingBinding outgoing;
    public final TextView status, title;

    public ProformaTransferBinding(LinearLayout root, ImageButton back, FrameLayout exportForm, InboxBinding inbox, MaterialButton inboxTab, LinearLayout modeTabs, OutgoingBinding outgoing, MaterialButton outgoingTab, TextView status, TextView title) {
        this.root = root;
        this.back = back;
        this.exportForm = exportForm;
        this.inbox = inbox;
        this.inboxTab = inboxTab;
        this.modeTabs = modeTabs;
        this.outgoing = outgoing;
        this.outgoingTab = outgoingTab;
        this.status = status;
        this.title = title;
    }

    /** The screen's root layout, under the name the transfer jobs anchor their messages to. */
    public LinearLayout getContainer() {
        return root;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
