/*
 * Runs one of fifteen prepared SQL statements against a statement factory passed in at call time,
 * chosen by a mode byte, and returns a list of row objects, a SumAndCount pair or
 * VoidResult.INSTANCE. The constructor fixes the mode and two long values. invoke switches on the
 * mode and hands its argument to one private method. That method casts the argument to
 * TransactionStatementFactory, prepares its statement, and binds the two longs as range bounds, or
 * for the product updates as the new value and the row id. It then steps through the result and
 * closes the statement in a finally block. Calls share no state beyond the three final fields, so
 * each call prepares and closes its own statement.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing Kotlin's Function1 lets an instance be passed wherever a one-argument function is
 * expected. The argument is the statement source. The return type is Object because the result
 * differs by mode: a List, a SumAndCount or VoidResult.INSTANCE.
 */
public final class ReportQuery implements ActionHandler, Function1<Object, Object> {
    /**
     * Picks the statement in invoke. Values 0 to 13 map to named methods, and every other byte
     * value, negative ones included, falls through to the tag count report. The field is final, so
     * an instance always runs the same statement on every call.
     */
    public final byte mode;

    // Date range for the reports; for the product updates these are the new value and the product id.
    public final long startDate;
    /**
     * Upper bound paired with startDate. Both bounds go to SQL BETWEEN, which includes both ends:
     * with startDate 100 and endDate 200, rows dated exactly 100 or 200 match. With startDate
     * greater than endDate, no row matches.
     */
    public final long endDate;

