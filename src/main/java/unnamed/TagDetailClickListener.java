package unnamed;


import android.view.View;

/** A tag detail row (ReportAdapter mode 1): hands the row's id to the report's listener. */
public final class TagDetailClickListener implements View.OnClickListener {
    public final ReportAdapter adapter;

    public TagDetailClickListener(ReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The row id (its document type) goes to the tag report's listener.
        ((ItemCallback) this.adapter.listener).onRowClick(RowScreens.tagId(view));
    }
}
