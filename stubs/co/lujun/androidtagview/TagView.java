// Stand-in for androidtagview's TagView (not served): one tag, its text in a rounded box, with a cross
// that removes it when the container enables it.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.view.MotionEvent;
import android.widget.TextView;

public class TagView extends TextView {
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        /**
         * Nothing in this stub ever calls onSelectedTagDrag, since it has no drag handling; the
         * library reports tag drags through it.
         */
        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    private final TagContainerLayout container;
    private final Paint crossPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    TagView(Context context, TagContainerLayout container, String text) {
        super(context);
        this.container = container;
        setText(text);
        setOnClickListener(v -> {
            if (container.listener != null) container.listener.onTagClick(position(), text);
        });
        setOnLongClickListener(v -> {
            if (container.listener != null) container.listener.onTagLongClick(position(), text);
            return container.listener != null;
        });
    }

    int position() {
        return (Integer) getTag();
    }

    void applyStyle() {
        GradientDrawable box = new GradientDrawable();
        box.setColor(container.tagBackgroundColor);
        box.setCornerRadius(container.tagBorderRadius);
        box.setStroke(1, container.tagBorderColor);
        setBackground(box);
        setTextColor(container.tagTextColor);
        int pad = (int) (getTextSize() / 2);
        setPadding(pad, pad / 2, container.enableCross ? pad + (int) getTextSize() : pad, pad / 2);
    }

    private float crossLeft() {
        return getWidth() - getPaddingRight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!container.enableCross) return;
        float size = getTextSize() / 2, left = crossLeft() + size / 2, top = (getHeight() - size) / 2;
        crossPaint.setColor(container.crossColor);
        crossPaint.setStrokeWidth(size / 5);
        canvas.drawLine(left, top, left + size, top + size, crossPaint);
        canvas.drawLine(left, top + size, left + size, top, crossPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean onCross = container.enableCross && event.getX() >= crossLeft() - container.crossAreaPadding / 2;
        if (onCross && event.getAction() == MotionEvent.ACTION_UP) {
            if (container.listener != null) container.listener.onTagCrossClick(position());
            return true;
        }
        return onCross || super.onTouchEvent(event);
    }
}
