package unnamed;


import android.view.View;

/** An instalment row's delay button (ReportAdapter mode 8): the plan's rows screen (the role's target) postpones it. */
public final class ShowGhestDelayClickHandler implements View.OnClickListener {
    public final ReportAdapter adapter;

    public ShowGhestDelayClickHandler(ReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ((GhestActionListener) ((MultiRoleDelegate) this.adapter.listener).getTarget()).onDelayClick(RowScreens.tagId(view));
    }
}
