package unnamed;

import android.view.View;

import com.lorvanex.naghd.HavaleActivity;

/**
 * Every click submits the transfer on the owning HavaleActivity.
 */
public final class HavaleClickListener implements View.OnClickListener {
    public final HavaleActivity owner;

    public HavaleClickListener(HavaleActivity owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = HavaleActivity.DEFAULT_VALUE;
        this.owner.submitTransfer();
    }
}
