package unnamed;

import android.content.Context;
import android.view.View;

/** What a dialog builder (qb3) shows: its context, title, message and custom view, under their shrunk names. */
public final class pe {
    public final Context a;
    public CharSequence d;
    public CharSequence f;
    public View q;

    public pe(Context context) {
        this.a = context;
    }
}
