/*
 * Runs one stored SQL query against a connection handed to invoke, and turns the result into
 * record objects, a list of them, or a single count. invoke picks one of twelve private readers by
 * kind. Each reader casts the connection to TransactionStatementFactory, prepares sql, binds
 * parameters through state, reads rows with step, and closes the statement in finally. The readers
 * that map columns themselves find each column by name once before the first row. A column missing
 * from the result gives 0, 0.0 or false for primitive fields and null for boxed or text fields,
 * except for three text columns in readPishFactList, which throw. Any throwable from a reader
 * leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

/**
 * Holds one query: its text, its parameter binder and the shape of its result. All three fields
 * are final and set by the constructors. Each call to invoke prepares a fresh statement from them
 * and closes it again, so one instance can be invoked more than once.
 */
public final class RecordQuery
  implements ActionHandler, Function1<Object, Object>
{
  /**
   * Selects the reader in invoke. Values 0 through 11 each map to their own reader. Any other
   * value, negative or above 11, falls through to readProductList.
   */
  public final byte kind;
  /**
   * Prepared anew on every invoke and never changed, so the same text runs each time with whatever
   * state binds into it.
   */
  public final String sql;
  /**
   * state binds the raw query's values; every reader has it do so before stepping.
   */
  public final Edge state;
  
  /**
   * Stores the three values as given, with no checks. A null state would fail only later, when a
   * reader calls bind.
   */
  public RecordQuery(String sql, Edge state, byte kind)
  {
    this.kind = kind;
    this.sql = sql;
    this.state = state;
  }
  
  /**
   * Same as the three-argument constructor. The third argument is not stored or read.
   */
  public RecordQuery(String sql, Edge state, Object ignored, byte kind)
  {
    this.kind = kind;
    this.sql = sql;
    this.state = state;
  }
  
  // Reads only the first row; returns null when the query yields nothing.
  private Object readGhestRecord(Object conn)
    throws Exception
  {
    // conn must be a TransactionStatementFactory. A wrong type fails here, before a statement exists, so there is
    // nothing to close.
    SqlStatement stmt = ((TransactionStatementFactory)conn).prepare(this.sql);
    // Binding and every column lookup sit inside try, so the statement is closed even when
    // binding, a lookup or a row mapping throws. Parameters are bound through state before the
    // first step.
    try
    {
      // Binding comes first, then the column lookups, then the first step. Each lookup gives a
      // position, or -1 when the result has no column of that name.
      this.state.bind(stmt);
      // The id column is looked up through StatementColumns.findIdColumn and the other columns
      // through BitmapUtils.findColumn. Both results are compared with -1 in the same way below.
      int _idGhest = StatementColumns.findIdColumn(stmt, "id_ghest");
      int _idUser = BitmapUtils.findColumn(stmt, "id_user");
      int _codeArz = BitmapUtils.findColumn(stmt, "code_arz");
      int _idPersonal = BitmapUtils.findColumn(stmt, "id_personal");
      int _namePersonial = BitmapUtils.findColumn(stmt, "name_personal");
      int _topicGhest = BitmapUtils.findColumn(stmt, "topic_ghest");
      int _strDes = BitmapUtils.findColumn(stmt, "str_des");
      int _periodCode = BitmapUtils.findColumn(stmt, "period_code");
      int _countGhest = BitmapUtils.findColumn(stmt, "count_ghest");
      int _idFactor = BitmapUtils.findColumn(stmt, "id_factor");
      int _dateSabt = BitmapUtils.findColumn(stmt, "date_sabt");
      int _dateStart = BitmapUtils.findColumn(stmt, "date_start");
      int _amount = BitmapUtils.findColumn(stmt, "amount");
      int _total = BitmapUtils.findColumn(stmt, "total");
      int _darsadSod = BitmapUtils.findColumn(stmt, "darsad_sod");
      int _darsadTakhir = BitmapUtils.findColumn(stmt, "darsad_takhir");
      int _isMohasebeTakhir = BitmapUtils.findColumn(stmt, "is_mohasebe_takhir");
      int _isDaryaft = BitmapUtils.findColumn(stmt, "is_daryaft");
      int _rndLog = BitmapUtils.findColumn(stmt, "rnd_log");
      // Stays null unless a first row exists, so an empty result gives null and not an empty
      // object.
      Object result = null;
      // A single step, so a second or later row is never read. The statement is closed in finally
      // without draining them.
      if (stmt.step())
      {
        // For a primitive long column, -1 gives 0 and any found position is read with no isNull
        // check.
        long idGhest = _idGhest == -1 ? 0L : stmt.getLong(_idGhest);
        long idUser = _idUser == -1 ? 0L : stmt.getLong(_idUser);
        long codeArz = _codeArz == -1 ? 0L : stmt.getLong(_codeArz);
        // Boxed fields are null in two cases: the column is missing, or its value in this row is
        // SQL NULL. Either way, getLong is not called for them.
        Long idPersonal = (_idPersonal != -1) && (!stmt.isNull(_idPersonal)) ? Long.valueOf(stmt.getLong(_idPersonal)) : null;
        String namePersonal = (_namePersonial != -1) && (!stmt.isNull(_namePersonial)) ? stmt.getString(_namePersonial) : null;
        String topicGhest = (_topicGhest != -1) && (!stmt.isNull(_topicGhest)) ? stmt.getString(_topicGhest) : null;
        String strDes = (_strDes != -1) && (!stmt.isNull(_strDes)) ? stmt.getString(_strDes) : null;
        // The long is narrowed to int, which keeps only the low 32 bits. For example, 7 stays 7
        // and 4294967303 becomes 7.
        int periodCode = _periodCode == -1 ? 0 : (int)stmt.getLong(_periodCode);
        int countGhest = _countGhest == -1 ? 0 : (int)stmt.getLong(_countGhest);
        long idFactor = _idFactor == -1 ? 0L : stmt.getLong(_idFactor);
        long dateSabt = _dateSabt == -1 ? 0L : stmt.getLong(_dateSabt);
        long dateStart = _dateStart == -1 ? 0L : stmt.getLong(_dateStart);
        double amount = _amount == -1 ? 0.0D : stmt.getDouble(_amount);
        double total = _total == -1 ? 0.0D : stmt.getDouble(_total);
        Double darsadSod = (_darsadSod != -1) && (!stmt.isNull(_darsadSod)) ? Double.valueOf(stmt.getDouble(_darsadSod)) : null;
        Double darsadTakhir = (_darsadTakhir != -1) && (!stmt.isNull(_darsadTakhir)) ? Double.valueOf(stmt.getDouble(_darsadTakhir)) : null;
        // Any value whose low 32 bits are not zero reads as true, so 1 and 2 both give true and 0
        // gives false. A missing column gives false.
        boolean isMohasebeTakhir = _isMohasebeTakhir == -1 ? false : (int)stmt.getLong(_isMohasebeTakhir) != 0;
        // Same rule as the line above, written with a short-circuit: when the column is missing,
        // getLong is never called.
        boolean isDaryaft = (_isDaryaft != -1) && ((int)stmt.getLong(_isDaryaft) != 0);
        String rndLog = (_rndLog != -1) && (!stmt.isNull(_rndLog)) ? stmt.getString(_rndLog) : null;
        // Nineteen arguments, passed by position. Their order must match AlarmOwner's constructor,
        // and adding a column here means changing that constructor as well.
        result = new AlarmOwner(idGhest, idUser, codeArz, idPersonal, namePersonal, topicGhest, strDes, periodCode, countGhest, idFactor, dateSabt, dateStart, amount, total, darsadSod, darsadTakhir, isMohasebeTakhir, isDaryaft, rndLog);
      }
      // Returning inside try still runs the finally block, so the statement is closed before the
      // caller gets the record or null.
      return result;
    }
    finally
    {
      // Runs on both normal return and exception, so each prepared statement is released once per
      // call.
      stmt.close();
    }
  }
  
  /**
   * Reads the same nineteen columns as readGhestRecord, with the same null and default rules, but
   * reads every row. It is selected by kind 5, while readGhestRecord is selected by kind 4.
   */
  private Object readGhestList(Object conn)
    throws Exception
  {
    SqlStatement stmt = ((TransactionStatementFactory)conn).prepare(this.sql);
    try
    {
      this.state.bind(stmt);
      int _idGhest = StatementColumns.findIdColumn(stmt, "id_ghest");
      int _idUser = BitmapUtils.findColumn(stmt, "id_user");
      int _codeArz = BitmapUtils.findColumn(stmt, "code_arz");
      int _idPersonal = BitmapUtils.findColumn(stmt, "id_personal");
      int _namePersonial = BitmapUtils.findColumn(stmt, "name_personal");
      int _topicGhest = BitmapUtils.findColumn(stmt, "topic_ghest");
      int _strDes = BitmapUtils.findColumn(stmt, "str_des");
      int _periodCode = BitmapUtils.findColumn(stmt, "period_code");
      int _countGhest = BitmapUtils.findColumn(stmt, "count_ghest");
      int _idFactor = BitmapUtils.findColumn(stmt, "id_factor");
      int _dateSabt = BitmapUtils.findColumn(stmt, "date_sabt");
      int _dateStart = BitmapUtils.findColumn(stmt, "date_start");
      int _amount = BitmapUtils.findColumn(stmt, "amount");
      int _total = BitmapUtils.findColumn(stmt, "total");
      int _darsadSod = BitmapUtils.findColumn(stmt, "darsad_sod");
      int _darsadTakhir = BitmapUtils.findColumn(stmt, "darsad_takhir");
      int _isMohasebeTakhir = BitmapUtils.findColumn(stmt, "is_mohasebe_takhir");
      int _isDaryaft = BitmapUtils.findColumn(stmt, "is_daryaft");
      int _rndLog = BitmapUtils.findColumn(stmt, "rnd_log");
      // Created before the loop, so zero rows give an empty list and not null.
      ArrayList<AlarmOwner> result = new ArrayList();
      // Each step moves to the next row. The loop ends when step returns false, after the last
      // row.
      while (stmt.step())
      {
        long idGhest = _idGhest == -1 ? 0L : stmt.getLong(_idGhest);
        long idUser = _idUser == -1 ? 0L : stmt.getLong(_idUser);
        long codeArz = _codeArz == -1 ? 0L : stmt.getLong(_codeArz);
        Long idPersonal = (_idPersonal != -1) && (!stmt.isNull(_idPersonal)) ? Long.valueOf(stmt.getLong(_idPersonal)) : null;
        String namePersonal = (_namePersonial != -1) && (!stmt.isNull(_namePersonial)) ? stmt.getString(_namePersonial) : null;
        String topicGhest = (_topicGhest != -1) && (!stmt.isNull(_topicGhest)) ? stmt.getString(_topicGhest) : null;
        String strDes = (_strDes != -1) && (!stmt.isNull(_strDes)) ? stmt.getString(_strDes) : null;
        int periodCode = _periodCode == -1 ? 0 : (int)stmt.getLong(_periodCode);
        int countGhest = _countGhest == -1 ? 0 : (int)stmt.getLong(_countGhest);
        long idFactor = _idFactor == -1 ? 0L : stmt.getLong(_idFactor);
        long dateSabt = _dateSabt == -1 ? 0L : stmt.getLong(_dateSabt);
        long dateStart = _dateStart == -1 ? 0L : stmt.getLong(_dateStart);
        double amount = _amount == -1 ? 0.0D : stmt.getDouble(_amount);
        double total = _total == -1 ? 0.0D : stmt.getDouble(_total);
        Double darsadSod = (_darsadSod != -1) && (!stmt.isNull(_darsadSod)) ? Double.valueOf(stmt.getDouble(_darsadSod)) : null;
        Double darsadTakhir = (_darsadTakhir != -1) && (!stmt.isNull(_darsadTakhir)) ? Double.valueOf(stmt.getDouble(_darsadTakhir)) : null;
        boolean isMohasebeTakhir = _isMohasebeTakhir == -1 ? false : (int)stmt.getLong(_isMohasebeTakhir) != 0;
        boolean isDaryaft = (_isDaryaft != -1) && ((int)stmt.getLong(_isDaryaft) != 0);
        String rndLog = (_rndLog != -1) && (!stmt.isNull(_rndLog)) ? stmt.getString(_rndLog) : null;
        // One new AlarmOwner per row, added in the order the query returns the rows.
        result.add(new AlarmOwner(idGhest, idUser, codeArz, idPersonal, namePersonal, topicGhest, strDes, periodCode, countGhest, idFactor, dateSabt, dateStart, amount, total, darsadSod, darsadTakhir, isMohasebeTakhir, isDaryaft, rndLog));
      }
      // Returned from inside try, so the finally block closes the statement after the whole list
      // is built.
      return result;
    }
    finally
    {
      stmt.close();
    }
  }
  
  /**
   * Builds one CashItem per row from fifteen columns. Here id_user is nullable and id_personal is
   * primitive, the reverse of readGhestList, so the null rules differ between readers even for the
   * same column name.
   */
  private Object readNaghdList(Object conn)
    throws Exception
  {
    SqlStatement stmt = ((TransactionStatementFactory)conn).prepare(this.sql);
    try
    {
      this.state.bind(stmt);
      // Position of id_naghd, found through StatementColumns.findIdColumn like the first column of
      // each mapped reader.
      int _idNaghd = StatementColumns.findIdColumn(stmt, "id_naghd");
      int _idFactor = BitmapUtils.findColumn(stmt, "id_factor");
      int _idUser = BitmapUtils.findColumn(stmt, "id_user");
      int _codeArz = BitmapUtils.findColumn(stmt, "code_arz");
      int _idPersonal = BitmapUtils.findColumn(stmt, "id_personal");
      int _namePersonial = BitmapUtils.findColumn(stmt, "name_personal");
      int _idTopic = BitmapUtils.findColumn(stmt, "id_topic");
      int _strTopic = BitmapUtils.findColumn(stmt, "str_topic");
      int _strDes = BitmapUtils.findColumn(stmt, "str_des");
      int _viaCode = BitmapUtils.findColumn(stmt, "via_code");
      int _amount = BitmapUtils.findColumn(stmt, "amount");
      int _dateDaryaft = BitmapUtils.findColumn(stmt, "date_daryaft");
      int _dateSabt = BitmapUtils.findColumn(stmt, "date_sabt");
      int _isDaryaft = BitmapUtils.findColumn(stmt, "is_daryaft");
      int _rndLog = BitmapUtils.findColumn(stmt, "rnd_log");
      // Starts empty, so a query with no rows gives an empty list.
      ArrayList<CashItem> result = new ArrayList();
      while (stmt.step())
      {
        long idNaghd = _idNaghd == -1 ? 0L : stmt.getLong(_idNaghd);
        long idFactor = _idFactor == -1 ? 0L : stmt.getLong(_idFactor);
        // Null when id_user is missing or SQL NULL in this row. The CashItem constructor therefore
        // takes a Long here.
        Long idUser = (_idUser != -1) && (!stmt.isNull(_idUser)) ? Long.valueOf(stmt.getLong(_idUser)) : null;
        long codeArz = _codeArz == -1 ? 0L : stmt.getLong(_codeArz);
        // Primitive: a missing id_personal gives 0, so 0 cannot be told apart from a missing
        // column.
        long idPersonal = _idPersonal == -1 ? 0L : stmt.getLong(_idPersonal);
        String namePersonal = (_namePersonial != -1) && (!stmt.isNull(_namePersonial)) ? stmt.getString(_namePersonial) : null;
        long idTopic = _idTopic == -1 ? 0L : stmt.getLong(_idTopic);
        String strTopic = (_strTopic != -1) && (!stmt.isNull(_strTopic)) ? stmt.getString(_strTopic) : null;
        String strDes = (_strDes != -1) && (!stmt.isNull(_strDes)) ? stmt.getString(_strDes) : null;
        // via_code is narrowed to int, and only its low 32 bits are kept.
        int viaCode = _viaCode == -1 ? 0 : (int)stmt.getLong(_viaCode);
        double amount = _amount == -1 ? 0.0D : stmt.getDouble(_amount);
        long dateDaryaft = _dateDaryaft == -1 ? 0L : stmt.getLong(_dateDaryaft);
        long dateSabt = _dateSabt == -1 ? 0L : stmt.getLong(_dateSabt);
        // True for any value whose low 32 bits are not zero. A missing is_daryaft column gives
        // false.
        boolean isDaryaft = (_isDaryaft != -1) && ((int)stmt.getLong(_isDaryaft) != 0);
        String rndLog = (_rndLog != -1) && (!stmt.isNull(_rndLog)) ? stmt.getString(_rndLog) : null;
        // Fifteen arguments, passed by position. Their order must follow CashItem's constructor.
        result.add(new CashItem(idNaghd, idFactor, idUser, codeArz, idPersonal, namePersonal, idTopic, strTopic, strDes, viaCode, amount, dateDaryaft, dateSabt, isDaryaft, rndLog));
      }
      return result;
    }
    finally
    {
      stmt.close();
    }
  }
  
  /**
   * Builds one PishFactorInfo per row from twenty-eight columns. Unlike the other readers, three
   * text columns are required (name_personal, sayer_onvan and rnd_log), and each missing one
   * throws.
   */
  private Object readPishFactList(Object conn)
    throws Exception
  {
    SqlStatement stmt = ((TransactionStatementFactory)conn).prepare(this.sql);
    try
    {
      this.state.bind(stmt);
      // id_pish_fact is found through findIdColumn, and the other twenty-seven columns through
      // findColumn.
      int _idPishFact = StatementColumns.findIdColumn(stmt, "id_pish_fact");
      int _idUser = BitmapUtils.findColumn(stmt, "id_user");
      int _codeArz = BitmapUtils.findColumn(stmt, "code_arz");
      int _idTopic = BitmapUtils.findColumn(stmt, "id_topic");
      int _strTopic = BitmapUtils.findColumn(stmt, "str_topic");
      int _strDes = BitmapUtils.findColumn(stmt, "str_des");
      int _idVisitor = BitmapUtils.findColumn(stmt, "id_visitor");
      int _nameVisitor = BitmapUtils.findColumn(stmt, "name_visitor");
      int _idPersonal = BitmapUtils.findColumn(stmt, "id_personal");
      int _namePersonial = BitmapUtils.findColumn(stmt, "name_personal");
      int _nameAgent = BitmapUtils.findColumn(stmt, "name_agent");
      int _amountRiz = BitmapUtils.findColumn(stmt, "amount_riz");
      int _total = BitmapUtils.findColumn(stmt, "total");
      int _sayerAmount = BitmapUtils.findColumn(stmt, "sayer_amount");
      int _sayerOnvan = BitmapUtils.findColumn(stmt, "sayer_onvan");
      int _isDarsadSayer = BitmapUtils.findColumn(stmt, "is_darsad_sayer");
      int _darsadSayer = BitmapUtils.findColumn(stmt, "darsad_sayer");
      int _serialNum = BitmapUtils.findColumn(stmt, "serial_num");
      int _dateFact = BitmapUtils.findColumn(stmt, "date_fact");
      int _dateSabt = BitmapUtils.findColumn(stmt, "date_sabt");
      int _taxAmount = BitmapUtils.findColumn(stmt, "tax_amount");
      int _taxDarsad = BitmapUtils.findColumn(stmt, "tax_darsad");
      int _taxBeforeSayer = BitmapUtils.findColumn(stmt, "tax_before_sayer");
      int _taxBeforeOff = BitmapUtils.findColumn(stmt, "tax_before_off");
      int _isDarsadOff = BitmapUtils.findColumn(stmt, "is_darsad_off");
      int _darsadOff = BitmapUtils.findColumn(stmt, "darsad_off");
      int _amountOff = BitmapUtils.findColumn(stmt, "amount_off");
      int _rndLog = BitmapUtils.findColumn(stmt, "rnd_log");
      // Starts empty. When there are no rows, the required-column checks below never run, so a
      // result without those columns still gives an empty list.
      ArrayList<PishFactorInfo> result = new ArrayList();
      while (stmt.step())
      {
        long idPishFact = _idPishFact == -1 ? 0L : stmt.getLong(_idPishFact);
        long idUser = _idUser == -1 ? 0L : stmt.getLong(_idUser);
        long codeArz = _codeArz == -1 ? 0L : stmt.getLong(_codeArz);
        // id_topic is nullable here, so a SQL NULL becomes null and not 0.
        Long idTopic = (_idTopic != -1) && (!stmt.isNull(_idTopic)) ? Long.valueOf(stmt.getLong(_idTopic)) : null;
        String strTopic = (_strTopic != -1) && (!stmt.isNull(_strTopic)) ? stmt.getString(_strTopic) : null;
        String strDes = (_strDes != -1) && (!stmt.isNull(_strDes)) ? stmt.getString(_strDes) : null;
        long idVisitor = _idVisitor == -1 ? 0L : stmt.getLong(_idVisitor);
        String nameVisitor = (_nameVisitor != -1) && (!stmt.isNull(_nameVisitor)) ? stmt.getString(_nameVisitor) : null;
        // Primitive: a missing id_personal gives 0, while name_personal below throws instead.
        long idPersonal = _idPersonal == -1 ? 0L : stmt.getLong(_idPersonal);
        // Checked on each row, not once before the loop. The first row therefore throws when the
        // column is missing, finally closes the statement, and invoke passes the
        // IllegalStateException on.
        if (_namePersonial == -1) {
          throw new IllegalStateException("Missing column 'name_personal' for a NON-NULL value, column not found in result.");
        }
        // Read without an isNull check, so whatever getString gives for a SQL NULL goes straight
        // into the record.
        String namePersonal = stmt.getString(_namePersonial);
        String nameAgent = (_nameAgent != -1) && (!stmt.isNull(_nameAgent)) ? stmt.getString(_nameAgent) : null;
        double amountRiz = _amountRiz == -1 ? 0.0D : stmt.getDouble(_amountRiz);
        double total = _total == -1 ? 0.0D : stmt.getDouble(_total);
        double sayerAmount = _sayerAmount == -1 ? 0.0D : stmt.getDouble(_sayerAmount);
        // Same rule as name_personal: a missing sayer_onvan column stops the whole read on the
        // first row.
        if (_sayerOnvan == -1) {
          throw new IllegalStateException("Missing column 'sayer_onvan' for a NON-NULL value, column not found in result.");
        }
        // Read with no isNull check, unlike the nullable text columns above.
        String sayerOnvan = stmt.getString(_sayerOnvan);
        // A missing is_darsad_sayer column gives false. Otherwise, any value whose low 32 bits are
        // not zero gives true.
        boolean isDarsadSayer = (_isDarsadSayer != -1) && ((int)stmt.getLong(_isDarsadSayer) != 0);
        double darsadSayer = _darsadSayer == -1 ? 0.0D : stmt.getDouble(_darsadSayer);
        long serialNum = _serialNum == -1 ? 0L : stmt.getLong(_serialNum);
        long dateFact = _dateFact == -1 ? 0L : stmt.getLong(_dateFact);
        long dateSabt = _dateSabt == -1 ? 0L : stmt.getLong(_dateSabt);
        double taxAmount = _taxAmount == -1 ? 0.0D : stmt.getDouble(_taxAmount);
        double taxDarsad = _taxDarsad == -1 ? 0.0D : stmt.getDouble(_taxDarsad);
        boolean taxBeforeSayer = _taxBeforeSayer == -1 ? false : (int)stmt.getLong(_taxBeforeSayer) != 0;
        boolean taxBeforeOff = _taxBeforeOff == -1 ? false : (int)stmt.getLong(_taxBeforeOff) != 0;
        // The local keeps its name isDarsapOff. It is filled from is_darsad_off and passed in that
        // position to PishFactorInfo.
        boolean isDarsapOff = _isDarsadOff == -1 ? false : (int)stmt.getLong(_isDarsadOff) != 0;
        double darsadOff = _darsadOff == -1 ? 0.0D : stmt.getDouble(_darsadOff);
        double amountOff = _amountOff == -1 ? 0.0D : stmt.getDouble(_amountOff);
        // The third required column. Once name_personal and sayer_onvan are present, a missing
        // rnd_log still throws on the first row.
        if (_rndLog == -1) {
          throw new IllegalStateException("Missing column 'rnd_log' for a NON-NULL value, column not found in result.");
        }
        // Read with no isNull check, like the other two required columns.
        String rndLog = stmt.getString(_rndLog);
        // Twenty-eight arguments, passed by position. Their order must match PishFactorInfo's
        // constructor.
        result.add(new PishFactorInfo(idPishFact, idUser, codeArz, idTopic, strTopic, strDes, idVisitor, nameVisitor, idPersonal, namePersonal, nameAgent, amountRiz, total, sayerAmount, sayerOnvan, isDarsadSayer, darsadSayer, serialNum, dateFact, dateSabt, taxAmount, taxDarsad, taxBeforeSayer, taxBeforeOff, isDarsapOff, darsadOff, amountOff, rndLog));
      }
      // Reached only if no required column was missing, or if the query gave zero rows.
      return result;
    }
    finally
    {
      stmt.close();
    }
  }
  
  /**
   * Builds one ProductInfo per row from twenty-one columns. It serves kind 9 and also every kind
   * that invoke does not match.
   */
  private Object readProductList(Object conn)
    throws Exception
  {
    SqlStatement stmt = ((TransactionStatementFactory)conn).prepare(this.sql);
    try
    {
      this.state.bind(stmt);
      // The id column is found through findIdColumn, as in the other readers, but here its value
      // is read as nullable.
      int _idProduct = StatementColumns.findIdColumn(stmt, "id_product");
      int _idUser = BitmapUtils.findColumn(stmt, "id_user");
      int _codeArz = BitmapUtils.findColumn(stmt, "code_arz");
      int _idGroup = BitmapUtils.findColumn(stmt, "id_group");
      int _codeShenase = BitmapUtils.findColumn(stmt, "code_shenase");
      int _nameGroup = BitmapUtils.findColumn(stmt, "name_group");
      int _idVahed = BitmapUtils.findColumn(stmt, "id_vahed");
      int _nameVahed = BitmapUtils.findColumn(stmt, "name_vahed");
      int _strDes = BitmapUtils.findColumn(stmt, "str_des");
      int _productName = BitmapUtils.findColumn(stmt, "name_product");
      int _barcode = BitmapUtils.findColumn(stmt, "barcode");
      int _amount = BitmapUtils.findColumn(stmt, "amount");
      int _total = BitmapUtils.findColumn(stmt, "total");
      int _taxDarsad = BitmapUtils.findColumn(stmt, "tax_darsad");
      int _taxAmount = BitmapUtils.findColumn(stmt, "tax_amount");
      int _isTaxBeforeOff = BitmapUtils.findColumn(stmt, "is_tax_before_off");
      int _offDarsad = BitmapUtils.findColumn(stmt, "off_darsad");
      int _offAmount = BitmapUtils.findColumn(stmt, "off_amount");
      int _isOffDarsad = BitmapUtils.findColumn(stmt, "is_off_darsad");
      int _isShow = BitmapUtils.findColumn(stmt, "is_show");
      int _typeProduct = BitmapUtils.findColumn(stmt, "type_product");
      // Starts empty, so no rows give an empty list.
      ArrayList<ProductInfo> result = new ArrayList();
      while (stmt.step())
      {
        // Null when id_product is missing or SQL NULL. This is the only nullable id column in the
        // readers that look up an id column this way, apart from id_sanad.
        Long idProduct = (_idProduct != -1) && (!stmt.isNull(_idProduct)) ? Long.valueOf(stmt.getLong(_idProduct)) : null;
        long idUser = _idUser == -1 ? 0L : stmt.getLong(_idUser);
        long codeArz = _codeArz == -1 ? 0L : stmt.getLong(_codeArz);
        long idGroup = _idGroup == -1 ? 0L : stmt.getLong(_idGroup);
        // Text columns are null when missing or SQL NULL, and are otherwise read with getString.
        String codeShenase = (_codeShenase != -1) && (!stmt.isNull(_codeShenase)) ? stmt.getString(_codeShenase) : null;
        String nameGroup = (_nameGroup != -1) && (!stmt.isNull(_nameGroup)) ? stmt.getString(_nameGroup) : null;
        long idVahed = _idVahed == -1 ? 0L : stmt.getLong(_idVahed);
        String nameVahed = (_nameVahed != -1) && (!stmt.isNull(_nameVahed)) ? stmt.getString(_nameVahed) : null;
        String strDes = (_strDes != -1) && (!stmt.isNull(_strDes)) ? stmt.getString(_strDes) : null;
        String productName = (_productName != -1) && (!stmt.isNull(_productName)) ? stmt.getString(_productName) : null;
        String barcode = (_barcode != -1) && (!stmt.isNull(_barcode)) ? stmt.getString(_barcode) : null;
        double amount = _amount == -1 ? 0.0D : stmt.getDouble(_amount);
        double total = _total == -1 ? 0.0D : stmt.getDouble(_total);
        double taxDarsad = _taxDarsad == -1 ? 0.0D : stmt.getDouble(_taxDarsad);
        double taxAmount = _taxAmount == -1 ? 0.0D : stmt.getDouble(_taxAmount);
        // A missing is_tax_before_off column gives false. Otherwise, only the low 32 bits of the
        // value decide.
        boolean isTaxBeforeOff = _isTaxBeforeOff == -1 ? false : (int)stmt.getLong(_isTaxBeforeOff) != 0;
        // The local offDarsadOff holds off_darsad and is passed in that position to ProductInfo.
        double offDarsadOff = _offDarsad == -1 ? 0.0D : stmt.getDouble(_offDarsad);
        double offAmount = _offAmount == -1 ? 0.0D : stmt.getDouble(_offAmount);
        boolean isOffDarsad = _isOffDarsad == -1 ? false : (int)stmt.getLong(_isOffDarsad) != 0;
        boolean isShow = _isShow == -1 ? false : (int)stmt.getLong(_isShow) != 0;
        // type_product is narrowed to int, and a missing column gives 0.
        int typ = _typeProduct == -1 ? 0 : (int)stmt.getLong(_typeProduct);
        // Twenty-one arguments, passed by position. Their order must match ProductInfo's
        // constructor.
        result.add(new ProductInfo(idProduct, idUser, codeArz, idGroup, codeShenase, nameGroup, idVahed, nameVahed, strDes, productName, barcode, amount, total, taxDarsad, taxAmount, isTaxBeforeOff, offDarsadOff, offAmount, isOffDarsad, isShow, typ));
      }
      return result;
    }
    finally
    {
      stmt.close();
    }
  }
  
  /**
   * Builds one FactorInfo per row from thirty columns. Several locals differ from their column
   * names: _factType reads type_fact, _isTaxBeforeSayer reads tax_before_sayer, _offDarsad reads
   * darsad_off, and _offAmount reads amount_off.
   */
  private Object readFactors(Object conn)
    throws Exception
  {
    SqlStatement stmt = ((TransactionStatementFactory)conn).prepare(this.sql);
    try
    {
      this.state.bind(stmt);
      // The first column is found through findIdColumn, and the other twenty-nine through
      // findColumn.
      int _idFactor = StatementColumns.findIdColumn(stmt, "id_factor");
      int _statusFact = BitmapUtils.findColumn(stmt, "status_fact");
      int _idUser = BitmapUtils.findColumn(stmt, "id_user");
      int _codeArz = BitmapUtils.findColumn(stmt, "code_arz");
      int _idTopic = BitmapUtils.findColumn(stmt, "id_topic");
      int _strTopic = BitmapUtils.findColumn(stmt, "str_topic");
      int _strDes = BitmapUtils.findColumn(stmt, "str_des");
      int _idVisitor = BitmapUtils.findColumn(stmt, "id_visitor");
      int _nameVisitor = BitmapUtils.findColumn(stmt, "name_visitor");
      int _nameAgent = BitmapUtils.findColumn(stmt, "name_agent");
      int _idPersonal = BitmapUtils.findColumn(stmt, "id_personal");
      int _namePersonial = BitmapUtils.findColumn(stmt, "name_personal");
      int _amountRiz = BitmapUtils.findColumn(stmt, "amount_riz");
      int _total = BitmapUtils.findColumn(stmt, "total");
      int _sayerAmount = BitmapUtils.findColumn(stmt, "sayer_amount");
      int _sayerOnvan = BitmapUtils.findColumn(stmt, "sayer_onvan");
      int _isDarsadSayer = BitmapUtils.findColumn(stmt, "is_darsad_sayer");
      int _darsadSayer = BitmapUtils.findColumn(stmt, "darsad_sayer");
      int _serialNum = BitmapUtils.findColumn(stmt, "serial_num");
      int _dateFact = BitmapUtils.findColumn(stmt, "date_fact");
      int _dateSabt = BitmapUtils.findColumn(stmt, "date_sabt");
      int _factType = BitmapUtils.findColumn(stmt, "type_fact");
      int _taxAmount = BitmapUtils.findColumn(stmt, "tax_amount");
      int _taxDarsad = BitmapUtils.findColumn(stmt, "tax_darsad");
      int _isTaxBeforeSayer = BitmapUtils.findColumn(stmt, "tax_before_sayer");
      int _isTaxBeforeOff = BitmapUtils.findColumn(stmt, "tax_before_off");
      int _isDarsadOff = BitmapUtils.findColumn(stmt, "is_darsad_off");
      int _offDarsad = BitmapUtils.findColumn(stmt, "darsad_off");
      int _offAmount = BitmapUtils.findColumn(stmt, "amount_off");
      int _rndLog = BitmapUtils.findColumn(stmt, "rnd_log");
      // Starts empty, so no rows give an empty list.
      ArrayList<FactorInfo> result = new ArrayList();
      while (stmt.step())
      {
        long idFactor = _idFactor == -1 ? 0L : stmt.getLong(_idFactor);
        // status_fact is narrowed to int, and a missing column gives 0.
        int statusFact = _statusFact == -1 ? 0 : (int)stmt.getLong(_statusFact);
        long idUser = _idUser == -1 ? 0L : stmt.getLong(_idUser);
        long codeArz = _codeArz == -1 ? 0L : stmt.getLong(_codeArz);
        long idTopic = _idTopic == -1 ? 0L : stmt.getLong(_idTopic);
        String strTopic = (_strTopic != -1) && (!stmt.isNull(_strTopic)) ? stmt.getString(_strTopic) : null;
        String strDes = (_strDes != -1) && (!stmt.isNull(_strDes)) ? stmt.getString(_strDes) : null;
        long idVisitor = _idVisitor == -1 ? 0L : stmt.getLong(_idVisitor);
        String nameVisitor = (_nameVisitor != -1) && (!stmt.isNull(_nameVisitor)) ? stmt.getString(_nameVisitor) : null;
        String nameAgent = (_nameAgent != -1) && (!stmt.isNull(_nameAgent)) ? stmt.getString(_nameAgent) : null;
        long idPersonal = _idPersonal == -1 ? 0L : stmt.getLong(_idPersonal);
        String namePersonial = (_namePersonial != -1) && (!stmt.isNull(_namePersonial)) ? stmt.getString(_namePersonial) : null;
        double amountRiz = _amountRiz == -1 ? 0.0D : stmt.getDouble(_amountRiz);
        double total = _total == -1 ? 0.0D : stmt.getDouble(_total);
        double sayerAmount = _sayerAmount == -1 ? 0.0D : stmt.getDouble(_sayerAmount);
        // Unlike readPishFactList, sayer_onvan and name_personal are optional here and become null
        // when they are missing or SQL NULL.
        String sayerOnvan = (_sayerOnvan != -1) && (!stmt.isNull(_sayerOnvan)) ? stmt.getString(_sayerOnvan) : null;
        boolean isDarsadSayer = (_isDarsadSayer != -1) && ((int)stmt.getLong(_isDarsadSayer) != 0);
        double darsadSayer = _darsadSayer == -1 ? 0.0D : stmt.getDouble(_darsadSayer);
        long serialNum = _serialNum == -1 ? 0L : stmt.getLong(_serialNum);
        long dateFact = _dateFact == -1 ? 0L : stmt.getLong(_dateFact);
        long dateSabt = _dateSabt == -1 ? 0L : stmt.getLong(_dateSabt);
        // type_fact is narrowed to int, keeping its low 32 bits.
        int factType = _factType == -1 ? 0 : (int)stmt.getLong(_factType);
        double taxAmount = _taxAmount == -1 ? 0.0D : stmt.getDouble(_taxAmount);
        double taxDarsad = _taxDarsad == -1 ? 0.0D : stmt.getDouble(_taxDarsad);
        boolean isTaxBeforeSayer = _isTaxBeforeSayer == -1 ? false : (int)stmt.getLong(_isTaxBeforeSayer) != 0;
        boolean isTaxBeforeOff = _isTaxBeforeOff == -1 ? false : (int)stmt.getLong(_isTaxBeforeOff) != 0;
        boolean isDarsadOff = _isDarsadOff == -1 ? false : (int)stmt.getLong(_isDarsadOff) != 0;
        double offDarsad = _offDarsad == -1 ? 0.0D : stmt.getDouble(_offDarsad);
        double offAmount = _offAmount == -1 ? 0.0D : stmt.getDouble(_offAmount);
        // rnd_log is nullable here, whereas readPishFactList throws when it is missing.
        String rndLog = (_rndLog != -1) && (!stmt.isNull(_rndLog)) ? stmt.getString(_rndLog) : null;
        // Thirty arguments, passed by position. Their order must match FactorInfo's constructor.
        result.add(new FactorInfo(idFactor, statusFact, idUser, codeArz, idTopic, strTopic, strDes, idVisitor, nameVisitor, nameAgent, idPersonal, namePersonial, amountRiz, total, sayerAmount, sayerOnvan, isDarsadSayer, darsadSayer, serialNum, dateFact, dateSabt, factType, taxAmount, taxDarsad, isTaxBeforeSayer, isTaxBeforeOff, isDarsadOff, offDarsad, offAmount, rndLog));
      }
      return result;
    }
    finally
    {
      stmt.close();
    }
  }
  
  /**
   * Builds one SanadMaliDetailRow per row from thirteen columns. Both id_sanad and id_user are
   * nullable here.
   */
  private Object readSanadList(Object conn)
    throws Exception
  {
    SqlStatement stmt = ((TransactionStatementFactory)conn).prepare(this.sql);
    try
    {
      this.state.bind(stmt);
      // Position of id_sanad, which is read below as a nullable Long.
      int _idSanad = StatementColumns.findIdColumn(stmt, "id_sanad");
      int _idUser = BitmapUtils.findColumn(stmt, "id_user");
      int _codeArz = BitmapUtils.findColumn(stmt, "code_arz");
      int _strDes = BitmapUtils.findColumn(stmt, "str_des");
      int _strTopicSanad = BitmapUtils.findColumn(stmt, "str_topic_sanad");
      int _idPersonal = BitmapUtils.findColumn(stmt, "id_personal");
      int _namePersonial = BitmapUtils.findColumn(stmt, "name_personal");
      int _typeCode = BitmapUtils.findColumn(stmt, "type_code");
      int _amount = BitmapUtils.findColumn(stmt, "amount");
      int _dateDaryaft = BitmapUtils.findColumn(stmt, "date_daryaft");
      int _dateSabt = BitmapUtils.findColumn(stmt, "date_sabt");
      int _isBedehkar = BitmapUtils.findColumn(stmt, "is_bedehkar");
      int _rndLog = BitmapUtils.findColumn(stmt, "rnd_log");
      // Starts empty, so no rows give an empty list.
      ArrayList<SanadMaliDetailRow> result = new ArrayList();
      while (stmt.step())
      {
        // Null when id_sanad is missing or SQL NULL, so the record may carry no id.
        Long idSanad = (_idSanad != -1) && (!stmt.isNull(_idSanad)) ? Long.valueOf(stmt.getLong(_idSanad)) : null;
        Long idUser = (_idUser != -1) && (!stmt.isNull(_idUser)) ? Long.valueOf(stmt.getLong(_idUser)) : null;
        long codeArz = _codeArz == -1 ? 0L : stmt.getLong(_codeArz);
        String strDes = (_strDes != -1) && (!stmt.isNull(_strDes)) ? stmt.getString(_strDes) : null;
        String strTopicSanad = (_strTopicSanad != -1) && (!stmt.isNull(_strTopicSanad)) ? stmt.getString(_strTopicSanad) : null;
        long idPersonal = _idPersonal == -1 ? 0L : stmt.getLong(_idPersonal);
        String namePersonal = (_namePersonial != -1) && (!stmt.isNull(_namePersonial)) ? stmt.getString(_namePersonial) : null;
        // type_code is narrowed to int, and a missing column gives 0.
        int typeCode = _typeCode == -1 ? 0 : (int)stmt.getLong(_typeCode);
        double amount = _amount == -1 ? 0.0D : stmt.getDouble(_amount);
        long dateDaryaft = _dateDaryaft == -1 ? 0L : stmt.getLong(_dateDaryaft);
        long dateSabt = _dateSabt == -1 ? 0L : stmt.getLong(_dateSabt);
        // A missing is_bedehkar column gives false. Otherwise, any value whose low 32 bits are not
        // zero gives true.
        boolean isBedehkar = (_isBedehkar != -1) && ((int)stmt.getLong(_isBedehkar) != 0);
        String rndLog = (_rndLog != -1) && (!stmt.isNull(_rndLog)) ? stmt.getString(_rndLog) : null;
        // Thirteen arguments, passed by position. Their order must match SanadMaliDetailRow's
        // constructor.
        result.add(new SanadMaliDetailRow(idSanad, idUser, codeArz, strDes, strTopicSanad, idPersonal, namePersonal, typeCode, amount, dateDaryaft, dateSabt, isBedehkar, rndLog));
      }
      return result;
    }
    finally
    {
      stmt.close();
    }
  }
  
  // Returns the first column of the first row as an int, or 0 when there is no row.
  private Object readCount(Object conn)
    throws Exception
  {
    // Prepared before try, so a failing cast or prepare leaves no statement to close.
    SqlStatement stmt = ((TransactionStatementFactory)conn).prepare(this.sql);
    // Declared outside try so that it can be returned after finally has closed the statement.
    int count;
    try
    {
      this.state.bind(stmt);
      // Reads column 0 by position, not by name, so the query's first selected column must hold
      // the number. A first row holding 42 gives 42, and later rows are ignored.
      count = stmt.step() ? (int)stmt.getLong(0) : 0;
    }
    finally
    {
      stmt.close();
    }
    // The int is boxed to Integer because the method returns Object.
    return count;
  }
  
  /**
   * Entry point as a Function1. The argument is passed to the chosen reader unchanged. For
   * example, kind 3 returns the list of FactorInfo, kind 2 an Integer, kind 4 one AlarmOwner or
   * null, and kind 12 or -1 falls through to the product list.
   */
  @Override
  public Object invoke(Object conn)
  {
    // Any Throwable from the readers is caught here, including the ClassCastException from a conn
    // that is not a TransactionStatementFactory.
    try
    {
      // Each kind is tested in turn and returns at once, so only one reader runs per call.
      if (this.kind == 0) {
        return readCheckRecords(conn);
      }
      if (this.kind == 1) {
        return readReturnFactors(conn);
      }
      if (this.kind == 2) {
        return readCount(conn);
      }
      if (this.kind == 3) {
        return readFactors(conn);
      }
      if (this.kind == 4) {
        return readGhestRecord(conn);
      }
      if (this.kind == 5) {
        return readGhestList(conn);
      }
      if (this.kind == 6) {
        return readKeyValuePairs(conn);
      }
      if (this.kind == 7) {
        return readNaghdList(conn);
      }
      if (this.kind == 8) {
        return readPishFactList(conn);
      }
      if (this.kind == 9) {
        return readProductList(conn);
      }
      if (this.kind == 10) {
        return readSanadList(conn);
      }
      if (this.kind == 11) {
        return readDocumentRecords(conn);
      }
      // Reached for any kind outside 0 through 11, so an unknown kind still runs the query and
      // maps it as products.
      return readProductList(conn);
    }
    catch (Throwable ex)
    {
      // sneakyThrow never returns; it throws the caught throwable itself. The throw keyword here
      // only satisfies the compiler that this path ends, and checked exceptions pass through
      // without being wrapped.
      throw sneakyThrow(ex);
    }
  }
  
  /**
   * Hands each stepped row to KeyValuePairReader.read and collects what it returns. Column lookup
   * is left to that reader, so no positions are resolved here.
   */
  private ArrayList<Object> readKeyValuePairs(Object conn)
    throws Exception
  {
    SqlStatement stmt = ((TransactionStatementFactory)conn).prepare(this.sql);
    try
    {
      this.state.bind(stmt);
      ArrayList<Object> result = new ArrayList();
      while (stmt.step()) {
        // Called once per row, after step has moved the statement to that row. The reader must not
        // step the statement itself, or rows would be skipped.
        result.add(KeyValuePairReader.read(stmt));
      }
      // Zero rows give an empty list, and the statement is closed in finally after this return.
      return result;
    }
    finally
    {
      stmt.close();
    }
  }
  
  /**
   * One FactorRecord2 per row. id_factor_reference is a primitive, so an absent column gives 0,
   * not null.
   */
  private ArrayList<FactorRecord2> readReturnFactors(Object conn)
    throws Exception
  {
    SqlStatement stmt = ((TransactionStatementFactory)conn).prepare(this.sql);
    try
    {
      this.state.bind(stmt);
      // Position of id_factor_return, found through findIdColumn, while the other thirty columns
      // use findColumn.
      int _idFactorReturn = StatementColumns.findIdColumn(stmt, "id_factor_return");
      int _statusFact = BitmapUtils.findColumn(stmt, "status_fact");
      int _idFactorReference = BitmapUtils.findColumn(stmt, "id_factor_reference");
      int _idUser = BitmapUtils.findColumn(stmt, "id_user");
      int _codeArz = BitmapUtils.findColumn(stmt, "code_arz");
      int _idTopic = BitmapUtils.findColumn(stmt, "id_topic");
      int _nameAgent = BitmapUtils.findColumn(stmt, "name_agent");
      int _strTopic = BitmapUtils.findColumn(stmt, "str_topic");
      int _strDes = BitmapUtils.findColumn(stmt, "str_des");
      int _idVisitor = BitmapUtils.findColumn(stmt, "id_visitor");
      int _nameVisitor = BitmapUtils.findColumn(stmt, "name_visitor");
      int _idPersonal = BitmapUtils.findColumn(stmt, "id_personal");
      int _namePersonial = BitmapUtils.findColumn(stmt, "name_personal");
      int _amountRiz = BitmapUtils.findColumn(stmt, "amount_riz");
      int _total = BitmapUtils.findColumn(stmt, "total");
      int _sayerAmount = BitmapUtils.findColumn(stmt, "sayer_amount");
      int _sayerOnvan = BitmapUtils.findColumn(stmt, "sayer_onvan");
      int _isDarsadSayer = BitmapUtils.findColumn(stmt, "is_darsad_sayer");
      int _darsadSayer = BitmapUtils.findColumn(stmt, "darsad_sayer");
      int _serialNum = BitmapUtils.findColumn(stmt, "serial_num");
      int _dateFact = BitmapUtils.findColumn(stmt, "date_fact");
      int _dateSabt = BitmapUtils.findColumn(stmt, "date_sabt");
      int _factType = BitmapUtils.findColumn(stmt, "type_fact");
      int _taxAmount = BitmapUtils.findColumn(stmt, "tax_amount");
      int _taxDarsad = BitmapUtils.findColumn(stmt, "tax_darsad");
      int _isTaxBeforeSayer = BitmapUtils.findColumn(stmt, "tax_before_sayer");
      int _isTaxBeforeOff = BitmapUtils.findColumn(stmt, "tax_before_off");
      int _isDarsadOff = BitmapUtils.findColumn(stmt, "is_darsad_off");
      int _offDarsad = BitmapUtils.findColumn(stmt, "darsad_off");
      int _offAmount = BitmapUtils.findColumn(stmt, "amount_off");
      int _rndLog = BitmapUtils.findColumn(stmt, "rnd_log");
      // Starts empty, so no rows give an empty list.
      ArrayList<FactorRecord2> result = new ArrayList();
      while (stmt.step())
      {
        long idFactorReturn = _idFactorReturn == -1 ? 0L : stmt.getLong(_idFactorReturn);
        // status_fact is narrowed to int, and a missing column gives 0.
        int statusFact = _statusFact == -1 ? 0 : (int)stmt.getLong(_statusFact);
        long idFactorReference = _idFactorReference == -1 ? 0L : stmt.getLong(_idFactorReference);
        long idUser = _idUser == -1 ? 0L : stmt.getLong(_idUser);
        long codeArz = _codeArz == -1 ? 0L : stmt.getLong(_codeArz);
        long idTopic = _idTopic == -1 ? 0L : stmt.getLong(_idTopic);
        String nameAgent = (_nameAgent != -1) && (!stmt.isNull(_nameAgent)) ? stmt.getString(_nameAgent) : null;
        String strTopic = (_strTopic != -1) && (!stmt.isNull(_strTopic)) ? stmt.getString(_strTopic) : null;
        String strDes = (_strDes != -1) && (!stmt.isNull(_strDes)) ? stmt.getString(_strDes) : null;
        long idVisitor = _idVisitor == -1 ? 0L : stmt.getLong(_idVisitor);
        String nameVisitor = (_nameVisitor != -1) && (!stmt.isNull(_nameVisitor)) ? stmt.getString(_nameVisitor) : null;
        long idPersonal = _idPersonal == -1 ? 0L : stmt.getLong(_idPersonal);
        String namePersonial = (_namePersonial != -1) && (!stmt.isNull(_namePersonial)) ? stmt.getString(_namePersonial) : null;
        double amountRiz = _amountRiz == -1 ? 0.0D : stmt.getDouble(_amountRiz);
        double total = _total == -1 ? 0.0D : stmt.getDouble(_total);
        double sayerAmount = _sayerAmount == -1 ? 0.0D : stmt.getDouble(_sayerAmount);
        String sayerOnvan = (_sayerOnvan != -1) && (!stmt.isNull(_sayerOnvan)) ? stmt.getString(_sayerOnvan) : null;
        // Written as a ternary rather than the && form used in readFactors, with the same result:
        // false when the column is missing.
        boolean isDarsadSayer = _isDarsadSayer == -1 ? false : (int)stmt.getLong(_isDarsadSayer) != 0;
        double darsadSayer = _darsadSayer == -1 ? 0.0D : stmt.getDouble(_darsadSayer);
        long serialNum = _serialNum == -1 ? 0L : stmt.getLong(_serialNum);
        long dateFact = _dateFact == -1 ? 0L : stmt.getLong(_dateFact);
        long dateSabt = _dateSabt == -1 ? 0L : stmt.getLong(_dateSabt);
        // type_fact is narrowed to int, and a missing column gives 0.
        int factType = _factType == -1 ? 0 : (int)stmt.getLong(_factType);
        double taxAmount = _taxAmount == -1 ? 0.0D : stmt.getDouble(_taxAmount);
        double taxDarsad = _taxDarsad == -1 ? 0.0D : stmt.getDouble(_taxDarsad);
        boolean isTaxBeforeSayer = _isTaxBeforeSayer == -1 ? false : (int)stmt.getLong(_isTaxBeforeSayer) != 0;
        boolean isTaxBeforeOff = _isTaxBeforeOff == -1 ? false : (int)stmt.getLong(_isTaxBeforeOff) != 0;
        boolean isDarsapOff = _isDarsadOff == -1 ? false : (int)stmt.getLong(_isDarsadOff) != 0;
        double offDarsad = _offDarsad == -1 ? 0.0D : stmt.getDouble(_offDarsad);
        double amountOff = _offAmount == -1 ? 0.0D : stmt.getDouble(_offAmount);
        String rndLog = (_rndLog != -1) && (!stmt.isNull(_rndLog)) ? stmt.getString(_rndLog) : null;
        // Thirty-one arguments, passed by position. idFactorReference comes third, so their order
        // must match FactorRecord2's constructor.
        result.add(new FactorRecord2(idFactorReturn, statusFact, idFactorReference, idUser, codeArz, idTopic, nameAgent, strTopic, strDes, idVisitor, nameVisitor, idPersonal, namePersonial, amountRiz, total, sayerAmount, sayerOnvan, isDarsadSayer, darsadSayer, serialNum, dateFact, dateSabt, factType, taxAmount, taxDarsad, isTaxBeforeSayer, isTaxBeforeOff, isDarsapOff, offDarsad, amountOff, rndLog));
      }
      return result;
    }
    finally
    {
      stmt.close();
    }
  }
  
  /**
   * Builds one CheckRecord per row from thirty columns. Many ids and dates are nullable here, so
   * absent links such as bank, topic or the two factor ids come through as null rather than 0.
   */
  private ArrayList<CheckRecord> readCheckRecords(Object conn)
    throws Exception
  {
    SqlStatement stmt = ((TransactionStatementFactory)conn).prepare(this.sql);
    try
    {
      this.state.bind(stmt);
      // Position of id_chek. Its value below is primitive, so a missing column gives 0.
      int _idChek = StatementColumns.findIdColumn(stmt, "id_chek");
      int _idUser = BitmapUtils.findColumn(stmt, "id_user");
      int _codeArz = BitmapUtils.findColumn(stmt, "code_arz");
      int _idPersonal = BitmapUtils.findColumn(stmt, "id_personal");
      int _namePersonial = BitmapUtils.findColumn(stmt, "name_personal");
      int _idSpendTo = BitmapUtils.findColumn(stmt, "id_spend_to");
      int _nameSpendTo = BitmapUtils.findColumn(stmt, "name_spend_to");
      int _idTopic = BitmapUtils.findColumn(stmt, "id_topic");
      int _strTopic = BitmapUtils.findColumn(stmt, "str_topic");
      int _strDes = BitmapUtils.findColumn(stmt, "str_des");
      int _idBank = BitmapUtils.findColumn(stmt, "id_bank");
      int _nameBank = BitmapUtils.findColumn(stmt, "name_bank");
      int _idFactorKharid = BitmapUtils.findColumn(stmt, "id_factor_kharid");
      int _idFactorForosh = BitmapUtils.findColumn(stmt, "id_factor_forosh");
      int _dateSarResid = BitmapUtils.findColumn(stmt, "date_sar_resid");
      int _dateDaryaft = BitmapUtils.findColumn(stmt, "date_daryaft");
      int _dateSpend = BitmapUtils.findColumn(stmt, "date_spend");
      int _dateSabtChek = BitmapUtils.findColumn(stmt, "date_sabt_chek");
      int _dateSabtSpend = BitmapUtils.findColumn(stmt, "date_sabt_spend");
      int _dateChangeStatus = BitmapUtils.findColumn(stmt, "date_change_status");
      int _nameOwnChek = BitmapUtils.findColumn(stmt, "name_own_chek");
      int _amount = BitmapUtils.findColumn(stmt, "amount");
      int _branch = BitmapUtils.findColumn(stmt, "branch");
      int _chekNum = BitmapUtils.findColumn(stmt, "chek_num");
      int _accountNum = BitmapUtils.findColumn(stmt, "account_num");
      int _shomreSayady = BitmapUtils.findColumn(stmt, "shomre_sayady");
      int _tel = BitmapUtils.findColumn(stmt, "tel");
      int _isMyChek = BitmapUtils.findColumn(stmt, "is_my_chek");
      int _statusChek = BitmapUtils.findColumn(stmt, "status_chek");
      int _isActiveNotClose = BitmapUtils.findColumn(stmt, "is_active_not_close");
      // Starts empty, so no rows give an empty list.
      ArrayList<CheckRecord> result = new ArrayList();
      while (stmt.step())
      {
        long idChek = _idChek == -1 ? 0L : stmt.getLong(_idChek);
        // id_user is nullable here, as in readNaghdList.
        Long idUser = (_idUser != -1) && (!stmt.isNull(_idUser)) ? Long.valueOf(stmt.getLong(_idUser)) : null;
        long codeArz = _codeArz == -1 ? 0L : stmt.getLong(_codeArz);
        long idPersonal = _idPersonal == -1 ? 0L : stmt.getLong(_idPersonal);
        String namePersonal = (_namePersonial != -1) && (!stmt.isNull(_namePersonial)) ? stmt.getString(_namePersonial) : null;
        Long idSpendTo = (_idSpendTo != -1) && (!stmt.isNull(_idSpendTo)) ? Long.valueOf(stmt.getLong(_idSpendTo)) : null;
        String nameSpendTo = (_nameSpendTo != -1) && (!stmt.isNull(_nameSpendTo)) ? stmt.getString(_nameSpendTo) : null;
        Long idTopic = (_idTopic != -1) && (!stmt.isNull(_idTopic)) ? Long.valueOf(stmt.getLong(_idTopic)) : null;
        String strTopic = (_strTopic != -1) && (!stmt.isNull(_strTopic)) ? stmt.getString(_strTopic) : null;
        String strDes = (_strDes != -1) && (!stmt.isNull(_strDes)) ? stmt.getString(_strDes) : null;
        Long idBank = (_idBank != -1) && (!stmt.isNull(_idBank)) ? Long.valueOf(stmt.getLong(_idBank)) : null;
        String nameBank = (_nameBank != -1) && (!stmt.isNull(_nameBank)) ? stmt.getString(_nameBank) : null;
        // Each of the two factor ids is null unless the column is present and non-NULL, so a row
        // can carry either one, both or neither.
        Long idFactorKharid = (_idFactorKharid != -1) && (!stmt.isNull(_idFactorKharid)) ? Long.valueOf(stmt.getLong(_idFactorKharid)) : null;
        Long idFactorForosh = (_idFactorForosh != -1) && (!stmt.isNull(_idFactorForosh)) ? Long.valueOf(stmt.getLong(_idFactorForosh)) : null;
        // date_sar_resid, date_daryaft and date_sabt_chek are primitive and give 0 when missing.
        // date_spend, date_sabt_spend and date_change_status are nullable.
        long dateSarResid = _dateSarResid == -1 ? 0L : stmt.getLong(_dateSarResid);
        long dateDaryaft = _dateDaryaft == -1 ? 0L : stmt.getLong(_dateDaryaft);
        Long dateSpend = (_dateSpend != -1) && (!stmt.isNull(_dateSpend)) ? Long.valueOf(stmt.getLong(_dateSpend)) : null;
        long dateSabtChek = _dateSabtChek == -1 ? 0L : stmt.getLong(_dateSabtChek);
        Long dateSabtSpend = (_dateSabtSpend != -1) && (!stmt.isNull(_dateSabtSpend)) ? Long.valueOf(stmt.getLong(_dateSabtSpend)) : null;
        Long dateChangeStatus = (_dateChangeStatus != -1) && (!stmt.isNull(_dateChangeStatus)) ? Long.valueOf(stmt.getLong(_dateChangeStatus)) : null;
        String nameOwnChek = (_nameOwnChek != -1) && (!stmt.isNull(_nameOwnChek)) ? stmt.getString(_nameOwnChek) : null;
        double amount = _amount == -1 ? 0.0D : stmt.getDouble(_amount);
        String branch = (_branch != -1) && (!stmt.isNull(_branch)) ? stmt.getString(_branch) : null;
        String chekNum = (_chekNum != -1) && (!stmt.isNull(_chekNum)) ? stmt.getString(_chekNum) : null;
        String accountNum = (_accountNum != -1) && (!stmt.isNull(_accountNum)) ? stmt.getString(_accountNum) : null;
        String shomreSayady = (_shomreSayady != -1) && (!stmt.isNull(_shomreSayady)) ? stmt.getString(_shomreSayady) : null;
        String tel = (_tel != -1) && (!stmt.isNull(_tel)) ? stmt.getString(_tel) : null;
        boolean isMyChek = _isMyChek == -1 ? false : (int)stmt.getLong(_isMyChek) != 0;
        // The only boxed Integer in these readers. It is null when status_chek is missing or SQL
        // NULL, and otherwise narrowed from long to int.
        Integer statusChek = (_statusChek != -1) && (!stmt.isNull(_statusChek)) ? Integer.valueOf((int)stmt.getLong(_statusChek)) : null;
        // A missing is_active_not_close column gives false. Otherwise, only the low 32 bits of the
        // value decide.
        boolean isActiveNotClose = _isActiveNotClose == -1 ? false : (int)stmt.getLong(_isActiveNotClose) != 0;
        // Thirty arguments, passed by position. Their order must match CheckRecord's constructor.
        result.add(new CheckRecord(idChek, idUser, codeArz, idPersonal, namePersonal, idSpendTo, nameSpendTo, idTopic, strTopic, strDes, idBank, nameBank, idFactorKharid, idFactorForosh, dateSarResid, dateDaryaft, dateSpend, dateSabtChek, dateSabtSpend, dateChangeStatus, nameOwnChek, amount, branch, chekNum, accountNum, shomreSayady, tel, isMyChek, statusChek, isActiveNotClose));
      }
      return result;
    }
    finally
    {
      stmt.close();
    }
  }
  
  /**
   * Hands each stepped row to DocumentRecordReader.read and collects the results in row order.
   * Column handling is left entirely to that reader.
   */
  private ArrayList<Object> readDocumentRecords(Object conn)
    throws Exception
  {
    SqlStatement stmt = ((TransactionStatementFactory)conn).prepare(this.sql);
    try
    {
      this.state.bind(stmt);
      ArrayList<Object> result = new ArrayList();
      while (stmt.step()) {
        // Called once per row, after step, with the statement positioned on that row.
        result.add(DocumentRecordReader.read(stmt));
      }
      // Zero rows give an empty list, and finally closes the statement after this return.
      return result;
    }
    finally
    {
      stmt.close();
    }
  }
  
  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown)
    throws T
  {
    // Generic types are erased, so this cast is not checked at run time and the original throwable
    // is thrown as it is. At the call site, T is inferred as an unchecked type, so callers need no
    // throws clause.
    throw (T)thrown;
  }
}
