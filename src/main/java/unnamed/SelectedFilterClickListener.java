package unnamed;

import android.view.View;

/** The proforma selection's filter button that shows only the selected proformas. */
public final class SelectedFilterClickListener implements View.OnClickListener {
    public final SelectionController controller;

    public SelectedFilterClickListener(SelectionController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        controller.showSelectedOnly = true;
        controller.updateUi();
    }
}
