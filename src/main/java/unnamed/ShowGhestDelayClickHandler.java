package unnamed;


import android.view.View;

/** An instalment row's delay button (ReportAdapter mode 8): opens the instalment's details, where its date is changed. */
public final class ShowGhestDelayClickHandler implements View.OnClickListener {
    public final ReportAdapter adapter;

    public ShowGhestDelayClickHandler(ReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        RowScreens.openGhest(view.getContext(), RowScreens.tagId(view));
    }
}
