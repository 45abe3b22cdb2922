package unnamed;


import android.view.View;

/** An instalment row's ok button (ReportAdapter mode 8): the plan's rows screen (the role's target) is told, by the row's id. */
public final class ShowGhestOkClickHandler implements View.OnClickListener {
    public final ReportAdapter adapter;

    public ShowGhestOkClickHandler(ReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ((GhestActionListener) ((MultiRoleDelegate) this.adapter.listener).getTarget()).onItemClick(RowScreens.tagId(view));
    }
}
