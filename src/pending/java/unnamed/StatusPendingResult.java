/*
 * A pending result built around a fixed Status: b ignores the Status it is given and returns the
 * one stored at construction.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
    public final Status status;

    public StatusPendingResult(Status status) {
        super(null);
        this.status = status;
    }

    @Override
    public final StatusProvider b(Status status) {
        return this.status;
    }
}
