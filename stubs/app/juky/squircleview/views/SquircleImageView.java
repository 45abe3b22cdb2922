// Stand-in for squircleview's SquircleImageView (not served): an image view drawn inside a squircle
// (a superellipse, |x|^4 + |y|^4 = 1) filled with its colour under the image.
package app.juky.squircleview.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatImageView;

public class SquircleImageView extends AppCompatImageView {
    private static final int COLOR = 0xFFE0E0E0;
    private final Path shape = new Path();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SquircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The fill colour is fixed in this stub and attrs only reach the base view, whereas
        // squircleview lets its background colour be set from XML attributes.
        paint.setColor(COLOR);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        shape.reset();
        for (int i = 0; i < 64; i++) {
            double t = i * Math.PI / 32, c = Math.cos(t), s = Math.sin(t);
            float x = (float) (w / 2.0 * (1 + Math.signum(c) * Math.sqrt(Math.abs(c))));
            float y = (float) (h / 2.0 * (1 + Math.signum(s) * Math.sqrt(Math.abs(s))));
            if (i == 0) shape.moveTo(x, y); else shape.lineTo(x, y);
        }
        shape.close();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.clipPath(shape);
        canvas.drawPath(shape, paint);
        super.onDraw(canvas);
        canvas.restore();
    }
}
