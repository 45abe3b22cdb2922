package unnamed;

import android.app.Activity;
import android.content.Intent;
import com.lorvanex.factor.AcShowCard;
import android.view.View;

/** The bank cards list's select button (MultiTypeAdapter type 0): hands the row's card id back to the opening screen and closes the list. */
public final class AccountSelectClick implements View.OnClickListener {
    public final MultiTypeAdapter adapter;

    public AccountSelectClick(MultiTypeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        AcShowCard activity = (AcShowCard) this.adapter.listener;
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("id_obj", RowScreens.tagId(view)));
        activity.finish();
    }
}
