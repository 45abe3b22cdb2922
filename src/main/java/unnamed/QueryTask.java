/*
 * Reads rows through a statement prepared by a TransactionStatementFactory and maps them to
 * ImageRecord, FactorRow or FactorRef objects. In every branch id is bound to the first parameter
 * and type to the second. Each branch reads all the rows it needs before returning, and a finally
 * block closes the statement even when reading fails. Any failure, checked or not, is rethrown
 * unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Runs one of four queries with id and type bound as parameters; variant picks the query and obj
 * must be a TransactionStatementFactory.
 */
public final class QueryTask implements Function1<Object, Object> {
    public final byte variant;
    public final long id;
    public final int type;

    /**
     * Arguments come in the order id, type, variant, which differs from the order of the fields.
     */
    public QueryTask(long j, int i, byte b) {
        this.variant = b;
        this.id = j;
        this.type = i;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            byte b = this.variant;
            FactorRow factorRow = null;
            int i = this.type;
            long j2 = this.id;
            TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) obj;
            switch (b) {
                case 0:
                    // getClass() serves only as a null check here, throwing NullPointerException
                    // when obj is null.
                    transactionStatementFactory.getClass();
                    // Variant 0 lists every image row for object id with type_obj equal to type.
                    // The query has no ORDER BY, so rows come in whatever order the database
                    // returns.
                    SqlStatement prepare = transactionStatementFactory.prepare("SELECT * FROM image WHERE (id_obj=?) AND (type_obj=?)");
                    try {
                        prepare.bindLong(1, j2);
                        prepare.bindLong(2, i);
                        // Columns are looked up by name, so this branch does not depend on the
                        // column order of SELECT *.
                        int columnIndex = StatementColumns.indexOf(prepare, "id_user");
                        int columnIndex2 = StatementColumns.indexOf(prepare, "id_obj");
                        int columnIndex3 = StatementColumns.indexOf(prepare, "type_obj");
                        int columnIndex4 = StatementColumns.indexOf(prepare, "date");
                        int columnIndex5 = StatementColumns.indexOf(prepare, "file_name");
                        int columnIndex6 = StatementColumns.indexOf(prepare, "date_add");
                        int columnIndex7 = StatementColumns.indexOf(prepare, "id");
                        ArrayList arrayList = new ArrayList();
                        while (prepare.step()) {
                            // Nullable columns become null boxes instead of 0, while date_add is
                            // read without a null check.
                            Long valueOf = prepare.isNull(columnIndex) ? null : Long.valueOf(prepare.getLong(columnIndex));
                            Long valueOf2 = prepare.isNull(columnIndex2) ? null : Long.valueOf(prepare.getLong(columnIndex2));
                            Integer valueOf3 = prepare.isNull(columnIndex3) ? null : Integer.valueOf((int) prepare.getLong(columnIndex3));
                            Long valueOf4 = prepare.isNull(columnIndex4) ? null : Long.valueOf(prepare.getLong(columnIndex4));
                            String string = prepare.isNull(columnIndex5) ? null : prepare.getText(columnIndex5);
                            long j3 = prepare.getLong(columnIndex6);
                            ImageRecord imageRecord = new ImageRecord(valueOf, valueOf2, valueOf3, valueOf4, string, j3);
                            // id is assigned after construction instead of being passed to the
                            // constructor.
                            if (prepare.isNull(columnIndex7)) {
                                imageRecord.id = null;
                            } else {
                                imageRecord.id = Long.valueOf(prepare.getLong(columnIndex7));
                            }
                            arrayList.add(imageRecord);
                        }
                        return arrayList;
                    } finally {
                        prepare.close();
                    }
                case 1:
                    transactionStatementFactory.getClass();
                    // Variant 1 fetches at most one riz_fact row for product id, joined to a
                    // factor row whose type_fact equals type. ORDER BY date_fact DESC LIMIT 1
                    // keeps the row with the newest date.
                    SqlStatement prepare2 = transactionStatementFactory.prepare(" SELECT   (riz_fact.id) as id_riz, (riz_fact.id_fact) as id_fact, (factor.serial_num) as serial_num, (riz_fact.id_product) as id_product, (riz_fact.total) as total, (riz_fact.amount) as amount, (riz_fact.unit_price) as unit_price, (riz_fact.unit_price_total) as unit_price_total, (riz_fact.qty) as qty, (riz_fact.tax_darsad) as tax_darsad, (riz_fact.tax_amount) as tax_amount, (riz_fact.is_tax_before_off) as is_tax_before_off, (riz_fact.off_darsad) as off_darsad, (riz_fact.off_amount) as off_amount , (riz_fact.is_off_darsad) as is_off_darsad, (riz_fact.str_des) as str_des, (product.name_product) as name_product , (product.code_shenase) as code_shenase , (vahed_kala.name_vahed) as name_vahed_kala , (group_kala.name_group) as name_group_kala , (factor.date_fact) as date_factor , (factor.id_personal) as id_personal , (personal.name_personal) as name_personal , (factor.code_arz) as code_arz  FROM riz_fact  LEFT JOIN factor  ON riz_fact.id_fact=factor.id   LEFT JOIN product ON riz_fact.id_product=product.id  LEFT JOIN  (product  as prod1 LEFT JOIN vahed_kala ON vahed_kala.ID = prod1.id_vahed) ON riz_fact.id_product = prod1.id  LEFT JOIN  (product as prod2 LEFT JOIN group_kala ON group_kala.ID = prod2.id_group)  ON riz_fact.id_product = prod2.id  LEFT JOIN  (factor  as fact2 LEFT JOIN personal ON fact2.id_personal=personal.id ) ON riz_fact.id_fact = fact2.id   WHERE (riz_fact.id_product=?) AND   (factor.type_fact=?) order by factor.date_fact  DESC limit 1");
                    try {
                        prepare2.bindLong(1, j2);
                        prepare2.bindLong(2, i);
                        // When nothing matches, factorRow stays null and null is returned.
                        if (prepare2.step()) {
                            // Columns are read by position, so the indexes must follow the SELECT
                            // list: 0 id_riz through 17 code_shenase, 18 name_vahed_kala, 19
                            // name_group_kala, 20 date_factor, 21 id_personal, 22 name_personal,
                            // 23 code_arz.
                            long j4 = prepare2.getLong(0);
                            long j5 = prepare2.getLong(1);
                            long j6 = prepare2.getLong(2);
                            long j7 = prepare2.getLong(3);
                            double d = prepare2.getDouble(4);
                            double d2 = prepare2.getDouble(5);
                            double d3 = prepare2.getDouble(6);
                            double d4 = prepare2.getDouble(7);
                            double d5 = prepare2.getDouble(8);
                            double d6 = prepare2.getDouble(9);
                            double d7 = prepare2.getDouble(10);
                            // Flags are stored as integers, and any non-zero value reads as true.
                            boolean z = ((int) prepare2.getLong(11)) != 0;
                            double d8 = prepare2.getDouble(12);
                            double d9 = prepare2.getDouble(13);
                            boolean z2 = ((int) prepare2.getLong(14)) != 0;
                            String string2 = prepare2.isNull(15) ? null : prepare2.getText(15);
                            String string3 = prepare2.getText(16);
                            String string4 = prepare2.isNull(17) ? null : prepare2.getText(17);
                            long j8 = prepare2.getLong(20);
                            long j9 = prepare2.getLong(21);
                            String string5 = prepare2.getText(22);
                            long j10 = prepare2.getLong(23);
                            // The constructor takes values in its own order, not column order. For
                            // example, code_shenase (string4) is third, and id_personal (j9) comes
                            // before date_factor (j8).
                            factorRow = new FactorRow(j4, j5, string4, j6, string2, j7, string3, d, d2, d3, d4, d5, d6, d7, z, d8, d9, z2, string5, j9, j8, j10);
                            // The unit and group names are nullable and are set after
                            // construction.
                            if (prepare2.isNull(18)) {
                                factorRow.unitName = null;
                            } else {
                                factorRow.unitName = prepare2.getText(18);
                            }
                            if (prepare2.isNull(19)) {
                                factorRow.groupName = null;
                            } else {
                                factorRow.groupName = prepare2.getText(19);
                            }
                        }
                        return factorRow;
                    } finally {
                        prepare2.close();
                    }
                case 2:
                    transactionStatementFactory.getClass();
                    // Variant 2 lists taged rows whose id_tag equals id and whose type_object
                    // equals type, each with its tag text from the joined tag table.
                    SqlStatement prepare3 = transactionStatementFactory.prepare("SELECT (taged.id_user) as  id_user ,(taged.id_tag) as  id_tag ,(taged.id_obj) as id_obj ,(taged.type_object) as type_object ,(taged.id) as   id_tagged ,(taged.date_add) as date_add ,(tag.str_tag) as tag_name  FROM taged   LEFT JOIN tag ON taged.id_tag=tag.ID  where id_tag=? AND type_object=?");
                    try {
                        prepare3.bindLong(1, j2);
                        prepare3.bindLong(2, i);
                        ArrayList arrayList2 = new ArrayList();
                        while (prepare3.step()) {
                            Long valueOf5 = prepare3.isNull(0) ? null : Long.valueOf(prepare3.getLong(0));
                            Long valueOf6 = prepare3.isNull(1) ? null : Long.valueOf(prepare3.getLong(1));
                            Long valueOf7 = prepare3.isNull(2) ? null : Long.valueOf(prepare3.getLong(2));
                            Integer valueOf8 = prepare3.isNull(3) ? null : Integer.valueOf((int) prepare3.getLong(3));
                            // date_add (column 5) is read as a plain long with no null check and
                            // passed to the constructor.
                            long j11 = prepare3.getLong(5);
                            FactorRef factorRef = new FactorRef(valueOf5, valueOf6, valueOf7, valueOf8, j11);
                            if (!prepare3.isNull(4)) {
                                prepare3.getLong(4);
                            }
                            // tag_name is null when the LEFT JOIN finds no tag row.
                            if (prepare3.isNull(6)) {
                                factorRef.tagName = null;
                            } else {
                                factorRef.tagName = prepare3.getText(6);
                            }
                            arrayList2.add(factorRef);
                        }
                        return arrayList2;
                    } finally {
                        prepare3.close();
                    }
                default:
                    transactionStatementFactory.getClass();
                    // Any variant other than 0, 1 or 2 runs the same select as variant 2 but
                    // filters on id_obj instead of id_tag, so it lists the tags attached to one
                    // object.
                    SqlStatement prepare4 = transactionStatementFactory.prepare("SELECT (taged.id_user) as  id_user ,(taged.id_tag) as  id_tag ,(taged.id_obj) as id_obj ,(taged.type_object) as type_object ,(taged.id) as   id_tagged ,(taged.date_add) as date_add ,(tag.str_tag) as tag_name  FROM taged   LEFT JOIN tag ON taged.id_tag=tag.ID  where id_obj=? AND type_object=?");
                    try {
                        prepare4.bindLong(1, j2);
                        prepare4.bindLong(2, i);
                        ArrayList arrayList3 = new ArrayList();
                        while (prepare4.step()) {
                            // Positions match the variant 2 branch: 0 id_user, 1 id_tag, 2 id_obj,
                            // 3 type_object, 5 date_add, 6 tag_name.
                            Long valueOf9 = prepare4.isNull(0) ? null : Long.valueOf(prepare4.getLong(0));
                            Long valueOf10 = prepare4.isNull(1) ? null : Long.valueOf(prepare4.getLong(1));
                            Long valueOf11 = prepare4.isNull(2) ? null : Long.valueOf(prepare4.getLong(2));
                            Integer valueOf12 = prepare4.isNull(3) ? null : Integer.valueOf((int) prepare4.getLong(3));
                            long j12 = prepare4.getLong(5);
                            FactorRef factorRef2 = new FactorRef(valueOf9, valueOf10, valueOf11, valueOf12, j12);
                            if (!prepare4.isNull(4)) {
                                prepare4.getLong(4);
                            }
                            if (prepare4.isNull(6)) {
                                factorRef2.tagName = null;
                            } else {
                                factorRef2.tagName = prepare4.getText(6);
                            }
                            arrayList3.add(factorRef2);
                        }
                        return arrayList3;
                    } finally {
                        prepare4.close();
                    }
            }
        } catch (Throwable throwable) {
            // Any Throwable, including one thrown by close in a finally block, is rethrown as it
            // is.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any exception from the statement without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates with its own type. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
