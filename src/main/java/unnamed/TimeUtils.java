package unnamed;

/** Day bounds of epoch milliseconds. */
public final class TimeUtils {
    private TimeUtils() {
    }

    public static long startOfDay(long millis) { return DateUtils.startOfDay(millis); }
    public static long endOfDay(long millis) { return DateUtils.endOfDay(millis); }

    /** The last moment of the day of [millis]. */
    public static long normalize(long millis) { return DateUtils.endOfDay(millis); }
}
