package unnamed;

/** Told a report's filter as it is chosen: its start and limit, whether to print, and whether it is busy. */
public interface ResultListener {
    void setReportOffset(long offset, String text);

    void setReportLimit(long limit, String text);

    void setReportEnabled(boolean enabled);

    void setBusy(boolean busy);
}
