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

    // Thermal invoice PDF (InvoicePdfWriter): the item table's cells and the charges block; kind is the table's layout number.
    public int kind;
    public PdfCellStyle headerCell = new PdfCellStyle(), subHeaderCell = new PdfCellStyle(), nameCell = new PdfCellStyle(),
            defaultCell = new PdfCellStyle(), quantityCell = new PdfCellStyle(), priceCell = new PdfCellStyle(),
            totalCell = new PdfCellStyle(), descriptionCell = new PdfCellStyle(), noteCell = new PdfCellStyle();
    public PdfTableStyles chargeStyles = new PdfTableStyles();

    public PdfItemStyles() {
    }

    public PdfItemStyles(int kind) {
        this.kind = kind;
    }
}
