package unnamed;

/** What a product report is opened for: the factor type, the product and the date range, each unset when absent from the intent. */
public final class ResultRepository {
    public Integer factorType;
    public Long productId;
    public Long dateStart;
    public Long dateEnd;
}
