package unnamed;

import android.content.Context;

/** The callbacks of the topic dialog's rows: the dialog their menus act on. */
public final class TopicItemClick implements GroupListener {
    public final TopicPickerDialogFragment fragment;
    public final Context context;

    public TopicItemClick(TopicPickerDialogFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }
}
