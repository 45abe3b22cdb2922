/*
 * Packs eleven android Property behaviours into one class, chosen by kind, for getting and setting
 * values on views, drawables and progress animators. Kinds 0 and 1 each write one corner pair of a
 * BoundsHolder and apply all four edges only once both have been written equally often; kinds 2 to
 * 4 move a view's corners or position directly; kinds 5 to 7 set drawable and animator fractions;
 * 8 moves a SwitchCompat thumb, 9 sets transition alpha, and any other kind sets clip bounds.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;
import android.view.animation.Interpolator;

import androidx.appcompat.widget.SwitchCompat;

import java.util.ArrayList;
import java.util.Iterator;

public final class ViewPropertyAdapter extends Property {
    /**
     * Fixed at construction; every value above 9 falls into the clip-bounds case in both get and
     * set.
     */
    public final byte kind;

    /**
     * cls is the value type handed to Property, such as PointF for kinds 0 to 4 or Float for kinds
     * 5 to 9.
     */
    public ViewPropertyAdapter(Class cls, String name, byte kind) {
        super(cls, name);
        this.kind = kind;
    }

    @Override
    public final Object get(Object obj) {
        // Kinds 0 to 4 are write-only: get casts the target and returns null, so these properties
        // cannot supply a current value.
        switch (this.kind) {
            case 0:
                BoundsHolder topLeftBounds = (BoundsHolder) obj;
                return null;
            case 1:
                BoundsHolder bottomRightBounds = (BoundsHolder) obj;
                return null;
            case 2:
                View bottomRightView = (View) obj;
                return null;
            case 3:
                View topLeftView = (View) obj;
                return null;
            case 4:
                View positionView = (View) obj;
                return null;
            case 5:
                // Kinds 5 to 9 return boxed floats read straight from the target; the default
                // returns the view's clip Rect, which is null when no clip is set.
                return Float.valueOf(((FractionDrawable) obj).getFraction());
            case 6:
                return Float.valueOf(((LinearContiguousAnimator) obj).fraction);
            case 7:
                return Float.valueOf(((LinearIndeterminateAnimator) obj).fractionAtEnd);
            case 8:
                return Float.valueOf(((SwitchCompat) obj).H);
            case 9:
                return Float.valueOf(ViewHelper.IMPL.getTransitionAlpha((View) obj));
            default:
                return ((View) obj).getClipBounds();
        }
    }

    @Override
    public final void set(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                BoundsHolder topLeftBounds = (BoundsHolder) obj;
                PointF topLeft = (PointF) obj2;
                topLeftBounds.getClass();
                // Rounds the point to whole pixels for left and top and counts the call; the view
                // is laid out only when the top-left and bottom-right counts match, after which
                // both counters reset. Example: one top-left write makes topLeftCalls 1 against
                // bottomRightCalls 0, so nothing is applied until the matching bottom-right write
                // brings both counts to 1.
                topLeftBounds.left = Math.round(topLeft.x);
                int top = Math.round(topLeft.y);
                topLeftBounds.top = top;
                topLeftBounds.topLeftCalls++;
                if (topLeftBounds.bottomRightCalls == topLeftBounds.topLeftCalls) {
                    ViewHelper.setLeftTopRightBottom(topLeftBounds.view, topLeftBounds.left, top, topLeftBounds.right, topLeftBounds.bottom);
                    topLeftBounds.topLeftCalls = 0;
                    topLeftBounds.bottomRightCalls = 0;
                    return;
                }
                return;
            case 1:
                BoundsHolder bottomRightBounds = (BoundsHolder) obj;
                PointF bottomRight = (PointF) obj2;
                bottomRightBounds.getClass();
                // Mirror of kind 0 for right and bottom; whichever corner is written second
                // applies all four edges from the holder's stored values.
                bottomRightBounds.right = Math.round(bottomRight.x);
                int bottom = Math.round(bottomRight.y);
                bottomRightBounds.bottom = bottom;
                bottomRightBounds.bottomRightCalls++;
                if (bottomRightBounds.topLeftCalls == bottomRightBounds.bottomRightCalls) {
                    ViewHelper.setLeftTopRightBottom(bottomRightBounds.view, bottomRightBounds.left, bottomRightBounds.top, bottomRightBounds.right, bottom);
                    bottomRightBounds.topLeftCalls = 0;
                    bottomRightBounds.bottomRightCalls = 0;
                    return;
                }
                return;
            case 2:
                View bottomRightView = (View) obj;
                PointF bottomRightPoint = (PointF) obj2;
                // Only right and bottom move; left and top keep the view's current values, so the
                // view resizes from its bottom-right corner.
                ViewHelper.setLeftTopRightBottom(bottomRightView, bottomRightView.getLeft(), bottomRightView.getTop(), Math.round(bottomRightPoint.x), Math.round(bottomRightPoint.y));
                return;
            case 3:
                View topLeftView = (View) obj;
                PointF topLeftPoint = (PointF) obj2;
                // Moves left and top while keeping right and bottom, so the view grows or shrinks
                // from its top-left corner.
                ViewHelper.setLeftTopRightBottom(topLeftView, Math.round(topLeftPoint.x), Math.round(topLeftPoint.y), topLeftView.getRight(), topLeftView.getBottom());
                return;
            case 4:
                View positionView = (View) obj;
                PointF position = (PointF) obj2;
                int x = Math.round(position.x);
                int y = Math.round(position.y);
                // Moves the view while keeping its current width and height: a point of (10.4,
                // 20.6) gives left 10 and top 21, with right and bottom offset from them by the
                // size.
                ViewHelper.setLeftTopRightBottom(positionView, x, y, positionView.getWidth() + x, positionView.getHeight() + y);
                return;
            case 5:
                FractionDrawable fractionDrawable = (FractionDrawable) obj;
                // The Float is unboxed, so a null value throws NullPointerException here and in
                // kinds 6, 8 and 9.
                float newFraction = ((Float) obj2).floatValue();
                // invalidateSelf is skipped when the fraction is unchanged, so setting the same
                // value twice causes no redraw.
                if (fractionDrawable.fraction != newFraction) {
                    fractionDrawable.fraction = newFraction;
                    fractionDrawable.invalidateSelf();
                    return;
                }
                return;
            case 6:
                LinearContiguousAnimator contiguous = (LinearContiguousAnimator) obj;
                float animationFraction = ((Float) obj2).floatValue();
                contiguous.fraction = animationFraction;
                // time is the fraction scaled by 333 and truncated, and progress is time over 667
                // clamped to 0..1: fraction 1.0 gives time 333 and progress about 0.4993, and
                // fraction 0.5 gives time 166 and progress about 0.2489.
                int time = (int) (333.0f * animationFraction);
                ArrayList contiguousSegments = (ArrayList) contiguous.segments;
                ((IndicatorSegment) contiguousSegments.get(0)).startFraction = 0.0f;
                // The three segments cover 0 to 1 with shared boundaries: segment 0 ends where 1
                // starts at the interpolated progress, and segment 1 ends where 2 starts at the
                // interpolated progress plus 0.49925038. The list must hold at least three
                // segments.
                float progress = MathHelper.clamp(((float) time) / 667.0f, 0.0f, 1.0f);
                ((IndicatorSegment) contiguousSegments.get(0)).endFraction = ((IndicatorSegment) contiguousSegments.get(1)).startFraction = contiguous.interpolator.getInterpolation(progress);
                ((IndicatorSegment) contiguousSegments.get(1)).endFraction = ((IndicatorSegment) contiguousSegments.get(2)).startFraction = contiguous.interpolator.getInterpolation(progress + 0.49925038f);
                ((IndicatorSegment) contiguousSegments.get(2)).endFraction = 1.0f;
                // When colorDirty is set and segment 1 ends before 1.0, colours shift one segment
                // toward the end and segment 0 takes indicatorColors[colorIndex]; copying from the
                // last segment backwards keeps each colour from being overwritten before it moves,
                // and clearing the flag limits the shift to one per request.
                if (contiguous.colorDirty && ((IndicatorSegment) contiguousSegments.get(1)).endFraction < 1.0f) {
                    ((IndicatorSegment) contiguousSegments.get(2)).color = ((IndicatorSegment) contiguousSegments.get(1)).color;
                    ((IndicatorSegment) contiguousSegments.get(1)).color = ((IndicatorSegment) contiguousSegments.get(0)).color;
                    ((IndicatorSegment) contiguousSegments.get(0)).color = contiguous.indicatorSpec.indicatorColors[contiguous.colorIndex];
                    contiguous.colorDirty = false;
                }
                ((IndicatorDrawable) contiguous.drawable).invalidateSelf();
                return;
            case 7:
                LinearIndeterminateAnimator disjoint = (LinearIndeterminateAnimator) obj;
                disjoint.fractionAtEnd = (Float) obj2;
                // playtime is the fraction scaled to 1800 and truncated, so 0.5 gives 900.
                int playtime = (int) (((float) disjoint.fractionAtEnd) * 1800.0f);
                Interpolator[] interpolators = disjoint.interpolators;
                ArrayList disjointSegments = (ArrayList) disjoint.segments;
                // Segment i uses slot 2i for its start and 2i+1 for its end: the slot's progress
                // is playtime minus its delay from LINE_END_DELAYS, divided by its length from
                // LINE_START_DELAYS, clamped to 0..1, then interpolated and clamped again. With
                // playtime 900, delay 400 and length 1000 the progress is 0.5. Both tables and
                // interpolators need at least two entries per segment.
                for (int index = 0; index < disjointSegments.size(); index++) {
                    IndicatorSegment segment = (IndicatorSegment) disjointSegments.get(index);
                    int[] delays = LinearIndeterminateAnimator.LINE_END_DELAYS;
                    int headIndex = index * 2;
                    int headDelay = delays[headIndex];
                    int[] durations = LinearIndeterminateAnimator.LINE_START_DELAYS;
                    float headProgress = MathHelper.clamp(((float) (playtime - headDelay)) / ((float) durations[headIndex]), 0.0f, 1.0f);
                    segment.startFraction = MathHelper.clamp(interpolators[headIndex].getInterpolation(headProgress), 0.0f, 1.0f);
                    int tailIndex = headIndex + 1;
                    float tailProgress = MathHelper.clamp(((float) (playtime - delays[tailIndex])) / ((float) durations[tailIndex]), 0.0f, 1.0f);
                    segment.endFraction = MathHelper.clamp(interpolators[tailIndex].getInterpolation(tailProgress), 0.0f, 1.0f);
                }
                // A pending restart recolours every segment with indicatorColors[segmentIndex]
                // once and then clears the flag.
                if (disjoint.restarting) {
                    Iterator it = disjointSegments.iterator();
                    while (it.hasNext()) {
                        ((IndicatorSegment) it.next()).color = disjoint.indicatorSpec.indicatorColors[disjoint.segmentIndex];
                    }
                    disjoint.restarting = false;
                }
                ((IndicatorDrawable) disjoint.drawable).invalidateSelf();
                return;
            // The thumb is written through setThumbPosition, while get reads the field
            // SwitchCompat.H.
            case 8:
                ((SwitchCompat) obj).setThumbPosition(((Float) obj2).floatValue());
                return;
            case 9:
                // Transition alpha goes through ViewHelper.IMPL for both get and set, so reads and
                // writes use the same implementation.
                ViewHelper.IMPL.setTransitionAlpha((View) obj, ((Float) obj2).floatValue());
                return;
            // The value is cast to Rect; a null Rect removes the view's clip.
            default:
                ((View) obj).setClipBounds((Rect) obj2);
                return;
        }
    }
}
