/*
 * A clickable text span that turns a click into an accessibility action. It sends its stored
 * action to the host's nodeInfo, with a bundle holding its span id under
 * ACCESSIBILITY_CLICKABLE_SPAN_ID so the receiver can tell which span was clicked.
 */
package unnamed;

import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.view.View;

public final class AccessibleClickableSpan extends ClickableSpan {
    public final AccessibilityNodeHost host;
    public final int action;
    public final int spanId;

    public AccessibleClickableSpan(int spanId, AccessibilityNodeHost host, int action) {
        this.spanId = spanId;
        this.host = host;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // A new bundle is built for each click, so no arguments carry over between clicks.
        Bundle bundle = new Bundle();
        bundle.putInt("ACCESSIBILITY_CLICKABLE_SPAN_ID", this.spanId);
        this.host.nodeInfo.performAction(this.action, bundle);
    }
}
