/*
 * Click handler for a rating dialog: it sends a VIEW intent for a comment link, logs any exception
 * from starting it, then reports 366 to the dialog.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;

public final class OpenCommentClickListener implements View.OnClickListener {
    public final RatingDialogFragment host;

    public OpenCommentClickListener(RatingDialogFragment ratingDialogFragment) {
        this.host = ratingDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        RatingDialogFragment ratingDialogFragment = this.host;
        try {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse("myket://comment?id=com.example.app"));
            ratingDialogFragment.startActivity(intent);
        } catch (Exception e) {
            Log.e("7676==>ERROR ", e.getMessage() + "95-02:03-openIntentComment");
        } finally {
            // This is in finally, so the dialog receives 366 even when starting the activity
            // throws.
            ratingDialogFragment.submitRating(366);
        }
    }
}
