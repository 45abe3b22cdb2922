package unnamed;

/** Told whether a report's header is shown, and which side (received or paid) it shows, whenever its user changes them. */
public interface ReportHeaderListener {
    void onShowHeaderChanged(boolean show);

    void onModeChanged(boolean isDaryaft);
}
