/*
 * Runs one aggregate query over a date range, a factor type and a product, and maps the row it
 * reads to a DmRepRizFact. It is used as a function: invoke receives a
 * TransactionStatementFactory, prepares the statement, binds the four constructor values, reads at
 * most one row and always closes the statement. Any error is rethrown unchecked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ProductSummaryQuery implements ActionHandler, Function1<Object, Object> {
    public final long startDate;
    public final long endDate;
    public final boolean factorType;
    public final long productId;

    /**
     * Any non-zero factorType is stored as true; e.g. 5 becomes true and is later bound as 1.
     */
    public ProductSummaryQuery(long startDate, long endDate, int factorType, long productId) {
        this.startDate = startDate;
        this.endDate = endDate;
        this.factorType = factorType != 0;
        this.productId = productId;
    }

    @Override
    public final Object invoke(Object obj) {
        DmRepRizFact dmRepRizFact;
        try {
            long startDate = this.startDate;
            long endDate = this.endDate;
            int factorType = this.factorType ? 1 : 0;
            long productId = this.productId;
            ((TransactionStatementFactory) obj).getClass();
            // With aggregates and no GROUP BY, standard SQL yields one row even when nothing
            // matches; COUNT is then 0 and the other aggregates are NULL.
            SqlStatement stmt = ((TransactionStatementFactory) obj).prepare("SELECT  (product.id) as id_product , (product.name_product) as name_product , (COUNT(riz_fact.id)) as count_mored , (SUM(riz_fact.total)) as sum_total , (MIN(riz_fact.unit_price_total)) as min_amount, (MAX(riz_fact.unit_price_total)) as max_amount, (SUM(riz_fact.qty)) as sum_qty , (vahed_kala.name_vahed) as name_vahed  from riz_fact  LEFT JOIN factor ON riz_fact.id_fact=factor.id   LEFT JOIN product ON riz_fact.id_product=product.id  LEFT JOIN (product as p1 LEFT JOIN vahed_kala ON vahed_kala.ID = p1.id_vahed) ON riz_fact.id_product = p1.id  LEFT JOIN (product as p2  LEFT JOIN group_kala ON group_kala.ID = p2.id_group) ON riz_fact.id_product = p2.id  LEFT JOIN (factor as f2 LEFT JOIN personal ON f2.id_personal=personal.id ) ON riz_fact.id_fact = f2.id  WHERE (factor.date_fact BETWEEN ? AND ?) AND  (factor.type_fact=?) AND (riz_fact.id_product=?);");
            try {
                // Bind indexes start at 1, while the reads below start at column 0.
                stmt.bindLong(1, startDate);
                stmt.bindLong(2, endDate);
                stmt.bindLong(3, (long) factorType);
                stmt.bindLong(4, productId);
                if (stmt.next()) {
                    long j = stmt.getLong(0);
                    String nameProduct = stmt.isNull(1) ? null : stmt.getString(1);
                    // COUNT comes back as a long and is narrowed to int.
                    int countMored = (int) stmt.getLong(2);
                    double sumTotal = stmt.getDouble(3);
                    double minAmount = stmt.getDouble(4);
                    double maxAmount = stmt.getDouble(5);
                    double sumQty = stmt.getDouble(6);
                    String nameVahed = stmt.isNull(7) ? null : stmt.getString(7);
                    // The constructor takes sumQty (column 6) before sumTotal (column 3), so its
                    // argument order differs from the select list.
                    dmRepRizFact = new DmRepRizFact(j, nameProduct, countMored, sumQty, sumTotal, minAmount, maxAmount, nameVahed);
                } else {
                    dmRepRizFact = null;
                }
                return dmRepRizFact;
            } finally {
                // Runs on both the return and the throw paths, so the statement is released either
                // way.
                stmt.close();
            }
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
