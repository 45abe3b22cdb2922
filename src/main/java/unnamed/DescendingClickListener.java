package unnamed;

import android.view.View;

import com.lorvanex.personal.D36SR;

/** The descending mark of the person list: switches the list to ascending order. */
public final class DescendingClickListener implements View.OnClickListener {
    public final D36SR activity;

    public DescendingClickListener(D36SR activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        PersonListObserver.setAscending(activity, true);
    }
}
