/*
 * Opens the Pishfact screen for the fragment's person when a view is clicked, then closes the
 * fragment's dialog. It takes a context from the root of the fragment's binding, passes personalId
 * as the personal_id extra, starts the activity and dismisses the dialog if one exists.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvanex.pishf.Pishfact;

public final class DialogOpenClickListener implements View.OnClickListener {
    public final FactAddDialogFragment fragment;

    public DialogOpenClickListener(FactAddDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ResFactAddBinding binding = fragment.binding;
        // The binding must be set before a click, or the uninitialized-property exception is
        // raised; throw null ensures the method stops even if that helper returns.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        Context ctx = ((ConstraintLayout) binding.owner).getContext();
        Intent it = new Intent(ctx, Pishfact.class);
        it.putExtra("personal_id", fragment.personalId);
        ResFactAddBinding currentBinding = fragment.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ctx = (((ConstraintLayout) currentBinding.owner).getContext());
        ctx.startActivity(it);
        // getDialog can return null, and dismissal is then skipped.
        Dialog dialog = fragment.getDialog();
        if (dialog != null)
            dialog.dismiss();
    }

}
