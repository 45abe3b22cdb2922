/*
 * Parcelable result that carries a list and an optional error message, maps them to a Status and
 * writes both as safe-parcel fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;

public final class StatusResult extends AbstractSafeParcelable implements StatusProvider {
    /**
     * Parcels are read back through ParcelableCreator with selector 13.
     */
    public static final Parcelable.Creator<StatusResult> CREATOR = new ParcelableCreator((byte) 13);

    public final ArrayList items;
    public final String errorMessage;

    public StatusResult(ArrayList entries, String message) {
        items = entries;
        errorMessage = message;
    }

    @Override
    public final Status getStatus() {
        // Any non-null message, even an empty one, selects the internal-error status.
        return errorMessage != null ? Status.RESULT_INTERNAL_ERROR : Status.RESULT_SUCCESS;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The list is written as field 1 and the message as field 2, inside one object header.
        int parcelOffset = Constants.beginObjectHeader(parcel, 20293);
        Constants.writeList(parcel, 1, items);
        Constants.writeString(parcel, errorMessage, 2);
        Constants.finishObjectHeader(parcel, parcelOffset);
    }
}
