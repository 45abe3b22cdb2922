/*
 * Measures and styles text for a host view that is held only weakly. applyStyle loads a TextStyle
 * into the shared TextPaint, copies the host's drawable state into it, marks the text for
 * remeasuring and asks the host to lay out again. measureText then records the width and the
 * ascent height and clears that flag.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;

import java.lang.ref.WeakReference;

public final class TextLayoutHelper {
    /**
     * Flag 1 is Paint.ANTI_ALIAS_FLAG.
     */
    public final TextPaint textPaint = new TextPaint(1);
    public final StateCallback stateCallback = new StateCallback(this, (byte) 1);

    public float textWidth;
    public float textHeight;
    public boolean needsMeasure = true;
    public TextStyle style;
    /**
     * The host is held through a weak reference, and every use checks get() for null.
     */
    public WeakReference viewRef = new WeakReference(null);

    public TextLayoutHelper(TextHost view) {
        this.viewRef = new WeakReference(view);
    }

    public final void measureText(String text) {
        TextPaint textPaint = this.textPaint;
        float width = 0.0f;
        // Null text measures as 0 width and 0 height.
        float a = text != null ? textPaint.measureText((CharSequence) text, 0, text.length()) : 0.0f;
        this.textWidth = a;
        if (text != null) {
            // Height is only the absolute ascent, with no descent; for example, an ascent of -28
            // gives a height of 28.
            width = Math.abs(textPaint.getFontMetrics().ascent);
        }
        this.textHeight = width;
        this.needsMeasure = false;
    }

    public final void applyStyle(TextStyle textStyle, Context context) {
        // Passing the same style instance does nothing. Passing null clears the style and still
        // requests layout, but does not mark the text for remeasuring.
        if (this.style != textStyle) {
            this.style = textStyle;
            if (textStyle != null) {
                TextPaint textPaint = this.textPaint;
                textStyle.prepare(context, textPaint, this.stateCallback);
                TextHost textHost = (TextHost) this.viewRef.get();
                if (textHost != null) {
                    textPaint.drawableState = textHost.getState();
                }
                textStyle.finish(context, textPaint, this.stateCallback);
                this.needsMeasure = true;
            }
            TextHost textHost2 = (TextHost) this.viewRef.get();
            if (textHost2 != null) {
                textHost2.requestLayout();
                textHost2.onStateChange(textHost2.getState());
            }
        }
    }
}
