/*
 * Turns a one-byte opcode, fixed when the object is built, into one of twenty-nine numbered
 * behaviours plus a default, all run through invoke. Most opcodes treat the argument as a
 * TransactionStatementFactory. They prepare one SQL query, walk its rows and return either an
 * ArrayList of row objects or a single boxed number, and the statement is closed in a finally
 * block on every path. Opcodes 13 to 27, except 16, hand that work to the private load helpers,
 * while the other query branches are written inline in invoke. The remaining opcodes do small
 * conversions: a blank test, a type filter, a "key : value" formatter, regex quoting, or returning
 * gg5.a. Any throwable, checked ones included, leaves invoke unwrapped through sneakyThrow, and no
 * state is kept besides opcode.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Implements Kotlin's Function1 so an instance can be passed wherever a one-argument function is
 * expected. Both the argument and the result of invoke are plain Object, so each caller must pass
 * the type the chosen opcode casts to and cast the result back itself.
 */
public final class DbQueryHandler implements ActionHandler, Function1<Object, Object> {
    /**
     * Selects the branch invoke runs. It is a signed byte, so any value from -128 to 127 can be
     * stored, but only 0 to 28 have their own case; every other value, negatives included, falls
     * to the default Pattern.quote branch.
     */
    public final byte opcode;

    /**
     * Builds a handler fixed to opcode 0, so invoke will expect an ArzRecord and return gg5.a. The
     * activity argument is not stored anywhere in this class.
     */
    public DbQueryHandler(android.app.Activity notif) {
        this.opcode = 0;
    }

    /**
     * Backs opcode 13: reads every ghest row, with name_personal from the joined personal row, and
     * turns each one into an AlarmOwner, returning them in an ArrayList.
     */
    private final Object loadInstallments(Object input) throws Exception {
        // The input must be the database handle; any other type fails here with
        // ClassCastException, which invoke rethrows unchanged.
        TransactionStatementFactory database = (TransactionStatementFactory) input;
        // Calling getClass on a null reference throws NullPointerException, so a null input is
        // stopped here before prepare is reached; the same idiom appears before every prepare in
        // this class.
        database.getClass();
        // Columns are read below by position, 0 to 18 in the order of this select list, so adding,
        // removing or reordering a selected expression means renumbering every getter. The LEFT
        // JOIN keeps ghest rows with no matching personal row and gives NULL in column 18 for
        // them.
        SqlStatement statement = database.prepare("Select  (ghest.id) as id_ghest , (ghest.id_user) as id_user , (ghest.code_arz) as code_arz , (ghest.id_personal) as id_personal  , (ghest.topic_ghest) as topic_ghest , (ghest.str_des) as str_des  , (ghest.period_code) as period_code , (ghest.count_ghest) as count_ghest  , (ghest.id_factor) as id_factor , (ghest.date_sabt) as date_sabt  , (ghest.date_start) as date_start , (ghest.amount) as amount  , (ghest.total) as total , (ghest.darsad_sod) as darsad_sod , (ghest.darsad_takhir) as darsad_takhir , (ghest.is_mohasebe_takhir) as is_mohasebe_takhir , (ghest.is_daryaft) as is_daryaft , (ghest.rnd_log) as rnd_log  , (personal.name_personal ) as name_personal  From ghest  LEFT JOIN personal ON ghest.id_personal=personal.id  ");
        // Declared outside the try so the list can be returned after the finally block has closed
        // the statement.
        ArrayList<AlarmOwner> outList;
        try {
            ArrayList<AlarmOwner> result = new ArrayList<AlarmOwner>();
            // next moves to the following row and returns false when there are none left, so an
            // empty ghest table yields an empty list, never null.
            while (statement.next()) {
                long id = statement.getLong(0);
                long userId = statement.getLong(1);
                long codeArz = statement.getLong(2);
                // Nullable columns are tested with isNull and boxed, so a SQL NULL stays distinct
                // from 0; the columns read straight into primitives get no such test.
                Long personalId = statement.isNull(3) ? null : statement.getLong(3);
                String topicGhest = statement.isNull(4) ? null : statement.getString(4);
                String strDes = statement.isNull(5) ? null : statement.getString(5);
                // The stored long is narrowed to int, keeping only its low 32 bits; a period code
                // such as 12 passes through unchanged.
                int periodCode = (int) statement.getLong(6);
                int countGhest = (int) statement.getLong(7);
                long factorId = statement.getLong(8);
                long dateSabt = statement.getLong(9);
                long dateStart = statement.getLong(10);
                double amount = statement.getDouble(11);
                double total = statement.getDouble(12);
                Double darsadSod = statement.isNull(13) ? null : statement.getDouble(13);
                Double darsadTakhir = statement.isNull(14) ? null : statement.getDouble(14);
                // Flags are stored as integers and become true for any value whose low 32 bits are
                // nonzero: 1 gives true, 0 gives false, and 4294967296 narrows to 0 and gives
                // false.
                boolean isMohasebeTakhir = (int) statement.getLong(15) != 0;
                boolean isDaryaft = (int) statement.getLong(16) != 0;
                String rndLog = statement.isNull(17) ? null : statement.getString(17);
                String namePersonal = statement.isNull(18) ? null : statement.getString(18);
                // The constructor's argument order is not the column order: namePersonal, read
                // last from column 18, goes in fifth, right after personalId.
                result.add(new AlarmOwner(id, userId, codeArz, personalId, namePersonal, topicGhest, strDes, periodCode, countGhest, factorId, dateSabt, dateStart, amount, total, darsadSod, darsadTakhir, isMohasebeTakhir, isDaryaft, rndLog));
            }
            // outList is set only after every row has been read, so a getter or constructor that
            // throws part way leaves nothing to return and the exception travels on.
            outList = result;
        } finally {
            // Runs whether the loop finishes or something inside it throws, so the prepared
            // statement is released on every path.
            statement.close();
        }
        return outList;
    }

    /**
     * Backs opcode 14: reads all group_kala rows into GroupKala objects. Column positions are
     * looked up by name once before the loop, so the code does not depend on the order SELECT *
     * returns columns in.
     */
    private final Object loadProductGroups(Object input) throws Exception {
        ArrayList<GroupKala> outList;
        TransactionStatementFactory database = (TransactionStatementFactory) input;
        database.getClass();
        SqlStatement statement = database.prepare("SELECT * FROM group_kala ");
        try {
            // Each position is resolved once and reused for every row, so the loop does no name
            // lookups per row.
            int idUserIdx = Coroutines.getColumnIndex(statement, "id_user");
            int nameGroupIdx = Coroutines.getColumnIndex(statement, "name_group");
            int idIdx = Coroutines.getColumnIndex(statement, "id");
            ArrayList<GroupKala> result = new ArrayList<GroupKala>();
            while (statement.next()) {
                // id_user is optional here and kept as a Long, null when the column is NULL.
                Long userId = statement.isNull(idUserIdx) ? null : Long.valueOf(statement.getLong(idUserIdx));
                String groupName = statement.isNull(nameGroupIdx) ? null : statement.getString(nameGroupIdx);
                // id is not a constructor argument; it is written onto the object afterwards and
                // left null when the id column is NULL.
                GroupKala temp = new GroupKala(userId, groupName);
                if (statement.isNull(idIdx)) {
                    temp.id = null;
                } else {
                    temp.id = Long.valueOf(statement.getLong(idIdx));
                }
                result.add(temp);
            }
            outList = result;
        } finally {
            statement.close();
        }
        return outList;
    }

