// Stand-in for androidtagview's TagContainerLayout (not served): holds its tags as TagViews laid out in
// wrapping rows, shows them in the colours set on it and returns their texts. Tags are not reordered by
// dragging, and only the custom colours (theme -1) are drawn.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import java.util.ArrayList;
import java.util.List;

public class TagContainerLayout extends ViewGroup {
    /** The tag views in order; each one's view tag is its position. */
    public List<View> Q = new ArrayList<>();
    TagView.OnTagClickListener listener;
    boolean enableCross;
    int tagTextColor = Color.BLACK, tagBackgroundColor = Color.LTGRAY, tagBorderColor = Color.DKGRAY, crossColor = Color.DKGRAY;
    int borderColor = Color.TRANSPARENT;
    float tagBorderRadius, crossAreaPadding, borderWidth;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int gap;

    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = (int) (4 * context.getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
    }

    public List<String> getTags() {
        List<String> tags = new ArrayList<>();
        for (View view : Q) tags.add(((TagView) view).getText().toString());
        return tags;
    }

    public void addTag(String text) {
        TagView view = new TagView(getContext(), this, text);
        view.setTag(Q.size());
        view.applyStyle();
        Q.add(view);
        addView(view);
    }

    public void removeTag(int position) {
        if (position < 0 || position >= Q.size()) throw new RuntimeException("Illegal position!");
        Q.remove(position);
        removeViewAt(position);
        for (int i = position; i < Q.size(); i++) Q.get(i).setTag(i);
        postInvalidate();
    }

    public void removeAllTags() {
        Q.clear();
        removeAllViews();
        postInvalidate();
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
    }

    public void setDragEnable(boolean enable) {
    }

    public void setEnableCross(boolean enable) {
        enableCross = enable;
        restyle();
    }

    public void setTheme(int theme) {
    }

    public void setBorderColor(int color) {
        borderColor = color;
        invalidate();
    }

    public void setBorderWidth(float width) {
        borderWidth = width;
        invalidate();
    }

    public void setTagTextColor(int color) {
        tagTextColor = color;
        restyle();
    }

    public void setTagBorderRadius(float radius) {
        tagBorderRadius = radius;
        restyle();
    }

    public void setCrossAreaPadding(float padding) {
        crossAreaPadding = padding;
    }

    public void setTagBackgroundColor(int color) {
        tagBackgroundColor = color;
        restyle();
    }

    public void setTagBorderColor(int color) {
        tagBorderColor = color;
        restyle();
    }

    public void setCrossColor(int color) {
        crossColor = color;
        restyle();
    }

    private void restyle() {
        for (View view : Q) ((TagView) view).applyStyle();
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec), x = getPaddingLeft(), y = getPaddingTop(), row = 0;
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) width = Integer.MAX_VALUE;
        for (View child : Q) {
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST), MeasureSpec.UNSPECIFIED);
            if (x > getPaddingLeft() && x + child.getMeasuredWidth() > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += row + gap;
                row = 0;
            }
            x += child.getMeasuredWidth() + gap;
            row = Math.max(row, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width == Integer.MAX_VALUE ? x : width, widthMeasureSpec),
                resolveSize(y + row + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, x = getPaddingLeft(), y = getPaddingTop(), row = 0;
        for (View child : Q) {
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            if (x > getPaddingLeft() && x + w > width - getPaddingRight()) {
                x = getPaddingLeft();
                y += row + gap;
                row = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w + gap;
            row = Math.max(row, h);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (borderWidth <= 0) return;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(borderWidth);
        borderPaint.setColor(borderColor);
        // This stub draws only a square-cornered outline, and none at zero width, while the
        // library's container paints its own rounded background and border.
        canvas.drawRect(0, 0, getWidth(), getHeight(), borderPaint);
    }
}
