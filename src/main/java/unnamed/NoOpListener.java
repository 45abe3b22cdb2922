package unnamed;

import android.view.View;

/** A click listener that does nothing: a snackbar action whose tap only dismisses the bar. */
public final class NoOpListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
