package unnamed;


import android.view.View;

/** A report row card (PreviewAdapter mode 1): hands the row's title to the report's listener. */
public final class ReportClickListener implements View.OnClickListener {
    public final PreviewAdapter adapter;

    public ReportClickListener(PreviewAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The card's tag is the row title.
        ((ItemCallback) this.adapter.extra).onRowClick(String.valueOf(view.getTag()));
    }
}
