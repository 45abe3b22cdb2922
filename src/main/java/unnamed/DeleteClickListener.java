/*
 * Handles a delete button in one of two modes, chosen by constructor. For a voucher form it asks
 * for confirmation and, when confirmed, deletes the voucher through refresh. For the group
 * management dialog it asks to confirm deleting the named group and hands the confirm step to an
 * AssetConfig. Exactly one of owner and sanad is non-null.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.lorvanex.R;
import com.lorvanex.databinding.FragmentDlgMenuMangeGroupBinding;
import com.lorvanex.sanad.SanadM;

public final class DeleteClickListener implements View.OnClickListener, Refreshable {
    public final MenuGroupManageDialog owner;
    /** The voucher form whose delete button this is, when it is one. */
    public final SanadM sanad;

    public DeleteClickListener(MenuGroupManageDialog menuGroupManageDialog) {
        this.owner = menuGroupManageDialog;
        this.sanad = null;
    }

    public DeleteClickListener(SanadM sanad) {
        this.owner = null;
        this.sanad = sanad;
    }

    /** The voucher's deletion, confirmed. */
    @Override
    public void refresh() {
        // Reached as the voucher dialog's positive listener; it deletes the form's current
        // sanadState through its view model.
        sanad.getViewModel().deleteSanad(sanad.sanadState);
    }

    @Override
    public final void onClick(View view) {
        // The voucher mode is checked first, and the group path runs only when sanad is null.
        if (sanad != null) {
            AlertDialogBuilder confirm = new AlertDialogBuilder(sanad, 3);
            confirm.title = sanad.getString(R.string.ekhtar_hazf);
            confirm.message = sanad.getString(R.string.msg_hazf_etla);
            confirm.positiveText = sanad.getString(R.string.hazf);
            confirm.positiveListener = this;
            confirm.negativeText = sanad.getString(R.string.cancel);
            confirm.show();
            return;
        }
        FragmentDlgMenuMangeGroupBinding api = owner.binding;
        // The group dialog must have its binding: nm2.Q gets the name, and throw null then raises
        // a NullPointerException before any dialog is built.
        if (api == null) {
            nm2.Q("binding");
            throw null;
        }
        Context context = ((LinearLayout) api.root).getContext();
        context.getClass();
        DialogBuilder dialog = new DialogBuilder(context, 3);
        StringBuilder sb = new StringBuilder();
        sb.append(owner.t(R.string.aya_mayel_be_hazf_groh_kalay_hastid));
        // The group name is wrapped in <<* and *>>, so a group named Tools ends the message with
        // <<*Tools*>>.
        sb.append("<<*");
        sb.append(owner.groupName);
        sb.append("*>>");
        dialog.message = sb.toString();

        String title = owner.t(R.string.hazf);
        title.getClass();
        dialog.confirmText = title;
        // An AssetConfig for the owner, with selector 3, is what the dialog runs when delete is
        // confirmed.
        AssetConfig configPositiveBtn = new AssetConfig(owner, (byte) 3);
        dialog.onConfirm = configPositiveBtn;

        String cancel = owner.t(R.string.cancel);
        cancel.getClass();
        dialog.cancelText = cancel;
        dialog.show();
    }
}
