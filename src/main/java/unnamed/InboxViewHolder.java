package unnamed;

import android.view.View;
import android.widget.ImageButton;

import com.lorvanex.proforma_transfer.InboxEntry;

/**
 * A row of the received proformas' list: its controller, its views and the entry it shows. The
 * menu button opens the entry's menu; the restore button (shown for a deleted entry) brings it back.
 */
public final class InboxViewHolder extends BaseViewHolder {
    public final InboxController controller;
    public final DebtSmsPreviewBinding binding;
    public InboxEntry entry;

    public InboxViewHolder(InboxController controller, DebtSmsPreviewBinding binding) {
        super(binding.root);
        this.controller = controller;
        this.binding = binding;
        binding.actionButton = binding.more;
        ((ImageButton) binding.more).setOnClickListener(new InboxEntryActionListener(controller, this));
        binding.restore.setOnClickListener(view -> {
            if (entry != null) {
                controller.actions.onInboxAction(entry, InboxController.ACTION_RESTORE);
            }
        });
    }
}
