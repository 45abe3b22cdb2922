/*
 * Click handler that asks its host to show a popup menu at the clicked view.
 */
package unnamed;

import android.view.View;

import com.lorvanex.full_rp.C5DFWPish;

public final class FullRpClickListener implements View.OnClickListener {

    public final C5DFWPish host;

    public FullRpClickListener(C5DFWPish host) {
        super();
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // Throws on a null view.
        view.getClass();
        this.host.showPopupMenu(view, true);
    }
}
