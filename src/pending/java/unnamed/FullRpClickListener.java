package unnamed;

import android.view.View;

import com.lorvanex.full_rp.FullRpScreen;

public final class FullRpClickListener implements View.OnClickListener {

    public final FullRpScreen host;

    public FullRpClickListener(FullRpScreen host) {
        super();
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        // A null view fails here with a NullPointerException. Otherwise the clicked view goes to
        // showPopupMenu with true.
        view.getClass();
        this.host.showPopupMenu(view, true);
    }
}
