package unnamed;

/** The window controllers' base (DateUtils) as the invoice search form names it: light bars and day bounds. */
public abstract class InsetsControllerBase extends yb2 {
    public abstract void setLightStatusBars(boolean light);

    public abstract void setLightNavigationBars(boolean light);

    public static long toRangeStart(long millis) { return DateUtils.startOfDay(millis); }

    public static long toRangeEnd(long millis) { return DateUtils.endOfDay(millis); }
}
