/*
 * Handles a click in one of two modes, chosen by the constructor used. With a pay screen, the
 * clicked TextView's whole text is shown in a dialog with a single button. Otherwise the clicked
 * view's Long tag is matched against the adapter's rows, and the first row with that id shows its
 * product name and description. When no row matches, nothing is shown.
 */
package unnamed;

import android.view.View;

import com.lorvanex.R;

/** Shows the description of the invoice line whose id the clicked view carries. */
public final class DescriptionClickListener implements View.OnClickListener {
    public final MultiTypeAdapter2 adapter;

    public DescriptionClickListener(MultiTypeAdapter2 adapter) {
        this.adapter = adapter;
        this.payActivity = null;
    }

    /** The pay screen's description text: its whole text is shown in a dialog. */
    public final com.lorvanex.uncat.PayActivity payActivity;

    public DescriptionClickListener(com.lorvanex.uncat.PayActivity payActivity) {
        this.adapter = null;
        this.payActivity = payActivity;
    }

    @Override
    public void onClick(View view) {
        // This check must come first, because the adapter is null in pay-screen mode.
        if (payActivity != null) {
            AlertDialogBuilder dialog = new AlertDialogBuilder(view.getContext(), 0);
            dialog.message = String.valueOf(((android.widget.TextView) view).getText());
            dialog.onlyYes = true;
            dialog.okText = view.getContext().getString(R.string.bale);
            dialog.show();
            return;
        }
        // The tag must be a Long, so a missing tag throws on unboxing.
        long rowId = (Long) view.getTag();
        for (Object item : adapter.items) {
            FactorRowView row = (FactorRowView) item;
            if (row.id == rowId) {
                AlertDialogBuilder dialog = new AlertDialogBuilder(view.getContext(), 0);
                dialog.title = row.productName;
                dialog.message = row.description;
                dialog.onlyYes = true;
                dialog.okText = view.getContext().getString(R.string.bale);
                dialog.show();
                return;
            }
        }
    }
}
