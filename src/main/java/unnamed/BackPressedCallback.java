package unnamed;

import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

import com.lorvanex.factor.ACR_Rep_Moi;

/**
 * A screen's back press. On the account-statement report (kind 10) an open settings panel slides
 * away first; a screen without a back action of its own goes back as usual.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final ComponentActivity owner;
    public final byte kind;

    public BackPressedCallback(ComponentActivity owner, byte kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (owner instanceof ACR_Rep_Moi) {
            ACR_Rep_Moi report = (ACR_Rep_Moi) owner;
            if (report.binding != null && report.binding.settingsPanel.getVisibility() == View.VISIBLE) {
                report.animateOut();
            } else {
                report.finish();
            }
            return;
        }
        setEnabled(false);
        owner.getOnBackPressedDispatcher().onBackPressed();
    }
}
