/*
 * Sends a due instalment row's delay tap to the adapter's listener as onDelayClick, passing the
 * row id read from the tapped view.
 */
package unnamed;


import android.view.View;

/** A due instalment row's delay button (ReportAdapter mode 7). */
public final class GhestDelayClickHandler implements View.OnClickListener {
    public final ReportAdapter adapter;

    public GhestDelayClickHandler(ReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        ((GhestActionListener) this.adapter.listener).onDelayClick(RowScreens.tagId(view));
    }
}
