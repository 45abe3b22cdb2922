/*
 * Runs one of two date-ranged queries for a single personal id and returns the rows as a list.
 * Callers build it with the id, a date_fact range and a kind, then invoke it with a statement
 * factory. Kind 0 reads factor_return rows into FactorRecord2 objects, and any other kind reads
 * factor rows into FactorInfo objects. Both queries left-join visitor, topic and personal, so the
 * name columns taken from those tables may be null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class FactorListQuery implements ActionHandler, Function1<Object, Object> {
    /**
     * Chooses the query in invoke: 0 reads factor_return, every other value reads factor.
     */
    public final byte kind;
    public final long personalId;
    /**
     * Bound to both ends of BETWEEN, so rows dated exactly fromDate or toDate are included; if
     * fromDate is greater than toDate, no row matches.
     */
    public final long fromDate;
    public final long toDate;

    public FactorListQuery(long personalId, long fromDate, long toDate, byte kind) {
        this.kind = kind;
        this.personalId = personalId;
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    /**
     * Casts the argument to TransactionStatementFactory, so any other type throws
     * ClassCastException; each branch closes its prepared statement in finally, whether reading
     * succeeds or throws.
     */
    @Override
    public final Object invoke(Object stmtProvider) {
        byte kind = this.kind;
        long toDate = this.toDate;
        long fromDate = this.fromDate;
        long personalId = this.personalId;
        TransactionStatementFactory dbPort = (TransactionStatementFactory) stmtProvider;
        switch (kind) {
            case 0:
                // Raises NullPointerException here if the provider is null, before any statement
                // is prepared.
                dbPort.getClass();
                SqlStatement stmt = dbPort.prepare("SELECT  (factor_return.id) as id_factor_return ,(factor_return.id_factor_reference) as id_factor_reference ,(factor_return.id_user) as id_user ,(factor_return.code_arz) as code_arz ,(factor_return.status_fact) as status_fact ,(factor_return.id_topic) as id_topic ,(topic.str_topic) as str_topic ,(factor_return.str_des) as str_des ,(factor_return.id_visitor) as id_visitor ,(factor_return.id_personal) as id_personal ,(personal.name_personal) as name_personal ,(factor_return.amount_riz) as amount_riz ,(factor_return.total) as total ,(factor_return.sayer_amount) as sayer_amount ,(factor_return.sayer_onvan) as sayer_onvan ,(factor_return.is_darsad_sayer) as is_darsad_sayer ,(factor_return.darsad_sayer) as darsad_sayer ,(factor_return.serial_num) as serial_num ,(factor_return.date_fact) as date_fact ,(factor_return.date_sabt) as date_sabt ,(factor_return.type_fact) as type_fact ,(factor_return.tax_amount) as tax_amount ,(factor_return.tax_darsad) as tax_darsad ,(factor_return.tax_before_sayer) as tax_before_sayer ,(factor_return.tax_before_off) as tax_before_off ,(factor_return.is_darsad_off) as is_darsad_off ,(factor_return.darsad_off) as darsad_off ,(factor_return.amount_off) as amount_off ,(factor_return.rnd_log) as rnd_log ,(visitor.name_visitor) as name_visitor   FROM factor_return  LEFT JOIN visitor ON factor_return.id_visitor=visitor.id   LEFT JOIN topic ON factor_return.id_topic=topic.id   LEFT JOIN personal ON factor_return.id_personal=personal.id  WHERE (factor_return.id_personal =?) AND (factor_return.date_fact  BETWEEN ? AND ?) ");
                try {
                    // Placeholders are numbered from 1, while the reads below index result columns
                    // from 0 in SELECT order.
                    stmt.bindLong(1, personalId);
                    stmt.bindLong(2, fromDate);
                    stmt.bindLong(3, toDate);
                    // Each row is mapped by column position. Flag columns 15, 23, 24 and 25 become
                    // booleans by comparing with zero, status_fact (4) and type_fact (20) are
                    // narrowed to int, and nullable text columns give null. name_visitor (29) goes
                    // right after id_visitor (8), and the seventh argument is always null.
                    ArrayList rec = new ArrayList();
                    while (stmt.step()) rec.add(new FactorRecord2(stmt.getLong(0), (int) stmt.getLong(4), stmt.getLong(1), stmt.getLong(2), stmt.getLong(3), stmt.getLong(5), null, stmt.isNull(6) ? null : stmt.getText(6), stmt.isNull(7) ? null : stmt.getText(7), stmt.getLong(8), stmt.isNull(29) ? null : stmt.getText(29), stmt.getLong(9), stmt.isNull(10) ? null : stmt.getText(10), stmt.getDouble(11), stmt.getDouble(12), stmt.getDouble(13), stmt.isNull(14) ? null : stmt.getText(14), ((int) stmt.getLong(15)) != 0, stmt.getDouble(16), stmt.getLong(17), stmt.getLong(18), stmt.getLong(19), (int) stmt.getLong(20), stmt.getDouble(21), stmt.getDouble(22), ((int) stmt.getLong(23)) != 0, ((int) stmt.getLong(24)) != 0, ((int) stmt.getLong(25)) != 0, stmt.getDouble(26), stmt.getDouble(27), stmt.isNull(28) ? null : stmt.getText(28)));
                    // The list is returned before finally runs, so the statement is closed by the
                    // time the caller receives the rows.
                    return rec;
                } finally {
                    stmt.close();
                }
            default:
                dbPort.getClass();
                SqlStatement stmt1 = dbPort.prepare("SELECT  (factor.id) as id_factor ,(factor.id_user) as id_user ,(factor.name_agent) as  name_agent ,(factor.code_arz) as code_arz ,(factor.status_fact) as status_fact ,(factor.id_topic) as id_topic ,(topic.str_topic) as str_topic ,(factor.str_des) as str_des ,(factor.id_visitor) as id_visitor ,(factor.id_personal) as id_personal ,(personal.name_personal) as name_personal ,(factor.amount_riz) as amount_riz ,(factor.total) as total ,(factor.sayer_amount) as sayer_amount ,(factor.sayer_onvan) as sayer_onvan ,(factor.is_darsad_sayer) as is_darsad_sayer ,(factor.darsad_sayer) as darsad_sayer ,(factor.serial_num) as serial_num ,(factor.date_fact) as date_fact ,(factor.date_sabt) as date_sabt ,(factor.type_fact) as type_fact ,(factor.tax_amount) as tax_amount ,(factor.tax_darsad) as tax_darsad ,(factor.tax_before_sayer) as tax_before_sayer ,(factor.tax_before_off) as tax_before_off ,(factor.is_darsad_off) as is_darsad_off ,(factor.darsad_off) as darsad_off ,(factor.amount_off) as amount_off ,(factor.rnd_log) as rnd_log ,(visitor.name_visitor) as name_visitor   FROM factor  LEFT JOIN visitor ON factor.id_visitor=visitor.id   LEFT JOIN topic ON factor.id_topic=topic.id   LEFT JOIN personal ON factor.id_personal=personal.id  WHERE (factor.id_personal =?) AND (factor.date_fact  BETWEEN ? AND ?) ");
                try {
                    stmt1.bindLong(1, personalId);
                    stmt1.bindLong(2, fromDate);
                    stmt1.bindLong(3, toDate);
                    // Same mapping as the factor_return branch, except that there is no
                    // id_factor_reference: column 1 is id_user, and column 2 is the text
                    // name_agent, passed right after name_visitor.
                    ArrayList factorInfoList = new ArrayList();
                    while (stmt1.step()) {
                        factorInfoList.add(new FactorInfo(stmt1.getLong(0), (int) stmt1.getLong(4), stmt1.getLong(1), stmt1.getLong(3), stmt1.getLong(5), stmt1.isNull(6) ? null : stmt1.getText(6), stmt1.isNull(7) ? null : stmt1.getText(7), stmt1.getLong(8), stmt1.isNull(29) ? null : stmt1.getText(29), stmt1.isNull(2) ? null : stmt1.getText(2), stmt1.getLong(9), stmt1.isNull(10) ? null : stmt1.getText(10), stmt1.getDouble(11), stmt1.getDouble(12), stmt1.getDouble(13), stmt1.isNull(14) ? null : stmt1.getText(14), ((int) stmt1.getLong(15)) != 0, stmt1.getDouble(16), stmt1.getLong(17), stmt1.getLong(18), stmt1.getLong(19), (int) stmt1.getLong(20), stmt1.getDouble(21), stmt1.getDouble(22), ((int) stmt1.getLong(23)) != 0, ((int) stmt1.getLong(24)) != 0, ((int) stmt1.getLong(25)) != 0, stmt1.getDouble(26), stmt1.getDouble(27), stmt1.isNull(28) ? null : stmt1.getText(28)));
                    }
                    return factorInfoList;
                } finally {
                    stmt1.close();
                }
        }
    }
}
