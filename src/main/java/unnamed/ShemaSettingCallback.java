package unnamed;

/** Told when the PDF layout settings are closed, so the invoice preview is built again. */
public interface ShemaSettingCallback {
    void hideProgress();
}
