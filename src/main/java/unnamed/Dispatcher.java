/*
 * Packs several unrelated behaviours into one class, and the byte kind chosen at construction
 * selects the branch. It builds Apache POI HSSF records from a RecordInputStream, applies window
 * insets to a view as padding, and answers a one-off Android API 34 bitmap test through get(). A
 * set of static helpers build a message and throw, and none of them returns normally.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.lorvanex.D69D6;
import com.lorvanex.personal.CsdeRmPers;
import com.lorvanex.personal.D36SR;
import com.lorvanex.product.ProductListActivity;

import java.io.IOException;

import org.apache.poi.hssf.record.CRNCountRecord;
import org.apache.poi.hssf.record.CRNRecord;
import org.apache.poi.hssf.record.CalcCountRecord;
import org.apache.poi.hssf.record.FileSharingRecord;
import org.apache.poi.hssf.record.HSSFRecordTypes;
import org.apache.poi.hssf.record.ObjRecord;
import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.RecordInputStream;
import org.apache.poi.hssf.record.UncalcedRecord;
import org.apache.poi.hssf.record.UnknownRecord;
import org.apache.poi.hssf.record.WriteAccessRecord;

public final class Dispatcher implements InsetsCallback, ObjectSupplier, HSSFRecordTypes.RecordConstructor {
    /**
     * Read by apply and onApplyInsets to pick a branch; get() ignores it.
     */
    public final byte kind;

    public Dispatcher(byte b) {
        this.kind = b;
    }

    public static void failUnsupported() {
        throw new UnsupportedOperationException();
    }

    /**
     * Appends the index to the message, so failIllegalIndexed(3, "bad index ") throws an
     * IllegalArgumentException with the text "bad index 3".
     */
    public static void failIllegalIndexed(int index, String message) {
        String fullMessage = new StringBuilder(message).append(index).toString();
        throw new IllegalArgumentException(fullMessage);
    }

    public static void failWithMessage(String message) {
        throw new ChannelClosedException(message);
    }

    public static void failIllegalWith(String message, Object value) {
        String fullMessage = new StringBuilder(message).append(value).toString();
        throw new IllegalArgumentException(fullMessage);
    }

    public static void failArgumentWith(String message, Object value) {
        throw new IllegalArgumentException(new StringBuilder(message).append(value).toString());
    }

    public static void failState(String message, Object first, Object second) {
        throw new IllegalStateException(new StringBuilder(message).append(first).append(second).toString());
    }

    /**
     * The three values are appended to the message in argument order, with no separators.
     */
    public static void failWithThree(String message, Object first, Object second, Object third) {
        throw new DetailedException(new StringBuilder(message).append(first).append(second).append(third).toString());
    }

    /**
     * The caller's builder is changed before the throw, so it still holds the appended value if
     * the caller catches the exception.
     */
    public static void appendAndFailState(StringBuilder builder, Object value) {
        builder.append(value);
        String message = builder.toString();
        throw new IllegalStateException(message);
    }

    public static void failCast() {
        throw new ClassCastException();
    }

    public static void failIo(String message) {
        // The IOException is checked, but sneakyThrow raises it without a throws clause here; the
        // outer throw is never reached.
        throw sneakyThrow(new IOException(message));
    }

    public static void failStateWith(String message, Object value) {
        throw new IllegalStateException(new StringBuilder(message).append(value).toString().toString());
    }

    @Override
    public final Record apply(RecordInputStream recordInputStream) {
        switch (this.kind) {
            case 22:
                return new UnknownRecord(recordInputStream);
            case 23:
                return new CRNCountRecord(recordInputStream);
            case 24:
                return new CRNRecord(recordInputStream);
            case 25:
                return new WriteAccessRecord(recordInputStream);
            case 26:
                return new CalcCountRecord(recordInputStream);
            case 27:
                return new FileSharingRecord(recordInputStream);
            case 28:
                return new ObjRecord(recordInputStream);
            default:
                return new UncalcedRecord(recordInputStream);
        }
    }

    @Override
    public final InsetsHolder onApplyInsets(View view, InsetsHolder insetsHolder) {
        Insets2 systemBars;
        switch (this.kind) {
            case 2:
                int i = CsdeRmPers.INITIAL_ZERO;
                // getClass() here only forces a NullPointerException when view is null, before any
                // padding is applied.
                view.getClass();
                systemBars = insetsHolder.a.h(519);
                systemBars.getClass();
                view.setPadding(systemBars.a, systemBars.b, systemBars.c, systemBars.d);
                break;
            case 3:
                int i2 = ProductListActivity.ZERO_VALUE;
                view.getClass();
                systemBars = insetsHolder.a.h(519);
                systemBars.getClass();
                view.setPadding(systemBars.a, systemBars.b, systemBars.c, systemBars.d);
                break;
            case 4:
                int i3 = D36SR.initialValue;
                view.getClass();
                systemBars = insetsHolder.a.h(519);
                systemBars.getClass();
                view.setPadding(systemBars.a, systemBars.b, systemBars.c, systemBars.d);
                break;
            case 5:
                int i4 = D69D6.DEFAULT_VALUE;
                view.getClass();
                systemBars = insetsHolder.a.h(519);
                systemBars.getClass();
                view.setPadding(systemBars.a, systemBars.b, systemBars.c, systemBars.d);
                break;
            default:
                view.getClass();
                systemBars = insetsHolder.a.h(527);
                systemBars.getClass();
                view.setPadding(systemBars.a, systemBars.b, systemBars.c, systemBars.d);
                break;
        }
        return insetsHolder;
    }

    @Override
    public final Object get() {
        boolean workaroundNeeded = false;
        int sdkVersion = Build.VERSION.SDK_INT;
        if (sdkVersion == 34) {
            Bitmap bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ALPHA_8);
            Bitmap copy = bitmap.copy(Bitmap.Config.HARDWARE, false);
            // The source is recycled as soon as the copy attempt is done, and the copy, if any, is
            // recycled below, so no bitmap outlives the call.
            bitmap.recycle();
            if (copy == null) {
                workaroundNeeded = true;
            }
            // The result of this logging check is discarded and does not affect the returned
            // value.
            Log.isLoggable("GainmapWorkaroundCalc", 2);
            if (copy != null) {
                copy.recycle();
            }
        }
        return workaroundNeeded;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
