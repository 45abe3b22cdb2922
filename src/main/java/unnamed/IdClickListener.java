/*
 * Forwards a clicked row's id to the adapter's listener, which must be a LongCallback. A Long tag
 * passes its value; a missing or non-Long tag sends 0 instead.
 */
package unnamed;

import android.view.View;

public final class IdClickListener implements View.OnClickListener {
    public final ReportAdapter adapter;

    @Override
    public final void onClick(View view) {
        Long value;
        long id = 0;
        Object tag = view.getTag();
        if (tag instanceof Long) {
            value = (Long) tag;
        } else {
            value = null;
        }
        if (value != null) {
            id = value.longValue();
        }
        ((LongCallback) this.adapter.listener).onEnd(id);
    }

    public IdClickListener(ReportAdapter reportAdapter) {
        this.adapter = reportAdapter;
    }
}
