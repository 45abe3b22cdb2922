/*
 * Shows a confirmation dialog when the view is clicked. An AlertDialogBuilder for the activity
 * gets its title, message and both button labels from string resources and a TypedHolder as its
 * confirm action, and is then shown.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lorvanex.R;
import com.lorvanex.uncat.ActivityManagerSps;

public final class DeleteClickListener4 implements View.OnClickListener {

    public final ActivityManagerSps activity;

    public DeleteClickListener4(final ActivityManagerSps activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int flag = ActivityManagerSps.defaultIndex;

        final Context context = activity;
        final AlertDialogBuilder builder = new AlertDialogBuilder(context, 3);


        String selectString = context.getString(R.string.ekhtar);
        // Calling getClass() on each looked-up string throws NullPointerException if a lookup
        // returned null, before the builder is touched.
        selectString.getClass();
        builder.title = selectString;


        String messageString = context.getString(R.string.msg_hazf_etla);
        messageString.getClass();
        builder.message = messageString;

        String okString = context.getString(R.string.bale);
        okString.getClass();
        builder.confirmText = okString;

        // The TypedHolder built with the context and selector 8 is what runs when the user
        // confirms.
        builder.onConfirm = new TypedHolder(context, (byte) 8);


        String cancelString = context.getString(R.string.cancel);
        cancelString.getClass();
        builder.cancelText = cancelString;

        builder.show();
    }
}
