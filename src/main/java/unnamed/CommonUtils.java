package unnamed;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

/** A shared on/off flag, the distance between two grid points, and the lateinit failure. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static AtomicBoolean flag(boolean value) {
        return new AtomicBoolean(value);
    }

    /** The straight-line distance between ([aX], [aY]) and ([bX], [bY]). */
    public static float distance(int aX, int aY, int bX, int bY) {
        double dx = aX - bX;
        double dy = aY - bY;
        return (float) Math.sqrt(dx * dx + dy * dy);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** The position of a PDF token type in the token kinds (number first), as the parser switches on. */
    public static int tokenIndex(int tokenType) {
        return tokenType - 1;
    }

    /** Sets the calendar to time, then field to the value of source (the date-keeping step of a day bound). */
    public static void setMillis(Calendar calendar, long time, int field, int source) {
        calendar.setTimeInMillis(time);
        calendar.set(field, calendar.get(source));
    }

    public static void copyFields(Calendar calendar, int field, int source, int field2, int source2) {
        calendar.set(field, calendar.get(source));
        calendar.set(field2, calendar.get(source2));
    }

    /** Sets two fields to values and returns the resulting time. */
    public static long finishTime(Calendar calendar, int field, int value, int field2, int value2) {
        calendar.set(field, value);
        calendar.set(field2, value2);
        return calendar.getTimeInMillis();
    }
}
