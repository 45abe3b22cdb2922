package unnamed;

import android.view.View;
import android.widget.TextView;

/** A row of the bank accounts list; its adapter fills the fields. */
public final class AccountViewHolder extends BaseViewHolder {
    public TextView tvTitle;
    public TextView tvSelect;
    public TextView tvCardNumber;
    public TextView tvNameSaheb;
    public TextView tvInfoSayer;
    public TextView tvEdit;

    public AccountViewHolder(View view) {
        super(view);
    }
}
