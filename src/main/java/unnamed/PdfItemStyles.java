package unnamed;

/**
 * The views of the about, Drive backup and accounting-voucher screens, each screen filling the
 * fields it uses after its view lookups and reading them back with casts.
 */
public final class PdfItemStyles {
    public Object root;

    // About.
    public Object paymentText, whatsAppImage, backImage, logoImage, messageImage, azText, descriptionText, appNameText, refText,
            privacyUrlText, versionText;

    // Drive backup.
    public Object refreshButton, tryText, uploadButton, connectGroup, connectGroup2, tryConnectGroup, closeButton, progressLayout,
            recyclerBackup, aboutText, statusText;

    // Accounting voucher.
    public Object backButton, saveButton, amountInput, descriptionInput, topicInput, imageFrame, tagFrame, dateView, deleteView,
            titleView, personView;
}
