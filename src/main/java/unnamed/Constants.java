package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Xml;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import java.io.FileInputStream;
import java.util.List;
import org.xmlpull.v1.XmlPullParser;

/**
 * Base of the reflected elements, and the helpers of safe-parcel writing, argument checks and the
 * stored app-locale record.
 */
public abstract class Constants {
    /** Read by the component's key list; holds no state. */
    public static int key;

    /** Opens field [id] of unknown length (20293 opens a whole object); returns where its data starts. */
    public static int beginObjectHeader(Parcel parcel, int id) {
        parcel.writeInt(0xFFFF0000 | id);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Writes the length of the field or object opened at [start]. */
    public static void finishObjectHeader(Parcel parcel, int start) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /** The header of field [id] whose data takes [size] bytes. */
    public static void writeHeader(Parcel parcel, int id, int size) {
        if (size >= 0xFFFF) {
            parcel.writeInt(0xFFFF0000 | id);
            parcel.writeInt(size);
        } else {
            parcel.writeInt((size << 16) | id);
        }
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, false);
    }

    public static void writeString(Parcel parcel, String value, int id) {
        SafeParcelWriter.writeString(parcel, id, value, false);
    }

    public static void writeList(Parcel parcel, int id, List<?> list) {
        SafeParcelWriter.writeList(parcel, id, list, false);
    }

    /** [value], or a NullPointerException with [message] when it is null. */
    public static <T> T warn(String message, T value) {
        if (value == null) throw new NullPointerException(message);
        return value;
    }

    /** The app locales AppCompat stored for the app, as language tags; "" when none. */
    public static String readStoredLocales(Context context) {
        try (FileInputStream in = context.openFileInput("androidx.appcompat.app.AppCompatDelegate.application_locales_record_file")) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && parser.getName().equals("locales")) {
                    String tags = parser.getAttributeValue(null, "application_locales");
                    return tags == null ? "" : tags;
                }
            }
        } catch (Exception e) {
            ErrorLogger.log(e.getMessage(), "readStoredLocales", "7676==>ERROR ");
        }
        return "";
    }
}
