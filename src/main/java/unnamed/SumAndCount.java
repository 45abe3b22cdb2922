package unnamed;

/** A total amount and the number of rows it adds up. */
public final class SumAndCount {
    public double sum;
    public int count;

    public SumAndCount() {
    }

    public SumAndCount(double sum, int count) {
        this.sum = sum;
        this.count = count;
    }

    /** The total under the name the cheque report reads. */
    public double getAmount() {
        return sum;
    }

    /** The total under the name the home chart's series task reads. */
    public double getTotal() {
        return sum;
    }
}
