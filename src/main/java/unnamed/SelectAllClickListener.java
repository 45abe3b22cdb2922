package unnamed;

import android.view.View;

import java.util.ArrayList;

/**
 * The proforma selection's "select all results" button: when every visible proforma is selected
 * it clears them, otherwise it selects the visible ones not selected yet. Each goes through
 * toggleSelection, so its rules hold (nothing while sending, at most 500 with the error told).
 */
public final class SelectAllClickListener implements View.OnClickListener {
    public final SelectionController controller;

    public SelectAllClickListener(SelectionController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View view) {
        ArrayList visible = controller.filterItems();
        boolean allSelected = !visible.isEmpty();
        for (Object element : visible) {
            if (!controller.selectedIds.contains(((PishFactorInfo) element).idPishFactor)) {
                allSelected = false;
                break;
            }
        }
        for (Object element : visible) {
            long id = ((PishFactorInfo) element).idPishFactor;
            boolean selected = controller.selectedIds.contains(id);
            if (allSelected == selected) {
                int before = controller.selectedIds.size();
                controller.toggleSelection(id);
                // A refused selection (the 500 cap) ends the pass after its error was told.
                if (controller.selectedIds.size() == before) {
                    break;
                }
            }
        }
    }
}
