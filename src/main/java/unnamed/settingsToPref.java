package unnamed;

/**
 * The invoice line's price choices as the last-price settings dialog reads and sets them: what happens when a
 * product's price differs (priceBehave: ask to replace, keep, replace; key typeAmalkardWhenChangePrice,
 * default 3) and where a picked product's price comes from (itemSelectionBehave: the product list or the
 * last invoice; key typeVakeshiDefaultPrice, default 1, 2 the last invoice as LastPriceFetcher reads it).
 * Both start from the stored settings; the dialog sets the fields.
 */
public final class settingsToPref {
    public static final int askReplaceLastPrice = 1;
    public static final int noChangePrice = 2;
    public static final int replaceLastPrice = 3;
    public static final int effectVakeshFromListItem = 1;
    public static final int effectVakeshFromLastFactor = 2;

    public static int priceBehave = stored("typeAmalkardWhenChangePrice", 3);
    public static int itemSelectionBehave = stored("typeVakeshiDefaultPrice", 1);

    private settingsToPref() {
    }

    public static int getPriceBehave() {
        return priceBehave;
    }

    public static int getItemSelectionBehave() {
        return itemSelectionBehave;
    }

    private static int stored(String key, int defaultValue) {
        try {
            return new ConfigService(ResourceHelper.appContext).getInt(defaultValue, key);
        } catch (RuntimeException e) {
            // no application context yet (nothing built the app's resources): the default
            return defaultValue;
        }
    }
}