    /**
     * Backs opcode 15: reads every hesab_list_bank row into an AccountInfo, taking the row key
     * from id_hesab rather than from a column named id.
     */
    private final Object loadBankAccounts(Object input) throws Exception {
        ArrayList<AccountInfo> outList;
        TransactionStatementFactory database = (TransactionStatementFactory) input;
        database.getClass();
        SqlStatement statement = database.prepare("SELECT * FROM hesab_list_bank ;");
        try {
            // The index variables pair with columns by the string passed, not by their names:
            // cardIdx is shomare_card_bank, ownerIdx is person_card_bank, cardNumberIdx is
            // des_card_bank, sheatIdx is person_hesab_bank and sheatStatementIdx is
            // des_shomare_bank.
            int idUserIdx = Coroutines.getColumnIndex(statement, "id_user");
            int titleIdx = Coroutines.getColumnIndex(statement, "onvan_hesab_name");
            int payLinkIdx = Coroutines.getColumnIndex(statement, "link_pay");
            int payLinkDescIdx = Coroutines.getColumnIndex(statement, "des_link_pay");
            int cardIdx = Coroutines.getColumnIndex(statement, "shomare_card_bank");
            int ownerIdx = Coroutines.getColumnIndex(statement, "person_card_bank");
            int cardNumberIdx = Coroutines.getColumnIndex(statement, "des_card_bank");
            int accountIdx = Coroutines.getColumnIndex(statement, "shomare_hesab_bank");
            int sheatIdx = Coroutines.getColumnIndex(statement, "person_hesab_bank");
            int sheatStatementIdx = Coroutines.getColumnIndex(statement, "des_shomare_bank");
            int idIdx = Coroutines.getColumnIndex(statement, "id_hesab");
            ArrayList<AccountInfo> result = new ArrayList<AccountInfo>();
            while (statement.next()) {
                // id_user is read straight into a long with no isNull test, while every text
                // column of the row goes through isNull and may come back null.
                long userId = statement.getLong(idUserIdx);
                String accountTitle = statement.isNull(titleIdx) ? null : statement.getString(titleIdx);
                String payLink = statement.isNull(payLinkIdx) ? null : statement.getString(payLinkIdx);
                String payLinkDesc = statement.isNull(payLinkDescIdx) ? null : statement.getString(payLinkDescIdx);
                String cardNumber = statement.isNull(cardIdx) ? null : statement.getString(cardIdx);
                String ownerName = statement.isNull(ownerIdx) ? null : statement.getString(ownerIdx);
                String cardDesc = statement.isNull(cardNumberIdx) ? null : statement.getString(cardNumberIdx);
                String accountNumber = statement.isNull(accountIdx) ? null : statement.getString(accountIdx);
                String accountOwner = statement.isNull(sheatIdx) ? null : statement.getString(sheatIdx);
                String accountDesc = statement.isNull(sheatStatementIdx) ? null : statement.getString(sheatStatementIdx);
                // The ten values are passed in the same order their positions were resolved above,
                // from id_user through des_shomare_bank; the key is added separately below.
                AccountInfo temp = new AccountInfo(userId, accountTitle, payLink, payLinkDesc, cardNumber, ownerName, cardDesc, accountNumber, accountOwner, accountDesc);
                if (statement.isNull(idIdx)) {
                    temp.id = null;
                } else {
                    temp.id = Long.valueOf(statement.getLong(idIdx));
                }
                result.add(temp);
            }
            outList = result;
        } finally {
            statement.close();
        }
        return outList;
    }

    /**
     * Backs opcode 17: reads every image row into an ImageRecord, keeping the nullable columns as
     * boxed values and date_add as a plain long.
     */
    private final Object loadImages(Object input) throws Exception {
        ArrayList<ImageRecord> outList;
        TransactionStatementFactory database = (TransactionStatementFactory) input;
        database.getClass();
        SqlStatement statement = database.prepare("SELECT * FROM image ");
        try {
            int idUserIdx = Coroutines.getColumnIndex(statement, "id_user");
            int idObjIdx = Coroutines.getColumnIndex(statement, "id_obj");
            int typeObjIdx = Coroutines.getColumnIndex(statement, "type_obj");
            int dateIdx = Coroutines.getColumnIndex(statement, "date");
            // The file_name column is what becomes imagePath in the record.
            int imagePathIdx = Coroutines.getColumnIndex(statement, "file_name");
            int dateSabtIdx = Coroutines.getColumnIndex(statement, "date_add");
            int idIdx = Coroutines.getColumnIndex(statement, "id");
            ArrayList<ImageRecord> result = new ArrayList<ImageRecord>();
            while (statement.next()) {
                Long userId = statement.isNull(idUserIdx) ? null : Long.valueOf(statement.getLong(idUserIdx));
                Long idobj = statement.isNull(idObjIdx) ? null : Long.valueOf(statement.getLong(idObjIdx));
                // type_obj is narrowed from long to Integer, so only its low 32 bits survive; a
                // small code such as 3 is unchanged, and a NULL stays null.
                Integer typeobj = statement.isNull(typeObjIdx) ? null : Integer.valueOf((int) statement.getLong(typeObjIdx));
                Long dateFile = statement.isNull(dateIdx) ? null : Long.valueOf(statement.getLong(dateIdx));
                String imagePath = statement.isNull(imagePathIdx) ? null : statement.getString(imagePathIdx);
                long dateSabt = statement.getLong(dateSabtIdx);
                // The constructor receives the six data columns in the order they were resolved;
                // the id column alone is applied after construction.
                ImageRecord temp = new ImageRecord(userId, idobj, typeobj, dateFile, imagePath, dateSabt);
                if (statement.isNull(idIdx)) {
                    temp.id = null;
                } else {
                    temp.id = Long.valueOf(statement.getLong(idIdx));
                }
                result.add(temp);
            }
            outList = result;
        } finally {
            statement.close();
        }
        return outList;
    }

    /**
     * Backs opcode 18: builds each PersonalRecord from its name alone, then fills every other
     * field through setters and direct field writes, one column at a time.
     */
    private final Object loadPersonals(Object input) throws Exception {
        ArrayList<PersonalRecord> outList;
        TransactionStatementFactory database = (TransactionStatementFactory) input;
        database.getClass();
        SqlStatement statement = database.prepare("Select * From personal");
        try {
            // Index variable names do not follow their columns: orgIdx is address, descIdx is tel,
            // linkIdx is mobile, linkDescIdx is code_eghtesad, codeIdx is code_meli, descIdx2 is
            // code_post, statusIdx is des, amountPrimaryIdx is hesab_ghabli and linkDetaliIdx is
            // link_path_address.
            int nameIdx = Coroutines.getColumnIndex(statement, "name_personal");
            int idIdx = Coroutines.getColumnIndex(statement, "id");
            int userIdx = Coroutines.getColumnIndex(statement, "id_user");
            int orgIdx = Coroutines.getColumnIndex(statement, "address");
            int descIdx = Coroutines.getColumnIndex(statement, "tel");
            int linkIdx = Coroutines.getColumnIndex(statement, "mobile");
            int linkDescIdx = Coroutines.getColumnIndex(statement, "code_eghtesad");
            int codeIdx = Coroutines.getColumnIndex(statement, "code_meli");
            int descIdx2 = Coroutines.getColumnIndex(statement, "code_post");
            int statusIdx = Coroutines.getColumnIndex(statement, "des");
            int amountPrimaryIdx = Coroutines.getColumnIndex(statement, "hesab_ghabli");
            int codeArzIdx = Coroutines.getColumnIndex(statement, "code_arz");
            int rndLogIdx = Coroutines.getColumnIndex(statement, "rnd_log");
            int latIdx = Coroutines.getColumnIndex(statement, "latitude");
            int lngIdx = Coroutines.getColumnIndex(statement, "longitude");
            int linkDetaliIdx = Coroutines.getColumnIndex(statement, "link_path_address");
            ArrayList<PersonalRecord> result = new ArrayList<PersonalRecord>();
            while (statement.next()) {
                // name_personal is the only constructor argument; the remaining fields are
                // assigned after the object exists, in column order.
                String name = statement.getString(nameIdx);
                PersonalRecord temp = new PersonalRecord(name);
                if (statement.isNull(idIdx)) {
                    temp.id = null;
                } else {
                    temp.id = Long.valueOf(statement.getLong(idIdx));
                }
                temp.idUser = statement.getLong(userIdx);
                // Unlike id and link_path_address, these text columns are handed to their setters
                // without an isNull test first.
                temp.setAddress(statement.getString(orgIdx));
                temp.setTel(statement.getString(descIdx));
                temp.setMobile(statement.getString(linkIdx));
                temp.setCodeEghtesad(statement.getString(linkDescIdx));
                temp.setCodeMeli(statement.getString(codeIdx));
                temp.setCodePost(statement.getString(descIdx2));
                temp.setDes(statement.getString(statusIdx));
                // hesab_ghabli, code_arz, latitude and longitude are written straight into
                // primitive fields, so each row always gets a number for them.
                temp.hesabGhabli = statement.getDouble(amountPrimaryIdx);
                temp.codeArz = statement.getLong(codeArzIdx);
                temp.setRndLog(statement.getString(rndLogIdx));
                temp.latitude = statement.getDouble(latIdx);
                temp.longitude = statement.getDouble(lngIdx);
                // link_path_address is the one text column here tested with isNull, so the field
                // is set to null explicitly when the column is NULL.
                if (statement.isNull(linkDetaliIdx)) {
                    temp.linkPathAddress = null;
                } else {
                    temp.linkPathAddress = statement.getString(linkDetaliIdx);
                }
                result.add(temp);
            }
            outList = result;
        } finally {
            statement.close();
        }
        return outList;
    }

