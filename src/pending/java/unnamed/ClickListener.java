package unnamed;

import android.view.View;

import com.lorvanex.uncat.ClickTarget;

public final class ClickListener implements View.OnClickListener {
    public final ClickTarget owner;

    public ClickListener(ClickTarget clickTarget) {
        this.owner = clickTarget;
    }

    @Override
    public final void onClick(View view) {
        // Clicks on a disabled view are ignored, and whatever pendingCode holds at click time is
        // submitted.
        if (view.isEnabled()) {
            ClickTarget clickTarget = this.owner;
            clickTarget.getViewModel().submitCode(clickTarget.pendingCode);
        }
    }
}
