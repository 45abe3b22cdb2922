package unnamed;

import android.view.View;

import com.lorvanex.uncat.ActivityManagerSps;

/** The backup screen's rebuild card: checks the database; the result (ActivityCallback kind 0) offers the rebuild. */
public final class BazsaziClickListener implements View.OnClickListener {
    public final ActivityManagerSps activity;

    public BazsaziClickListener(ActivityManagerSps activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.getSpsViewModel().checkDatabase();
    }
}
