package unnamed;

import android.os.Bundle;
import com.lorvanex.factor.AcShowCard;
import android.view.View;

/** The bank cards list's edit button (MultiTypeAdapter type 0): opens the card form on the row's card. */
public final class AccountEditClick implements View.OnClickListener {
    public final MultiTypeAdapter adapter;

    public AccountEditClick(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The card form, opened on the tapped card; a save reloads the list (AppBridge kind 3).
        AcShowCard activity = (AcShowCard) this.adapter.listener;
        CardNumberDialogFragment dialog = new CardNumberDialogFragment();
        Bundle args = new Bundle();
        args.putLong("id_obj", RowScreens.tagId(view));
        dialog.setArguments(args);
        dialog.setSubmitListener(new AppBridge(activity, (byte) 3));
        dialog.show(activity.getSupportFragmentManager(), "card_num");
    }
}
