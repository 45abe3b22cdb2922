/*
 * Listens to the move animation of one list item. A cancel resets the translation on each axis
 * that had a delta. The end reports the item as moved, forgets its animation and lets the owner
 * check whether all moves are done.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

public final class TranslationResetListener extends AnimatorListenerAdapter {
    public final ItemMoveAnimator owner;
    public final BaseViewHolder viewHolder;
    public final int deltaX;
    public final View view;
    public final int deltaY;
    public final ViewPropertyAnimator animator;

    public TranslationResetListener(ItemMoveAnimator itemMoveAnimator, BaseViewHolder baseViewHolder, int deltaX, View view, int deltaY, ViewPropertyAnimator viewPropertyAnimator) {
        super();
        this.owner = itemMoveAnimator;
        this.viewHolder = baseViewHolder;
        this.deltaX = deltaX;
        this.view = view;
        this.deltaY = deltaY;
        this.animator = viewPropertyAnimator;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        int deltaX = this.deltaX;
        View view = this.view;
        // An axis whose delta is 0 keeps whatever translation it has.
        if (deltaX != 0) {
            view.setTranslationX(0.0f);
        }
        if (this.deltaY != 0) {
            view.setTranslationY(0.0f);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Detaching the listener first stops this object from receiving further callbacks from the
        // animator.
        this.animator.setListener(null);
        ItemMoveAnimator itemMoveAnimator = this.owner;
        BaseViewHolder baseViewHolder = this.viewHolder;
        itemMoveAnimator.dispatchMoveFinished(baseViewHolder);
        // The holder is removed before dispatchFinishedWhenDone runs, so that call sees
        // moveAnimations without it.
        itemMoveAnimator.moveAnimations.remove(baseViewHolder);
        itemMoveAnimator.dispatchFinishedWhenDone();
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // nothing to report when the move starts
    }
}
