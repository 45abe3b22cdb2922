package unnamed;


import android.view.View;

/** A cash result row's in/out picture (ReportAdapter mode 9): opens the cash form on the row, as its details icon does. */
public final class NaghdClickHandler implements View.OnClickListener {
    public final ReportAdapter adapter;

    public NaghdClickHandler(ReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        RowScreens.openNaghd(view.getContext(), RowScreens.tagId(view));
    }
}
