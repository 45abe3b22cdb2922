/*
 * Drives a linear indeterminate progress animation through its animationFraction property, using
 * two lazily built ObjectAnimators: a repeating one from 0 to 1 for the running cycle and a
 * one-shot one that runs to 1 to finish a cycle. Both durations are 1800 ms scaled by
 * indicatorSpec.durationScale. startAnimation and adjustDuration call ensureAnimators before
 * touching either animator, and then resetSegment. resumeAnimation cancels the repeating animator
 * and, if the drawable is visible, runs the end animator from fractionAtEnd up to 1.
 */
package unnamed;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import com.lorvanex.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class LinearIndeterminateAnimator extends IndeterminateBase {
    public static final ViewPropertyAdapter ANIMATION_FRACTION = new ViewPropertyAdapter(Float.class, "animationFraction", (byte) 7);
    public static final int[] LINE_END_DELAYS = {1267, 1000, 333, 0};
    public static final int[] LINE_START_DELAYS = {533, 567, 850, 750};
    public nr animationCallback;
    public final IndicatorSpec indicatorSpec;
    public final Interpolator[] interpolators;
    public ObjectAnimator repeatingAnimator;
    public ObjectAnimator endAnimator;
    public float fractionAtEnd;
    public int segmentIndex;
    public boolean restarting;

    public LinearIndeterminateAnimator(Context context, IndicatorSpec indicatorSpec) {
        super(2);
        this.segmentIndex = 0;
        this.animationCallback = null;
        this.indicatorSpec = indicatorSpec;
        this.interpolators = new Interpolator[]{AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_head_interpolator), AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_tail_interpolator), AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_head_interpolator), AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_tail_interpolator)};
    }

    @Override // unnamed.IndeterminateBase
    public final void cancelAnimation() {
        Animator animator = this.repeatingAnimator;
        if (animator != null) {
            animator.cancel();
        }
    }

    @Override // unnamed.IndeterminateBase
    public final void adjustDuration() {
        ensureAnimators();
        // Example: a durationScale of 0.5 gives 900 ms for both animators; the cast truncates, so
        // 0.333 gives 599 ms.
        this.repeatingAnimator.setDuration((long) (this.indicatorSpec.durationScale * 1800.0f));
        this.endAnimator.setDuration((long) (this.indicatorSpec.durationScale * 1800.0f));
        resetSegment();
    }

    @Override // unnamed.IndeterminateBase
    public final void registerAnimationCallback(nr callback) {
        this.animationCallback = callback;
    }

    @Override // unnamed.IndeterminateBase
    public final void resumeAnimation() {
        Animator animator = this.endAnimator;
        // Nothing happens before ensureAnimators has built the end animator, or while it is
        // already running, so repeated calls do not restart it.
        if (animator == null || animator.isRunning()) {
            return;
        }
        cancelAnimation();
        // When the drawable is hidden, the repeating animator is still cancelled but no end
        // animation is run.
        if (((DrawableBase) this.drawable).isVisible()) {
            this.endAnimator.setFloatValues(this.fractionAtEnd, 1.0f);
            // The duration shrinks with the fraction still to go: a fractionAtEnd of 0.25 gives
            // 0.75 × 1800 = 1350 ms.
            this.endAnimator.setDuration((long) ((1.0f - this.fractionAtEnd) * 1800.0f));
            this.endAnimator.start();
        }
    }

    @Override // unnamed.IndeterminateBase
    public final void startAnimation() {
        ensureAnimators();
        resetSegment();
        this.repeatingAnimator.start();
    }

    @Override // unnamed.IndeterminateBase
    public final void unregisterAnimationCallback() {
        this.animationCallback = null;
    }

    public final void ensureAnimators() {
        if (this.repeatingAnimator == null) {
            ObjectAnimator animatorOfFloat = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f);
            this.repeatingAnimator = animatorOfFloat;
            animatorOfFloat.setDuration((long) (this.indicatorSpec.durationScale * 1800.0f));
            this.repeatingAnimator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE, so this animator repeats until it is cancelled; a null
            // interpolator makes its progress linear.
            this.repeatingAnimator.setRepeatCount(-1);
            this.repeatingAnimator.addListener(new ModeAnimatorListener(this, (byte) 0));
        }
        if (this.endAnimator == null) {
            // Only an end value is given, so the start value is read from the property when the
            // animator starts, unless setFloatValues replaces the range, as resumeAnimation does.
            ObjectAnimator objectAnimatorOfFloat = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 1.0f);
            this.endAnimator = objectAnimatorOfFloat;
            objectAnimatorOfFloat.setDuration((long) (this.indicatorSpec.durationScale * 1800.0f));
            this.endAnimator.setInterpolator(null);
            this.endAnimator.addListener(new ModeAnimatorListener(this, (byte) 1));
        }
    }

    /**
     * Puts the segment index back to 0 and gives every segment the first indicator colour;
     * indicatorColors must have at least one entry, because index 0 is read for each segment.
     */
    public final void resetSegment() {
        this.segmentIndex = 0;
        Iterator it = ((ArrayList) this.segments).iterator();
        while (it.hasNext()) {
            ((SegmentColor) it.next()).color = this.indicatorSpec.indicatorColors[0];
        }
    }
}
