/*
 * Runs one parameterized SQL statement against a transaction handle and maps the result into a row
 * object, a list of row objects, a Long count, or Kotlin Unit for the writes. The object is built
 * from a kind byte and a long key. invoke switches on kind, casts its argument to
 * TransactionStatementFactory, prepares one statement, binds key as parameter 1, steps through the
 * rows and closes the statement in a finally block. Single-row loaders return null when step finds
 * no row, and list loaders return an ArrayList that is empty when nothing matches. Any throwable
 * raised along the way leaves invoke unchanged through rethrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.ArrayList;

/**
 * Runs one of the database statements chosen by {@code kind}, binding {@code key} as its parameter.
 */
public final class FactorQueryTask implements ActionHandler, Function1<Object, Object> {
    /**
     * Selects which statement invoke runs. Each value from 0 through 28 maps to its own case.
     * Every other byte value, negatives included, falls to the set_pdf lookup in the default
     * branch. The field is final and set only in the constructor, so repeated invoke calls on one
     * instance always run the same statement.
     */
    public final byte kind;
    /**
     * The single value bound to every statement, always at parameter index 1. What it means
     * depends on kind. For the single-row loaders it is a row id. For the list loaders it is an
     * id_personal, id_group, id_fact, id_ghest or msg.code. For the write branches it is the
     * id_fact or id_ghest whose rows are deleted, or the id_group that is reset.
     */
    public final long key;

    /**
     * Stores both values without checking them. A kind outside 0..28 is not rejected here; it
     * later sends invoke to the default branch. A key that matches nothing yields null, an empty
     * list, a zero count or an unchanged table, depending on the statement.
     */
    public FactorQueryTask(byte kind, long key) {
        this.kind = kind;
        this.key = key;
    }

    /**
     * Lists the naghd rows whose id_personal equals key, each joined with personal and topic, so
     * every CashItem also carries personal.name_personal and topic.str_topic. Both joins are LEFT
     * JOINs, so a naghd row with no matching personal or topic row is still returned, with those
     * two columns NULL and mapped to null. The result is an ArrayList that is empty when the
     * person has no rows.
     */
    private final Object loadCashDetailsByPersonal(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        // Columns are read by position, so the order of this select list is part of the contract:
        // 0 id_naghd, 1 id_user, 2 code_arz, 3 id_personal, 4 id_factor, 5 id_topic, 6 str_des, 7
        // via_code, 8 amount, 9 date_daryaft, 10 date_sabt, 11 is_daryaft, 12 rnd_log, 13
        // name_personal, 14 str_topic. Inserting or reordering a column shifts every index in the
        // constructor call below. loadCashDetail repeats this list and this mapping.
        SqlStatement prepare = transactionStatementFactory.prepare("Select (naghd.id) as id_naghd , (naghd.id_user) as id_user , (naghd.code_arz) as code_arz ,(naghd.id_personal) as id_personal , (naghd.id_factor) as id_factor , (naghd.id_topic) as id_topic , (naghd.str_des) as str_des , (naghd.via_code) as via_code , (naghd.amount) as amount , (naghd.date_daryaft) as date_daryaft , (naghd.date_sabt) as date_sabt , (naghd.is_daryaft) as is_daryaft , (naghd.rnd_log) as rnd_log , (personal.name_personal ) as name_personal , (topic.str_topic ) as str_topic   From naghd  LEFT JOIN personal ON naghd.id_personal=personal.id   LEFT JOIN topic ON naghd.id_topic=topic.id  WHERE (naghd.id_personal =?)");
        try {
            // Binding must happen before the first step. SQL parameter indices start at 1, so the
            // one placeholder in the WHERE clause is index 1, while the result columns read
            // afterwards start at 0.
            prepare.bindLong(1, key);
            ArrayList arrayList = new ArrayList();
            // Each successful step exposes the next matching row, and the loop ends when step
            // reports no further row. Zero matches therefore leave the list empty rather than
            // producing null.
            while (prepare.step()) {
                // The constructor takes columns out of select order. It reads id 0, then id_factor
                // 4, then id_user 1, code_arz 2, id_personal 3, name_personal 13, id_topic 5,
                // str_topic 14, str_des 6, via_code 7, amount 8, the dates 9 and 10, is_daryaft 11
                // and rnd_log 12. Only id_user, the two joined names, str_des and rnd_log are
                // checked with isNull. via_code is narrowed to int. is_daryaft is true for any
                // nonzero int, so a stored 1 or 2 both read as true and 0 reads as false.
                arrayList.add(new CashItem(prepare.getLong(0), prepare.getLong(4), prepare.isNull(1) ? null : Long.valueOf(prepare.getLong(1)), prepare.getLong(2), prepare.getLong(3), prepare.isNull(13) ? null : prepare.getText(13), prepare.getLong(5), prepare.isNull(14) ? null : prepare.getText(14), prepare.isNull(6) ? null : prepare.getText(6), (int) prepare.getLong(7), prepare.getDouble(8), prepare.getLong(9), prepare.getLong(10), (int) prepare.getLong(11) != 0, prepare.isNull(12) ? null : prepare.getText(12)));
            }
            return arrayList;
        } finally {
            // Closing in finally releases the statement on every exit: the normal return, an early
            // null return, and any exception from bind, step or a getter. Every method here
            // follows this pattern. The prepare call sits outside the try, so a failed prepare
            // leaves nothing to close.
            prepare.close();
        }
    }

    /**
     * Loads one naghd row by its id and returns a single CashItem instead of a list. It uses the
     * same joined select list and column mapping as loadCashDetailsByPersonal. The WHERE clause
     * filters on id_naghd, the alias that the select list gives to naghd.id. Only the first
     * stepped row is mapped.
     */
    private final Object loadCashDetail(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        SqlStatement prepare = transactionStatementFactory.prepare("Select (naghd.id) as id_naghd , (naghd.id_user) as id_user , (naghd.code_arz) as code_arz ,(naghd.id_personal) as id_personal , (naghd.id_factor) as id_factor , (naghd.id_topic) as id_topic , (naghd.str_des) as str_des , (naghd.via_code) as via_code , (naghd.amount) as amount , (naghd.date_daryaft) as date_daryaft , (naghd.date_sabt) as date_sabt , (naghd.is_daryaft) as is_daryaft , (naghd.rnd_log) as rnd_log , (personal.name_personal ) as name_personal , (topic.str_topic ) as str_topic   From naghd  LEFT JOIN personal ON naghd.id_personal=personal.id   LEFT JOIN topic ON naghd.id_topic=topic.id  WHERE id_naghd =?");
        try {
            prepare.bindLong(1, key);
            // No row means no naghd row has that id. Returning null lets callers tell a missing
            // record from one with NULL columns, and the finally block still closes the statement.
            if (!prepare.step()) {
                return null;
            }
            // Same positional mapping as the list variant: id 0, id_factor 4, nullable id_user 1,
            // and so on through rnd_log 12. A change to the select list above must be mirrored in
            // both constructor calls.
            return new CashItem(prepare.getLong(0), prepare.getLong(4), prepare.isNull(1) ? null : Long.valueOf(prepare.getLong(1)), prepare.getLong(2), prepare.getLong(3), prepare.isNull(13) ? null : prepare.getText(13), prepare.getLong(5), prepare.isNull(14) ? null : prepare.getText(14), prepare.isNull(6) ? null : prepare.getText(6), (int) prepare.getLong(7), prepare.getDouble(8), prepare.getLong(9), prepare.getLong(10), (int) prepare.getLong(11) != 0, prepare.isNull(12) ? null : prepare.getText(12));
        } finally {
            prepare.close();
        }
    }

