package unnamed;

/** Receives the discount chosen in the discount dialog: a fixed amount, or a percent when isPercent. */
public interface DiscountListener {
    void onDiscountChanged(double amount, double percent, boolean isPercent);
}
