package unnamed;

/**
 * A snapshot of an invoice's discount, tax and other-charges (sayer) settings, handed to the
 * discount, sayer and tax dialogs and to the price recalculations of a row or a product.
 * The dialogs are Kotlin and read the same values under their own property names (the getters
 * below); a Data Matrix version also keeps its code-word count here.
 */
public class PriceCalculation {
    public String sayerTitle;
    public double sayerAmount;
    public boolean isDarsadSayer;
    public double darsadSayer;
    public double taxDarsad;
    public double taxAmount;
    public double darsadDiscount;
    public double amountDiscount;
    /** The discount is a percent of the total rather than a fixed amount. */
    public boolean isPercent;
    public boolean isTaxBeforeDiscount;
    public boolean isTaxBeforeSayer;

    /** A product's price settings. */
    public double taxPercent;
    public double offPercent;
    public double offAmount;
    public boolean isOffPercent;
    public boolean isTaxBeforeOff;

    /** A row's settings (discount, tax, rates) and the discount worked out from them. */
    public double discount;
    public double tax;
    public double discountRate;
    public double taxRate;
    public double chargeRate;
    public boolean discountAsPercent;
    public double discountAmount;
    public double discountPercent;

    public int totalCodewords;

    public double getPercent() { return darsadDiscount; }
    public void setPercent(double value) { darsadDiscount = value; }
    public double getAmount() { return amountDiscount; }
    public void setAmount(double value) { amountDiscount = value; }
    public String getName() { return sayerTitle; }
    public boolean isAmountType() { return !isDarsadSayer; }
    public boolean isTaxAfterFee() { return !isTaxBeforeSayer; }
    public String getSayerOnvan() { return sayerTitle; }
    public void setSayerOnvan(String value) { sayerTitle = value; }
    public double getSayerDarsad() { return darsadSayer; }
    public void setSayerDarsad(double value) { darsadSayer = value; }
    public double getOffDarsad() { return offPercent; }
    public void setOffDarsad(double value) { offPercent = value; }
    public boolean isDarsadOff() { return isOffPercent; }
    public void setDarsadOff(boolean value) { isOffPercent = value; }
}
