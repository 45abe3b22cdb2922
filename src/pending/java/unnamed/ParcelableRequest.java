/*
 * Holds a request with two required parts, an optional token, two flags, an int code and two
 * optional parts, all in final fields, with value equality and field-numbered Parcel output. The
 * constructor fills missing optional parts with defaults, so equals, hashCode and writeToParcel
 * never see them null. equals and hashCode use the same eight fields, so equal objects hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class ParcelableRequest extends AbstractSafeParcelable {
    /**
     * Static Parcelable.Creator that Android looks up to rebuild instances from a Parcel; its
     * reading has to match the field ids that writeToParcel writes.
     */
    public static final Parcelable.Creator<ParcelableRequest> CREATOR = new ParcelableCreator((byte) 21);
    public final PrimaryInfo primary;
    public final SecondaryInfo secondary;
    public final String token;
    public final boolean enabled;
    public final int code;
    public final OptionalInfoA optionalA;
    public final OptionalInfoB optionalB;
    public final boolean verified;

    public ParcelableRequest(PrimaryInfo primary, SecondaryInfo secondary, String token, boolean enabled, int code, OptionalInfoA optionalA, OptionalInfoB optionalB, boolean verified) {
        // primary and secondary are passed to ContextAvailabilityChecker.checkNotNull before being
        // stored.
        ContextAvailabilityChecker.checkNotNull(primary);
        this.primary = primary;
        ContextAvailabilityChecker.checkNotNull(secondary);
        this.secondary = secondary;
        this.token = token;
        this.enabled = enabled;
        this.code = code;
        // A null optional part is replaced by a default built with false and null arguments, so
        // optionalA and optionalB are never null; token gets no such default and may stay null.
        this.optionalA = optionalA == null ? new OptionalInfoA(false, null, null) : optionalA;
        this.optionalB = optionalB == null ? new OptionalInfoB(false, null) : optionalB;
        this.verified = verified;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof ParcelableRequest)) {
            return false;
        }
        ParcelableRequest other = (ParcelableRequest) o;
        return ObjectUtils.equal(this.primary, other.primary) && ObjectUtils.equal(this.secondary, other.secondary) && ObjectUtils.equal(this.optionalA, other.optionalA) && ObjectUtils.equal(this.optionalB, other.optionalB) && ObjectUtils.equal(this.token, other.token) && this.enabled == other.enabled && this.code == other.code && this.verified == other.verified;
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[8];
        Boolean enabledObj = this.enabled;
        Integer codeObj = this.code;
        Boolean verifiedObj = this.verified;
        values[0] = this.primary;
        values[1] = this.secondary;
        values[2] = this.optionalA;
        values[3] = this.optionalB;
        values[4] = this.token;
        values[5] = enabledObj;
        values[6] = codeObj;
        values[7] = verifiedObj;
        // Boxing the three primitives into the same array as the objects makes Arrays.hashCode
        // cover exactly the eight fields that equals compares.
        return Arrays.hashCode(values);
    }

    // Fields are written with numbered headers; 20293 is the object header marker.
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = Constants.beginObjectHeader(parcel, 20293);
        Constants.writeParcelable(parcel, 1, this.primary, flags);
        Constants.writeParcelable(parcel, 2, this.secondary, flags);
        // The argument order differs from writeParcelable here: the value comes before its field
        // id 3.
        Constants.writeString(parcel, this.token, 3);
        Constants.writeHeader(parcel, 4, 4);
        // Booleans are written as the int 1 or 0 after the header for field id 4, and likewise for
        // the verified flag under id 8.
        parcel.writeInt(this.enabled ? 1 : 0);
        Constants.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.code);
        Constants.writeParcelable(parcel, 6, this.optionalA, flags);
        Constants.writeParcelable(parcel, 7, this.optionalB, flags);
        Constants.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.verified ? 1 : 0);
        // Closes the object using the start position returned by beginObjectHeader, so it has to
        // follow the eighth field.
        Constants.finishObjectHeader(parcel, start);
    }
}
