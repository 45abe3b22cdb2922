package unnamed;

import android.animation.ValueAnimator;

import com.lorvanex.ext.ProgressBar;

/** Moves a ProgressBar's arc to each animated value (kind 4, the only kind the callers make). */
public final class ProgressAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressBar target;
    public final byte kind;

    public ProgressAnimationListener(ProgressBar target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        target.progress = (Float) animation.getAnimatedValue();
        target.invalidate();
    }
}
