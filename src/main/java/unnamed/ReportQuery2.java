/*
 * Runs one of ten report queries inside a database transaction, chosen by the kind byte fixed at
 * construction, and returns either a list of grouped rows or a single sum-and-count result. The
 * caller builds an instance with a date range, a flag and a kind, then passes a
 * TransactionStatementFactory to invoke. Each branch prepares its SQL, binds three parameters,
 * steps through the results and closes the statement in a finally block, so the statement is
 * released whether the branch returns or throws. Anything thrown inside invoke is rethrown through
 * sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class ReportQuery2 implements ActionHandler, Function1<Object, Object> {
    /**
     * Selects the branch in invoke: 0, 2, 6, 8 and any value outside 0 to 8 return RowData lists,
     * 5 returns a RepPersonRow list, and 1, 3, 4 and 7 return one SumAndCount.
     */
    public final byte kind;
    /**
     * Bound as the lower and upper ends of every query's BETWEEN clause; SQL BETWEEN includes both
     * ends, so a row dated exactly fromDate or toDate is counted.
     */
    public final long fromDate;
    public final long toDate;
    /**
     * Bound as 1 or 0, against is_my_chek in the chek queries and against is_daryaft in the ghest
     * and naghd queries.
     */
    public final boolean isMine;

    /**
     * Both constructors assign the same four fields and differ only in parameter order, so invoke
     * behaves the same whichever one built the instance.
     */
    public ReportQuery2(long fromDate, long toDate, boolean isMine, byte kind) {
        this.kind = kind;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.isMine = isMine;
    }

    public ReportQuery2(boolean isMine, long fromDate, long toDate, byte kind) {
        this.kind = kind;
        this.isMine = isMine;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    /**
     * A tx of any other type fails with ClassCastException before any SQL runs. Bind positions
     * start at 1 while column reads start at 0, following placeholder order and select-list order
     * respectively.
     */
    @Override
    public final Object invoke(Object tx) {
        try {
            switch (kind) {
                case 0: {
                    TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
                    // getClass throws NullPointerException when tx is null, so a null tx fails
                    // before prepare is reached.
                    transactionStatementFactory.getClass();
                    // LEFT JOIN keeps chek rows that have no matching topic; their topic.id is
                    // null and they form a single group of their own. Groups come back with the
                    // largest sum_total first.
                    SqlStatement prepare = transactionStatementFactory.prepare("SELECT topic.str_topic as name_object ,COUNT(*) as count_mored , SUM(amount) as sum_total ,topic.id as id_object,arz.name_arz as name_arz , arz.code_arz as id_arz  from chek  LEFT JOIN topic ON chek.id_topic=topic.id  LEFT JOIN arz ON chek.code_arz=arz.code_arz  WHERE (chek.date_daryaft BETWEEN ? AND ?) AND (chek.is_my_chek=?)  GROUP BY topic.id  ORDER BY sum_total DESC ");
                    try {
                        // This query's placeholders run from, to, flag; the single-row queries run
                        // flag, from, to, so each branch binds in its own SQL's order.
                        prepare.bindLong(1, this.fromDate);
                        prepare.bindLong(2, this.toDate);
                        prepare.bindLong(3, this.isMine ? 1 : 0);
                        // Stays empty when no row matches, so the caller receives an empty list
                        // rather than null.
                        ArrayList arrayList = new ArrayList();
                        while (prepare.step()) {
                            // Column 1 is COUNT(*) narrowed from long to int, column 2 is
                            // SUM(amount) and column 3 is the group's id.
                            int count = (int) prepare.getLong(1);
                            double sum = prepare.getDouble(2);
                            long id = prepare.getLong(3);
                            prepare.getLong(5);
                            RowData rowData = new RowData(id, count, sum);
                            // Column 0 is the group's display name; it is null for the group whose
                            // topic did not join, and note then stays null rather than an empty
                            // string.
                            if (prepare.isNull((int) 0)) {
                                rowData.note = null;
                            } else {
                                rowData.note = prepare.getText((int) 0);
                            }
                            arrayList.add(rowData);
                        }
                        return arrayList;
                    } finally {
                        // Runs on return and on exception alike, so the statement is closed before
                        // the list is handed back or the error escapes.
                        prepare.close();
                    }
                }
                case 1: {
                    TransactionStatementFactory transactionStatementFactory2 = (TransactionStatementFactory) tx;
                    transactionStatementFactory2.getClass();
                    // Totals chek rows for the flag filtered on date_sar_resid, whereas kind 3
                    // filters the same table on date_daryaft.
                    SqlStatement prepare2 = transactionStatementFactory2.prepare("SELECT SUM(amount) as sum_amount ,COUNT(id) as count_amount FROM chek WHERE  (is_my_chek=?) AND  (chek.date_sar_resid BETWEEN ? AND ?) ;");
                    try {
                        // The flag goes first here because is_my_chek=? appears before the BETWEEN
                        // placeholders.
                        prepare2.bindLong(1, this.isMine ? 1 : 0);
                        prepare2.bindLong(2, this.fromDate);
                        prepare2.bindLong(3, this.toDate);
                        // An aggregate with no GROUP BY yields one row even when nothing matches,
                        // so step normally succeeds; only a missing row reaches the exception
                        // below.
                        if (prepare2.step()) {
                            // Column 0 is the sum and column 1 the count narrowed to int; for
                            // example two rows of 100.0 and 50.5 give SumAndCount(150.5, 2).
                            return new SumAndCount(prepare2.getDouble(0), (int) prepare2.getLong(1));
                        }
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.lorvanex.full_rp.DmRepSumOfAndCount'.");
                    } finally {
                        prepare2.close();
                    }
                }
                case 2: {
                    TransactionStatementFactory transactionStatementFactory3 = (TransactionStatementFactory) tx;
                    transactionStatementFactory3.getClass();
                    // Same shape and mapping as kind 0, but grouped by personal.id, so each
                    // RowData describes one person and note holds name_personal.
                    SqlStatement prepare3 = transactionStatementFactory3.prepare("SELECT personal.name_personal as name_object ,COUNT(*) as count_mored , SUM(amount) as sum_total ,personal.id as id_object,arz.name_arz as name_arz , arz.code_arz as id_arz  from chek  LEFT JOIN personal ON chek.id_personal=personal.id   LEFT JOIN arz ON chek.code_arz=arz.code_arz  WHERE (chek.date_daryaft BETWEEN ? AND ?) AND (chek.is_my_chek=?)  GROUP BY personal.id  ORDER BY sum_total DESC ");
                    try {
                        prepare3.bindLong(1, this.fromDate);
                        prepare3.bindLong(2, this.toDate);
                        prepare3.bindLong(3, this.isMine ? 1 : 0);
                        ArrayList arrayList2 = new ArrayList();
                        while (prepare3.step()) {
                            int count = (int) prepare3.getLong(1);
                            double sum = prepare3.getDouble(2);
                            long id = prepare3.getLong(3);
                            prepare3.getLong(5);
                            RowData rowData2 = new RowData(id, count, sum);
                            if (prepare3.isNull((int) 0)) {
                                rowData2.note = null;
                            } else {
                                rowData2.note = prepare3.getText((int) 0);
                            }
                            arrayList2.add(rowData2);
                        }
                        return arrayList2;
                    } finally {
                        prepare3.close();
                    }
                }
                case 3: {
                    TransactionStatementFactory transactionStatementFactory4 = (TransactionStatementFactory) tx;
                    transactionStatementFactory4.getClass();
                    // Same totals and mapping as kind 1, but the range is tested against
                    // date_daryaft.
                    SqlStatement prepare4 = transactionStatementFactory4.prepare("SELECT SUM(amount) as sum_amount ,COUNT(id) as count_amount FROM chek WHERE  (is_my_chek=?) AND  (chek.date_daryaft BETWEEN ? AND ?) ;");
                    try {
                        prepare4.bindLong(1, this.isMine ? 1 : 0);
                        prepare4.bindLong(2, this.fromDate);
                        prepare4.bindLong(3, this.toDate);
                        if (prepare4.step()) {
                            return new SumAndCount(prepare4.getDouble(0), (int) prepare4.getLong(1));
                        }
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.lorvanex.full_rp.DmRepSumOfAndCount'.");
                    } finally {
                        prepare4.close();
                    }
                }
                case 4: {
                    TransactionStatementFactory transactionStatementFactory5 = (TransactionStatementFactory) tx;
                    transactionStatementFactory5.getClass();
                    // Totals the total column of ghest filtered by is_daryaft and date_start; the
                    // row is mapped as in kind 1.
                    SqlStatement prepare5 = transactionStatementFactory5.prepare("SELECT SUM(total) as sum_amount ,COUNT(id) as count_amount FROM ghest WHERE  (is_daryaft=?) AND  (ghest.date_start BETWEEN ? AND ?) ;");
                    try {
                        prepare5.bindLong(1, this.isMine ? 1 : 0);
                        prepare5.bindLong(2, this.fromDate);
                        prepare5.bindLong(3, this.toDate);
                        if (prepare5.step()) {
                            return new SumAndCount(prepare5.getDouble(0), (int) prepare5.getLong(1));
                        }
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.lorvanex.full_rp.DmRepSumOfAndCount'.");
                    } finally {
                        prepare5.close();
                    }
                }
                case 5: {
                    TransactionStatementFactory transactionStatementFactory6 = (TransactionStatementFactory) tx;
                    transactionStatementFactory6.getClass();
                    // Groups ghest by the topic_ghest text itself and selects no id, so column 3
                    // here is name_arz and the rows become RepPersonRow without an id.
                    SqlStatement prepare6 = transactionStatementFactory6.prepare("SELECT ghest.topic_ghest as name_object ,COUNT(*) as count_mored  , SUM(total) as sum_total ,arz.name_arz as name_arz , arz.code_arz as id_arz  from ghest  LEFT JOIN arz ON ghest.code_arz=arz.code_arz  WHERE (ghest.date_start BETWEEN ? AND ?) AND (is_daryaft=?)  GROUP BY ghest.topic_ghest  ORDER BY sum_total DESC ");
                    try {
                        prepare6.bindLong(1, this.fromDate);
                        prepare6.bindLong(2, this.toDate);
                        prepare6.bindLong(3, this.isMine ? 1 : 0);
                        ArrayList arrayList3 = new ArrayList();
                        while (prepare6.step()) {
                            int count = (int) prepare6.getLong(1);
                            double sum = prepare6.getDouble(2);
                            prepare6.getLong(4);
                            // Fields are assigned one by one; name ends as either null or the
                            // column 0 text.
                            RepPersonRow rowD = new RepPersonRow();
                            rowD.count = count;
                            rowD.total = sum;
                            rowD.name = "";
                            if (prepare6.isNull((int) 0)) {
                                rowD.name = null;
                            } else {
                                rowD.name = prepare6.getText((int) 0);
                            }
                            arrayList3.add(rowD);
                        }
                        return arrayList3;
                    } finally {
                        prepare6.close();
                    }
                }
                case 6: {
                    TransactionStatementFactory transactionStatementFactory7 = (TransactionStatementFactory) tx;
                    transactionStatementFactory7.getClass();
                    // Grouped by person over ghest, and column 3 is personal.id.
                    SqlStatement prepare7 = transactionStatementFactory7.prepare("SELECT personal.name_personal as name_object ,COUNT(*) as count_mored , SUM(total) as sum_total ,personal.id as id_object,arz.name_arz as name_arz , arz.code_arz as id_arz  from ghest  LEFT JOIN personal ON ghest.id_personal=personal.id   LEFT JOIN arz ON ghest.code_arz=arz.code_arz  WHERE (ghest.date_start BETWEEN ? AND ?) AND (is_daryaft=?)  GROUP BY personal.id  ORDER BY sum_total DESC ");
                    try {
                        // Binding and row mapping follow kind 2, with the range tested against
                        // ghest.date_start.
                        prepare7.bindLong(1, this.fromDate);
                        prepare7.bindLong(2, this.toDate);
                        prepare7.bindLong(3, this.isMine ? 1 : 0);
                        ArrayList arrayList4 = new ArrayList();
                        while (prepare7.step()) {
                            int count = (int) prepare7.getLong(1);
                            double sum = prepare7.getDouble(2);
                            long id = prepare7.getLong(3);
                            prepare7.getLong(5);
                            RowData rowData3 = new RowData(id, count, sum);
                            if (prepare7.isNull((int) 0)) {
                                rowData3.note = null;
                            } else {
                                rowData3.note = prepare7.getText((int) 0);
                            }
                            arrayList4.add(rowData3);
                        }
                        return arrayList4;
                    } finally {
                        prepare7.close();
                    }
                }
                case 7: {
                    TransactionStatementFactory transactionStatementFactory8 = (TransactionStatementFactory) tx;
                    transactionStatementFactory8.getClass();
                    // Totals naghd amounts filtered by is_daryaft and date_daryaft, mapped as in
                    // kind 1.
                    SqlStatement prepare8 = transactionStatementFactory8.prepare("SELECT SUM(amount) as sum_amount ,COUNT(id) as count_amount FROM naghd WHERE  (is_daryaft=?) AND  (naghd.date_daryaft BETWEEN ? AND ?) ;");
                    try {
                        prepare8.bindLong(1, this.isMine ? 1 : 0);
                        prepare8.bindLong(2, this.fromDate);
                        prepare8.bindLong(3, this.toDate);
                        if (prepare8.step()) {
                            return new SumAndCount(prepare8.getDouble(0), (int) prepare8.getLong(1));
                        }
                        throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.lorvanex.full_rp.DmRepSumOfAndCount'.");
                    } finally {
                        prepare8.close();
                    }
                }
                case 8: {
                    TransactionStatementFactory transactionStatementFactory9 = (TransactionStatementFactory) tx;
                    transactionStatementFactory9.getClass();
                    // Groups naghd by topic, bound and mapped as in kind 0.
                    SqlStatement prepare9 = transactionStatementFactory9.prepare("SELECT topic.str_topic as name_object ,COUNT(*) as count_mored , SUM(amount) as sum_total ,topic.id as id_object,arz.name_arz as name_arz , arz.code_arz as id_arz  from naghd  LEFT JOIN topic ON naghd.id_topic=topic.id  LEFT JOIN arz ON naghd.code_arz=arz.code_arz  WHERE (naghd.date_daryaft BETWEEN ? AND ?) AND (is_daryaft=?)  GROUP BY topic.id  ORDER BY sum_total DESC ");
                    try {
                        prepare9.bindLong(1, this.fromDate);
                        prepare9.bindLong(2, this.toDate);
                        prepare9.bindLong(3, this.isMine ? 1 : 0);
                        ArrayList arrayList5 = new ArrayList();
                        while (prepare9.step()) {
                            int count = (int) prepare9.getLong(1);
                            double sum = prepare9.getDouble(2);
                            long id = prepare9.getLong(3);
                            prepare9.getLong(5);
                            RowData rowData4 = new RowData(id, count, sum);
                            if (prepare9.isNull((int) 0)) {
                                rowData4.note = null;
                            } else {
                                rowData4.note = prepare9.getText((int) 0);
                            }
                            arrayList5.add(rowData4);
                        }
                        return arrayList5;
                    } finally {
                        prepare9.close();
                    }
                }
                // Handles kind 9 and every other byte outside 0 to 8, negative values included, by
                // grouping naghd per person.
                default: {
                    TransactionStatementFactory transactionStatementFactory10 = (TransactionStatementFactory) tx;
                    transactionStatementFactory10.getClass();
                    SqlStatement prepare10 = transactionStatementFactory10.prepare("SELECT personal.name_personal as name_object ,COUNT(*) as count_mored , SUM(amount) as sum_total ,personal.id as id_object,arz.name_arz as name_arz , arz.code_arz as id_arz  from naghd  LEFT JOIN personal ON naghd.id_personal=personal.id   LEFT JOIN arz ON naghd.code_arz=arz.code_arz  WHERE (naghd.date_daryaft BETWEEN ? AND ?) AND (is_daryaft=?)  GROUP BY personal.id  ORDER BY sum_total DESC ");
                    try {
                        prepare10.bindLong(1, this.fromDate);
                        prepare10.bindLong(2, this.toDate);
                        prepare10.bindLong(3, this.isMine ? 1 : 0);
                        ArrayList arrayList6 = new ArrayList();
                        while (prepare10.step()) {
                            int count = (int) prepare10.getLong(1);
                            double sum = prepare10.getDouble(2);
                            long id = prepare10.getLong(3);
                            prepare10.getLong(5);
                            RowData rowData5 = new RowData(id, count, sum);
                            if (prepare10.isNull((int) 0)) {
                                rowData5.note = null;
                            } else {
                                rowData5.note = prepare10.getText((int) 0);
                            }
                            arrayList6.add(rowData5);
                        }
                        return arrayList6;
                    } finally {
                        prepare10.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws on every call, so the outer throw never executes; the
            // IllegalStateException above and any checked exception reach the caller as their
            // original type, though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
