/*
 * Groups unrelated helpers. The instance side fills a DialogParams and turns it into a dialog in
 * create(). The static side builds a toast whose layout is made in code, and reads class-path
 * resources and raw bytes. Every toast alias goes through make(), so a change there reaches all of
 * them.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A coloured toast with an icon (make and its other names); a dialog builder on DialogParams
 * (the constructor); marker constants; and the class-path resource reader of the reflection code.
 */
public final class AlertSnackbar {
    /**
     * Each marker is a separate instance with a null context and theme 0, so only its identity
     * sets it apart.
     */
    public static final AlertSnackbar FIXED = new AlertSnackbar(null, 0), FALLBACK = new AlertSnackbar(null, 0),
            STANDARD = new AlertSnackbar(null, 0), ALERT = new AlertSnackbar(null, 0);

    public final Context context;
    public final int theme;
    /**
     * This field is declared as Object but always holds a DialogParams, so the casts in the
     * setters and in create() hold.
     */
    public final Object params = new DialogParams();

    public AlertSnackbar(Context context, int theme) {
        this.context = context;
        this.theme = theme;
    }

    public void setPositiveButton(String text, Refreshable listener) {
        ((DialogParams) params).positiveText = text;
        ((DialogParams) params).positiveListener = listener;
    }

    public void setNegativeButton(String text) {
        ((DialogParams) params).negativeText = text;
    }

    /**
     * Builds the dialog but does not show it; the wrapper's show() does that.
     */
    public AlertDialogWrapper create() {
        return new AlertDialogWrapper(((DialogParams) params).builder(context, theme).create());
    }

    /** A toast that shows; h() shows it too. */
    public static final class Message extends Toast {
        public Message(Context context) {
            super(context);
        }

        public void h() {
            show();
        }
    }

    /** The message beside the icon, white on a rounded box of the given colour. */
    public static Message make(Context context, CharSequence message, int icon, int color, int duration, Typeface typeface) {
        // Sizes are dp scaled by density: at density 2.0, the padding is 24 px, the corner radius
        // 48 px and the icon 48 by 48 px.
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (12 * density);
        LinearLayout box = new LinearLayout(context);
        box.setGravity(Gravity.CENTER_VERTICAL);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(pad * 2);
        box.setBackground(background);
        ImageView image = new ImageView(context);
        image.setImageResource(icon);
        box.addView(image, new LinearLayout.LayoutParams((int) (24 * density), (int) (24 * density)));
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(0xFFFFFFFF);
        text.setPadding(pad, 0, 0, 0);
        if (typeface != null) text.setTypeface(typeface);
        box.addView(text);
        Message toast = new Message(context);
        toast.setView(box);
        // The duration is passed to Toast as it is (LENGTH_SHORT is 0, LENGTH_LONG is 1).
        toast.setDuration(duration);
        return toast;
    }

    public static Message makeAlert(Context context, CharSequence message, int icon, int color, int duration, Typeface typeface) {
        return make(context, message, icon, color, duration, typeface);
    }

    public static Message showAlert(Context context, CharSequence message, int icon, int color, int duration, Typeface typeface) {
        return make(context, message, icon, color, duration, typeface);
    }

    public static Message create(Context context, CharSequence message, int icon, int color, int duration, Typeface typeface) {
        return make(context, message, icon, color, duration, typeface);
    }

    /**
     * Unlike make(), this takes the duration first.
     */
    public static Toast makeMessage(int duration, Context context, String message) {
        return Toast.makeText(context, message, duration);
    }

    public static InputStream openResource(String path) {
        ClassLoader loader = AlertSnackbar.class.getClassLoader();
        // A class loaded by the bootstrap loader has no class loader, hence the fallback to the
        // system loader. Either way, a missing resource gives null.
        return loader != null ? loader.getResourceAsStream(path) : ClassLoader.getSystemResourceAsStream(path);
    }

    public static void writeTo(Object data, OutputStream out) throws IOException {
        // data must be a byte[], or the cast throws ClassCastException; the stream is neither
        // flushed nor closed here.
        out.write((byte[]) data);
    }
}
