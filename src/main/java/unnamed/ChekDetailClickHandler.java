package unnamed;


import android.view.View;

/** A due cheque row's details button (ReportAdapter mode 6): onUpdate with the cheque id. */
public final class ChekDetailClickHandler implements View.OnClickListener {
    public final ReportAdapter adapter;

    public ChekDetailClickHandler(ReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ((LongCallback) this.adapter.listener).onUpdate(RowScreens.tagId(view));
    }
}
