/*
 * Holds one product's report row: id and name, a count, the summed quantity and total, the min and
 * max amount, and a unit name, all fixed by the constructor. equals, hashCode and toString use
 * only those eight fields. So the mutable value, counter and cachedCount can change without
 * changing a row's equality or the hash under which a set or map stores it.
 */
package unnamed;

public final class DmRepRizFact {
    /**
     * The constructor never sets it, so it reads 0.0 until setAveragePrice or a direct write fills
     * it.
     */
    public double value;
    public final long productID;
    public final String productName;
    public final int countMored;
    public final double sumQty;
    public final double sumTotal;
    public final double minAmount;
    public final double maxAmount;
    public final String vahedKalaName;
    /**
     * Starts at 0 from the constructor. equals and hashCode leave it out.
     */
    public Integer counter;
    /** The slice colour the report chart gave this row; its list row shows it. */
    public Integer cachedCount;

    /** The combined report's names: the average price is value, the quantity and total the sums. */
    public double getAveragePrice() { return value; }
    public void setAveragePrice(double averagePrice) { value = averagePrice; }
    public double getQuantity() { return sumQty; }
    public double getTotalPrice() { return sumTotal; }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DmRepRizFact)) {
            return false;
        }
        DmRepRizFact dmRepRizFact = (DmRepRizFact) obj;
        // Doubles go through Double.compare, so two NaN values count as equal while 0.0 and -0.0
        // do not, unlike with the == operator.
        if (this.productID != dmRepRizFact.productID || !Checks.areEqual(this.productName, dmRepRizFact.productName) || this.countMored != dmRepRizFact.countMored || Double.compare(this.sumQty, dmRepRizFact.sumQty) != 0 || Double.compare(this.sumTotal, dmRepRizFact.sumTotal) != 0 || Double.compare(this.minAmount, dmRepRizFact.minAmount) != 0 || Double.compare(this.maxAmount, dmRepRizFact.maxAmount) != 0 || !Checks.areEqual(this.vahedKalaName, dmRepRizFact.vahedKalaName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Builds the hash from the same eight fields that equals compares, in declaration order,
        // so rows that are equal under equals hash alike. A null product name adds 0.
        int idHash = Long.hashCode(this.productID) * 31;
        String str = this.productName;
        int nameHash = (idHash + (str == null ? 0 : str.hashCode())) * 31;
        int h = ColorListUtil.hashInt(this.countMored, nameHash, 31);
        int h1 = StringUtils2.combineDouble(this.sumQty, h, 31);
        int h2 = StringUtils2.combineDouble(this.sumTotal, h1, 31);
        int h3 = StringUtils2.combineDouble(this.minAmount, h2, 31);
        int h4 = StringUtils2.combineDouble(this.maxAmount, h3, 31);
        String str2 = this.vahedKalaName;
        // A null unit name also adds 0.
        return h4 + (str2 != null ? str2.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Prints the eight constructor fields in order. value, counter and cachedCount never
        // appear.
        StringBuilder builder = new StringBuilder("DmRepRizFact(productID=");
        builder.append(this.productID);
        builder.append(", productName=");
        builder.append(this.productName);
        builder.append(", countMored=");
        builder.append(this.countMored);
        builder.append(", sumQty=");
        builder.append(this.sumQty);
        ErrorLogger.appendDouble(builder, ", sumTotal=", this.sumTotal, ", minAmount=");
        builder.append(this.minAmount);
        ErrorLogger.appendDouble(builder, ", maxAmount=", this.maxAmount, ", vahedKalaName=");
        return StringUtils2.appendLast(builder, this.vahedKalaName, ")");
    }

    public DmRepRizFact(long productID, String productName, int countMored, double sumQty, double sumTotal, double minAmount, double maxAmount, String vahedKalaName) {
        this.productID = productID;
        this.productName = productName;
        this.countMored = countMored;
        this.sumQty = sumQty;
        this.sumTotal = sumTotal;
        this.minAmount = minAmount;
        this.maxAmount = maxAmount;
        this.vahedKalaName = vahedKalaName;
        this.counter = 0;
    }
}
