package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** A row of a person's account book: row number, kind, amount, description, show button and PDF icon; its adapter fills the fields. */
public final class PaymentViewHolder extends BaseViewHolder {
    public TextView rowText;
    public TextView typeText;
    public TextView amountText;
    public TextView descriptionText;
    public TextView showButton;
    public ImageView pdfImage;

    public PaymentViewHolder(View view) {
        super(view);
    }
}
