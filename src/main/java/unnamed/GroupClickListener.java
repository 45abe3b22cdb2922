package unnamed;

import android.view.View;

import com.lorvanex.product.AcSettingPrc;

/** The group field of the group price change: opens the group picker, whose choice fills the field. */
public final class GroupClickListener implements View.OnClickListener {
    public final AcSettingPrc activity;

    public GroupClickListener(AcSettingPrc activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        GroupSelectDialogFragment dialog = new GroupSelectDialogFragment();
        dialog.actionListener = new TaggedDispatcher(activity, (byte) 3);
        dialog.show(activity.getSupportFragmentManager(), "fragment_fact");
    }
}