    /**
     * Backs opcode 19: reads every pish_factor row with the names of its visitor, topic and
     * personal rows joined in, and builds one PishFactorInfo per row.
     */
    private final Object loadPishFactors(Object input) throws Exception {
        ArrayList<PishFactorInfo> outList;
        TransactionStatementFactory database = (TransactionStatementFactory) input;
        database.getClass();
        // Three LEFT JOINs keep a pish_factor row even when no visitor, topic or personal row
        // matches, leaving NULL in that joined name. Positions 0 to 27 below follow this select
        // list exactly.
        SqlStatement statement = database.prepare("SELECT  (pish_factor.id_pish_fact) as id_pish_fact,(pish_factor.id_user) as id_user ,(pish_factor.code_arz) as code_arz ,(pish_factor.id_topic) as id_topic ,(pish_factor.name_agent) as  name_agent ,(topic.str_topic) as str_topic ,(pish_factor.str_des) as str_des ,(pish_factor.id_visitor) as id_visitor ,(pish_factor.id_personal) as id_personal ,(personal.name_personal) as name_personal ,(pish_factor.amount_riz) as amount_riz ,(pish_factor.total) as total ,(pish_factor.sayer_amount) as sayer_amount ,(pish_factor.sayer_onvan) as sayer_onvan ,(pish_factor.is_darsad_sayer) as is_darsad_sayer ,(pish_factor.darsad_sayer) as darsad_sayer ,(pish_factor.serial_num) as serial_num ,(pish_factor.date_fact) as date_fact ,(pish_factor.date_sabt) as date_sabt ,(pish_factor.tax_amount) as tax_amount ,(pish_factor.tax_darsad) as tax_darsad ,(pish_factor.tax_before_sayer) as tax_before_sayer ,(pish_factor.tax_before_off) as tax_before_off ,(pish_factor.is_darsad_off) as is_darsad_off ,(pish_factor.darsad_off) as darsad_off ,(pish_factor.amount_off) as amount_off ,(pish_factor.rnd_log) as rnd_log ,(visitor.name_visitor) as name_visitor  FROM pish_factor  LEFT JOIN visitor ON pish_factor.id_visitor=visitor.id   LEFT JOIN topic ON pish_factor.id_topic=topic.id   LEFT JOIN personal ON pish_factor.id_personal=personal.id ");
        try {
            ArrayList<PishFactorInfo> result = new ArrayList<PishFactorInfo>();
            // A loop with no condition that breaks once next returns false; it behaves like while
            // (statement.next()) and assigns outList just before leaving.
            while (true) {
                if (!statement.next()) {
                    outList = result;
                    break;
                }
                // Column 0 is id_pish_fact, aliased in the query; it is read as a plain long and
                // passed first to the constructor.
                long id = statement.getLong(0);
                long userId = statement.getLong(1);
                long codeArz = statement.getLong(2);
                Long topicId = statement.isNull(3) ? null : statement.getLong(3);
                String agentName = statement.isNull(4) ? null : statement.getString(4);
                String topicName = statement.isNull(5) ? null : statement.getString(5);
                // Column 6 is pish_factor.str_des, held in the local named topicDesc and passed to
                // the constructor right after topicName.
                String topicDesc = statement.isNull(6) ? null : statement.getString(6);
                long visitorId = statement.getLong(7);
                long customerId = statement.getLong(8);
                String customerName = statement.getString(9);
                double sodAmount = statement.getDouble(10);
                double sumAmount = statement.getDouble(11);
                double additionalAmount = statement.getDouble(12);
                String additionalDesc = statement.getString(13);
                // Like the other flags here, is_darsad_sayer is narrowed to int and compared with
                // zero, so 1 gives true and 0 gives false.
                boolean isPercent = (int) statement.getLong(14) != 0;
                double additionalPercent = statement.getDouble(15);
                long seri = statement.getLong(16);
                long date = statement.getLong(17);
                long dateSabt = statement.getLong(18);
                double taxA = statement.getDouble(19);
                double taxB = statement.getDouble(20);
                boolean taxBeforeSayer = (int) statement.getLong(21) != 0;
                boolean taxBeforeOff = (int) statement.getLong(22) != 0;
                boolean isOffPercent = (int) statement.getLong(23) != 0;
                double offA = statement.getDouble(24);
                double offB = statement.getDouble(25);
                String rnd = statement.getString(26);
                // name_visitor is the last column, 27, but goes to the constructor eighth, right
                // after visitorId.
                String visitorName = statement.isNull(27) ? null : statement.getString(27);
                // Argument order does not follow column order: each name sits beside its id, and
                // agentName, read from column 4, comes after customerName.
                PishFactorInfo persons = new PishFactorInfo(
                        id,
                        userId,
                        codeArz,
                        topicId,
                        topicName,
                        topicDesc,
                        visitorId,
                        visitorName,
                        customerId,
                        customerName,
                        agentName,
                        sodAmount,
                        sumAmount,
                        additionalAmount,
                        additionalDesc,
                        isPercent,
                        additionalPercent,
                        seri,
                        date,
                        dateSabt,
                        taxA,
                        taxB,
                        taxBeforeSayer,
                        taxBeforeOff,
                        isOffPercent,
                        offA,
                        offB,
                        rnd
                );
                result.add(persons);
            }
        } finally {
            statement.close();
        }
        return outList;
    }

    /**
     * Backs opcode 20: returns the largest id_pish_fact as a boxed Long, or null when there is no
     * value to read.
     */
    private final Object maxPishFactorId(Object input) throws Exception {
        TransactionStatementFactory database = (TransactionStatementFactory) input;
        database.getClass();
        SqlStatement statement = database.prepare("Select max(id_pish_fact) From pish_factor ;");
        try {
            Long id;
            // MAX over an empty table still returns one row whose value is NULL, so the isNull
            // test is what produces null there; the next test covers a cursor with no row at all.
            if (statement.next() && !statement.isNull(0)) {
                id = statement.getLong(0);
            } else {
                id = null;
            }
            // Returning from inside the try still runs the finally block, so the statement is
            // closed before the value reaches invoke.
            return id;
        } finally {
            statement.close();
        }
    }

