package unnamed;

import android.view.View;

/** A card of a received proforma's preview (customer, line or summary); its adapter binds the item view. */
public final class PreviewViewHolder extends BaseViewHolder {
    public PreviewViewHolder(View view) {
        super(view);
    }
}
