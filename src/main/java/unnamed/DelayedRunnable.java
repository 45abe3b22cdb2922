package unnamed;

import android.view.View;

import com.lorvanex.chek.ChekEditorActivity;

/** Scrolls the cheque form once its layout has settled: kind 0 to the top, where a missing field is, 1 down to the details just opened. */
public final class DelayedRunnable implements Runnable {
    public final ChekEditorActivity activity;
    public final byte kind;

    public DelayedRunnable(ChekEditorActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) activity.binding.scrolChek.smoothScrollTo(0, 0);
        else activity.binding.scrolChek.fullScroll(View.FOCUS_DOWN);
    }
}
