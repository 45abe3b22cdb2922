/*
 * Holds the views of one line of the invoice being written. The constructor only hands the item
 * view to BaseViewHolder, so every field stays null until the adapter assigns it.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

/** A line of the invoice being written (res_lyr_listview_item_riz_fact). */
public final class InvoiceItemViewHolder extends BaseViewHolder {
    public TextView deleteButton, editButton, productText, quantityText, unitPriceText, totalText, finalUnitPriceText,
            discountText, rowText, taxDescriptionText;
    public ImageView descriptionImage;
    public Group unitPriceGroup;

    public InvoiceItemViewHolder(View itemView) {
        super(itemView);
    }
}
