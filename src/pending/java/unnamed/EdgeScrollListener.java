/*
 * Auto-scrolls a list while a finger rests near its top or bottom edge. Each down or move event
 * turns the touch position into a signed speed through computeScrollDelta and computeEdgeOffset.
 * The vertical speed goes into the shared ramp scroller, and the scroll runnable starts once
 * canScrollFurther finds content in that direction. Up and cancel events go to updateScroll, which
 * either clears the active flag or records a ramp-down point.
 */
package unnamed;

import android.content.res.Resources;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AnimationUtils;

import java.util.WeakHashMap;

public final class EdgeScrollListener implements View.OnTouchListener
{
    public static final int TAP_TIMEOUT = ViewConfiguration.getTapTimeout();

    public boolean active, scrolling, enabled, handled, inTouch;
    public final AutoScrollListView view;
    public final RampScroller scroller = new RampScroller();
    public final AccelerateInterpolator interpolator = new AccelerateInterpolator();
    public final float[] edgeRatio = { 0, 0 };
    public final float[] maxScroll = { Float.MAX_VALUE, Float.MAX_VALUE };
    public final float[] minSpeed = { 0, 0 };
    public final float[] minVelocity = { 0, 0 };
    public final float[] maxVelocity = { Float.MAX_VALUE, Float.MAX_VALUE };
    public final int tapTimeout;
    public final AutoScrollListView listView;
    public SwitchRunnable scrollRunnable;

    public EdgeScrollListener(AutoScrollListView listView)
    {
        scroller.startTime = Long.MIN_VALUE;
        scroller.stopTime = -1L;
        scroller.deltaTime = 0L;
        this.listView = listView;

        Resources r = Resources.getSystem();
        float dense = r.getDisplayMetrics().density;

        // Speeds scale with screen density and are divided by 1000. At density 2 the minimum is
        // 630/1000 = 0.63 and the maximum 3150/1000 = 3.15.
        minVelocity[0] = minVelocity[1] = (int)(315 * dense + 0.5f) / 1E3f;
        maxVelocity[0] = maxVelocity[1] = (int)(1575 * dense + 0.5f) / 1E3f;

        maxScroll[0] = maxScroll[1] = Float.MAX_VALUE;

        // The edge zone is 20% of the view size, and the base speed is 0.001 times the list size.
        edgeRatio[0] = edgeRatio[1] = 0.2f;
        minSpeed[0] = minSpeed[1] = 0.001f;

        tapTimeout = TAP_TIMEOUT;

        scroller.rampUpDuration = 500;
        scroller.rampDownDuration = 500;

        view = listView;
    }

    public static float clamp(float v, float min, float max)
    {
        if (v > max)
            return max;
        else if (v < min)
            return min;
        return v;
    }

    public float computeScrollDelta(float pos, float size, float viewSize, int direction)
    {
        float scrollDelta;
        float edgeSize = clamp(edgeRatio[direction] * size, 0, maxScroll[direction]);
        float startOffset = computeEdgeOffset(pos, edgeSize);
        float endOffset = computeEdgeOffset(size - pos, edgeSize);
        // A positive result means the touch is in the end zone. For example, size 1000 gives a 200
        // px zone; pos 950 gives start 0 and end 1 - 50/200 = 0.75, which the default accelerating
        // curve squares to 0.5625.
        float offset = endOffset - startOffset;
        if (offset < 0)
            scrollDelta = -interpolator.getInterpolation(-offset);
        else if (offset > 0)
            scrollDelta = interpolator.getInterpolation(offset);
        else return 0;
        scrollDelta = clamp(scrollDelta, -1, 1);
        if (scrollDelta == 0)
            return 0;
        float multiplier = minSpeed[direction];
        float min = minVelocity[direction];
        float max = maxVelocity[direction];
        float value = multiplier * viewSize;
        // With a list size of 1000 the base value is 1, so at density 2 the 0.5625 is raised to
        // the 0.63 minimum. The sign is restored after the magnitude is clamped.
        if (scrollDelta > 0)
            return clamp(value * scrollDelta, min, max);
        else return -clamp(value * -scrollDelta, min, max);
    }

    public float computeEdgeOffset(float pos, float edgeSize)
    {
        float offset = 0;
        // Outside the zone, or with a zero-sized zone, the offset is 0. Inside, it falls linearly
        // from 1 at the edge to 0 at the inner border. A position past the edge counts as 1 only
        // while scrolling is already active.
        if (edgeSize != 0 && pos < edgeSize)
        {
            if (pos >= 0) offset = 1 - pos / edgeSize;
            else if (active) offset = 1;
        }
        return offset;
    }

    public void updateScroll()
    {
        if (scrolling)
        {
            active = false;
            return;
        }
        long currentMillis = AnimationUtils.currentAnimationTimeMillis();
        RampScroller scroller = this.scroller;
        long deltaTime = currentMillis - scroller.startTime;
        int duration = (int)deltaTime;
        // Time since the ramp started is clamped to 0..rampDownDuration. A release 200 ms after
        // the start stores 200, and one after 800 ms stores 500.
        duration = duration > scroller.rampDownDuration ? scroller.rampDownDuration : duration < 0 ? 0 : duration;
        scroller.effectiveRampDown = duration;
        scroller.stopValue = scroller.valueAt(currentMillis);
        scroller.stopTime = currentMillis;
    }

    public boolean canScrollFurther()
    {
        float velocityX = scroller.velocity;
        // Dividing the velocity by its magnitude gives its sign. A zero velocity gives NaN, which
        // casts to 0 and reports that no further scrolling is possible.
        int dX = (int)(velocityX / Math.abs(velocityX));
        if (dX == 0) return false;
        AutoScrollListView view = this.view;
        int count = view.getCount();
        if (count == 0) return false;
        int childCount = view.getChildCount();
        int firstPosition = view.getFirstVisiblePosition();
        if (dX > 0)
        {
            // Forward scrolling stays possible while items lie past the last visible one, or while
            // the last child still extends below the list's bottom.
            return (firstPosition + childCount < count
                    || view.getChildAt(childCount - 1).getBottom() > view.getHeight());
        }
        return (dX < 0 && (firstPosition > 0
                || view.getChildAt(0).getTop() < 0));
    }

    @Override
    public boolean onTouch(View v, MotionEvent e)
    {
        if (!enabled) return false;
        switch (e.getActionMasked())
        {
            case MotionEvent.ACTION_DOWN:
                inTouch = true;
                handled = false;
            // ACTION_DOWN resets the per-gesture flags and falls through, so the press position is
            // also treated as a move.
            case MotionEvent.ACTION_MOVE:
                float viewW = v.getWidth();
                float listW = listView.getWidth();
                float velocityX = computeScrollDelta(e.getX(), viewW, listW, 0);
                float viewH = v.getHeight();
                float listH = listView.getHeight();
                float velocityY = computeScrollDelta(e.getY(), viewH, listH, 1);
                scroller.velocity = velocityY;
                if (!active && canScrollFurther())
                {
                    scrollRunnable = scrollRunnable == null ? new SwitchRunnable(this, (byte)2) : scrollRunnable;
                    active = scrolling = true;
                    // The first start in a gesture waits one tap timeout on the animation
                    // timeline, so a quick tap does not scroll. Later starts run the runnable at
                    // once.
                    if (!handled && tapTimeout > 0)
                    {
                        WeakHashMap map = ViewSupport.viewMap;
                        listView.postOnAnimationDelayed(scrollRunnable, tapTimeout);
                    }
                    else scrollRunnable.run();
                    handled = true;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                updateScroll();
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
