package unnamed;

import android.view.View;

/** The proforma selection's filter button that shows every proforma. */
public final class AllFilterClickListener implements View.OnClickListener {
    public final SelectionController controller;

    public AllFilterClickListener(SelectionController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.showSelectedOnly = false;
        controller.updateUi();
    }
}
