/*
 * Animator listener for a LinearIndeterminateAnimator whose behaviour depends on the kind byte.
 * Kind 1 handles the end of the animation by cancelling the owner's animation and notifying its
 * callback with the drawable. Kind 0 handles each repeat by moving to the next colour segment.
 * Every other combination of kind and event only calls the superclass.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ModeAnimatorListener extends AnimatorListenerAdapter {
    public final byte kind;
    public final LinearIndeterminateAnimator owner;

    public ModeAnimatorListener(LinearIndeterminateAnimator linearIndeterminateAnimator, byte kind) {
        super();
        this.kind = kind;
        this.owner = linearIndeterminateAnimator;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 1:
                super.onAnimationEnd(animator);
                LinearIndeterminateAnimator linearIndeterminateAnimator = this.owner;
                // The animation is cancelled before the callback runs, so the callback sees it
                // already stopped.
                linearIndeterminateAnimator.cancelAnimation();
                AnimationEndCallback animationCallback = linearIndeterminateAnimator.animationCallback;
                // The callback is optional, and with none set only the cancel happens.
                if (animationCallback != null) {
                    animationCallback.onAnimationEnd((AnimatedDrawable) linearIndeterminateAnimator.drawable);
                }
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.kind) {
            case 0:
                super.onAnimationRepeat(animator);
                LinearIndeterminateAnimator linearIndeterminateAnimator = this.owner;
                // Cycles through the indicator colours: with 3 colours the index goes 0, 1, 2, 0.
                // An empty colors array makes the modulo throw ArithmeticException.
                linearIndeterminateAnimator.segmentIndex = (linearIndeterminateAnimator.segmentIndex + 1) % linearIndeterminateAnimator.indicatorSpec.colors.length;
                // The restarting flag is set on every repeat, along with the new segment index.
                linearIndeterminateAnimator.restarting = true;
                break;
            default:
                super.onAnimationRepeat(animator);
                break;
        }
    }
}
