/*
 * Writes six fields to a Parcel as numbered entries inside one enclosing section: config as 1, the
 * two booleans as 2 and 3, intsA as 4, count as 5 and intsB as 6.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class IntArrayParcel extends SafeParcelableBase {
  public static final Parcelable.Creator<IntArrayParcel> CREATOR = new ParcelCreator((byte) 17);
  
  public final ParcelableConfig config;
  
  public final boolean flagA;
  
  public final boolean flagB;
  
  public final int[] intsA;
  
  public final int count;
  
  public final int[] intsB;
  
  public IntArrayParcel(ParcelableConfig config, boolean flagA, boolean flagB, int[] intsA, int count, int[] intsB) {
    this.config = config;
    this.flagA = flagA;
    this.flagB = flagB;
    this.intsA = intsA;
    this.count = count;
    this.intsB = intsB;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The position returned here is passed to finishObjectHeader at the end to close the section.
    int start = Constants.beginObjectHeader(dest, 20293);
    Constants.writeParcelable(dest, 1, config, flags);
    Constants.writeHeader(dest, 2, 4);
    // Booleans are written as an int, 1 for true and 0 for false, after a header with size 4.
    dest.writeInt(flagA ? 1 : 0);
    Constants.writeHeader(dest, 3, 4);
    dest.writeInt(flagB ? 1 : 0);
    int[] intsA = this.intsA;
    // A null array is left out entirely, with no header, so entry 4 or 6 is absent rather than
    // empty.
    if (intsA != null) {
      int arrStart = Constants.beginObjectHeader(dest, 4);
      dest.writeIntArray(intsA);
      Constants.finishObjectHeader(dest, arrStart);
    } 
    Constants.writeHeader(dest, 5, 4);
    dest.writeInt(count);
    int[] intsB = this.intsB;
    if (intsB != null) {
      int arrStart = Constants.beginObjectHeader(dest, 6);
      dest.writeIntArray(intsB);
      Constants.finishObjectHeader(dest, arrStart);
    } 
    Constants.finishObjectHeader(dest, start);
  }
}
