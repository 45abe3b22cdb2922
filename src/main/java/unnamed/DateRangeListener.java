package unnamed;

/** Told each end of a report's date range when it is picked: the time and its display form. */
public interface DateRangeListener {
    void onStartDateSelected(long millis, String text);

    void onEndDateSelected(long millis, String text);
}
