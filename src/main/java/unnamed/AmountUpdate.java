package unnamed;

/**
 * The paid total of an instalment plan's receipts and their count, posted to the receipt screen as
 * its progress; the loader sets them as total and count.
 */
public final class AmountUpdate {
    public double amount;
    /** The count of the receipts. */
    public int label;

    public double getTotal() { return amount; }
    public void setTotal(double value) { amount = value; }
    public int getCount() { return label; }
    public void setCount(int value) { label = value; }
}