    /**
     * Backs opcode 21: reads every product row with the vahed_kala and group_kala names joined in,
     * building one ProductInfo per row.
     */
    private final Object loadProducts(Object input) throws Exception {
        ArrayList<ProductInfo> outList;
        TransactionStatementFactory database = (TransactionStatementFactory) input;
        database.getClass();
        SqlStatement statement = database.prepare(" SELECT (product.id) as id_product ,(product.id_user) as id_user ,(product.code_arz) as code_arz ,(product.id_group) as id_group ,(product.id_vahed) as id_vahed ,(product.code_shenase) as code_shenase ,(product.str_des) as str_des ,(product.name_product) as name_product ,(product.barcode) as barcode ,(product.amount) as amount ,(product.total) as total ,(product.tax_darsad) as tax_darsad ,(product.tax_amount) as tax_amount ,(product.is_tax_before_off) as is_tax_before_off ,(product.off_darsad) as off_darsad ,(product.is_off_darsad) as is_off_darsad ,(product.off_amount) as off_amount ,(vahed_kala.name_vahed) as name_vahed ,(group_kala.name_group) as name_group ,(product.type_product) as type_product ,(product.is_show) as is_show  FROM product  LEFT JOIN vahed_kala ON product.id_vahed=vahed_kala.id  LEFT JOIN group_kala ON product.id_group=group_kala.id   ");
        try {
            ArrayList<ProductInfo> result = new ArrayList<ProductInfo>();
            while (true) {
                if (!statement.next()) {
                    outList = result;
                    break;
                }
                // product.id, aliased id_product, is read as a nullable Long, while id_group and
                // id_vahed in columns 3 and 4 are plain longs.
                Long id = statement.isNull(0) ? null : statement.getLong(0);
                long userId = statement.getLong(1);
                long codeArz = statement.getLong(2);
                long groupId = statement.getLong(3);
                long vahedId = statement.getLong(4);
                String codeProduct = statement.isNull(5) ? null : statement.getString(5);
                String desc = statement.isNull(6) ? null : statement.getString(6);
                String nameProduct = statement.isNull(7) ? null : statement.getString(7);
                String barcode = statement.isNull(8) ? null : statement.getString(8);
                // The price, tax and off values in columns 9 to 16 are all read as doubles or
                // narrowed flags with no isNull test.
                double amount = statement.getDouble(9);
                double total = statement.getDouble(10);
                double taxPercent = statement.getDouble(11);
                double taxAmount = statement.getDouble(12);
                boolean isTaxBeforeOff = (int) statement.getLong(13) != 0;
                double offPercent = statement.getDouble(14);
                boolean isOffPercent = (int) statement.getLong(15) != 0;
                double offAmount = statement.getDouble(16);
                // name_vahed and name_group come from the LEFT JOINs and are null when the
                // product's id_vahed or id_group matches no row.
                String nameVahed = statement.isNull(17) ? null : statement.getString(17);
                String nameGroup = statement.isNull(18) ? null : statement.getString(18);
                int typeProduct = (int) statement.getLong(19);
                boolean isShow = (int) statement.getLong(20) != 0;
                // The constructor wants each id beside its name and takes offAmount before
                // isOffPercent and isShow before typeProduct, so this call does not follow the
                // column order.
                ProductInfo persons = new ProductInfo(
                        id,
                        userId,
                        codeArz,
                        groupId,
                        codeProduct,
                        nameGroup,
                        vahedId,
                        nameVahed,
                        desc,
                        nameProduct,
                        barcode,
                        amount,
                        total,
                        taxPercent,
                        taxAmount,
                        isTaxBeforeOff,
                        offPercent,
                        offAmount,
                        isOffPercent,
                        isShow,
                        typeProduct
                );
                result.add(persons);
            }
        } finally {
            statement.close();
        }
        return outList;
    }

    /**
     * Backs opcode 22: returns name_product for products whose is_show equals 1, in whatever order
     * the query yields; rows with any other is_show value are skipped.
     */
    private final Object loadProductNames(Object input) throws Exception {
        ArrayList<String> outList;
        TransactionStatementFactory database = (TransactionStatementFactory) input;
        database.getClass();
        SqlStatement statement = database.prepare("Select name_product from product  WHERE is_show=1;");
        try {
            ArrayList<String> result = new ArrayList<String>();
            while (statement.next()) {
                // Column 0 is the only selected column, name_product, and it is added without an
                // isNull test.
                String tag = statement.getString(0);
                result.add(tag);
            }
            outList = result;
        } finally {
            statement.close();
        }
        return outList;
    }

    /**
     * Backs opcode 23: returns the str_tag of every tag row as a list of strings, in query order.
     */
    private final Object loadTagNames(Object input) throws Exception {
        ArrayList<String> outList;
        TransactionStatementFactory database = (TransactionStatementFactory) input;
        database.getClass();
        SqlStatement statement = database.prepare("Select str_tag From tag ");
        try {
            ArrayList<String> result = new ArrayList<String>();
            while (statement.next()) {
                String tag = statement.getString(0);
                result.add(tag);
            }
            outList = result;
        } finally {
            statement.close();
        }
        return outList;
    }

    /**
     * Backs opcode 24: counts taged rows per id_tag and pairs each count with the tag's str_tag.
     */
    private final Object loadTagCounts(Object input) throws Exception {
        ArrayList<TagCount> outList;
        TransactionStatementFactory database = (TransactionStatementFactory) input;
        database.getClass();
        // COUNT(*) is column 0 and id_tag column 1. Grouping by id_tag turns three taged rows with
        // id_tag 5 into one result row with count 3 and id 5; the LEFT JOIN leaves tag_name NULL
        // when no tag row has that ID.
        SqlStatement statement = database.prepare("SELECT  COUNT(*) as  count_tag ,(taged.id_tag) as  id_tag ,(tag.str_tag) as tag_name  FROM taged   LEFT JOIN tag ON taged.id_tag=tag.ID  Group By id_tag  ");
        try {
            ArrayList<TagCount> result = new ArrayList<TagCount>();
            while (true) {
                if (!statement.next()) {
                    outList = result;
                    break;
                }
                long count = statement.getLong(0);
                long tag_id = statement.getLong(1);
                // TagCount takes the id before the count, the reverse of the column order; the
                // name is set after construction.
                TagCount persons = new TagCount(tag_id, count);
                if (statement.isNull(2)) {
                    persons.name = null;
                } else {
                    persons.name = statement.getString(2);
                }
                result.add(persons);
            }
        } finally {
            statement.close();
        }
        return outList;
    }

    /**
     * Backs opcode 25: reads topic rows with id above 0, sorted by str_topic without regard to
     * ASCII letter case and then by id, so titles "abc" and "ABC" sort together with the lower id
     * first.
     */
    private final Object loadTopics(Object input) throws Exception {
        ArrayList<TopicRecord> outList;
        TransactionStatementFactory database = (TransactionStatementFactory) input;
        database.getClass();
        // Rows with id 0 or below are left out by the WHERE clause; NOCASE in SQLite folds only
        // ASCII letters when comparing.
        SqlStatement statement = database.prepare("SELECT * FROM topic WHERE id > 0 ORDER BY str_topic COLLATE NOCASE, id");
        try {
            int userIdx = Coroutines.getColumnIndex(statement, "id_user");
            int nameIdx = Coroutines.getColumnIndex(statement, "str_topic");
            int idIdx = Coroutines.getColumnIndex(statement, "id");
            ArrayList<TopicRecord> result = new ArrayList<TopicRecord>();
            while (statement.next()) {
                // id_user and str_topic are both read without an isNull test and passed to the
                // constructor; id is applied afterwards.
                long userId = statement.getLong(userIdx);
                String title = statement.getString(nameIdx);
                TopicRecord temp = new TopicRecord(userId, title);
                if (statement.isNull(idIdx)) {
                    temp.id = null;
                } else {
                    temp.id = Long.valueOf(statement.getLong(idIdx));
                }
                result.add(temp);
            }
            outList = result;
        } finally {
            statement.close();
        }
        return outList;
    }

