/*
 * Runs one database operation, chosen by a byte opcode, against a statement factory handed in at
 * call time, with a single long argument bound into every statement. invoke casts the incoming
 * object to TransactionStatementFactory and dispatches on opCode. Each operation then prepares its
 * SQL, binds argId, steps through the result, copies column values into a record object, and
 * closes the statement in a finally block. Single-row reads return a record, or null or an
 * IllegalStateException when no row matches, depending on the method; list reads return a list
 * that is empty when nothing matches; writes return Kotlin's Unit.INSTANCE. Opcodes 0 to 28 each
 * have their own operation, and any other value deletes msg rows whose syncID differs from argId.
 * Failures, checked exceptions included, leave invoke unwrapped.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance describes one operation: the opcode picks the SQL and the row mapping, and argId is
 * the value bound into it. Implementing Kotlin's Function1 lets Kotlin code pass the instance
 * wherever a one-argument lambda taking the connection is expected. Both fields are final, so an
 * instance can be invoked repeatedly and always performs the same statement with the same
 * argument.
 */
public final class DbQueryTask implements ActionHandler, Function1<Object, Object> {
    /**
     * The single value bound into every statement. What it means depends on the opcode: a row id,
     * an id_personal, an id_spend_to, the lower date bound for opcode 3, or the syncID to keep for
     * the default cleanup.
     */
    public final long argId;

    /**
     * Selects the operation in invoke. Values 0 to 28 map to their own methods. Every other byte
     * value, negative values included, reaches the default branch and deletes msg rows, so an
     * opcode outside that range is not rejected.
     */
    public final byte opCode;

    /**
     * Stores both values as given, with no range check on opCode or argId. Validation, if any,
     * happens only through the dispatch in invoke.
     */
    public DbQueryTask(byte opCode,long id){
        this.opCode = opCode;
        this.argId = id;
    }

    /**
     * Entry point called with the connection object. The argument must be a
     * TransactionStatementFactory, or the cast inside the chosen method throws ClassCastException,
     * which is passed on unchanged. The return type is Object so one method can hand back records,
     * lists, SumAndCount, null or Unit.INSTANCE, depending on the opcode.
     */
    @Override
    public Object invoke(Object dbObj) {
        // The private operations declare throws Exception, but Function1.invoke declares no
        // checked exceptions. Catching Throwable and handing it to rethrow lets the original
        // exception, for example an SQL error from prepare or step, reach the caller without being
        // wrapped in a RuntimeException.
        try {
            // A switch on a byte works with int case labels because every label from 0 to 28 fits
            // in the byte range; a label outside -128..127 would not compile.
            switch (this.opCode){
                // Cases 0 and 1 are written with explicit byte casts and the rest as plain int
                // literals. Both forms produce the same constant, so they behave identically.
                case (byte) 0:
                    return loadAlarmById(dbObj);
                case (byte) 1:
                    return loadArzById(dbObj);
                case 2:
                    return loadListOfOtherByPersonalId(dbObj);
                case 3:
                    return loadSumAndCountByDate(dbObj);
                case 4:
                    return loadChekById(dbObj);
                case 5:
                    return loadChekListActive(dbObj);
                case 6:
                    return loadChekJoinedById(dbObj);
                case 7:
                    return loadOpenChekList(dbObj);
                // Opcodes 8, 11 and 26 are the only ones besides the default that change data; the
                // others only read.
                case 8:
                    return releaseChekSpendToBySpendTo(dbObj);
                case 9:
                    return loadMyChekList(dbObj);
                case 10:
                    return loadChekListBySpendTo(dbObj);
                case 11:
                    return clearChekSpendToById(dbObj);
                case 12:
                    return loadOtherChekListByPersonal(dbObj);
                case 13:
                    return loadMyChekJoinedListByPersonal(dbObj);
                case 14:
                    return loadFactorReturnsByPersonal(dbObj);
                case 15:
                    return loadFactorReturnById(dbObj);
                case 16:
                    return loadFactorReturnJoinedById(dbObj);
                case 17:
                    return loadFactorReturnJoinedByPersonal(dbObj);
                case 18:
                    return loadFactorListByPersonal(dbObj);
                case 19:
                    return loadFactorById(dbObj);
                case 20:
                    return loadFactorJoinedById(dbObj);
                case 21:
                    return loadFactorsByPersonal(dbObj);
                case 22:
                    return loadGhestByPersonal(dbObj);
                case 23:
                    return loadGhestById(dbObj);
                case 24:
                    return loadGhestJoinedByPersonal(dbObj);
                case 25:
                    return loadGroupById(dbObj);
                case 26:
                    return deleteGroupById(dbObj);
                case 27:
                    return loadBankAccountById(dbObj);
                case 28:
                    return loadImageById(dbObj);
                // Catch-all branch. Any opcode not listed above, such as 29 or -1, runs the msg
                // cleanup with argId as the syncID to keep.
                default:
                    return clearTempMsg(dbObj);
            }
        } catch (Throwable thrown) {
            // rethrow never returns normally. Writing "throw" in front of the call tells the
            // compiler the branch ends here, so no return statement is needed after the catch.
            throw rethrow(thrown);
        }
    }

