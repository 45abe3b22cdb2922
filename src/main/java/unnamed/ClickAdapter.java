package unnamed;

import android.view.View;

/** Runs a supplier when its view is tapped. */
public final class ClickAdapter implements View.OnClickListener {
    public final Supplier3 action;

    public ClickAdapter(Supplier3 action) {
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        action.invoke();
    }
}
