package unnamed;

import android.view.View;

import com.lorvanex.personal.D36SR;

/** The ascending mark of the person list: switches the list to descending order. */
public final class AscendingClickListener implements View.OnClickListener {
    public final D36SR activity;

    public AscendingClickListener(D36SR activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PersonListObserver.setAscending(activity, false);
    }
}
