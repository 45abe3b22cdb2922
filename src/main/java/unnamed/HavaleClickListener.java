package unnamed;

import android.view.View;

import com.lorvanex.naghd.XTRac;

/**
 * Every click submits the transfer on the owning XTRac.
 */
public final class HavaleClickListener implements View.OnClickListener {
    public final XTRac owner;

    public HavaleClickListener(XTRac owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = XTRac.DEFAULT_VALUE;
        this.owner.submitTransfer();
    }
}
