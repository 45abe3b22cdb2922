package unnamed;


import android.view.View;

/** A notification's unread marker (PreviewAdapter mode 2): marks the message read. */
public final class NotificationClickListener implements View.OnClickListener {
    public final PreviewAdapter adapter;

    public NotificationClickListener(PreviewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The tapped message is marked read in the list: grey text, no unread marker.
        long id = RowScreens.tagId(view);
        java.util.List rows = (java.util.List) this.adapter.data;
        for (int i = 0; i < rows.size(); i++) {
            MessageRow row = (MessageRow) rows.get(i);
            if (row.id != null && row.id == id) {
                row.isRead = true;
                this.adapter.notifyItemChanged(i);
                return;
            }
        }
    }
}
