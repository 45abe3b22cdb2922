/*
 * Opens a popup at the tapped view and chooses its menu by the host's runtime class:
 * RizFactActivity, D36SR, or else a ProformaListAdapter. record is set only by the two-argument
 * constructor and read only in that last branch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import androidx.appcompat.widget.PopupMenu;

import com.lorvanex.R;
import com.lorvanex.factor.ActRizFactRowChange;
import com.lorvanex.factor.RizFactActivity;
import com.lorvanex.personal.D36SR;

/**
 * Opens a popup menu at the tapped view: the invoice lines' (row order), the person list's (Excel
 * export and import, exit; handled by DispatchHost) or a topic row's (rename, delete).
 */
public final class MenuClickListener implements View.OnClickListener {
    public final Object host;
    public final TopicRecord record;

    public MenuClickListener(Object host) {
        this.host = host;
        this.record = null;
    }

    public MenuClickListener(ProformaListAdapter adapter, TopicRecord record) {
        this.host = adapter;
        this.record = record;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(view.getContext(), view);
        if (host instanceof RizFactActivity) {
            popup.inflate(R.menu.menu_riz_fact);
            RizFactActivity activity = (RizFactActivity) host;
            // The item is not checked: any choice opens the row-order screen and reports the click
            // handled.
            popup.setOnMenuItemClickListener(item -> {
                activity.startActivity(new Intent(activity, ActRizFactRowChange.class));
                return true;
            });
        } else if (host instanceof D36SR) {
            popup.inflate(R.menu.menu_person_list);
            popup.setOnMenuItemClickListener(new DispatchHost(host, (byte) 0));
        } else {
            // The host must be a ProformaListAdapter whose data is a TopicItemClick; any other
            // host fails this cast.
            TopicPickerDialogFragment fragment = ((TopicItemClick) ((ProformaListAdapter) host).data).fragment;
            popup.inflate(R.menu.menu_topic_row);
            // Rename uses kind 0 and delete kind 1, each bound to this row's record.
            popup.getMenu().findItem(R.id.mu_rename_topic).setOnMenuItemClickListener(new MenuItemClickHandler(fragment, record, (byte) 0));
            popup.getMenu().findItem(R.id.mu_delete_topic).setOnMenuItemClickListener(new MenuItemClickHandler(fragment, record, (byte) 1));
        }
        // Shown only after the menu and its listeners are set.
        popup.show();
    }
}
