/*
 * Parcelable value that pairs a name with an enabled flag, compares instances by both fields and
 * writes them in the safe-parcel field layout.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class NamedFlag2 extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
   /**
    * Parcels are read back through ParcelableCreator with selector 23.
    */
   public static final Parcelable.Creator<NamedFlag2> CREATOR = new ParcelableCreator((byte)23);
   public final boolean enabled;
   public final String name;

   public NamedFlag2(String namedName, boolean namedVersion) {
      name = namedName;
      enabled = namedVersion;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof NamedFlag2) {
         NamedFlag2 localNamedFlag2 = (NamedFlag2) other;

         // Two instances are equal only when the names are equal and the flags match; hashCode
         // hashes the same two fields, which keeps the two methods consistent.
         return name.equals(localNamedFlag2.name) && enabled == localNamedFlag2.enabled;
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      Object[] delegatedArgs = new Object[2];
      delegatedArgs[0] =  this.name;
      delegatedArgs[1] = this.enabled;
      return Arrays.hashCode(delegatedArgs);
   }

   @Override
   public final void writeToParcel(Parcel out, int flag) {
      int encodedLength = Constants.beginObjectHeader(out, 20293);
      Constants.writeString(out, this.name, 1);
      // Field 2 gets a header declaring four bytes, then the flag as the int 1 or 0.
      Constants.writeHeader(out, 2, 4);
      out.writeInt(this.enabled ? 1 : 0);
      Constants.finishObjectHeader(out, encodedLength);
   }
}
