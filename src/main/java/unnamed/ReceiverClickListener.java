package unnamed;

import android.widget.TextView;

import com.lorvanex.naghd.XTRac;

/** The transfer's receiver field: picked as the payer field is, shown in the receiver view. */
public final class ReceiverClickListener extends PayerClickListener {
    public ReceiverClickListener(XTRac activity) {
        super(activity);
    }

    @Override
    protected TextView field() {
        return activity.binding.receiverView;
    }
}
