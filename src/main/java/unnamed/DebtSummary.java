/*
 * Holds one person's debt summary over a date range: the range as millis and as display text, the
 * debt (sale) and credit (payment) sums with their counts, a stored balance, and a total row
 * count. The alias accessors read and write the same fields, so both naming schemes share state.
 * The balance is set on its own and is never derived from the two sums.
 */
package unnamed;

public final class DebtSummary {
    /**
     * Start of the range in millis; 0 until it is set.
     */
    public long dateStart = 0L;

    public String strDateStart = "";
    public long dateEnd = 0L;

    public String strDateEnd = "";
    /**
     * Sum of the person's debts; getSaleSum, setSaleSum and getTotalDebit all use it.
     */
    public double amountDebtPerson = 0.0d;
    public int countDebt = 0;
    public double amountCreditPerson = 0.0d;
    public int countCredit = 0;
    /**
     * Stored as given; nothing here checks it against the debt and credit sums.
     */
    public double amountBalancePerson = 0.0d;
    /**
     * Count of all rows, exposed as getRowCount.
     */
    public int countAll = 0;

    // The names the debt summary queries use (SalesDataBridge): sales are the debts, payments the credits.
    public int getRowCount() { return countAll; } public void setRowCount(int v) { countAll = v; }
    public long getFromDate() { return dateStart; } public void setFromDate(long v) { dateStart = v; }
    public long getToDate() { return dateEnd; } public void setToDate(long v) { dateEnd = v; }
    public String getFromDateText() { return strDateStart; } public void setFromDateText(String v) { strDateStart = v; }
    public String getToDateText() { return strDateEnd; } public void setToDateText(String v) { strDateEnd = v; }
    public double getSaleSum() { return amountDebtPerson; } public void setSaleSum(double v) { amountDebtPerson = v; }
    public int getSaleCount() { return countDebt; } public void setSaleCount(int v) { countDebt = v; }
    public double getPaySum() { return amountCreditPerson; } public void setPaySum(double v) { amountCreditPerson = v; }
    public int getPayCount() { return countCredit; } public void setPayCount(int v) { countCredit = v; }
    /**
     * getTotalDebit and getTotalCredit read the same fields as getSaleSum and getPaySum and have
     * no setters of their own.
     */
    public double getTotalDebit() { return amountDebtPerson; }
    public double getTotalCredit() { return amountCreditPerson; }
    public double getBalance() { return amountBalancePerson; } public void setBalance(double v) { amountBalancePerson = v; }

    /**
     * Needs the same class and all ten fields equal. Doubles go through Double.compare, so NaN
     * equals NaN while 0.0 and -0.0 differ. This object's date texts must be non-null, because its
     * equals calls are made on them.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DebtSummary)) {
            return false;
        }
        Object obj2 = obj;
        if (this.dateStart == ((DebtSummary) obj2).dateStart && this.strDateStart.equals(((DebtSummary) obj2).strDateStart) && this.dateEnd == ((DebtSummary) obj2).dateEnd && this.strDateEnd.equals(((DebtSummary) obj2).strDateEnd) && Double.compare(this.amountDebtPerson, ((DebtSummary) obj2).amountDebtPerson) == 0 && this.countDebt == ((DebtSummary) obj2).countDebt && Double.compare(this.amountCreditPerson, ((DebtSummary) obj2).amountCreditPerson) == 0 && this.countCredit == ((DebtSummary) obj2).countCredit && Double.compare(this.amountBalancePerson, ((DebtSummary) obj2).amountBalancePerson) == 0 && this.countAll == ((DebtSummary) obj2).countAll) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Folds the fields in the order equals compares them, each step going through a helper
        // with multiplier 31, and ends by adding countAll's hash.
        int iJ = ColorListUtil.hashString(Long.hashCode(this.dateStart) * 31, 31, this.strDateStart);
        long j = this.dateEnd;
        return Integer.hashCode(this.countAll) + DateUtils.hashDouble(this.amountBalancePerson, ColorListUtil.hashInt(this.countCredit, DateUtils.hashDouble(this.amountCreditPerson, ColorListUtil.hashInt(this.countDebt, DateUtils.hashDouble(this.amountDebtPerson, ColorListUtil.hashString(JsonUtils.hashLong(j, iJ, 31), 31, this.strDateEnd), 31), 31), 31), 31), 31);
    }

    /**
     * The labels in this text are not the field names, so log searches must use these labels; the
     * end date, the balance and countAll are appended through Logger2 helpers.
     */
    public final String toString() {
        long j = this.dateStart;
        String str = this.strDateStart;
        long j2 = this.dateEnd;
        String str2 = this.strDateEnd;
        double d = this.amountDebtPerson;
        int i = this.countDebt;
        double d2 = this.amountCreditPerson;
        int i2 = this.countCredit;
        double d3 = this.amountBalancePerson;
        int i3 = this.countAll;
        StringBuilder sb = new StringBuilder("DmVakeshiSummery(dateStart=");
        sb.append(j);
        sb.append(", strDateStart=");
        sb.append(str);
        Logger2.appendLong(j2, ", dateEnd=", ", strDateEnd=", sb);
        sb.append(str2);
        sb.append(", amountBedehkariPerson=");
        sb.append(d);
        sb.append(", countBedehkari=");
        sb.append(i);
        sb.append(", amountBestankariPerson=");
        sb.append(d2);
        sb.append(", countBestankari=");
        sb.append(i2);
        Logger2.appendDouble(sb, ", amountMandePerson=", d3, ", countAll=");
        return Logger2.appendIntAndBuild(sb, i3, ")");
    }
}
