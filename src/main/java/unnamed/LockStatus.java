package unnamed;

/**
 * The totals of an invoice as its screens show them: rows, discounts, the seller's discount,
 * the items (count and amount), the overall discount (percent and amount), the other charges
 * (sayer) and the tax, each with its percent when it is one, and the amounts before and after
 * them.
 */
public final class LockStatus {
    public int rizCount;
    public double rizAmount;
    public int discountCount;
    public double discountAmount;
    public double sellerDiscount;
    public int comExt3Count;
    public double comExt3Amount;
    public double totalPercent;
    public double total;
    public boolean subFactHasPercent;
    public double subFactPercent;
    public double subFactAmount;
    public boolean comExt2HasPercent;
    public double comExt2Percent;
    public double comExt2Amount;
    public double commodityAmount;
    public double allInclusiveAmount;
}