    /**
     * Backs opcode 26: returns str_topic from every topic row, with neither the id filter nor the
     * ordering used by loadTopics.
     */
    private final Object loadTopicNames(Object input) throws Exception {
        ArrayList<String> outList;
        TransactionStatementFactory database = (TransactionStatementFactory) input;
        database.getClass();
        SqlStatement statement = database.prepare("Select str_topic from topic");
        try {
            ArrayList<String> result = new ArrayList<String>();
            while (statement.next()) {
                String tag = statement.getString(0);
                result.add(tag);
            }
            outList = result;
        } finally {
            statement.close();
        }
        return outList;
    }

    /**
     * Backs opcode 27: reads every vahed_kala row into a UnitRecord built from id_user and
     * name_vahed, with id set afterwards.
     */
    private final Object loadUnits(Object input) throws Exception {
        ArrayList<UnitRecord> outList;
        TransactionStatementFactory database = (TransactionStatementFactory) input;
        database.getClass();
        SqlStatement statement = database.prepare("Select * from vahed_kala ");
        try {
            int userIdx = Coroutines.getColumnIndex(statement, "id_user");
            int nameIdx = Coroutines.getColumnIndex(statement, "name_vahed");
            int idIdx = Coroutines.getColumnIndex(statement, "id");
            ArrayList<UnitRecord> result = new ArrayList<UnitRecord>();
            while (statement.next()) {
                long userId = statement.getLong(userIdx);
                String title = statement.getString(nameIdx);
                UnitRecord temp = new UnitRecord(userId, title);
                if (statement.isNull(idIdx)) {
                    temp.id = null;
                } else {
                    temp.id = Long.valueOf(statement.getLong(idIdx));
                }
                result.add(temp);
            }
            outList = result;
        } finally {
            statement.close();
        }
        return outList;
    }

