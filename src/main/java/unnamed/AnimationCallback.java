package unnamed;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.YoYo;
import com.lorvanex.factor.ACR_Rep_Moi;

/**
 * The account-statement report's settings-panel animations: kind 0 shows the panel as it starts
 * bouncing in, any other kind hides it once it has slid out.
 */
public final class AnimationCallback implements YoYo.AnimatorCallback {
    public final ACR_Rep_Moi activity;
    public final byte kind;

    public AnimationCallback(ACR_Rep_Moi activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void call(Animator animator) {
        FactorBinding binding = activity.binding;
        if (binding == null) {
            LateinitChecks.throwUninitialized("binding");
            throw null;
        }
        binding.settingsPanel.setVisibility(kind == 0 ? View.VISIBLE : View.GONE);
    }
}