    // rethrows any throwable unchanged, without wrapping checked exceptions
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generic type erasure makes the cast to T a no-op at runtime, so no ClassCastException
        // can occur. At the call site T is inferred as RuntimeException, so checked exceptions
        // pass through without a throws clause on invoke.
        throw (T) thrown;
    }

    /**
     * Default-branch operation: deletes every msg row whose syncID is different from argId,
     * keeping only rows tagged with that one syncID. It returns Unit.INSTANCE so the Kotlin caller
     * receives a Unit result.
     */
    private Object clearTempMsg(Object connection) throws Exception {
        // Each operation starts with this same cast. A wrong argument type fails here, before any
        // statement is prepared.
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // Under SQL three-valued logic, "syncID != ?" is NULL rather than true for rows whose
        // syncID is NULL, so those rows are not deleted; only rows with a non-null, different
        // syncID are removed.
        SqlStatement sq = tsCon.prepare("DELETE FROM msg WHERE syncID != ?");
        try {
            // Parameter positions start at 1, not 0. The single placeholder receives argId.
            sq.bindLong(1, this.argId);
            // A DELETE produces no result rows, so one step executes it completely. The boolean
            // step returns is not needed and is ignored.
            sq.step();
        }finally {
            // Closing in finally releases the prepared statement even when bindLong or step
            // throws, so a failed cleanup does not leave the statement open.
            sq.close();
        }
        // Reached only after the statement ran without throwing.
        return Unit.INSTANCE;
    }

    /**
     * Opcode 0: reads the alarm row whose id equals argId into an AlarmRecord. Unlike most
     * single-row loaders here, a missing row is an error rather than a null result.
     */
    private AlarmRecord loadAlarmById(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // There is no LIMIT clause; if several rows matched, only the first one stepped to would
        // be mapped and the rest are ignored when the statement closes.
        SqlStatement sq = tsCon.prepare("SELECT * FROM  alarm WHERE id =? ;");
        try {
            sq.bindLong(1, this.argId);
            // Column positions are found by name, so the mapping keeps working if the table's
            // column order changes with SELECT *. The lookup happens after prepare and before
            // step, since the statement already knows its result columns once prepared.
            int idxIdUser = StatementColumns.indexOf(sq, "id_user");
            int idxIdSender = StatementColumns.indexOf(sq, "id_sender");
            int idxTypeSender = StatementColumns.indexOf(sq, "type_sender");
            int idxStatus = StatementColumns.indexOf(sq, "status");
            int idxDes = StatementColumns.indexOf(sq, "des");
            int idxTitle = StatementColumns.indexOf(sq, "title");
            int idxAlarmDate = StatementColumns.indexOf(sq, "alarm_date");
            int idxDateRing = StatementColumns.indexOf(sq, "date_ring");
            int idxStatusRing = StatementColumns.indexOf(sq, "status_ring");
            int idxId = StatementColumns.indexOf(sq, "id");
            // The first step moves to the first matching row; false means the id matched nothing.
            if (sq.step()) {
                long _tmpIdUser;
                _tmpIdUser = sq.getLong(idxIdUser);
                long _tmpIdSender;
                _tmpIdSender = sq.getLong(idxIdSender);
                int _tmpTypeSender;
                // The stored value is read as a long and narrowed to int. Narrowing keeps only the
                // low 32 bits, so for example 4294967297 would become 1; values inside the int
                // range pass through unchanged.
                _tmpTypeSender = (int) (sq.getLong(idxTypeSender));
                int _tmpStatus;
                _tmpStatus = (int) (sq.getLong(idxStatus));
                String _tmpDes;
                // des and title are read as text without an isNull check, unlike the nullable text
                // columns in the cheque loaders.
                _tmpDes = sq.getText(idxDes);
                String _tmpTitle;
                _tmpTitle = sq.getText(idxTitle);
                long _tmpAlarmDate;
                _tmpAlarmDate = sq.getLong(idxAlarmDate);
                long _tmpDateRing;
                _tmpDateRing = sq.getLong(idxDateRing);
                int _tmpStatusRing;
                _tmpStatusRing = (int) (sq.getLong(idxStatusRing));
                // The constructor takes the nine data columns but not the primary key. The id is
                // assigned afterwards, so the constructor argument order here must match
                // AlarmRecord's parameter order exactly.
                final AlarmRecord _result = new AlarmRecord(_tmpIdUser,_tmpIdSender,_tmpTypeSender,_tmpStatus,_tmpDes,_tmpTitle,_tmpAlarmDate,_tmpDateRing,_tmpStatusRing);
                // id is a nullable Long. A NULL id column leaves it null instead of reading a
                // number.
                if (sq.isNull(idxId)) {
                    _result.id = null;
                } else {
                    _result.id = sq.getLong(idxId);
                }
                return _result;
            } else {
                // An empty result throws IllegalStateException, which invoke rethrows unchanged.
                // Callers of opcode 0 therefore get either an AlarmRecord or an exception, never
                // null.
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.lorvanex.db.Alarm'.");
            }
        }finally {
            // Runs on the normal return path and on the exception path alike.
            sq.close();
        }
    }

    /**
     * Opcode 1: reads one arz row by id into an ArzRecord, or returns null when no row has that
     * id.
     */
    private ArzRecord loadArzById(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // LIMIT 1 makes the database stop after the first match, so at most one row is ever
        // produced.
        SqlStatement sq = tsCon.prepare("SELECT * FROM arz WHERE id = ? limit 1;");
        try {
            sq.bindLong(1, this.argId);
            int _cursorIndexOfIdUser = StatementColumns.indexOf(sq, "id_user");
            int _cursorIndexOfCodeArz = StatementColumns.indexOf(sq, "code_arz");
            int _cursorIndexOfNameArz = StatementColumns.indexOf(sq, "name_arz");
            int _cursorIndexOfSymbol = StatementColumns.indexOf(sq, "symbol");
            int _cursorIndexOfRndLog = StatementColumns.indexOf(sq, "rnd_log");
            int _cursorIndexOfId = StatementColumns.indexOf(sq, "id");
            // Only one step is taken; with LIMIT 1 there can be no second row anyway.
            if (sq.step()) {
                final ArzRecord _result;
                final long _tmpIdUser;
                _tmpIdUser = sq.getLong(_cursorIndexOfIdUser);
                final long _tmpCodeArz;
                _tmpCodeArz = sq.getLong(_cursorIndexOfCodeArz);
                final String _tmpNameArz;
                _tmpNameArz = sq.getText(_cursorIndexOfNameArz);
                final String _tmpSymbol;
                _tmpSymbol = sq.getText(_cursorIndexOfSymbol);
                final String _tmpRndLog;
                _tmpRndLog = sq.getText(_cursorIndexOfRndLog);
                // code_arz, name_arz, symbol and rnd_log are read without isNull checks. Only the
                // id column gets a null-aware read below.
                _result = new ArzRecord(_tmpIdUser,_tmpCodeArz,_tmpNameArz,_tmpSymbol,_tmpRndLog);
                // The primary key is set after construction because ArzRecord's constructor does
                // not take it.
                if (sq.isNull(_cursorIndexOfId)) {
                    _result.id = null;
                } else {
                    _result.id = sq.getLong(_cursorIndexOfId);
                }
                return _result;
            } else {
                // A missing row is a normal outcome here. The caller receives null instead of the
                // exception loadAlarmById throws.
                return null;
            }
        }finally {
            sq.close();
        }
    }

    /**
     * Opcode 2: lists every chek row whose id_personal equals argId and whose is_my_chek is 0,
     * mapping each row to a ChequeRecord. loadMyChekList is the same query with is_my_chek=1.
     */
    private List<ChequeRecord> loadListOfOtherByPersonalId(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // There is no ORDER BY, so the list comes back in whatever order the database produces
        // rows.
        SqlStatement sq = tsCon.prepare("SELECT * FROM  chek WHERE  (id_personal =?) AND (chek.is_my_chek=0) ");
        try {
            sq.bindLong(1, this.argId);
            // Every index is resolved once before the loop and then reused for each row, so name
            // lookups are not repeated per row.
            int _cursorIndexOfIdUser = StatementColumns.indexOf(sq, "id_user");
            int _cursorIndexOfCodeArz = StatementColumns.indexOf(sq, "code_arz");
            int _cursorIndexOfIdPersonal = StatementColumns.indexOf(sq, "id_personal");
            int _cursorIndexOfIdTopic = StatementColumns.indexOf(sq, "id_topic");
            int _cursorIndexOfStrDes = StatementColumns.indexOf(sq, "str_des");
            int _cursorIndexOfIdBank = StatementColumns.indexOf(sq, "id_bank");
            int _cursorIndexOfIdSpendTo = StatementColumns.indexOf(sq, "id_spend_to");
            int _cursorIndexOfIdFactorKharid = StatementColumns.indexOf(sq, "id_factor_kharid");
            int _cursorIndexOfIdFactorForosh = StatementColumns.indexOf(sq, "id_factor_forosh");
            int _cursorIndexOfDateSarResid = StatementColumns.indexOf(sq, "date_sar_resid");
            int _cursorIndexOfDateDaryaft = StatementColumns.indexOf(sq, "date_daryaft");
            int _cursorIndexOfDateSpend = StatementColumns.indexOf(sq, "date_spend");
            int _cursorIndexOfDateSabtChek = StatementColumns.indexOf(sq, "date_sabt_chek");
            int _cursorIndexOfDateSabtSpend = StatementColumns.indexOf(sq, "date_sabt_spend");
            int _cursorIndexOfDateChangeStatus = StatementColumns.indexOf(sq, "date_change_status");
            int _cursorIndexOfAmount = StatementColumns.indexOf(sq, "amount");
            int _cursorIndexOfNameOwnChek = StatementColumns.indexOf(sq, "name_own_chek");
            int _cursorIndexOfShomreSayady2 = StatementColumns.indexOf(sq, "shomre_sayady");
            int _cursorIndexOfBranch = StatementColumns.indexOf(sq, "branch");
            int _cursorIndexOfChekNum = StatementColumns.indexOf(sq, "chek_num");
            int _cursorIndexOfAccountNum = StatementColumns.indexOf(sq, "account_num");
            int _cursorIndexOfTel = StatementColumns.indexOf(sq, "tel");
            int _cursorIndexOfIsMyChek = StatementColumns.indexOf(sq, "is_my_chek");
            int _cursorIndexOfStatusChek2 = StatementColumns.indexOf(sq, "status_chek");
            int _cursorIndexOfIsActiveNotClose = StatementColumns.indexOf(sq, "is_active_not_close");
            int _cursorIndexOfId = StatementColumns.indexOf(sq, "id");
            // The list is created before any row is read, so a personal with no matching cheques
            // yields an empty list, never null.
            final List<ChequeRecord> _result = new ArrayList<ChequeRecord>();
            // Each step moves to the next row. The loop ends when step returns false after the
            // last row.
            while (sq.step()) {
                final ChequeRecord _item;
                final Long _tmpIdUser;
                // Nullable columns use this pattern: check isNull first and store null, otherwise
                // read the value into a boxed Long or Integer, or a String. This keeps "no value"
                // distinct from a stored 0.
                if (sq.isNull(_cursorIndexOfIdUser)) {
                    _tmpIdUser = null;
                } else {
                    _tmpIdUser = sq.getLong(_cursorIndexOfIdUser);
                }
                final long _tmpCodeArz;
                // code_arz, id_personal, date_sar_resid, date_daryaft, date_sabt_chek, amount,
                // is_my_chek and is_active_not_close are read straight into primitives. Those
                // fields of ChequeRecord cannot hold null.
                _tmpCodeArz = sq.getLong(_cursorIndexOfCodeArz);
                final long _tmpIdPersonal;
                _tmpIdPersonal = sq.getLong(_cursorIndexOfIdPersonal);
                final Long _tmpIdTopic;
                if (sq.isNull(_cursorIndexOfIdTopic)) {
                    _tmpIdTopic = null;
                } else {
                    _tmpIdTopic = sq.getLong(_cursorIndexOfIdTopic);
                }
                final String _tmpStrDes;
                if (sq.isNull(_cursorIndexOfStrDes)) {
                    _tmpStrDes = null;
                } else {
                    _tmpStrDes = sq.getText(_cursorIndexOfStrDes);
                }
                final Long _tmpIdBank;
                if (sq.isNull(_cursorIndexOfIdBank)) {
                    _tmpIdBank = null;
                } else {
                    _tmpIdBank = sq.getLong(_cursorIndexOfIdBank);
                }
                final Long _tmpIdSpendTo;
                if (sq.isNull(_cursorIndexOfIdSpendTo)) {
                    _tmpIdSpendTo = null;
                } else {
                    _tmpIdSpendTo = sq.getLong(_cursorIndexOfIdSpendTo);
                }
                final Long _tmpIdFactorKharid;
                if (sq.isNull(_cursorIndexOfIdFactorKharid)) {
                    _tmpIdFactorKharid = null;
                } else {
                    _tmpIdFactorKharid = sq.getLong(_cursorIndexOfIdFactorKharid);
                }
                final Long _tmpIdFactorForosh;
                if (sq.isNull(_cursorIndexOfIdFactorForosh)) {
                    _tmpIdFactorForosh = null;
                } else {
                    _tmpIdFactorForosh = sq.getLong(_cursorIndexOfIdFactorForosh);
                }
                final long _tmpDateSarResid;
                _tmpDateSarResid = sq.getLong(_cursorIndexOfDateSarResid);
                final long _tmpDateDaryaft;
                _tmpDateDaryaft = sq.getLong(_cursorIndexOfDateDaryaft);
                final Long _tmpDateSpend;
                if (sq.isNull(_cursorIndexOfDateSpend)) {
                    _tmpDateSpend = null;
                } else {
                    _tmpDateSpend = sq.getLong(_cursorIndexOfDateSpend);
                }
                final long _tmpDateSabtChek;
                _tmpDateSabtChek = sq.getLong(_cursorIndexOfDateSabtChek);
                final Long _tmpDateSabtSpend;
                if (sq.isNull(_cursorIndexOfDateSabtSpend)) {
                    _tmpDateSabtSpend = null;
                } else {
                    _tmpDateSabtSpend = sq.getLong(_cursorIndexOfDateSabtSpend);
                }
                final Long _tmpDateChangeStatus;
                if (sq.isNull(_cursorIndexOfDateChangeStatus)) {
                    _tmpDateChangeStatus = null;
                } else {
                    _tmpDateChangeStatus = sq.getLong(_cursorIndexOfDateChangeStatus);
                }
                final double _tmpAmount;
                // amount is read as a double, so fractional values survive; an integer stored
                // value such as 500 becomes 500.0.
                _tmpAmount = sq.getDouble(_cursorIndexOfAmount);
                final String _tmpNameOwnChek;
                if (sq.isNull(_cursorIndexOfNameOwnChek)) {
                    _tmpNameOwnChek = null;
                } else {
                    _tmpNameOwnChek = sq.getText(_cursorIndexOfNameOwnChek);
                }
                final String _tmpShomreSayady2;
                if (sq.isNull(_cursorIndexOfShomreSayady2)) {
                    _tmpShomreSayady2 = null;
                } else {
                    _tmpShomreSayady2 = sq.getText(_cursorIndexOfShomreSayady2);
                }
                final String _tmpBranch;
                if (sq.isNull(_cursorIndexOfBranch)) {
                    _tmpBranch = null;
                } else {
                    _tmpBranch = sq.getText(_cursorIndexOfBranch);
                }
                final String _tmpChekNum;
                if (sq.isNull(_cursorIndexOfChekNum)) {
                    _tmpChekNum = null;
                } else {
                    _tmpChekNum = sq.getText(_cursorIndexOfChekNum);
                }
                final String _tmpAccountNum;
                if (sq.isNull(_cursorIndexOfAccountNum)) {
                    _tmpAccountNum = null;
                } else {
                    _tmpAccountNum = sq.getText(_cursorIndexOfAccountNum);
                }
                final String _tmpTel;
                if (sq.isNull(_cursorIndexOfTel)) {
                    _tmpTel = null;
                } else {
                    _tmpTel = sq.getText(_cursorIndexOfTel);
                }
                final boolean _tmpIsMyChek;
                final int _tmp;
                // The flag column is read as a number and turned into a boolean with "!= 0". For
                // example 0 gives false, while 1 and 2 both give true.
                _tmp = (int) (sq.getLong(_cursorIndexOfIsMyChek));
                _tmpIsMyChek = _tmp != 0;
                final Integer _tmpStatusChek2;
                if (sq.isNull(_cursorIndexOfStatusChek2)) {
                    _tmpStatusChek2 = null;
                } else {
                    // status_chek stays an Integer so a NULL status remains null instead of
                    // turning into 0.
                    _tmpStatusChek2 = (int) (sq.getLong(_cursorIndexOfStatusChek2));
                }
                final boolean _tmpIsActiveNotClose;
                final int _tmp_1;
                _tmp_1 = (int) (sq.getLong(_cursorIndexOfIsActiveNotClose));
                _tmpIsActiveNotClose = _tmp_1 != 0;
                // Arguments are positional and must follow ChequeRecord's parameter order. The
                // compiler only catches swaps between different types; exchanging two adjacent
                // Longs such as idSpendTo and idFactorKharid, or two Strings, would compile and
                // silently mislabel data.
                _item = new ChequeRecord(_tmpIdUser,_tmpCodeArz,_tmpIdPersonal,_tmpIdTopic,_tmpStrDes,_tmpIdBank,_tmpIdSpendTo,_tmpIdFactorKharid,_tmpIdFactorForosh,_tmpDateSarResid,_tmpDateDaryaft,_tmpDateSpend,_tmpDateSabtChek,_tmpDateSabtSpend,_tmpDateChangeStatus,_tmpAmount,_tmpNameOwnChek,_tmpShomreSayady2,_tmpBranch,_tmpChekNum,_tmpAccountNum,_tmpTel,_tmpIsMyChek,_tmpStatusChek2,_tmpIsActiveNotClose);
                // The row id goes into localId rather than through the constructor. A NULL id
                // leaves it null.
                if (sq.isNull(_cursorIndexOfId)) {
                    _item.localId = null;
                } else {
                    _item.localId = sq.getLong(_cursorIndexOfId);
                }
                _result.add(_item);
            }
            // The finally block still closes the statement after this return value has been
            // computed.
            return _result;
        } finally {
            sq.close();
        }
    }

    /**
     * Opcode 3: counts the chek rows with is_my_chek 0 whose date_sar_resid is strictly greater
     * than argId, and sums their amounts. Here argId acts as a date threshold rather than an id.
     */
    private SumAndCount loadSumAndCountByDate(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // Each fragment starts or ends with a space so the concatenated pieces do not run together
        // into invalid tokens such as "chekWHERE".
        String sql = " "+
                "SELECT COUNT(*) as count_amount , SUM(amount) as sum_amount from chek "+
                " WHERE (chek.date_sar_resid>?) "+
                "  AND (chek.is_my_chek=0) "+
                "  ORDER BY sum_amount DESC ";

        // There is no GROUP BY, so the two aggregates collapse all matching rows into one result
        // row.
        SqlStatement sq = tsCon.prepare(sql);
        try {


            // The greater-than comparison excludes rows exactly equal to argId. For example, with
            // argId 1000, a row dated 1000 is not counted but one dated 1001 is.
            sq.bindLong(1, this.argId);
            // An aggregate query without GROUP BY returns one row even when nothing matches, so
            // step normally returns true. The exception covers only the case where no row comes
            // back at all.
            if (!sq.step()) {
                throw new IllegalStateException("The query result was empty, but expected a single row to return a NON-NULL object of type 'com.lorvanex.full_rp.DmRepSumOfAndCount'.");
            }
            // Columns are read by position: 0 is count_amount and 1 is sum_amount, following the
            // select list. Narrowing to int keeps the low 32 bits of the count.
            int count = (int) sq.getLong(0);
            // With no matching rows COUNT(*) is 0 and SUM(amount) is NULL, and column 1 is read
            // with getDouble without an isNull check. Worked example: two matching cheques of
            // 100.0 and 250.5 give count 2 and sum 350.5.
            double sum = sq.getDouble(1);
            // SumAndCount takes the sum first and the count second, the reverse of the select-list
            // order, so the arguments are swapped on purpose here.
            final SumAndCount _result = new SumAndCount(sum, count);

            return _result;
        } finally {
            sq.close();
        }
    }


    /**
     * Opcode 4: reads one chek row by id into a ChequeRecord with the same column rules as the
     * opcode 2 list, returning null when no row has that id.
     */
    private ChequeRecord loadChekById(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // There is no LIMIT; only the first row is mapped even if several share the id.
        String sq = "SELECT * FROM chek WHERE id=?";
        SqlStatement smt = tsCon.prepare(sq);
        try {
            // Binds the instance field directly; argId and this.argId name the same field.
            smt.bindLong(1, argId);
            // Indices are looked up by name, as in the list loader. That method's ChequeRecord
            // mapping is reproduced here field by field, so a new chek column needs to be added in
            // both places.
            int idxIdUser = StatementColumns.indexOf(smt, "id_user");

            int idxCodeArz = StatementColumns.indexOf(smt, "code_arz");

            int idxIdPersonal = StatementColumns.indexOf(smt, "id_personal");

            int idxIdTopic = StatementColumns.indexOf(smt, "id_topic");

            int idxStrDes = StatementColumns.indexOf(smt, "str_des");

            int idxIdBank = StatementColumns.indexOf(smt, "id_bank");

            int idxIdSpendTo = StatementColumns.indexOf(smt, "id_spend_to");

            int idxIdFactorKharid = StatementColumns.indexOf(smt, "id_factor_kharid");

            int idxIdFactorForosh = StatementColumns.indexOf(smt, "id_factor_forosh");

            int idxDateSarResid = StatementColumns.indexOf(smt, "date_sar_resid");

            int idxDateDaryaft = StatementColumns.indexOf(smt, "date_daryaft");

            int idxDateSpend = StatementColumns.indexOf(smt, "date_spend");

            int idxDateSabtChek = StatementColumns.indexOf(smt, "date_sabt_chek");

            int idxDateSabtSpend = StatementColumns.indexOf(smt, "date_sabt_spend");

            int idxDateChangeStatus = StatementColumns.indexOf(smt, "date_change_status");

            int idxAmount = StatementColumns.indexOf(smt, "amount");

            int idxNameOwnChek = StatementColumns.indexOf(smt, "name_own_chek");

            int idxShomreSayady = StatementColumns.indexOf(smt, "shomre_sayady");

            int idxBranch = StatementColumns.indexOf(smt, "branch");

            int idxChekNum = StatementColumns.indexOf(smt, "chek_num");

            int idxAccountNum = StatementColumns.indexOf(smt, "account_num");

            int idxTel = StatementColumns.indexOf(smt, "tel");

            int idxIsMyChek = StatementColumns.indexOf(smt, "is_my_chek");

            int idxStatusChek = StatementColumns.indexOf(smt, "status_chek");

            int idxIsActiveNotClose = StatementColumns.indexOf(smt, "is_active_not_close");

            int idxId = StatementColumns.indexOf(smt, "id");
            // Assigned on exactly one of the two branches below, which lets it be returned once at
            // the end.
            ChequeRecord _result;
            // Only a single step is taken, so a second matching row, if any, is never read.
            if(smt.step()) {
                final Long _tmpIdUser;
                if (smt.isNull(idxIdUser)) {
                    _tmpIdUser = null;
                } else {
                    _tmpIdUser = smt.getLong(idxIdUser);
                }

                final long _tmpCodeArz;
                _tmpCodeArz = smt.getLong(idxCodeArz);

                final long _tmpIdPersonal;
                _tmpIdPersonal = smt.getLong(idxIdPersonal);

                final Long _tmpIdTopic;
                if (smt.isNull(idxIdTopic)) {
                    _tmpIdTopic = null;
                } else {
                    _tmpIdTopic = smt.getLong(idxIdTopic);
                }

                final String _tmpStrDes;
                if (smt.isNull(idxStrDes)) {
                    _tmpStrDes = null;
                } else {
                    _tmpStrDes = smt.getText(idxStrDes);
                }

                final Long _tmpIdBank;
                if (smt.isNull(idxIdBank)) {
                    _tmpIdBank = null;
                } else {
                    _tmpIdBank = smt.getLong(idxIdBank);
                }

                final Long _tmpIdSpendTo;
                if (smt.isNull(idxIdSpendTo)) {
                    _tmpIdSpendTo = null;
                } else {
                    _tmpIdSpendTo = smt.getLong(idxIdSpendTo);
                }

                final Long _tmpIdFactorKharid;
                if (smt.isNull(idxIdFactorKharid)) {
                    _tmpIdFactorKharid = null;
                } else {
                    _tmpIdFactorKharid = smt.getLong(idxIdFactorKharid);
                }

                final Long _tmpIdFactorForosh;
                if (smt.isNull(idxIdFactorForosh)) {
                    _tmpIdFactorForosh = null;
                } else {
                    _tmpIdFactorForosh = smt.getLong(idxIdFactorForosh);
                }

                final long _tmpDateSarResid;
                _tmpDateSarResid = smt.getLong(idxDateSarResid);

                final long _tmpDateDaryaft;
                _tmpDateDaryaft = smt.getLong(idxDateDaryaft);

                final Long _tmpDateSpend;
                if (smt.isNull(idxDateSpend)) {
                    _tmpDateSpend = null;
                } else {
                    _tmpDateSpend = smt.getLong(idxDateSpend);
                }

                final long _tmpDateSabtChek;
                _tmpDateSabtChek = smt.getLong(idxDateSabtChek);

                final Long _tmpDateSabtSpend;
                if (smt.isNull(idxDateSabtSpend)) {
                    _tmpDateSabtSpend = null;
                } else {
                    _tmpDateSabtSpend = smt.getLong(idxDateSabtSpend);
                }

                final Long _tmpDateChangeStatus;
                if (smt.isNull(idxDateChangeStatus)) {
                    _tmpDateChangeStatus = null;
                } else {
                    _tmpDateChangeStatus = smt.getLong(idxDateChangeStatus);
                }

                final double _tmpAmount;
                _tmpAmount = smt.getDouble(idxAmount);

                final String _tmpNameOwnChek;
                if (smt.isNull(idxNameOwnChek)) {
                    _tmpNameOwnChek = null;
                } else {
                    _tmpNameOwnChek = smt.getText(idxNameOwnChek);
                }

                final String _tmpShomreSayady;
                if (smt.isNull(idxShomreSayady)) {
                    _tmpShomreSayady = null;
                } else {
                    _tmpShomreSayady = smt.getText(idxShomreSayady);
                }

                final String _tmpBranch;
                if (smt.isNull(idxBranch)) {
                    _tmpBranch = null;
                } else {
                    _tmpBranch = smt.getText(idxBranch);
                }

                final String _tmpChekNum;
                if (smt.isNull(idxChekNum)) {
                    _tmpChekNum = null;
                } else {
                    _tmpChekNum = smt.getText(idxChekNum);
                }

                final String _tmpAccountNum;
                if (smt.isNull(idxAccountNum)) {
                    _tmpAccountNum = null;
                } else {
                    _tmpAccountNum = smt.getText(idxAccountNum);
                }

                final String _tmpTel;
                if (smt.isNull(idxTel)) {
                    _tmpTel = null;
                } else {
                    _tmpTel = smt.getText(idxTel);
                }

                final boolean _tmpIsMyChek;
                final int _tmp;
                // is_my_chek becomes a boolean by comparing with 0, so any nonzero stored value
                // means true.
                _tmp = (int) (smt.getLong(idxIsMyChek));
                _tmpIsMyChek = _tmp != 0;

                final Integer _tmpStatusChek;
                if (smt.isNull(idxStatusChek)) {
                    _tmpStatusChek = null;
                } else {
                    _tmpStatusChek = (int) (smt.getLong(idxStatusChek));
                }

                final boolean _tmpIsActiveNotClose;
                final int _tmp_1;
                _tmp_1 = (int) (smt.getLong(idxIsActiveNotClose));
                _tmpIsActiveNotClose = _tmp_1 != 0;

                // Same positional order as in loadListOfOtherByPersonalId; both call sites must
                // change together if ChequeRecord's constructor changes.
                _result = new ChequeRecord(_tmpIdUser, _tmpCodeArz, _tmpIdPersonal, _tmpIdTopic, _tmpStrDes, _tmpIdBank, _tmpIdSpendTo, _tmpIdFactorKharid, _tmpIdFactorForosh, _tmpDateSarResid, _tmpDateDaryaft, _tmpDateSpend, _tmpDateSabtChek, _tmpDateSabtSpend, _tmpDateChangeStatus, _tmpAmount, _tmpNameOwnChek, _tmpShomreSayady, _tmpBranch, _tmpChekNum, _tmpAccountNum, _tmpTel, _tmpIsMyChek, _tmpStatusChek, _tmpIsActiveNotClose);
                // localId is filled from the id column after construction; NULL leaves it null.
                if (smt.isNull(idxId)) {
                    _result.localId = null;
                } else {
                    _result.localId = smt.getLong(idxId);
                }

            }else{
                // No row for this id yields null, not an exception.
                _result = null;
            }
            return _result;
        } finally {
            smt.close();
        }
    }

    /**
     * Opcode 5: lists chek rows for id_personal argId with is_my_chek 0 whose id_factor_forosh is
     * NULL or 0, joined with names from personal (owner), personal again as spend (recipient),
     * topic and bank, producing CheckRecord items.
     */
    private List<CheckRecord> loadChekListActive(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // LEFT JOINs keep a cheque even when its personal, recipient, topic or bank row is
        // missing; the joined name is then NULL. The personal table is joined twice, the second
        // time under the alias spend, so chek.id_spend_to resolves to a separate name column. Each
        // column is aliased so the select list has a fixed layout of 30 columns.
        String sq = "Select (chek.id) as id_chek , (chek.id_user ) as id_user,(chek.code_arz) as code_arz ,(chek.id_personal ) as id_personal ,(chek.id_topic ) as id_topic, (chek.str_des ) as str_des , (chek.id_bank) as id_bank , (chek.shomre_sayady) as shomre_sayady , (chek.id_spend_to ) as id_spend_to ,(chek.id_factor_kharid ) as id_factor_kharid ,(chek.id_factor_forosh ) as id_factor_forosh ,(chek.date_sar_resid ) as date_sar_resid ,(chek.date_daryaft ) as date_daryaft ,(chek.date_spend ) as date_spend,(chek.date_sabt_chek ) as date_sabt_chek,(chek.date_sabt_spend ) as date_sabt_spend,(chek.date_change_status ) as date_change_status,(chek.amount ) as amount ,(chek.name_own_chek ) as name_own_chek ,(chek.branch ) as branch,(chek.chek_num ) as chek_num ,(chek.account_num ) as account_num ,(chek.tel ) as tel , (chek.is_my_chek ) as is_my_chek , (chek.status_chek ) as status_chek , (chek.is_active_not_close ) as is_active_not_close , (spend.name_personal ) as name_spend_to , (bank.name_bank ) as name_bank , (personal.name_personal ) as name_personal, (topic.str_topic ) as str_topic  From chek  LEFT JOIN personal ON chek.id_personal=personal.id   LEFT JOIN personal as spend ON chek.id_spend_to=spend.id   LEFT JOIN topic ON chek.id_topic=topic.id  LEFT JOIN bank ON chek.id_bank=bank.id  WHERE (chek.is_my_chek=0)  AND ((chek.id_factor_forosh IS NULL)  OR  (chek.id_factor_forosh = 0))  AND (chek.id_personal=?) ";
        SqlStatement smt = tsCon.prepare(sq);
        try {
            // The single placeholder is in "chek.id_personal=?" at the end of the WHERE clause.
            smt.bindLong(1, this.argId);
            // columns are read by their position in the select list
            int idxIdChek = 0;

            // Fixed positions replace the name lookups used by the SELECT * loaders. Inserting a
            // column in the middle of the select list shifts every later index and requires
            // renumbering all of them.
            int idxIdUser = 1;

            int idxCodeArz = 2;

            int idxIdPersonal = 3;

            int idxIdTopic = 4;

            int idxStrDes = 5;

            int idxIdBank = 6;

            // shomre_sayady sits at position 7, ahead of id_spend_to, matching its place in the
            // select list rather than its place in the record.
            int idxShomreSayady = 7;

            int idxIdSpendTo = 8;

            int idxIdFactorKharid = 9;

            int idxIdFactorForosh = 10;

            int idxDateSarResid = 11;

            int idxDateDaryaft = 12;

            int idxDateSpend = 13;

            int idxDateSabtChek = 14;

            int idxDateSabtSpend = 15;

            int idxDateChangeStatus = 16;

            int idxAmount = 17;

            int idxNameOwnChek = 18;

            int idxBranch = 19;

            int idxChekNum = 20;

            int idxAccountNum = 21;

            int idxTel = 22;

            int idxIsMyChek = 23;

            int idxStatusChek = 24;

            int idxIsActiveNotClose = 25;

            // Positions 26 to 29 are the joined name columns, which come after all chek columns in
            // the select list.
            int idxNameSpendTo = 26;

            int idxNameBank = 27;

            int idxNamePersonal = 28;

            int idxStrTopic = 29;

            // Starts empty, so no matching rows produce an empty list.
            final List<CheckRecord> _result = new ArrayList<CheckRecord>();
            // One CheckRecord is built per result row, in the order the database returns them.
            while (smt.step()) {
                final CheckRecord _item;

                final long _tmpIdChek;
                // id_chek is read as a primitive long. It comes from chek.id, the primary key of
                // every returned row.
                _tmpIdChek = smt.getLong(idxIdChek);

                final Long _tmpIdUser;
                if (smt.isNull(idxIdUser)) {
                    _tmpIdUser = null;
                } else {
                    _tmpIdUser = smt.getLong(idxIdUser);
                }

                final long _tmpCodeArz;
                _tmpCodeArz = smt.getLong(idxCodeArz);

                final long _tmpIdPersonal;
                _tmpIdPersonal = smt.getLong(idxIdPersonal);

                final Long _tmpIdTopic;
                if (smt.isNull(idxIdTopic)) {
                    _tmpIdTopic = null;
                } else {
                    _tmpIdTopic = smt.getLong(idxIdTopic);
                }

                final String _tmpStrDes;
                if (smt.isNull(idxStrDes)) {
                    _tmpStrDes = null;
                } else {
                    _tmpStrDes = smt.getText(idxStrDes);
                }

                final Long _tmpIdBank;
                if (smt.isNull(idxIdBank)) {
                    _tmpIdBank = null;
                } else {
                    _tmpIdBank = smt.getLong(idxIdBank);
                }

                final String _tmpShomreSayady;
                if (smt.isNull(idxShomreSayady)) {
                    _tmpShomreSayady = null;
                } else {
                    _tmpShomreSayady = smt.getText(idxShomreSayady);
                }

                final Long _tmpIdSpendTo;
                if (smt.isNull(idxIdSpendTo)) {
                    _tmpIdSpendTo = null;
                } else {
                    _tmpIdSpendTo = smt.getLong(idxIdSpendTo);
                }

                final Long _tmpIdFactorKharid;
                if (smt.isNull(idxIdFactorKharid)) {
                    _tmpIdFactorKharid = null;
                } else {
                    _tmpIdFactorKharid = smt.getLong(idxIdFactorKharid);
                }

                final Long _tmpIdFactorForosh;
                if (smt.isNull(idxIdFactorForosh)) {
                    _tmpIdFactorForosh = null;
                } else {
                    _tmpIdFactorForosh = smt.getLong(idxIdFactorForosh);
                }

                final long _tmpDateSarResid;
                _tmpDateSarResid = smt.getLong(idxDateSarResid);

                final long _tmpDateDaryaft;
                _tmpDateDaryaft = smt.getLong(idxDateDaryaft);

                final Long _tmpDateSpend;
                if (smt.isNull(idxDateSpend)) {
                    _tmpDateSpend = null;
                } else {
                    _tmpDateSpend = smt.getLong(idxDateSpend);
                }

                final long _tmpDateSabtChek;
                _tmpDateSabtChek = smt.getLong(idxDateSabtChek);

                final Long _tmpDateSabtSpend;
                if (smt.isNull(idxDateSabtSpend)) {
                    _tmpDateSabtSpend = null;
                } else {
                    _tmpDateSabtSpend = smt.getLong(idxDateSabtSpend);
                }

                final Long _tmpDateChangeStatus;
                if (smt.isNull(idxDateChangeStatus)) {
                    _tmpDateChangeStatus = null;
                } else {
                    _tmpDateChangeStatus = smt.getLong(idxDateChangeStatus);
                }

                final double _tmpAmount;
                _tmpAmount = smt.getDouble(idxAmount);

                final String _tmpNameOwnChek;
                if (smt.isNull(idxNameOwnChek)) {
                    _tmpNameOwnChek = null;
                } else {
                    _tmpNameOwnChek = smt.getText(idxNameOwnChek);
                }

                final String _tmpBranch;
                if (smt.isNull(idxBranch)) {
                    _tmpBranch = null;
                } else {
                    _tmpBranch = smt.getText(idxBranch);
                }

                final String _tmpChekNum;
                if (smt.isNull(idxChekNum)) {
                    _tmpChekNum = null;
                } else {
                    _tmpChekNum = smt.getText(idxChekNum);
                }

                final String _tmpAccountNum;
                if (smt.isNull(idxAccountNum)) {
                    _tmpAccountNum = null;
                } else {
                    _tmpAccountNum = smt.getText(idxAccountNum);
                }

                final String _tmpTel;
                if (smt.isNull(idxTel)) {
                    _tmpTel = null;
                } else {
                    _tmpTel = smt.getText(idxTel);
                }

                final boolean _tmpIsMyChek;
                final int _tmp;
                _tmp = (int) (smt.getLong(idxIsMyChek));
                _tmpIsMyChek = _tmp != 0;

                final Integer _tmpStatusChek;
                if (smt.isNull(idxStatusChek)) {
                    _tmpStatusChek = null;
                } else {
                    _tmpStatusChek = (int) (smt.getLong(idxStatusChek));
                }

                final boolean _tmpIsActiveNotClose;
                final int _tmp_1;
                _tmp_1 = (int) (smt.getLong(idxIsActiveNotClose));
                _tmpIsActiveNotClose = _tmp_1 != 0;

                // Joined names are null-checked because a LEFT JOIN with no partner row yields
                // NULL. A cheque with id_spend_to 0, for example, normally has no spend row, so
                // its recipient name is null.
                final String _tmpNameSpendTo;
                if (smt.isNull(idxNameSpendTo)) {
                    _tmpNameSpendTo = null;
                } else {
                    _tmpNameSpendTo = smt.getText(idxNameSpendTo);
                }

                final String _tmpNameBank;
                if (smt.isNull(idxNameBank)) {
                    _tmpNameBank = null;
                } else {
                    _tmpNameBank = smt.getText(idxNameBank);
                }

                final String _tmpNamePersonal;
                if (smt.isNull(idxNamePersonal)) {
                    _tmpNamePersonal = null;
                } else {
                    _tmpNamePersonal = smt.getText(idxNamePersonal);
                }

                final String _tmpStrTopic;
                if (smt.isNull(idxStrTopic)) {
                    _tmpStrTopic = null;
                } else {
                    _tmpStrTopic = smt.getText(idxStrTopic);
                }

                // CheckRecord takes the id first and interleaves names with their ids, for example
                // idPersonal then namePersonal. Its order also differs from ChequeRecord, putting
                // nameOwnChek before amount, so the two constructors cannot share argument lists.
                _item = new CheckRecord(_tmpIdChek, _tmpIdUser, _tmpCodeArz, _tmpIdPersonal, _tmpNamePersonal, _tmpIdSpendTo, _tmpNameSpendTo, _tmpIdTopic, _tmpStrTopic, _tmpStrDes, _tmpIdBank, _tmpNameBank, _tmpIdFactorKharid, _tmpIdFactorForosh, _tmpDateSarResid, _tmpDateDaryaft, _tmpDateSpend, _tmpDateSabtChek, _tmpDateSabtSpend, _tmpDateChangeStatus, _tmpNameOwnChek, _tmpAmount, _tmpBranch, _tmpChekNum, _tmpAccountNum, _tmpShomreSayady, _tmpTel, _tmpIsMyChek, _tmpStatusChek, _tmpIsActiveNotClose);
                _result.add(_item);
            }
            // The returned list holds CheckRecord objects, whereas the SELECT * loaders return
            // ChequeRecord objects.
            return _result;
        } finally {
            smt.close();
        }
    }

    /**
     * Opcode 6: reads one cheque by id with the same joins and column layout as opcode 5,
     * returning a CheckRecord or null.
     */
    private CheckRecord loadChekJoinedById(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // The WHERE clause filters on id_chek, the alias given to chek.id in the select list,
        // instead of naming chek.id directly.
        String sq = "Select (chek.id) as id_chek , (chek.id_user ) as id_user,(chek.code_arz) as code_arz ,(chek.id_personal ) as id_personal ,(chek.id_topic ) as id_topic, (chek.str_des ) as str_des , (chek.id_bank) as id_bank , (chek.shomre_sayady) as shomre_sayady , (chek.id_spend_to ) as id_spend_to ,(chek.id_factor_kharid ) as id_factor_kharid ,(chek.id_factor_forosh ) as id_factor_forosh ,(chek.date_sar_resid ) as date_sar_resid ,(chek.date_daryaft ) as date_daryaft ,(chek.date_spend ) as date_spend,(chek.date_sabt_chek ) as date_sabt_chek,(chek.date_sabt_spend ) as date_sabt_spend,(chek.date_change_status ) as date_change_status,(chek.amount ) as amount ,(chek.name_own_chek ) as name_own_chek ,(chek.branch ) as branch,(chek.chek_num ) as chek_num ,(chek.account_num ) as account_num ,(chek.tel ) as tel , (chek.is_my_chek ) as is_my_chek , (chek.status_chek ) as status_chek , (chek.is_active_not_close ) as is_active_not_close , (spend.name_personal ) as name_spend_to , (bank.name_bank ) as name_bank , (personal.name_personal ) as name_personal, (topic.str_topic ) as str_topic  From chek  LEFT JOIN personal ON chek.id_personal=personal.id   LEFT JOIN personal as spend ON chek.id_spend_to=spend.id   LEFT JOIN topic ON chek.id_topic=topic.id  LEFT JOIN bank ON chek.id_bank=bank.id  WHERE id_chek =?";
        SqlStatement smt = tsCon.prepare(sq);
        try {
            // argId is bound into the only placeholder, the id comparison.
            smt.bindLong(1, this.argId);
            // columns are read by their position in the select list
            int idxIdChek = 0;

            int idxIdUser = 1;

            int idxCodeArz = 2;

            int idxIdPersonal = 3;

            int idxIdTopic = 4;

            int idxStrDes = 5;

            int idxIdBank = 6;

            int idxShomreSayady = 7;

            int idxIdSpendTo = 8;

            int idxIdFactorKharid = 9;

            int idxIdFactorForosh = 10;

            int idxDateSarResid = 11;

            int idxDateDaryaft = 12;

            int idxDateSpend = 13;

            int idxDateSabtChek = 14;

            int idxDateSabtSpend = 15;

            int idxDateChangeStatus = 16;

            int idxAmount = 17;

            int idxNameOwnChek = 18;

            int idxBranch = 19;

            int idxChekNum = 20;

            int idxAccountNum = 21;

            int idxTel = 22;

            int idxIsMyChek = 23;

            int idxStatusChek = 24;

            int idxIsActiveNotClose = 25;

            int idxNameSpendTo = 26;

            int idxNameBank = 27;

            int idxNamePersonal = 28;

            int idxStrTopic = 29;

            // Assigned on both branches below and returned once.
            CheckRecord _result;
            // Only the first row is mapped, and the positional indices above apply unchanged.
            if (smt.step()) {
                final long _tmpIdChek;
                _tmpIdChek = smt.getLong(idxIdChek);

                final Long _tmpIdUser;
                if (smt.isNull(idxIdUser)) {
                    _tmpIdUser = null;
                } else {
                    _tmpIdUser = smt.getLong(idxIdUser);
                }

                final long _tmpCodeArz;
                _tmpCodeArz = smt.getLong(idxCodeArz);

                final long _tmpIdPersonal;
                _tmpIdPersonal = smt.getLong(idxIdPersonal);

                final Long _tmpIdTopic;
                if (smt.isNull(idxIdTopic)) {
                    _tmpIdTopic = null;
                } else {
                    _tmpIdTopic = smt.getLong(idxIdTopic);
                }

                final String _tmpStrDes;
                if (smt.isNull(idxStrDes)) {
                    _tmpStrDes = null;
                } else {
                    _tmpStrDes = smt.getText(idxStrDes);
                }

                final Long _tmpIdBank;
                if (smt.isNull(idxIdBank)) {
                    _tmpIdBank = null;
                } else {
                    _tmpIdBank = smt.getLong(idxIdBank);
                }

                final String _tmpShomreSayady;
                if (smt.isNull(idxShomreSayady)) {
                    _tmpShomreSayady = null;
                } else {
                    _tmpShomreSayady = smt.getText(idxShomreSayady);
                }

                final Long _tmpIdSpendTo;
                if (smt.isNull(idxIdSpendTo)) {
                    _tmpIdSpendTo = null;
                } else {
                    _tmpIdSpendTo = smt.getLong(idxIdSpendTo);
                }

                final Long _tmpIdFactorKharid;
                if (smt.isNull(idxIdFactorKharid)) {
                    _tmpIdFactorKharid = null;
                } else {
                    _tmpIdFactorKharid = smt.getLong(idxIdFactorKharid);
                }

                final Long _tmpIdFactorForosh;
                if (smt.isNull(idxIdFactorForosh)) {
                    _tmpIdFactorForosh = null;
                } else {
                    _tmpIdFactorForosh = smt.getLong(idxIdFactorForosh);
                }

                final long _tmpDateSarResid;
                _tmpDateSarResid = smt.getLong(idxDateSarResid);

                final long _tmpDateDaryaft;
                _tmpDateDaryaft = smt.getLong(idxDateDaryaft);

                final Long _tmpDateSpend;
                if (smt.isNull(idxDateSpend)) {
                    _tmpDateSpend = null;
                } else {
                    _tmpDateSpend = smt.getLong(idxDateSpend);
                }

                final long _tmpDateSabtChek;
                _tmpDateSabtChek = smt.getLong(idxDateSabtChek);

                final Long _tmpDateSabtSpend;
                if (smt.isNull(idxDateSabtSpend)) {
                    _tmpDateSabtSpend = null;
                } else {
                    _tmpDateSabtSpend = smt.getLong(idxDateSabtSpend);
                }

                final Long _tmpDateChangeStatus;
                if (smt.isNull(idxDateChangeStatus)) {
                    _tmpDateChangeStatus = null;
                } else {
                    _tmpDateChangeStatus = smt.getLong(idxDateChangeStatus);
                }

                final double _tmpAmount;
                _tmpAmount = smt.getDouble(idxAmount);

                final String _tmpNameOwnChek;
                if (smt.isNull(idxNameOwnChek)) {
                    _tmpNameOwnChek = null;
                } else {
                    _tmpNameOwnChek = smt.getText(idxNameOwnChek);
                }

                final String _tmpBranch;
                if (smt.isNull(idxBranch)) {
                    _tmpBranch = null;
                } else {
                    _tmpBranch = smt.getText(idxBranch);
                }

                final String _tmpChekNum;
                if (smt.isNull(idxChekNum)) {
                    _tmpChekNum = null;
                } else {
                    _tmpChekNum = smt.getText(idxChekNum);
                }

                final String _tmpAccountNum;
                if (smt.isNull(idxAccountNum)) {
                    _tmpAccountNum = null;
                } else {
                    _tmpAccountNum = smt.getText(idxAccountNum);
                }

                final String _tmpTel;
                if (smt.isNull(idxTel)) {
                    _tmpTel = null;
                } else {
                    _tmpTel = smt.getText(idxTel);
                }

                final boolean _tmpIsMyChek;
                final int _tmp;
                _tmp = (int) (smt.getLong(idxIsMyChek));
                _tmpIsMyChek = _tmp != 0;

                final Integer _tmpStatusChek;
                if (smt.isNull(idxStatusChek)) {
                    _tmpStatusChek = null;
                } else {
                    _tmpStatusChek = (int) (smt.getLong(idxStatusChek));
                }

                final boolean _tmpIsActiveNotClose;
                final int _tmp_1;
                _tmp_1 = (int) (smt.getLong(idxIsActiveNotClose));
                _tmpIsActiveNotClose = _tmp_1 != 0;

                final String _tmpNameSpendTo;
                if (smt.isNull(idxNameSpendTo)) {
                    _tmpNameSpendTo = null;
                } else {
                    _tmpNameSpendTo = smt.getText(idxNameSpendTo);
                }

                final String _tmpNameBank;
                if (smt.isNull(idxNameBank)) {
                    _tmpNameBank = null;
                } else {
                    _tmpNameBank = smt.getText(idxNameBank);
                }

                final String _tmpNamePersonal;
                if (smt.isNull(idxNamePersonal)) {
                    _tmpNamePersonal = null;
                } else {
                    _tmpNamePersonal = smt.getText(idxNamePersonal);
                }

                final String _tmpStrTopic;
                if (smt.isNull(idxStrTopic)) {
                    _tmpStrTopic = null;
                } else {
                    _tmpStrTopic = smt.getText(idxStrTopic);
                }

                // Same argument order as the list variants. Changing the CheckRecord constructor
                // means updating every one of its call sites in this class.
                _result = new CheckRecord(_tmpIdChek,_tmpIdUser,_tmpCodeArz,_tmpIdPersonal,_tmpNamePersonal,_tmpIdSpendTo,_tmpNameSpendTo,_tmpIdTopic,_tmpStrTopic,_tmpStrDes,_tmpIdBank,_tmpNameBank,_tmpIdFactorKharid,_tmpIdFactorForosh,_tmpDateSarResid,_tmpDateDaryaft,_tmpDateSpend,_tmpDateSabtChek,_tmpDateSabtSpend,_tmpDateChangeStatus,_tmpNameOwnChek,_tmpAmount,_tmpBranch,_tmpChekNum,_tmpAccountNum,_tmpShomreSayady,_tmpTel,_tmpIsMyChek,_tmpStatusChek,_tmpIsActiveNotClose);
            } else {
                // An unknown id yields null.
                _result = null;
            }
            return _result;
        } finally {
            smt.close();
        }
    }

    /**
     * Opcode 7: lists cheques that pass any one of three branches for personal argId, all sharing
     * the condition that id_factor_kharid is NULL or 0. The results use the same joins and
     * 30-column layout as opcode 5.
     */
    private List<CheckRecord> loadOpenChekList(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);

        // Branch 1 covers the personal's own cheques (is_my_chek=1). Branch 2 covers others'
        // cheques (is_my_chek=0) with no recipient (id_spend_to NULL or 0) and status_chek other
        // than the second parameter; this branch is not limited to argId. Branch 3 covers others'
        // cheques whose id_spend_to is argId. A row with a NULL status_chek fails the != test in
        // branch 2 under SQL's NULL rules. Example with argId 7: an is_my_chek 0 cheque with
        // id_spend_to 7 and no id_factor_kharid qualifies through branch 3 whatever its status.
        String sql = "Select (chek.id) as id_chek , (chek.id_user ) as id_user,(chek.code_arz) as code_arz ,(chek.id_personal ) as id_personal ,(chek.id_topic ) as id_topic, (chek.str_des ) as str_des , (chek.id_bank) as id_bank , (chek.shomre_sayady) as shomre_sayady , (chek.id_spend_to ) as id_spend_to ,(chek.id_factor_kharid ) as id_factor_kharid ,(chek.id_factor_forosh ) as id_factor_forosh ,(chek.date_sar_resid ) as date_sar_resid ,(chek.date_daryaft ) as date_daryaft ,(chek.date_spend ) as date_spend,(chek.date_sabt_chek ) as date_sabt_chek,(chek.date_sabt_spend ) as date_sabt_spend,(chek.date_change_status ) as date_change_status,(chek.amount ) as amount ,(chek.name_own_chek ) as name_own_chek ,(chek.branch ) as branch,(chek.chek_num ) as chek_num ,(chek.account_num ) as account_num ,(chek.tel ) as tel , (chek.is_my_chek ) as is_my_chek , (chek.status_chek ) as status_chek , (chek.is_active_not_close ) as is_active_not_close , (spend.name_personal ) as name_spend_to , (bank.name_bank ) as name_bank , (personal.name_personal ) as name_personal, (topic.str_topic ) as str_topic  From chek  LEFT JOIN personal ON chek.id_personal=personal.id   LEFT JOIN personal as spend ON chek.id_spend_to=spend.id   LEFT JOIN topic ON chek.id_topic=topic.id  LEFT JOIN bank ON chek.id_bank=bank.id  WHERE  ((chek.is_my_chek=1)  AND ((chek.id_factor_kharid IS NULL)  OR  (chek.id_factor_kharid = 0))  AND chek.id_personal=? )  OR  ((chek.is_my_chek=0)  AND ((chek.id_factor_kharid IS NULL)  OR  (chek.id_factor_kharid = 0))  AND ((chek.id_spend_to IS NULL) OR (chek.id_spend_to=0)) AND (chek.status_chek!=?))  OR((chek.is_my_chek=0)  AND ((chek.id_factor_kharid IS NULL)  OR  (chek.id_factor_kharid = 0))  AND (chek.id_spend_to=?)) ";

        SqlStatement sq = tsCon.prepare(sql);
        try {
            // Placeholder 1 is the id_personal test in branch 1.
            sq.bindLong(1, this.argId);
            // Placeholder 2 is the status value excluded in branch 2. It is a constant, not
            // derived from argId.
            sq.bindLong(2, 2);
            // Placeholder 3 is the id_spend_to test in branch 3, so argId is bound twice.
            sq.bindLong(3, this.argId);

            // columns are read by their position in the select list
            int idxIdChek = 0;

            int idxIdUser = 1;

            int idxCodeArz = 2;

            int idxIdPersonal = 3;

            int idxIdTopic = 4;

            int idxStrDes = 5;

            int idxIdBank = 6;

            int idxShomreSayady = 7;

            int idxIdSpendTo = 8;

            int idxIdFactorKharid = 9;

            int idxIdFactorForosh = 10;

            int idxDateSarResid = 11;

            int idxDateDaryaft = 12;

            int idxDateSpend = 13;

            int idxDateSabtChek = 14;

            int idxDateSabtSpend = 15;

            int idxDateChangeStatus = 16;

            int idxAmount = 17;

            int idxNameOwnChek = 18;

            int idxBranch = 19;

            int idxChekNum = 20;

            int idxAccountNum = 21;

            int idxTel = 22;

            int idxIsMyChek = 23;

            int idxStatusChek = 24;

            int idxIsActiveNotClose = 25;

            int idxNameSpendTo = 26;

            int idxNameBank = 27;

            int idxNamePersonal = 28;

            int idxStrTopic = 29;

            // Rows matching several branches still appear once, because the OR conditions sit in
            // one WHERE clause rather than a UNION.
            List<CheckRecord> _result = new ArrayList<CheckRecord>();
            // Mapping is identical to opcode 5; only the filtering differs.
            while (sq.step()) {
                CheckRecord _item;

                long _tmpIdChek = sq.getLong(idxIdChek);

                Long _tmpIdUser;
                if (sq.isNull(idxIdUser)) {
                    _tmpIdUser = null;
                } else {
                    _tmpIdUser = sq.getLong(idxIdUser);
                }

                long _tmpCodeArz = sq.getLong(idxCodeArz);

                long _tmpIdPersonal = sq.getLong(idxIdPersonal);

                Long _tmpIdTopic;
                if (sq.isNull(idxIdTopic)) {
                    _tmpIdTopic = null;
                } else {
                    _tmpIdTopic = sq.getLong(idxIdTopic);
                }

                String _tmpStrDes;
                if (sq.isNull(idxStrDes)) {
                    _tmpStrDes = null;
                } else {
                    _tmpStrDes = sq.getText(idxStrDes);
                }

                Long _tmpIdBank;
                if (sq.isNull(idxIdBank)) {
                    _tmpIdBank = null;
                } else {
                    _tmpIdBank = sq.getLong(idxIdBank);
                }

                String _tmpShomreSayady;
                if (sq.isNull(idxShomreSayady)) {
                    _tmpShomreSayady = null;
                } else {
                    _tmpShomreSayady = sq.getText(idxShomreSayady);
                }

                Long _tmpIdSpendTo;
                if (sq.isNull(idxIdSpendTo)) {
                    _tmpIdSpendTo = null;
                } else {
                    _tmpIdSpendTo = sq.getLong(idxIdSpendTo);
                }

                Long _tmpIdFactorKharid;
                if (sq.isNull(idxIdFactorKharid)) {
                    _tmpIdFactorKharid = null;
                } else {
                    _tmpIdFactorKharid = sq.getLong(idxIdFactorKharid);
                }

                Long _tmpIdFactorForosh;
                if (sq.isNull(idxIdFactorForosh)) {
                    _tmpIdFactorForosh = null;
                } else {
                    _tmpIdFactorForosh = sq.getLong(idxIdFactorForosh);
                }

                long _tmpDateSarResid = sq.getLong(idxDateSarResid);

                long _tmpDateDaryaft = sq.getLong(idxDateDaryaft);

                Long _tmpDateSpend;
                if (sq.isNull(idxDateSpend)) {
                    _tmpDateSpend = null;
                } else {
                    _tmpDateSpend = sq.getLong(idxDateSpend);
                }

                long _tmpDateSabtChek = sq.getLong(idxDateSabtChek);

                Long _tmpDateSabtSpend;
                if (sq.isNull(idxDateSabtSpend)) {
                    _tmpDateSabtSpend = null;
                } else {
                    _tmpDateSabtSpend = sq.getLong(idxDateSabtSpend);
                }

                Long _tmpDateChangeStatus;
                if (sq.isNull(idxDateChangeStatus)) {
                    _tmpDateChangeStatus = null;
                } else {
                    _tmpDateChangeStatus = sq.getLong(idxDateChangeStatus);
                }

                double _tmpAmount = sq.getDouble(idxAmount);

                String _tmpNameOwnChek;
                if (sq.isNull(idxNameOwnChek)) {
                    _tmpNameOwnChek = null;
                } else {
                    _tmpNameOwnChek = sq.getText(idxNameOwnChek);
                }

                String _tmpBranch;
                if (sq.isNull(idxBranch)) {
                    _tmpBranch = null;
                } else {
                    _tmpBranch = sq.getText(idxBranch);
                }

                String _tmpChekNum;
                if (sq.isNull(idxChekNum)) {
                    _tmpChekNum = null;
                } else {
                    _tmpChekNum = sq.getText(idxChekNum);
                }

                String _tmpAccountNum;
                if (sq.isNull(idxAccountNum)) {
                    _tmpAccountNum = null;
                } else {
                    _tmpAccountNum = sq.getText(idxAccountNum);
                }

                String _tmpTel;
                if (sq.isNull(idxTel)) {
                    _tmpTel = null;
                } else {
                    _tmpTel = sq.getText(idxTel);
                }

                boolean _tmpIsMyChek;
                int _tmp = (int) (sq.getLong(idxIsMyChek));
                _tmpIsMyChek = _tmp != 0;

                Integer _tmpStatusChek;
                if (sq.isNull(idxStatusChek)) {
                    _tmpStatusChek = null;
                } else {
                    _tmpStatusChek = (int) (sq.getLong(idxStatusChek));
                }

                boolean _tmpIsActiveNotClose;
                int _tmp_1 = (int) (sq.getLong(idxIsActiveNotClose));
                _tmpIsActiveNotClose = _tmp_1 != 0;

                String _tmpNameSpendTo;
                if (sq.isNull(idxNameSpendTo)) {
                    _tmpNameSpendTo = null;
                } else {
                    _tmpNameSpendTo = sq.getText(idxNameSpendTo);
                }

                String _tmpNameBank;
                if (sq.isNull(idxNameBank)) {
                    _tmpNameBank = null;
                } else {
                    _tmpNameBank = sq.getText(idxNameBank);
                }

                String _tmpNamePersonal;
                if (sq.isNull(idxNamePersonal)) {
                    _tmpNamePersonal = null;
                } else {
                    _tmpNamePersonal = sq.getText(idxNamePersonal);
                }

                String _tmpStrTopic;
                if (sq.isNull(idxStrTopic)) {
                    _tmpStrTopic = null;
                } else {
                    _tmpStrTopic = sq.getText(idxStrTopic);
                }

                // Same CheckRecord argument order as the other joined loaders.
                _item = new CheckRecord(_tmpIdChek, _tmpIdUser, _tmpCodeArz, _tmpIdPersonal, _tmpNamePersonal, _tmpIdSpendTo, _tmpNameSpendTo, _tmpIdTopic, _tmpStrTopic, _tmpStrDes, _tmpIdBank, _tmpNameBank, _tmpIdFactorKharid, _tmpIdFactorForosh, _tmpDateSarResid, _tmpDateDaryaft, _tmpDateSpend, _tmpDateSabtChek, _tmpDateSabtSpend, _tmpDateChangeStatus, _tmpNameOwnChek, _tmpAmount, _tmpBranch, _tmpChekNum, _tmpAccountNum, _tmpShomreSayady, _tmpTel, _tmpIsMyChek, _tmpStatusChek, _tmpIsActiveNotClose);
                _result.add(_item);
            }
            // The list is empty, not null, when no branch matches.
            return _result;
        } finally {
            sq.close();
        }
    }

    /**
     * Opcode 8: for every chek row whose id_spend_to equals argId, resets status_chek to 0 and
     * id_spend_to to 0, detaching all cheques from that recipient in one statement.
     */
    private Unit releaseChekSpendToBySpendTo(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // Using 0 as "no recipient" matches the readers, which treat id_spend_to NULL or 0 as
        // unset. Afterwards an is_my_chek 0 cheque without id_factor_kharid has status 0, which
        // differs from the excluded status 2 in opcode 7, so it qualifies again in that query's
        // second branch.
        SqlStatement sq = tsCon.prepare("UPDATE  chek SET status_chek=?, id_spend_to = 0 WHERE id_spend_to =?");
        try {
            // The new status is bound as a parameter rather than written into the SQL text, but
            // the value is always 0.
            sq.bindLong(1, 0);
            // Placeholder 2 selects the rows: id_spend_to equal to argId. Zero matching rows is
            // not an error; nothing changes.
            sq.bindLong(2, this.argId);

            // A single step runs the UPDATE across all matching rows.
            sq.step();

        } finally {
            sq.close();
        }
        // Returned only if the update did not throw; the update result itself, such as the row
        // count, is not reported.
        return Unit.INSTANCE;
    }

    /**
     * Opcode 9: lists the chek rows of personal argId with is_my_chek 1, mapped to ChequeRecord
     * exactly as in opcode 2, whose query differs only in the is_my_chek value.
     */
    private List<ChequeRecord> loadMyChekList(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // The personal id and the is_my_chek filter combine with AND, so a cheque must satisfy
        // both.
        SqlStatement sq = tsCon.prepare("SELECT * FROM  chek WHERE (id_personal =?) AND (chek.is_my_chek=1) ");
        try {
            // argId is bound as the personal id.
            sq.bindLong(1, this.argId);
            int idxIdUser = StatementColumns.indexOf(sq, "id_user");

            int idxCodeArz = StatementColumns.indexOf(sq, "code_arz");

            int idxIdPersonal = StatementColumns.indexOf(sq, "id_personal");

            int idxIdTopic = StatementColumns.indexOf(sq, "id_topic");

            int idxStrDes = StatementColumns.indexOf(sq, "str_des");

            int idxIdBank = StatementColumns.indexOf(sq, "id_bank");

            int idxIdSpendTo = StatementColumns.indexOf(sq, "id_spend_to");

            int idxIdFactorKharid = StatementColumns.indexOf(sq, "id_factor_kharid");

            int idxIdFactorForosh = StatementColumns.indexOf(sq, "id_factor_forosh");

            int idxDateSarResid = StatementColumns.indexOf(sq, "date_sar_resid");

            int idxDateDaryaft = StatementColumns.indexOf(sq, "date_daryaft");

            int idxDateSpend = StatementColumns.indexOf(sq, "date_spend");

            int idxDateSabtChek = StatementColumns.indexOf(sq, "date_sabt_chek");

            int idxDateSabtSpend = StatementColumns.indexOf(sq, "date_sabt_spend");

            int idxDateChangeStatus = StatementColumns.indexOf(sq, "date_change_status");

            int idxAmount = StatementColumns.indexOf(sq, "amount");

            int idxNameOwnChek = StatementColumns.indexOf(sq, "name_own_chek");

            int idxShomreSayady = StatementColumns.indexOf(sq, "shomre_sayady");

            int idxBranch = StatementColumns.indexOf(sq, "branch");

            int idxChekNum = StatementColumns.indexOf(sq, "chek_num");

            int idxAccountNum = StatementColumns.indexOf(sq, "account_num");

            int idxTel = StatementColumns.indexOf(sq, "tel");

            int idxIsMyChek = StatementColumns.indexOf(sq, "is_my_chek");

            int idxStatusChek = StatementColumns.indexOf(sq, "status_chek");

            int idxIsActiveNotClose = StatementColumns.indexOf(sq, "is_active_not_close");

            // The primary key is looked up too but goes into localId after construction, not into
            // the constructor.
            int idxId = StatementColumns.indexOf(sq, "id");
            final List<ChequeRecord> _result = new ArrayList<ChequeRecord>();
            while (sq.step()) {
                final ChequeRecord _item;
                final Long _tmpIdUser;
                if (sq.isNull(idxIdUser)) {
                    _tmpIdUser = null;
                } else {
                    _tmpIdUser = sq.getLong(idxIdUser);
                }
                final long _tmpCodeArz;
                _tmpCodeArz = sq.getLong(idxCodeArz);
                final long _tmpIdPersonal;
                _tmpIdPersonal = sq.getLong(idxIdPersonal);
                final Long _tmpIdTopic;
                if (sq.isNull(idxIdTopic)) {
                    _tmpIdTopic = null;
                } else {
                    _tmpIdTopic = sq.getLong(idxIdTopic);
                }
                final String _tmpStrDes;
                if (sq.isNull(idxStrDes)) {
                    _tmpStrDes = null;
                } else {
                    _tmpStrDes = sq.getText(idxStrDes);
                }
                final Long _tmpIdBank;
                if (sq.isNull(idxIdBank)) {
                    _tmpIdBank = null;
                } else {
                    _tmpIdBank = sq.getLong(idxIdBank);
                }
                final Long _tmpIdSpendTo;
                if (sq.isNull(idxIdSpendTo)) {
                    _tmpIdSpendTo = null;
                } else {
                    _tmpIdSpendTo = sq.getLong(idxIdSpendTo);
                }
                final Long _tmpIdFactorKharid;
                if (sq.isNull(idxIdFactorKharid)) {
                    _tmpIdFactorKharid = null;
                } else {
                    _tmpIdFactorKharid = sq.getLong(idxIdFactorKharid);
                }
                final Long _tmpIdFactorForosh;
                if (sq.isNull(idxIdFactorForosh)) {
                    _tmpIdFactorForosh = null;
                } else {
                    _tmpIdFactorForosh = sq.getLong(idxIdFactorForosh);
                }
                final long _tmpDateSarResid;
                _tmpDateSarResid = sq.getLong(idxDateSarResid);
                final long _tmpDateDaryaft;
                _tmpDateDaryaft = sq.getLong(idxDateDaryaft);
                final Long _tmpDateSpend;
                if (sq.isNull(idxDateSpend)) {
                    _tmpDateSpend = null;
                } else {
                    _tmpDateSpend = sq.getLong(idxDateSpend);
                }
                final long _tmpDateSabtChek;
                _tmpDateSabtChek = sq.getLong(idxDateSabtChek);
                final Long _tmpDateSabtSpend;
                if (sq.isNull(idxDateSabtSpend)) {
                    _tmpDateSabtSpend = null;
                } else {
                    _tmpDateSabtSpend = sq.getLong(idxDateSabtSpend);
                }
                final Long _tmpDateChangeStatus;
                if (sq.isNull(idxDateChangeStatus)) {
                    _tmpDateChangeStatus = null;
                } else {
                    _tmpDateChangeStatus = sq.getLong(idxDateChangeStatus);
                }
                final double _tmpAmount;
                _tmpAmount = sq.getDouble(idxAmount);
                final String _tmpNameOwnChek;
                if (sq.isNull(idxNameOwnChek)) {
                    _tmpNameOwnChek = null;
                } else {
                    _tmpNameOwnChek = sq.getText(idxNameOwnChek);
                }
                final String _tmpShomreSayady;
                if (sq.isNull(idxShomreSayady)) {
                    _tmpShomreSayady = null;
                } else {
                    _tmpShomreSayady = sq.getText(idxShomreSayady);
                }
                final String _tmpBranch;
                if (sq.isNull(idxBranch)) {
                    _tmpBranch = null;
                } else {
                    _tmpBranch = sq.getText(idxBranch);
                }
                final String _tmpChekNum;
                if (sq.isNull(idxChekNum)) {
                    _tmpChekNum = null;
                } else {
                    _tmpChekNum = sq.getText(idxChekNum);
                }
                final String _tmpAccountNum;
                if (sq.isNull(idxAccountNum)) {
                    _tmpAccountNum = null;
                } else {
                    _tmpAccountNum = sq.getText(idxAccountNum);
                }
                final String _tmpTel;
                if (sq.isNull(idxTel)) {
                    _tmpTel = null;
                } else {
                    _tmpTel = sq.getText(idxTel);
                }
                final boolean _tmpIsMyChek;
                final int _tmp;
                _tmp = (int) (sq.getLong(idxIsMyChek));
                _tmpIsMyChek = _tmp != 0;
                final Integer _tmpStatusChek;
                if (sq.isNull(idxStatusChek)) {
                    _tmpStatusChek = null;
                } else {
                    _tmpStatusChek = (int) (sq.getLong(idxStatusChek));
                }
                final boolean _tmpIsActiveNotClose;
                final int _tmp_1;
                _tmp_1 = (int) (sq.getLong(idxIsActiveNotClose));
                _tmpIsActiveNotClose = _tmp_1 != 0;
                // Same 25-argument ChequeRecord order as the other ChequeRecord loaders.
                _item = new ChequeRecord(_tmpIdUser, _tmpCodeArz, _tmpIdPersonal, _tmpIdTopic, _tmpStrDes, _tmpIdBank, _tmpIdSpendTo, _tmpIdFactorKharid, _tmpIdFactorForosh, _tmpDateSarResid, _tmpDateDaryaft, _tmpDateSpend, _tmpDateSabtChek, _tmpDateSabtSpend, _tmpDateChangeStatus, _tmpAmount, _tmpNameOwnChek, _tmpShomreSayady, _tmpBranch, _tmpChekNum, _tmpAccountNum, _tmpTel, _tmpIsMyChek, _tmpStatusChek, _tmpIsActiveNotClose);
                // NULL ids map to a null localId.
                if (sq.isNull(idxId)) {
                    _item.localId = null;
                } else {
                    _item.localId = sq.getLong(idxId);
                }
                _result.add(_item);
            }
            // Returns an empty list when the personal has none of their own cheques.
            return _result;
        } finally {
            sq.close();
        }
    }

    /**
     * Opcode 10: lists others' cheques (is_my_chek 0) whose id_spend_to equals argId, with the
     * joined names of opcode 5. It returns the rows that opcode 8 would release for the same
     * argId, except any with is_my_chek 1, which opcode 8 also updates.
     */
    private List<CheckRecord> loadChekListBySpendTo(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // id_spend_to in the WHERE clause is not prefixed with a table name, unlike most
        // conditions in these joined queries.
        String sql = "Select (chek.id) as id_chek , (chek.id_user ) as id_user,(chek.code_arz) as code_arz ,(chek.id_personal ) as id_personal ,(chek.id_topic ) as id_topic, (chek.str_des ) as str_des , (chek.id_bank) as id_bank , (chek.shomre_sayady) as shomre_sayady , (chek.id_spend_to ) as id_spend_to ,(chek.id_factor_kharid ) as id_factor_kharid ,(chek.id_factor_forosh ) as id_factor_forosh ,(chek.date_sar_resid ) as date_sar_resid ,(chek.date_daryaft ) as date_daryaft ,(chek.date_spend ) as date_spend,(chek.date_sabt_chek ) as date_sabt_chek,(chek.date_sabt_spend ) as date_sabt_spend,(chek.date_change_status ) as date_change_status,(chek.amount ) as amount ,(chek.name_own_chek ) as name_own_chek ,(chek.branch ) as branch,(chek.chek_num ) as chek_num ,(chek.account_num ) as account_num ,(chek.tel ) as tel , (chek.is_my_chek ) as is_my_chek , (chek.status_chek ) as status_chek , (chek.is_active_not_close ) as is_active_not_close , (spend.name_personal ) as name_spend_to , (bank.name_bank ) as name_bank , (personal.name_personal ) as name_personal, (topic.str_topic ) as str_topic  From chek  LEFT JOIN personal ON chek.id_personal=personal.id   LEFT JOIN personal as spend ON chek.id_spend_to=spend.id   LEFT JOIN topic ON chek.id_topic=topic.id  LEFT JOIN bank ON chek.id_bank=bank.id  WHERE (id_spend_to =?) AND (chek.is_my_chek=0) ";
        SqlStatement sq = tsCon.prepare(sql);
        try {
            // argId is bound as the recipient id.
            sq.bindLong(1, this.argId);
            // columns are read by their position in the select list
            int idxIdChek = 0;

            int idxIdUser = 1;

            int idxCodeArz = 2;

            int idxIdPersonal = 3;

            int idxIdTopic = 4;

            int idxStrDes = 5;

            int idxIdBank = 6;

            int idxShomreSayady = 7;

            int idxIdSpendTo = 8;

            int idxIdFactorKharid = 9;

            int idxIdFactorForosh = 10;

            int idxDateSarResid = 11;

            int idxDateDaryaft = 12;

            int idxDateSpend = 13;

            int idxDateSabtChek = 14;

            int idxDateSabtSpend = 15;

            int idxDateChangeStatus = 16;

            int idxAmount = 17;

            int idxNameOwnChek = 18;

            int idxBranch = 19;

            int idxChekNum = 20;

            int idxAccountNum = 21;

            int idxTel = 22;

            int idxIsMyChek = 23;

            int idxStatusChek = 24;

            int idxIsActiveNotClose = 25;

            int idxNameSpendTo = 26;

            int idxNameBank = 27;

            int idxNamePersonal = 28;

            int idxStrTopic = 29;

            // Empty when no cheque is assigned to this recipient.
            final List<CheckRecord> _result = new ArrayList<CheckRecord>();
            while (sq.step()) {
                final CheckRecord _item;

                final long _tmpIdChek;
                _tmpIdChek = sq.getLong(idxIdChek);

                final Long _tmpIdUser;
                if (sq.isNull(idxIdUser)) {
                    _tmpIdUser = null;
                } else {
                    _tmpIdUser = sq.getLong(idxIdUser);
                }

                final long _tmpCodeArz;
                _tmpCodeArz = sq.getLong(idxCodeArz);

                final long _tmpIdPersonal;
                _tmpIdPersonal = sq.getLong(idxIdPersonal);

                final Long _tmpIdTopic;
                if (sq.isNull(idxIdTopic)) {
                    _tmpIdTopic = null;
                } else {
                    _tmpIdTopic = sq.getLong(idxIdTopic);
                }

                final String _tmpStrDes;
                if (sq.isNull(idxStrDes)) {
                    _tmpStrDes = null;
                } else {
                    _tmpStrDes = sq.getText(idxStrDes);
                }

                final Long _tmpIdBank;
                if (sq.isNull(idxIdBank)) {
                    _tmpIdBank = null;
                } else {
                    _tmpIdBank = sq.getLong(idxIdBank);
                }

                final String _tmpShomreSayady;
                if (sq.isNull(idxShomreSayady)) {
                    _tmpShomreSayady = null;
                } else {
                    _tmpShomreSayady = sq.getText(idxShomreSayady);
                }

                final Long _tmpIdSpendTo;
                if (sq.isNull(idxIdSpendTo)) {
                    _tmpIdSpendTo = null;
                } else {
                    _tmpIdSpendTo = sq.getLong(idxIdSpendTo);
                }

                final Long _tmpIdFactorKharid;
                if (sq.isNull(idxIdFactorKharid)) {
                    _tmpIdFactorKharid = null;
                } else {
                    _tmpIdFactorKharid = sq.getLong(idxIdFactorKharid);
                }

                final Long _tmpIdFactorForosh;
                if (sq.isNull(idxIdFactorForosh)) {
                    _tmpIdFactorForosh = null;
                } else {
                    _tmpIdFactorForosh = sq.getLong(idxIdFactorForosh);
                }

                final long _tmpDateSarResid;
                _tmpDateSarResid = sq.getLong(idxDateSarResid);

                final long _tmpDateDaryaft;
                _tmpDateDaryaft = sq.getLong(idxDateDaryaft);

                final Long _tmpDateSpend;
                if (sq.isNull(idxDateSpend)) {
                    _tmpDateSpend = null;
                } else {
                    _tmpDateSpend = sq.getLong(idxDateSpend);
                }

                final long _tmpDateSabtChek;
                _tmpDateSabtChek = sq.getLong(idxDateSabtChek);

                final Long _tmpDateSabtSpend;
                if (sq.isNull(idxDateSabtSpend)) {
                    _tmpDateSabtSpend = null;
                } else {
                    _tmpDateSabtSpend = sq.getLong(idxDateSabtSpend);
                }

                final Long _tmpDateChangeStatus;
                if (sq.isNull(idxDateChangeStatus)) {
                    _tmpDateChangeStatus = null;
                } else {
                    _tmpDateChangeStatus = sq.getLong(idxDateChangeStatus);
                }

                final double _tmpAmount;
                _tmpAmount = sq.getDouble(idxAmount);

                final String _tmpNameOwnChek;
                if (sq.isNull(idxNameOwnChek)) {
                    _tmpNameOwnChek = null;
                } else {
                    _tmpNameOwnChek = sq.getText(idxNameOwnChek);
                }

                final String _tmpBranch;
                if (sq.isNull(idxBranch)) {
                    _tmpBranch = null;
                } else {
                    _tmpBranch = sq.getText(idxBranch);
                }

                final String _tmpChekNum;
                if (sq.isNull(idxChekNum)) {
                    _tmpChekNum = null;
                } else {
                    _tmpChekNum = sq.getText(idxChekNum);
                }

                final String _tmpAccountNum;
                if (sq.isNull(idxAccountNum)) {
                    _tmpAccountNum = null;
                } else {
                    _tmpAccountNum = sq.getText(idxAccountNum);
                }

                final String _tmpTel;
                if (sq.isNull(idxTel)) {
                    _tmpTel = null;
                } else {
                    _tmpTel = sq.getText(idxTel);
                }

                final boolean _tmpIsMyChek;
                final int _tmp;
                _tmp = (int) (sq.getLong(idxIsMyChek));
                _tmpIsMyChek = _tmp != 0;

                final Integer _tmpStatusChek;
                if (sq.isNull(idxStatusChek)) {
                    _tmpStatusChek = null;
                } else {
                    _tmpStatusChek = (int) (sq.getLong(idxStatusChek));
                }

                final boolean _tmpIsActiveNotClose;
                final int _tmp_1;
                _tmp_1 = (int) (sq.getLong(idxIsActiveNotClose));
                _tmpIsActiveNotClose = _tmp_1 != 0;

                final String _tmpNameSpendTo;
                if (sq.isNull(idxNameSpendTo)) {
                    _tmpNameSpendTo = null;
                } else {
                    _tmpNameSpendTo = sq.getText(idxNameSpendTo);
                }

                final String _tmpNameBank;
                if (sq.isNull(idxNameBank)) {
                    _tmpNameBank = null;
                } else {
                    _tmpNameBank = sq.getText(idxNameBank);
                }

                final String _tmpNamePersonal;
                if (sq.isNull(idxNamePersonal)) {
                    _tmpNamePersonal = null;
                } else {
                    _tmpNamePersonal = sq.getText(idxNamePersonal);
                }

                final String _tmpStrTopic;
                if (sq.isNull(idxStrTopic)) {
                    _tmpStrTopic = null;
                } else {
                    _tmpStrTopic = sq.getText(idxStrTopic);
                }

                // Built with the shared CheckRecord argument order.
                _item = new CheckRecord(_tmpIdChek, _tmpIdUser, _tmpCodeArz, _tmpIdPersonal, _tmpNamePersonal, _tmpIdSpendTo, _tmpNameSpendTo, _tmpIdTopic, _tmpStrTopic, _tmpStrDes, _tmpIdBank, _tmpNameBank, _tmpIdFactorKharid, _tmpIdFactorForosh, _tmpDateSarResid, _tmpDateDaryaft, _tmpDateSpend, _tmpDateSabtChek, _tmpDateSabtSpend, _tmpDateChangeStatus, _tmpNameOwnChek, _tmpAmount, _tmpBranch, _tmpChekNum, _tmpAccountNum, _tmpShomreSayady, _tmpTel, _tmpIsMyChek, _tmpStatusChek, _tmpIsActiveNotClose);
                _result.add(_item);
            }
            // The finally block closes the statement after the list is complete.
            return _result;
        } finally {
            sq.close();
        }
    }

    /**
     * Opcode 11: clears the recipient of the single cheque whose id is argId by setting
     * id_spend_to to 0. Unlike opcode 8, status_chek is left unchanged.
     */
    private Unit clearChekSpendToById(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // The row is chosen by the cheque's own id, not by recipient, so at most the rows with
        // that id are affected.
        SqlStatement sq = tsCon.prepare("UPDATE  chek SET id_spend_to = 0 WHERE id =?");
        try {
            // An id matching no row leaves the table unchanged without an error.
            sq.bindLong(1, argId);

            // One step executes the UPDATE; there are no result rows to read.
            sq.step();

        } finally {
            sq.close();
        }
        return Unit.INSTANCE;
    }

    /**
     * Opcode 12: lists others' cheques (is_my_chek 0) for personal argId with joined names. It
     * selects the same rows as opcode 2 but returns CheckRecord with names instead of
     * ChequeRecord.
     */
    private List<CheckRecord> loadOtherChekListByPersonal(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // The filter matches opcode 2. Unlike opcode 5, it does not exclude rows with an
        // id_factor_forosh.
        String sql = "Select (chek.id) as id_chek , (chek.id_user ) as id_user,(chek.code_arz) as code_arz ,(chek.id_personal ) as id_personal ,(chek.id_topic ) as id_topic, (chek.str_des ) as str_des , (chek.id_bank) as id_bank , (chek.shomre_sayady) as shomre_sayady , (chek.id_spend_to ) as id_spend_to ,(chek.id_factor_kharid ) as id_factor_kharid ,(chek.id_factor_forosh ) as id_factor_forosh ,(chek.date_sar_resid ) as date_sar_resid ,(chek.date_daryaft ) as date_daryaft ,(chek.date_spend ) as date_spend,(chek.date_sabt_chek ) as date_sabt_chek,(chek.date_sabt_spend ) as date_sabt_spend,(chek.date_change_status ) as date_change_status,(chek.amount ) as amount ,(chek.name_own_chek ) as name_own_chek ,(chek.branch ) as branch,(chek.chek_num ) as chek_num ,(chek.account_num ) as account_num ,(chek.tel ) as tel , (chek.is_my_chek ) as is_my_chek , (chek.status_chek ) as status_chek , (chek.is_active_not_close ) as is_active_not_close , (spend.name_personal ) as name_spend_to , (bank.name_bank ) as name_bank , (personal.name_personal ) as name_personal, (topic.str_topic ) as str_topic  From chek  LEFT JOIN personal ON chek.id_personal=personal.id   LEFT JOIN personal as spend ON chek.id_spend_to=spend.id   LEFT JOIN topic ON chek.id_topic=topic.id  LEFT JOIN bank ON chek.id_bank=bank.id  WHERE (id_personal =?) AND (chek.is_my_chek=0) ";

        SqlStatement sq = tsCon.prepare(sql);
        try {
            // The only placeholder is the personal id.
            sq.bindLong(1, this.argId);
            // columns are read by their position in the select list
            int idxIdChek = 0;

            int idxIdUser = 1;

            int idxCodeArz = 2;

            int idxIdPersonal = 3;

            int idxIdTopic = 4;

            int idxStrDes = 5;

            int idxIdBank = 6;

            int idxShomreSayady = 7;

            int idxIdSpendTo = 8;

            int idxIdFactorKharid = 9;

            int idxIdFactorForosh = 10;

            int idxDateSarResid = 11;

            int idxDateDaryaft = 12;

            int idxDateSpend = 13;

            int idxDateSabtChek = 14;

            int idxDateSabtSpend = 15;

            int idxDateChangeStatus = 16;

            int idxAmount = 17;

            int idxNameOwnChek = 18;

            int idxBranch = 19;

            int idxChekNum = 20;

            int idxAccountNum = 21;

            int idxTel = 22;

            int idxIsMyChek = 23;

            int idxStatusChek = 24;

            int idxIsActiveNotClose = 25;

            int idxNameSpendTo = 26;

            int idxNameBank = 27;

            int idxNamePersonal = 28;

            int idxStrTopic = 29;

            // Empty list when nothing matches.
            List<CheckRecord> _result = new ArrayList<CheckRecord>();
            while (sq.step()) {
                CheckRecord _item;

                long _tmpIdChek = sq.getLong(idxIdChek);

                Long _tmpIdUser;
                if (sq.isNull(idxIdUser)) {
                    _tmpIdUser = null;
                } else {
                    _tmpIdUser = sq.getLong(idxIdUser);
                }

                long _tmpCodeArz = sq.getLong(idxCodeArz);

                long _tmpIdPersonal = sq.getLong(idxIdPersonal);

                Long _tmpIdTopic;
                if (sq.isNull(idxIdTopic)) {
                    _tmpIdTopic = null;
                } else {
                    _tmpIdTopic = sq.getLong(idxIdTopic);
                }

                String _tmpStrDes;
                if (sq.isNull(idxStrDes)) {
                    _tmpStrDes = null;
                } else {
                    _tmpStrDes = sq.getText(idxStrDes);
                }

                Long _tmpIdBank;
                if (sq.isNull(idxIdBank)) {
                    _tmpIdBank = null;
                } else {
                    _tmpIdBank = sq.getLong(idxIdBank);
                }

                String _tmpShomreSayady;
                if (sq.isNull(idxShomreSayady)) {
                    _tmpShomreSayady = null;
                } else {
                    _tmpShomreSayady = sq.getText(idxShomreSayady);
                }

                Long _tmpIdSpendTo;
                if (sq.isNull(idxIdSpendTo)) {
                    _tmpIdSpendTo = null;
                } else {
                    _tmpIdSpendTo = sq.getLong(idxIdSpendTo);
                }

                Long _tmpIdFactorKharid;
                if (sq.isNull(idxIdFactorKharid)) {
                    _tmpIdFactorKharid = null;
                } else {
                    _tmpIdFactorKharid = sq.getLong(idxIdFactorKharid);
                }

                Long _tmpIdFactorForosh;
                if (sq.isNull(idxIdFactorForosh)) {
                    _tmpIdFactorForosh = null;
                } else {
                    _tmpIdFactorForosh = sq.getLong(idxIdFactorForosh);
                }

                long _tmpDateSarResid = sq.getLong(idxDateSarResid);

                long _tmpDateDaryaft = sq.getLong(idxDateDaryaft);

                Long _tmpDateSpend;
                if (sq.isNull(idxDateSpend)) {
                    _tmpDateSpend = null;
                } else {
                    _tmpDateSpend = sq.getLong(idxDateSpend);
                }

                long _tmpDateSabtChek = sq.getLong(idxDateSabtChek);

                Long _tmpDateSabtSpend;
                if (sq.isNull(idxDateSabtSpend)) {
                    _tmpDateSabtSpend = null;
                } else {
                    _tmpDateSabtSpend = sq.getLong(idxDateSabtSpend);
                }

                Long _tmpDateChangeStatus;
                if (sq.isNull(idxDateChangeStatus)) {
                    _tmpDateChangeStatus = null;
                } else {
                    _tmpDateChangeStatus = sq.getLong(idxDateChangeStatus);
                }

                double _tmpAmount = sq.getDouble(idxAmount);

                String _tmpNameOwnChek;
                if (sq.isNull(idxNameOwnChek)) {
                    _tmpNameOwnChek = null;
                } else {
                    _tmpNameOwnChek = sq.getText(idxNameOwnChek);
                }

                String _tmpBranch;
                if (sq.isNull(idxBranch)) {
                    _tmpBranch = null;
                } else {
                    _tmpBranch = sq.getText(idxBranch);
                }

                String _tmpChekNum;
                if (sq.isNull(idxChekNum)) {
                    _tmpChekNum = null;
                } else {
                    _tmpChekNum = sq.getText(idxChekNum);
                }

                String _tmpAccountNum;
                if (sq.isNull(idxAccountNum)) {
                    _tmpAccountNum = null;
                } else {
                    _tmpAccountNum = sq.getText(idxAccountNum);
                }

                String _tmpTel;
                if (sq.isNull(idxTel)) {
                    _tmpTel = null;
                } else {
                    _tmpTel = sq.getText(idxTel);
                }

                boolean _tmpIsMyChek;
                int _tmp = (int) (sq.getLong(idxIsMyChek));
                _tmpIsMyChek = _tmp != 0;

                Integer _tmpStatusChek;
                if (sq.isNull(idxStatusChek)) {
                    _tmpStatusChek = null;
                } else {
                    _tmpStatusChek = (int) (sq.getLong(idxStatusChek));
                }

                boolean _tmpIsActiveNotClose;
                int _tmp_1 = (int) (sq.getLong(idxIsActiveNotClose));
                _tmpIsActiveNotClose = _tmp_1 != 0;

                String _tmpNameSpendTo;
                if (sq.isNull(idxNameSpendTo)) {
                    _tmpNameSpendTo = null;
                } else {
                    _tmpNameSpendTo = sq.getText(idxNameSpendTo);
                }

                String _tmpNameBank;
                if (sq.isNull(idxNameBank)) {
                    _tmpNameBank = null;
                } else {
                    _tmpNameBank = sq.getText(idxNameBank);
                }

                String _tmpNamePersonal;
                if (sq.isNull(idxNamePersonal)) {
                    _tmpNamePersonal = null;
                } else {
                    _tmpNamePersonal = sq.getText(idxNamePersonal);
                }

                String _tmpStrTopic;
                if (sq.isNull(idxStrTopic)) {
                    _tmpStrTopic = null;
                } else {
                    _tmpStrTopic = sq.getText(idxStrTopic);
                }

                // Same positional mapping as the other joined cheque readers.
                _item = new CheckRecord(_tmpIdChek, _tmpIdUser, _tmpCodeArz, _tmpIdPersonal, _tmpNamePersonal, _tmpIdSpendTo, _tmpNameSpendTo, _tmpIdTopic, _tmpStrTopic, _tmpStrDes, _tmpIdBank, _tmpNameBank, _tmpIdFactorKharid, _tmpIdFactorForosh, _tmpDateSarResid, _tmpDateDaryaft, _tmpDateSpend, _tmpDateSabtChek, _tmpDateSabtSpend, _tmpDateChangeStatus, _tmpNameOwnChek, _tmpAmount, _tmpBranch, _tmpChekNum, _tmpAccountNum, _tmpShomreSayady, _tmpTel, _tmpIsMyChek, _tmpStatusChek, _tmpIsActiveNotClose);
                _result.add(_item);
            }
            return _result;
        } finally {
            sq.close();
        }
    }

    /**
     * Opcode 13: lists the personal's own cheques (is_my_chek 1) with joined names. It is the
     * joined counterpart of opcode 9.
     */
    private List<CheckRecord> loadMyChekJoinedListByPersonal(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // Differs from the opcode 12 query only in is_my_chek=1.
        String sql = "Select (chek.id) as id_chek , (chek.id_user ) as id_user,(chek.code_arz) as code_arz ,(chek.id_personal ) as id_personal ,(chek.id_topic ) as id_topic, (chek.str_des ) as str_des , (chek.id_bank) as id_bank , (chek.shomre_sayady) as shomre_sayady , (chek.id_spend_to ) as id_spend_to ,(chek.id_factor_kharid ) as id_factor_kharid ,(chek.id_factor_forosh ) as id_factor_forosh ,(chek.date_sar_resid ) as date_sar_resid ,(chek.date_daryaft ) as date_daryaft ,(chek.date_spend ) as date_spend,(chek.date_sabt_chek ) as date_sabt_chek,(chek.date_sabt_spend ) as date_sabt_spend,(chek.date_change_status ) as date_change_status,(chek.amount ) as amount ,(chek.name_own_chek ) as name_own_chek ,(chek.branch ) as branch,(chek.chek_num ) as chek_num ,(chek.account_num ) as account_num ,(chek.tel ) as tel , (chek.is_my_chek ) as is_my_chek , (chek.status_chek ) as status_chek , (chek.is_active_not_close ) as is_active_not_close , (spend.name_personal ) as name_spend_to , (bank.name_bank ) as name_bank , (personal.name_personal ) as name_personal, (topic.str_topic ) as str_topic  From chek  LEFT JOIN personal ON chek.id_personal=personal.id   LEFT JOIN personal as spend ON chek.id_spend_to=spend.id   LEFT JOIN topic ON chek.id_topic=topic.id  LEFT JOIN bank ON chek.id_bank=bank.id  WHERE (id_personal =?) AND (chek.is_my_chek=1) ";

        SqlStatement sq1 = tsCon.prepare(sql);
        try {
            // argId is bound as the personal id.
            sq1.bindLong(1, this.argId);
            // columns are read by their position in the select list
            int idxIdChek = 0;

            int idxIdUser = 1;

            int idxCodeArz = 2;

            int idxIdPersonal = 3;

            int idxIdTopic = 4;

            int idxStrDes = 5;

            int idxIdBank = 6;

            int idxShomreSayady = 7;

            int idxIdSpendTo = 8;

            int idxIdFactorKharid = 9;

            int idxIdFactorForosh = 10;

            int idxDateSarResid = 11;

            int idxDateDaryaft = 12;

            int idxDateSpend = 13;

            int idxDateSabtChek = 14;

            int idxDateSabtSpend = 15;

            int idxDateChangeStatus = 16;

            int idxAmount = 17;

            int idxNameOwnChek = 18;

            int idxBranch = 19;

            int idxChekNum = 20;

            int idxAccountNum = 21;

            int idxTel = 22;

            int idxIsMyChek = 23;

            int idxStatusChek = 24;

            int idxIsActiveNotClose = 25;

            int idxNameSpendTo = 26;

            int idxNameBank = 27;

            int idxNamePersonal = 28;

            int idxStrTopic = 29;

            // Starts empty, so no own cheques give an empty list.
            List<CheckRecord> _result = new ArrayList<CheckRecord>();
            while (sq1.step()) {
                CheckRecord _item;

                long _tmpIdChek = sq1.getLong(idxIdChek);

                Long _tmpIdUser;
                if (sq1.isNull(idxIdUser)) {
                    _tmpIdUser = null;
                } else {
                    _tmpIdUser = sq1.getLong(idxIdUser);
                }

                long _tmpCodeArz = sq1.getLong(idxCodeArz);

                long _tmpIdPersonal = sq1.getLong(idxIdPersonal);

                Long _tmpIdTopic;
                if (sq1.isNull(idxIdTopic)) {
                    _tmpIdTopic = null;
                } else {
                    _tmpIdTopic = sq1.getLong(idxIdTopic);
                }

                String _tmpStrDes;
                if (sq1.isNull(idxStrDes)) {
                    _tmpStrDes = null;
                } else {
                    _tmpStrDes = sq1.getText(idxStrDes);
                }

                Long _tmpIdBank;
                if (sq1.isNull(idxIdBank)) {
                    _tmpIdBank = null;
                } else {
                    _tmpIdBank = sq1.getLong(idxIdBank);
                }

                String _tmpShomreSayady;
                if (sq1.isNull(idxShomreSayady)) {
                    _tmpShomreSayady = null;
                } else {
                    _tmpShomreSayady = sq1.getText(idxShomreSayady);
                }

                Long _tmpIdSpendTo;
                if (sq1.isNull(idxIdSpendTo)) {
                    _tmpIdSpendTo = null;
                } else {
                    _tmpIdSpendTo = sq1.getLong(idxIdSpendTo);
                }

                Long _tmpIdFactorKharid;
                if (sq1.isNull(idxIdFactorKharid)) {
                    _tmpIdFactorKharid = null;
                } else {
                    _tmpIdFactorKharid = sq1.getLong(idxIdFactorKharid);
                }

                Long _tmpIdFactorForosh;
                if (sq1.isNull(idxIdFactorForosh)) {
                    _tmpIdFactorForosh = null;
                } else {
                    _tmpIdFactorForosh = sq1.getLong(idxIdFactorForosh);
                }

                long _tmpDateSarResid = sq1.getLong(idxDateSarResid);

                long _tmpDateDaryaft = sq1.getLong(idxDateDaryaft);

                Long _tmpDateSpend;
                if (sq1.isNull(idxDateSpend)) {
                    _tmpDateSpend = null;
                } else {
                    _tmpDateSpend = sq1.getLong(idxDateSpend);
                }

                long _tmpDateSabtChek = sq1.getLong(idxDateSabtChek);

                Long _tmpDateSabtSpend;
                if (sq1.isNull(idxDateSabtSpend)) {
                    _tmpDateSabtSpend = null;
                } else {
                    _tmpDateSabtSpend = sq1.getLong(idxDateSabtSpend);
                }

                Long _tmpDateChangeStatus;
                if (sq1.isNull(idxDateChangeStatus)) {
                    _tmpDateChangeStatus = null;
                } else {
                    _tmpDateChangeStatus = sq1.getLong(idxDateChangeStatus);
                }

                double _tmpAmount = sq1.getDouble(idxAmount);

                String _tmpNameOwnChek;
                if (sq1.isNull(idxNameOwnChek)) {
                    _tmpNameOwnChek = null;
                } else {
                    _tmpNameOwnChek = sq1.getText(idxNameOwnChek);
                }

                String _tmpBranch;
                if (sq1.isNull(idxBranch)) {
                    _tmpBranch = null;
                } else {
                    _tmpBranch = sq1.getText(idxBranch);
                }

                String _tmpChekNum;
                if (sq1.isNull(idxChekNum)) {
                    _tmpChekNum = null;
                } else {
                    _tmpChekNum = sq1.getText(idxChekNum);
                }

                String _tmpAccountNum;
                if (sq1.isNull(idxAccountNum)) {
                    _tmpAccountNum = null;
                } else {
                    _tmpAccountNum = sq1.getText(idxAccountNum);
                }

                String _tmpTel;
                if (sq1.isNull(idxTel)) {
                    _tmpTel = null;
                } else {
                    _tmpTel = sq1.getText(idxTel);
                }

                boolean _tmpIsMyChek;
                int _tmp = (int) (sq1.getLong(idxIsMyChek));
                _tmpIsMyChek = _tmp != 0;

                Integer _tmpStatusChek;
                if (sq1.isNull(idxStatusChek)) {
                    _tmpStatusChek = null;
                } else {
                    _tmpStatusChek = (int) (sq1.getLong(idxStatusChek));
                }

                boolean _tmpIsActiveNotClose;
                int _tmp_1 = (int) (sq1.getLong(idxIsActiveNotClose));
                _tmpIsActiveNotClose = _tmp_1 != 0;

                String _tmpNameSpendTo;
                if (sq1.isNull(idxNameSpendTo)) {
                    _tmpNameSpendTo = null;
                } else {
                    _tmpNameSpendTo = sq1.getText(idxNameSpendTo);
                }

                String _tmpNameBank;
                if (sq1.isNull(idxNameBank)) {
                    _tmpNameBank = null;
                } else {
                    _tmpNameBank = sq1.getText(idxNameBank);
                }

                String _tmpNamePersonal;
                if (sq1.isNull(idxNamePersonal)) {
                    _tmpNamePersonal = null;
                } else {
                    _tmpNamePersonal = sq1.getText(idxNamePersonal);
                }

                String _tmpStrTopic;
                if (sq1.isNull(idxStrTopic)) {
                    _tmpStrTopic = null;
                } else {
                    _tmpStrTopic = sq1.getText(idxStrTopic);
                }

                // Each row becomes one CheckRecord in the shared argument order.
                _item = new CheckRecord(_tmpIdChek, _tmpIdUser, _tmpCodeArz, _tmpIdPersonal, _tmpNamePersonal, _tmpIdSpendTo, _tmpNameSpendTo, _tmpIdTopic, _tmpStrTopic, _tmpStrDes, _tmpIdBank, _tmpNameBank, _tmpIdFactorKharid, _tmpIdFactorForosh, _tmpDateSarResid, _tmpDateDaryaft, _tmpDateSpend, _tmpDateSabtChek, _tmpDateSabtSpend, _tmpDateChangeStatus, _tmpNameOwnChek, _tmpAmount, _tmpBranch, _tmpChekNum, _tmpAccountNum, _tmpShomreSayady, _tmpTel, _tmpIsMyChek, _tmpStatusChek, _tmpIsActiveNotClose);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed whether the loop finished or a read threw.
            sq1.close();
        }


    }

    /**
     * Opcode 14: lists every factor_return row whose id_personal equals argId as FactorReturn
     * objects, resolving columns by name.
     */
    private List<FactorReturn> loadFactorReturnsByPersonal(Object connection) throws Exception {

        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // SELECT * is filtered only by personal, with no ordering.
        String sq = "Select * From factor_return WHERE (factor_return.id_personal =?)";
        SqlStatement sm = tsCon.prepare(sq);
        try {
            // argId is bound as the personal id.
            sm.bindLong(1, argId);
            // Name lookups keep the mapping independent of the table's column order.
            int idxIdUser = StatementColumns.indexOf(sm, "id_user");

            int idxIdFactorReference = StatementColumns.indexOf(sm, "id_factor_reference");

            int idxCodeArz = StatementColumns.indexOf(sm, "code_arz");

            int idxDateFact = StatementColumns.indexOf(sm, "date_fact");

            int idxDateSabt = StatementColumns.indexOf(sm, "date_sabt");

            int idxTypeFact = StatementColumns.indexOf(sm, "type_fact");

            int idxStatusFact = StatementColumns.indexOf(sm, "status_fact");

            int idxIdVisitor = StatementColumns.indexOf(sm, "id_visitor");

            int idxIdPersonal = StatementColumns.indexOf(sm, "id_personal");

            int idxIdTopic = StatementColumns.indexOf(sm, "id_topic");

            int idxStrDes = StatementColumns.indexOf(sm, "str_des");

            int idxAmountRiz = StatementColumns.indexOf(sm, "amount_riz");

            int idxTotal = StatementColumns.indexOf(sm, "total");

            int idxSayerAmount = StatementColumns.indexOf(sm, "sayer_amount");

            int idxSayerOnvan = StatementColumns.indexOf(sm, "sayer_onvan");

            int idxIsDarsadSayer = StatementColumns.indexOf(sm, "is_darsad_sayer");

            int idxDarsadSayer = StatementColumns.indexOf(sm, "darsad_sayer");

            int idxSerialNum = StatementColumns.indexOf(sm, "serial_num");

            int idxTaxAmount = StatementColumns.indexOf(sm, "tax_amount");

            int idxTaxDarsad = StatementColumns.indexOf(sm, "tax_darsad");

            int idxTaxBeforeSayer = StatementColumns.indexOf(sm, "tax_before_sayer");

            int idxTaxBeforeOff = StatementColumns.indexOf(sm, "tax_before_off");

            int idxIsDarsadOff = StatementColumns.indexOf(sm, "is_darsad_off");

            int idxDarsadOff = StatementColumns.indexOf(sm, "darsad_off");

            int idxAmountOff = StatementColumns.indexOf(sm, "amount_off");

            int idxRndLog = StatementColumns.indexOf(sm, "rnd_log");

            // The primary key is looked up by name and stored after construction.
            int idxId = StatementColumns.indexOf(sm, "id");

            // An empty list is the result for a personal with no returns.
            List<FactorReturn> _result = new ArrayList<FactorReturn>();
            while (sm.step()) {
                FactorReturn _item;

                // Most numeric columns, the id ones included, are read straight into primitives
                // without NULL checks; only str_des is null-checked in this method.
                long _tmpIdUser = sm.getLong(idxIdUser);

                long _tmpIdFactorReference = sm.getLong(idxIdFactorReference);

                long _tmpCodeArz = sm.getLong(idxCodeArz);

                long _tmpDateFact = sm.getLong(idxDateFact);

                long _tmpDateSabt = sm.getLong(idxDateSabt);

                // type_fact and status_fact are narrowed from long to int, keeping the low 32
                // bits.
                int _tmpTypeFact = (int) (sm.getLong(idxTypeFact));

                int _tmpStatusFact = (int) (sm.getLong(idxStatusFact));

                long _tmpIdVisitor = sm.getLong(idxIdVisitor);

                long _tmpIdPersonal = sm.getLong(idxIdPersonal);

                long _tmpIdTopic = sm.getLong(idxIdTopic);

                String _tmpStrDes;
                if (sm.isNull(idxStrDes)) {
                    _tmpStrDes = null;
                } else {
                    _tmpStrDes = sm.getText(idxStrDes);
                }

                double _tmpAmountRiz = sm.getDouble(idxAmountRiz);

                double _tmpTotal = sm.getDouble(idxTotal);

                double _tmpSayerAmount = sm.getDouble(idxSayerAmount);

                // sayer_onvan is read as text without an isNull check here, while the joined
                // variants (opcodes 16 and 17) null-check it.
                String _tmpSayerOnvan = sm.getText(idxSayerOnvan);

                boolean _tmpIsDarsadSayer;
                // is_darsad_sayer is turned into a boolean by comparing with 0; any nonzero value
                // is true.
                int _tmp = (int) (sm.getLong(idxIsDarsadSayer));
                _tmpIsDarsadSayer = _tmp != 0;

                double _tmpDarsadSayer = sm.getDouble(idxDarsadSayer);

                long _tmpSerialNum = sm.getLong(idxSerialNum);

                double _tmpTaxAmount = sm.getDouble(idxTaxAmount);

                double _tmpTaxDarsad = sm.getDouble(idxTaxDarsad);

                boolean _tmpTaxBeforeSayer;
                int _tmp_1 = (int) (sm.getLong(idxTaxBeforeSayer));
                _tmpTaxBeforeSayer = _tmp_1 != 0;

                boolean _tmpTaxBeforeTakhfif;
                // The tax_before_off column supplies the boolean passed in the constructor's
                // twenty-second position. Its variable names differ from the column names, so
                // match by column when editing.
                int _tmp_2 = (int) (sm.getLong(idxTaxBeforeOff));
                _tmpTaxBeforeTakhfif = _tmp_2 != 0;

                boolean _tmpIsDarsadTakhfif;
                int _tmp_3 = (int) (sm.getLong(idxIsDarsadOff));
                _tmpIsDarsadTakhfif = _tmp_3 != 0;

                double _tmpDarsadTakhfif = sm.getDouble(idxDarsadOff);

                double _tmpAmountTakhfif = sm.getDouble(idxAmountOff);

                // rnd_log is also read without a null check in this method.
                String _tmpRndLog = sm.getText(idxRndLog);

                // 26 positional arguments. Several neighbours share a type (doubles such as
                // amountRiz, total and sayerAmount), so a reordering mistake would compile.
                _item = new FactorReturn(_tmpIdUser, _tmpIdFactorReference, _tmpCodeArz, _tmpDateFact, _tmpDateSabt, _tmpTypeFact, _tmpStatusFact, _tmpIdVisitor, _tmpIdPersonal, _tmpIdTopic, _tmpStrDes, _tmpAmountRiz, _tmpTotal, _tmpSayerAmount, _tmpSayerOnvan, _tmpIsDarsadSayer, _tmpDarsadSayer, _tmpSerialNum, _tmpTaxAmount, _tmpTaxDarsad, _tmpTaxBeforeSayer, _tmpTaxBeforeTakhfif, _tmpIsDarsadTakhfif, _tmpDarsadTakhfif, _tmpAmountTakhfif, _tmpRndLog);
                // The id column is stored in pendingId; NULL leaves it null.
                if (sm.isNull(idxId)) {
                    _item.pendingId = null;
                } else {
                    _item.pendingId = sm.getLong(idxId);
                }
                _result.add(_item);
            }
            // Returns all returns for the personal in database order.
            return _result;
        } finally {
            sm.close();
        }
    }

    /**
     * Opcode 15: reads one factor_return row by id with the same column rules as opcode 14,
     * returning null when absent.
     */
    private FactorReturn loadFactorReturnById(Object connection) throws Exception {

        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // No LIMIT; only the first matching row is used.
        String sq = "SELECT * FROM factor_return WHERE id=?";
        SqlStatement sm = tsCon.prepare(sq);
        try {
            sm.bindLong(1, argId);
            int idxIdUser = StatementColumns.indexOf(sm, "id_user");

            int idxIdFactorReference = StatementColumns.indexOf(sm, "id_factor_reference");

            int idxCodeArz = StatementColumns.indexOf(sm, "code_arz");

            int idxDateFact = StatementColumns.indexOf(sm, "date_fact");

            int idxDateSabt = StatementColumns.indexOf(sm, "date_sabt");

            int idxTypeFact = StatementColumns.indexOf(sm, "type_fact");

            int idxStatusFact = StatementColumns.indexOf(sm, "status_fact");

            int idxIdVisitor = StatementColumns.indexOf(sm, "id_visitor");

            int idxIdPersonal = StatementColumns.indexOf(sm, "id_personal");

            int idxIdTopic = StatementColumns.indexOf(sm, "id_topic");

            int idxStrDes = StatementColumns.indexOf(sm, "str_des");

            int idxAmountRiz = StatementColumns.indexOf(sm, "amount_riz");

            int idxTotal = StatementColumns.indexOf(sm, "total");

            int idxSayerAmount = StatementColumns.indexOf(sm, "sayer_amount");

            int idxSayerOnvan = StatementColumns.indexOf(sm, "sayer_onvan");

            int idxIsDarsadSayer = StatementColumns.indexOf(sm, "is_darsad_sayer");

            int idxDarsadSayer = StatementColumns.indexOf(sm, "darsad_sayer");

            int idxSerialNum = StatementColumns.indexOf(sm, "serial_num");

            int idxTaxAmount = StatementColumns.indexOf(sm, "tax_amount");

            int idxTaxDarsad = StatementColumns.indexOf(sm, "tax_darsad");

            int idxTaxBeforeSayer = StatementColumns.indexOf(sm, "tax_before_sayer");

            int idxTaxBeforeOff = StatementColumns.indexOf(sm, "tax_before_off");

            int idxIsDarsadOff = StatementColumns.indexOf(sm, "is_darsad_off");

            int idxDarsadOff = StatementColumns.indexOf(sm, "darsad_off");

            int idxAmountOff = StatementColumns.indexOf(sm, "amount_off");

            int idxRndLog = StatementColumns.indexOf(sm, "rnd_log");

            int idxId = StatementColumns.indexOf(sm, "id");

            // Assigned on both branches below.
            FactorReturn _result;

            // A single step; false means the id is unknown.
            if(sm.step()){
                long _tmpIdUser = sm.getLong(idxIdUser);

                long _tmpIdFactorReference = sm.getLong(idxIdFactorReference);

                long _tmpCodeArz = sm.getLong(idxCodeArz);

                long _tmpDateFact = sm.getLong(idxDateFact);

                long _tmpDateSabt = sm.getLong(idxDateSabt);

                int _tmpTypeFact = (int) (sm.getLong(idxTypeFact));

                int _tmpStatusFact = (int) (sm.getLong(idxStatusFact));

                long _tmpIdVisitor = sm.getLong(idxIdVisitor);

                long _tmpIdPersonal = sm.getLong(idxIdPersonal);

                long _tmpIdTopic = sm.getLong(idxIdTopic);

                String _tmpStrDes;
                if (sm.isNull(idxStrDes)) {
                    _tmpStrDes = null;
                } else {
                    _tmpStrDes = sm.getText(idxStrDes);
                }

                double _tmpAmountRiz = sm.getDouble(idxAmountRiz);

                double _tmpTotal = sm.getDouble(idxTotal);

                double _tmpSayerAmount = sm.getDouble(idxSayerAmount);

                String _tmpSayerOnvan = sm.getText(idxSayerOnvan);

                boolean _tmpIsDarsadSayer;
                int _tmp = (int) (sm.getLong(idxIsDarsadSayer));
                _tmpIsDarsadSayer = _tmp != 0;

                double _tmpDarsadSayer = sm.getDouble(idxDarsadSayer);

                long _tmpSerialNum = sm.getLong(idxSerialNum);

                double _tmpTaxAmount = sm.getDouble(idxTaxAmount);

                double _tmpTaxDarsad = sm.getDouble(idxTaxDarsad);

                boolean _tmpTaxBeforeSayer;
                int _tmp_1 = (int) (sm.getLong(idxTaxBeforeSayer));
                _tmpTaxBeforeSayer = _tmp_1 != 0;

                boolean _tmpTaxBeforeTakhfif;
                int _tmp_2 = (int) (sm.getLong(idxTaxBeforeOff));
                _tmpTaxBeforeTakhfif = _tmp_2 != 0;

                boolean _tmpIsDarsadTakhfif;
                int _tmp_3 = (int) (sm.getLong(idxIsDarsadOff));
                _tmpIsDarsadTakhfif = _tmp_3 != 0;

                double _tmpDarsadTakhfif = sm.getDouble(idxDarsadOff);

                double _tmpAmountTakhfif = sm.getDouble(idxAmountOff);

                String _tmpRndLog = sm.getText(idxRndLog);

                // Same constructor order as the list loader for factor_return.
                _result = new FactorReturn(_tmpIdUser, _tmpIdFactorReference, _tmpCodeArz, _tmpDateFact, _tmpDateSabt, _tmpTypeFact, _tmpStatusFact, _tmpIdVisitor, _tmpIdPersonal, _tmpIdTopic, _tmpStrDes, _tmpAmountRiz, _tmpTotal, _tmpSayerAmount, _tmpSayerOnvan, _tmpIsDarsadSayer, _tmpDarsadSayer, _tmpSerialNum, _tmpTaxAmount, _tmpTaxDarsad, _tmpTaxBeforeSayer, _tmpTaxBeforeTakhfif, _tmpIsDarsadTakhfif, _tmpDarsadTakhfif, _tmpAmountTakhfif, _tmpRndLog);
                if (sm.isNull(idxId)) {
                    _result.pendingId = null;
                } else {
                    _result.pendingId = sm.getLong(idxId);
                }
            }else{
                // An absent row produces null rather than an exception.
                _result = null;
            }

            return _result;
        } finally {
            sm.close();
        }
    }
    /**
     * Opcode 16: reads one factor_return by id, joined with visitor, topic and personal to pick up
     * their names, producing a FactorRecord2 or null.
     */
    private FactorRecord2 loadFactorReturnJoinedById(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // Each column is aliased and listed in a fixed order of 30 positions, 0 to 29, which the
        // reads below depend on. LEFT JOINs keep the return even if the visitor, topic or personal
        // row is missing, leaving that name NULL.
        String sql = "SELECT  (factor_return.id) as id_factor_return " +
                ",(factor_return.id_factor_reference) as id_factor_reference " +
                ",(factor_return.id_user) as id_user " +
                ",(factor_return.code_arz) as code_arz " +
                ",(factor_return.status_fact) as status_fact " +
                ",(factor_return.id_topic) as id_topic " +
                ",(topic.str_topic) as str_topic " +
                ",(factor_return.str_des) as str_des " +
                ",(factor_return.id_visitor) as id_visitor " +
                ",(factor_return.id_personal) as id_personal " +
                ",(personal.name_personal) as name_personal " +
                ",(factor_return.amount_riz) as amount_riz " +
                ",(factor_return.total) as total " +
                ",(factor_return.sayer_amount) as sayer_amount " +
                ",(factor_return.sayer_onvan) as sayer_onvan " +
                ",(factor_return.is_darsad_sayer) as is_darsad_sayer " +
                ",(factor_return.darsad_sayer) as darsad_sayer " +
                ",(factor_return.serial_num) as serial_num " +
                ",(factor_return.date_fact) as date_fact " +
                ",(factor_return.date_sabt) as date_sabt " +
                ",(factor_return.type_fact) as type_fact " +
                ",(factor_return.tax_amount) as tax_amount " +
                ",(factor_return.tax_darsad) as tax_darsad " +
                ",(factor_return.tax_before_sayer) as tax_before_sayer " +
                ",(factor_return.tax_before_off) as tax_before_off " +
                ",(factor_return.is_darsad_off) as is_darsad_off " +
                ",(factor_return.darsad_off) as darsad_off " +
                ",(factor_return.amount_off) as amount_off " +
                ",(factor_return.rnd_log) as rnd_log " +
                ",(visitor.name_visitor) as name_visitor " +
                "  FROM factor_return " +
                " LEFT JOIN visitor ON factor_return.id_visitor=visitor.id " +
                "  LEFT JOIN topic ON factor_return.id_topic=topic.id " +
                "  LEFT JOIN personal ON factor_return.id_personal=personal.id " +
                " WHERE factor_return.id =? ;";

        SqlStatement sq = tsCon.prepare(sql);
        try {
            // The WHERE clause qualifies the id as factor_return.id, so the filter is tied to that
            // table.
            sq.bindLong(1, this.argId);

            FactorRecord2 _result;

            // Only one row is read; the id is expected to match at most one.
            if (sq.step()) {
                // Positions follow the select list: 0 is the return's id, 1 id_factor_reference, 2
                // id_user, 3 code_arz, 4 status_fact and 5 id_topic.
                long _tmpIdFactor = sq.getLong(0);
                long _tmpIdFactorReference = sq.getLong(1);
                long _tmpIdUser = sq.getLong(2);
                long _tmpCodeArz = sq.getLong(3);
                // status_fact is narrowed to int; high bits beyond 32 are dropped.
                int _tmpStatusFact = (int) sq.getLong(4);

                long _tmpIdTopic = sq.getLong(5);

                String _tmpStrTopic;
                // Position 6 is the joined topic name, null when no topic row matched.
                if (sq.isNull(6)) {
                    _tmpStrTopic = null;
                } else {
                    _tmpStrTopic = sq.getText(6);
                }

                String _tmpStrDes;
                if (sq.isNull(7)) {
                    _tmpStrDes = null;
                } else {
                    _tmpStrDes = sq.getText(7);
                }

                long _tmpIdVisitor = sq.getLong(8);

                long _tmpIdPersonal = sq.getLong(9);

                String _tmpNamePersonal;
                if (sq.isNull(10)) {
                    _tmpNamePersonal = null;
                } else {
                    _tmpNamePersonal = sq.getText(10);
                }

                // Positions 11 to 13 are amount_riz, total and sayer_amount, read as doubles
                // without NULL checks.
                double _tmpAmountRiz = sq.getDouble(11);
                double _tmpTotal = sq.getDouble(12);
                double _tmpSayerAmount = sq.getDouble(13);

                String _tmpSayerOnvan;
                // Here sayer_onvan at position 14 is null-checked, unlike in the SELECT * loaders
                // for factor_return.
                if (sq.isNull(14)) {
                    _tmpSayerOnvan = null;
                } else {
                    _tmpSayerOnvan = sq.getText(14);
                }

                boolean _tmpIsDarsadSayer;
                // Positions 15, 23, 24 and 25 hold flags; each becomes a boolean by comparing with
                // 0.
                int _tmp = (int) sq.getLong(15);
                _tmpIsDarsadSayer = _tmp != 0;
                double _tmpDarsadSayer = sq.getDouble(16);

                long _tmpSerialNum = sq.getLong(17);

                long _tmpDateFact = sq.getLong(18);

                long _tmpDateSabt = sq.getLong(19);

                int _tmpTypeFact = (int) sq.getLong(20);
                double _tmpTaxAmount = sq.getDouble(21);
                double _tmpTaxDarsad = sq.getDouble(22);

                boolean _tmpTaxBeforeSayer;
                int _tmp_1 = (int) sq.getLong(23);
                _tmpTaxBeforeSayer = _tmp_1 != 0;

                boolean _tmpTaxBeforeTakhfif;
                int _tmp_2 = (int) sq.getLong(24);
                _tmpTaxBeforeTakhfif = _tmp_2 != 0;

                boolean _tmpIsDarsadTakhfif;
                int _tmp_3 = (int) sq.getLong(25);
                _tmpIsDarsadTakhfif = _tmp_3 != 0;

                double _tmpDarsadTakhfif = sq.getDouble(26);
                double _tmpAmountTakhfif = sq.getDouble(27);

                String _tmpRndLog;
                // Position 28 is rnd_log, and position 29, the last one, is the visitor's name
                // from the join.
                if (sq.isNull(28)) {
                    _tmpRndLog = null;
                } else {
                    _tmpRndLog = sq.getText(28);
                }

                String _tmpNameVisitor;
                if (sq.isNull(29)) {
                    _tmpNameVisitor = null;
                } else {
                    _tmpNameVisitor = sq.getText(29);
                }

                // FactorRecord2 takes 31 arguments. The seventh is passed as null because this
                // query has no column for it. The order also differs from the select list:
                // statusFact comes second and idFactorReference third.
                _result = new FactorRecord2(_tmpIdFactor, _tmpStatusFact, _tmpIdFactorReference, _tmpIdUser, _tmpCodeArz,
                        _tmpIdTopic, null, _tmpStrTopic, _tmpStrDes, _tmpIdVisitor, _tmpNameVisitor, _tmpIdPersonal, _tmpNamePersonal,
                        _tmpAmountRiz, _tmpTotal, _tmpSayerAmount, _tmpSayerOnvan, _tmpIsDarsadSayer, _tmpDarsadSayer, _tmpSerialNum,
                        _tmpDateFact, _tmpDateSabt, _tmpTypeFact, _tmpTaxAmount, _tmpTaxDarsad, _tmpTaxBeforeSayer, _tmpTaxBeforeTakhfif, _tmpIsDarsadTakhfif,
                        _tmpDarsadTakhfif, _tmpAmountTakhfif, _tmpRndLog);
            } else {
                // An unknown id yields null.
                _result = null;
            }

            return _result;
        } finally {
            sq.close();
        }
    }

    /**
     * Opcode 17: lists every factor_return for personal argId, joined with visitor, topic and
     * personal names, as FactorRecord2 items.
     */
    private List<FactorRecord2> loadFactorReturnJoinedByPersonal(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // Same 30-column select list as opcode 16; only the WHERE clause changes to filter by
        // factor_return.id_personal. Both queries and their position-based reads must be kept in
        // step.
        String sql = "SELECT  (factor_return.id) as id_factor_return " +
                ",(factor_return.id_factor_reference) as id_factor_reference " +
                ",(factor_return.id_user) as id_user " +
                ",(factor_return.code_arz) as code_arz " +
                ",(factor_return.status_fact) as status_fact " +
                ",(factor_return.id_topic) as id_topic " +
                ",(topic.str_topic) as str_topic " +
                ",(factor_return.str_des) as str_des " +
                ",(factor_return.id_visitor) as id_visitor " +
                ",(factor_return.id_personal) as id_personal " +
                ",(personal.name_personal) as name_personal " +
                ",(factor_return.amount_riz) as amount_riz " +
                ",(factor_return.total) as total " +
                ",(factor_return.sayer_amount) as sayer_amount " +
                ",(factor_return.sayer_onvan) as sayer_onvan " +
                ",(factor_return.is_darsad_sayer) as is_darsad_sayer " +
                ",(factor_return.darsad_sayer) as darsad_sayer " +
                ",(factor_return.serial_num) as serial_num " +
                ",(factor_return.date_fact) as date_fact " +
                ",(factor_return.date_sabt) as date_sabt " +
                ",(factor_return.type_fact) as type_fact " +
                ",(factor_return.tax_amount) as tax_amount " +
                ",(factor_return.tax_darsad) as tax_darsad " +
                ",(factor_return.tax_before_sayer) as tax_before_sayer " +
                ",(factor_return.tax_before_off) as tax_before_off " +
                ",(factor_return.is_darsad_off) as is_darsad_off " +
                ",(factor_return.darsad_off) as darsad_off " +
                ",(factor_return.amount_off) as amount_off " +
                ",(factor_return.rnd_log) as rnd_log " +
                ",(visitor.name_visitor) as name_visitor " +
                "  FROM factor_return " +
                " LEFT JOIN visitor ON factor_return.id_visitor=visitor.id " +
                "  LEFT JOIN topic ON factor_return.id_topic=topic.id " +
                "  LEFT JOIN personal ON factor_return.id_personal=personal.id " +
                " WHERE (factor_return.id_personal =?)";

        SqlStatement sq = tsCon.prepare(sql);
        try {
            sq.bindLong(1, this.argId);

            // The list is empty when the personal has no returns.
            List<FactorRecord2> _result = new ArrayList<>();
            // Every row is mapped with the fixed positions 0 to 29.
            while (sq.step()) {
                FactorRecord2 _item;
                long _tmpIdFactor = sq.getLong(0);
                long _tmpIdFactorReference = sq.getLong(1);
                long _tmpIdUser = sq.getLong(2);
                long _tmpCodeArz = sq.getLong(3);
                int _tmpStatusFact = (int) sq.getLong(4);
                long _tmpIdTopic = sq.getLong(5);

                String _tmpStrTopic;
                if (sq.isNull(6)) {
                    _tmpStrTopic = null;
                } else {
                    _tmpStrTopic = sq.getText(6);
                }

                String _tmpStrDes;
                if (sq.isNull(7)) {
                    _tmpStrDes = null;
                } else {
                    _tmpStrDes = sq.getText(7);
                }

                long _tmpIdVisitor = sq.getLong(8);

                long _tmpIdPersonal = sq.getLong(9);

                String _tmpNamePersonal;
                if (sq.isNull(10)) {
                    _tmpNamePersonal = null;
                } else {
                    _tmpNamePersonal = sq.getText(10);
                }

                double _tmpAmountRiz = sq.getDouble(11);
                double _tmpTotal = sq.getDouble(12);
                double _tmpSayerAmount = sq.getDouble(13);

                String _tmpSayerOnvan;
                if (sq.isNull(14)) {
                    _tmpSayerOnvan = null;
                } else {
                    _tmpSayerOnvan = sq.getText(14);
                }

                boolean _tmpIsDarsadSayer;
                int _tmp = (int) sq.getLong(15);
                _tmpIsDarsadSayer = _tmp != 0;
                double _tmpDarsadSayer = sq.getDouble(16);
                long _tmpSerialNum = sq.getLong(17);
                long _tmpDateFact = sq.getLong(18);
                long _tmpDateSabt = sq.getLong(19);
                int _tmpTypeFact = (int) sq.getLong(20);
                double _tmpTaxAmount = sq.getDouble(21);
                double _tmpTaxDarsad = sq.getDouble(22);

                boolean _tmpTaxBeforeSayer;
                int _tmp_1 = (int) sq.getLong(23);
                _tmpTaxBeforeSayer = _tmp_1 != 0;

                boolean _tmpTaxBeforeTakhfif;
                int _tmp_2 = (int) sq.getLong(24);
                _tmpTaxBeforeTakhfif = _tmp_2 != 0;

                boolean _tmpIsDarsadTakhfif;
                int _tmp_3 = (int) sq.getLong(25);
                _tmpIsDarsadTakhfif = _tmp_3 != 0;

                double _tmpDarsadTakhfif = sq.getDouble(26);
                double _tmpAmountTakhfif = sq.getDouble(27);

                String _tmpRndLog;
                if (sq.isNull(28)) {
                    _tmpRndLog = null;
                } else {
                    _tmpRndLog = sq.getText(28);
                }

                String _tmpNameVisitor;
                if (sq.isNull(29)) {
                    _tmpNameVisitor = null;
                } else {
                    _tmpNameVisitor = sq.getText(29);
                }

                // Same argument order as opcode 16, including the null in the seventh position.
                _item = new FactorRecord2(_tmpIdFactor, _tmpStatusFact, _tmpIdFactorReference, _tmpIdUser, _tmpCodeArz, _tmpIdTopic, null, _tmpStrTopic, _tmpStrDes, _tmpIdVisitor, _tmpNameVisitor, _tmpIdPersonal, _tmpNamePersonal, _tmpAmountRiz, _tmpTotal, _tmpSayerAmount, _tmpSayerOnvan, _tmpIsDarsadSayer, _tmpDarsadSayer, _tmpSerialNum, _tmpDateFact, _tmpDateSabt, _tmpTypeFact, _tmpTaxAmount, _tmpTaxDarsad, _tmpTaxBeforeSayer, _tmpTaxBeforeTakhfif, _tmpIsDarsadTakhfif, _tmpDarsadTakhfif, _tmpAmountTakhfif, _tmpRndLog);
                _result.add(_item);
            }
            // Returned in database order, since the query has no ORDER BY.
            return _result;
        } finally {
            sq.close();
        }
    }

    /**
     * Opcode 18: lists factor rows for personal argId as FactorRecord objects, with columns
     * resolved by name.
     */
    private List<FactorRecord> loadFactorListByPersonal(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // factor has a name_agent column that factor_return does not, so this mapping differs from
        // opcode 14 in that one field.
        String qStr = "Select * From factor WHERE (factor.id_personal =?)";
        SqlStatement sq = tsCon.prepare(qStr);
        try {
            sq.bindLong(1, argId);

            // Indices are looked up once before the loop.
            int idxIdUser = StatementColumns.indexOf(sq, "id_user");

            int idxCodeArz = StatementColumns.indexOf(sq, "code_arz");

            int idxDateFact = StatementColumns.indexOf(sq, "date_fact");

            int idxDateSabt = StatementColumns.indexOf(sq, "date_sabt");

            int idxTypeFact = StatementColumns.indexOf(sq, "type_fact");

            int idxStatusFact = StatementColumns.indexOf(sq, "status_fact");

            int idxIdVisitor = StatementColumns.indexOf(sq, "id_visitor");

            int idxNameAgent = StatementColumns.indexOf(sq, "name_agent");

            int idxIdPersonal = StatementColumns.indexOf(sq, "id_personal");

            int idxIdTopic = StatementColumns.indexOf(sq, "id_topic");

            int idxStrDes = StatementColumns.indexOf(sq, "str_des");

            int idxAmountRiz = StatementColumns.indexOf(sq, "amount_riz");

            int idxTotal = StatementColumns.indexOf(sq, "total");

            int idxSayerAmount = StatementColumns.indexOf(sq, "sayer_amount");

            int idxSayerOnvan = StatementColumns.indexOf(sq, "sayer_onvan");

            int idxIsDarsadSayer = StatementColumns.indexOf(sq, "is_darsad_sayer");

            int idxDarsadSayer = StatementColumns.indexOf(sq, "darsad_sayer");

            int idxSerialNum = StatementColumns.indexOf(sq, "serial_num");

            int idxTaxAmount = StatementColumns.indexOf(sq, "tax_amount");

            int idxTaxDarsad = StatementColumns.indexOf(sq, "tax_darsad");

            int idxTaxBeforeSayer = StatementColumns.indexOf(sq, "tax_before_sayer");

            int idxTaxBeforeOff = StatementColumns.indexOf(sq, "tax_before_off");

            int idxIsDarsadOff = StatementColumns.indexOf(sq, "is_darsad_off");

            int idxDarsadOff = StatementColumns.indexOf(sq, "darsad_off");

            int idxAmountOff = StatementColumns.indexOf(sq, "amount_off");

            int idxRndLog = StatementColumns.indexOf(sq, "rnd_log");

            int idxId = StatementColumns.indexOf(sq, "id");

            List<FactorRecord> _result = new ArrayList<FactorRecord>();
            while (sq.step()) {
                FactorRecord _item;

                long _tmpIdUser = sq.getLong(idxIdUser);

                long _tmpCodeArz = sq.getLong(idxCodeArz);

                long _tmpDateFact = sq.getLong(idxDateFact);

                long _tmpDateSabt = sq.getLong(idxDateSabt);

                int _tmpTypeFact = (int) (sq.getLong(idxTypeFact));

                int _tmpStatusFact = (int) (sq.getLong(idxStatusFact));

                long _tmpIdVisitor = sq.getLong(idxIdVisitor);

                // name_agent is nullable and read through the isNull check.
                String _tmpNameAgent;
                if (sq.isNull(idxNameAgent)) {
                    _tmpNameAgent = null;
                } else {
                    _tmpNameAgent = sq.getText(idxNameAgent);
                }

                long _tmpIdPersonal = sq.getLong(idxIdPersonal);

                long _tmpIdTopic = sq.getLong(idxIdTopic);

                String _tmpStrDes;
                if (sq.isNull(idxStrDes)) {
                    _tmpStrDes = null;
                } else {
                    _tmpStrDes = sq.getText(idxStrDes);
                }

                double _tmpAmountRiz = sq.getDouble(idxAmountRiz);

                double _tmpTotal = sq.getDouble(idxTotal);

                double _tmpSayerAmount = sq.getDouble(idxSayerAmount);

                // sayer_onvan is read without a null check in this SELECT * loader.
                String _tmpSayerOnvan = sq.getText(idxSayerOnvan);

                boolean _tmpIsDarsadSayer;
                int _tmp = (int) (sq.getLong(idxIsDarsadSayer));
                _tmpIsDarsadSayer = _tmp != 0;

                double _tmpDarsadSayer = sq.getDouble(idxDarsadSayer);

                long _tmpSerialNum = sq.getLong(idxSerialNum);

                double _tmpTaxAmount = sq.getDouble(idxTaxAmount);

                double _tmpTaxDarsad = sq.getDouble(idxTaxDarsad);

                boolean _tmpTaxBeforeSayer;
                int _tmp_1 = (int) (sq.getLong(idxTaxBeforeSayer));
                _tmpTaxBeforeSayer = _tmp_1 != 0;

                boolean _tmpTaxBeforeTakhfif;
                int _tmp_2 = (int) (sq.getLong(idxTaxBeforeOff));
                _tmpTaxBeforeTakhfif = _tmp_2 != 0;

                boolean _tmpIsDarsadTakhfif;
                int _tmp_3 = (int) (sq.getLong(idxIsDarsadOff));
                _tmpIsDarsadTakhfif = _tmp_3 != 0;

                double _tmpDarsadTakhfif = sq.getDouble(idxDarsadOff);

                double _tmpAmountTakhfif = sq.getDouble(idxAmountOff);

                String _tmpRndLog = sq.getText(idxRndLog);

                // FactorRecord takes 26 arguments with nameAgent eighth, after idVisitor.
                _item = new FactorRecord(_tmpIdUser, _tmpCodeArz, _tmpDateFact, _tmpDateSabt, _tmpTypeFact, _tmpStatusFact, _tmpIdVisitor, _tmpNameAgent, _tmpIdPersonal, _tmpIdTopic, _tmpStrDes, _tmpAmountRiz, _tmpTotal, _tmpSayerAmount, _tmpSayerOnvan, _tmpIsDarsadSayer, _tmpDarsadSayer, _tmpSerialNum, _tmpTaxAmount, _tmpTaxDarsad, _tmpTaxBeforeSayer, _tmpTaxBeforeTakhfif, _tmpIsDarsadTakhfif, _tmpDarsadTakhfif, _tmpAmountTakhfif, _tmpRndLog);
                // The row's id column is stored in cachedUserId, the field FactorRecord uses for
                // it; a NULL id leaves it null.
                if (sq.isNull(idxId)) {
                    _item.cachedUserId = null;
                } else {
                    _item.cachedUserId = sq.getLong(idxId);
                }
                _result.add(_item);
            }
            // Empty when the personal has no factor rows.
            return _result;
        } finally {
            sq.close();
        }
    }

    /**
     * Opcode 19: reads one factor row by id into a FactorRecord, or returns null when absent.
     */
    private FactorRecord loadFactorById(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // No LIMIT; only the first match is mapped.
        String qStr = "SELECT * FROM factor WHERE id=?";
        SqlStatement sq = tsCon.prepare(qStr);
        try {
            sq.bindLong(1, argId);
            int idxIdUser = StatementColumns.indexOf(sq, "id_user");

            int idxCodeArz = StatementColumns.indexOf(sq, "code_arz");

            int idxDateFact = StatementColumns.indexOf(sq, "date_fact");

            int idxDateSabt = StatementColumns.indexOf(sq, "date_sabt");

            int idxTypeFact = StatementColumns.indexOf(sq, "type_fact");

            int idxStatusFact = StatementColumns.indexOf(sq, "status_fact");

            int idxIdVisitor = StatementColumns.indexOf(sq, "id_visitor");

            int idxNameAgent = StatementColumns.indexOf(sq, "name_agent");

            int idxIdPersonal = StatementColumns.indexOf(sq, "id_personal");

            int idxIdTopic = StatementColumns.indexOf(sq, "id_topic");

            int idxStrDes = StatementColumns.indexOf(sq, "str_des");

            int idxAmountRiz = StatementColumns.indexOf(sq, "amount_riz");

            int idxTotal = StatementColumns.indexOf(sq, "total");

            int idxSayerAmount = StatementColumns.indexOf(sq, "sayer_amount");

            int idxSayerOnvan = StatementColumns.indexOf(sq, "sayer_onvan");

            int idxIsDarsadSayer = StatementColumns.indexOf(sq, "is_darsad_sayer");

            int idxDarsadSayer = StatementColumns.indexOf(sq, "darsad_sayer");

            int idxSerialNum = StatementColumns.indexOf(sq, "serial_num");

            int idxTaxAmount = StatementColumns.indexOf(sq, "tax_amount");

            int idxTaxDarsad = StatementColumns.indexOf(sq, "tax_darsad");

            int idxTaxBeforeSayer = StatementColumns.indexOf(sq, "tax_before_sayer");

            int idxTaxBeforeOff = StatementColumns.indexOf(sq, "tax_before_off");

            int idxIsDarsadOff = StatementColumns.indexOf(sq, "is_darsad_off");

            int idxDarsadOff = StatementColumns.indexOf(sq, "darsad_off");

            int idxAmountOff = StatementColumns.indexOf(sq, "amount_off");

            int idxRndLog = StatementColumns.indexOf(sq, "rnd_log");

            int idxId = StatementColumns.indexOf(sq, "id");
            // Assigned on both branches below.
            FactorRecord _result;
            // One step decides between a mapped record and null.
            if (sq.step()) {
                long _tmpIdUser = sq.getLong(idxIdUser);

                long _tmpCodeArz = sq.getLong(idxCodeArz);

                long _tmpDateFact = sq.getLong(idxDateFact);

                long _tmpDateSabt = sq.getLong(idxDateSabt);

                int _tmpTypeFact = (int) (sq.getLong(idxTypeFact));

                int _tmpStatusFact = (int) (sq.getLong(idxStatusFact));

                long _tmpIdVisitor = sq.getLong(idxIdVisitor);

                String _tmpNameAgent;
                if (sq.isNull(idxNameAgent)) {
                    _tmpNameAgent = null;
                } else {
                    _tmpNameAgent = sq.getText(idxNameAgent);
                }

                long _tmpIdPersonal = sq.getLong(idxIdPersonal);

                long _tmpIdTopic = sq.getLong(idxIdTopic);

                String _tmpStrDes;
                if (sq.isNull(idxStrDes)) {
                    _tmpStrDes = null;
                } else {
                    _tmpStrDes = sq.getText(idxStrDes);
                }

                double _tmpAmountRiz = sq.getDouble(idxAmountRiz);

                double _tmpTotal = sq.getDouble(idxTotal);

                double _tmpSayerAmount = sq.getDouble(idxSayerAmount);

                String _tmpSayerOnvan = sq.getText(idxSayerOnvan);

                boolean _tmpIsDarsadSayer;
                int _tmp = (int) (sq.getLong(idxIsDarsadSayer));
                _tmpIsDarsadSayer = _tmp != 0;

                double _tmpDarsadSayer = sq.getDouble(idxDarsadSayer);

                long _tmpSerialNum = sq.getLong(idxSerialNum);

                double _tmpTaxAmount = sq.getDouble(idxTaxAmount);

                double _tmpTaxDarsad = sq.getDouble(idxTaxDarsad);

                boolean _tmpTaxBeforeSayer;
                int _tmp_1 = (int) (sq.getLong(idxTaxBeforeSayer));
                _tmpTaxBeforeSayer = _tmp_1 != 0;

                boolean _tmpTaxBeforeTakhfif;
                int _tmp_2 = (int) (sq.getLong(idxTaxBeforeOff));
                _tmpTaxBeforeTakhfif = _tmp_2 != 0;

                boolean _tmpIsDarsadTakhfif;
                int _tmp_3 = (int) (sq.getLong(idxIsDarsadOff));

                _tmpIsDarsadTakhfif = _tmp_3 != 0;

                double _tmpDarsadTakhfif = sq.getDouble(idxDarsadOff);

                double _tmpAmountTakhfif = sq.getDouble(idxAmountOff);

                String _tmpRndLog = sq.getText(idxRndLog);

                // Same argument order as the factor list loader.
                _result = new FactorRecord(_tmpIdUser, _tmpCodeArz, _tmpDateFact, _tmpDateSabt, _tmpTypeFact, _tmpStatusFact, _tmpIdVisitor, _tmpNameAgent, _tmpIdPersonal, _tmpIdTopic, _tmpStrDes, _tmpAmountRiz, _tmpTotal, _tmpSayerAmount, _tmpSayerOnvan, _tmpIsDarsadSayer, _tmpDarsadSayer, _tmpSerialNum, _tmpTaxAmount, _tmpTaxDarsad, _tmpTaxBeforeSayer, _tmpTaxBeforeTakhfif, _tmpIsDarsadTakhfif, _tmpDarsadTakhfif, _tmpAmountTakhfif, _tmpRndLog);
                if (sq.isNull(idxId)) {
                    _result.cachedUserId = null;
                } else {
                    _result.cachedUserId = sq.getLong(idxId);
                }
            }else{
                // A missing factor yields null.
                _result = null;
            }

            return _result;
        } finally {
            sq.close();
        }

    }

    /**
     * Opcode 20: reads one factor by id joined with visitor, topic and personal names, producing a
     * FactorInfo or null.
     */
    private FactorInfo loadFactorJoinedById(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // 30 aliased columns in fixed order; name_agent sits at position 2 here, shifting code_arz
        // and later columns compared with the factor_return query. The WHERE clause filters on the
        // alias id_factor, that is factor.id.
        String sql = "SELECT  (factor.id) as id_factor " +
                ",(factor.id_user) as id_user " +
                ",(factor.name_agent) as  name_agent " +
                ",(factor.code_arz) as code_arz " +
                ",(factor.status_fact) as status_fact " +
                ",(factor.id_topic) as id_topic " +
                ",(topic.str_topic) as str_topic " +
                ",(factor.str_des) as str_des " +
                ",(factor.id_visitor) as id_visitor " +
                ",(factor.id_personal) as id_personal " +
                ",(personal.name_personal) as name_personal " +
                ",(factor.amount_riz) as amount_riz " +
                ",(factor.total) as total " +
                ",(factor.sayer_amount) as sayer_amount " +
                ",(factor.sayer_onvan) as sayer_onvan " +
                ",(factor.is_darsad_sayer) as is_darsad_sayer " +
                ",(factor.darsad_sayer) as darsad_sayer " +
                ",(factor.serial_num) as serial_num " +
                ",(factor.date_fact) as date_fact " +
                ",(factor.date_sabt) as date_sabt " +
                ",(factor.type_fact) as type_fact " +
                ",(factor.tax_amount) as tax_amount " +
                ",(factor.tax_darsad) as tax_darsad " +
                ",(factor.tax_before_sayer) as tax_before_sayer " +
                ",(factor.tax_before_off) as tax_before_off " +
                ",(factor.is_darsad_off) as is_darsad_off " +
                ",(factor.darsad_off) as darsad_off " +
                ",(factor.amount_off) as amount_off " +
                ",(factor.rnd_log) as rnd_log " +
                ",(visitor.name_visitor) as name_visitor " +
                "  FROM factor " +
                " LEFT JOIN visitor ON factor.id_visitor=visitor.id " +
                "  LEFT JOIN topic ON factor.id_topic=topic.id " +
                "  LEFT JOIN personal ON factor.id_personal=personal.id " +
                " WHERE id_factor =? ;";

        SqlStatement sq = tsCon.prepare(sql);
        try {
            // argId is bound into the id_factor comparison.
            sq.bindLong(1, this.argId);

            FactorInfo _result;

            // Only the first row is read.
            if (sq.step()) {
                long _tmpIdFactor = sq.getLong(0);
                // Position 1 is id_user, read as a primitive long.
                long _tmpIdUser = sq.getLong(1);

                String _tmpNameAgent;
                // Position 2 is name_agent, which may be NULL.
                if (sq.isNull(2)) {
                    _tmpNameAgent = null;
                } else {
                    _tmpNameAgent = sq.getText(2);
                }

                long _tmpCodeArz = sq.getLong(3);
                int _tmpStatusFact = (int) sq.getLong(4);

                long _tmpIdTopic = sq.getLong(5);

                String _tmpStrTopic;
                if (sq.isNull(6)) {
                    _tmpStrTopic = null;
                } else {
                    _tmpStrTopic = sq.getText(6);
                }

                String _tmpStrDes;
                if (sq.isNull(7)) {
                    _tmpStrDes = null;
                } else {
                    _tmpStrDes = sq.getText(7);
                }

                long _tmpIdVisitor = sq.getLong(8);

                long _tmpIdPersonal = sq.getLong(9);

                String _tmpNamePersonal;
                if (sq.isNull(10)) {
                    _tmpNamePersonal = null;
                } else {
                    _tmpNamePersonal = sq.getText(10);
                }

                double _tmpAmountRiz = sq.getDouble(11);
                double _tmpTotal = sq.getDouble(12);
                double _tmpSayerAmount = sq.getDouble(13);

                String _tmpSayerOnvan;
                if (sq.isNull(14)) {
                    _tmpSayerOnvan = null;
                } else {
                    _tmpSayerOnvan = sq.getText(14);
                }

                boolean _tmpIsDarsadSayer;
                int _tmp = (int) sq.getLong(15);
                _tmpIsDarsadSayer = _tmp != 0;
                double _tmpDarsadSayer = sq.getDouble(16);

                long _tmpSerialNum = sq.getLong(17);

                long _tmpDateFact = sq.getLong(18);

                long _tmpDateSabt = sq.getLong(19);

                int _tmpTypeFact = (int) sq.getLong(20);
                double _tmpTaxAmount = sq.getDouble(21);
                double _tmpTaxDarsad = sq.getDouble(22);

                boolean _tmpTaxBeforeSayer;
                int _tmp_1 = (int) sq.getLong(23);
                _tmpTaxBeforeSayer = _tmp_1 != 0;

                boolean _tmpTaxBeforeTakhfif;
                int _tmp_2 = (int) sq.getLong(24);
                _tmpTaxBeforeTakhfif = _tmp_2 != 0;

                boolean _tmpIsDarsadTakhfif;
                int _tmp_3 = (int) sq.getLong(25);
                _tmpIsDarsadTakhfif = _tmp_3 != 0;

                double _tmpDarsadTakhfif = sq.getDouble(26);
                double _tmpAmountTakhfif = sq.getDouble(27);

                String _tmpRndLog;
                if (sq.isNull(28)) {
                    _tmpRndLog = null;
                } else {
                    _tmpRndLog = sq.getText(28);
                }

                String _tmpNameVisitor;
                if (sq.isNull(29)) {
                    _tmpNameVisitor = null;
                } else {
                    _tmpNameVisitor = sq.getText(29);
                }

                // FactorInfo takes 30 arguments with nameVisitor before nameAgent, an order that
                // differs from both the select list and FactorRecord.
                _result = new FactorInfo(_tmpIdFactor, _tmpStatusFact, _tmpIdUser, _tmpCodeArz, _tmpIdTopic, _tmpStrTopic,
                        _tmpStrDes, _tmpIdVisitor, _tmpNameVisitor, _tmpNameAgent, _tmpIdPersonal, _tmpNamePersonal,
                        _tmpAmountRiz, _tmpTotal, _tmpSayerAmount, _tmpSayerOnvan, _tmpIsDarsadSayer, _tmpDarsadSayer, _tmpSerialNum,
                        _tmpDateFact, _tmpDateSabt, _tmpTypeFact, _tmpTaxAmount, _tmpTaxDarsad, _tmpTaxBeforeSayer, _tmpTaxBeforeTakhfif, _tmpIsDarsadTakhfif,
                        _tmpDarsadTakhfif, _tmpAmountTakhfif, _tmpRndLog);
            } else {
                // An unknown id yields null.
                _result = null;
            }

            return _result;
        } finally {
            sq.close();
        }
    }

    /**
     * Opcode 21: lists all factors of personal argId with joined names, as FactorInfo items.
     */
    private List<FactorInfo> loadFactorsByPersonal(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // Same select list as opcode 20, filtered instead by factor.id_personal; the two must be
        // kept identical for the shared positions to stay valid.
        String sql = "SELECT  (factor.id) as id_factor " +
                ",(factor.id_user) as id_user " +
                ",(factor.name_agent) as  name_agent " +
                ",(factor.code_arz) as code_arz " +
                ",(factor.status_fact) as status_fact " +
                ",(factor.id_topic) as id_topic " +
                ",(topic.str_topic) as str_topic " +
                ",(factor.str_des) as str_des " +
                ",(factor.id_visitor) as id_visitor " +
                ",(factor.id_personal) as id_personal " +
                ",(personal.name_personal) as name_personal " +
                ",(factor.amount_riz) as amount_riz " +
                ",(factor.total) as total " +
                ",(factor.sayer_amount) as sayer_amount " +
                ",(factor.sayer_onvan) as sayer_onvan " +
                ",(factor.is_darsad_sayer) as is_darsad_sayer " +
                ",(factor.darsad_sayer) as darsad_sayer " +
                ",(factor.serial_num) as serial_num " +
                ",(factor.date_fact) as date_fact " +
                ",(factor.date_sabt) as date_sabt " +
                ",(factor.type_fact) as type_fact " +
                ",(factor.tax_amount) as tax_amount " +
                ",(factor.tax_darsad) as tax_darsad " +
                ",(factor.tax_before_sayer) as tax_before_sayer " +
                ",(factor.tax_before_off) as tax_before_off " +
                ",(factor.is_darsad_off) as is_darsad_off " +
                ",(factor.darsad_off) as darsad_off " +
                ",(factor.amount_off) as amount_off " +
                ",(factor.rnd_log) as rnd_log " +
                ",(visitor.name_visitor) as name_visitor " +
                "  FROM factor " +
                " LEFT JOIN visitor ON factor.id_visitor=visitor.id " +
                "  LEFT JOIN topic ON factor.id_topic=topic.id " +
                "  LEFT JOIN personal ON factor.id_personal=personal.id " +
                " WHERE (factor.id_personal =?)";

        SqlStatement sq = tsCon.prepare(sql);
        try {
            sq.bindLong(1, this.argId);


            // Empty list when the personal has no factors.
            List<FactorInfo> _result = new ArrayList<FactorInfo>();
            // Each row is read with the fixed positions 0 to 29.
            while (sq.step()) {
                FactorInfo _item;
                long _tmpIdFactor = sq.getLong(0);
                long _tmpIdUser = sq.getLong(1);

                String _tmpNameAgent;
                if (sq.isNull(2)) {
                    _tmpNameAgent = null;
                } else {
                    _tmpNameAgent = sq.getText(2);
                }

                long _tmpCodeArz = sq.getLong(3);
                int _tmpStatusFact = (int) sq.getLong(4);

                long _tmpIdTopic = sq.getLong(5);

                String _tmpStrTopic;
                if (sq.isNull(6)) {
                    _tmpStrTopic = null;
                } else {
                    _tmpStrTopic = sq.getText(6);
                }

                String _tmpStrDes;
                if (sq.isNull(7)) {
                    _tmpStrDes = null;
                } else {
                    _tmpStrDes = sq.getText(7);
                }

                long _tmpIdVisitor = sq.getLong(8);

                long _tmpIdPersonal = sq.getLong(9);

                String _tmpNamePersonal;
                if (sq.isNull(10)) {
                    _tmpNamePersonal = null;
                } else {
                    _tmpNamePersonal = sq.getText(10);
                }

                double _tmpAmountRiz = sq.getDouble(11);
                double _tmpTotal = sq.getDouble(12);
                double _tmpSayerAmount = sq.getDouble(13);

                String _tmpSayerOnvan;
                if (sq.isNull(14)) {
                    _tmpSayerOnvan = null;
                } else {
                    _tmpSayerOnvan = sq.getText(14);
                }

                boolean _tmpIsDarsadSayer;
                int _tmp = (int) sq.getLong(15);
                _tmpIsDarsadSayer = _tmp != 0;
                double _tmpDarsadSayer = sq.getDouble(16);

                long _tmpSerialNum = sq.getLong(17);

                long _tmpDateFact = sq.getLong(18);

                long _tmpDateSabt = sq.getLong(19);

                int _tmpTypeFact = (int) sq.getLong(20);
                double _tmpTaxAmount = sq.getDouble(21);
                double _tmpTaxDarsad = sq.getDouble(22);

                boolean _tmpTaxBeforeSayer;
                int _tmp_1 = (int) sq.getLong(23);
                _tmpTaxBeforeSayer = _tmp_1 != 0;

                boolean _tmpTaxBeforeTakhfif;
                int _tmp_2 = (int) sq.getLong(24);
                _tmpTaxBeforeTakhfif = _tmp_2 != 0;

                boolean _tmpIsDarsadTakhfif;
                int _tmp_3 = (int) sq.getLong(25);
                _tmpIsDarsadTakhfif = _tmp_3 != 0;

                double _tmpDarsadTakhfif = sq.getDouble(26);
                double _tmpAmountTakhfif = sq.getDouble(27);

                String _tmpRndLog;
                if (sq.isNull(28)) {
                    _tmpRndLog = null;
                } else {
                    _tmpRndLog = sq.getText(28);
                }

                String _tmpNameVisitor;
                if (sq.isNull(29)) {
                    _tmpNameVisitor = null;
                } else {
                    _tmpNameVisitor = sq.getText(29);
                }

                // Same FactorInfo argument order as opcode 20.
                _item = new FactorInfo(_tmpIdFactor, _tmpStatusFact, _tmpIdUser, _tmpCodeArz, _tmpIdTopic, _tmpStrTopic,
                        _tmpStrDes, _tmpIdVisitor, _tmpNameVisitor, _tmpNameAgent, _tmpIdPersonal, _tmpNamePersonal,
                        _tmpAmountRiz, _tmpTotal, _tmpSayerAmount, _tmpSayerOnvan, _tmpIsDarsadSayer, _tmpDarsadSayer, _tmpSerialNum,
                        _tmpDateFact, _tmpDateSabt, _tmpTypeFact, _tmpTaxAmount, _tmpTaxDarsad, _tmpTaxBeforeSayer, _tmpTaxBeforeTakhfif, _tmpIsDarsadTakhfif,
                        _tmpDarsadTakhfif, _tmpAmountTakhfif, _tmpRndLog);
                _result.add(_item);
            }
            return _result;
        } finally {
            sq.close();
        }
    }

    /**
     * Opcode 22: lists every ghest row whose id_personal equals argId as GhestEntity objects, with
     * columns resolved by name.
     */
    private List<GhestEntity> loadGhestByPersonal(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // No ORDER BY, so entries come back in database order.
        String sql = "Select * From ghest WHERE id_personal =?";

        SqlStatement sq = tsCon.prepare(sql);

        try {
            sq.bindLong(1, this.argId);

            // Index lookups run once before the loop.
            int idxIdUser = StatementColumns.indexOf(sq, "id_user");

            int idxCodeArz = StatementColumns.indexOf(sq, "code_arz");

            int idxIdPersonal = StatementColumns.indexOf(sq, "id_personal");

            int idxTopicGhest = StatementColumns.indexOf(sq, "topic_ghest");

            int idxStrDes = StatementColumns.indexOf(sq, "str_des");

            int idxPeriodCode = StatementColumns.indexOf(sq, "period_code");

            int idxCountGhest = StatementColumns.indexOf(sq, "count_ghest");

            int idxIdFactor = StatementColumns.indexOf(sq, "id_factor");

            int idxDateSabt = StatementColumns.indexOf(sq, "date_sabt");

            int idxDateStart = StatementColumns.indexOf(sq, "date_start");

            int idxAmount = StatementColumns.indexOf(sq, "amount");

            int idxTotal = StatementColumns.indexOf(sq, "total");

            int idxDarsadSod = StatementColumns.indexOf(sq, "darsad_sod");

            int idxDarsadTakhir = StatementColumns.indexOf(sq, "darsad_takhir");

            int idxIsMohasebeTakhir = StatementColumns.indexOf(sq, "is_mohasebe_takhir");

            int idxIsDaryaft = StatementColumns.indexOf(sq, "is_daryaft");

            int idxRndLog = StatementColumns.indexOf(sq, "rnd_log");

            int idxId = StatementColumns.indexOf(sq, "id");

            // Empty list for a personal with no ghest rows.
            List<GhestEntity> _result = new ArrayList<GhestEntity>();

            while (sq.step()) {
                GhestEntity _item;
                long _tmpIdUser = sq.getLong(idxIdUser);
                long _tmpCodeArz = sq.getLong(idxCodeArz);
                long _tmpIdPersonal = sq.getLong(idxIdPersonal);

                String _tmpTopicGhest;
                if (sq.isNull(idxTopicGhest)) {
                    _tmpTopicGhest = null;
                } else {
                    _tmpTopicGhest = sq.getText(idxTopicGhest);
                }

                String _tmpStrDes;
                if (sq.isNull(idxStrDes)) {
                    _tmpStrDes = null;
                } else {
                    _tmpStrDes = sq.getText(idxStrDes);
                }

                // period_code and count_ghest are narrowed from long to int.
                int _tmpPeriodCode = (int) (sq.getLong(idxPeriodCode));

                int _tmpCountGhest = (int) (sq.getLong(idxCountGhest));

                // id_factor is kept as a nullable Long, so a ghest with no linked factor carries
                // null rather than 0.
                Long _tmpIdFactor;
                if (sq.isNull(idxIdFactor)) {
                    _tmpIdFactor = null;
                } else {
                    _tmpIdFactor = sq.getLong(idxIdFactor);
                }

                long _tmpDateSabt = sq.getLong(idxDateSabt);

                long _tmpDateStart = sq.getLong(idxDateStart);
                double _tmpAmount = sq.getDouble(idxAmount);
                double _tmpTotal = sq.getDouble(idxTotal);
                double _tmpDarsadSod = sq.getDouble(idxDarsadSod);
                double _tmpDarsadTakhir = sq.getDouble(idxDarsadTakhir);

                boolean _tmpIsMohasebeTakhir;
                int _tmp = (int) (sq.getLong(idxIsMohasebeTakhir));
                // Both flags use "!= 0", so any nonzero stored value reads as true.
                _tmpIsMohasebeTakhir = _tmp != 0;

                boolean _tmpIsDaryaft;
                int _tmp_1 = (int) (sq.getLong(idxIsDaryaft));
                _tmpIsDaryaft = _tmp_1 != 0;

                String _tmpRndLog;
                if (sq.isNull(idxRndLog)) {
                    _tmpRndLog = null;
                } else {
                    _tmpRndLog = sq.getText(idxRndLog);
                }

                // GhestEntity takes 17 arguments; several adjacent doubles (amount, total,
                // darsad_sod, darsad_takhir) would accept a silent swap.
                _item = new GhestEntity(_tmpIdUser, _tmpCodeArz, _tmpIdPersonal, _tmpTopicGhest, _tmpStrDes, _tmpPeriodCode, _tmpCountGhest, _tmpIdFactor, _tmpDateSabt, _tmpDateStart, _tmpAmount, _tmpTotal, _tmpDarsadSod, _tmpDarsadTakhir, _tmpIsMohasebeTakhir, _tmpIsDaryaft, _tmpRndLog);

                // The primary key is set after construction; NULL leaves it null.
                if (sq.isNull(idxId)) {
                    _item.id = null;
                } else {
                    _item.id = sq.getLong(idxId);
                }
                _result.add(_item);
            }

            // The statement is closed after this value is produced.
            return _result;
        }finally {
            sq.close();
        }

    }

    /**
     * Opcode 23: reads one ghest row by id into a GhestEntity, or returns null when absent.
     */
    private GhestEntity loadGhestById(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // No LIMIT; only the first row is mapped.
        String sql = "SELECT * FROM ghest WHERE id=?";
        SqlStatement sq = tsCon.prepare(sql);
        try {
            sq.bindLong(1, this.argId);
            int idxIdUser = StatementColumns.indexOf(sq, "id_user");

            int idxCodeArz = StatementColumns.indexOf(sq, "code_arz");

            int idxIdPersonal = StatementColumns.indexOf(sq, "id_personal");

            int idxTopicGhest = StatementColumns.indexOf(sq, "topic_ghest");

            int idxStrDes = StatementColumns.indexOf(sq, "str_des");

            int idxPeriodCode = StatementColumns.indexOf(sq, "period_code");

            int idxCountGhest = StatementColumns.indexOf(sq, "count_ghest");

            int idxIdFactor = StatementColumns.indexOf(sq, "id_factor");

            int idxDateSabt = StatementColumns.indexOf(sq, "date_sabt");

            int idxDateStart = StatementColumns.indexOf(sq, "date_start");

            int idxAmount = StatementColumns.indexOf(sq, "amount");

            int idxTotal = StatementColumns.indexOf(sq, "total");

            int idxDarsadSod = StatementColumns.indexOf(sq, "darsad_sod");

            int idxDarsadTakhir = StatementColumns.indexOf(sq, "darsad_takhir");

            int idxIsMohasebeTakhir = StatementColumns.indexOf(sq, "is_mohasebe_takhir");

            int idxIsDaryaft = StatementColumns.indexOf(sq, "is_daryaft");

            int idxRndLog = StatementColumns.indexOf(sq, "rnd_log");

            int idxId = StatementColumns.indexOf(sq, "id");

            // Initialised to null so that the no-row case needs no else branch.
            GhestEntity _result = null;
            // A single step; false keeps the null result.
            if(sq.step()){
                long _tmpIdUser = sq.getLong(idxIdUser);

                long _tmpCodeArz = sq.getLong(idxCodeArz);

                long _tmpIdPersonal = sq.getLong(idxIdPersonal);

                String _tmpTopicGhest;
                if (sq.isNull(idxTopicGhest)) {
                    _tmpTopicGhest = null;
                } else {
                    _tmpTopicGhest = sq.getText(idxTopicGhest);
                }

                String _tmpStrDes;
                if (sq.isNull(idxStrDes)) {
                    _tmpStrDes = null;
                } else {
                    _tmpStrDes = sq.getText(idxStrDes);
                }

                int _tmpPeriodCode = (int) (sq.getLong(idxPeriodCode));

                int _tmpCountGhest = (int) (sq.getLong(idxCountGhest));

                Long _tmpIdFactor;
                if (sq.isNull(idxIdFactor)) {
                    _tmpIdFactor = null;
                } else {
                    _tmpIdFactor = sq.getLong(idxIdFactor);
                }

                long _tmpDateSabt = sq.getLong(idxDateSabt);

                long _tmpDateStart = sq.getLong(idxDateStart);

                double _tmpAmount = sq.getDouble(idxAmount);

                double _tmpTotal = sq.getDouble(idxTotal);

                double _tmpDarsadSod = sq.getDouble(idxDarsadSod);

                double _tmpDarsadTakhir = sq.getDouble(idxDarsadTakhir);

                boolean _tmpIsMohasebeTakhir;
                int _tmp = (int) (sq.getLong(idxIsMohasebeTakhir));
                _tmpIsMohasebeTakhir = _tmp != 0;

                boolean _tmpIsDaryaft;
                int _tmp_1 = (int) (sq.getLong(idxIsDaryaft));
                _tmpIsDaryaft = _tmp_1 != 0;

                String _tmpRndLog;
                if (sq.isNull(idxRndLog)) {
                    _tmpRndLog = null;
                } else {
                    _tmpRndLog = sq.getText(idxRndLog);
                }

                // Same argument order as the ghest list loader.
                _result = new GhestEntity(_tmpIdUser, _tmpCodeArz, _tmpIdPersonal, _tmpTopicGhest, _tmpStrDes, _tmpPeriodCode, _tmpCountGhest, _tmpIdFactor, _tmpDateSabt, _tmpDateStart, _tmpAmount, _tmpTotal, _tmpDarsadSod, _tmpDarsadTakhir, _tmpIsMohasebeTakhir, _tmpIsDaryaft, _tmpRndLog);
                if (sq.isNull(idxId)) {
                    _result.id = null;
                } else {
                    _result.id = sq.getLong(idxId);
                }
            }


            // Either the mapped entity or null.
            return _result;
        }finally {
            sq.close();
        }
    }

    /**
     * Opcode 24: lists ghest rows of personal argId joined with the personal's name, producing
     * AlarmOwner items read by column position.
     */
    private List<AlarmOwner> loadGhestJoinedByPersonal(Object connection) throws Exception {
    TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
    // 19 aliased columns, 0 to 18, with the personal's name last. The LEFT JOIN keeps a ghest
    // whose personal row is missing, leaving name_personal NULL.
    String sql = "Select  (ghest.id) as id_ghest "+
            ", (ghest.id_user) as id_user "+
            ", (ghest.code_arz) as code_arz "+
            ", (ghest.id_personal) as id_personal "+
            " , (ghest.topic_ghest) as topic_ghest "+
            ", (ghest.str_des) as str_des "+
            " , (ghest.period_code) as period_code "+
            ", (ghest.count_ghest) as count_ghest "+
            " , (ghest.id_factor) as id_factor "+
            ", (ghest.date_sabt) as date_sabt "+
            " , (ghest.date_start) as date_start "+
            ", (ghest.amount) as amount "+
            " , (ghest.total) as total "+
            ", (ghest.darsad_sod) as darsad_sod "+
            ", (ghest.darsad_takhir) as darsad_takhir "+
            ", (ghest.is_mohasebe_takhir) as is_mohasebe_takhir "+
            ", (ghest.is_daryaft) as is_daryaft "+
            ", (ghest.rnd_log) as rnd_log "+
            " , (personal.name_personal ) as name_personal "+
            " From ghest  LEFT JOIN personal ON ghest.id_personal=personal.id  "+
            " WHERE ghest.id_personal =?";



        SqlStatement sq = tsCon.prepare(sql);
        try {
            // argId is bound into ghest.id_personal, which is qualified because both joined tables
            // may have such a column.
            sq.bindLong(1, this.argId);
            // Empty list when nothing matches.
            List<AlarmOwner> _result = new ArrayList<>();
            while (sq.step()) {
                // Position 0 is the ghest id, read as a primitive long.
                long _tmpIdGhest = sq.getLong(0);
                long _tmpIdUser = sq.getLong(1);
                long _tmpCodeArz = sq.getLong(2);

                Long _tmpIdPersonal;
                // Position 3 is read as a nullable Long, but the WHERE clause requires it to equal
                // argId, so in returned rows it is never NULL.
                if (sq.isNull(3)) {
                    _tmpIdPersonal = null;
                } else {
                    _tmpIdPersonal = sq.getLong(3);
                }

                String _tmpTopicGhest;
                if (sq.isNull(4)) {
                    _tmpTopicGhest = null;
                } else {
                    _tmpTopicGhest = sq.getText(4);
                }

                String _tmpStrDes;
                if (sq.isNull(5)) {
                    _tmpStrDes = null;
                } else {
                    _tmpStrDes = sq.getText(5);
                }

                int _tmpPeriodCode = (int) sq.getLong(6);
                int _tmpCountGhest = (int) sq.getLong(7);

                // id_factor is read here as a primitive long, whereas the SELECT * ghest loaders
                // keep it as a nullable Long.
                long _tmpIdFactor = sq.getLong(8);

                long _tmpDateSabt = sq.getLong(9);

                long _tmpDateStart = sq.getLong(10);
                double _tmpAmount = sq.getDouble(11);
                double _tmpTotal = sq.getDouble(12);

                // darsad_sod and darsad_takhir are nullable Double here, while the other ghest
                // loaders read them as primitive doubles.
                Double _tmpDarsadSod;
                if (sq.isNull(13)) {
                    _tmpDarsadSod = null;
                } else {
                    _tmpDarsadSod = sq.getDouble(13);
                }

                Double _tmpDarsadTakhir;
                if (sq.isNull(14)) {
                    _tmpDarsadTakhir = null;
                } else {
                    _tmpDarsadTakhir = sq.getDouble(14);
                }

                boolean _tmpIsMohasebeTakhir;
                int _tmp_1 = (int) sq.getLong(15);
                _tmpIsMohasebeTakhir = _tmp_1 != 0;

                boolean _tmpIsDaryaft;
                int _tmp_2 = (int) sq.getLong(16);
                _tmpIsDaryaft = _tmp_2 != 0;

                String _tmpRndLog;
                if (sq.isNull(17)) {
                    _tmpRndLog = null;
                } else {
                    _tmpRndLog = sq.getText(17);
                }

                String _tmpNamePersonal;
                if (sq.isNull(18)) {
                    _tmpNamePersonal = null;
                } else {
                    _tmpNamePersonal = sq.getText(18);
                }

                // AlarmOwner takes the ghest id first and places namePersonal right after
                // idPersonal, which differs from the select-list order.
                AlarmOwner _item = new AlarmOwner(_tmpIdGhest, _tmpIdUser, _tmpCodeArz, _tmpIdPersonal, _tmpNamePersonal, _tmpTopicGhest,
                        _tmpStrDes, _tmpPeriodCode, _tmpCountGhest, _tmpIdFactor, _tmpDateSabt, _tmpDateStart, _tmpAmount, _tmpTotal,
                        _tmpDarsadSod, _tmpDarsadTakhir, _tmpIsMohasebeTakhir, _tmpIsDaryaft, _tmpRndLog);
                _result.add(_item);
            }
            return _result;
        } finally {
            sq.close();
        }
    }

    /**
     * Opcode 25: reads one group_kala row by id into a GroupKala, or returns null when absent.
     */
    private GroupKala loadGroupById(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // No LIMIT; the first match is used.
        String sql = "SELECT * FROM group_kala WHERE id =?";
        SqlStatement sq = tsCon.prepare(sql);
        try {
            sq.bindLong(1, this.argId);
            // Only three columns are looked up, by name.
            int idxUser = StatementColumns.indexOf(sq, "id_user");
            int idxName = StatementColumns.indexOf(sq, "name_group");
            int idxId = StatementColumns.indexOf(sq, "id");

            // Starts as null and stays null when no row is found.
            GroupKala _result = null;
            if (sq.step()) {
                Long _tmpIdUser;
                // id_user is nullable in this table's mapping, so it is read as a boxed Long.
                if (sq.isNull(idxUser)) {
                    _tmpIdUser = null;
                } else {
                    _tmpIdUser = sq.getLong(idxUser);
                }

                String _tmpNameGroup;
                if (sq.isNull(idxName)) {
                    _tmpNameGroup = null;
                } else {
                    _tmpNameGroup = sq.getText(idxName);
                }


                // The constructor takes only the user id and the name; the primary key is set
                // separately.
                _result = new GroupKala(_tmpIdUser, _tmpNameGroup);
                // A NULL id column leaves the id null.
                if (sq.isNull(idxId)) {
                    _result.id = null;
                } else {
                    _result.id = sq.getLong(idxId);
                }
            }

            // Either the group or null.
            return _result;
        }finally {
            sq.close();
        }
    }

    /**
     * Opcode 26: deletes the group_kala row whose id equals argId. An id matching no row changes
     * nothing and is not reported as an error.
     */
    private Unit deleteGroupById(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // Only group_kala is named in this statement.
        SqlStatement sq = tsCon.prepare("DELETE FROM group_kala WHERE id=?");
        try {
            sq.bindLong(1, this.argId);

            // One step executes the DELETE.
            sq.step();
        } finally {
            sq.close();
        }
        // Returned once the delete has run without throwing; the number of deleted rows is not
        // reported.
        return Unit.INSTANCE;
    }

    /**
     * Opcode 27: reads one hesab_list_bank row whose id_hesab equals argId into an AccountInfo, or
     * returns null when absent.
     */
    private AccountInfo loadBankAccountById(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // This table's key column is id_hesab rather than id, so both the filter and the id lookup
        // below use that name.
        String qStr = "SELECT * FROM hesab_list_bank WHERE id_hesab=? ;";
        SqlStatement ss = tsCon.prepare(qStr);
        try {
            ss.bindLong(1, this.argId);
            // Columns are found by name; every text column is later null-checked.
            int _cursorIndexOfIdUser = StatementColumns.indexOf(ss, "id_user");
            int _cursorIndexOfOnvanHesabName = StatementColumns.indexOf(ss, "onvan_hesab_name");
            int _cursorIndexOfLinkPay = StatementColumns.indexOf(ss, "link_pay");
            int _cursorIndexOfDesLinkPay = StatementColumns.indexOf(ss, "des_link_pay");
            int _cursorIndexOfShomareCardBank = StatementColumns.indexOf(ss, "shomare_card_bank");
            int _cursorIndexOfPersonCardBank = StatementColumns.indexOf(ss, "person_card_bank");
            int _cursorIndexOfDesCardBank = StatementColumns.indexOf(ss, "des_card_bank");
            int _cursorIndexOfShomareHesabBank = StatementColumns.indexOf(ss, "shomare_hesab_bank");
            int _cursorIndexOfPersonHesabBank = StatementColumns.indexOf(ss, "person_hesab_bank");
            int _cursorIndexOfDesShomareBank = StatementColumns.indexOf(ss, "des_shomare_bank");
            // The id index comes from id_hesab, the same column the WHERE clause filters on.
            int _cursorIndexOfId = StatementColumns.indexOf(ss, "id_hesab");

            // Declared final and assigned exactly once on one of the branches below.
            final AccountInfo _result;
            // Only the first matching row is mapped.
            if (ss.step()) {
                final long _tmpIdUser;
                _tmpIdUser = ss.getLong(_cursorIndexOfIdUser);

                final String _tmpOnvanHesabName;
                if (ss.isNull(_cursorIndexOfOnvanHesabName)) {
                    _tmpOnvanHesabName = null;
                } else {
                    _tmpOnvanHesabName = ss.getText(_cursorIndexOfOnvanHesabName);
                }

                final String _tmpLinkPay;
                if (ss.isNull(_cursorIndexOfLinkPay)) {
                    _tmpLinkPay = null;
                } else {
                    _tmpLinkPay = ss.getText(_cursorIndexOfLinkPay);
                }

                final String _tmpDesLinkPay;
                if (ss.isNull(_cursorIndexOfDesLinkPay)) {
                    _tmpDesLinkPay = null;
                } else {
                    _tmpDesLinkPay = ss.getText(_cursorIndexOfDesLinkPay);
                }

                final String _tmpShomareCardBank;
                if (ss.isNull(_cursorIndexOfShomareCardBank)) {
                    _tmpShomareCardBank = null;
                } else {
                    _tmpShomareCardBank = ss.getText(_cursorIndexOfShomareCardBank);
                }

                final String _tmpPersonCardBank;
                if (ss.isNull(_cursorIndexOfPersonCardBank)) {
                    _tmpPersonCardBank = null;
                } else {
                    _tmpPersonCardBank = ss.getText(_cursorIndexOfPersonCardBank);
                }

                final String _tmpDesCardBank;
                if (ss.isNull(_cursorIndexOfDesCardBank)) {
                    _tmpDesCardBank = null;
                } else {
                    _tmpDesCardBank = ss.getText(_cursorIndexOfDesCardBank);
                }

                final String _tmpShomareHesabBank;
                if (ss.isNull(_cursorIndexOfShomareHesabBank)) {
                    _tmpShomareHesabBank = null;
                } else {
                    _tmpShomareHesabBank = ss.getText(_cursorIndexOfShomareHesabBank);
                }

                final String _tmpPersonHesabBank;
                if (ss.isNull(_cursorIndexOfPersonHesabBank)) {
                    _tmpPersonHesabBank = null;
                } else {
                    _tmpPersonHesabBank = ss.getText(_cursorIndexOfPersonHesabBank);
                }

                final String _tmpDesShomareBank;
                if (ss.isNull(_cursorIndexOfDesShomareBank)) {
                    _tmpDesShomareBank = null;
                } else {
                    _tmpDesShomareBank = ss.getText(_cursorIndexOfDesShomareBank);
                }

                // id_user is read as a primitive long, and the nine text fields follow in the
                // constructor's order.
                _result = new AccountInfo(_tmpIdUser,_tmpOnvanHesabName,_tmpLinkPay,_tmpDesLinkPay,_tmpShomareCardBank,_tmpPersonCardBank,_tmpDesCardBank,_tmpShomareHesabBank,_tmpPersonHesabBank,_tmpDesShomareBank);
                // The id_hesab value goes into the record's id field; NULL leaves it null.
                if (ss.isNull(_cursorIndexOfId)) {
                    _result.id = null;
                } else {
                    _result.id = ss.getLong(_cursorIndexOfId);
                }

            } else {
                // An unknown account id yields null.
                _result = null;
            }

            return _result;
        } finally {
            ss.close();
        }
    }

    /**
     * Opcode 28: reads one image row by id into an ImageRecord, or returns null when absent.
     */
    private ImageRecord loadImageById(Object connection) throws Exception {
        TransactionStatementFactory tsCon = ((TransactionStatementFactory) connection);
        // No LIMIT; the first match is used.
        String qSql = "SELECT * FROM image WHERE id=?";
        SqlStatement sq = tsCon.prepare(qSql);
        try {
            sq.bindLong(1, this.argId);

            // All seven columns are located by name before stepping.
            int idxIdUser = StatementColumns.indexOf(sq, "id_user");

            int idxIdObj = StatementColumns.indexOf(sq, "id_obj");

            int idxTypeObj = StatementColumns.indexOf(sq, "type_obj");

            int idxDate = StatementColumns.indexOf(sq, "date");

            int idxFileName = StatementColumns.indexOf(sq, "file_name");

            int idxDateAdd = StatementColumns.indexOf(sq, "date_add");

            int idxId = StatementColumns.indexOf(sq, "id");

            // Starts as null and stays null if the id matches nothing.
            ImageRecord _result = null;

            // A single step decides whether a record is built.
            if (sq.step()) {
                Long _tmpIdUser;
                if (sq.isNull(idxIdUser)) {
                    _tmpIdUser = null;
                } else {
                    _tmpIdUser = sq.getLong(idxIdUser);
                }

                Long _tmpIdObj;
                if (sq.isNull(idxIdObj)) {
                    _tmpIdObj = null;
                } else {
                    _tmpIdObj = sq.getLong(idxIdObj);
                }

                // type_obj stays an Integer so a NULL type is kept as null rather than 0.
                Integer _tmpTypeObj;
                if (sq.isNull(idxTypeObj)) {
                    _tmpTypeObj = null;
                } else {
                    _tmpTypeObj = (int) (sq.getLong(idxTypeObj));
                }

                Long _tmpDate;
                if (sq.isNull(idxDate)) {
                    _tmpDate = null;
                } else {
                    _tmpDate = sq.getLong(idxDate);
                }

                String _tmpFileName;
                if (sq.isNull(idxFileName)) {
                    _tmpFileName = null;
                } else {
                    _tmpFileName = sq.getText(idxFileName);
                }

                // date_add is the only data column read without an isNull check in this method.
                long _tmpDateAdd = sq.getLong(idxDateAdd);
                // ImageRecord's constructor takes six data fields; the primary key is set
                // afterwards.
                _result = new ImageRecord(_tmpIdUser, _tmpIdObj, _tmpTypeObj, _tmpDate, _tmpFileName, _tmpDateAdd);


                // A NULL id column leaves the id null.
                if (sq.isNull(idxId)) {
                    _result.id = null;
                } else {
                    _result.id = sq.getLong(idxId);
                }

            }
            // Either the image record or null, and the statement is closed by the finally block
            // that follows.
            return _result;
        } finally {
            sq.close();
        }
    }
}
