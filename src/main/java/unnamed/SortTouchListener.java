package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.lorvanex.personal.D36SR;

/** Marks that the user touched the person list's sort spinner, so its next selection is the user's choice. */
public final class SortTouchListener implements View.OnTouchListener {
    public final D36SR activity;
    public final byte kind;

    public SortTouchListener(D36SR activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        activity.filterActive = true;
        return false;
    }
}
