package unnamed;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;

/** Kind 1, when a menu starts opening, stops taps on its icon; kind 0, when it has opened, lets them in again. */
public final class IconAnimListener implements YoYo.AnimatorCallback {
    public final View icon;
    public final byte kind;

    public IconAnimListener(View icon, byte kind) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public void call(Animator animator) {
        icon.setClickable(kind == 0);
    }
}
