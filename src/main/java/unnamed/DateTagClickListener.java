/*
 * Handles clicks on the date view of an XTRac screen by reading the timestamp stored as that
 * view's tag and building a MultiRoleDelegate with it. Results are wired back through a
 * ProxyHandler of kind 14 on the same activity.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.lorvanex.naghd.XTRac;

public final class DateTagClickListener implements View.OnClickListener {
    public final XTRac owner;

    public DateTagClickListener(XTRac havaleActivity) {
        this.owner = havaleActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        XTRac havaleActivity = this.owner;
        DebtSmsPreviewBinding debtSmsPreviewBinding = havaleActivity.binding;
        if (debtSmsPreviewBinding == null) {
            nm2.Q("binding");
            throw null;
        }
        Object tag = ((TextView) debtSmsPreviewBinding.dateView).getTag();
        // A missing tag, or a tag of any type other than Long, falls back to 0L.
        Long l = tag instanceof Long ? (Long) tag : null;
        long longValue = l != null ? l.longValue() : 0L;
        new MultiRoleDelegate(havaleActivity.getSupportFragmentManager(), longValue, false, new ProxyHandler(havaleActivity, (byte) 14));
    }
}
