/*
 * Builds a per-product sales summary from the TransactionStatementFactory passed to invoke. The
 * query joins riz_fact rows to their factor and product and keeps rows whose factor date lies in
 * [fromDate, toDate] inclusive, with the given type_fact and id_personal. It then groups by
 * product and sorts by sum_total descending. Each result row becomes a DmRepRizFact, and the
 * statement is closed in finally even if binding or stepping throws.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class ProductSalesQuery implements ActionHandler, Function1<Object, Object> {
    public final long fromDate;
    public final byte factorType;
    public final long personalId;
    public final long toDate;

    /**
     * factorType is narrowed to byte, so values outside -128..127 wrap: 200 is stored and bound as
     * -56.
     */
    public ProductSalesQuery(long fromDate, long toDate, int factorType, long personalId) {
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.factorType = (byte) factorType;
        this.personalId = personalId;
    }

    @Override
    public final Object invoke(Object o) {
        long fromDate = this.fromDate;
        long toDate = this.toDate;
        byte factorType = this.factorType;
        long personalId = this.personalId;
        TransactionStatementFactory tfFactory = (TransactionStatementFactory) o;
        SqlStatement statement = tfFactory.prepare("SELECT  (product.id) as id_product , (product.name_product) as name_product , (COUNT(riz_fact.id)) as count_mored , (SUM(riz_fact.total)) as sum_total , (MIN(riz_fact.unit_price_total)) as min_amount, (MAX(riz_fact.unit_price_total)) as max_amount, (SUM(riz_fact.qty)) as sum_qty , (vahed_kala.name_vahed) as name_vahed  from riz_fact  LEFT JOIN factor ON riz_fact.id_fact=factor.id   LEFT JOIN product ON riz_fact.id_product=product.id  LEFT JOIN (product as p1 LEFT JOIN vahed_kala ON vahed_kala.ID = p1.id_vahed) ON riz_fact.id_product = p1.id  LEFT JOIN (product as p2  LEFT JOIN group_kala ON group_kala.ID = p2.id_group) ON riz_fact.id_product = p2.id  LEFT JOIN (factor as f2 LEFT JOIN personal ON f2.id_personal=personal.id ) ON riz_fact.id_fact = f2.id  WHERE (factor.date_fact BETWEEN ? AND ?) AND  (factor.type_fact=?) AND (factor.id_personal=?) GROUP BY riz_fact.id_product ORDER BY sum_total DESC;");
        try {
            // Bind indices are 1-based and follow the order of the ? placeholders.
            statement.bindLong(1, fromDate);
            statement.bindLong(2, toDate);
            statement.bindLong(3, factorType);
            statement.bindLong(4, personalId);
            ArrayList arrayList = new ArrayList();
            while (statement.step()) {
                long idProduct = statement.getLong(0);
                // These names come from LEFT JOINs and may be SQL NULL, so they are checked and
                // kept as Java null.
                String nameProduct = !statement.isNull(1) ? statement.getString(1) : null;
                int countMored = (int) statement.getLong(2);
                double sumTotal = statement.getDouble(3);
                double minAmount = statement.getDouble(4);
                double maxAmount = statement.getDouble(5);
                double sumQty = statement.getDouble(6);
                String nameVahed = !statement.isNull(7) ? statement.getString(7) : null;
                // The constructor takes sumQty before sumTotal, unlike the column order.
                arrayList.add(new DmRepRizFact(idProduct, nameProduct, countMored, sumQty, sumTotal, minAmount, maxAmount, nameVahed));
            }
            return arrayList;
        } finally {
            statement.close();
        }
    }
}
