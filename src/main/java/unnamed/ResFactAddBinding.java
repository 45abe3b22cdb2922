package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of a person's invoice dialog (res_fact_add, FactAddDialogFragment), by the names
 * the dialog reads: the sale and purchase cards (extra, buffer), the two return cards (parent,
 * label), the proforma card (cache) and the person's name.
 */
public final class ResFactAddBinding implements ViewBinding {
    public final ConstraintLayout owner;
    /** card_fact_bargasht_az_forosh */
    public final CardView parent;
    /** card_fact_bargasht_az_kharid */
    public final CardView label;
    /** card_fact_frsh: a new sale invoice. */
    public final CardView extra;
    /** card_fact_khard: a new purchase invoice. */
    public final CardView buffer;
    /** card_fact_pish_fact */
    public final CardView cache;
    /** tv_name_daryaft */
    public final TextView nameText;

    public ResFactAddBinding(ConstraintLayout root, CardView returnFromSale, CardView returnFromPurchase, CardView sale,
            CardView purchase, CardView proforma, TextView nameText) {
        this.owner = root;
        this.parent = returnFromSale;
        this.label = returnFromPurchase;
        this.extra = sale;
        this.buffer = purchase;
        this.cache = proforma;
        this.nameText = nameText;
    }

    @Override
    public View getRoot() {
        return owner;
    }
}
