package unnamed;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.lorvanex.R;
import com.lorvanex.chek.ChekEditorActivity;

/** The menu of a spent cheque: taking it back, which the form answers. */
public final class MenuSpendClickListener implements View.OnClickListener {
    public final ChekEditorActivity activity;

    public MenuSpendClickListener(ChekEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(activity, view);
        popup.inflate(R.menu.menu_spend_chek);
        popup.setOnMenuItemClickListener(activity);
        popup.show();
    }
}