    /**
     * Stores the three values as given, with no checks. A reversed range yields empty lists or
     * zero counts from the queries, and an unknown mode selects the tag count report.
     */
    public ReportQuery(byte mode, long startDate, long endDate) {
        this.mode = mode;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /**
     * Returns the chosen method's result unchanged. The input must be a
     * TransactionStatementFactory: every target method casts it first, so a non-null input of
     * another type raises ClassCastException before any statement is prepared.
     */
    @Override
    public final Object invoke(Object input) {
        // List and sum modes come in pairs whose WHERE clauses match. Mode 1 lists and mode 6
        // totals checks by date_spend with is_my_chek 0. Mode 3 lists and mode 5 totals checks
        // with is_my_chek 1 by date_daryaft or date_spend. Mode 8 lists and mode 4 totals all
        // checks by date_sar_resid. Modes 12 and 13 both read riz_ghest, but their filters differ.
        switch (mode){
            case 0:
                return sumAllChecks(input);
            case 1:
                return loadIncomingChecks(input);
            case 2:
                return loadAllChecks(input);
            case 3:
                return loadOutgoingChecks(input);
            case 4:
                return sumChecksByDueDate(input);
            case 5:
                return sumOutgoingChecks(input);
            case 6:
                return sumIncomingChecks(input);
            case 7:
                return sumReceivedChecks(input);
            case 8:
                return loadChecks(input);
            case 9:
                return loadPishFactors(input);
            case 10:
                return updateProductGroup(input);
            case 11:
                return updateProductUnit(input);
            case 12:
                return loadInstallments(input);
            case 13:
                return sumInstallments(input);
            // Reached for any mode outside 0 to 13, so a byte such as 14 or -1 produces the tag
            // count list.
            default:
                return loadTagsCountReports(input);
        }
    }

    /**
     * Lists each pish_factor row whose date_fact lies in the inclusive range, together with the
     * visitor name, topic text and personal name from LEFT JOINs. A row with no matching visitor,
     * topic or personal row is still returned, and the joined columns for it come back as NULL.
     */
    private List<PishFactorInfo> loadPishFactors(Object o) {
        // The bounds are copied into locals before any statement work, so the bindings below read
        // the values the instance was built with.
        long _strDate1 = startDate;
        long _strDate2 = endDate;
        // The argument is cast here rather than in invoke, so each method depends on the factory
        // type on its own.
        TransactionStatementFactory _sql = (TransactionStatementFactory) o;
        // The reads below use positions in this SELECT list, from 0 for id_pish_fact to 27 for
        // name_visitor. Inserting a column anywhere but at the end shifts every later index, and
        // each getLong, getText, getDouble and isNull call would then have to move with it.
        SqlStatement _stmt = _sql.prepare("SELECT  (pish_factor.id_pish_fact) as id_pish_fact,(pish_factor.id_user) as id_user ,(pish_factor.code_arz) as code_arz ,(pish_factor.id_topic) as id_topic ,(pish_factor.name_agent) as  name_agent ,(topic.str_topic) as str_topic ,(pish_factor.str_des) as str_des ,(pish_factor.id_visitor) as id_visitor ,(pish_factor.id_personal) as id_personal ,(personal.name_personal) as name_personal ,(pish_factor.amount_riz) as amount_riz ,(pish_factor.total) as total ,(pish_factor.sayer_amount) as sayer_amount ,(pish_factor.sayer_onvan) as sayer_onvan ,(pish_factor.is_darsad_sayer) as is_darsad_sayer ,(pish_factor.darsad_sayer) as darsad_sayer ,(pish_factor.serial_num) as serial_num ,(pish_factor.date_fact) as date_fact ,(pish_factor.date_sabt) as date_sabt ,(pish_factor.tax_amount) as tax_amount ,(pish_factor.tax_darsad) as tax_darsad ,(pish_factor.tax_before_sayer) as tax_before_sayer ,(pish_factor.tax_before_off) as tax_before_off ,(pish_factor.is_darsad_off) as is_darsad_off ,(pish_factor.darsad_off) as darsad_off ,(pish_factor.amount_off) as amount_off ,(pish_factor.rnd_log) as rnd_log ,(visitor.name_visitor) as name_visitor  FROM pish_factor  LEFT JOIN visitor ON pish_factor.id_visitor=visitor.id   LEFT JOIN topic ON pish_factor.id_topic=topic.id   LEFT JOIN personal ON pish_factor.id_personal=personal.id  WHERE (date_fact BETWEEN ? AND ?) ");
        // The finally block closes the statement on the normal return and on any exception thrown
        // while binding or reading. Each prepare in this method is therefore matched by one close.
        try {
            // Parameter indices start at 1, while the column reads below start at 0. Parameter 1
            // is the lower bound of BETWEEN and parameter 2 the upper.
            _stmt.bindLong(1, _strDate1);
            _stmt.bindLong(2, _strDate2);
            List<PishFactorInfo> _result = new ArrayList<>();
            // Each step moves to the next row and returns false once the rows run out. An empty
            // range therefore leaves the loop at once and returns an empty list, not null.
            while (_stmt.step()) {
                final PishFactorInfo _item;
                final long _tmpId_pish_fact;
                _tmpId_pish_fact = _stmt.getLong(0);
                final long _tmpId_user;
                _tmpId_user = _stmt.getLong(1);
                final long _tmpCode_arz;
                _tmpCode_arz = _stmt.getLong(2);
                // A column that may be NULL is read into a boxed type behind an isNull test, so
                // SQL NULL becomes Java null. Columns read straight into primitives get no such
                // test.
                final Long _tmpId_topic;
                if (_stmt.isNull(3)) {
                    _tmpId_topic = null;
                } else {
                    _tmpId_topic = _stmt.getLong(3);
                }
                final String _tmpName_agent;
                if (_stmt.isNull(4)) {
                    _tmpName_agent = null;
                } else {
                    _tmpName_agent = _stmt.getText(4);
                }
                final String _tmpStr_topic;
                if (_stmt.isNull(5)) {
                    _tmpStr_topic = null;
                } else {
                    _tmpStr_topic = _stmt.getText(5);
                }
                final String _tmpStr_des;
                if (_stmt.isNull(6)) {
                    _tmpStr_des = null;
                } else {
                    _tmpStr_des = _stmt.getText(6);
                }
                final long _tmpId_visitor;
                _tmpId_visitor = _stmt.getLong(7);
                final long _tmpId_personal;
                _tmpId_personal = _stmt.getLong(8);
                final String _tmpName_personal;
                _tmpName_personal = _stmt.getText(9);
                final double _tmpAmount_riz;
                _tmpAmount_riz = _stmt.getDouble(10);
                final double _tmpTotal;
                _tmpTotal = _stmt.getDouble(11);
                final double _tmpSayer_amount;
                _tmpSayer_amount = _stmt.getDouble(12);
                final String _tmpSayer_onvan;
                _tmpSayer_onvan = _stmt.getText(13);
                final boolean _tmpIs_darsad_sayer;
                // Flags are stored as integers. Each is narrowed to int and compared with zero, so
                // a stored 1 gives true and 0 gives false. Only the low 32 bits of the stored
                // value decide the result.
                _tmpIs_darsad_sayer = (int) _stmt.getLong(14) != 0;
                final double _tmpDarsad_sayer;
                _tmpDarsad_sayer = _stmt.getDouble(15);
                final long _tmpSerial_num;
                _tmpSerial_num = _stmt.getLong(16);
                final long _tmpDate_fact;
                _tmpDate_fact = _stmt.getLong(17);
                final long _tmpDate_sabt;
                _tmpDate_sabt = _stmt.getLong(18);
                final double _tmpTax_amount;
                _tmpTax_amount = _stmt.getDouble(19);
                final double _tmpTax_darsad;
                _tmpTax_darsad = _stmt.getDouble(20);
                final boolean _tmpTax_before_sayer;
                _tmpTax_before_sayer = (int) _stmt.getLong(21) != 0;
                final boolean _tmpTax_before_off;
                _tmpTax_before_off = (int) _stmt.getLong(22) != 0;
                final boolean _tmpIs_darsad_off;
                _tmpIs_darsad_off = (int) _stmt.getLong(23) != 0;
                final double _tmpDarsad_off;
                _tmpDarsad_off = _stmt.getDouble(24);
                final double _tmpAmount_off;
                _tmpAmount_off = _stmt.getDouble(25);
                final String _tmpRnd_log;
                _tmpRnd_log = _stmt.getText(26);
                final String _tmpName_visitor;
                // name_visitor comes from the LEFT JOIN on visitor, so it is NULL whenever
                // id_visitor matches no visitor row. The isNull test turns that case into a Java
                // null.
                if (_stmt.isNull(27)) {
                    _tmpName_visitor = null;
                } else {
                    _tmpName_visitor = _stmt.getText(27);
                }
                // The constructor's argument order differs from the column order: the visitor name
                // follows id_visitor here although it is column 27, and name_agent comes after
                // name_personal. A new field must be placed by the PishFactorInfo signature, not
                // by its position in the SELECT.
                _item = new PishFactorInfo(_tmpId_pish_fact,_tmpId_user,_tmpCode_arz,_tmpId_topic,_tmpStr_topic,_tmpStr_des,_tmpId_visitor,_tmpName_visitor,_tmpId_personal,_tmpName_personal,_tmpName_agent,_tmpAmount_riz,_tmpTotal,_tmpSayer_amount,_tmpSayer_onvan,_tmpIs_darsad_sayer,_tmpDarsad_sayer,_tmpSerial_num,_tmpDate_fact,_tmpDate_sabt,_tmpTax_amount,_tmpTax_darsad,_tmpTax_before_sayer,_tmpTax_before_off,_tmpIs_darsad_off,_tmpDarsad_off,_tmpAmount_off,_tmpRnd_log);
                _result.add(_item);
            }
            // The list holds rows in the order the database returned them. The statement has no
            // ORDER BY, so that order is not fixed.
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Counts the taged rows whose date_add falls in the range, per id_tag, and returns one
     * TagCount for each tag. For example, with three taged rows for tag 5 and one for tag 8 in the
     * range, the result holds (5, 3) and (8, 1). A tag with no rows in the range does not appear
     * at all.
     */
    private List<TagCount> loadTagsCountReports(Object o) {
        long _strDate1 = startDate;
        long _strDate2 = endDate;
        TransactionStatementFactory _sql = (TransactionStatementFactory) o;
        // GROUP BY id_tag makes COUNT(*) count per tag. tag_name comes from a LEFT JOIN, so a
        // taged row whose id_tag has no tag row still counts, and its group gets a NULL name.
        SqlStatement _stmt = _sql.prepare("SELECT  COUNT(*) as  count_tag ,(taged.id_tag) as  id_tag ,(tag.str_tag) as tag_name  FROM taged   LEFT JOIN tag ON taged.id_tag=tag.ID   where date_add Between ? And ?   Group By id_tag  ");
        try {
            // Both bounds test date_add, the only date column in this WHERE clause.
            _stmt.bindLong(1,_strDate1);
            _stmt.bindLong(2,_strDate2);
            List<TagCount> _result=new ArrayList<>();
            while(_stmt.step()){
                final long _tmpCount_tag;
                _tmpCount_tag=_stmt.getLong(0);
                final long _tmpId_tag;
                _tmpId_tag=_stmt.getLong(1);
                // TagCount takes only the id and the count. The name is set afterwards through its
                // field, so a new TagCount's name stays unset until the isNull branch below
                // assigns it.
                TagCount _item=new TagCount(_tmpId_tag,_tmpCount_tag);
                // The isNull test keeps a tag with no tag row distinct: its name is null, not the
                // text of some other column.
                if(_stmt.isNull(2)){
                    _item.name = null;
                }else{
                    _item.name = _stmt.getText(2);
                }
                _result.add(_item);
            }
            return _result;
        }finally {
            _stmt.close();
        }
    }

    /**
     * Lists each chek row whose date_sar_resid lies in the range, with no filter on is_my_chek or
     * status. It uses the same thirty-column SELECT and row mapping as the other three check
     * lists. Mode 4 totals the same rows.
     */
    private List<CheckRecord> loadChecks(Object o) {
        long _strDate1 = startDate;
        long _strDate2 = endDate;
        TransactionStatementFactory _sql = (TransactionStatementFactory) o;
        // Table personal is joined twice: once by id_personal for name_personal, and once under
        // the alias spend by id_spend_to for name_spend_to. All four joins are LEFT, so a check is
        // returned even when its person, recipient, topic or bank row is missing.
        SqlStatement _stmt = _sql.prepare("Select (chek.id) as id_chek , (chek.id_user ) as id_user,(chek.code_arz) as code_arz ,(chek.id_personal ) as id_personal ,(chek.id_topic ) as id_topic, (chek.str_des ) as str_des , (chek.id_bank) as id_bank , (chek.shomre_sayady) as shomre_sayady , (chek.id_spend_to ) as id_spend_to ,(chek.id_factor_kharid ) as id_factor_kharid ,(chek.id_factor_forosh ) as id_factor_forosh ,(chek.date_sar_resid ) as date_sar_resid ,(chek.date_daryaft ) as date_daryaft ,(chek.date_spend ) as date_spend,(chek.date_sabt_chek ) as date_sabt_chek,(chek.date_sabt_spend ) as date_sabt_spend,(chek.date_change_status ) as date_change_status,(chek.amount ) as amount ,(chek.name_own_chek ) as name_own_chek ,(chek.branch ) as branch,(chek.chek_num ) as chek_num ,(chek.account_num ) as account_num ,(chek.tel ) as tel , (chek.is_my_chek ) as is_my_chek , (chek.status_chek ) as status_chek , (chek.is_active_not_close ) as is_active_not_close , (spend.name_personal ) as name_spend_to , (bank.name_bank ) as name_bank , (personal.name_personal ) as name_personal, (topic.str_topic ) as str_topic  From chek  LEFT JOIN personal ON chek.id_personal=personal.id   LEFT JOIN personal as spend ON chek.id_spend_to=spend.id   LEFT JOIN topic ON chek.id_topic=topic.id  LEFT JOIN bank ON chek.id_bank=bank.id  WHERE (date_sar_resid BETWEEN ? AND ?) ");
        try {
            // Both bounds test date_sar_resid. The bare column name resolves to chek because none
            // of the joined tables selects a column of that name here.
            _stmt.bindLong(1, _strDate1);
            _stmt.bindLong(2, _strDate2);
            List<CheckRecord> _result = new ArrayList<>();
            // One CheckRecord is built per row. With no rows in the range, the loop body never
            // runs and the empty list is returned.
            while (_stmt.step()) {
                final CheckRecord _item;
                final long _tmpId_chek;
                _tmpId_chek = _stmt.getLong(0);
                // id_user may be NULL in this mapping, unlike the pish_factor mapping, where it is
                // read as a primitive long.
                final Long _tmpId_user;
                if (_stmt.isNull(1)) {
                    _tmpId_user = null;
                } else {
                    _tmpId_user = _stmt.getLong(1);
                }
                // code_arz and id_personal are read as primitive longs with no isNull test, while
                // the ids of the topic, bank, recipient and both factor links are boxed and may be
                // null.
                final long _tmpCode_arz;
                _tmpCode_arz = _stmt.getLong(2);
                final long _tmpId_personal;
                _tmpId_personal = _stmt.getLong(3);
                final Long _tmpId_topic;
                if (_stmt.isNull(4)) {
                    _tmpId_topic = null;
                } else {
                    _tmpId_topic = _stmt.getLong(4);
                }
                final String _tmpStr_des;
                if (_stmt.isNull(5)) {
                    _tmpStr_des = null;
                } else {
                    _tmpStr_des = _stmt.getText(5);
                }
                final Long _tmpId_bank;
                if (_stmt.isNull(6)) {
                    _tmpId_bank = null;
                } else {
                    _tmpId_bank = _stmt.getLong(6);
                }
                final String _tmpShomre_sayady;
                if (_stmt.isNull(7)) {
                    _tmpShomre_sayady = null;
                } else {
                    _tmpShomre_sayady = _stmt.getText(7);
                }
                final Long _tmpId_spend_to;
                if (_stmt.isNull(8)) {
                    _tmpId_spend_to = null;
                } else {
                    _tmpId_spend_to = _stmt.getLong(8);
                }
                final Long _tmpId_factor_kharid;
                if (_stmt.isNull(9)) {
                    _tmpId_factor_kharid = null;
                } else {
                    _tmpId_factor_kharid = _stmt.getLong(9);
                }
                final Long _tmpId_factor_forosh;
                if (_stmt.isNull(10)) {
                    _tmpId_factor_forosh = null;
                } else {
                    _tmpId_factor_forosh = _stmt.getLong(10);
                }
                // date_sar_resid, date_daryaft and date_sabt_chek are read as primitive longs.
                // date_spend, date_sabt_spend and date_change_status may be null: a check not yet
                // spent can carry NULL dates in those columns.
                final long _tmpDate_sar_resid;
                _tmpDate_sar_resid = _stmt.getLong(11);
                final long _tmpDate_daryaft;
                _tmpDate_daryaft = _stmt.getLong(12);
                final Long _tmpDate_spend;
                if (_stmt.isNull(13)) {
                    _tmpDate_spend = null;
                } else {
                    _tmpDate_spend = _stmt.getLong(13);
                }
                final long _tmpDate_sabt_chek;
                _tmpDate_sabt_chek = _stmt.getLong(14);
                final Long _tmpDate_sabt_spend;
                if (_stmt.isNull(15)) {
                    _tmpDate_sabt_spend = null;
                } else {
                    _tmpDate_sabt_spend = _stmt.getLong(15);
                }
                final Long _tmpDate_change_status;
                if (_stmt.isNull(16)) {
                    _tmpDate_change_status = null;
                } else {
                    _tmpDate_change_status = _stmt.getLong(16);
                }
                // amount is read as a double, the same column that the sum modes add up with
                // SUM(amount).
                final double _tmpAmount;
                _tmpAmount = _stmt.getDouble(17);
                final String _tmpName_own_chek;
                if (_stmt.isNull(18)) {
                    _tmpName_own_chek = null;
                } else {
                    _tmpName_own_chek = _stmt.getText(18);
                }
                final String _tmpBranch;
                if (_stmt.isNull(19)) {
                    _tmpBranch = null;
                } else {
                    _tmpBranch = _stmt.getText(19);
                }
                final String _tmpChek_num;
                if (_stmt.isNull(20)) {
                    _tmpChek_num = null;
                } else {
                    _tmpChek_num = _stmt.getText(20);
                }
                final String _tmpAccount_num;
                if (_stmt.isNull(21)) {
                    _tmpAccount_num = null;
                } else {
                    _tmpAccount_num = _stmt.getText(21);
                }
                final String _tmpTel;
                if (_stmt.isNull(22)) {
                    _tmpTel = null;
                } else {
                    _tmpTel = _stmt.getText(22);
                }
                // is_my_chek is the flag that splits the queries: modes 3 and 5 keep only 1, and
                // modes 0, 1, 6 and 7 keep only 0.
                final boolean _tmpIs_my_chek;
                _tmpIs_my_chek = (int) _stmt.getLong(23) != 0;
                // status_chek is kept as a nullable Integer, narrowed from the stored long. The
                // status filters in modes 0 and 2 treat a NULL here differently from any number.
                final Integer _tmpStatus_chek;
                if (_stmt.isNull(24)) {
                    _tmpStatus_chek = null;
                } else {
                    _tmpStatus_chek = (int) _stmt.getLong(24);
                }
                // Like is_my_chek, this flag is narrowed to int and compared with zero.
                final boolean _tmpIs_active_not_close;
                _tmpIs_active_not_close = (int) _stmt.getLong(25) != 0;
                // name_spend_to comes from the second join on personal under the alias spend. It
                // is null when id_spend_to is NULL or matches no person.
                final String _tmpName_spend_to;
                if (_stmt.isNull(26)) {
                    _tmpName_spend_to = null;
                } else {
                    _tmpName_spend_to = _stmt.getText(26);
                }
                final String _tmpName_bank;
                if (_stmt.isNull(27)) {
                    _tmpName_bank = null;
                } else {
                    _tmpName_bank = _stmt.getText(27);
                }
                final String _tmpName_personal;
                if (_stmt.isNull(28)) {
                    _tmpName_personal = null;
                } else {
                    _tmpName_personal = _stmt.getText(28);
                }
                final String _tmpStr_topic;
                if (_stmt.isNull(29)) {
                    _tmpStr_topic = null;
                } else {
                    _tmpStr_topic = _stmt.getText(29);
                }
                // As with PishFactorInfo, the arguments follow CheckRecord's parameter order,
                // which pairs each id with its joined name (id_personal, then name_personal)
                // instead of following the column order.
                _item = new CheckRecord(_tmpId_chek, _tmpId_user, _tmpCode_arz, _tmpId_personal, _tmpName_personal, _tmpId_spend_to, _tmpName_spend_to, _tmpId_topic, _tmpStr_topic, _tmpStr_des, _tmpId_bank, _tmpName_bank, _tmpId_factor_kharid, _tmpId_factor_forosh, _tmpDate_sar_resid, _tmpDate_daryaft, _tmpDate_spend, _tmpDate_sabt_chek, _tmpDate_sabt_spend, _tmpDate_change_status, _tmpName_own_chek, _tmpAmount, _tmpBranch, _tmpChek_num, _tmpAccount_num, _tmpShomre_sayady, _tmpTel, _tmpIs_my_chek, _tmpStatus_chek, _tmpIs_active_not_close);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Sets id_group of the product row whose id equals endDate to the value in startDate, then
     * returns VoidResult.INSTANCE. For example, startDate 4 and endDate 17 moves product 17 into
     * group 4. When no product has that id, the UPDATE changes nothing and the method still
     * returns normally.
     */
    private Object updateProductGroup(Object o) {
        // Here the two range fields carry other meanings: startDate is the new group id and
        // endDate is the product id.
        long _tmpId_group = startDate;
        long _tmpId = endDate;
        TransactionStatementFactory _sql = (TransactionStatementFactory) o;
        // The WHERE clause on id limits the change to the rows with that id. Without it, every
        // product would get the new group.
        SqlStatement _stmt = _sql.prepare("UPDATE product SET id_group = ?  WHERE id = ?");
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, _tmpId_group);

            _argIndex = 2;
            _stmt.bindLong(_argIndex, _tmpId);
            // A single step runs the UPDATE. It produces no rows, so its return value is not read.
            _stmt.step();
        } finally {
            _stmt.close();
        }
        // Returned after the statement is closed, so callers get a fixed non-null Object and not a
        // row count.
        return VoidResult.INSTANCE;
    }

    /**
     * Same pattern as updateProductGroup, but for id_vahed: startDate is the new id_vahed and
     * endDate is the product id. For example, startDate 2 and endDate 17 sets product 17's
     * id_vahed to 2.
     */
    private Object updateProductUnit(Object o) {
        long _tmpId_vahed = startDate;
        long _tmpId = endDate;
        TransactionStatementFactory _sql = (TransactionStatementFactory) o;
        SqlStatement _stmt = _sql.prepare("UPDATE product SET id_vahed=? WHERE id = ? ;");
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, _tmpId_vahed);

            _argIndex = 2;
            _stmt.bindLong(_argIndex, _tmpId);
            // One step runs the UPDATE. How many rows changed is not reported.
            _stmt.step();
        } finally {
            _stmt.close();
        }
        return VoidResult.INSTANCE;
    }

    /**
     * Lists the riz_ghest rows whose date_sar_resid or date_tavigh lies in the range. A row
     * matching both conditions appears once, because the OR is tested per row.
     */
    private List<AlarmItem> loadInstallments(Object o) {
        long _strDate1 = startDate;
        long _strDate2 = endDate;
        TransactionStatementFactory _sql = (TransactionStatementFactory) o;
        // SELECT * returns columns in table order, so the positions are looked up by name below
        // instead of being fixed numbers as in the other list methods.
        SqlStatement _stmt = _sql.prepare("select * from riz_ghest where (date_sar_resid BETWEEN ? AND ? ) OR (date_tavigh BETWEEN ? AND ? )");
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, _strDate1);

            _argIndex = 2;
            _stmt.bindLong(_argIndex, _strDate2);

            // The same bounds are bound a second time for the date_tavigh range, because each ? is
            // a separate parameter: parameters 1 and 2 test date_sar_resid, and 3 and 4 test
            // date_tavigh.
            _argIndex = 3;
            _stmt.bindLong(_argIndex, _strDate1);

            _argIndex = 4;
            _stmt.bindLong(_argIndex, _strDate2);
            // The lookups run once before the loop, because a column's position is the same for
            // every row of one result.
            final int _cursorIndexOfIdGhest = Coroutines.columnIndexOf(_stmt, "id_ghest");
            final int _cursorIndexOfId = Coroutines.columnIndexOf(_stmt, "id");
            final int _cursorIndexOfAmountGhest = Coroutines.columnIndexOf(_stmt, "amount_ghest");
            final int _cursorIndexOfDateSarResid = Coroutines.columnIndexOf(_stmt, "date_sar_resid");
            final int _cursorIndexOfDatePardakht = Coroutines.columnIndexOf(_stmt, "date_pardakht");
            final int _cursorIndexOfIdSanadPardakht = Coroutines.columnIndexOf(_stmt, "id_sanad_pardakht");
            final int _cursorIndexOfTypeSanadPardakht = Coroutines.columnIndexOf(_stmt, "type_sanad_pardakht");
            final int _cursorIndexOfDateTavigh = Coroutines.columnIndexOf(_stmt, "date_tavigh");
            final int _cursorIndexOfRndLog = Coroutines.columnIndexOf(_stmt, "rnd_log");
            final int _cursorIndexOfIdUser = Coroutines.columnIndexOf(_stmt, "id_user");
            // The list starts empty. With no row in either range, the empty list is returned.
            final List<AlarmItem> _result = new ArrayList<AlarmItem>();
            while (_stmt.step()) {
                final AlarmItem _item;
                final long _tmpId_ghest;
                _tmpId_ghest = _stmt.getLong(_cursorIndexOfIdGhest);
                // AlarmItem is built from id_ghest alone. Every other column is then copied into
                // its fields one by one, so each field stays unset until its own line runs.
                _item = new AlarmItem(_tmpId_ghest);
                final Long _tmpId;
                if (_stmt.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _stmt.getLong(_cursorIndexOfId);
                }
                _item.id = _tmpId;
                final double _tmpAmount_ghest;
                // amount_ghest and date_sar_resid are read as primitives. The remaining columns go
                // through isNull into boxed values.
                _tmpAmount_ghest = _stmt.getDouble(_cursorIndexOfAmountGhest);
                _item.amountGhest = _tmpAmount_ghest;
                final long _tmpDate_sar_resid;
                _tmpDate_sar_resid = _stmt.getLong(_cursorIndexOfDateSarResid);
                _item.dateSarResid = _tmpDate_sar_resid;
                final Long _tmpDate_pardakht;
                if (_stmt.isNull(_cursorIndexOfDatePardakht)) {
                    _tmpDate_pardakht = null;
                } else {
                    _tmpDate_pardakht = _stmt.getLong(_cursorIndexOfDatePardakht);
                }
                _item.datePardakht = _tmpDate_pardakht;
                final Long _tmpId_sanad_pardakht;
                if (_stmt.isNull(_cursorIndexOfIdSanadPardakht)) {
                    _tmpId_sanad_pardakht = null;
                } else {
                    _tmpId_sanad_pardakht = _stmt.getLong(_cursorIndexOfIdSanadPardakht);
                }
                _item.idSanadPardakht = _tmpId_sanad_pardakht;
                final Integer _tmpType_sanad_pardakht;
                if (_stmt.isNull(_cursorIndexOfTypeSanadPardakht)) {
                    _tmpType_sanad_pardakht = null;
                } else {
                    // type_sanad_pardakht is narrowed from long to int before boxing, so only its
                    // low 32 bits are kept.
                    _tmpType_sanad_pardakht = (int) (_stmt.getLong(_cursorIndexOfTypeSanadPardakht));
                }
                _item.typeSanadPardakht = _tmpType_sanad_pardakht;
                final Long _tmpDate_tavigh;
                if (_stmt.isNull(_cursorIndexOfDateTavigh)) {
                    _tmpDate_tavigh = null;
                } else {
                    _tmpDate_tavigh = _stmt.getLong(_cursorIndexOfDateTavigh);
                }
                _item.dateTavigh = _tmpDate_tavigh;
                final String _tmpRnd_log;
                if (_stmt.isNull(_cursorIndexOfRndLog)) {
                    _tmpRnd_log = null;
                } else {
                    _tmpRnd_log = _stmt.getText(_cursorIndexOfRndLog);
                }
                _item.rndLog = _tmpRnd_log;
                final Long _tmpId_user;
                if (_stmt.isNull(_cursorIndexOfIdUser)) {
                    _tmpId_user = null;
                } else {
                    _tmpId_user = _stmt.getLong(_cursorIndexOfIdUser);
                }
                _item.idUser = _tmpId_user;
                // The item is added only after all its fields are set, so every element of the
                // list is fully filled.
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Totals amount_ghest and counts the riz_ghest rows for the range, returning them as a
     * SumAndCount. The row filter is narrower than mode 12's list: a due date in range counts only
     * while date_tavigh is 0.
     */
    private SumAndCount sumInstallments(Object o) {
        long _strDate1 = startDate;
        long _strDate2 = endDate;
        TransactionStatementFactory _sql = (TransactionStatementFactory) o;
        // Worked cases for range 100 to 200. date_sar_resid 150 with date_tavigh 0 is counted.
        // date_sar_resid 150 with date_tavigh 500 is not counted, though mode 12 lists it.
        // date_tavigh 120 is counted whatever its due date. COUNT(id) skips rows whose id is NULL.
        SqlStatement _stmt = _sql.prepare("SELECT SUM(amount_ghest) as sum_amount ,COUNT(id) as count_amount FROM riz_ghest WHERE  ((riz_ghest.date_sar_resid BETWEEN ? AND ?)AND(riz_ghest.date_tavigh=0))  OR (riz_ghest.date_tavigh BETWEEN ? AND ?) ;");
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, _strDate1);

            _argIndex = 2;
            _stmt.bindLong(_argIndex, _strDate2);

            // The bounds are bound again for the date_tavigh test, parameters 3 and 4.
            _argIndex = 3;
            _stmt.bindLong(_argIndex, _strDate1);

            _argIndex = 4;
            _stmt.bindLong(_argIndex, _strDate2);

            final SumAndCount _result;
            // An aggregate without GROUP BY returns one row even when nothing matches, and the
            // count in it is 0. If step reports no row, the method throws IllegalStateException
            // instead of returning null.
            if (_stmt.step()) {
                final double _tmpSum_amount;
                // Columns are read in SELECT order: the sum at 0 and the count at 1. Modes 0, 5, 6
                // and 7 select the count first, so their indices are swapped. Copying a read from
                // one method to another must follow each SELECT.
                _tmpSum_amount = _stmt.getDouble(0);
                final int _tmpCount_amount;
                // The count is narrowed from long to int, so a value above Integer.MAX_VALUE would
                // wrap around.
                _tmpCount_amount = (int) (_stmt.getLong(1));
                _result = new SumAndCount(_tmpSum_amount,_tmpCount_amount);
            } else {
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.example.full_rp.DmRepSumOfAndCount'.");
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Counts and totals the chek rows due in the range that meet four tests: is_my_chek is 0,
     * id_factor_kharid is 0 or NULL, id_spend_to is 0 or NULL, and status_chek is NULL or equal to
     * the third parameter, which is bound to 0.
     */
    private SumAndCount sumAllChecks(Object o) {
        long _strDate1 = startDate;
        long _strDate2 = endDate;
        TransactionStatementFactory _sql = (TransactionStatementFactory) o;
        // Each "=0 OR IS NULL" pair treats a zero id and a missing id alike. A check with
        // id_spend_to 0 and one with NULL are both included, while one with id_spend_to 9 is left
        // out.
        SqlStatement _stmt = _sql.prepare(" SELECT COUNT(*) as count_amount , SUM(amount) as sum_amount from chek  WHERE (chek.date_sar_resid  BETWEEN ? AND ? )  AND (chek.is_my_chek=0)   AND (chek.id_factor_kharid=0 OR chek.id_factor_kharid IS NUll)   AND (chek.id_spend_to=0 OR chek.id_spend_to IS NUll) AND ((chek.status_chek IS NULL) OR (chek.status_chek=?)) ORDER BY sum_amount DESC ");
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, _strDate1);

            _argIndex = 2;
            _stmt.bindLong(_argIndex, _strDate2);

            _argIndex = 3;
            // Binds the literal 0 as the status to match. A check with status_chek 0 or NULL
            // passes, and one with status 1 does not.
            _stmt.bindLong(_argIndex, 0);

            final SumAndCount _result;
            if (_stmt.step()) {
                final int _tmpCount_amount;
                // The count is column 0 and the sum column 1 here, matching this SELECT's order.
                _tmpCount_amount = (int) (_stmt.getLong(0));
                final double _tmpSum_amount;
                _tmpSum_amount = _stmt.getDouble(1);
                _result = new SumAndCount(_tmpSum_amount,_tmpCount_amount);
            } else {
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.example.full_rp.DmRepSumOfAndCount'.");
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Totals amount and counts the ids of each chek row due in the range, with no other filter.
     * These are the rows that mode 8 lists.
     */
    private SumAndCount sumChecksByDueDate(Object o) {
        long _strDate1 = startDate;
        long _strDate2 = endDate;
        TransactionStatementFactory _sql = (TransactionStatementFactory) o;
        SqlStatement _stmt = _sql.prepare("SELECT SUM(amount) as sum_amount ,COUNT(id) as count_amount FROM chek WHERE  (chek.date_sar_resid BETWEEN ? AND ?) ;");
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, _strDate1);

            _argIndex = 2;
            _stmt.bindLong(_argIndex, _strDate2);

            final SumAndCount _result;
            if (_stmt.step()) {
                final double _tmpSum_amount;
                // The sum is column 0 and the count column 1, the same order as sumInstallments
                // and the reverse of sumAllChecks.
                _tmpSum_amount = _stmt.getDouble(0);
                final int _tmpCount_amount;
                _tmpCount_amount = (int) (_stmt.getLong(1));
                _result = new SumAndCount(_tmpSum_amount,_tmpCount_amount);
            } else {
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.example.full_rp.DmRepSumOfAndCount'.");
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Counts and totals checks with is_my_chek 1 whose date_daryaft or date_spend lies in the
     * range. A check with both dates in range is counted once, because the filter is applied per
     * row. Mode 3 lists the same rows.
     */
    private SumAndCount sumOutgoingChecks(Object o) {
        long _strDate1 = startDate;
        long _strDate2 = endDate;
        TransactionStatementFactory _sql = (TransactionStatementFactory) o;
        SqlStatement _stmt = _sql.prepare(" SELECT COUNT(*) as count_amount , SUM(amount) as sum_amount from chek  WHERE ((chek.date_daryaft BETWEEN ? AND ?) OR  (chek.date_spend BETWEEN ? AND ?))  AND (chek.is_my_chek=1)  ORDER BY sum_amount DESC ");
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, _strDate1);

            _argIndex = 2;
            _stmt.bindLong(_argIndex, _strDate2);

            // The bounds are bound again for the date_spend test, parameters 3 and 4.
            _argIndex = 3;
            _stmt.bindLong(_argIndex, _strDate1);

            _argIndex = 4;
            _stmt.bindLong(_argIndex, _strDate2);

            final SumAndCount _result;
            if (_stmt.step()) {
                final int _tmpCount_amount;
                _tmpCount_amount = (int) (_stmt.getLong(0));
                final double _tmpSum_amount;
                _tmpSum_amount = _stmt.getDouble(1);
                _result = new SumAndCount(_tmpSum_amount,_tmpCount_amount);
            } else {
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.example.full_rp.DmRepSumOfAndCount'.");
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Counts and totals checks with is_my_chek 0 whose date_spend lies in the range. A check with
     * a NULL date_spend fails BETWEEN and is left out. Mode 1 lists the same rows.
     */
    private SumAndCount sumIncomingChecks(Object o) {
        long _strDate1 = startDate;
        long _strDate2 = endDate;
        TransactionStatementFactory _sql = (TransactionStatementFactory) o;
        SqlStatement _stmt = _sql.prepare(" SELECT COUNT(*) as count_amount , SUM(amount) as sum_amount from chek  WHERE (chek.date_spend BETWEEN ? AND ?)   AND (chek.is_my_chek=0)   ORDER BY sum_amount DESC ");
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, _strDate1);

            _argIndex = 2;
            _stmt.bindLong(_argIndex, _strDate2);

            final SumAndCount _result;
            if (_stmt.step()) {
                final int _tmpCount_amount;
                _tmpCount_amount = (int) (_stmt.getLong(0));
                final double _tmpSum_amount;
                _tmpSum_amount = _stmt.getDouble(1);
                _result = new SumAndCount(_tmpSum_amount,_tmpCount_amount);
            } else {
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.example.full_rp.DmRepSumOfAndCount'.");
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Same as sumIncomingChecks, but filters on date_daryaft instead of date_spend. For range 100
     * to 200, a check received at 150 and spent at 300 is counted here but not by mode 6.
     */
    private SumAndCount sumReceivedChecks(Object o) {
        long _strDate1 = startDate;
        long _strDate2 = endDate;
        TransactionStatementFactory _sql = (TransactionStatementFactory) o;
        SqlStatement _stmt = _sql.prepare(" SELECT COUNT(*) as count_amount , SUM(amount) as sum_amount from chek  WHERE (chek.date_daryaft BETWEEN ? AND ?)   AND (chek.is_my_chek=0)   ORDER BY sum_amount DESC ");
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, _strDate1);

            _argIndex = 2;
            _stmt.bindLong(_argIndex, _strDate2);

            final SumAndCount _result;
            if (_stmt.step()) {
                final int _tmpCount_amount;
                _tmpCount_amount = (int) (_stmt.getLong(0));
                final double _tmpSum_amount;
                _tmpSum_amount = _stmt.getDouble(1);
                _result = new SumAndCount(_tmpSum_amount,_tmpCount_amount);
            } else {
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.example.full_rp.DmRepSumOfAndCount'.");
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Lists checks with is_my_chek 0 whose date_spend falls in the range. It uses the shared check
     * SELECT and the same index-by-index mapping to CheckRecord as loadChecks; only the WHERE
     * clause and the bound values differ.
     */
    private List<CheckRecord> loadIncomingChecks(Object o) {
        long _strDate1 = startDate;
        long _strDate2 = endDate;
        TransactionStatementFactory _sql = (TransactionStatementFactory) o;
        // The column list must stay the same across the four check queries, because each method's
        // reads use the fixed indices 0 to 29.
        SqlStatement _stmt = _sql.prepare("Select (chek.id) as id_chek , (chek.id_user ) as id_user,(chek.code_arz) as code_arz ,(chek.id_personal ) as id_personal ,(chek.id_topic ) as id_topic, (chek.str_des ) as str_des , (chek.id_bank) as id_bank , (chek.shomre_sayady) as shomre_sayady , (chek.id_spend_to ) as id_spend_to ,(chek.id_factor_kharid ) as id_factor_kharid ,(chek.id_factor_forosh ) as id_factor_forosh ,(chek.date_sar_resid ) as date_sar_resid ,(chek.date_daryaft ) as date_daryaft ,(chek.date_spend ) as date_spend,(chek.date_sabt_chek ) as date_sabt_chek,(chek.date_sabt_spend ) as date_sabt_spend,(chek.date_change_status ) as date_change_status,(chek.amount ) as amount ,(chek.name_own_chek ) as name_own_chek ,(chek.branch ) as branch,(chek.chek_num ) as chek_num ,(chek.account_num ) as account_num ,(chek.tel ) as tel , (chek.is_my_chek ) as is_my_chek , (chek.status_chek ) as status_chek , (chek.is_active_not_close ) as is_active_not_close , (spend.name_personal ) as name_spend_to , (bank.name_bank ) as name_bank , (personal.name_personal ) as name_personal, (topic.str_topic ) as str_topic  From chek  LEFT JOIN personal ON chek.id_personal=personal.id   LEFT JOIN personal as spend ON chek.id_spend_to=spend.id   LEFT JOIN topic ON chek.id_topic=topic.id  LEFT JOIN bank ON chek.id_bank=bank.id  WHERE (chek.date_spend BETWEEN ? AND ?)  AND (chek.is_my_chek=0) ");
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, _strDate1);

            _argIndex = 2;
            _stmt.bindLong(_argIndex, _strDate2);
            // An empty range, or one where no check has a date_spend in it, returns an empty list.
            final List<CheckRecord> _result = new ArrayList<CheckRecord>();
            while (_stmt.step()) {
                final CheckRecord _item;
                final long _tmpId_chek;
                _tmpId_chek = _stmt.getLong(0);
                final Long _tmpId_user;
                if (_stmt.isNull(1)) {
                    _tmpId_user = null;
                } else {
                    _tmpId_user = _stmt.getLong(1);
                }
                final long _tmpCode_arz;
                _tmpCode_arz = _stmt.getLong(2);
                final long _tmpId_personal;
                _tmpId_personal = _stmt.getLong(3);
                final Long _tmpId_topic;
                if (_stmt.isNull(4)) {
                    _tmpId_topic = null;
                } else {
                    _tmpId_topic = _stmt.getLong(4);
                }
                final String _tmpStr_des;
                if (_stmt.isNull(5)) {
                    _tmpStr_des = null;
                } else {
                    _tmpStr_des = _stmt.getText(5);
                }
                final Long _tmpId_bank;
                if (_stmt.isNull(6)) {
                    _tmpId_bank = null;
                } else {
                    _tmpId_bank = _stmt.getLong(6);
                }
                final String _tmpShomre_sayady;
                if (_stmt.isNull(7)) {
                    _tmpShomre_sayady = null;
                } else {
                    _tmpShomre_sayady = _stmt.getText(7);
                }
                final Long _tmpId_spend_to;
                if (_stmt.isNull(8)) {
                    _tmpId_spend_to = null;
                } else {
                    _tmpId_spend_to = _stmt.getLong(8);
                }
                final Long _tmpId_factor_kharid;
                if (_stmt.isNull(9)) {
                    _tmpId_factor_kharid = null;
                } else {
                    _tmpId_factor_kharid = _stmt.getLong(9);
                }
                final Long _tmpId_factor_forosh;
                if (_stmt.isNull(10)) {
                    _tmpId_factor_forosh = null;
                } else {
                    _tmpId_factor_forosh = _stmt.getLong(10);
                }
                final long _tmpDate_sar_resid;
                _tmpDate_sar_resid = _stmt.getLong(11);
                final long _tmpDate_daryaft;
                _tmpDate_daryaft = _stmt.getLong(12);
                final Long _tmpDate_spend;
                if (_stmt.isNull(13)) {
                    _tmpDate_spend = null;
                } else {
                    _tmpDate_spend = _stmt.getLong(13);
                }
                final long _tmpDate_sabt_chek;
                _tmpDate_sabt_chek = _stmt.getLong(14);
                final Long _tmpDate_sabt_spend;
                if (_stmt.isNull(15)) {
                    _tmpDate_sabt_spend = null;
                } else {
                    _tmpDate_sabt_spend = _stmt.getLong(15);
                }
                final Long _tmpDate_change_status;
                if (_stmt.isNull(16)) {
                    _tmpDate_change_status = null;
                } else {
                    _tmpDate_change_status = _stmt.getLong(16);
                }
                final double _tmpAmount;
                _tmpAmount = _stmt.getDouble(17);
                final String _tmpName_own_chek;
                if (_stmt.isNull(18)) {
                    _tmpName_own_chek = null;
                } else {
                    _tmpName_own_chek = _stmt.getText(18);
                }
                final String _tmpBranch;
                if (_stmt.isNull(19)) {
                    _tmpBranch = null;
                } else {
                    _tmpBranch = _stmt.getText(19);
                }
                final String _tmpChek_num;
                if (_stmt.isNull(20)) {
                    _tmpChek_num = null;
                } else {
                    _tmpChek_num = _stmt.getText(20);
                }
                final String _tmpAccount_num;
                if (_stmt.isNull(21)) {
                    _tmpAccount_num = null;
                } else {
                    _tmpAccount_num = _stmt.getText(21);
                }
                final String _tmpTel;
                if (_stmt.isNull(22)) {
                    _tmpTel = null;
                } else {
                    _tmpTel = _stmt.getText(22);
                }
                final boolean _tmpIs_my_chek;
                // The WHERE clause keeps only rows with is_my_chek 0, so this flag is false for
                // every item in this list.
                _tmpIs_my_chek = (int) _stmt.getLong(23) != 0;
                final Integer _tmpStatus_chek;
                if (_stmt.isNull(24)) {
                    _tmpStatus_chek = null;
                } else {
                    _tmpStatus_chek = (int) (_stmt.getLong(24));
                }
                final boolean _tmpIs_active_not_close;
                _tmpIs_active_not_close = (int) _stmt.getLong(25) != 0;
                final String _tmpName_spend_to;
                if (_stmt.isNull(26)) {
                    _tmpName_spend_to = null;
                } else {
                    _tmpName_spend_to = _stmt.getText(26);
                }
                final String _tmpName_bank;
                if (_stmt.isNull(27)) {
                    _tmpName_bank = null;
                } else {
                    _tmpName_bank = _stmt.getText(27);
                }
                final String _tmpName_personal;
                if (_stmt.isNull(28)) {
                    _tmpName_personal = null;
                } else {
                    _tmpName_personal = _stmt.getText(28);
                }
                final String _tmpStr_topic;
                if (_stmt.isNull(29)) {
                    _tmpStr_topic = null;
                } else {
                    _tmpStr_topic = _stmt.getText(29);
                }
                _item = new CheckRecord(_tmpId_chek, _tmpId_user, _tmpCode_arz, _tmpId_personal, _tmpName_personal, _tmpId_spend_to, _tmpName_spend_to, _tmpId_topic, _tmpStr_topic, _tmpStr_des, _tmpId_bank, _tmpName_bank, _tmpId_factor_kharid, _tmpId_factor_forosh, _tmpDate_sar_resid, _tmpDate_daryaft, _tmpDate_spend, _tmpDate_sabt_chek, _tmpDate_sabt_spend, _tmpDate_change_status, _tmpName_own_chek, _tmpAmount, _tmpBranch, _tmpChek_num, _tmpAccount_num, _tmpShomre_sayady, _tmpTel, _tmpIs_my_chek, _tmpStatus_chek, _tmpIs_active_not_close);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Lists checks with is_my_chek 1 whose date_daryaft or date_spend lies in the range, the rows
     * that mode 5 totals. A check with both dates in range appears once.
     */
    private List<CheckRecord> loadOutgoingChecks(Object o) {
        long _strDate1 = startDate;
        long _strDate2 = endDate;
        TransactionStatementFactory _sql = (TransactionStatementFactory) o;
        SqlStatement _stmt = _sql.prepare("Select (chek.id) as id_chek , (chek.id_user ) as id_user,(chek.code_arz) as code_arz ,(chek.id_personal ) as id_personal ,(chek.id_topic ) as id_topic, (chek.str_des ) as str_des , (chek.id_bank) as id_bank , (chek.shomre_sayady) as shomre_sayady , (chek.id_spend_to ) as id_spend_to ,(chek.id_factor_kharid ) as id_factor_kharid ,(chek.id_factor_forosh ) as id_factor_forosh ,(chek.date_sar_resid ) as date_sar_resid ,(chek.date_daryaft ) as date_daryaft ,(chek.date_spend ) as date_spend,(chek.date_sabt_chek ) as date_sabt_chek,(chek.date_sabt_spend ) as date_sabt_spend,(chek.date_change_status ) as date_change_status,(chek.amount ) as amount ,(chek.name_own_chek ) as name_own_chek ,(chek.branch ) as branch,(chek.chek_num ) as chek_num ,(chek.account_num ) as account_num ,(chek.tel ) as tel , (chek.is_my_chek ) as is_my_chek , (chek.status_chek ) as status_chek , (chek.is_active_not_close ) as is_active_not_close , (spend.name_personal ) as name_spend_to , (bank.name_bank ) as name_bank , (personal.name_personal ) as name_personal, (topic.str_topic ) as str_topic  From chek  LEFT JOIN personal ON chek.id_personal=personal.id   LEFT JOIN personal as spend ON chek.id_spend_to=spend.id   LEFT JOIN topic ON chek.id_topic=topic.id  LEFT JOIN bank ON chek.id_bank=bank.id  WHERE ((chek.date_daryaft BETWEEN ? AND ? ) OR  (chek.date_spend BETWEEN ? AND ? )) AND (chek.is_my_chek=1)");
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, _strDate1);

            _argIndex = 2;
            _stmt.bindLong(_argIndex, _strDate2);

            // Parameters 3 and 4 repeat the bounds for the date_spend half of the OR.
            _argIndex = 3;
            _stmt.bindLong(_argIndex, _strDate1);

            _argIndex = 4;
            _stmt.bindLong(_argIndex, _strDate2);
            final List<CheckRecord> _result = new ArrayList<CheckRecord>();
            // Rows are mapped exactly as in loadChecks. The column indices 0 to 29 refer to the
            // same SELECT list.
            while (_stmt.step()) {
                final CheckRecord _item;
                final long _tmpId_chek;
                _tmpId_chek = _stmt.getLong(0);
                final Long _tmpId_user;
                if (_stmt.isNull(1)) {
                    _tmpId_user = null;
                } else {
                    _tmpId_user = _stmt.getLong(1);
                }
                final long _tmpCode_arz;
                _tmpCode_arz = _stmt.getLong(2);
                final long _tmpId_personal;
                _tmpId_personal = _stmt.getLong(3);
                final Long _tmpId_topic;
                if (_stmt.isNull(4)) {
                    _tmpId_topic = null;
                } else {
                    _tmpId_topic = _stmt.getLong(4);
                }
                final String _tmpStr_des;
                if (_stmt.isNull(5)) {
                    _tmpStr_des = null;
                } else {
                    _tmpStr_des = _stmt.getText(5);
                }
                final Long _tmpId_bank;
                if (_stmt.isNull(6)) {
                    _tmpId_bank = null;
                } else {
                    _tmpId_bank = _stmt.getLong(6);
                }
                final String _tmpShomre_sayady;
                if (_stmt.isNull(7)) {
                    _tmpShomre_sayady = null;
                } else {
                    _tmpShomre_sayady = _stmt.getText(7);
                }
                final Long _tmpId_spend_to;
                if (_stmt.isNull(8)) {
                    _tmpId_spend_to = null;
                } else {
                    _tmpId_spend_to = _stmt.getLong(8);
                }
                final Long _tmpId_factor_kharid;
                if (_stmt.isNull(9)) {
                    _tmpId_factor_kharid = null;
                } else {
                    _tmpId_factor_kharid = _stmt.getLong(9);
                }
                final Long _tmpId_factor_forosh;
                if (_stmt.isNull(10)) {
                    _tmpId_factor_forosh = null;
                } else {
                    _tmpId_factor_forosh = _stmt.getLong(10);
                }
                final long _tmpDate_sar_resid;
                _tmpDate_sar_resid = _stmt.getLong(11);
                final long _tmpDate_daryaft;
                _tmpDate_daryaft = _stmt.getLong(12);
                final Long _tmpDate_spend;
                if (_stmt.isNull(13)) {
                    _tmpDate_spend = null;
                } else {
                    _tmpDate_spend = _stmt.getLong(13);
                }
                final long _tmpDate_sabt_chek;
                _tmpDate_sabt_chek = _stmt.getLong(14);
                final Long _tmpDate_sabt_spend;
                if (_stmt.isNull(15)) {
                    _tmpDate_sabt_spend = null;
                } else {
                    _tmpDate_sabt_spend = _stmt.getLong(15);
                }
                final Long _tmpDate_change_status;
                if (_stmt.isNull(16)) {
                    _tmpDate_change_status = null;
                } else {
                    _tmpDate_change_status = _stmt.getLong(16);
                }
                final double _tmpAmount;
                _tmpAmount = _stmt.getDouble(17);
                final String _tmpName_own_chek;
                if (_stmt.isNull(18)) {
                    _tmpName_own_chek = null;
                } else {
                    _tmpName_own_chek = _stmt.getText(18);
                }
                final String _tmpBranch;
                if (_stmt.isNull(19)) {
                    _tmpBranch = null;
                } else {
                    _tmpBranch = _stmt.getText(19);
                }
                final String _tmpChek_num;
                if (_stmt.isNull(20)) {
                    _tmpChek_num = null;
                } else {
                    _tmpChek_num = _stmt.getText(20);
                }
                final String _tmpAccount_num;
                if (_stmt.isNull(21)) {
                    _tmpAccount_num = null;
                } else {
                    _tmpAccount_num = _stmt.getText(21);
                }
                final String _tmpTel;
                if (_stmt.isNull(22)) {
                    _tmpTel = null;
                } else {
                    _tmpTel = _stmt.getText(22);
                }
                final boolean _tmpIs_my_chek;
                // Every row here meets is_my_chek=1, so this flag is true for all of them.
                _tmpIs_my_chek = (int) _stmt.getLong(23) != 0;
                final Integer _tmpStatus_chek;
                if (_stmt.isNull(24)) {
                    _tmpStatus_chek = null;
                } else {
                    _tmpStatus_chek = (int) (_stmt.getLong(24));
                }
                final boolean _tmpIs_active_not_close;
                _tmpIs_active_not_close = (int) _stmt.getLong(25) != 0;
                final String _tmpName_spend_to;
                if (_stmt.isNull(26)) {
                    _tmpName_spend_to = null;
                } else {
                    _tmpName_spend_to = _stmt.getText(26);
                }
                final String _tmpName_bank;
                if (_stmt.isNull(27)) {
                    _tmpName_bank = null;
                } else {
                    _tmpName_bank = _stmt.getText(27);
                }
                final String _tmpName_personal;
                if (_stmt.isNull(28)) {
                    _tmpName_personal = null;
                } else {
                    _tmpName_personal = _stmt.getText(28);
                }
                final String _tmpStr_topic;
                if (_stmt.isNull(29)) {
                    _tmpStr_topic = null;
                } else {
                    _tmpStr_topic = _stmt.getText(29);
                }
                _item = new CheckRecord(_tmpId_chek, _tmpId_user, _tmpCode_arz, _tmpId_personal, _tmpName_personal, _tmpId_spend_to, _tmpName_spend_to, _tmpId_topic, _tmpStr_topic, _tmpStr_des, _tmpId_bank, _tmpName_bank, _tmpId_factor_kharid, _tmpId_factor_forosh, _tmpDate_sar_resid, _tmpDate_daryaft, _tmpDate_spend, _tmpDate_sabt_chek, _tmpDate_sabt_spend, _tmpDate_change_status, _tmpName_own_chek, _tmpAmount, _tmpBranch, _tmpChek_num, _tmpAccount_num, _tmpShomre_sayady, _tmpTel, _tmpIs_my_chek, _tmpStatus_chek, _tmpIs_active_not_close);
                _result.add(_item);
            }
            return _result;
        } finally {
            _stmt.close();
        }
    }

    /**
     * Lists checks due in the range that are either own checks (is_my_chek 1) or have a
     * status_chek other than the bound value 3.
     */
    private List<CheckRecord> loadAllChecks(Object o) {
        long _strDate1 = startDate;
        long _strDate2 = endDate;
        TransactionStatementFactory _sql = (TransactionStatementFactory) o;
        // Under SQL's three-valued logic, a NULL status_chek makes "status_chek != ?" unknown. A
        // check with is_my_chek 0 and a NULL status is therefore left out, while an own check is
        // included whatever its status.
        SqlStatement _stmt = _sql.prepare("Select (chek.id) as id_chek , (chek.id_user ) as id_user,(chek.code_arz) as code_arz ,(chek.id_personal ) as id_personal ,(chek.id_topic ) as id_topic, (chek.str_des ) as str_des , (chek.id_bank) as id_bank , (chek.shomre_sayady) as shomre_sayady , (chek.id_spend_to ) as id_spend_to ,(chek.id_factor_kharid ) as id_factor_kharid ,(chek.id_factor_forosh ) as id_factor_forosh ,(chek.date_sar_resid ) as date_sar_resid ,(chek.date_daryaft ) as date_daryaft ,(chek.date_spend ) as date_spend,(chek.date_sabt_chek ) as date_sabt_chek,(chek.date_sabt_spend ) as date_sabt_spend,(chek.date_change_status ) as date_change_status,(chek.amount ) as amount ,(chek.name_own_chek ) as name_own_chek ,(chek.branch ) as branch,(chek.chek_num ) as chek_num ,(chek.account_num ) as account_num ,(chek.tel ) as tel , (chek.is_my_chek ) as is_my_chek , (chek.status_chek ) as status_chek , (chek.is_active_not_close ) as is_active_not_close , (spend.name_personal ) as name_spend_to , (bank.name_bank ) as name_bank , (personal.name_personal ) as name_personal, (topic.str_topic ) as str_topic  From chek  LEFT JOIN personal ON chek.id_personal=personal.id   LEFT JOIN personal as spend ON chek.id_spend_to=spend.id   LEFT JOIN topic ON chek.id_topic=topic.id  LEFT JOIN bank ON chek.id_bank=bank.id  WHERE (date_sar_resid BETWEEN ? AND ?) AND ((chek.is_my_chek=1) OR (status_chek != ?)) ");
        try {
            int _argIndex = 1;
            _stmt.bindLong(_argIndex, _strDate1);

            _argIndex = 2;
            _stmt.bindLong(_argIndex, _strDate2);

            _argIndex = 3;
            // Binds 3 as the status to exclude. With is_my_chek 0, status 2 passes and status 3 is
            // dropped.
            _stmt.bindLong(_argIndex, 3);
            final List<CheckRecord> _result = new ArrayList<CheckRecord>();
            // The mapping from here on matches loadChecks column for column, so a change to the
            // shared SELECT has to be made in all four check readers.
            while (_stmt.step()) {
                final CheckRecord _item;
                final long _tmpId_chek;
                _tmpId_chek = _stmt.getLong(0);
                final Long _tmpId_user;
                if (_stmt.isNull(1)) {
                    _tmpId_user = null;
                } else {
                    _tmpId_user = _stmt.getLong(1);
                }
                final long _tmpCode_arz;
                _tmpCode_arz = _stmt.getLong(2);
                final long _tmpId_personal;
                _tmpId_personal = _stmt.getLong(3);
                final Long _tmpId_topic;
                if (_stmt.isNull(4)) {
                    _tmpId_topic = null;
                } else {
                    _tmpId_topic = _stmt.getLong(4);
                }
                final String _tmpStr_des;
                if (_stmt.isNull(5)) {
                    _tmpStr_des = null;
                } else {
                    _tmpStr_des = _stmt.getText(5);
                }
                final Long _tmpId_bank;
                if (_stmt.isNull(6)) {
                    _tmpId_bank = null;
                } else {
                    _tmpId_bank = _stmt.getLong(6);
                }
                final String _tmpShomre_sayady;
                if (_stmt.isNull(7)) {
                    _tmpShomre_sayady = null;
                } else {
                    _tmpShomre_sayady = _stmt.getText(7);
                }
                final Long _tmpId_spend_to;
                if (_stmt.isNull(8)) {
                    _tmpId_spend_to = null;
                } else {
                    _tmpId_spend_to = _stmt.getLong(8);
                }
                final Long _tmpId_factor_kharid;
                if (_stmt.isNull(9)) {
                    _tmpId_factor_kharid = null;
                } else {
                    _tmpId_factor_kharid = _stmt.getLong(9);
                }
                final Long _tmpId_factor_forosh;
                if (_stmt.isNull(10)) {
                    _tmpId_factor_forosh = null;
                } else {
                    _tmpId_factor_forosh = _stmt.getLong(10);
                }
                final long _tmpDate_sar_resid;
                _tmpDate_sar_resid = _stmt.getLong(11);
                final long _tmpDate_daryaft;
                _tmpDate_daryaft = _stmt.getLong(12);
                final Long _tmpDate_spend;
                if (_stmt.isNull(13)) {
                    _tmpDate_spend = null;
                } else {
                    _tmpDate_spend = _stmt.getLong(13);
                }
                final long _tmpDate_sabt_chek;
                _tmpDate_sabt_chek = _stmt.getLong(14);
                final Long _tmpDate_sabt_spend;
                if (_stmt.isNull(15)) {
                    _tmpDate_sabt_spend = null;
                } else {
                    _tmpDate_sabt_spend = _stmt.getLong(15);
                }
                final Long _tmpDate_change_status;
                if (_stmt.isNull(16)) {
                    _tmpDate_change_status = null;
                } else {
                    _tmpDate_change_status = _stmt.getLong(16);
                }
                final double _tmpAmount;
                _tmpAmount = _stmt.getDouble(17);
                final String _tmpName_own_chek;
                if (_stmt.isNull(18)) {
                    _tmpName_own_chek = null;
                } else {
                    _tmpName_own_chek = _stmt.getText(18);
                }
                final String _tmpBranch;
                if (_stmt.isNull(19)) {
                    _tmpBranch = null;
                } else {
                    _tmpBranch = _stmt.getText(19);
                }
                final String _tmpChek_num;
                if (_stmt.isNull(20)) {
                    _tmpChek_num = null;
                } else {
                    _tmpChek_num = _stmt.getText(20);
                }
                final String _tmpAccount_num;
                if (_stmt.isNull(21)) {
                    _tmpAccount_num = null;
                } else {
                    _tmpAccount_num = _stmt.getText(21);
                }
                final String _tmpTel;
                if (_stmt.isNull(22)) {
                    _tmpTel = null;
                } else {
                    _tmpTel = _stmt.getText(22);
                }
                final boolean _tmpIs_my_chek;
                _tmpIs_my_chek = (int) _stmt.getLong(23) != 0;
                final Integer _tmpStatus_chek;
                if (_stmt.isNull(24)) {
                    _tmpStatus_chek = null;
                } else {
                    _tmpStatus_chek = (int) (_stmt.getLong(24));
                }
                final boolean _tmpIs_active_not_close;
                _tmpIs_active_not_close = (int) _stmt.getLong(25) != 0;
                final String _tmpName_spend_to;
                if (_stmt.isNull(26)) {
                    _tmpName_spend_to = null;
                } else {
                    _tmpName_spend_to = _stmt.getText(26);
                }
                final String _tmpName_bank;
                if (_stmt.isNull(27)) {
                    _tmpName_bank = null;
                } else {
                    _tmpName_bank = _stmt.getText(27);
                }
                final String _tmpName_personal;
                if (_stmt.isNull(28)) {
                    _tmpName_personal = null;
                } else {
                    _tmpName_personal = _stmt.getText(28);
                }
                final String _tmpStr_topic;
                if (_stmt.isNull(29)) {
                    _tmpStr_topic = null;
                } else {
                    _tmpStr_topic = _stmt.getText(29);
                }
                // The arguments follow CheckRecord's parameter order, not the column order, as in
                // the other check lists.
                _item = new CheckRecord(_tmpId_chek, _tmpId_user, _tmpCode_arz, _tmpId_personal, _tmpName_personal, _tmpId_spend_to, _tmpName_spend_to, _tmpId_topic, _tmpStr_topic, _tmpStr_des, _tmpId_bank, _tmpName_bank, _tmpId_factor_kharid, _tmpId_factor_forosh, _tmpDate_sar_resid, _tmpDate_daryaft, _tmpDate_spend, _tmpDate_sabt_chek, _tmpDate_sabt_spend, _tmpDate_change_status, _tmpName_own_chek, _tmpAmount, _tmpBranch, _tmpChek_num, _tmpAccount_num, _tmpShomre_sayady, _tmpTel, _tmpIs_my_chek, _tmpStatus_chek, _tmpIs_active_not_close);
                _result.add(_item);
            }
            // The list keeps the database's row order. With no ORDER BY in the query, callers
            // should not rely on it.
            return _result;
        } finally {
            _stmt.close();
        }
    }
}
