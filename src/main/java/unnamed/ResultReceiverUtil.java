/*
 * Prepares an intent to carry a result receiver, a type tag and a request-code extra.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.ResultReceiver;

import java.util.Set;

public abstract class ResultReceiverUtil {

	public final static Set requestCodes = kotlin.collections.ArraysKt.toSet(new Integer[]{7, 20});
	
	public final static boolean enabled = true;
	
	public static void deliverResult(final ResultReceiver receiver, final Intent intent, final String type) {
		// Throws NullPointerException here if receiver is null, before the intent is touched.
		receiver.getClass();
		intent.putExtra("TYPE", type);
		// enabled is always true, so this extra is always 1.
		intent.putExtra("ACTIVITY_REQUEST_CODE", enabled ? 1 : 0);
		// Copy the receiver through a parcel so the intent carries a plain ResultReceiver.
		final Parcel parcel = Parcel.obtain();
		parcel.getClass();
		receiver.writeToParcel(parcel, 0);
		// Rewinds so createFromParcel reads what writeToParcel just wrote.
		parcel.setDataPosition(0);
		
		final ResultReceiver result = ResultReceiver.CREATOR.createFromParcel(parcel);
        parcel.recycle();
		
		intent.putExtra("RESULT_RECEIVER", result);
        // setFlags replaces any flags the intent already had.
        intent.setFlags(0x10000);
    }
}
