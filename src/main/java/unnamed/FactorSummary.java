package unnamed;

/**
 * The totals of a proforma as its screen shows them: the items, the discount, the tax and the
 * extra charge (addition), each with its percent, the cash and cheque payments, and what is
 * payable and still due. The presenter (Kotlin) fills it under its own property names, the
 * getters and setters below.
 */
public final class FactorSummary {
    public int itemCount;
    public double itemsAmount;
    public double discountAmount;
    public double discountPercent;
    public boolean discountIsPercent;
    public boolean discountExcludedFromTax;
    public boolean taxByPercent;
    public double taxAmount;
    public double taxPercent;
    public boolean extraByPercent;
    public double extraPercent;
    public double extraAmount;
    public boolean additionExcludedFromTax;
    public double payableAmount;
    public String note;
    public int cashCount;
    public double cashSum;
    public int chequeCount;
    public double chequeSum;
    public double paidTotal;
    public double remaining;

    public int getItemsCount() { return itemCount; }
    public void setItemsCount(int value) { itemCount = value; }
    public int getRowCount() { return itemCount; }
    public void setRowCount(int value) { itemCount = value; }
    public double getItemsTotal() { return itemsAmount; }
    public void setItemsTotal(double value) { itemsAmount = value; }
    public double getTotalSum() { return itemsAmount; }
    public void setTotalSum(double value) { itemsAmount = value; }
    public double getDiscount() { return discountAmount; }
    public void setDiscount(double value) { discountAmount = value; }
    public double getAddition() { return extraAmount; }
    public void setAddition(double value) { extraAmount = value; }
    public double getAdditionPercent() { return extraPercent; }
    public void setAdditionPercent(double value) { extraPercent = value; }
    public boolean getAdditionIsPercent() { return extraByPercent; }
    public void setAdditionIsPercent(boolean value) { extraByPercent = value; }
    public double getGrandTotal() { return payableAmount; }
    public void setGrandTotal(double value) { payableAmount = value; }
}
