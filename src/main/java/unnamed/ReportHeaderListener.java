package unnamed;

/** Told whether a report's header is shown, whenever the report's user changes it. */
public interface ReportHeaderListener {
    void onShowHeaderChanged(boolean show);
}
