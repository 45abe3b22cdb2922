package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

/** A cheque row of a payment's list; its adapter fills the fields. */
public final class CashViewHolder extends BaseViewHolder {
    public AppCompatImageView imgDel;
    public AppCompatImageView imgEdit;
    public TextView tvMablagh;
    public TextView tvNoe;
    public TextView tvDate;

    public CashViewHolder(View view) {
        super(view);
    }
}
