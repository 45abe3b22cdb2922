/*
 * Sends clicks on an inbox row to the shared InboxController, passing the row's action button, the
 * entry bound to the holder and a new ActionOptions made from 9.
 */
package unnamed;

import android.view.View;
import android.widget.ImageButton;

import com.lorvanex.proforma_transfer.InboxEntry;

public final class InboxEntryActionListener implements View.OnClickListener {
    public final InboxController controller;
    public final InboxViewHolder holder;

    public InboxEntryActionListener(InboxController inboxController, InboxViewHolder inboxViewHolder) {
        this.controller = inboxController;
        this.holder = inboxViewHolder;
    }

    @Override
    public final void onClick(View view) {
        InboxViewHolder inboxViewHolder = this.holder;
        ImageButton imageButton = (ImageButton) inboxViewHolder.binding.actionButton;
        InboxEntry inboxEntry = inboxViewHolder.entry;
        // The holder must have an entry bound before a click; otherwise the uninitialized-property
        // exception for entry is thrown.
        if (inboxEntry != null) {
            ActionOptions options = new ActionOptions((byte) 9);
            this.controller.dispatch(imageButton, inboxEntry, options);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("entry");
        throw null;
    }
}
