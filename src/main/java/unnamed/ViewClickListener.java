package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

/** The about screen's address line: opens the address it shows in a browser. */
public final class ViewClickListener implements View.OnClickListener {
    public final Activity activity;

    public ViewClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String address = ((TextView) v).getText().toString().trim();
        if (!address.startsWith("http://") && !address.startsWith("https://")) {
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(address)));
        } catch (ActivityNotFoundException e) {
            ErrorLogger.log(e.getMessage(), "-openUrl", "7676==>ERROR ");
        }
    }
}
