package unnamed;

/** Told a report's filters: the dates of its range and its receive/pay flags. A date picked in the picker is its result date. */
public interface ReportFlagsCallback extends DateTimeResultReceiver {
    void setResultText(long from, String displayDate);

    void setOffset(long fromDate, String displayDate);

    void setDateStart(long dateStart, String displayDateStart);

    void setDaryaft(boolean daryaft);

    void setPardakht(boolean pardakht);

    @Override
    default void onDateSelected(long millis, String text) {
        setResultText(millis, text);
    }
}
