package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** A row of the last invoices and payments list (res_last_fact); its adapter fills the fields. */
public final class LastFactHolder extends BaseViewHolder {
    public ImageView inOutImage;
    public ImageView openImage;
    public TextView typeText;
    public TextView amountText;
    public TextView descText;

    public LastFactHolder(View view) {
        super(view);
    }
}
