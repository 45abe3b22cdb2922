package unnamed;


import android.view.View;

/** An instalment row's ok button (ReportAdapter mode 8): opens the instalment's details, where it is settled. */
public final class ShowGhestOkClickHandler implements View.OnClickListener {
    public final ReportAdapter adapter;

    public ShowGhestOkClickHandler(ReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        RowScreens.openGhest(view.getContext(), RowScreens.tagId(view));
    }
}
