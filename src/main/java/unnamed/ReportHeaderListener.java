package unnamed;

/** Told whether a report's header is shown, and which side (received or paid) it shows, whenever its user changes them. */
public interface ReportHeaderListener {
    void onShowHeaderChanged(boolean show);

    void onModeChanged(boolean isDaryaft);

    /** The report's start date was picked (millis at the day's start, and as shown); a screen that keeps it overrides this. */
    default void onDateChanged(long startMillis, String formattedDate) {
    }
}
