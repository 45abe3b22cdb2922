/*
 * Asks the user to confirm a delete. The clicked view's tag is the id to delete, and the adapter's
 * host, cast to ActivityContext, supplies the context for the dialog and its strings. Only the
 * positive button gets an action, a DeleteTask for that id; the negative button gets just a label.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.lorvanex.R;

public final class DeleteClickListener3 implements View.OnClickListener {
    public final MultiTypeAdapter2 adapter;

    @Override
    public final void onClick(View view) {
        Object tag = view.getTag();
        // The tag must be a Long. Any other type throws ClassCastException, and a null tag throws
        // NullPointerException when it is unboxed.
        long longValue = ((Long) tag).longValue();
        Context context = ((ActivityContext) this.adapter.host).context;
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context, 3);
        String string = context.getString(R.string.ekhtar_hazf);
        alertDialogBuilder.title = string;
        String string2 = context.getString(R.string.aya_mayel_br_hazf_ros_hastid);
        alertDialogBuilder.message = string2;
        String string3 = context.getString(R.string.hazf);
        alertDialogBuilder.positiveText = string3;
        alertDialogBuilder.onPositive = new DeleteTask(context, longValue, (byte) 1);
        String string4 = context.getString(R.string.enceraf);
        alertDialogBuilder.negativeText = string4;
        alertDialogBuilder.show();
    }

    public DeleteClickListener3(MultiTypeAdapter2 multiTypeAdapter2) {
        this.adapter = multiTypeAdapter2;
    }
}
