package unnamed;

import android.content.Context;
import android.graphics.Rect;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

/**
 * The material dialog builder under its shrunk name: b holds the title, message and view, d the
 * background insets (the theme's own are kept); x() adds the close button, d() builds the dialog and t() shows it.
 */
public final class qb3 extends MaterialAlertDialogBuilder {
    public final pe b;
    public final Rect d = new Rect();

    public qb3(Context context, int theme) {
        super(context, theme);
        this.b = new pe(getContext());
    }

    public qb3 x(CharSequence text) {
        setNegativeButton(text, null);
        return this;
    }

    public AlertDialog d() {
        if (b.d != null) setTitle(b.d);
        if (b.f != null) setMessage(b.f);
        if (b.q != null) setView(b.q);
        return create();
    }

    public AlertDialog t() {
        AlertDialog dialog = d();
        dialog.show();
        return dialog;
    }
}
