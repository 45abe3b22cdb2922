/*
 * Computes and draws the value labels of a bar chart axis. computeAxis narrows the range to the
 * visible part when the chart is zoomed. computeAxisValues then fills the entries through the base
 * class and records the height of the rotated longest label. drawLabels maps each entry to a pixel
 * x, formats the in-bounds ones and draws them, rotated about a pivot or shifted by an anchor
 * fraction. Pooled size and point objects are returned after use.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;

import java.text.DecimalFormat;

public final class ChartLabelRenderer extends AxisRendererBase
{
    public LabelAxis labelSettings;
    public RectF labelBounds;
    public float[] labelOffsets;
    public float[] labelPositions;

    public Path labelPath;

    @Override
    public void computeAxis(float min, float max)
    {
        ViewPortBounds transformer = (ViewPortBounds)portHandler;
        RectF trimmedContent = transformer.contentRect;

        float minX = min;
        float maxX = max;

        // The range is replaced by the values under the content's left and right edges only when
        // the content is wider than 10 pixels and zoomed in, or when the minimum scale itself
        // exceeds 1.
        if (trimmedContent.width() > 10 && (transformer.scaleX > transformer.minScaleX || transformer.minScaleX > 1))
        {

            float[] position = new float[] { trimmedContent.left, trimmedContent.top };

            ValueTransformer trans = this.valueTransformer;
            PointD transformedPositionBottom = PointD.obtain(0, 0);
            // Maps pixel points back into chart values; only the x of each result is used.
            trans.mapPoint(trimmedContent.left, trimmedContent.top, transformedPositionBottom);
            PointD transformedPositionTop = PointD.obtain(0, 0);
            trans.mapPoint(trimmedContent.right, trimmedContent.top, transformedPositionTop);

            position[0] = (float)transformedPositionBottom.x;
            position[1] = (float)transformedPositionTop.x;

            PointD.recycle(transformedPositionBottom);
            PointD.recycle(transformedPositionTop);

            minX = position[0];
            maxX = position[1];
        }

        computeAxisValues(minX, maxX);
    }

    @Override
    public void computeAxisValues(float min, float max)
    {
        super.computeAxisValues(min, max);

        LabelAxis labelSettings = this.labelSettings;

        Paint paint = this.axisLabelPaint;
        String longestLabelText = labelSettings.longestLabel();
        Typeface foo = labelSettings.typeface;
        paint.setTypeface(foo);
        paint.setTextSize(labelSettings.textSize);
        LabelSize labelBounds = TextMeasure.measureSize(paint, longestLabelText);

        float labelHeight = TextMeasure.measureHeight(paint, "Q");

        LabelSize b = TextMeasure.rotatedSize(labelBounds.width, labelHeight, labelSettings.labelRotationAngle);
        // The rounded rotated height is kept on the axis settings for later layout, and both
        // pooled sizes are recycled right after.
        labelSettings.labelRotatedHeight = Math.round(b.height);

        RecyclePool pool = LabelSize.pool;
        pool.recycle(b);
        pool.recycle(labelBounds);
    }

    public ChartLabelRenderer(ViewPortBounds viewPortHandler, ValueTransformer trans, BarChartView barChart)
    {
        super(viewPortHandler, trans, barChart);
    }

    public void drawLabels(Canvas c, float yOffset, AnchorPoint alignment)
    {
        LabelAxis labelSettings = this.labelSettings;
        float rotateAngle = labelSettings.labelRotationAngle;

        // Positions hold x,y pairs. Even slots get the entry values and odd slots stay 0; after
        // the in-place mapping only the x values are read.
        int x10 = labelSettings.entryCount << 1;

        float[] positions = new float[x10];
        for (int i = 0; i < x10; i += 2)
        {
            positions[i] = labelSettings.entries[i / 2];
        }

        valueTransformer.mapPointsForward(positions);
        for (int i = 0; i < x10; i += 2)
        {

            float x = positions[i];

            ViewPortBounds trans = (ViewPortBounds)this.portHandler;
            if (trans.isInBoundsLeft(x) && trans.isInBoundsRight(x))
            {

                LabelFormatter formatter = labelSettings.valueFormatter;
                // A formatter is built when none exists, or when a decimal formatter's digit count
                // no longer matches the setting. It is stored back so later labels reuse it.
                if (formatter == null || (formatter instanceof DecimalLabelFormatter && ((DecimalLabelFormatter)formatter).digits != labelSettings.decimals))
                {
                    int labelCount = labelSettings.decimals;
                    DecimalLabelFormatter decimalFormat = new DecimalLabelFormatter();
                    formatter = decimalFormat;
                    decimalFormat.digits = labelCount;
                    StringBuffer b = new StringBuffer();
                    for (int i_ = 0; i_ < labelCount; i_++)
                    {
                        if (i_ == 0)
                        {
                            b.append(".");
                        }
                        b.append("0");
                    }

                    // With 2 decimals the pattern becomes ###,###,###,##0.00; with 0 decimals no
                    // point is added.
                    String format = "###,###,###,##0" + b.toString();
                    decimalFormat.decimalFormat = new DecimalFormat(format);
                    labelSettings.valueFormatter = formatter;
                }
                String label = formatter.format(labelSettings.entries[i / 2]);

                float y = 0;
                Paint.FontMetrics fontMetric = TextMeasure.fontMetricsBuffer;
                Paint paint = this.axisLabelPaint;
                // The return value is the font's recommended line spacing, used here as the
                // label's line height.
                float labelLineHeight = paint.getFontMetrics(fontMetric);
                int labelLength = label.length();
                Rect bounds = TextMeasure.boundsBuffer;
                paint.getTextBounds(label, 0, labelLength, bounds);

                float labelLineWidth = 0;
                // Starting x at minus the bounds' left edge and y at minus the ascent puts the
                // glyph box's top-left corner at the origin.
                labelLineWidth -= bounds.left;
                y += -fontMetric.ascent;

                Paint.Align align = paint.getTextAlign();
                // Left alignment is forced so the offsets computed here hold; the caller's
                // alignment is put back after drawing.
                paint.setTextAlign(Paint.Align.LEFT);

                // draw the text-pivot-point at the specified position
                if (rotateAngle != 0)
                {
                    // A rotated label is first centred on its pivot: moved left by half its width
                    // and up by half its line height.
                    labelLineWidth -= bounds.width() * 0.5f;
                    y -= labelLineHeight * 0.5f;

                    float pivotY = yOffset;
                    // A non-centre anchor moves the pivot by the anchor's distance from 0.5 times
                    // the rotated size. For example, anchor y 0 moves it down by half the rotated
                    // height.
                    if (alignment.x != 0.5f || alignment.y != 0.5f)
                    {
                        LabelSize size = TextMeasure.rotatedSize(bounds.width(), labelLineHeight, rotateAngle);

                        x -= (alignment.x - 0.5f) * size.width;
                        pivotY -= (alignment.y - 0.5f) * size.height;

                        LabelSize.pool.recycle(size);
                    }

                    c.save();
                    c.translate(x, pivotY);
                    c.rotate(rotateAngle);
                    c.drawText(label, labelLineWidth, y, paint);
                    c.restore();
                }
                else
                {

                    // Without rotation the anchor is a fraction of the text box: anchor (0.5, 1)
                    // moves the text left by half its width and up by one line height.
                    if (alignment.x != 0 || alignment.y != 0)
                    {

                        labelLineWidth -= bounds.width() * alignment.x;
                        y -= labelLineHeight * alignment.y;
                    }

                    labelLineWidth += x;
                    y += yOffset;

                    c.drawText(label, labelLineWidth, y, paint);
                }

                paint.setTextAlign(align);
            }
        }
    }
}
