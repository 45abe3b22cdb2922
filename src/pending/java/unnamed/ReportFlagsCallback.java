package unnamed;

/** Told a report's filters: the dates of its range and its receive/pay flags. */
public interface ReportFlagsCallback {
    void setResultText(long from, String displayDate);

    void setOffset(long fromDate, String displayDate);

    void setDateStart(long dateStart, String displayDateStart);

    void setDaryaft(boolean daryaft);

    void setPardakht(boolean pardakht);
}
