package unnamed;

import android.content.Intent;
import android.view.View;

import com.lorvanex.factor.ActRizFactRowChange;
import com.lorvanex.factor.RizFactActivity;

/** The invoice line screen's drag icon: opens the screen that reorders the invoice's lines. */
public final class DragClickListener implements View.OnClickListener {
    public final RizFactActivity activity;

    public DragClickListener(RizFactActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ActRizFactRowChange.class));
    }
}
