package unnamed;

/** Hears the instalment summary's (TransactionSummaryFragment) header shown/hidden and receipt/payment mode, so its activity keeps both for the next tab. */
public interface HeaderVisibilityListener {
    void onHeaderVisibilityChanged(boolean showHeader);

    void onModeChanged(boolean isReceipt);
}
