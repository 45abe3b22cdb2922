package unnamed;

/** An amount paid so far, posted to the receipt screen as its progress. */
public final class AmountUpdate {
    public double amount;
}
