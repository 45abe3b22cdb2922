/*
 * Handles list item clicks for two kinds of target. Kind 0, a popup list: the clicked row is
 * selected and passed on as a click to the list's own listener if it has one, then the popup is
 * dismissed. Any other kind, a dropdown text view: the field's text is set from the clicked item,
 * or from the popup's selected item when the position is negative. The click is then passed on,
 * and the popup is dismissed.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final byte kind;
    public final Object target;

    public ItemClickHandler(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int i, long j) {
        switch (this.kind) {
            case 0:
                PopupList popupList = (PopupList) this.target;
                AdapterView listView = popupList.listView;
                listView.setSelection(i);
                if (listView.getOnItemClickListener() != null) {
                    listView.performItemClick(view, i, popupList.adapter.getItemId(i));
                }
                popupList.dismiss();
                return;
            default:
                DropdownTextView dropdownTextView = (DropdownTextView) this.target;
                PopupController popupController = dropdownTextView.popup;
                // A negative position uses the popup's selected item while it is showing, and null
                // otherwise. The false passed to setText leaves filtering off.
                dropdownTextView.setText(DropdownTextView.convertItem(dropdownTextView, i < 0 ? !popupController.popupWindow.isShowing() ? null : popupController.listView.getSelectedItem() : dropdownTextView.getAdapter().getItem(i)), false);
                AdapterView.OnItemClickListener onItemClickListener = dropdownTextView.getOnItemClickListener();
                if (onItemClickListener != null) {
                    // With no view or a negative position, the popup's current selection is used
                    // instead. If the popup is hidden, that becomes a null view, position -1 and
                    // id Long.MIN_VALUE.
                    if (view == null || i < 0) {
                        view = !popupController.popupWindow.isShowing() ? null : popupController.listView.getSelectedView();
                        i = !popupController.popupWindow.isShowing() ? -1 : popupController.listView.getSelectedItemPosition();
                        j = !popupController.popupWindow.isShowing() ? Long.MIN_VALUE : popupController.listView.getSelectedItemId();
                    }
                    onItemClickListener.onItemClick(popupController.listView, view, i, j);
                }
                popupController.dismiss();
                return;
        }
    }
}
