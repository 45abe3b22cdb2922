package unnamed;

import android.os.Bundle;
import android.view.View;
import com.lorvanex.factor.AcShowCard;

/** The add button of the bank cards screen: opens the card form for a new card (id_obj 0). */
public final class AddCardClickListener implements View.OnClickListener {
    public final AcShowCard activity;

    public AddCardClickListener(AcShowCard activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        CardNumberDialogFragment dialog = new CardNumberDialogFragment();
        Bundle args = new Bundle();
        args.putLong("id_obj", 0L);
        dialog.setArguments(args);
        dialog.setSubmitListener(new AppBridge(activity, (byte) 3));
        dialog.show(activity.getSupportFragmentManager(), "card_num");
    }
}
