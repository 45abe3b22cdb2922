package unnamed;

import android.view.View;
import android.widget.TextView;

/** A message of the notifications list (res_notfi): text, date and unread marker; its adapter fills the fields. */
public final class NotificationViewHolder extends BaseViewHolder {
    public TextView messageText;
    public TextView dateText;
    public TextView readText;

    public NotificationViewHolder(View view) {
        super(view);
    }
}
