package unnamed;

import androidx.recyclerview.widget.DiffUtil;

import com.lorvanex.proforma_transfer.InboxEntry;

import java.util.Objects;

/**
 * The proforma lists' item comparisons (ProformaListAdapter): kind 0 topic records, kind 1 inbox
 * entries, kind 2 (or any other) outgoing proforma rows. A row is the same item when its id is the
 * same; its contents are the same when the whole value is equal.
 */
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    public final byte kind;

    public ItemDiffCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0:
                return Objects.equals(((TopicRecord) oldItem).id, ((TopicRecord) newItem).id);
            case 1:
                return Objects.equals(((InboxEntry) oldItem).getInvoice().getKey(), ((InboxEntry) newItem).getInvoice().getKey());
            default:
                return ((ProformaRow) oldItem).invoice.idPishFactor == ((ProformaRow) newItem).invoice.idPishFactor;
        }
    }

    @Override
    public boolean areContentsTheSame(Object oldItem, Object newItem) {
        switch (kind) {
            case 0:
            case 1:
                return oldItem.equals(newItem);
            default: {
                ProformaRow oldRow = (ProformaRow) oldItem;
                ProformaRow newRow = (ProformaRow) newItem;
                return oldRow.invoice.equals(newRow.invoice) && oldRow.selected == newRow.selected && oldRow.enabled == newRow.enabled;
            }
        }
    }
}