    /**
     * Runs the branch chosen by opcode on the input and returns its result boxed as Object. Each
     * branch casts the input to its own expected type, so a mismatched call fails with
     * ClassCastException, and every throwable, including checked ones from the helpers, is
     * rethrown unchanged.
     */
    @Override
    public final Object invoke(Object input) {
        // These locals are shared by several cases; only return_value is read after the switch.
        Object return_value;
        String text;
        String valueAsText;
        String nameTable;
        Map.Entry<String, ?> entry;
        TransactionStatementFactory database;
        SqlStatement statement;
        try {
            switch (this.opcode) {
                case 0: {
                    // The cast makes any non-ArzRecord input fail; whatever the record holds, this
                    // branch returns gg5.a.
                    ArzRecord arzRecord = (ArzRecord) input;
                    String code = String.valueOf(arzRecord.code);
                    return_value = gg5.a;
                    break;
                }
                case 1: {
                    String value = (String) input;
                    // Gives Boolean true when StringUtils.isBlank reports false for the string,
                    // boxed for the Object return.
                    return_value = !StringUtils.isBlank(value);
                    break;
                }
                case 2: {
                    // Cases 2 and 3 only require the input to be a Boolean and then return gg5.a,
                    // the same as case 0.
                    Boolean flag = (Boolean) input;
                    return_value = gg5.a;
                    break;
                }
                case 3: {
                    Boolean flag = (Boolean) input;
                    return_value = gg5.a;
                    break;
                }
                case 4: {
                    Mode mode = (Mode) input;
                    // Passes the input through when it is a FailedOutcome and returns null for any
                    // other Mode; a null input also gives null, since instanceof is false for
                    // null.
                    FailedOutcome failed = mode instanceof FailedOutcome ? (FailedOutcome) mode : null;
                    return_value = failed;
                    break;
                }
                case 5: {
                    database = (TransactionStatementFactory) input;
                    database.getClass();
                    // Case 5 lists name_bank from every bank row, inline rather than through a
                    // helper.
                    statement = database.prepare("select name_bank from bank");
                    try {
                        ArrayList<String> result = new ArrayList<String>();
                        while (statement.next()) {
                            String bank = statement.getString(0);
                            result.add(bank);
                        }
                        return_value = result;
                    } finally {
                        statement.close();
                    }
                    break;
                }
                case 6: {
                    database = (TransactionStatementFactory) input;
                    database.getClass();
                    // Case 6 selects chek rows whose id_factor_kharid is above 0 and whose
                    // id_spend_to is NULL or 0. A NULL id_factor_kharid fails the > 0 test, so
                    // such rows are left out.
                    statement = database.prepare("SELECT * FROM chek WHERE (chek.id_factor_kharid>0)  AND (chek.id_spend_to is null OR chek.id_spend_to = 0)");
                    try {
                        // As in the helpers, positions are resolved by name once so SELECT * can
                        // be read whatever the table's column order is.
                        int idUserIdx = Coroutines.getColumnIndex(statement, "id_user");
                        int codeArzIdx = Coroutines.getColumnIndex(statement, "code_arz");
                        int idPersonalIdx = Coroutines.getColumnIndex(statement, "id_personal");
                        int idTopicIdx = Coroutines.getColumnIndex(statement, "id_topic");
                        int strDesIdx = Coroutines.getColumnIndex(statement, "str_des");
                        int idBankIdx = Coroutines.getColumnIndex(statement, "id_bank");
                        int idSpendToIdx = Coroutines.getColumnIndex(statement, "id_spend_to");
                        int idFactorKharidIdx = Coroutines.getColumnIndex(statement, "id_factor_kharid");
                        int idFactorForoshIdx = Coroutines.getColumnIndex(statement, "id_factor_forosh");
                        int dateSarResidIdx = Coroutines.getColumnIndex(statement, "date_sar_resid");
                        int dateDaryaftIdx = Coroutines.getColumnIndex(statement, "date_daryaft");
                        int dateSpendIdx = Coroutines.getColumnIndex(statement, "date_spend");
                        int dateSabtChekIdx = Coroutines.getColumnIndex(statement, "date_sabt_chek");
                        int dateSabtSpendIdx = Coroutines.getColumnIndex(statement, "date_sabt_spend");
                        int dateChangeStatusIdx = Coroutines.getColumnIndex(statement, "date_change_status");
                        int amountIdx = Coroutines.getColumnIndex(statement, "amount");
                        int nameOwnerIdx = Coroutines.getColumnIndex(statement, "name_own_chek");
                        int shomareSayadyIdx = Coroutines.getColumnIndex(statement, "shomre_sayady");
                        int branchIdx = Coroutines.getColumnIndex(statement, "branch");
                        int chekNumIdx = Coroutines.getColumnIndex(statement, "chek_num");
                        int accountNumIdx = Coroutines.getColumnIndex(statement, "account_num");
                        int telIdx = Coroutines.getColumnIndex(statement, "tel");
                        int isMyChekIdx = Coroutines.getColumnIndex(statement, "is_my_chek");
                        int statusChekIdx = Coroutines.getColumnIndex(statement, "status_chek");
                        int isActiveNotCloseIdx = Coroutines.getColumnIndex(statement, "is_active_not_close");
                        int idIdx = Coroutines.getColumnIndex(statement, "id");
                        ArrayList<ChequeRecord> result = new ArrayList<ChequeRecord>();
                        while (statement.next()) {
                            // id_user is kept as a nullable Long here, unlike the helpers that
                            // read id_user straight into a long.
                            Long idUser = statement.isNull(idUserIdx) ? null : statement.getLong(idUserIdx);
                            long codeArz = statement.getLong(codeArzIdx);
                            long idPersonal = statement.getLong(idPersonalIdx);
                            Long idTopic = statement.isNull(idTopicIdx) ? null : statement.getLong(idTopicIdx);
                            String strDes = statement.isNull(strDesIdx) ? null : statement.getString(strDesIdx);
                            Long idBank = statement.isNull(idBankIdx) ? null : statement.getLong(idBankIdx);
                            String shomreSayady = statement.isNull(shomareSayadyIdx) ? null : statement.getString(shomareSayadyIdx);
                            Long idSpendTo = statement.isNull(idSpendToIdx) ? null : statement.getLong(idSpendToIdx);
                            Long idFactorKharid = statement.isNull(idFactorKharidIdx) ? null : statement.getLong(idFactorKharidIdx);
                            Long idFactorForosh = statement.isNull(idFactorForoshIdx) ? null : statement.getLong(idFactorForoshIdx);
                            // date_sar_resid, date_daryaft and date_sabt_chek are read as plain
                            // longs, while the other three dates may be null.
                            long dateSarResid = statement.getLong(dateSarResidIdx);
                            long dateDaryaft = statement.getLong(dateDaryaftIdx);
                            Long dateSpend = statement.isNull(dateSpendIdx) ? null : statement.getLong(dateSpendIdx);
                            long dateSabtChek = statement.getLong(dateSabtChekIdx);
                            Long dateSabtSpend = statement.isNull(dateSabtSpendIdx) ? null : statement.getLong(dateSabtSpendIdx);
                            Long dateChangeStatus = statement.isNull(dateChangeStatusIdx) ? null : statement.getLong(dateChangeStatusIdx);
                            double amount = statement.getDouble(amountIdx);
                            String ownName = statement.isNull(nameOwnerIdx) ? null : statement.getString(nameOwnerIdx);
                            String branch = statement.isNull(branchIdx) ? null : statement.getString(branchIdx);
                            String chekNum = statement.isNull(chekNumIdx) ? null : statement.getString(chekNumIdx);
                            String accenNum = statement.isNull(accountNumIdx) ? null : statement.getString(accountNumIdx);
                            String tel = statement.isNull(telIdx) ? null : statement.getString(telIdx);
                            boolean isMyChek = (int) statement.getLong(isMyChekIdx) != 0;
                            // status_chek stays null when NULL and is otherwise narrowed to an
                            // Integer from its low 32 bits.
                            Integer statusChek = statement.isNull(statusChekIdx) ? null : Integer.valueOf((int) statement.getLong(statusChekIdx));
                            boolean isActiveNotClose = (int) statement.getLong(isActiveNotCloseIdx) != 0;
                            ChequeRecord temp = new ChequeRecord(
                                    idUser,
                                    codeArz,
                                    idPersonal,
                                    idTopic,
                                    strDes,
                                    idBank,
                                    idSpendTo,
                                    idFactorKharid,
                                    idFactorForosh,
                                    dateSarResid,
                                    dateDaryaft,
                                    dateSpend,
                                    dateSabtChek,
                                    dateSabtSpend,
                                    dateChangeStatus,
                                    amount,
                                    ownName,
                                    shomreSayady,
                                    branch,
                                    chekNum,
                                    accenNum,
                                    tel,
                                    isMyChek,
                                    statusChek,
                                    isActiveNotClose
                            );
                            // The row's own id goes to localId rather than to an id field and
                            // stays null when the id column is NULL.
                            if (statement.isNull(idIdx)) {
                                temp.localId = null;
                            } else {
                                temp.localId = Long.valueOf(statement.getLong(idIdx));
                            }
                            result.add(temp);
                        }
                        return_value = result;
                    } finally {
                        statement.close();
                    }
                    break;
                }
                case 7: {
                    database = (TransactionStatementFactory) input;
                    database.getClass();
                    // Case 7 keeps chek rows whose id_spend_to is NULL or 0, whose
                    // id_factor_kharid is NULL or 0, whose is_my_chek is 0 and whose status_chek
                    // differs from the bound value. A NULL status_chek makes the != test unknown
                    // in SQL, so those rows are excluded as well.
                    statement = database.prepare("Select (chek.id) as id_chek , (chek.id_user ) as id_user,(chek.code_arz) as code_arz ,(chek.id_personal ) as id_personal ,(chek.id_topic ) as id_topic, (chek.str_des ) as str_des , (chek.id_bank) as id_bank , (chek.shomre_sayady) as shomre_sayady , (chek.id_spend_to ) as id_spend_to ,(chek.id_factor_kharid ) as id_factor_kharid ,(chek.id_factor_forosh ) as id_factor_forosh ,(chek.date_sar_resid ) as date_sar_resid ,(chek.date_daryaft ) as date_daryaft ,(chek.date_spend ) as date_spend,(chek.date_sabt_chek ) as date_sabt_chek,(chek.date_sabt_spend ) as date_sabt_spend,(chek.date_change_status ) as date_change_status,(chek.amount ) as amount ,(chek.name_own_chek ) as name_own_chek ,(chek.branch ) as branch,(chek.chek_num ) as chek_num ,(chek.account_num ) as account_num ,(chek.tel ) as tel , (chek.is_my_chek ) as is_my_chek , (chek.status_chek ) as status_chek , (chek.is_active_not_close ) as is_active_not_close , (spend.name_personal ) as name_spend_to , (bank.name_bank ) as name_bank , (personal.name_personal ) as name_personal, (topic.str_topic ) as str_topic  From chek  LEFT JOIN personal ON chek.id_personal=personal.id   LEFT JOIN personal as spend ON chek.id_spend_to=spend.id   LEFT JOIN topic ON chek.id_topic=topic.id  LEFT JOIN bank ON chek.id_bank=bank.id  WHERE  (((chek.id_spend_to IS NULL) OR (chek.id_spend_to=0)) AND ((id_factor_kharid IS NULL) OR  (id_factor_kharid = 0)))  AND (chek.status_chek!=?) AND (chek.is_my_chek=0) ");
                    try {
                        // Binds 2 to the single ? in the query; parameters are counted from 1
                        // here, while the columns below are read from 0.
                        statement.bindLong(1, 2L);
                        ArrayList<CheckRecord> result = new ArrayList<CheckRecord>();
                        while (statement.next()) {
                            // Positions 0 to 29 follow the select list; 26 to 29 are names from
                            // the LEFT JOINs and come back null when the matching row is missing.
                            long id = statement.getLong(0);
                            Long idUser = statement.isNull(1) ? null : statement.getLong(1);
                            long codeArz = statement.getLong(2);
                            long idPersonal = statement.getLong(3);
                            Long idTopic = statement.isNull(4) ? null : statement.getLong(4);
                            String strDes = statement.isNull(5) ? null : statement.getString(5);
                            Long idBank = statement.isNull(6) ? null : statement.getLong(6);
                            String shomreSayady = statement.isNull(7) ? null : statement.getString(7);
                            Long idSpendTo = statement.isNull(8) ? null : statement.getLong(8);
                            Long idFactorKharid = statement.isNull(9) ? null : statement.getLong(9);
                            Long idFactorForosh = statement.isNull(10) ? null : statement.getLong(10);
                            long dateSarResid = statement.getLong(11);
                            long dateDaryaft = statement.getLong(12);
                            Long dateSpend = statement.isNull(13) ? null : statement.getLong(13);
                            long dateSabtChek = statement.getLong(14);
                            Long dateSabtSpend = statement.isNull(15) ? null : statement.getLong(15);
                            Long dateChangeStatus = statement.isNull(16) ? null : statement.getLong(16);
                            double amount = statement.getDouble(17);
                            String ownName = statement.isNull(18) ? null : statement.getString(18);
                            String branch = statement.isNull(19) ? null : statement.getString(19);
                            String chekNum = statement.isNull(20) ? null : statement.getString(20);
                            String accenNum = statement.isNull(21) ? null : statement.getString(21);
                            String tel = statement.isNull(22) ? null : statement.getString(22);
                            boolean isMyChek = (int) statement.getLong(23) != 0;
                            Integer statusChek = statement.isNull(24) ? null : Integer.valueOf((int) statement.getLong(24));
                            boolean isActiveNotClose = (int) statement.getLong(25) != 0;
                            String spendToName = statement.isNull(26) ? null : statement.getString(26);
                            String nameBank = statement.isNull(27) ? null : statement.getString(27);
                            String namePersonal = statement.isNull(28) ? null : statement.getString(28);
                            String strTopic = statement.isNull(29) ? null : statement.getString(29);
                            // The constructor wants each id followed by its name, so the names
                            // read last are spliced in beside their ids; ownName comes before
                            // amount, and shomreSayady, read from column 7, goes in late after
                            // accenNum.
                            CheckRecord temp = new CheckRecord(
                                    id,
                                    idUser,
                                    codeArz,
                                    idPersonal,
                                    namePersonal,
                                    idSpendTo,
                                    spendToName,
                                    idTopic,
                                    strTopic,
                                    strDes,
                                    idBank,
                                    nameBank,
                                    idFactorKharid,
                                    idFactorForosh,
                                    dateSarResid,
                                    dateDaryaft,
                                    dateSpend,
                                    dateSabtChek,
                                    dateSabtSpend,
                                    dateChangeStatus,
                                    ownName,
                                    amount,
                                    branch,
                                    chekNum,
                                    accenNum,
                                    shomreSayady,
                                    tel,
                                    isMyChek,
                                    statusChek,
                                    isActiveNotClose
                            );
                            result.add(temp);
                        }
                        return_value = result;
                    } finally {
                        statement.close();
                    }
                    break;
                }
                case 8: {
                    database = (TransactionStatementFactory) input;
                    database.getClass();
                    // Case 8 runs the same select list as case 7 but without a WHERE clause, so
                    // every chek row comes back and the same column positions apply.
                    statement = database.prepare("Select (chek.id) as id_chek , (chek.id_user ) as id_user,(chek.code_arz) as code_arz ,(chek.id_personal ) as id_personal ,(chek.id_topic ) as id_topic, (chek.str_des ) as str_des , (chek.id_bank) as id_bank , (chek.shomre_sayady) as shomre_sayady , (chek.id_spend_to ) as id_spend_to ,(chek.id_factor_kharid ) as id_factor_kharid ,(chek.id_factor_forosh ) as id_factor_forosh ,(chek.date_sar_resid ) as date_sar_resid ,(chek.date_daryaft ) as date_daryaft ,(chek.date_spend ) as date_spend,(chek.date_sabt_chek ) as date_sabt_chek,(chek.date_sabt_spend ) as date_sabt_spend,(chek.date_change_status ) as date_change_status,(chek.amount ) as amount ,(chek.name_own_chek ) as name_own_chek ,(chek.branch ) as branch,(chek.chek_num ) as chek_num ,(chek.account_num ) as account_num ,(chek.tel ) as tel , (chek.is_my_chek ) as is_my_chek , (chek.status_chek ) as status_chek , (chek.is_active_not_close ) as is_active_not_close , (spend.name_personal ) as name_spend_to , (bank.name_bank ) as name_bank , (personal.name_personal ) as name_personal, (topic.str_topic ) as str_topic  From chek  LEFT JOIN personal ON chek.id_personal=personal.id   LEFT JOIN personal as spend ON chek.id_spend_to=spend.id   LEFT JOIN topic ON chek.id_topic=topic.id  LEFT JOIN bank ON chek.id_bank=bank.id ");
                    try {
                        ArrayList<CheckRecord> result = new ArrayList<CheckRecord>();
                        while (statement.next()) {
                            long id = statement.getLong(0);
                            Long idUser = statement.isNull(1) ? null : statement.getLong(1);
                            long codeArz = statement.getLong(2);
                            long idPersonal = statement.getLong(3);
                            Long idTopic = statement.isNull(4) ? null : statement.getLong(4);
                            String strDes = statement.isNull(5) ? null : statement.getString(5);
                            Long idBank = statement.isNull(6) ? null : statement.getLong(6);
                            String shomreSayady = statement.isNull(7) ? null : statement.getString(7);
                            Long idSpendTo = statement.isNull(8) ? null : statement.getLong(8);
                            Long idFactorKharid = statement.isNull(9) ? null : statement.getLong(9);
                            Long idFactorForosh = statement.isNull(10) ? null : statement.getLong(10);
                            long dateSarResid = statement.getLong(11);
                            long dateDaryaft = statement.getLong(12);
                            Long dateSpend = statement.isNull(13) ? null : statement.getLong(13);
                            long dateSabtChek = statement.getLong(14);
                            Long dateSabtSpend = statement.isNull(15) ? null : statement.getLong(15);
                            Long dateChangeStatus = statement.isNull(16) ? null : statement.getLong(16);
                            double amount = statement.getDouble(17);
                            String ownName = statement.isNull(18) ? null : statement.getString(18);
                            String branch = statement.isNull(19) ? null : statement.getString(19);
                            String chekNum = statement.isNull(20) ? null : statement.getString(20);
                            String accenNum = statement.isNull(21) ? null : statement.getString(21);
                            String tel = statement.isNull(22) ? null : statement.getString(22);
                            boolean isMyChek = (int) statement.getLong(23) != 0;
                            Integer statusChek = statement.isNull(24) ? null : Integer.valueOf((int) statement.getLong(24));
                            boolean isActiveNotClose = (int) statement.getLong(25) != 0;
                            String spendToName = statement.isNull(26) ? null : statement.getString(26);
                            String nameBank = statement.isNull(27) ? null : statement.getString(27);
                            String namePersonal = statement.isNull(28) ? null : statement.getString(28);
                            String strTopic = statement.isNull(29) ? null : statement.getString(29);
                            // Same argument order as case 7; a change to CheckRecord's constructor
                            // has to be made in both calls.
                            CheckRecord temp = new CheckRecord(
                                    id,
                                    idUser,
                                    codeArz,
                                    idPersonal,
                                    namePersonal,
                                    idSpendTo,
                                    spendToName,
                                    idTopic,
                                    strTopic,
                                    strDes,
                                    idBank,
                                    nameBank,
                                    idFactorKharid,
                                    idFactorForosh,
                                    dateSarResid,
                                    dateDaryaft,
                                    dateSpend,
                                    dateSabtChek,
                                    dateSabtSpend,
                                    dateChangeStatus,
                                    ownName,
                                    amount,
                                    branch,
                                    chekNum,
                                    accenNum,
                                    shomreSayady,
                                    tel,
                                    isMyChek,
                                    statusChek,
                                    isActiveNotClose
                            );
                            result.add(temp);
                        }
                        return_value = result;
                    } finally {
                        statement.close();
                    }
                    break;
                }
                case 9: {
                    database = (TransactionStatementFactory) input;
                    database.getClass();
                    // Case 9 returns the highest factor_return id as a boxed Long, or null for an
                    // empty table, where MAX yields a single NULL.
                    statement = database.prepare("Select max(id) From factor_return ;");
                    try {
                        Long id;
                        if (statement.next() && !statement.isNull(0)) {
                            id = statement.getLong(0);
                        } else {
                            id = null;
                        }
                        return_value = id;
                    } finally {
                        statement.close();
                    }
                    break;
                }
                case 10: {
                    database = (TransactionStatementFactory) input;
                    database.getClass();
                    // Case 10 counts factor rows whose id is not NULL, since COUNT(id) skips
                    // NULLs. An aggregate without GROUP BY returns one row, so the 0L fallback
                    // only covers a cursor with no row; the count is returned boxed.
                    statement = database.prepare("SELECT COUNT(id) FROM factor ;");
                    try {
                        long value;
                        if (statement.next()) {
                            value = statement.getLong(0);
                        } else {
                            value = 0L;
                        }
                        return_value = value;
                    } finally {
                        statement.close();
                    }
                    break;
                }
                case 11: {
                    database = (TransactionStatementFactory) input;
                    database.getClass();
                    // Case 11 mirrors case 9 for the factor table: the largest id as a boxed Long,
                    // or null when MAX yields NULL.
                    statement = database.prepare("SELECT MAX(id) FROM factor ;");
                    try {
                        Long id;
                        if (statement.next() && !statement.isNull(0)) {
                            id = statement.getLong(0);
                        } else {
                            id = null;
                        }
                        return_value = id;
                    } finally {
                        statement.close();
                    }
                    break;
                }
                case 12: {
                    database = (TransactionStatementFactory) input;
                    database.getClass();
                    // Case 12 reads the ghest rows whose id_personal is 0 or NULL into GhestEntity
                    // objects, with column positions found by name.
                    statement = database.prepare("Select * From ghest WHERE id_personal =0 OR id_personal IS Null");
                    try {
                        int idUserIdx = Coroutines.getColumnIndex(statement, "id_user");
                        int codeArzIdx = Coroutines.getColumnIndex(statement, "code_arz");
                        int idPersonalIdx = Coroutines.getColumnIndex(statement, "id_personal");
                        int topicGhestIdx = Coroutines.getColumnIndex(statement, "topic_ghest");
                        int strDesIdx = Coroutines.getColumnIndex(statement, "str_des");
                        int periodCodeIdx = Coroutines.getColumnIndex(statement, "period_code");
                        int countGhestIdx = Coroutines.getColumnIndex(statement, "count_ghest");
                        int factorIdIdx = Coroutines.getColumnIndex(statement, "id_factor");
                        int dateSabtIdx = Coroutines.getColumnIndex(statement, "date_sabt");
                        int dateStartIdx = Coroutines.getColumnIndex(statement, "date_start");
                        int amountIdx = Coroutines.getColumnIndex(statement, "amount");
                        int totalIdx = Coroutines.getColumnIndex(statement, "total");
                        int darsadSodIdx = Coroutines.getColumnIndex(statement, "darsad_sod");
                        int darsadTakhirIdx = Coroutines.getColumnIndex(statement, "darsad_takhir");
                        int isMohasebeIdx = Coroutines.getColumnIndex(statement, "is_mohasebe_takhir");
                        int isDaryaftIdx = Coroutines.getColumnIndex(statement, "is_daryaft");
                        int rndLogIdx = Coroutines.getColumnIndex(statement, "rnd_log");
                        int idIdx = Coroutines.getColumnIndex(statement, "id");
                        ArrayList<GhestEntity> result = new ArrayList<GhestEntity>();
                        while (statement.next()) {
                            long idUser = statement.getLong(idUserIdx);
                            long codeArz = statement.getLong(codeArzIdx);
                            long idPersonal = statement.getLong(idPersonalIdx);
                            String topicGhest = statement.isNull(topicGhestIdx) ? null : statement.getString(topicGhestIdx);
                            String strDes = statement.isNull(strDesIdx) ? null : statement.getString(strDesIdx);
                            // period_code and count_ghest are narrowed to int, keeping only the
                            // low 32 bits of the stored value.
                            int periodCode = (int) statement.getLong(periodCodeIdx);
                            int countGhest = (int) statement.getLong(countGhestIdx);
                            Long idFactor = statement.isNull(factorIdIdx) ? null : statement.getLong(factorIdIdx);
                            long dateSabt = statement.getLong(dateSabtIdx);
                            long dateStart = statement.getLong(dateStartIdx);
                            double amount = statement.getDouble(amountIdx);
                            double total = statement.getDouble(totalIdx);
                            // Unlike loadInstallments, which keeps darsad_sod and darsad_takhir as
                            // nullable Doubles, this branch reads them as plain doubles.
                            double darsadSod = statement.getDouble(darsadSodIdx);
                            double darsadTakhir = statement.getDouble(darsadTakhirIdx);
                            boolean isMohasebTakhir = (int) statement.getLong(isMohasebeIdx) != 0;
                            boolean isDaryaft = (int) statement.getLong(isDaryaftIdx) != 0;
                            String rndLog = statement.isNull(rndLogIdx) ? null : statement.getString(rndLogIdx);
                            // GhestEntity takes neither the row id nor a personal name; the id is
                            // applied to the object afterwards.
                            GhestEntity temp = new GhestEntity(
                                    idUser,
                                    codeArz,
                                    idPersonal,
                                    topicGhest,
                                    strDes,
                                    periodCode,
                                    countGhest,
                                    idFactor,
                                    dateSabt,
                                    dateStart,
                                    amount,
                                    total,
                                    darsadSod,
                                    darsadTakhir,
                                    isMohasebTakhir,
                                    isDaryaft,
                                    rndLog
                            );
                            if (statement.isNull(idIdx)) {
                                temp.id = null;
                            } else {
                                temp.id = Long.valueOf(statement.getLong(idIdx));
                            }
                            result.add(temp);
                        }
                        return_value = result;
                    } finally {
                        statement.close();
                    }
                    break;
                }
                case 13: {
                    // Cases 13 to 27, except 16, delegate to the private helpers above, which
                    // declare Exception; anything they throw reaches the catch below.
                    return_value = this.loadInstallments(input);
                    break;
                }
                case 14: {
                    return_value = this.loadProductGroups(input);
                    break;
                }
                case 15: {
                    return_value = this.loadBankAccounts(input);
                    break;
                }
                case 16: {
                    database = (TransactionStatementFactory) input;
                    database.getClass();
                    // Case 16 returns the highest id_hesab in hesab_list_bank as a boxed Long, or
                    // null when MAX yields NULL for an empty table.
                    statement = database.prepare("SELECT max(id_hesab) FROM hesab_list_bank ;");
                    try {
                        Long id;
                        if (statement.next() && !statement.isNull(0)) {
                            id = statement.getLong(0);
                        } else {
                            id = null;
                        }
                        return_value = id;
                    } finally {
                        statement.close();
                    }
                    break;
                }
                case 17: {
                    return_value = this.loadImages(input);
                    break;
                }
                case 18: {
                    return_value = this.loadPersonals(input);
                    break;
                }
                case 19: {
                    return_value = this.loadPishFactors(input);
                    break;
                }
                case 20: {
                    return_value = this.maxPishFactorId(input);
                    break;
                }
                case 21: {
                    return_value = this.loadProducts(input);
                    break;
                }
                case 22: {
                    return_value = this.loadProductNames(input);
                    break;
                }
                case 23: {
                    return_value = this.loadTagNames(input);
                    break;
                }
                case 24: {
                    return_value = this.loadTagCounts(input);
                    break;
                }
                case 25: {
                    return_value = this.loadTopics(input);
                    break;
                }
                case 26: {
                    return_value = this.loadTopicNames(input);
                    break;
                }
                case 27: {
                    return_value = this.loadUnits(input);
                    break;
                }
                case 28: {
                    // Case 28 formats a map entry as the key, then " : ", then the value. The
                    // generic cast is unchecked, so any Map.Entry passes it, and getClass rejects
                    // a null entry.
                    entry = (Map.Entry<String, ?>) input;
                    entry.getClass();
                    nameTable = entry.getKey();
                    Object value = entry.getValue();
                    StringBuilder stringBuilder = new StringBuilder().append(nameTable).append(" : ");
                    // Object arrays are expanded with Arrays.toString, so key ids with value new
                    // Object[]{1, 2} gives "ids : [1, 2]". A primitive array such as int[] is not
                    // an Object[] and is appended through its default toString; a null value
                    // appends "null".
                    if (value instanceof Object[]) {
                        text = Arrays.toString((Object[]) value);
                        text.getClass();
                        value = text;
                    }
                    return_value = stringBuilder.append(value).toString();
                    break;
                }
                default: {
                    // The default covers opcodes outside 0 to 28, negative bytes included, and
                    // makes the string literal for regex use: Pattern.quote("1+1") returns
                    // \Q1+1\E, which matches only the text 1+1.
                    text = (String) input;
                    text.getClass();
                    valueAsText = Pattern.quote(text);
                    valueAsText.getClass();
                    return_value = valueAsText;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns, so this throw never runs; it only tells the compiler the
            // path ends, letting invoke pass on checked exceptions it cannot declare.
            throw sneakyThrow(thrown);
        }
        return return_value;
    }

    /**
     * Main constructor; because the field is final, the opcode chosen here decides the branch
     * invoke runs for the life of the instance.
     */
    public DbQueryHandler(byte opcode) {
        this.opcode = opcode;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable is thrown as
        // it is, keeping its type and stack trace.
        throw (T) thrown;
    }
}
