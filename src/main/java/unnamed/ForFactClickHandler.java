package unnamed;


import android.view.View;

/** A row of the invoice share report (ReportAdapter mode 5): hands the row's id to the report's listener. */
public final class ForFactClickHandler implements View.OnClickListener {
    public final ReportAdapter adapter;

    public ForFactClickHandler(ReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The report may be built without a listener; then a tap does nothing.
        if (this.adapter.listener != null) {
            ((ItemCallback) this.adapter.listener).onRowClick(RowScreens.tagId(view));
        }
    }
}
