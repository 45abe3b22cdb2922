/*
 * Rebuilds safe-parcelable values from a Parcel. createFromParcel walks the object's fields up to
 * its end, keeps the ones this kind knows and skips the rest, then builds the value from what it
 * kept. newArray gives arrays of the same kind.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import java.util.ArrayList;

/**
 * The CREATOR of the safe-parcelable values, told apart by kind: each reads back the numbered
 * fields that the value's writeToParcel wrote (13: StatusResult, 23: NamedFlag2).
 */
@SuppressWarnings("unchecked")
public final class ParcelableCreator<T> implements Parcelable.Creator<T> {
    private final byte kind;

    public ParcelableCreator(byte kind) {
        this.kind = kind;
    }

    @Override
    public T createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the position where the object ends, and the loop reads
        // field headers until the parcel reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList items = null;
        String text = null;
        boolean flag = false;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            // Kind 13 reads field 1 as a list, using this class's class loader, and field 2 as a
            // string. Kind 23 reads field 1 as a string and field 2 as a boolean.
            if (kind == 13 && field == 1) {
                items = new ArrayList();
                SafeParcelReader.readList(parcel, header, items, getClass().getClassLoader());
            } else if (kind == 13 && field == 2 || kind == 23 && field == 1) {
                text = SafeParcelReader.createString(parcel, header);
            } else if (kind == 23 && field == 2) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else {
                // Fields that no kind expects are skipped, so a parcel with extra fields still
                // reads.
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // ensureAtEnd throws when the reads did not stop exactly at the end. A field absent from
        // the parcel keeps its null or false.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (kind) {
            case 13: return (T) new StatusResult(items, text);
            case 23: return (T) new NamedFlag2(text, flag);
            // An unknown kind throws only after its parcel has been read through.
            default: throw new IllegalArgumentException("no parcelable of kind " + kind);
        }
    }

    @Override
    public T[] newArray(int size) {
        switch (kind) {
            case 13: return (T[]) new StatusResult[size];
            case 23: return (T[]) new NamedFlag2[size];
            default: return (T[]) new Object[size];
        }
    }
}
