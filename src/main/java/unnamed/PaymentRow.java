package unnamed;

/**
 * A row of a person's account book as its list shows it: the kind of entry, its description, the
 * amount as shown and its colour, whether the PDF icon shows, and the entry's type and id that a
 * tap opens.
 */
public final class PaymentRow {
    public String title;
    public String description;
    public String amount;
    public int amountColor;
    public int pdfVisibility;
    public int payType;
    public long objectId;
}