    /**
     * Lists the raw naghd rows for one id_personal as NaghdRow objects, with no joins. Unlike
     * loadCashDetailsByPersonal, no name_personal or str_topic is available here. Because SELECT *
     * is used, columns are found by name rather than by position. The list is empty when nothing
     * matches.
     */
    private final Object loadCashByPersonal(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        SqlStatement prepare = transactionStatementFactory.prepare("SELECT * FROM naghd WHERE (naghd.id_personal =?)");
        try {
            prepare.bindLong(1, key);
            // Column positions are resolved by name once, after binding and before the first step,
            // and the same indices serve every row. This keeps the mapping correct whatever order
            // SELECT * returns the table's columns in.
            int columnIndex = StatementColumns.getColumnIndex(prepare, "id_user");
            int columnIndex2 = StatementColumns.getColumnIndex(prepare, "code_arz");
            int columnIndex3 = StatementColumns.getColumnIndex(prepare, "id_personal");
            int columnIndex4 = StatementColumns.getColumnIndex(prepare, "id_factor");
            int columnIndex5 = StatementColumns.getColumnIndex(prepare, "id_topic");
            int columnIndex6 = StatementColumns.getColumnIndex(prepare, "str_des");
            int columnIndex7 = StatementColumns.getColumnIndex(prepare, "via_code");
            int columnIndex8 = StatementColumns.getColumnIndex(prepare, "amount");
            int columnIndex9 = StatementColumns.getColumnIndex(prepare, "date_daryaft");
            int columnIndex10 = StatementColumns.getColumnIndex(prepare, "date_sabt");
            int columnIndex11 = StatementColumns.getColumnIndex(prepare, "is_daryaft");
            int columnIndex12 = StatementColumns.getColumnIndex(prepare, "rnd_log");
            // id is looked up like the others but is not a constructor argument. It is assigned to
            // the object after construction.
            int columnIndex13 = StatementColumns.getColumnIndex(prepare, "id");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                // Constructor arguments in order: id_user as a nullable boxed Long, code_arz,
                // id_personal, id_factor, id_topic, str_des (nullable), via_code narrowed to int,
                // amount as a double, date_daryaft, date_sabt, is_daryaft by the nonzero test, and
                // rnd_log (nullable). id_topic and id_factor are read with getLong and no isNull
                // check.
                NaghdRow cashRow = new NaghdRow(prepare.isNull(columnIndex) ? null : Long.valueOf(prepare.getLong(columnIndex)), prepare.getLong(columnIndex2), prepare.getLong(columnIndex3), prepare.getLong(columnIndex4), prepare.getLong(columnIndex5), prepare.isNull(columnIndex6) ? null : prepare.getText(columnIndex6), (int) prepare.getLong(columnIndex7), prepare.getDouble(columnIndex8), prepare.getLong(columnIndex9), prepare.getLong(columnIndex10), (int) prepare.getLong(columnIndex11) != 0, prepare.isNull(columnIndex12) ? null : prepare.getText(columnIndex12));
                // The primary key is set after construction, boxed to Long, and left null when the
                // column is NULL.
                cashRow.id = prepare.isNull(columnIndex13) ? null : Long.valueOf(prepare.getLong(columnIndex13));
                arrayList.add(cashRow);
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * Loads a single naghd row by id with SELECT *. It maps the row the same way as
     * loadCashByPersonal but returns one NaghdRow, or null when step finds no row.
     */
    private final Object loadCash(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        SqlStatement prepare = transactionStatementFactory.prepare("SELECT * FROM naghd WHERE id =?");
        try {
            prepare.bindLong(1, key);
            int columnIndex = StatementColumns.getColumnIndex(prepare, "id_user");
            int columnIndex2 = StatementColumns.getColumnIndex(prepare, "code_arz");
            int columnIndex3 = StatementColumns.getColumnIndex(prepare, "id_personal");
            int columnIndex4 = StatementColumns.getColumnIndex(prepare, "id_factor");
            int columnIndex5 = StatementColumns.getColumnIndex(prepare, "id_topic");
            int columnIndex6 = StatementColumns.getColumnIndex(prepare, "str_des");
            int columnIndex7 = StatementColumns.getColumnIndex(prepare, "via_code");
            int columnIndex8 = StatementColumns.getColumnIndex(prepare, "amount");
            int columnIndex9 = StatementColumns.getColumnIndex(prepare, "date_daryaft");
            int columnIndex10 = StatementColumns.getColumnIndex(prepare, "date_sabt");
            int columnIndex11 = StatementColumns.getColumnIndex(prepare, "is_daryaft");
            int columnIndex12 = StatementColumns.getColumnIndex(prepare, "rnd_log");
            int columnIndex13 = StatementColumns.getColumnIndex(prepare, "id");
            // Only the first stepped row is mapped, using the same name-resolved indices as the
            // list variant.
            if (prepare.step()) {
                NaghdRow cashRow = new NaghdRow(prepare.isNull(columnIndex) ? null : Long.valueOf(prepare.getLong(columnIndex)), prepare.getLong(columnIndex2), prepare.getLong(columnIndex3), prepare.getLong(columnIndex4), prepare.getLong(columnIndex5), prepare.isNull(columnIndex6) ? null : prepare.getText(columnIndex6), (int) prepare.getLong(columnIndex7), prepare.getDouble(columnIndex8), prepare.getLong(columnIndex9), prepare.getLong(columnIndex10), (int) prepare.getLong(columnIndex11) != 0, prepare.isNull(columnIndex12) ? null : prepare.getText(columnIndex12));
                cashRow.id = prepare.isNull(columnIndex13) ? null : Long.valueOf(prepare.getLong(columnIndex13));
                return cashRow;
            }
            return null;
        } finally {
            prepare.close();
        }
    }

    /**
     * Loads one personal row by id into a PersonalRecord, or returns null when no row matches. The
     * object is constructed from name_personal alone. The remaining fifteen resolved columns are
     * then copied in through public fields and setters.
     */
    private final Object loadPersonal(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        SqlStatement prepare = transactionStatementFactory.prepare("Select * From personal Where id=?");
        try {
            prepare.bindLong(1, key);
            int columnIndex = StatementColumns.getColumnIndex(prepare, "name_personal");
            int columnIndex2 = StatementColumns.getColumnIndex(prepare, "id");
            int columnIndex3 = StatementColumns.getColumnIndex(prepare, "id_user");
            int columnIndex4 = StatementColumns.getColumnIndex(prepare, "address");
            int columnIndex5 = StatementColumns.getColumnIndex(prepare, "tel");
            int columnIndex6 = StatementColumns.getColumnIndex(prepare, "mobile");
            int columnIndex7 = StatementColumns.getColumnIndex(prepare, "code_eghtesad");
            int columnIndex8 = StatementColumns.getColumnIndex(prepare, "code_meli");
            int columnIndex9 = StatementColumns.getColumnIndex(prepare, "code_post");
            int columnIndex10 = StatementColumns.getColumnIndex(prepare, "des");
            int columnIndex11 = StatementColumns.getColumnIndex(prepare, "hesab_ghabli");
            int columnIndex12 = StatementColumns.getColumnIndex(prepare, "code_arz");
            int columnIndex13 = StatementColumns.getColumnIndex(prepare, "rnd_log");
            int columnIndex14 = StatementColumns.getColumnIndex(prepare, "latitude");
            int columnIndex15 = StatementColumns.getColumnIndex(prepare, "longitude");
            int columnIndex16 = StatementColumns.getColumnIndex(prepare, "link_path_address");
            if (prepare.step()) {
                // name_personal is read with getText and no isNull check, and it is the only
                // constructor argument.
                PersonalRecord personalRecord = new PersonalRecord(prepare.getText(columnIndex));
                personalRecord.id = prepare.isNull(columnIndex2) ? null : Long.valueOf(prepare.getLong(columnIndex2));
                personalRecord.idUser = prepare.getLong(columnIndex3);
                // address, tel, mobile, code_eghtesad, code_meli, code_post, des and rnd_log are
                // read with getText and no isNull check, so each setter receives whatever getText
                // yields for a NULL column. Only link_path_address, further down, is mapped to
                // null explicitly.
                personalRecord.setAddress(prepare.getText(columnIndex4));
                personalRecord.setTel(prepare.getText(columnIndex5));
                personalRecord.setMobile(prepare.getText(columnIndex6));
                personalRecord.setCodeEghtesad(prepare.getText(columnIndex7));
                personalRecord.setCodeMeli(prepare.getText(columnIndex8));
                personalRecord.setCodePost(prepare.getText(columnIndex9));
                personalRecord.setDes(prepare.getText(columnIndex10));
                // hesab_ghabli, latitude and longitude are read as doubles, and code_arz and
                // id_user as longs, all without isNull checks.
                personalRecord.hesabGhabli = prepare.getDouble(columnIndex11);
                personalRecord.codeArz = prepare.getLong(columnIndex12);
                personalRecord.setRndLog(prepare.getText(columnIndex13));
                personalRecord.latitude = prepare.getDouble(columnIndex14);
                personalRecord.longitude = prepare.getDouble(columnIndex15);
                personalRecord.linkPathAddress = prepare.isNull(columnIndex16) ? null : prepare.getText(columnIndex16);
                return personalRecord;
            }
            return null;
        } finally {
            prepare.close();
        }
    }

    /**
     * Counts the pish_factor rows whose id_personal equals key and returns the count as a Long
     * through the Object return type. COUNT yields one row holding 0 when nothing matches, so step
     * normally succeeds; the 0L branch covers step reporting no row at all. COUNT of a named
     * column skips rows where that column is NULL, so only non-NULL id_pish_fact values are
     * counted.
     */
    private final Object countPishFactorsByPersonal(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        SqlStatement prepare = transactionStatementFactory.prepare("Select COUNT(id_pish_fact) From pish_factor WHERE pish_factor.id_personal=?;");
        try {
            prepare.bindLong(1, key);
            // Both branches are long, so the result is boxed as a Long on return. For example,
            // three matching rows give 3L and none gives 0L.
            return prepare.step() ? prepare.getLong(0) : 0L;
        } finally {
            prepare.close();
        }
    }

    /**
     * Loads one pish_factor row by id_pish_fact with SELECT * into a PishFactorRecord, or returns
     * null when no row matches. All 25 columns are located by name before stepping, so the table's
     * physical column order does not matter. The constructor call below must still keep its
     * argument order.
     */
    private final Object loadPishFactorRecord(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        SqlStatement prepare = transactionStatementFactory.prepare("Select * From pish_factor where id_pish_fact=? ;");
        try {
            prepare.bindLong(1, key);
            int columnIndex = StatementColumns.getColumnIndex(prepare, "id_user");
            int columnIndex2 = StatementColumns.getColumnIndex(prepare, "code_arz");
            int columnIndex3 = StatementColumns.getColumnIndex(prepare, "date_fact");
            int columnIndex4 = StatementColumns.getColumnIndex(prepare, "date_sabt");
            int columnIndex5 = StatementColumns.getColumnIndex(prepare, "id_visitor");
            int columnIndex6 = StatementColumns.getColumnIndex(prepare, "id_personal");
            int columnIndex7 = StatementColumns.getColumnIndex(prepare, "name_agent");
            int columnIndex8 = StatementColumns.getColumnIndex(prepare, "id_topic");
            int columnIndex9 = StatementColumns.getColumnIndex(prepare, "str_des");
            int columnIndex10 = StatementColumns.getColumnIndex(prepare, "amount_riz");
            int columnIndex11 = StatementColumns.getColumnIndex(prepare, "total");
            int columnIndex12 = StatementColumns.getColumnIndex(prepare, "sayer_amount");
            int columnIndex13 = StatementColumns.getColumnIndex(prepare, "sayer_onvan");
            int columnIndex14 = StatementColumns.getColumnIndex(prepare, "is_darsad_sayer");
            int columnIndex15 = StatementColumns.getColumnIndex(prepare, "darsad_sayer");
            int columnIndex16 = StatementColumns.getColumnIndex(prepare, "serial_num");
            int columnIndex17 = StatementColumns.getColumnIndex(prepare, "tax_amount");
            int columnIndex18 = StatementColumns.getColumnIndex(prepare, "tax_darsad");
            int columnIndex19 = StatementColumns.getColumnIndex(prepare, "tax_before_sayer");
            int columnIndex20 = StatementColumns.getColumnIndex(prepare, "tax_before_off");
            int columnIndex21 = StatementColumns.getColumnIndex(prepare, "is_darsad_off");
            int columnIndex22 = StatementColumns.getColumnIndex(prepare, "darsad_off");
            int columnIndex23 = StatementColumns.getColumnIndex(prepare, "amount_off");
            int columnIndex24 = StatementColumns.getColumnIndex(prepare, "rnd_log");
            int columnIndex25 = StatementColumns.getColumnIndex(prepare, "id_pish_fact");
            if (prepare.step()) {
                // Only name_agent, id_topic and str_des are null-checked; sayer_onvan and rnd_log
                // are read with getText directly. is_darsad_sayer, tax_before_sayer,
                // tax_before_off and is_darsad_off become booleans by the nonzero test.
                // amount_riz, total, sayer_amount, darsad_sayer, tax_amount, tax_darsad,
                // darsad_off and amount_off are read as doubles, and serial_num and the two dates
                // as longs.
                PishFactorRecord pishFactorRecord = new PishFactorRecord(prepare.getLong(columnIndex), prepare.getLong(columnIndex2), prepare.getLong(columnIndex3), prepare.getLong(columnIndex4), prepare.getLong(columnIndex5), prepare.getLong(columnIndex6), prepare.isNull(columnIndex7) ? null : prepare.getText(columnIndex7), prepare.isNull(columnIndex8) ? null : Long.valueOf(prepare.getLong(columnIndex8)), prepare.isNull(columnIndex9) ? null : prepare.getText(columnIndex9), prepare.getDouble(columnIndex10), prepare.getDouble(columnIndex11), prepare.getDouble(columnIndex12), prepare.getText(columnIndex13), (int) prepare.getLong(columnIndex14) != 0, prepare.getDouble(columnIndex15), prepare.getLong(columnIndex16), prepare.getDouble(columnIndex17), prepare.getDouble(columnIndex18), (int) prepare.getLong(columnIndex19) != 0, (int) prepare.getLong(columnIndex20) != 0, (int) prepare.getLong(columnIndex21) != 0, prepare.getDouble(columnIndex22), prepare.getDouble(columnIndex23), prepare.getText(columnIndex24));
                // id_pish_fact is not a constructor argument. It is attached afterward, boxed to
                // Long, or null when the column is NULL.
                pishFactorRecord.idPishFact = prepare.isNull(columnIndex25) ? null : Long.valueOf(prepare.getLong(columnIndex25));
                return pishFactorRecord;
            }
            return null;
        } finally {
            prepare.close();
        }
    }

    /**
     * Lists every pish_factor row of one id_personal, with LEFT JOINs to visitor, topic and
     * personal. Each PishFactorInfo carries name_visitor, str_topic and name_personal alongside
     * the row's own columns. A row whose id_visitor, id_topic or id_personal has no match is still
     * returned, with the corresponding joined column NULL. The list is empty when the person has
     * no rows.
     */
    private final Object loadPishFactorInfosByPersonal(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        // Positions used below: 0 id_pish_fact, 1 id_user, 2 code_arz, 3 id_topic, 4 name_agent, 5
        // str_topic, 6 str_des, 7 id_visitor, 8 id_personal, 9 name_personal, 10 amount_riz, 11
        // total, 12 sayer_amount, 13 sayer_onvan, 14 is_darsad_sayer, 15 darsad_sayer, 16
        // serial_num, 17 date_fact, 18 date_sabt, 19 tax_amount, 20 tax_darsad, 21
        // tax_before_sayer, 22 tax_before_off, 23 is_darsad_off, 24 darsad_off, 25 amount_off, 26
        // rnd_log, 27 name_visitor. loadPishFactorInfo repeats this list with a different WHERE
        // clause.
        SqlStatement prepare = transactionStatementFactory.prepare("SELECT  (pish_factor.id_pish_fact) as id_pish_fact,(pish_factor.id_user) as id_user ,(pish_factor.code_arz) as code_arz ,(pish_factor.id_topic) as id_topic ,(pish_factor.name_agent) as  name_agent ,(topic.str_topic) as str_topic ,(pish_factor.str_des) as str_des ,(pish_factor.id_visitor) as id_visitor ,(pish_factor.id_personal) as id_personal ,(personal.name_personal) as name_personal ,(pish_factor.amount_riz) as amount_riz ,(pish_factor.total) as total ,(pish_factor.sayer_amount) as sayer_amount ,(pish_factor.sayer_onvan) as sayer_onvan ,(pish_factor.is_darsad_sayer) as is_darsad_sayer ,(pish_factor.darsad_sayer) as darsad_sayer ,(pish_factor.serial_num) as serial_num ,(pish_factor.date_fact) as date_fact ,(pish_factor.date_sabt) as date_sabt ,(pish_factor.tax_amount) as tax_amount ,(pish_factor.tax_darsad) as tax_darsad ,(pish_factor.tax_before_sayer) as tax_before_sayer ,(pish_factor.tax_before_off) as tax_before_off ,(pish_factor.is_darsad_off) as is_darsad_off ,(pish_factor.darsad_off) as darsad_off ,(pish_factor.amount_off) as amount_off ,(pish_factor.rnd_log) as rnd_log ,(visitor.name_visitor) as name_visitor  FROM pish_factor  LEFT JOIN visitor ON pish_factor.id_visitor=visitor.id   LEFT JOIN topic ON pish_factor.id_topic=topic.id   LEFT JOIN personal ON pish_factor.id_personal=personal.id  where pish_factor.id_personal=? ");
        try {
            prepare.bindLong(1, key);
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                // Arguments skip around the select list. After id_topic 3 come str_topic 5 and
                // str_des 6, then id_visitor 7 with name_visitor 27, then id_personal 8 with
                // name_personal 9, and only then name_agent 4. From amount_riz 10 onward the order
                // follows the select list. name_personal is read with getText and no isNull check,
                // while str_topic, str_des, name_visitor and name_agent are null-checked.
                arrayList.add(new PishFactorInfo(prepare.getLong(0), prepare.getLong(1), prepare.getLong(2), prepare.isNull(3) ? null : Long.valueOf(prepare.getLong(3)), prepare.isNull(5) ? null : prepare.getText(5), prepare.isNull(6) ? null : prepare.getText(6), prepare.getLong(7), prepare.isNull(27) ? null : prepare.getText(27), prepare.getLong(8), prepare.getText(9), prepare.isNull(4) ? null : prepare.getText(4), prepare.getDouble(10), prepare.getDouble(11), prepare.getDouble(12), prepare.getText(13), (int) prepare.getLong(14) != 0, prepare.getDouble(15), prepare.getLong(16), prepare.getLong(17), prepare.getLong(18), prepare.getDouble(19), prepare.getDouble(20), (int) prepare.getLong(21) != 0, (int) prepare.getLong(22) != 0, (int) prepare.getLong(23) != 0, prepare.getDouble(24), prepare.getDouble(25), prepare.getText(26)));
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * Loads one joined pish_factor row by id_pish_fact and returns null when step finds no row. It
     * shares the select list and positional mapping of loadPishFactorInfosByPersonal.
     */
    private final Object loadPishFactorInfo(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        SqlStatement prepare = transactionStatementFactory.prepare("SELECT  (pish_factor.id_pish_fact) as id_pish_fact,(pish_factor.id_user) as id_user ,(pish_factor.code_arz) as code_arz ,(pish_factor.id_topic) as id_topic ,(pish_factor.name_agent) as  name_agent ,(topic.str_topic) as str_topic ,(pish_factor.str_des) as str_des ,(pish_factor.id_visitor) as id_visitor ,(pish_factor.id_personal) as id_personal ,(personal.name_personal) as name_personal ,(pish_factor.amount_riz) as amount_riz ,(pish_factor.total) as total ,(pish_factor.sayer_amount) as sayer_amount ,(pish_factor.sayer_onvan) as sayer_onvan ,(pish_factor.is_darsad_sayer) as is_darsad_sayer ,(pish_factor.darsad_sayer) as darsad_sayer ,(pish_factor.serial_num) as serial_num ,(pish_factor.date_fact) as date_fact ,(pish_factor.date_sabt) as date_sabt ,(pish_factor.tax_amount) as tax_amount ,(pish_factor.tax_darsad) as tax_darsad ,(pish_factor.tax_before_sayer) as tax_before_sayer ,(pish_factor.tax_before_off) as tax_before_off ,(pish_factor.is_darsad_off) as is_darsad_off ,(pish_factor.darsad_off) as darsad_off ,(pish_factor.amount_off) as amount_off ,(pish_factor.rnd_log) as rnd_log ,(visitor.name_visitor) as name_visitor  FROM pish_factor  LEFT JOIN visitor ON pish_factor.id_visitor=visitor.id   LEFT JOIN topic ON pish_factor.id_topic=topic.id   LEFT JOIN personal ON pish_factor.id_personal=personal.id  where pish_factor.id_pish_fact=? ;");
        try {
            prepare.bindLong(1, key);
            if (!prepare.step()) {
                return null;
            }
            // The mapping matches the list variant exactly. A change to either constructor call or
            // to the select list must be made in both methods.
            return new PishFactorInfo(prepare.getLong(0), prepare.getLong(1), prepare.getLong(2), prepare.isNull(3) ? null : Long.valueOf(prepare.getLong(3)), prepare.isNull(5) ? null : prepare.getText(5), prepare.isNull(6) ? null : prepare.getText(6), prepare.getLong(7), prepare.isNull(27) ? null : prepare.getText(27), prepare.getLong(8), prepare.getText(9), prepare.isNull(4) ? null : prepare.getText(4), prepare.getDouble(10), prepare.getDouble(11), prepare.getDouble(12), prepare.getText(13), (int) prepare.getLong(14) != 0, prepare.getDouble(15), prepare.getLong(16), prepare.getLong(17), prepare.getLong(18), prepare.getDouble(19), prepare.getDouble(20), (int) prepare.getLong(21) != 0, (int) prepare.getLong(22) != 0, (int) prepare.getLong(23) != 0, prepare.getDouble(24), prepare.getDouble(25), prepare.getText(26));
        } finally {
            prepare.close();
        }
    }

    /**
     * Loads one product row by id with SELECT *, locating its 19 columns by name. Returns a
     * ProductDetail, or null when no row matches.
     */
    private final Object loadProductRecord(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        SqlStatement prepare = transactionStatementFactory.prepare("Select * From product where  id=?");
        try {
            prepare.bindLong(1, key);
            int columnIndex = StatementColumns.getColumnIndex(prepare, "id_user");
            int columnIndex2 = StatementColumns.getColumnIndex(prepare, "code_arz");
            int columnIndex3 = StatementColumns.getColumnIndex(prepare, "id_group");
            int columnIndex4 = StatementColumns.getColumnIndex(prepare, "id_vahed");
            int columnIndex5 = StatementColumns.getColumnIndex(prepare, "code_shenase");
            int columnIndex6 = StatementColumns.getColumnIndex(prepare, "str_des");
            int columnIndex7 = StatementColumns.getColumnIndex(prepare, "name_product");
            int columnIndex8 = StatementColumns.getColumnIndex(prepare, "barcode");
            int columnIndex9 = StatementColumns.getColumnIndex(prepare, "amount");
            int columnIndex10 = StatementColumns.getColumnIndex(prepare, "total");
            int columnIndex11 = StatementColumns.getColumnIndex(prepare, "tax_darsad");
            int columnIndex12 = StatementColumns.getColumnIndex(prepare, "tax_amount");
            int columnIndex13 = StatementColumns.getColumnIndex(prepare, "is_tax_before_off");
            int columnIndex14 = StatementColumns.getColumnIndex(prepare, "off_darsad");
            int columnIndex15 = StatementColumns.getColumnIndex(prepare, "off_amount");
            int columnIndex16 = StatementColumns.getColumnIndex(prepare, "is_off_darsad");
            int columnIndex17 = StatementColumns.getColumnIndex(prepare, "is_show");
            int columnIndex18 = StatementColumns.getColumnIndex(prepare, "type_product");
            int columnIndex19 = StatementColumns.getColumnIndex(prepare, "id");
            if (prepare.step()) {
                // code_shenase, str_des and barcode are null-checked; name_product is not.
                // is_tax_before_off, is_off_darsad and is_show become booleans by the nonzero
                // test. type_product is narrowed to int, so a stored 2 stays 2. off_darsad and
                // off_amount are passed as doubles ahead of is_off_darsad, matching the argument
                // order ProductInfo uses.
                ProductDetail productRecord = new ProductDetail(prepare.getLong(columnIndex), prepare.getLong(columnIndex2), prepare.getLong(columnIndex3), prepare.getLong(columnIndex4), prepare.isNull(columnIndex5) ? null : prepare.getText(columnIndex5), prepare.isNull(columnIndex6) ? null : prepare.getText(columnIndex6), prepare.getText(columnIndex7), prepare.isNull(columnIndex8) ? null : prepare.getText(columnIndex8), prepare.getDouble(columnIndex9), prepare.getDouble(columnIndex10), prepare.getDouble(columnIndex11), prepare.getDouble(columnIndex12), (int) prepare.getLong(columnIndex13) != 0, prepare.getDouble(columnIndex14), prepare.getDouble(columnIndex15), (int) prepare.getLong(columnIndex16) != 0, (int) prepare.getLong(columnIndex17) != 0, (int) prepare.getLong(columnIndex18));
                // id is boxed and attached after construction, and is null when the column is
                // NULL.
                productRecord.id = prepare.isNull(columnIndex19) ? null : Long.valueOf(prepare.getLong(columnIndex19));
                return productRecord;
            }
            return null;
        } finally {
            prepare.close();
        }
    }

    /**
     * Loads one product by id with LEFT JOINs to vahed_kala and group_kala. Returns a ProductInfo
     * that also carries name_vahed and name_group, or null when no row matches. The WHERE clause
     * filters on id_product, the alias of product.id. A product whose id_vahed or id_group has no
     * match is still returned, with that joined name null.
     */
    private final Object loadProductInfo(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        // Positions: 0 id_product, 1 id_user, 2 code_arz, 3 id_group, 4 id_vahed, 5 code_shenase,
        // 6 str_des, 7 name_product, 8 barcode, 9 amount, 10 total, 11 tax_darsad, 12 tax_amount,
        // 13 is_tax_before_off, 14 off_darsad, 15 is_off_darsad, 16 off_amount, 17 name_vahed, 18
        // name_group, 19 type_product, 20 is_show. loadProductsByGroup repeats this list except
        // for its WHERE clause.
        SqlStatement prepare = transactionStatementFactory.prepare(" SELECT (product.id) as id_product ,(product.id_user) as id_user ,(product.code_arz) as code_arz ,(product.id_group) as id_group ,(product.id_vahed) as id_vahed ,(product.code_shenase) as code_shenase ,(product.str_des) as str_des ,(product.name_product) as name_product ,(product.barcode) as barcode ,(product.amount) as amount ,(product.total) as total ,(product.tax_darsad) as tax_darsad ,(product.tax_amount) as tax_amount ,(product.is_tax_before_off) as is_tax_before_off ,(product.off_darsad) as off_darsad ,(product.is_off_darsad) as is_off_darsad ,(product.off_amount) as off_amount ,(vahed_kala.name_vahed) as name_vahed ,(group_kala.name_group) as name_group ,(product.type_product) as type_product ,(product.is_show) as is_show  FROM product  LEFT JOIN vahed_kala ON product.id_vahed=vahed_kala.id  LEFT JOIN group_kala ON product.id_group=group_kala.id   where  id_product=?");
        try {
            prepare.bindLong(1, key);
            if (!prepare.step()) {
                return null;
            }
            // The constructor pairs ids with their joined names: id_group 3 is followed by
            // code_shenase 5 and name_group 18, and id_vahed 4 by name_vahed 17. Near the end it
            // reads off_amount 16 before is_off_darsad 15, and is_show 20 before type_product 19.
            // Select order and argument order therefore differ, and both must change together.
            return new ProductInfo(prepare.isNull(0) ? null : Long.valueOf(prepare.getLong(0)), prepare.getLong(1), prepare.getLong(2), prepare.getLong(3), prepare.isNull(5) ? null : prepare.getText(5), prepare.isNull(18) ? null : prepare.getText(18), prepare.getLong(4), prepare.isNull(17) ? null : prepare.getText(17), prepare.isNull(6) ? null : prepare.getText(6), prepare.isNull(7) ? null : prepare.getText(7), prepare.isNull(8) ? null : prepare.getText(8), prepare.getDouble(9), prepare.getDouble(10), prepare.getDouble(11), prepare.getDouble(12), (int) prepare.getLong(13) != 0, prepare.getDouble(14), prepare.getDouble(16), (int) prepare.getLong(15) != 0, (int) prepare.getLong(20) != 0, (int) prepare.getLong(19));
        } finally {
            prepare.close();
        }
    }

    /**
     * Lists every product whose id_group equals key, using the same joins, select list and
     * positional mapping as loadProductInfo. The list is empty when the group has no products.
     * With key 0 it returns the products that case 13 of invoke moved to group 0.
     */
    private final Object loadProductsByGroup(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        SqlStatement prepare = transactionStatementFactory.prepare(" SELECT (product.id) as id_product ,(product.id_user) as id_user ,(product.code_arz) as code_arz ,(product.id_group) as id_group ,(product.id_vahed) as id_vahed ,(product.code_shenase) as code_shenase ,(product.str_des) as str_des ,(product.name_product) as name_product ,(product.barcode) as barcode ,(product.amount) as amount ,(product.total) as total ,(product.tax_darsad) as tax_darsad ,(product.tax_amount) as tax_amount ,(product.is_tax_before_off) as is_tax_before_off ,(product.off_darsad) as off_darsad ,(product.is_off_darsad) as is_off_darsad ,(product.off_amount) as off_amount ,(vahed_kala.name_vahed) as name_vahed ,(group_kala.name_group) as name_group ,(product.type_product) as type_product ,(product.is_show) as is_show  FROM product  LEFT JOIN vahed_kala ON product.id_vahed=vahed_kala.id  LEFT JOIN group_kala ON product.id_group=group_kala.id    where  id_group=?");
        try {
            prepare.bindLong(1, key);
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                arrayList.add(new ProductInfo(prepare.isNull(0) ? null : Long.valueOf(prepare.getLong(0)), prepare.getLong(1), prepare.getLong(2), prepare.getLong(3), prepare.isNull(5) ? null : prepare.getText(5), prepare.isNull(18) ? null : prepare.getText(18), prepare.getLong(4), prepare.isNull(17) ? null : prepare.getText(17), prepare.isNull(6) ? null : prepare.getText(6), prepare.isNull(7) ? null : prepare.getText(7), prepare.isNull(8) ? null : prepare.getText(8), prepare.getDouble(9), prepare.getDouble(10), prepare.getDouble(11), prepare.getDouble(12), (int) prepare.getLong(13) != 0, prepare.getDouble(14), prepare.getDouble(16), (int) prepare.getLong(15) != 0, (int) prepare.getLong(20) != 0, (int) prepare.getLong(19)));
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * Lists the riz_fact rows of one factor id as FactorRow objects. Besides the plain LEFT JOINs
     * to factor and product, it joins product again as prod1 and prod2 to reach vahed_kala and
     * group_kala, and factor again as fact2 to reach personal. Each nested join is keyed on the
     * row's id_product or id_fact. Because they are LEFT JOINs, a missing product or factor leaves
     * the joined columns NULL instead of dropping the row.
     */
    private final Object loadFactorRows(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        // Positions: 0 id_riz, 1 id_fact, 2 serial_num, 3 id_product, 4 total, 5 amount, 6
        // unit_price, 7 unit_price_total, 8 qty, 9 tax_darsad, 10 tax_amount, 11
        // is_tax_before_off, 12 off_darsad, 13 off_amount, 14 is_off_darsad, 15 str_des, 16
        // name_product, 17 code_shenase, 18 name_vahed_kala, 19 name_group_kala, 20 date_factor,
        // 21 id_personal, 22 name_personal, 23 code_arz.
        SqlStatement prepare = transactionStatementFactory.prepare(" SELECT   (riz_fact.id) as id_riz, (riz_fact.id_fact) as id_fact, (factor.serial_num) as serial_num, (riz_fact.id_product) as id_product, (riz_fact.total) as total, (riz_fact.amount) as amount, (riz_fact.unit_price) as unit_price, (riz_fact.unit_price_total) as unit_price_total, (riz_fact.qty) as qty, (riz_fact.tax_darsad) as tax_darsad, (riz_fact.tax_amount) as tax_amount, (riz_fact.is_tax_before_off) as is_tax_before_off, (riz_fact.off_darsad) as off_darsad, (riz_fact.off_amount) as off_amount , (riz_fact.is_off_darsad) as is_off_darsad, (riz_fact.str_des) as str_des, (product.name_product) as name_product , (product.code_shenase) as code_shenase , (vahed_kala.name_vahed) as name_vahed_kala , (group_kala.name_group) as name_group_kala , (factor.date_fact) as date_factor , (factor.id_personal) as id_personal , (personal.name_personal) as name_personal , (factor.code_arz) as code_arz  FROM riz_fact  LEFT JOIN factor  ON riz_fact.id_fact=factor.id   LEFT JOIN product ON riz_fact.id_product=product.id  LEFT JOIN  (product  as prod1 LEFT JOIN vahed_kala ON vahed_kala.ID = prod1.id_vahed) ON riz_fact.id_product = prod1.id  LEFT JOIN  (product as prod2 LEFT JOIN group_kala ON group_kala.ID = prod2.id_group)  ON riz_fact.id_product = prod2.id  LEFT JOIN  (factor  as fact2 LEFT JOIN personal ON fact2.id_personal=personal.id ) ON riz_fact.id_fact = fact2.id  WHERE id_fact =?");
        try {
            prepare.bindLong(1, key);
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                // Arguments in order: id_riz 0, id_fact 1, code_shenase 17 (nullable), serial_num
                // 2, str_des 15 (nullable), id_product 3, name_product 16, then the doubles 4
                // through 10, with is_tax_before_off 11 and is_off_darsad 14 as nonzero flags and
                // off_darsad 12 and off_amount 13 between them. The tail reads name_personal 22,
                // id_personal 21, date_factor 20 and code_arz 23. loadReturnFactorRows uses the
                // same positions.
                FactorRow factorRow = new FactorRow(prepare.getLong(0), prepare.getLong(1), prepare.isNull(17) ? null : prepare.getText(17), prepare.getLong(2), prepare.isNull(15) ? null : prepare.getText(15), prepare.getLong(3), prepare.getText(16), prepare.getDouble(4), prepare.getDouble(5), prepare.getDouble(6), prepare.getDouble(7), prepare.getDouble(8), prepare.getDouble(9), prepare.getDouble(10), (int) prepare.getLong(11) != 0, prepare.getDouble(12), prepare.getDouble(13), (int) prepare.getLong(14) != 0, prepare.getText(22), prepare.getLong(21), prepare.getLong(20), prepare.getLong(23));
                // The unit and group names are not constructor arguments. They are attached
                // afterward, each null when its joined column is NULL.
                factorRow.unitName = prepare.isNull(18) ? null : prepare.getText(18);
                factorRow.groupName = prepare.isNull(19) ? null : prepare.getText(19);
                arrayList.add(factorRow);
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * Deletes every riz_fact row whose id_fact equals key and returns Kotlin Unit, since there is
     * no result to map. A single step runs the DELETE and its return value is not examined. A key
     * with no rows deletes nothing and returns the same way.
     */
    private final Object deleteFact(Object tx) throws Exception {
        long key = this.key;
        Unit unit = Unit.INSTANCE;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        SqlStatement prepare = transactionStatementFactory.prepare("DELETE FROM riz_fact WHERE id_fact = ? ;");
        try {
            prepare.bindLong(1, key);
            prepare.step();
            return unit;
        } finally {
            prepare.close();
        }
    }

    /**
     * Deletes every riz_ghest row whose id_ghest equals key, then returns Unit after one step.
     * That is the whole group listed by loadGhestList, not the single row loadGhest reads by id.
     */
    private final Object deleteGhest(Object tx) throws Exception {
        long key = this.key;
        Unit unit = Unit.INSTANCE;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        SqlStatement prepare = transactionStatementFactory.prepare("DELETE FROM riz_ghest WHERE id_ghest = ? ");
        try {
            prepare.bindLong(1, key);
            prepare.step();
            return unit;
        } finally {
            prepare.close();
        }
    }

    /**
     * Lists the riz_ghest rows whose id_ghest equals key as AlarmItem objects. id_ghest is the
     * only constructor argument; every other column is assigned to a field afterward. The list is
     * empty when nothing matches.
     */
    private final Object loadGhestList(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        SqlStatement prepare = transactionStatementFactory.prepare("select * from riz_ghest where id_ghest=?");
        try {
            prepare.bindLong(1, key);
            int columnIndex = StatementColumns.getColumnIndex(prepare, "id_ghest");
            int columnIndex2 = StatementColumns.getColumnIndex(prepare, "id");
            int columnIndex3 = StatementColumns.getColumnIndex(prepare, "amount_ghest");
            int columnIndex4 = StatementColumns.getColumnIndex(prepare, "date_sar_resid");
            int columnIndex5 = StatementColumns.getColumnIndex(prepare, "date_pardakht");
            int columnIndex6 = StatementColumns.getColumnIndex(prepare, "id_sanad_pardakht");
            int columnIndex7 = StatementColumns.getColumnIndex(prepare, "type_sanad_pardakht");
            int columnIndex8 = StatementColumns.getColumnIndex(prepare, "date_tavigh");
            int columnIndex9 = StatementColumns.getColumnIndex(prepare, "rnd_log");
            int columnIndex10 = StatementColumns.getColumnIndex(prepare, "id_user");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                // id_ghest is read with getLong and no isNull check. Among the fields below,
                // date_pardakht, id_sanad_pardakht, date_tavigh, rnd_log and id_user become null
                // when NULL, while amount_ghest and date_sar_resid are read directly.
                AlarmItem alarmItem = new AlarmItem(prepare.getLong(columnIndex));
                alarmItem.id = prepare.isNull(columnIndex2) ? null : Long.valueOf(prepare.getLong(columnIndex2));
                alarmItem.amountGhest = prepare.getDouble(columnIndex3);
                alarmItem.dateSarResid = prepare.getLong(columnIndex4);
                alarmItem.datePardakht = prepare.isNull(columnIndex5) ? null : Long.valueOf(prepare.getLong(columnIndex5));
                alarmItem.idSanadPardakht = prepare.isNull(columnIndex6) ? null : Long.valueOf(prepare.getLong(columnIndex6));
                // The conditional combines null with an int, so Java boxes the narrowed value to
                // Integer. A stored 3 becomes Integer 3, and NULL becomes null.
                alarmItem.typeSanadPardakht = prepare.isNull(columnIndex7) ? null : (int) prepare.getLong(columnIndex7);
                alarmItem.dateTavigh = prepare.isNull(columnIndex8) ? null : Long.valueOf(prepare.getLong(columnIndex8));
                alarmItem.rndLog = prepare.isNull(columnIndex9) ? null : prepare.getText(columnIndex9);
                alarmItem.idUser = prepare.isNull(columnIndex10) ? null : Long.valueOf(prepare.getLong(columnIndex10));
                arrayList.add(alarmItem);
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * Loads a single riz_ghest row by its id, with the same field mapping as loadGhestList.
     * Returns null when no row matches.
     */
    private final Object loadGhest(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        SqlStatement prepare = transactionStatementFactory.prepare("select * from riz_ghest where id=?");
        try {
            prepare.bindLong(1, key);
            int columnIndex = StatementColumns.getColumnIndex(prepare, "id_ghest");
            int columnIndex2 = StatementColumns.getColumnIndex(prepare, "id");
            int columnIndex3 = StatementColumns.getColumnIndex(prepare, "amount_ghest");
            int columnIndex4 = StatementColumns.getColumnIndex(prepare, "date_sar_resid");
            int columnIndex5 = StatementColumns.getColumnIndex(prepare, "date_pardakht");
            int columnIndex6 = StatementColumns.getColumnIndex(prepare, "id_sanad_pardakht");
            int columnIndex7 = StatementColumns.getColumnIndex(prepare, "type_sanad_pardakht");
            int columnIndex8 = StatementColumns.getColumnIndex(prepare, "date_tavigh");
            int columnIndex9 = StatementColumns.getColumnIndex(prepare, "rnd_log");
            int columnIndex10 = StatementColumns.getColumnIndex(prepare, "id_user");
            // Only the first stepped row is mapped. It is returned from inside the try, and the
            // finally block closes the statement before the value leaves the method.
            if (prepare.step()) {
                AlarmItem alarmItem = new AlarmItem(prepare.getLong(columnIndex));
                alarmItem.id = prepare.isNull(columnIndex2) ? null : Long.valueOf(prepare.getLong(columnIndex2));
                alarmItem.amountGhest = prepare.getDouble(columnIndex3);
                alarmItem.dateSarResid = prepare.getLong(columnIndex4);
                alarmItem.datePardakht = prepare.isNull(columnIndex5) ? null : Long.valueOf(prepare.getLong(columnIndex5));
                alarmItem.idSanadPardakht = prepare.isNull(columnIndex6) ? null : Long.valueOf(prepare.getLong(columnIndex6));
                alarmItem.typeSanadPardakht = prepare.isNull(columnIndex7) ? null : (int) prepare.getLong(columnIndex7);
                alarmItem.dateTavigh = prepare.isNull(columnIndex8) ? null : Long.valueOf(prepare.getLong(columnIndex8));
                alarmItem.rndLog = prepare.isNull(columnIndex9) ? null : prepare.getText(columnIndex9);
                alarmItem.idUser = prepare.isNull(columnIndex10) ? null : Long.valueOf(prepare.getLong(columnIndex10));
                return alarmItem;
            }
            return null;
        } finally {
            prepare.close();
        }
    }

    /**
     * Lists the riz_pish_fact rows of one id_fact as PishFactRizRow objects, locating 17 columns
     * by name with SELECT *. No join is made, so the product, unit and group names that
     * loadPishFactRizDetails supplies are absent. The list is empty when nothing matches.
     */
    private final Object loadPishFactRizList(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        SqlStatement prepare = transactionStatementFactory.prepare("select * from riz_pish_fact where id_fact =?");
        try {
            prepare.bindLong(1, key);
            int columnIndex = StatementColumns.getColumnIndex(prepare, "id");
            int columnIndex2 = StatementColumns.getColumnIndex(prepare, "id_fact");
            int columnIndex3 = StatementColumns.getColumnIndex(prepare, "id_detail_row");
            int columnIndex4 = StatementColumns.getColumnIndex(prepare, "code_shenase");
            int columnIndex5 = StatementColumns.getColumnIndex(prepare, "str_des");
            int columnIndex6 = StatementColumns.getColumnIndex(prepare, "id_product");
            int columnIndex7 = StatementColumns.getColumnIndex(prepare, "total");
            int columnIndex8 = StatementColumns.getColumnIndex(prepare, "amount");
            int columnIndex9 = StatementColumns.getColumnIndex(prepare, "unit_price");
            int columnIndex10 = StatementColumns.getColumnIndex(prepare, "unit_price_total");
            int columnIndex11 = StatementColumns.getColumnIndex(prepare, "qty");
            int columnIndex12 = StatementColumns.getColumnIndex(prepare, "tax_darsad");
            int columnIndex13 = StatementColumns.getColumnIndex(prepare, "tax_amount");
            int columnIndex14 = StatementColumns.getColumnIndex(prepare, "is_tax_before_off");
            int columnIndex15 = StatementColumns.getColumnIndex(prepare, "off_darsad");
            int columnIndex16 = StatementColumns.getColumnIndex(prepare, "off_amount");
            int columnIndex17 = StatementColumns.getColumnIndex(prepare, "is_off_darsad");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                // id, id_detail_row, code_shenase and str_des are null-checked, and the two ids
                // are boxed to Long. id_fact and id_product are plain longs. total, amount,
                // unit_price, unit_price_total, qty, tax_darsad, tax_amount, off_darsad and
                // off_amount are doubles. is_tax_before_off and is_off_darsad become booleans by
                // the nonzero test.
                arrayList.add(new PishFactRizRow(prepare.isNull(columnIndex) ? null : Long.valueOf(prepare.getLong(columnIndex)), prepare.getLong(columnIndex2), prepare.isNull(columnIndex3) ? null : Long.valueOf(prepare.getLong(columnIndex3)), prepare.isNull(columnIndex4) ? null : prepare.getText(columnIndex4), prepare.isNull(columnIndex5) ? null : prepare.getText(columnIndex5), prepare.getLong(columnIndex6), prepare.getDouble(columnIndex7), prepare.getDouble(columnIndex8), prepare.getDouble(columnIndex9), prepare.getDouble(columnIndex10), prepare.getDouble(columnIndex11), prepare.getDouble(columnIndex12), prepare.getDouble(columnIndex13), (int) prepare.getLong(columnIndex14) != 0, prepare.getDouble(columnIndex15), prepare.getDouble(columnIndex16), (int) prepare.getLong(columnIndex17) != 0));
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * Deletes every riz_pish_fact row whose id_fact equals key and returns Unit. The result of the
     * single step is not examined, so a key with no rows completes the same way.
     */
    private final Object deletePishFactRiz(Object tx) throws Exception {
        long key = this.key;
        Unit unit = Unit.INSTANCE;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        SqlStatement prepare = transactionStatementFactory.prepare("DELETE FROM riz_pish_fact WHERE id_fact = ? ;");
        try {
            prepare.bindLong(1, key);
            prepare.step();
            return unit;
        } finally {
            prepare.close();
        }
    }

    /**
     * Lists the riz_pish_fact rows of one id_fact as FactorRow objects. It joins pish_factor on
     * id_pish_fact, and reaches product, vahed_kala, group_kala and personal through the nested
     * aliases p1, p2 and pf2. It builds the same FactorRow class as loadFactorRows, but the
     * positions differ because this select list has no code_shenase.
     */
    private final Object loadPishFactRizDetails(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        // Positions: 0 id_riz, 1 id_fact, 2 serial_num, 3 id_product, then 4 total through 14
        // is_off_darsad as in loadFactorRows, 15 str_des, 16 name_product, 17 name_vahed_kala, 18
        // name_group_kala, 19 code_arz, 20 date_factor, 21 id_personal, 22 name_personal.
        SqlStatement prepare = transactionStatementFactory.prepare("SELECT  (riz_pish_fact.id) as id_riz, (riz_pish_fact.id_fact) as id_fact, (pish_factor.serial_num) as serial_num, (riz_pish_fact.id_product) as id_product, (riz_pish_fact.total) as total, (riz_pish_fact.amount) as amount, (riz_pish_fact.unit_price) as unit_price, (riz_pish_fact.unit_price_total) as unit_price_total, (riz_pish_fact.qty) as qty, (riz_pish_fact.tax_darsad) as tax_darsad, (riz_pish_fact.tax_amount) as tax_amount, (riz_pish_fact.is_tax_before_off) as is_tax_before_off, (riz_pish_fact.off_darsad) as off_darsad, (riz_pish_fact.off_amount) as off_amount , (riz_pish_fact.is_off_darsad) as is_off_darsad, (riz_pish_fact.str_des) as str_des , (product.name_product) as name_product ,  (vahed_kala.name_vahed) as name_vahed_kala , (group_kala.name_group) as name_group_kala , (pish_factor.code_arz) as code_arz , (pish_factor.date_fact) as date_factor , (pish_factor.id_personal) as id_personal , (personal.name_personal) as name_personal  FROM riz_pish_fact  LEFT JOIN pish_factor ON riz_pish_fact.id_fact=pish_factor.id_pish_fact   LEFT JOIN product ON riz_pish_fact.id_product=product.id  LEFT JOIN  (product as p1 LEFT JOIN vahed_kala ON vahed_kala.ID = p1.id_vahed) ON riz_pish_fact.id_product = p1.id LEFT JOIN  (product as p2 LEFT JOIN group_kala ON group_kala.ID = p2.id_group) ON riz_pish_fact.id_product = p2.id LEFT JOIN  (pish_factor as pf2 LEFT JOIN personal ON pf2.id_personal=personal.id ) ON riz_pish_fact.id_fact = pf2.id_pish_fact WHERE id_fact =?");
        try {
            prepare.bindLong(1, key);
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                // The third argument, which loadFactorRows fills from code_shenase, is null here
                // because no such column is selected. The tail reads name_personal 22, id_personal
                // 21, date_factor 20 and code_arz 19. code_arz sits at 19 here but at 23 in
                // loadFactorRows, so this call and that one are not interchangeable.
                FactorRow factorRow = new FactorRow(prepare.getLong(0), prepare.getLong(1), null, prepare.getLong(2), prepare.isNull(15) ? null : prepare.getText(15), prepare.getLong(3), prepare.getText(16), prepare.getDouble(4), prepare.getDouble(5), prepare.getDouble(6), prepare.getDouble(7), prepare.getDouble(8), prepare.getDouble(9), prepare.getDouble(10), (int) prepare.getLong(11) != 0, prepare.getDouble(12), prepare.getDouble(13), (int) prepare.getLong(14) != 0, prepare.getText(22), prepare.getLong(21), prepare.getLong(20), prepare.getLong(19));
                // The unit and group names sit at 17 and 18 here, one position lower than in
                // loadFactorRows, because code_shenase is not selected.
                factorRow.unitName = prepare.isNull(17) ? null : prepare.getText(17);
                factorRow.groupName = prepare.isNull(18) ? null : prepare.getText(18);
                arrayList.add(factorRow);
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * Lists the sanad_mali rows for one id_personal joined with personal, as SanadMaliDetailRow
     * objects that also carry name_personal. A row with no matching personal still appears, with
     * that name null. The list is empty when nothing matches.
     */
    private final Object loadSanadListByPersonal(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        // Positions: 0 id_user, 1 code_arz, 2 id_personal, 3 str_des, 4 str_topic_sanad, 5 amount,
        // 6 type_code, 7 date_daryaft, 8 date_sabt, 9 is_bedehkar, 10 rnd_log, 11 id_sanad, 12
        // name_personal. The id is selected near the end, so the constructor's first argument
        // reads position 11. loadSanadDetail repeats this list.
        SqlStatement prepare = transactionStatementFactory.prepare("Select (sanad_mali.id_user) as id_user ,(sanad_mali.code_arz) as code_arz ,(sanad_mali.id_personal) as id_personal ,(sanad_mali.str_des) as str_des ,(sanad_mali.str_topic_sanad) as str_topic_sanad ,(sanad_mali.amount) as amount ,(sanad_mali.type_code) as type_code ,(sanad_mali.date_daryaft) as date_daryaft ,(sanad_mali.date_sabt) as date_sabt ,(sanad_mali.is_bedehkar) as is_bedehkar ,(sanad_mali.rnd_log) as rnd_log ,(sanad_mali.id) as id_sanad ,(personal.name_personal ) as name_personal   From sanad_mali  LEFT JOIN personal ON sanad_mali.id_personal=personal.id   WHERE (sanad_mali.id_personal =?) ");
        try {
            prepare.bindLong(1, key);
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                // Argument order: id_sanad 11 and id_user 0 as nullable Longs, code_arz 1, str_des
                // 3 and str_topic_sanad 4 as nullable strings, id_personal 2, name_personal 12,
                // then type_code 6 narrowed to int and amount 5 as a double. It ends with the
                // dates 7 and 8, is_bedehkar 9 as a nonzero flag, and rnd_log 10. type_code and
                // amount come in the opposite order to the select list.
                arrayList.add(new SanadMaliDetailRow(prepare.isNull(11) ? null : Long.valueOf(prepare.getLong(11)), prepare.isNull(0) ? null : Long.valueOf(prepare.getLong(0)), prepare.getLong(1), prepare.isNull(3) ? null : prepare.getText(3), prepare.isNull(4) ? null : prepare.getText(4), prepare.getLong(2), prepare.isNull(12) ? null : prepare.getText(12), (int) prepare.getLong(6), prepare.getDouble(5), prepare.getLong(7), prepare.getLong(8), (int) prepare.getLong(9) != 0, prepare.isNull(10) ? null : prepare.getText(10)));
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * Lists the raw sanad_mali rows for one id_personal as SanadMaliRow objects, resolving 12
     * columns by name. No join is made, so name_personal is not available. The list is empty when
     * nothing matches.
     */
    private final Object loadSanadsByPersonal(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        SqlStatement prepare = transactionStatementFactory.prepare("SELECT * FROM sanad_mali WHERE (id_personal =?)");
        try {
            prepare.bindLong(1, key);
            int columnIndex = StatementColumns.getColumnIndex(prepare, "id_user");
            int columnIndex2 = StatementColumns.getColumnIndex(prepare, "code_arz");
            int columnIndex3 = StatementColumns.getColumnIndex(prepare, "id_personal");
            int columnIndex4 = StatementColumns.getColumnIndex(prepare, "str_des");
            int columnIndex5 = StatementColumns.getColumnIndex(prepare, "str_topic_sanad");
            int columnIndex6 = StatementColumns.getColumnIndex(prepare, "amount");
            int columnIndex7 = StatementColumns.getColumnIndex(prepare, "type_code");
            int columnIndex8 = StatementColumns.getColumnIndex(prepare, "date_daryaft");
            int columnIndex9 = StatementColumns.getColumnIndex(prepare, "date_sabt");
            int columnIndex10 = StatementColumns.getColumnIndex(prepare, "is_bedehkar");
            int columnIndex11 = StatementColumns.getColumnIndex(prepare, "rnd_log");
            int columnIndex12 = StatementColumns.getColumnIndex(prepare, "id");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                // Here amount precedes type_code in the arguments, the reverse of
                // SanadMaliDetailRow's order. id_user, str_des, str_topic_sanad and rnd_log are
                // null-checked, and is_bedehkar becomes a boolean by the nonzero test. id is
                // attached after construction.
                SanadMaliRow sanadMaliRow = new SanadMaliRow(prepare.isNull(columnIndex) ? null : Long.valueOf(prepare.getLong(columnIndex)), prepare.getLong(columnIndex2), prepare.getLong(columnIndex3), prepare.isNull(columnIndex4) ? null : prepare.getText(columnIndex4), prepare.isNull(columnIndex5) ? null : prepare.getText(columnIndex5), prepare.getDouble(columnIndex6), (int) prepare.getLong(columnIndex7), prepare.getLong(columnIndex8), prepare.getLong(columnIndex9), (int) prepare.getLong(columnIndex10) != 0, prepare.isNull(columnIndex11) ? null : prepare.getText(columnIndex11));
                sanadMaliRow.id = prepare.isNull(columnIndex12) ? null : Long.valueOf(prepare.getLong(columnIndex12));
                arrayList.add(sanadMaliRow);
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * Loads one sanad_mali row by id joined with personal, using the same select list and
     * positional mapping as loadSanadListByPersonal. Returns null when no row matches.
     */
    private final Object loadSanadDetail(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        SqlStatement prepare = transactionStatementFactory.prepare("Select (sanad_mali.id_user) as id_user ,(sanad_mali.code_arz) as code_arz ,(sanad_mali.id_personal) as id_personal ,(sanad_mali.str_des) as str_des ,(sanad_mali.str_topic_sanad) as str_topic_sanad ,(sanad_mali.amount) as amount ,(sanad_mali.type_code) as type_code ,(sanad_mali.date_daryaft) as date_daryaft ,(sanad_mali.date_sabt) as date_sabt ,(sanad_mali.is_bedehkar) as is_bedehkar ,(sanad_mali.rnd_log) as rnd_log ,(sanad_mali.id) as id_sanad ,(personal.name_personal ) as name_personal   From sanad_mali  LEFT JOIN personal ON sanad_mali.id_personal=personal.id   WHERE (sanad_mali.id =?)  ");
        try {
            prepare.bindLong(1, key);
            if (!prepare.step()) {
                return null;
            }
            // The mapping is identical to the list variant; keep both calls aligned with the
            // select list.
            return new SanadMaliDetailRow(prepare.isNull(11) ? null : Long.valueOf(prepare.getLong(11)), prepare.isNull(0) ? null : Long.valueOf(prepare.getLong(0)), prepare.getLong(1), prepare.isNull(3) ? null : prepare.getText(3), prepare.isNull(4) ? null : prepare.getText(4), prepare.getLong(2), prepare.isNull(12) ? null : prepare.getText(12), (int) prepare.getLong(6), prepare.getDouble(5), prepare.getLong(7), prepare.getLong(8), (int) prepare.getLong(9) != 0, prepare.isNull(10) ? null : prepare.getText(10));
        } finally {
            prepare.close();
        }
    }

    /**
     * Loads one raw sanad_mali row by id with SELECT *, mapped like loadSanadsByPersonal. Returns
     * null when no row matches.
     */
    private final Object loadSanad(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        SqlStatement prepare = transactionStatementFactory.prepare("Select * FROM sanad_mali WHERE (sanad_mali.id =?)  ");
        try {
            prepare.bindLong(1, key);
            int columnIndex = StatementColumns.getColumnIndex(prepare, "id_user");
            int columnIndex2 = StatementColumns.getColumnIndex(prepare, "code_arz");
            int columnIndex3 = StatementColumns.getColumnIndex(prepare, "id_personal");
            int columnIndex4 = StatementColumns.getColumnIndex(prepare, "str_des");
            int columnIndex5 = StatementColumns.getColumnIndex(prepare, "str_topic_sanad");
            int columnIndex6 = StatementColumns.getColumnIndex(prepare, "amount");
            int columnIndex7 = StatementColumns.getColumnIndex(prepare, "type_code");
            int columnIndex8 = StatementColumns.getColumnIndex(prepare, "date_daryaft");
            int columnIndex9 = StatementColumns.getColumnIndex(prepare, "date_sabt");
            int columnIndex10 = StatementColumns.getColumnIndex(prepare, "is_bedehkar");
            int columnIndex11 = StatementColumns.getColumnIndex(prepare, "rnd_log");
            int columnIndex12 = StatementColumns.getColumnIndex(prepare, "id");
            if (prepare.step()) {
                SanadMaliRow sanadMaliRow = new SanadMaliRow(prepare.isNull(columnIndex) ? null : Long.valueOf(prepare.getLong(columnIndex)), prepare.getLong(columnIndex2), prepare.getLong(columnIndex3), prepare.isNull(columnIndex4) ? null : prepare.getText(columnIndex4), prepare.isNull(columnIndex5) ? null : prepare.getText(columnIndex5), prepare.getDouble(columnIndex6), (int) prepare.getLong(columnIndex7), prepare.getLong(columnIndex8), prepare.getLong(columnIndex9), (int) prepare.getLong(columnIndex10) != 0, prepare.isNull(columnIndex11) ? null : prepare.getText(columnIndex11));
                sanadMaliRow.id = prepare.isNull(columnIndex12) ? null : Long.valueOf(prepare.getLong(columnIndex12));
                return sanadMaliRow;
            }
            return null;
        } finally {
            prepare.close();
        }
    }

    /**
     * Lists the msg rows whose code equals key as MessageRow objects, resolving 21 columns by
     * name. The list is empty when no message has that code.
     */
    private final Object loadMessagesByCode(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        SqlStatement prepare = transactionStatementFactory.prepare("SELECT * FROM msg WHERE msg.code=?");
        try {
            prepare.bindLong(1, key);
            int columnIndex = StatementColumns.getColumnIndex(prepare, "code");
            int columnIndex2 = StatementColumns.getColumnIndex(prepare, "priority_code");
            int columnIndex3 = StatementColumns.getColumnIndex(prepare, "date_msg");
            int columnIndex4 = StatementColumns.getColumnIndex(prepare, "date_expire");
            int columnIndex5 = StatementColumns.getColumnIndex(prepare, "msg");
            int columnIndex6 = StatementColumns.getColumnIndex(prepare, "type_msg");
            int columnIndex7 = StatementColumns.getColumnIndex(prepare, "title");
            int columnIndex8 = StatementColumns.getColumnIndex(prepare, "ver_type");
            int columnIndex9 = StatementColumns.getColumnIndex(prepare, "ver_number_start");
            int columnIndex10 = StatementColumns.getColumnIndex(prepare, "ver_number_End");
            int columnIndex11 = StatementColumns.getColumnIndex(prepare, "sdk_number_start");
            int columnIndex12 = StatementColumns.getColumnIndex(prepare, "sdk_number_End");
            int columnIndex13 = StatementColumns.getColumnIndex(prepare, "cmd_code");
            int columnIndex14 = StatementColumns.getColumnIndex(prepare, "cmd_date");
            int columnIndex15 = StatementColumns.getColumnIndex(prepare, "exData");
            int columnIndex16 = StatementColumns.getColumnIndex(prepare, "is_read");
            int columnIndex17 = StatementColumns.getColumnIndex(prepare, "is_done");
            int columnIndex18 = StatementColumns.getColumnIndex(prepare, "haveEshterState");
            int columnIndex19 = StatementColumns.getColumnIndex(prepare, "isActMsg");
            int columnIndex20 = StatementColumns.getColumnIndex(prepare, "syncId");
            int columnIndex21 = StatementColumns.getColumnIndex(prepare, "id");
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                // Only the id is null-checked; msg, title and exData are read with getText
                // directly. code, date_msg, date_expire, cmd_date and syncId stay long, and every
                // other integer column is narrowed to int, keeping only the low 32 bits, so a
                // stored 4294967297 becomes 1. is_read, is_done and isActMsg are narrowed the same
                // way before the nonzero test, so 4294967296 reads as false. haveEshterState stays
                // an int.
                MessageRow messageRow = new MessageRow(prepare.getLong(columnIndex), (int) prepare.getLong(columnIndex2), prepare.getLong(columnIndex3), prepare.getLong(columnIndex4), prepare.getText(columnIndex5), (int) prepare.getLong(columnIndex6), prepare.getText(columnIndex7), (int) prepare.getLong(columnIndex8), (int) prepare.getLong(columnIndex9), (int) prepare.getLong(columnIndex10), (int) prepare.getLong(columnIndex11), (int) prepare.getLong(columnIndex12), (int) prepare.getLong(columnIndex13), prepare.getLong(columnIndex14), prepare.getText(columnIndex15), (int) prepare.getLong(columnIndex16) != 0, (int) prepare.getLong(columnIndex17) != 0, (int) prepare.getLong(columnIndex18), (int) prepare.getLong(columnIndex19) != 0, prepare.getLong(columnIndex20));
                messageRow.id = prepare.isNull(columnIndex21) ? null : Long.valueOf(prepare.getLong(columnIndex21));
                arrayList.add(messageRow);
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * Loads one msg row by id, with the same column lookups and mapping as loadMessagesByCode.
     * Returns null when no row matches.
     */
    private final Object loadMessage(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        SqlStatement prepare = transactionStatementFactory.prepare("SELECT * FROM msg WHERE msg.id =?");
        try {
            prepare.bindLong(1, key);
            int columnIndex = StatementColumns.getColumnIndex(prepare, "code");
            int columnIndex2 = StatementColumns.getColumnIndex(prepare, "priority_code");
            int columnIndex3 = StatementColumns.getColumnIndex(prepare, "date_msg");
            int columnIndex4 = StatementColumns.getColumnIndex(prepare, "date_expire");
            int columnIndex5 = StatementColumns.getColumnIndex(prepare, "msg");
            int columnIndex6 = StatementColumns.getColumnIndex(prepare, "type_msg");
            int columnIndex7 = StatementColumns.getColumnIndex(prepare, "title");
            int columnIndex8 = StatementColumns.getColumnIndex(prepare, "ver_type");
            int columnIndex9 = StatementColumns.getColumnIndex(prepare, "ver_number_start");
            int columnIndex10 = StatementColumns.getColumnIndex(prepare, "ver_number_End");
            int columnIndex11 = StatementColumns.getColumnIndex(prepare, "sdk_number_start");
            int columnIndex12 = StatementColumns.getColumnIndex(prepare, "sdk_number_End");
            int columnIndex13 = StatementColumns.getColumnIndex(prepare, "cmd_code");
            int columnIndex14 = StatementColumns.getColumnIndex(prepare, "cmd_date");
            int columnIndex15 = StatementColumns.getColumnIndex(prepare, "exData");
            int columnIndex16 = StatementColumns.getColumnIndex(prepare, "is_read");
            int columnIndex17 = StatementColumns.getColumnIndex(prepare, "is_done");
            int columnIndex18 = StatementColumns.getColumnIndex(prepare, "haveEshterState");
            int columnIndex19 = StatementColumns.getColumnIndex(prepare, "isActMsg");
            int columnIndex20 = StatementColumns.getColumnIndex(prepare, "syncId");
            int columnIndex21 = StatementColumns.getColumnIndex(prepare, "id");
            if (prepare.step()) {
                MessageRow messageRow = new MessageRow(prepare.getLong(columnIndex), (int) prepare.getLong(columnIndex2), prepare.getLong(columnIndex3), prepare.getLong(columnIndex4), prepare.getText(columnIndex5), (int) prepare.getLong(columnIndex6), prepare.getText(columnIndex7), (int) prepare.getLong(columnIndex8), (int) prepare.getLong(columnIndex9), (int) prepare.getLong(columnIndex10), (int) prepare.getLong(columnIndex11), (int) prepare.getLong(columnIndex12), (int) prepare.getLong(columnIndex13), prepare.getLong(columnIndex14), prepare.getText(columnIndex15), (int) prepare.getLong(columnIndex16) != 0, (int) prepare.getLong(columnIndex17) != 0, (int) prepare.getLong(columnIndex18), (int) prepare.getLong(columnIndex19) != 0, prepare.getLong(columnIndex20));
                messageRow.id = prepare.isNull(columnIndex21) ? null : Long.valueOf(prepare.getLong(columnIndex21));
                return messageRow;
            }
            return null;
        } finally {
            prepare.close();
        }
    }

    /**
     * Lists the riz_fact_return rows of one id_fact as FactorRow objects, joined to factor_return,
     * product, vahed_kala, group_kala and personal. The select list and the nested prod1, prod2
     * and fact2 aliases match loadFactorRows column for column, only against the return tables.
     * The positional mapping below is therefore the same.
     */
    private final Object loadReturnFactorRows(Object tx) throws Exception {
        long key = this.key;
        TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
        SqlStatement prepare = transactionStatementFactory.prepare(" SELECT   (riz_fact_return.id) as id_riz, (riz_fact_return.id_fact) as id_fact, (factor_return.serial_num) as serial_num, (riz_fact_return.id_product) as id_product, (riz_fact_return.total) as total, (riz_fact_return.amount) as amount, (riz_fact_return.unit_price) as unit_price, (riz_fact_return.unit_price_total) as unit_price_total, (riz_fact_return.qty) as qty, (riz_fact_return.tax_darsad) as tax_darsad, (riz_fact_return.tax_amount) as tax_amount, (riz_fact_return.is_tax_before_off) as is_tax_before_off, (riz_fact_return.off_darsad) as off_darsad, (riz_fact_return.off_amount) as off_amount , (riz_fact_return.is_off_darsad) as is_off_darsad, (riz_fact_return.str_des) as str_des, (product.name_product) as name_product , (product.code_shenase) as code_shenase , (vahed_kala.name_vahed) as name_vahed_kala , (group_kala.name_group) as name_group_kala , (factor_return.date_fact) as date_factor , (factor_return.id_personal) as id_personal , (personal.name_personal) as name_personal , (factor_return.code_arz) as code_arz  FROM riz_fact_return  LEFT JOIN factor_return  ON riz_fact_return.id_fact=factor_return.id   LEFT JOIN product ON riz_fact_return.id_product=product.id  LEFT JOIN  (product  as prod1 LEFT JOIN vahed_kala ON vahed_kala.ID = prod1.id_vahed) ON riz_fact_return.id_product = prod1.id  LEFT JOIN  (product as prod2 LEFT JOIN group_kala ON group_kala.ID = prod2.id_group)  ON riz_fact_return.id_product = prod2.id  LEFT JOIN  (factor_return  as fact2 LEFT JOIN personal ON fact2.id_personal=personal.id ) ON riz_fact_return.id_fact = fact2.id  WHERE id_fact =?");
        try {
            prepare.bindLong(1, key);
            ArrayList arrayList = new ArrayList();
            while (prepare.step()) {
                // Same argument positions as loadFactorRows: code_shenase 17 third, serial_num 2
                // fourth, and at the end name_personal 22, id_personal 21, date_factor 20 and
                // code_arz 23.
                FactorRow factorRow = new FactorRow(prepare.getLong(0), prepare.getLong(1), prepare.isNull(17) ? null : prepare.getText(17), prepare.getLong(2), prepare.isNull(15) ? null : prepare.getText(15), prepare.getLong(3), prepare.getText(16), prepare.getDouble(4), prepare.getDouble(5), prepare.getDouble(6), prepare.getDouble(7), prepare.getDouble(8), prepare.getDouble(9), prepare.getDouble(10), (int) prepare.getLong(11) != 0, prepare.getDouble(12), prepare.getDouble(13), (int) prepare.getLong(14) != 0, prepare.getText(22), prepare.getLong(21), prepare.getLong(20), prepare.getLong(23));
                factorRow.unitName = prepare.isNull(18) ? null : prepare.getText(18);
                factorRow.groupName = prepare.isNull(19) ? null : prepare.getText(19);
                arrayList.add(factorRow);
            }
            return arrayList;
        } finally {
            prepare.close();
        }
    }

    /**
     * Dispatches on kind to one statement and returns its mapped result through Object, as
     * Function1 requires. The result is a list, a single object or null, a Long count for kind 7,
     * or Unit for the write kinds 13, 15, 18, 19 and 23. The argument must be a
     * TransactionStatementFactory. Each branch casts it, so any other type fails with
     * ClassCastException, which the catch below rethrows unchanged.
     */
    @Override
    public final Object invoke(Object tx) {
        try {
            // A switch on a byte. Values 0 through 28 have explicit cases. Any other value, for
            // example 29 or -1, reaches the default branch and reads set_pdf.
            switch (kind) {
                case 0: return loadMessagesByCode(tx);
                case 1: return loadMessage(tx);
                case 2: return loadCashDetail(tx);
                case 3: return loadCashDetailsByPersonal(tx);
                case 4: return loadCashByPersonal(tx);
                case 5: return loadCash(tx);
                case 6: return loadPersonal(tx);
                case 7: return countPishFactorsByPersonal(tx);
                case 8: return loadPishFactorRecord(tx);
                case 9: return loadPishFactorInfo(tx);
                case 10: return loadPishFactorInfosByPersonal(tx);
                case 11: return loadProductsByGroup(tx);
                case 12: return loadProductRecord(tx);
                case 13: {
                    // Moves every product in group key to group 0 instead of deleting any, then
                    // returns Unit. For key 7, each product with id_group 7 gets id_group 0 and
                    // products in other groups are untouched. Key 0 rewrites rows that already
                    // hold 0.
                    Unit unit = Unit.INSTANCE;
                    long key = this.key;
                    TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
                    SqlStatement prepare = transactionStatementFactory.prepare("UPDATE product SET id_group=0 WHERE id_group = ?");
                    try {
                        prepare.bindLong(1, key);
                        prepare.step();
                        return unit;
                    } finally {
                        prepare.close();
                    }
                }
                case 14: return loadProductInfo(tx);
                case 15: {
                    // Deletes every riz_fact_return row whose id_fact equals key, which are the
                    // rows loadReturnFactorRows lists. Returns Unit without inspecting the result
                    // of step.
                    Unit unit = Unit.INSTANCE;
                    long key = this.key;
                    TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
                    SqlStatement prepare = transactionStatementFactory.prepare("DELETE FROM riz_fact_return WHERE id_fact = ? ;");
                    try {
                        prepare.bindLong(1, key);
                        prepare.step();
                        return unit;
                    } finally {
                        prepare.close();
                    }
                }
                case 16: return loadReturnFactorRows(tx);
                case 17: return loadFactorRows(tx);
                case 18: return deleteFact(tx);
                case 19: return deleteGhest(tx);
                case 20: return loadGhestList(tx);
                case 21: return loadGhest(tx);
                case 22: return loadPishFactRizList(tx);
                case 23: return deletePishFactRiz(tx);
                case 24: return loadPishFactRizDetails(tx);
                case 25: return loadSanadListByPersonal(tx);
                case 26: return loadSanadsByPersonal(tx);
                case 27: return loadSanadDetail(tx);
                case 28: return loadSanad(tx);
                default: {
                    // Any kind outside 0..28 loads one set_pdf row by id into PdfPrintSettings, or
                    // returns null when no row matches. Of the 108 resolved columns, 107 feed the
                    // constructor and the id is attached afterward.
                    long key = this.key;
                    TransactionStatementFactory transactionStatementFactory = (TransactionStatementFactory) tx;
                    SqlStatement prepare = transactionStatementFactory.prepare("SELECT * FROM set_pdf WHERE id=? ");
                    try {
                        prepare.bindLong(1, key);
                        // Every position is resolved by name before the first step, so the long
                        // constructor call below does not depend on the table's physical column
                        // order. For another column to be read, it needs both a lookup here and an
                        // argument in the matching constructor position.
                        int columnIndex = StatementColumns.getColumnIndex(prepare, "name_setting");
                        int columnIndex2 = StatementColumns.getColumnIndex(prepare, "sarbarg");
                        int columnIndex3 = StatementColumns.getColumnIndex(prepare, "title");
                        int columnIndex4 = StatementColumns.getColumnIndex(prepare, "des_title");
                        int columnIndex5 = StatementColumns.getColumnIndex(prepare, "name");
                        int columnIndex6 = StatementColumns.getColumnIndex(prepare, "address");
                        int columnIndex7 = StatementColumns.getColumnIndex(prepare, "tel");
                        int columnIndex8 = StatementColumns.getColumnIndex(prepare, "mob");
                        int columnIndex9 = StatementColumns.getColumnIndex(prepare, "code_post");
                        int columnIndex10 = StatementColumns.getColumnIndex(prepare, "code_eghtesadi");
                        int columnIndex11 = StatementColumns.getColumnIndex(prepare, "code_meli");
                        int columnIndex12 = StatementColumns.getColumnIndex(prepare, "onvan_Foroshande");
                        int columnIndex13 = StatementColumns.getColumnIndex(prepare, "onvan_kharidar");
                        int columnIndex14 = StatementColumns.getColumnIndex(prepare, "is_show_box_foroshande");
                        int columnIndex15 = StatementColumns.getColumnIndex(prepare, "is_show_setting");
                        int columnIndex16 = StatementColumns.getColumnIndex(prepare, "link_pay");
                        int columnIndex17 = StatementColumns.getColumnIndex(prepare, "des_link_pay");
                        int columnIndex18 = StatementColumns.getColumnIndex(prepare, "is_show_link_pay");
                        int columnIndex19 = StatementColumns.getColumnIndex(prepare, "is_show_barcode_link_pay");
                        int columnIndex20 = StatementColumns.getColumnIndex(prepare, "shomare_card_bank");
                        int columnIndex21 = StatementColumns.getColumnIndex(prepare, "person_card_bank");
                        int columnIndex22 = StatementColumns.getColumnIndex(prepare, "des_card_bank");
                        int columnIndex23 = StatementColumns.getColumnIndex(prepare, "shomare_hesab_bank");
                        int columnIndex24 = StatementColumns.getColumnIndex(prepare, "person_hesab_bank");
                        int columnIndex25 = StatementColumns.getColumnIndex(prepare, "des_shomare_bank");
                        int columnIndex26 = StatementColumns.getColumnIndex(prepare, "is_show_hesab_card_bank");
                        int columnIndex27 = StatementColumns.getColumnIndex(prepare, "is_show_row_count_sum");
                        int columnIndex28 = StatementColumns.getColumnIndex(prepare, "is_show_logo");
                        int columnIndex29 = StatementColumns.getColumnIndex(prepare, "is_show_mohr_emza");
                        int columnIndex30 = StatementColumns.getColumnIndex(prepare, "des_public_factor");
                        int columnIndex31 = StatementColumns.getColumnIndex(prepare, "des_public_pish_factor");
                        int columnIndex32 = StatementColumns.getColumnIndex(prepare, "is_show_des_fact");
                        int columnIndex33 = StatementColumns.getColumnIndex(prepare, "is_show_des_private_fact");
                        int columnIndex34 = StatementColumns.getColumnIndex(prepare, "is_show_des_public_fact");
                        int columnIndex35 = StatementColumns.getColumnIndex(prepare, "is_show_des_pish_fact");
                        int columnIndex36 = StatementColumns.getColumnIndex(prepare, "is_show_des_private_pish_fact");
                        int columnIndex37 = StatementColumns.getColumnIndex(prepare, "is_show_des_public_pish_fact");
                        int columnIndex38 = StatementColumns.getColumnIndex(prepare, "is_show_pand_roz");
                        int columnIndex39 = StatementColumns.getColumnIndex(prepare, "is_show_serial");
                        int columnIndex40 = StatementColumns.getColumnIndex(prepare, "defualt_start_num_serial");
                        int columnIndex41 = StatementColumns.getColumnIndex(prepare, "is_show_date_fact");
                        int columnIndex42 = StatementColumns.getColumnIndex(prepare, "date_expire_pish_fact");
                        int columnIndex43 = StatementColumns.getColumnIndex(prepare, "is_show_amount_horof");
                        int columnIndex44 = StatementColumns.getColumnIndex(prepare, "is_show_code_meli_eghtesadi");
                        int columnIndex45 = StatementColumns.getColumnIndex(prepare, "is_show_pay_and_mande");
                        int columnIndex46 = StatementColumns.getColumnIndex(prepare, "is_show_mande_az_ghabl");
                        int columnIndex47 = StatementColumns.getColumnIndex(prepare, "is_show_2gholo_head");
                        int columnIndex48 = StatementColumns.getColumnIndex(prepare, "is_fact_forosh");
                        int columnIndex49 = StatementColumns.getColumnIndex(prepare, "is_landscape");
                        int columnIndex50 = StatementColumns.getColumnIndex(prepare, "is_a4_not_a5");
                        int columnIndex51 = StatementColumns.getColumnIndex(prepare, "code_size_text");
                        int columnIndex52 = StatementColumns.getColumnIndex(prepare, "code_theme");
                        int columnIndex53 = StatementColumns.getColumnIndex(prepare, "color_dark");
                        int columnIndex54 = StatementColumns.getColumnIndex(prepare, "color_light");
                        int columnIndex55 = StatementColumns.getColumnIndex(prepare, "color_help");
                        int columnIndex56 = StatementColumns.getColumnIndex(prepare, "font_title");
                        int columnIndex57 = StatementColumns.getColumnIndex(prepare, "font_onvan");
                        int columnIndex58 = StatementColumns.getColumnIndex(prepare, "font_str");
                        int columnIndex59 = StatementColumns.getColumnIndex(prepare, "size_font_title");
                        int columnIndex60 = StatementColumns.getColumnIndex(prepare, "size_font_onvan");
                        int columnIndex61 = StatementColumns.getColumnIndex(prepare, "size_font_str");
                        int columnIndex62 = StatementColumns.getColumnIndex(prepare, "is_show_des_row");
                        int columnIndex63 = StatementColumns.getColumnIndex(prepare, "is_show_off_row");
                        int columnIndex64 = StatementColumns.getColumnIndex(prepare, "is_show_tax_row");
                        int columnIndex65 = StatementColumns.getColumnIndex(prepare, "is_show_line_row");
                        int columnIndex66 = StatementColumns.getColumnIndex(prepare, "is_show_line_col");
                        int columnIndex67 = StatementColumns.getColumnIndex(prepare, "is_show_row_color");
                        int columnIndex68 = StatementColumns.getColumnIndex(prepare, "type_color_fact_code");
                        int columnIndex69 = StatementColumns.getColumnIndex(prepare, "type_header_code");
                        int columnIndex70 = StatementColumns.getColumnIndex(prepare, "padding_top");
                        int columnIndex71 = StatementColumns.getColumnIndex(prepare, "padding_bottom");
                        int columnIndex72 = StatementColumns.getColumnIndex(prepare, "padding_left");
                        int columnIndex73 = StatementColumns.getColumnIndex(prepare, "padding_right");
                        int columnIndex74 = StatementColumns.getColumnIndex(prepare, "thermal_padding_top");
                        int columnIndex75 = StatementColumns.getColumnIndex(prepare, "thermal_padding_bottom");
                        int columnIndex76 = StatementColumns.getColumnIndex(prepare, "thermal_padding_left");
                        int columnIndex77 = StatementColumns.getColumnIndex(prepare, "thermal_padding_right");
                        int columnIndex78 = StatementColumns.getColumnIndex(prepare, "thermal_dpi");
                        int columnIndex79 = StatementColumns.getColumnIndex(prepare, "thermal_width_mm");
                        int columnIndex80 = StatementColumns.getColumnIndex(prepare, "thermal_width_tolerance");
                        int columnIndex81 = StatementColumns.getColumnIndex(prepare, "thermal_type_printer");
                        int columnIndex82 = StatementColumns.getColumnIndex(prepare, "thermal_font_name");
                        int columnIndex83 = StatementColumns.getColumnIndex(prepare, "thermal_size_font_title");
                        int columnIndex84 = StatementColumns.getColumnIndex(prepare, "thermal_size_font_onvan");
                        int columnIndex85 = StatementColumns.getColumnIndex(prepare, "thermal_code_size_text");
                        int columnIndex86 = StatementColumns.getColumnIndex(prepare, "thermal_size_font_str");
                        int columnIndex87 = StatementColumns.getColumnIndex(prepare, "thermal_is_show_des_row");
                        int columnIndex88 = StatementColumns.getColumnIndex(prepare, "thermal_is_show_off_row");
                        int columnIndex89 = StatementColumns.getColumnIndex(prepare, "thermal_is_show_tax_row");
                        int columnIndex90 = StatementColumns.getColumnIndex(prepare, "thermal_is_show_line_row");
                        int columnIndex91 = StatementColumns.getColumnIndex(prepare, "thermal_is_show_line_col");
                        int columnIndex92 = StatementColumns.getColumnIndex(prepare, "thermal_is_show_hesab_card_bank");
                        int columnIndex93 = StatementColumns.getColumnIndex(prepare, "thermal_is_show_row_count_sum");
                        int columnIndex94 = StatementColumns.getColumnIndex(prepare, "thermal_is_show_logo");
                        int columnIndex95 = StatementColumns.getColumnIndex(prepare, "thermal_is_show_mohr_emza");
                        int columnIndex96 = StatementColumns.getColumnIndex(prepare, "thermal_is_show_box_foroshande");
                        int columnIndex97 = StatementColumns.getColumnIndex(prepare, "thermal_is_show_des");
                        int columnIndex98 = StatementColumns.getColumnIndex(prepare, "thermal_is_show_des_private");
                        int columnIndex99 = StatementColumns.getColumnIndex(prepare, "thermal_is_show_des_public");
                        int columnIndex100 = StatementColumns.getColumnIndex(prepare, "thermal_is_show_amount_horof");
                        int columnIndex101 = StatementColumns.getColumnIndex(prepare, "thermal_is_show_code_meli_eghtesadi");
                        int columnIndex102 = StatementColumns.getColumnIndex(prepare, "thermal_is_show_pay_and_mande");
                        int columnIndex103 = StatementColumns.getColumnIndex(prepare, "thermal_is_show_mande_az_ghabl");
                        int columnIndex104 = StatementColumns.getColumnIndex(prepare, "thermal_is_show_link_pay");
                        int columnIndex105 = StatementColumns.getColumnIndex(prepare, "thermal_is_show_barcode_link_pay");
                        int columnIndex106 = StatementColumns.getColumnIndex(prepare, "thermal_is_show_pand_roz");
                        int columnIndex107 = StatementColumns.getColumnIndex(prepare, "thermal_feed_paper");
                        int columnIndex108 = StatementColumns.getColumnIndex(prepare, "id");
                        if (prepare.step()) {
                            // Every text column here is null-checked. defualt_start_num_serial and
                            // date_expire_pish_fact stay long. The size, code, color, padding and
                            // thermal measurement columns are narrowed to int. Every column whose
                            // name begins with is_ or thermal_is_ becomes a boolean by the nonzero
                            // test. The final argument, thermal_feed_paper, is an int rather than
                            // a flag.
                            PdfPrintSettings pdfPrintSettings = new PdfPrintSettings(prepare.isNull(columnIndex) ? null : prepare.getText(columnIndex), prepare.isNull(columnIndex2) ? null : prepare.getText(columnIndex2), prepare.isNull(columnIndex3) ? null : prepare.getText(columnIndex3), prepare.isNull(columnIndex4) ? null : prepare.getText(columnIndex4), prepare.isNull(columnIndex5) ? null : prepare.getText(columnIndex5), prepare.isNull(columnIndex6) ? null : prepare.getText(columnIndex6), prepare.isNull(columnIndex7) ? null : prepare.getText(columnIndex7), prepare.isNull(columnIndex8) ? null : prepare.getText(columnIndex8), prepare.isNull(columnIndex9) ? null : prepare.getText(columnIndex9), prepare.isNull(columnIndex10) ? null : prepare.getText(columnIndex10), prepare.isNull(columnIndex11) ? null : prepare.getText(columnIndex11), prepare.isNull(columnIndex12) ? null : prepare.getText(columnIndex12), prepare.isNull(columnIndex13) ? null : prepare.getText(columnIndex13), (int) prepare.getLong(columnIndex14) != 0, (int) prepare.getLong(columnIndex15) != 0, prepare.isNull(columnIndex16) ? null : prepare.getText(columnIndex16), prepare.isNull(columnIndex17) ? null : prepare.getText(columnIndex17), (int) prepare.getLong(columnIndex18) != 0, (int) prepare.getLong(columnIndex19) != 0, prepare.isNull(columnIndex20) ? null : prepare.getText(columnIndex20), prepare.isNull(columnIndex21) ? null : prepare.getText(columnIndex21), prepare.isNull(columnIndex22) ? null : prepare.getText(columnIndex22), prepare.isNull(columnIndex23) ? null : prepare.getText(columnIndex23), prepare.isNull(columnIndex24) ? null : prepare.getText(columnIndex24), prepare.isNull(columnIndex25) ? null : prepare.getText(columnIndex25), (int) prepare.getLong(columnIndex26) != 0, (int) prepare.getLong(columnIndex27) != 0, (int) prepare.getLong(columnIndex28) != 0, (int) prepare.getLong(columnIndex29) != 0, prepare.isNull(columnIndex30) ? null : prepare.getText(columnIndex30), prepare.isNull(columnIndex31) ? null : prepare.getText(columnIndex31), (int) prepare.getLong(columnIndex32) != 0, (int) prepare.getLong(columnIndex33) != 0, (int) prepare.getLong(columnIndex34) != 0, (int) prepare.getLong(columnIndex35) != 0, (int) prepare.getLong(columnIndex36) != 0, (int) prepare.getLong(columnIndex37) != 0, (int) prepare.getLong(columnIndex38) != 0, (int) prepare.getLong(columnIndex39) != 0, prepare.getLong(columnIndex40), (int) prepare.getLong(columnIndex41) != 0, prepare.getLong(columnIndex42), (int) prepare.getLong(columnIndex43) != 0, (int) prepare.getLong(columnIndex44) != 0, (int) prepare.getLong(columnIndex45) != 0, (int) prepare.getLong(columnIndex46) != 0, (int) prepare.getLong(columnIndex47) != 0, (int) prepare.getLong(columnIndex48) != 0, (int) prepare.getLong(columnIndex49) != 0, (int) prepare.getLong(columnIndex50) != 0, (int) prepare.getLong(columnIndex51), (int) prepare.getLong(columnIndex52), (int) prepare.getLong(columnIndex53), (int) prepare.getLong(columnIndex54), (int) prepare.getLong(columnIndex55), prepare.isNull(columnIndex56) ? null : prepare.getText(columnIndex56), prepare.isNull(columnIndex57) ? null : prepare.getText(columnIndex57), prepare.isNull(columnIndex58) ? null : prepare.getText(columnIndex58), (int) prepare.getLong(columnIndex59), (int) prepare.getLong(columnIndex60), (int) prepare.getLong(columnIndex61), (int) prepare.getLong(columnIndex62) != 0, (int) prepare.getLong(columnIndex63) != 0, (int) prepare.getLong(columnIndex64) != 0, (int) prepare.getLong(columnIndex65) != 0, (int) prepare.getLong(columnIndex66) != 0, (int) prepare.getLong(columnIndex67) != 0, (int) prepare.getLong(columnIndex68), (int) prepare.getLong(columnIndex69), (int) prepare.getLong(columnIndex70), (int) prepare.getLong(columnIndex71), (int) prepare.getLong(columnIndex72), (int) prepare.getLong(columnIndex73), (int) prepare.getLong(columnIndex74), (int) prepare.getLong(columnIndex75), (int) prepare.getLong(columnIndex76), (int) prepare.getLong(columnIndex77), (int) prepare.getLong(columnIndex78), (int) prepare.getLong(columnIndex79), (int) prepare.getLong(columnIndex80), (int) prepare.getLong(columnIndex81), prepare.isNull(columnIndex82) ? null : prepare.getText(columnIndex82), (int) prepare.getLong(columnIndex83), (int) prepare.getLong(columnIndex84), (int) prepare.getLong(columnIndex85), (int) prepare.getLong(columnIndex86), (int) prepare.getLong(columnIndex87) != 0, (int) prepare.getLong(columnIndex88) != 0, (int) prepare.getLong(columnIndex89) != 0, (int) prepare.getLong(columnIndex90) != 0, (int) prepare.getLong(columnIndex91) != 0, (int) prepare.getLong(columnIndex92) != 0, (int) prepare.getLong(columnIndex93) != 0, (int) prepare.getLong(columnIndex94) != 0, (int) prepare.getLong(columnIndex95) != 0, (int) prepare.getLong(columnIndex96) != 0, (int) prepare.getLong(columnIndex97) != 0, (int) prepare.getLong(columnIndex98) != 0, (int) prepare.getLong(columnIndex99) != 0, (int) prepare.getLong(columnIndex100) != 0, (int) prepare.getLong(columnIndex101) != 0, (int) prepare.getLong(columnIndex102) != 0, (int) prepare.getLong(columnIndex103) != 0, (int) prepare.getLong(columnIndex104) != 0, (int) prepare.getLong(columnIndex105) != 0, (int) prepare.getLong(columnIndex106) != 0, (int) prepare.getLong(columnIndex107));
                            // The id is narrowed to int and boxed as Integer, unlike the Long ids
                            // of the other loaders. An id of 12 becomes Integer 12, while a value
                            // above 2147483647 would keep only its low 32 bits.
                            pdfPrintSettings.idThemeSetting = prepare.isNull(columnIndex108) ? null : Integer.valueOf((int) prepare.getLong(columnIndex108));
                            return pdfPrintSettings;
                        }
                        return null;
                    } finally {
                        prepare.close();
                    }
                }
            }
        } catch (Throwable thrown) {
            // Every failure in a branch leaves invoke as the same throwable, whether it is a
            // checked exception declared by the loaders or a runtime error such as
            // ClassCastException. rethrow throws before it can return, so the throw keyword here
            // only gives the compiler a terminating statement.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged without declaring it as a checked exception.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no check happens at runtime and the
        // original throwable propagates as it is. At the call site T is inferred as a runtime
        // exception type, which is why invoke needs no throws clause.
        throw (T) thrown;
    }
}
