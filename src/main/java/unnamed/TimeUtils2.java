package unnamed;

/** Day bounds and solar date texts of epoch milliseconds. */
public final class TimeUtils2 {
    private TimeUtils2() {
    }

    public static long startOfDay(long millis) { return DateUtils.startOfDay(millis); }
    public static long endOfDay(long millis) { return DateUtils.endOfDay(millis); }
    public static String formatDate(long millis) { return DateUtils.format(millis); }
    public static String toDateString(long millis) { return DateUtils.format(millis); }
}
