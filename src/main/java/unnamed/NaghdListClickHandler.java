package unnamed;


import android.view.View;

/** A cash row of the new invoice's cash list (ReportAdapter mode 10 and default): opens the cash form on the row. */
public final class NaghdListClickHandler implements View.OnClickListener {
    public final ReportAdapter adapter;

    public NaghdListClickHandler(ReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        RowScreens.openNaghd(view.getContext(), RowScreens.tagId(view));
    }
}
