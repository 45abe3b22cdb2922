package unnamed;


import android.view.View;

/** A due cheque row's status button (ReportAdapter mode 6, shown for cheques still in hand): onStart with the cheque id. */
public final class ChekClickHandler implements View.OnClickListener {
    public final ReportAdapter adapter;

    public ChekClickHandler(ReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ((LongCallback) this.adapter.listener).onStart(RowScreens.tagId(view));
    }
}
