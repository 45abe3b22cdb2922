package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.lorvanex.factor.AcShowCard;
import android.view.View;

/** The bank cards list's select button (MultiTypeAdapter type 0): the row's card becomes the invoice's card, and the list closes. */
public final class AccountSelectClick implements View.OnClickListener {
    public final MultiTypeAdapter adapter;

    public AccountSelectClick(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        AcShowCard activity = (AcShowCard) this.adapter.listener;
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("id_obj", RowScreens.tagId(view)));
        // The chosen card becomes the invoice's card in the print settings (the default-account task), then the list closes.
        HesabInfoArgs cards = activity.getViewModel();
        HesabViewModel chosen = new HesabViewModel(new DaoHolder(cards.repository.holder), cards.dataHelper);
        chosen.defaultSavedState.observe(activity, saved -> activity.finish());
        Coroutines.launch(LifecycleUtils.getLifecycleScope(activity), IoScheduler.INSTANCE, null, new SuspendDbTask(chosen, RowScreens.tagId(view), null, (byte) 2), 2);
    }
}
