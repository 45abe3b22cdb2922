package unnamed;

import android.content.Context;

/** AlertDialogBuilder, or with no type a dialog made from its params. */
public final class DialogBuilder extends AlertDialogBuilder {
    public final DialogParams params;

    public DialogBuilder(Context context, int type) {
        super(context, type);
        params = null;
    }

    public DialogBuilder(Context context) {
        super(context, 0);
        params = new DialogParams();
    }

    @Override
    public void show() {
        if (params == null) super.show();
        else dialog = params.builder(context, 0).show();
    }
}
