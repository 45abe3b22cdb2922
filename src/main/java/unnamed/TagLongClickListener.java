/*
 * Click handler that reads a Long id from the clicked view's tag and passes it to the adapter's
 * listener, cast to GhestActionListener.
 */
package unnamed;

import android.view.View;

public final class TagLongClickListener implements View.OnClickListener {
    public final ReportAdapter host;

    public TagLongClickListener(ReportAdapter host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        Object obj = view.getTag();
        Long longVal = obj instanceof Long ? (Long) obj : null;
        // A missing tag or a tag of another type becomes id 0 instead of throwing.
        long longValue = longVal != null ? longVal.longValue() : 0L;

        GhestActionListener listener = (GhestActionListener) this.host.listener;
        listener.onItemClick(longValue);
    }
}
