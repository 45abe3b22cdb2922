package unnamed;

/** Formats counts and amounts for labels: grouped by thousands, up to two decimals (1234.5 gives "1,234.5"). */
public final class AmountFormatter {
    public static final AmountFormatter INSTANCE = new AmountFormatter();

    private AmountFormatter() {
    }

    public static String format(double value) {
        return CollectionsHelper.formatAmount(value);
    }
}
