package unnamed;

import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.ImageButton;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.lorvanex.proforma_transfer.InboxEntry;

/**
 * The received proformas' list side of the transfer screen, as its rows use it: the context, the
 * date formatter, the labelled texts of a row and the menu of a row, whose choice goes to the
 * screen's actions.
 */
public class InboxController {
    public static final int ACTION_RESTORE = 0;
    public static final int ACTION_DELETE = 1;
    public static final int ACTION_SAVE = 2;
    public static final int ACTION_CONVERT = 3;

    public final Context context;
    public final DateFormatter dateFormatter;
    public final ItemActionCallback actions;

    public InboxController(Context context, DateFormatter dateFormatter, ItemActionCallback actions) {
        this.context = context;
        this.dateFormatter = dateFormatter;
        this.actions = actions;
    }

    /** "label: value" in the view, which is hidden when the value is blank. */
    public static void setLabeledText(TextView view, String label, String value) {
        if (value == null || value.trim().isEmpty()) {
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.setText(label + ": " + value);
    }

    /** The row's menu at its button; the chosen action goes to the screen with the entry. */
    public void dispatch(ImageButton anchor, InboxEntry entry, ActionOptions options) {
        PopupMenu menu = new PopupMenu(anchor.getContext(), anchor);
        if (options.kind == 9) {
            menu.getMenu().add(Menu.NONE, ACTION_SAVE, 0, "\u0630\u062e\u06cc\u0631\u0647 \u062f\u0631 \u067e\u06cc\u0634\u200c\u0641\u0627\u06a9\u062a\u0648\u0631\u0647\u0627");
            menu.getMenu().add(Menu.NONE, ACTION_CONVERT, 1, "\u062a\u0628\u062f\u06cc\u0644 \u0628\u0647 \u0641\u0627\u06a9\u062a\u0648\u0631");
            menu.getMenu().add(Menu.NONE, ACTION_DELETE, 2, "\u062d\u0630\u0641");
        }
        menu.setOnMenuItemClickListener(item -> {
            actions.onInboxAction(entry, item.getItemId());
            return true;
        });
        menu.show();
    }
}
