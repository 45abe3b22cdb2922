/*
 * Fills a table cell's rectangle with a single colour, drawing a shape whose four corners can each
 * be rounded with their own radius, and does this whenever the PDF table lays out the cell. The
 * path starts on the bottom edge and runs counter-clockwise. radiusTop rounds the bottom-left
 * corner, radiusRight the bottom-right, radiusBottom the top-right and radiusLeft the top-left. A
 * radius of zero leaves that corner square.
 */
package unnamed;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPCell;
import com.lowagie.text.pdf.PdfPCellEvent;

public final class RoundedCornerBorder implements PdfPCellEvent {
    public final PdfColor color;
    public final float radiusBottom;
    public final float radiusLeft;
    public final float radiusRight;
    public final float radiusTop;

    public RoundedCornerBorder(PdfColor color, float radiusTop, float radiusRight, float radiusBottom, float radiusLeft) {
        this.color = color;
        this.radiusTop = radiusTop;
        this.radiusRight = radiusRight;
        this.radiusBottom = radiusBottom;
        this.radiusLeft = radiusLeft;
    }

    @Override  // unnamed.CellBorderEvent
    public void cellLayout(PdfPCell cell, Rectangle rect, PdfContentByte[] canvases) {
        canvases.getClass();
        // Index 1 is the background canvas in the table's canvas array, so the fill sits beneath
        // the cell's text.
        PdfContentByte canvas = canvases[1];
        // The offsets are all zero, so the shape covers the full cell rectangle.
        float left = rect.getLeft() + 0.0f;
        float bottom = rect.getBottom() + 0.0f;
        float right = rect.getRight() - 0.0f;
        float top = rect.getTop() - 0.0f;
        // Saving the state keeps the fill colour set here from leaking into later drawing on the
        // same canvas; restoreState undoes it.
        canvas.saveState();
        canvas.setColorFill(this.color);
        canvas.moveTo(this.radiusTop + left, bottom);
        canvas.lineTo(right - this.radiusRight, bottom);
        float rightRadius = this.radiusRight;
        // Each curve uses the corner itself as its control point and ends one radius along the
        // next side. For example, with right=100, bottom=0 and radius 5, the curve runs from
        // (95,0) to (100,5).
        if(((double)rightRadius) > 0.0) {
            canvas.curveTo(right, bottom, right, rightRadius + bottom);
        }
        canvas.lineTo(right, top - this.radiusBottom);
        float bottomRadius = this.radiusBottom;
        if(((double)bottomRadius) > 0.0) {
            canvas.curveTo(right, top, right - bottomRadius, top);
        }
        canvas.lineTo(left + this.radiusLeft, top);
        float leftRadius = this.radiusLeft;
        if(((double)leftRadius) > 0.0) {
            canvas.curveTo(left, top, left, top - leftRadius);
        }
        canvas.lineTo(left, bottom + this.radiusTop);
        float topRadius = this.radiusTop;
        if(((double)topRadius) > 0.0) {
            canvas.curveTo(left, bottom, left + topRadius, bottom);
        }
        // The path is only filled, never stroked, so no outline is drawn.
        canvas.fill();
        canvas.restoreState();
    }
}
