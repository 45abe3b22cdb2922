/*
 * Parses UTC dates given either as full timestamps or as dates alone, choosing the pattern from
 * the input length only. Each call builds a new SimpleDateFormat with a UTC Gregorian calendar.
 */
package unnamed;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

public abstract class TimestampParser {
    public static final fr2 SYNC_LOCK = new fr2();
    public static final TimeZone UTC_ZONE = TimeZone.getTimeZone("UTC");
    /**
     * Removing the quotes gives 20 characters, the length of text shaped like
     * yyyy-MM-ddTHH:mm:ssZ. The date-only pattern gives 10.
     */
    public static final int    TIMESTAMP_LENGTH =
            "yyyy-MM-dd'T'HH:mm:ss'Z'".replace("'", "").length();
    public static final int         DATE_LENGTH =
            "yyyy-MM-dd".replace("'", "").length();


    public static Date parseTimestamp(String timestamp) throws ParseException {
        int length = timestamp.length();
        SimpleDateFormat dateFormat;
        // Input of 20 characters uses the full pattern and input of 10 uses the date-only pattern.
        // Any other length throws ParseException at offset 0.
        if (length == TIMESTAMP_LENGTH) {
            dateFormat = new SimpleDateFormat(("yyyy-MM-dd'T'HH:mm:ss'Z'"), Locale.ENGLISH);
        } else {
            if (length != DATE_LENGTH) {
                throw new ParseException(StringParts.concat("timestamp has unexpected format: '", timestamp, "'"), 0);
            }
            dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        }
        // The UTC calendar keeps the result independent of the device's zone. parse can still
        // throw when text of the right length does not match the pattern.
        dateFormat.setCalendar(new GregorianCalendar(UTC_ZONE));
        return dateFormat.parse(timestamp);
    }
}
