/*
 * Runs one of many small database reads, deletes or updates, chosen by a byte code and keyed by a
 * single text value held in the instance. invoke switches on kind. Most branches cast the invoke
 * argument to TransactionStatementFactory, prepare one SQL statement, bind argument to its
 * placeholders, step through the rows and close the statement in a finally block. Single-row reads
 * map the first row into a record or return null, list reads collect every row into a new
 * ArrayList, and writes return gg5.a or a changed-row count. Kinds 19 and 21 instead work on an
 * Image or a String, and any throwable is rethrown through sneakyThrow.
 */
package unnamed;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.NetworkType;
import androidx.work.OutOfQuotaPolicy;
import androidx.work.WorkInfo;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkTypeConverters;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Set;

/**
 * Implementing Function1 lets one instance serve wherever a one-argument function is expected.
 * Both fields are final and set only in the constructor, so repeated calls to invoke on the same
 * instance run the same branch with the same bound text.
 */
public final class SqlQueryTask implements ActionHandler, Function1<Object, Object> {
    /**
     * Selects the branch in invoke. Values 0 to 28 pick a specific operation. Every other byte
     * value, including negative ones such as -1 and larger ones such as 29, falls to the default
     * update of workspec.
     */
    public final byte kind;
    /**
     * The one text value each branch works with. It is bound to every placeholder of the chosen
     * statement (twice for kind 8), passed to nm2.b for kind 19, and used as the prefix for kind
     * 21.
     */
    public final String argument;

    /**
     * Parameters arrive as (argument, kind), the reverse of the field order. kind is stored
     * without any range check, so an unknown code is only noticed when invoke reaches its default
     * branch.
     */
    public SqlQueryTask(String argument, byte kind) {
        this.kind = kind;
        this.argument = argument;
    }

    /**
     * Deletes the WorkProgress rows whose work_spec_id equals argument. No matching rows is not an
     * error, and the deleted count is not reported. Either way the method returns gg5.a.
     */
    private final Object deleteWorkProgress(Object object) throws Exception {
        String argument = this.argument;
        TransactionStatementFactory connection = (TransactionStatementFactory) object;
        SqlStatement statement = connection.prepare("DELETE from WorkProgress where work_spec_id=?");
        try {
            statement.bindText(1, argument);
            // A single step executes the DELETE. Its boolean result only says whether a result row
            // came back, which a DELETE does not produce, so it is ignored.
            statement.step();
        } finally {
            // Closing in finally releases the prepared statement even when bindText or step
            // throws; the exception then continues up to invoke's catch.
            statement.close();
        }
        return gg5.a;
    }

    /**
     * Rebuilds the workspec row whose id equals argument as a WorkSpec, or returns null when no
     * row matches. Every column index is looked up by name before the first step, so the mapping
     * depends on column names rather than their position in the table. Renaming a column means
     * changing its string here.
     */
    private final Object getWorkSpecById(Object object) throws Exception {
        String argument = this.argument;
        TransactionStatementFactory connection = (TransactionStatementFactory) object;
        SqlStatement statement = connection.prepare("SELECT * FROM workspec WHERE id=?");
        // Stays null unless step finds a row, which is what the caller receives for an unknown id.
        WorkSpec workSpec = null;
        try {
            statement.bindText(1, argument);
            // getColumnIndexOrThrow is called once per column before reading, so each per-row read
            // below is a plain index lookup on the statement.
            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(statement, "state");
            int workerClassNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "worker_class_name");
            int inputMergerClassNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "input_merger_class_name");
            int inputIndex = CursorUtil.getColumnIndexOrThrow(statement, "input");
            int outputIndex = CursorUtil.getColumnIndexOrThrow(statement, "output");
            int initialDelayIndex = CursorUtil.getColumnIndexOrThrow(statement, "initial_delay");
            int intervalDurationIndex = CursorUtil.getColumnIndexOrThrow(statement, "interval_duration");
            int flexDurationIndex = CursorUtil.getColumnIndexOrThrow(statement, "flex_duration");
            int runAttemptCountIndex = CursorUtil.getColumnIndexOrThrow(statement, "run_attempt_count");
            int backoffPolicyIndex = CursorUtil.getColumnIndexOrThrow(statement, "backoff_policy");
            int backoffDelayDurationIndex = CursorUtil.getColumnIndexOrThrow(statement, "backoff_delay_duration");
            int lastEnqueueTimeIndex = CursorUtil.getColumnIndexOrThrow(statement, "last_enqueue_time");
            int minimumRetentionDurationIndex = CursorUtil.getColumnIndexOrThrow(statement, "minimum_retention_duration");
            int scheduleRequestedAtIndex = CursorUtil.getColumnIndexOrThrow(statement, "schedule_requested_at");
            int runInForegroundIndex = CursorUtil.getColumnIndexOrThrow(statement, "run_in_foreground");
            int outOfQuotaPolicyIndex = CursorUtil.getColumnIndexOrThrow(statement, "out_of_quota_policy");
            int periodCountIndex = CursorUtil.getColumnIndexOrThrow(statement, "period_count");
            int generationIndex = CursorUtil.getColumnIndexOrThrow(statement, "generation");
            int nextScheduleTimeOverrideIndex = CursorUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override");
            int nextScheduleTimeOverrideGenerationIndex = CursorUtil.getColumnIndexOrThrow(statement, "next_schedule_time_override_generation");
            int stopReasonIndex = CursorUtil.getColumnIndexOrThrow(statement, "stop_reason");
            int traceTagIndex = CursorUtil.getColumnIndexOrThrow(statement, "trace_tag");
            int backoffOnSystemInterruptionsIndex = CursorUtil.getColumnIndexOrThrow(statement, "backoff_on_system_interruptions");
            int requiredNetworkTypeIndex = CursorUtil.getColumnIndexOrThrow(statement, "required_network_type");
            int requiredNetworkRequestIndex = CursorUtil.getColumnIndexOrThrow(statement, "required_network_request");
            int requiresChargingIndex = CursorUtil.getColumnIndexOrThrow(statement, "requires_charging");
            int requiresDeviceIdleIndex = CursorUtil.getColumnIndexOrThrow(statement, "requires_device_idle");
            int requiresBatteryNotLowIndex = CursorUtil.getColumnIndexOrThrow(statement, "requires_battery_not_low");
            int requiresStorageNotLowIndex = CursorUtil.getColumnIndexOrThrow(statement, "requires_storage_not_low");
            int triggerContentUpdateDelayIndex = CursorUtil.getColumnIndexOrThrow(statement, "trigger_content_update_delay");
            int triggerMaxContentDelayIndex = CursorUtil.getColumnIndexOrThrow(statement, "trigger_max_content_delay");
            int contentUriTriggersIndex = CursorUtil.getColumnIndexOrThrow(statement, "content_uri_triggers");
            // Only one step is taken, so at most the first returned row is mapped; any later rows
            // are never read.
            if (statement.step()) {
                String id = statement.getText(idIndex);
                // state is stored as a plain integer. The same integer encoding is what the
                // numeric state tests in the other workspec queries here (2, 3, 5 and 1) compare
                // against.
                WorkInfo.State state = WorkTypeConverters.intToState((int) statement.getLong(stateIndex));
                String workerClassName = statement.getText(workerClassNameIndex);
                String inputMergerClassName = statement.getText(inputMergerClassNameIndex);
                byte[] inputBlob = statement.getBlob(inputIndex);
                Data empty = Data.EMPTY;
                // input and output are stored as serialized blobs, and Data.fromByteArray decodes
                // each one back into a Data object before it goes into WorkSpec.
                Data input = Data.fromByteArray(inputBlob);
                Data output = Data.fromByteArray(statement.getBlob(outputIndex));
                long initialDelay = statement.getLong(initialDelayIndex);
                long intervalDuration = statement.getLong(intervalDurationIndex);
                long flexDuration = statement.getLong(flexDurationIndex);
                // SQLite integers come back as long. Counts and enum codes are narrowed to int
                // with a cast, which keeps only the low 32 bits of a larger stored value.
                int runAttemptCount = (int) statement.getLong(runAttemptCountIndex);
                BackoffPolicy backoffPolicy = WorkTypeConverters.intToBackoffPolicy((int) statement.getLong(backoffPolicyIndex));
                long backoffDelayDuration = statement.getLong(backoffDelayDurationIndex);
                long lastEnqueueTime = statement.getLong(lastEnqueueTimeIndex);
                long minimumRetentionDuration = statement.getLong(minimumRetentionDurationIndex);
                long scheduleRequestedAt = statement.getLong(scheduleRequestedAtIndex);
                // Boolean columns are stored as integers: 0 reads as false and any other value,
                // for example 1 or -1, reads as true. The same rule holds for every flag read in
                // this class.
                boolean runInForeground = (int) statement.getLong(runInForegroundIndex) != 0;
                OutOfQuotaPolicy outOfQuotaPolicy = WorkTypeConverters.intToOutOfQuotaPolicy((int) statement.getLong(outOfQuotaPolicyIndex));
                int periodCount = (int) statement.getLong(periodCountIndex);
                int generation = (int) statement.getLong(generationIndex);
                long nextScheduleTimeOverride = statement.getLong(nextScheduleTimeOverrideIndex);
                int nextScheduleTimeOverrideGeneration = (int) statement.getLong(nextScheduleTimeOverrideGenerationIndex);
                int stopReason = (int) statement.getLong(stopReasonIndex);
                // trace_tag may be NULL, so isNull is checked before getText to keep a SQL NULL
                // distinct from a text value.
                String traceTag = statement.isNull(traceTagIndex) ? null : statement.getText(traceTagIndex);
                Integer interruptionsFlag;
                // backoff_on_system_interruptions has three states. NULL stays null, 0 becomes
                // false and any other integer becomes true, so a stored 1 ends as Boolean.TRUE.
                // Reading a nullable Integer first keeps the NULL case apart from 0.
                if (statement.isNull(backoffOnSystemInterruptionsIndex)) {
                    interruptionsFlag = null;
                } else {
                    interruptionsFlag = (int) statement.getLong(backoffOnSystemInterruptionsIndex);
                }
                Boolean backoffOnSystemInterruptions = null;
                if (interruptionsFlag != null) {
                    backoffOnSystemInterruptions = interruptionsFlag.intValue() != 0;
                }
                // The integer network type is converted through the library's WorkTypeConverters,
                // like state, backoff_policy and out_of_quota_policy above.
                NetworkType requiredNetworkType = WorkTypeConverters.intToNetworkType((int) statement.getLong(requiredNetworkTypeIndex));
                // required_network_request is read as its blob; the constraints of this WorkManager
                // version keep only the integer network type of the previous line.
                byte[] requiredNetworkRequest = statement.getBlob(requiredNetworkRequestIndex);
                boolean requiresCharging = (int) statement.getLong(requiresChargingIndex) != 0;
                boolean requiresDeviceIdle = (int) statement.getLong(requiresDeviceIdleIndex) != 0;
                boolean requiresBatteryNotLow = (int) statement.getLong(requiresBatteryNotLowIndex) != 0;
                boolean requiresStorageNotLow = (int) statement.getLong(requiresStorageNotLowIndex) != 0;
                // Both trigger delays are copied as raw longs, with no unit conversion, straight
                // into Constraints.
                long triggerContentUpdateDelay = statement.getLong(triggerContentUpdateDelayIndex);
                long triggerMaxContentDelay = statement.getLong(triggerMaxContentDelayIndex);
                // content_uri_triggers is decoded from a blob into a set of triggers.
                Set<Constraints.ContentUriTrigger> contentUriTriggers = WorkTypeConverters.byteArrayToSetOfTriggers(statement.getBlob(contentUriTriggersIndex));
                // Constraints is built positionally. Four boolean flags sit side by side, so
                // swapping two of them would still compile but would exchange the requirements.
                Constraints constraints = new Constraints(requiredNetworkType, requiresCharging,
                        requiresDeviceIdle, requiresBatteryNotLow, requiresStorageNotLow, triggerContentUpdateDelay,
                        triggerMaxContentDelay, contentUriTriggers);
                // WorkSpec also takes its values by position. The order must track the
                // constructor's parameter list, because several adjacent longs (delays, durations,
                // times) would accept each other without a compile error.
                workSpec = new WorkSpec(id, state, workerClassName, inputMergerClassName, input, output, initialDelay,
                        intervalDuration, flexDuration, constraints, runAttemptCount, backoffPolicy, backoffDelayDuration,
                        lastEnqueueTime, minimumRetentionDuration, scheduleRequestedAt, runInForeground, outOfQuotaPolicy,
                        periodCount, generation);
            }
        } finally {
            statement.close();
        }
        // Returned as Object to fit the Function1 signature, so a caller has to cast it back to
        // WorkSpec. null means no row had that id.
        return workSpec;
    }

    /**
     * Reads only the state column for the workspec row whose id equals argument. It returns null
     * both when no row matches and when the row holds NULL in state, so those two cases cannot be
     * told apart from the result.
     */
    private final Object getWorkStateById(Object object) throws Exception {
        String argument = this.argument;
        TransactionStatementFactory connection = (TransactionStatementFactory) object;
        SqlStatement statement = connection.prepare("SELECT state FROM workspec WHERE id=?");
        WorkInfo.State workState = null;
        try {
            statement.bindText(1, argument);
            if (statement.step()) {
                Integer stateValue;
                // Column 0 is the only selected column. Testing isNull first stops a SQL NULL from
                // being read as 0 and converted as if it were state code 0.
                if (statement.isNull(0)) {
                    stateValue = null;
                } else {
                    stateValue = (int) statement.getLong(0);
                }
                if (stateValue != null) {
                    workState = WorkTypeConverters.intToState(stateValue);
                }
            }
        } finally {
            statement.close();
        }
        return workState;
    }

    /**
     * Collects the ids of workspec rows linked to the name in argument through workname, skipping
     * rows whose state is 2, 3 or 5. The subquery gathers every work_spec_id filed under that
     * name, and the outer query filters those rows by state. An unknown name, or a name whose
     * specs are all in excluded states, gives an empty list rather than null.
     */
    private final Object getUnfinishedWorkSpecIdsByName(Object object) throws Exception {
        String argument = this.argument;
        TransactionStatementFactory connection = (TransactionStatementFactory) object;
        SqlStatement statement = connection.prepare("SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)");
        ArrayList<String> ids;
        try {
            statement.bindText(1, argument);
            // The list is created after bindText succeeds. Each step then adds one id in the order
            // the database returns rows, so with no rows the empty list is returned.
            ids = new ArrayList<>();
            while (statement.step()) {
                ids.add(statement.getText(0));
            }
        } finally {
            statement.close();
        }
        return ids;
    }

    /**
     * Maps the product row whose barcode equals argument to a ProductDetail, or returns null when
     * none matches. Only the first returned row is used, so if two products shared a barcode,
     * whichever the database yields first wins. Columns are resolved by name, so reordering the
     * table's columns does not affect this mapping.
     */
    private final Object getProductByBarcode(Object object) throws Exception {
        String argument = this.argument;
        TransactionStatementFactory connection = (TransactionStatementFactory) object;
        SqlStatement statement = connection.prepare("Select * From product where  barcode=? ");
        ProductDetail product = null;
        try {
            statement.bindText(1, argument);
            int idUserIndex = CursorUtil.getColumnIndexOrThrow(statement, "id_user");
            int codeArzIndex = CursorUtil.getColumnIndexOrThrow(statement, "code_arz");
            int idGroupIndex = CursorUtil.getColumnIndexOrThrow(statement, "id_group");
            int idVahedIndex = CursorUtil.getColumnIndexOrThrow(statement, "id_vahed");
            int codeShenaseIndex = CursorUtil.getColumnIndexOrThrow(statement, "code_shenase");
            int strDesIndex = CursorUtil.getColumnIndexOrThrow(statement, "str_des");
            int nameProductIndex = CursorUtil.getColumnIndexOrThrow(statement, "name_product");
            int barcodeIndex = CursorUtil.getColumnIndexOrThrow(statement, "barcode");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(statement, "amount");
            int totalIndex = CursorUtil.getColumnIndexOrThrow(statement, "total");
            int taxDarsadIndex = CursorUtil.getColumnIndexOrThrow(statement, "tax_darsad");
            int taxAmountIndex = CursorUtil.getColumnIndexOrThrow(statement, "tax_amount");
            int isTaxBeforeOffIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_tax_before_off");
            int offDarsadIndex = CursorUtil.getColumnIndexOrThrow(statement, "off_darsad");
            int offAmountIndex = CursorUtil.getColumnIndexOrThrow(statement, "off_amount");
            int isOffDarsadIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_off_darsad");
            int isShowIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_show");
            int typeProductIndex = CursorUtil.getColumnIndexOrThrow(statement, "type_product");
            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
            // One step only. A missing barcode leaves product null, and nothing in the query or
            // here makes barcode unique.
            if (statement.step()) {
                long idUser = statement.getLong(idUserIndex);
                long codeArz = statement.getLong(codeArzIndex);
                long idGroup = statement.getLong(idGroupIndex);
                long idVahed = statement.getLong(idVahedIndex);
                // code_shenase, str_des and barcode are nullable and read through isNull, while
                // name_product is read directly with getText.
                String codeShenase = statement.isNull(codeShenaseIndex) ? null : statement.getText(codeShenaseIndex);
                String strDes = statement.isNull(strDesIndex) ? null : statement.getText(strDesIndex);
                String nameProduct = statement.getText(nameProductIndex);
                String barcode = statement.isNull(barcodeIndex) ? null : statement.getText(barcodeIndex);
                // amount, total and the tax and off values are read with getDouble and passed on
                // as they are; no rounding or scaling is applied here.
                double amount = statement.getDouble(amountIndex);
                double total = statement.getDouble(totalIndex);
                double taxDarsad = statement.getDouble(taxDarsadIndex);
                double taxAmount = statement.getDouble(taxAmountIndex);
                // is_tax_before_off, is_off_darsad and is_show follow the integer flag rule: 0 is
                // false, anything else true.
                boolean isTaxBeforeOff = (int) statement.getLong(isTaxBeforeOffIndex) != 0;
                double offDarsad = statement.getDouble(offDarsadIndex);
                double offAmount = statement.getDouble(offAmountIndex);
                boolean isOffDarsad = (int) statement.getLong(isOffDarsadIndex) != 0;
                boolean isShow = (int) statement.getLong(isShowIndex) != 0;
                int typeProduct = (int) statement.getLong(typeProductIndex);
                // The row id is not a constructor argument. It is assigned on the built object
                // right after construction, and a NULL id leaves product.id null.
                product = new ProductDetail(idUser, codeArz, idGroup, idVahed, codeShenase, strDes, nameProduct, barcode,
                        amount, total, taxDarsad, taxAmount, isTaxBeforeOff, offDarsad, offAmount, isOffDarsad, isShow,
                        typeProduct);
                if (statement.isNull(idIndex)) {
                    product.id = null;
                } else {
                    product.id = statement.getLong(idIndex);
                }
            }
        } finally {
            statement.close();
        }
        return product;
    }

    /**
     * Same mapping as getProductByBarcode, keyed on an exact match of name_product instead. The
     * query does no trimming or case folding, so the bound text must match the stored name
     * exactly. A change to the row mapping usually has to be repeated in the barcode version,
     * because the two bodies are identical apart from the SQL.
     */
    private final Object getProductByName(Object object) throws Exception {
        String argument = this.argument;
        TransactionStatementFactory connection = (TransactionStatementFactory) object;
        SqlStatement statement = connection.prepare("Select * From product where  name_product=?");
        ProductDetail product = null;
        try {
            statement.bindText(1, argument);
            int idUserIndex = CursorUtil.getColumnIndexOrThrow(statement, "id_user");
            int codeArzIndex = CursorUtil.getColumnIndexOrThrow(statement, "code_arz");
            int idGroupIndex = CursorUtil.getColumnIndexOrThrow(statement, "id_group");
            int idVahedIndex = CursorUtil.getColumnIndexOrThrow(statement, "id_vahed");
            int codeShenaseIndex = CursorUtil.getColumnIndexOrThrow(statement, "code_shenase");
            int strDesIndex = CursorUtil.getColumnIndexOrThrow(statement, "str_des");
            int nameProductIndex = CursorUtil.getColumnIndexOrThrow(statement, "name_product");
            int barcodeIndex = CursorUtil.getColumnIndexOrThrow(statement, "barcode");
            int amountIndex = CursorUtil.getColumnIndexOrThrow(statement, "amount");
            int totalIndex = CursorUtil.getColumnIndexOrThrow(statement, "total");
            int taxDarsadIndex = CursorUtil.getColumnIndexOrThrow(statement, "tax_darsad");
            int taxAmountIndex = CursorUtil.getColumnIndexOrThrow(statement, "tax_amount");
            int isTaxBeforeOffIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_tax_before_off");
            int offDarsadIndex = CursorUtil.getColumnIndexOrThrow(statement, "off_darsad");
            int offAmountIndex = CursorUtil.getColumnIndexOrThrow(statement, "off_amount");
            int isOffDarsadIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_off_darsad");
            int isShowIndex = CursorUtil.getColumnIndexOrThrow(statement, "is_show");
            int typeProductIndex = CursorUtil.getColumnIndexOrThrow(statement, "type_product");
            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
            // With duplicate product names, only the first row returned becomes the result.
            if (statement.step()) {
                long idUser = statement.getLong(idUserIndex);
                long codeArz = statement.getLong(codeArzIndex);
                long idGroup = statement.getLong(idGroupIndex);
                long idVahed = statement.getLong(idVahedIndex);
                String codeShenase = statement.isNull(codeShenaseIndex) ? null : statement.getText(codeShenaseIndex);
                String strDes = statement.isNull(strDesIndex) ? null : statement.getText(strDesIndex);
                String nameProduct = statement.getText(nameProductIndex);
                String barcode = statement.isNull(barcodeIndex) ? null : statement.getText(barcodeIndex);
                double amount = statement.getDouble(amountIndex);
                double total = statement.getDouble(totalIndex);
                double taxDarsad = statement.getDouble(taxDarsadIndex);
                double taxAmount = statement.getDouble(taxAmountIndex);
                boolean isTaxBeforeOff = (int) statement.getLong(isTaxBeforeOffIndex) != 0;
                double offDarsad = statement.getDouble(offDarsadIndex);
                double offAmount = statement.getDouble(offAmountIndex);
                boolean isOffDarsad = (int) statement.getLong(isOffDarsadIndex) != 0;
                boolean isShow = (int) statement.getLong(isShowIndex) != 0;
                int typeProduct = (int) statement.getLong(typeProductIndex);
                product = new ProductDetail(idUser, codeArz, idGroup, idVahed, codeShenase, strDes, nameProduct, barcode,
                        amount, total, taxDarsad, taxAmount, isTaxBeforeOff, offDarsad, offAmount, isOffDarsad, isShow,
                        typeProduct);
                if (statement.isNull(idIndex)) {
                    product.id = null;
                } else {
                    product.id = statement.getLong(idIndex);
                }
            }
        } finally {
            statement.close();
        }
        return product;
    }

    /**
     * Joins a product with its vahed_kala and group_kala rows to build a ProductInfo that also
     * carries name_vahed and name_group. Both joins are LEFT JOINs, so a product whose id_vahed or
     * id_group has no matching row is still returned, with that joined name null. Columns are read
     * by position, so the select list and the index numbers below must stay in step.
     */
    private final Object getProductDetailByName(Object object) throws Exception {
        String argument = this.argument;
        TransactionStatementFactory connection = (TransactionStatementFactory) object;
        SqlStatement statement = connection.prepare(" SELECT (product.id) as id_product ," +
                "(product.id_user) as id_user ," +
                "(product.code_arz) as code_arz ," +
                "(product.id_group) as id_group ," +
                "(product.id_vahed) as id_vahed ," +
                "(product.code_shenase) as code_shenase ," +
                "(product.str_des) as str_des ," +
                "(product.name_product) as name_product ," +
                "(product.barcode) as barcode ," +
                "(product.amount) as amount ," +
                "(product.total) as total ," +
                "(product.tax_darsad) as tax_darsad ," +
                "(product.tax_amount) as tax_amount ," +
                "(product.is_tax_before_off) as is_tax_before_off ," +
                "(product.off_darsad) as off_darsad ," +
                "(product.is_off_darsad) as is_off_darsad ," +
                "(product.off_amount) as off_amount ," +
                "(vahed_kala.name_vahed) as name_vahed ," +
                "(group_kala.name_group) as name_group ," +
                "(product.type_product) as type_product ," +
                "(product.is_show) as is_show  FROM product  LEFT JOIN vahed_kala ON product.id_vahed=vahed_kala.id " + " LEFT JOIN group_kala ON product.id_group=group_kala.id " + "  where  name_product=?");
        // Stays null when no product has that name; otherwise only the first joined row is mapped.
        ProductInfo productInfo = null;
        try {
            statement.bindText(1, argument);
            // Positions follow the SELECT list: 0 id_product, 1 to 4 id_user, code_arz, id_group,
            // id_vahed, 5 to 8 the four text fields, 9 to 12 amount, total and the tax values, 13
            // is_tax_before_off, 14 off_darsad, 15 is_off_darsad, 16 off_amount, 17 name_vahed, 18
            // name_group, 19 type_product and 20 is_show.
            if (statement.step()) {
                // id_product may be NULL, so it is boxed into a Long only when present.
                Long idProduct = statement.isNull(0) ? null : Long.valueOf(statement.getLong(0));
                long idUser = statement.getLong(1);
                long codeArz = statement.getLong(2);
                long idGroup = statement.getLong(3);
                long idVahed = statement.getLong(4);
                String codeShenase = statement.isNull(5) ? null : statement.getText(5);
                String strDes = statement.isNull(6) ? null : statement.getText(6);
                String nameProduct = statement.isNull(7) ? null : statement.getText(7);
                String barcode = statement.isNull(8) ? null : statement.getText(8);
                double amount = statement.getDouble(9);
                double total = statement.getDouble(10);
                double taxDarsad = statement.getDouble(11);
                double taxAmount = statement.getDouble(12);
                boolean isTaxBeforeOff = (int) statement.getLong(13) != 0;
                double offDarsad = statement.getDouble(14);
                // In this select list is_off_darsad comes before off_amount, the reverse of the
                // ProductDetail mapping, so indices 15 and 16 must not be swapped.
                boolean isOffDarsad = (int) statement.getLong(15) != 0;
                double offAmount = statement.getDouble(16);
                // name_vahed and name_group are the two values that become NULL when a LEFT JOIN
                // finds no partner row, which is why both are checked before reading.
                String nameVahed = statement.isNull(17) ? null : statement.getText(17);
                String nameGroup = null;
                if (!statement.isNull(18)) {
                    nameGroup = statement.getText(18);
                }
                int typeProduct = (int) statement.getLong(19);
                boolean isShow = (int) statement.getLong(20) != 0;
                // ProductInfo's parameter order differs from the select order (nameGroup follows
                // codeShenase, and idVahed with nameVahed come after it). The arguments are
                // therefore passed by variable, not by column position.
                productInfo = new ProductInfo(idProduct, idUser, codeArz, idGroup, codeShenase, nameGroup, idVahed, nameVahed,
                        strDes, nameProduct, barcode, amount, total, taxDarsad, taxAmount, isTaxBeforeOff, offDarsad,
                        offAmount, isOffDarsad, isShow, typeProduct);
            }
        } finally {
            statement.close();
        }
        return productInfo;
    }

    /**
     * Identical to getProductDetailByName except that the WHERE clause compares barcode. The same
     * positional column layout applies unchanged. No match returns null, and if several products
     * share the barcode, only the first joined row is mapped.
     */
    private final Object getProductDetailByBarcode(Object object) throws Exception {
        String argument = this.argument;
        TransactionStatementFactory connection = (TransactionStatementFactory) object;
        SqlStatement statement = connection.prepare(" SELECT (product.id) as id_product ," +
                "(product.id_user) as id_user ," +
                "(product.code_arz) as code_arz ," +
                "(product.id_group) as id_group ," +
                "(product.id_vahed) as id_vahed ," +
                "(product.code_shenase) as code_shenase ," +
                "(product.str_des) as str_des ," +
                "(product.name_product) as name_product ," +
                "(product.barcode) as barcode ," +
                "(product.amount) as amount ," +
                "(product.total) as total ," +
                "(product.tax_darsad) as tax_darsad ," +
                "(product.tax_amount) as tax_amount ," +
                "(product.is_tax_before_off) as is_tax_before_off ," +
                "(product.off_darsad) as off_darsad ," +
                "(product.is_off_darsad) as is_off_darsad ," +
                "(product.off_amount) as off_amount ," +
                "(vahed_kala.name_vahed) as name_vahed ," +
                "(group_kala.name_group) as name_group ," +
                "(product.type_product) as type_product ," +
                "(product.is_show) as is_show  FROM product  LEFT JOIN vahed_kala ON product.id_vahed=vahed_kala.id " + " LEFT JOIN group_kala ON product.id_group=group_kala.id " + "  where  barcode=? ");
        ProductInfo productInfo = null;
        try {
            statement.bindText(1, argument);
            // Indices 0 to 20 must keep matching the select list above, as in the by-name variant;
            // is_off_darsad is again at 15 and off_amount at 16.
            if (statement.step()) {
                Long idProduct = statement.isNull(0) ? null : Long.valueOf(statement.getLong(0));
                long idUser = statement.getLong(1);
                long codeArz = statement.getLong(2);
                long idGroup = statement.getLong(3);
                long idVahed = statement.getLong(4);
                String codeShenase = statement.isNull(5) ? null : statement.getText(5);
                String strDes = statement.isNull(6) ? null : statement.getText(6);
                String nameProduct = statement.isNull(7) ? null : statement.getText(7);
                String barcode = statement.isNull(8) ? null : statement.getText(8);
                double amount = statement.getDouble(9);
                double total = statement.getDouble(10);
                double taxDarsad = statement.getDouble(11);
                double taxAmount = statement.getDouble(12);
                boolean isTaxBeforeOff = (int) statement.getLong(13) != 0;
                double offDarsad = statement.getDouble(14);
                boolean isOffDarsad = (int) statement.getLong(15) != 0;
                double offAmount = statement.getDouble(16);
                String nameVahed = statement.isNull(17) ? null : statement.getText(17);
                String nameGroup = null;
                if (!statement.isNull(18)) {
                    nameGroup = statement.getText(18);
                }
                int typeProduct = (int) statement.getLong(19);
                boolean isShow = (int) statement.getLong(20) != 0;
                productInfo = new ProductInfo(idProduct, idUser, codeArz, idGroup, codeShenase, nameGroup, idVahed, nameVahed,
                        strDes, nameProduct, barcode, amount, total, taxDarsad, taxAmount, isTaxBeforeOff, offDarsad,
                        offAmount, isOffDarsad, isShow, typeProduct);
            }
        } finally {
            statement.close();
        }
        return productInfo;
    }

    /**
     * Returns the first tag whose str_tag equals argument as a Tag, or null. Unlike the topic and
     * unit lookups, id_user is nullable here and is boxed into a Long only when present.
     */
    private final Object getTagByStr(Object object) throws Exception {
        String argument = this.argument;
        TransactionStatementFactory connection = (TransactionStatementFactory) object;
        SqlStatement statement = connection.prepare("Select * From tag where str_tag=?");
        Tag tag = null;
        try {
            statement.bindText(1, argument);
            int idUserIndex = CursorUtil.getColumnIndexOrThrow(statement, "id_user");
            int strTagIndex = CursorUtil.getColumnIndexOrThrow(statement, "str_tag");
            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
            if (statement.step()) {
                Long idUser = statement.isNull(idUserIndex) ? null : Long.valueOf(statement.getLong(idUserIndex));
                String strTag = statement.getText(strTagIndex);
                tag = new Tag(idUser, strTag);
                // The row id is stored in cachedId after construction; a NULL id leaves it null.
                if (statement.isNull(idIndex)) {
                    tag.cachedId = null;
                } else {
                    tag.cachedId = statement.getLong(idIndex);
                }
            }
        } finally {
            statement.close();
        }
        return tag;
    }

    /**
     * Returns the first topic whose str_topic equals argument as a TopicRecord, or null when none
     * matches. id_user is read with getLong and no null check, so the record receives a primitive
     * long for it.
     */
    private final Object getTopicByStr(Object object) throws Exception {
        String argument = this.argument;
        TransactionStatementFactory connection = (TransactionStatementFactory) object;
        SqlStatement statement = connection.prepare("Select * from topic where str_topic= ?");
        TopicRecord topicRecord = null;
        try {
            statement.bindText(1, argument);
            int idUserIndex = CursorUtil.getColumnIndexOrThrow(statement, "id_user");
            int strTopicIndex = CursorUtil.getColumnIndexOrThrow(statement, "str_topic");
            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
            if (statement.step()) {
                long idUser = statement.getLong(idUserIndex);
                String strTopic = statement.getText(strTopicIndex);
                topicRecord = new TopicRecord(idUser, strTopic);
                // As with the other records, the id is assigned after construction, and NULL keeps
                // it null.
                if (statement.isNull(idIndex)) {
                    topicRecord.id = null;
                } else {
                    topicRecord.id = statement.getLong(idIndex);
                }
            }
        } finally {
            statement.close();
        }
        return topicRecord;
    }

    /**
     * Returns the first vahed_kala row whose name_vahed equals argument as a UnitRecord, or null.
     * It is the same table the product detail queries LEFT JOIN to obtain name_vahed.
     */
    private final Object getUnitByName(Object object) throws Exception {
        String argument = this.argument;
        TransactionStatementFactory connection = (TransactionStatementFactory) object;
        SqlStatement statement = connection.prepare("select * from vahed_kala where name_vahed=?");
        UnitRecord unitRecord = null;
        try {
            statement.bindText(1, argument);
            int idUserIndex = CursorUtil.getColumnIndexOrThrow(statement, "id_user");
            int nameVahedIndex = CursorUtil.getColumnIndexOrThrow(statement, "name_vahed");
            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
            if (statement.step()) {
                long idUser = statement.getLong(idUserIndex);
                String nameVahed = statement.getText(nameVahedIndex);
                unitRecord = new UnitRecord(idUser, nameVahed);
                if (statement.isNull(idIndex)) {
                    unitRecord.id = null;
                } else {
                    unitRecord.id = statement.getLong(idIndex);
                }
            }
        } finally {
            statement.close();
        }
        return unitRecord;
    }

    /**
     * Lists the work_spec_id of every dependency row whose prerequisite_id is argument, that is,
     * the specs that name argument as a prerequisite. No rows gives an empty list. The query has
     * no DISTINCT, so duplicate dependency rows would give duplicate ids.
     */
    private final Object getDependentWorkSpecIds(Object object) throws Exception {
        String argument = this.argument;
        TransactionStatementFactory connection = (TransactionStatementFactory) object;
        SqlStatement statement = connection.prepare("SELECT work_spec_id FROM dependency WHERE prerequisite_id=?");
        ArrayList<String> ids;
        try {
            statement.bindText(1, argument);
            ids = new ArrayList<>();
            while (statement.step()) {
                ids.add(statement.getText(0));
            }
        } finally {
            statement.close();
        }
        return ids;
    }

    /**
     * Tells whether the spec in argument has no prerequisite outside state 2. The subquery selects
     * every workspec not in state 2, the count takes argument's dependency rows that point into
     * that set, and COUNT(*)=0 turns it into 1 or 0. With two prerequisites in states 2 and 0,
     * only the second is counted, 1=0 gives 0, and the result is false. A spec with no dependency
     * rows gets true.
     */
    private final Object hasNoUnfinishedPrerequisites(Object object) throws Exception {
        String argument = this.argument;
        TransactionStatementFactory connection = (TransactionStatementFactory) object;
        SqlStatement statement = connection.prepare("SELECT COUNT(*)=0 FROM dependency WHERE work_spec_id=? AND prerequisite_id IN (SELECT id FROM workspec WHERE state!=2)");
        boolean noneUnfinished;
        try {
            statement.bindText(1, argument);
            // An aggregate query returns one row even when nothing matches, so the false taken
            // when step finds no row is only a fallback. Any non-zero value reads as true.
            noneUnfinished = statement.step() ? (int) statement.getLong(0) != 0 : false;
        } finally {
            statement.close();
        }
        return noneUnfinished;
    }

    /**
     * object must be one of the picker's pictures (an Image). Its path and this instance's argument
     * are passed to nm2.b, and that result is returned without change.
     */
    private final Object matchImageField(Object object) {
        // The cast throws ClassCastException if kind 19 is invoked with anything other than an
        // Image. This branch prepares no statement and touches no connection.
        Image image = (Image) object;
        return nm2.b(image.path, argument);
    }

    /**
     * Reads long_value for the Preference row whose key equals argument. The backticks quote key
     * because it is also an SQL keyword. The result is null both when no row exists and when
     * long_value is NULL; otherwise the value is boxed into a Long.
     */
    private final Object getPreferenceLong(Object object) throws Exception {
        String argument = this.argument;
        TransactionStatementFactory connection = (TransactionStatementFactory) object;
        SqlStatement statement = connection.prepare("SELECT long_value FROM Preference where `key`=?");
        try {
            statement.bindText(1, argument);
            // Returning from inside try still runs finally, so the value is read first and the
            // statement is closed before the caller receives it.
            return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Prepends argument to the String passed in, unless StringUtils.isBlank reports that String as
     * blank. For blank input, the longer of the two is returned without joining, and ties go to
     * the input. With argument "ab" and input "cd" the result is "abcd".
     */
    private final Object combineWithPrefix(Object object) {
        String text = (String) object;
        boolean blank = StringUtils.isBlank(text);
        String argument = this.argument;
        if (blank) {
            // The choice compares lengths only. With argument "ab", a blank input of one char
            // gives "ab", while a blank input of two or three chars is returned itself.
            if (text.length() < argument.length()) {
                return argument;
            }
            return text;
        }
        // concat creates a new String, so neither argument nor the input is modified.
        return argument.concat(text);
    }

    /**
     * Removes the SystemIdInfo rows tied to the spec id in argument and returns gg5.a, in the same
     * way deleteWorkProgress handles WorkProgress. The number of deleted rows is not reported.
     */
    private final Object deleteSystemIdInfo(Object object) throws Exception {
        String argument = this.argument;
        TransactionStatementFactory connection = (TransactionStatementFactory) object;
        SqlStatement statement = connection.prepare("DELETE FROM SystemIdInfo where work_spec_id=?");
        try {
            statement.bindText(1, argument);
            statement.step();
        } finally {
            statement.close();
        }
        return gg5.a;
    }

    /**
     * Finds id_pish_fact for the pish_factor row whose rnd_log equals argument. LIMIT 1 lets the
     * database stop at the first hit, so with duplicate rnd_log values the id comes from whichever
     * row is returned first. A missing row and a NULL id_pish_fact both give null.
     */
    private final Object getInvoiceIdByLog(Object object) throws Exception {
        String argument = this.argument;
        TransactionStatementFactory connection = (TransactionStatementFactory) object;
        SqlStatement statement = connection.prepare("SELECT id_pish_fact FROM pish_factor WHERE rnd_log = ? LIMIT 1");
        try {
            statement.bindText(1, argument);
            return statement.step() && !statement.isNull(0) ? Long.valueOf(statement.getLong(0)) : null;
        } finally {
            statement.close();
        }
    }

    /**
     * Collects every name in workname attached to the spec id in argument. A spec with no names
     * gives an empty list, and names keep the order the database returns.
     */
    private final Object getWorkNamesBySpecId(Object object) throws Exception {
        String argument = this.argument;
        TransactionStatementFactory connection = (TransactionStatementFactory) object;
        SqlStatement statement = connection.prepare("SELECT name FROM workname WHERE work_spec_id=?");
        ArrayList<String> names;
        try {
            statement.bindText(1, argument);
            names = new ArrayList<>();
            while (statement.step()) {
                names.add(statement.getText(0));
            }
        } finally {
            statement.close();
        }
        return names;
    }

    /**
     * Dispatches on kind. Branches 0 to 8, 16 and the default are written inline, and the rest
     * delegate to the private methods above. The parameter must be a TransactionStatementFactory
     * for every branch except 19 (an Image) and 21 (a String); a wrong type surfaces as a
     * ClassCastException, which the catch below rethrows unchanged.
     */
    @Override
    public final Object invoke(Object object) {
        try {
            byte kind = this.kind;
            String argument = this.argument;
            switch (kind) {
                case 0:
                    {
                        TransactionStatementFactory connection = (TransactionStatementFactory) object;
                        // Kind 0 maps the first arz row whose name_arz equals argument into an
                        // ArzRecord, or yields null. The LIMIT 1 inside the SQL means the single
                        // step sees either that row or none.
                        SqlStatement statement = connection.prepare("SELECT * FROM arz WHERE name_arz = ? limit 1;");
                        ArzRecord arzRecord;
                        try {
                            statement.bindText(1, argument);
                            int idUserIndex = CursorUtil.getColumnIndexOrThrow(statement, "id_user");
                            int codeArzIndex = CursorUtil.getColumnIndexOrThrow(statement, "code_arz");
                            int nameArzIndex = CursorUtil.getColumnIndexOrThrow(statement, "name_arz");
                            int symbolIndex = CursorUtil.getColumnIndexOrThrow(statement, "symbol");
                            int rndLogIndex = CursorUtil.getColumnIndexOrThrow(statement, "rnd_log");
                            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                            if (statement.step()) {
                                long idUser = statement.getLong(idUserIndex);
                                long codeArz = statement.getLong(codeArzIndex);
                                String nameArz = statement.getText(nameArzIndex);
                                String symbol = statement.getText(symbolIndex);
                                String rndLog = statement.getText(rndLogIndex);
                                // ArzRecord takes the five data columns. The id is set afterwards
                                // from its own column, and NULL leaves it null.
                                arzRecord = new ArzRecord(idUser, codeArz, nameArz, symbol, rndLog);
                                if (statement.isNull(idIndex)) {
                                    arzRecord.id = null;
                                } else {
                                    arzRecord.id = statement.getLong(idIndex);
                                }
                            } else {
                                arzRecord = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return arzRecord;
                    }
                case 1:
                    {
                        TransactionStatementFactory connection = (TransactionStatementFactory) object;
                        // Kind 1 looks up a bank by exact name_bank. The first matching row
                        // becomes a BankRecord with its id set afterwards, and the result is null
                        // when no bank has that name.
                        SqlStatement statement = connection.prepare("select * from bank where name_bank=?");
                        BankRecord bankRecord;
                        try {
                            statement.bindText(1, argument);
                            int idUserIndex = CursorUtil.getColumnIndexOrThrow(statement, "id_user");
                            int nameBankIndex = CursorUtil.getColumnIndexOrThrow(statement, "name_bank");
                            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                            if (statement.step()) {
                                long idUser = statement.getLong(idUserIndex);
                                String nameBank = statement.getText(nameBankIndex);
                                bankRecord = new BankRecord(idUser, nameBank);
                                if (statement.isNull(idIndex)) {
                                    bankRecord.id = null;
                                } else {
                                    bankRecord.id = statement.getLong(idIndex);
                                }
                            } else {
                                bankRecord = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return bankRecord;
                    }
                case 2:
                    {
                        // Kind 2 returns every group_kala row whose trimmed, normalized name_group
                        // equals argument, ordered by id so the lowest id comes first. Only the
                        // stored column is trimmed and normalized; argument is bound as given, so
                        // it must already be trimmed and use the normalized forms to match.
                        TransactionStatementFactory connection = (TransactionStatementFactory) object;
                        // Arabic yeh/kaf variants are normalized to their Persian forms before comparing
                        SqlStatement statement = connection.prepare("\n        SELECT * FROM group_kala\n        WHERE TRIM(REPLACE(REPLACE(REPLACE(name_group, '\u064a', '\u06cc'), '\u0649', '\u06cc'), '\u0643', '\u06a9')) = ?\n        ORDER BY id\n    ");
                        ArrayList<GroupKala> groups;
                        try {
                            statement.bindText(1, argument);
                            int idUserIndex = CursorUtil.getColumnIndexOrThrow(statement, "id_user");
                            int nameGroupIndex = CursorUtil.getColumnIndexOrThrow(statement, "name_group");
                            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                            // An empty list is returned when nothing matches. Rows whose names
                            // normalize to the same text are all included.
                            groups = new ArrayList<>();
                            while (statement.step()) {
                                // Both id_user and name_group are nullable here and are checked
                                // individually before reading.
                                Long idUser = statement.isNull(idUserIndex) ? null : Long.valueOf(statement.getLong(idUserIndex));
                                String nameGroup = statement.isNull(nameGroupIndex) ? null : statement.getText(nameGroupIndex);
                                GroupKala group = new GroupKala(idUser, nameGroup);
                                if (statement.isNull(idIndex)) {
                                    group.id = null;
                                } else {
                                    group.id = statement.getLong(idIndex);
                                }
                                groups.add(group);
                            }
                        } finally {
                            statement.close();
                        }
                        return groups;
                    }
                case 3:
                    {
                        TransactionStatementFactory connection = (TransactionStatementFactory) object;
                        // Kind 3 uses the same normalization as kind 2, but LIKE '%' || ? matches
                        // names that end with argument. Argument "ab" matches a normalized "xab"
                        // and "ab" itself but not "abx". A % or _ inside argument acts as a
                        // wildcard. There is no ORDER BY, so row order is whatever SQLite
                        // produces.
                        SqlStatement statement = connection.prepare("\n        SELECT * FROM group_kala\n        WHERE TRIM(REPLACE(REPLACE(REPLACE(name_group, '\u064a', '\u06cc'), '\u0649', '\u06cc'), '\u0643', '\u06a9'))\n              LIKE '%' || ?\n    ");
                        ArrayList<GroupKala> groups;
                        try {
                            statement.bindText(1, argument);
                            int idUserIndex = CursorUtil.getColumnIndexOrThrow(statement, "id_user");
                            int nameGroupIndex = CursorUtil.getColumnIndexOrThrow(statement, "name_group");
                            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                            groups = new ArrayList<>();
                            while (statement.step()) {
                                Long idUser = statement.isNull(idUserIndex) ? null : Long.valueOf(statement.getLong(idUserIndex));
                                String nameGroup = statement.isNull(nameGroupIndex) ? null : statement.getText(nameGroupIndex);
                                GroupKala group = new GroupKala(idUser, nameGroup);
                                if (statement.isNull(idIndex)) {
                                    group.id = null;
                                } else {
                                    group.id = statement.getLong(idIndex);
                                }
                                // Each row is added as soon as it is mapped, so the list keeps the
                                // database's row order.
                                groups.add(group);
                            }
                        } finally {
                            statement.close();
                        }
                        return groups;
                    }
                case 4:
                    {
                        TransactionStatementFactory connection = (TransactionStatementFactory) object;
                        // Kind 4 returns all hesab_list_bank rows whose onvan_hesab_name equals
                        // argument, as AccountInfo objects. The key column here is id_hesab rather
                        // than id.
                        SqlStatement statement = connection.prepare("SELECT * FROM hesab_list_bank WHERE onvan_hesab_name=? ;");
                        ArrayList<AccountInfo> accounts;
                        try {
                            statement.bindText(1, argument);
                            int idUserIndex = CursorUtil.getColumnIndexOrThrow(statement, "id_user");
                            int onvanHesabNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "onvan_hesab_name");
                            int linkPayIndex = CursorUtil.getColumnIndexOrThrow(statement, "link_pay");
                            int desLinkPayIndex = CursorUtil.getColumnIndexOrThrow(statement, "des_link_pay");
                            int shomareCardBankIndex = CursorUtil.getColumnIndexOrThrow(statement, "shomare_card_bank");
                            int personCardBankIndex = CursorUtil.getColumnIndexOrThrow(statement, "person_card_bank");
                            int desCardBankIndex = CursorUtil.getColumnIndexOrThrow(statement, "des_card_bank");
                            int shomareHesabBankIndex = CursorUtil.getColumnIndexOrThrow(statement, "shomare_hesab_bank");
                            int personHesabBankIndex = CursorUtil.getColumnIndexOrThrow(statement, "person_hesab_bank");
                            int desShomareBankIndex = CursorUtil.getColumnIndexOrThrow(statement, "des_shomare_bank");
                            int idHesabIndex = CursorUtil.getColumnIndexOrThrow(statement, "id_hesab");
                            accounts = new ArrayList<>();
                            while (statement.step()) {
                                // id_user is read as a primitive long, while each of the nine text
                                // columns that follow is checked for NULL individually.
                                long idUser = statement.getLong(idUserIndex);
                                String onvanHesabName = statement.isNull(onvanHesabNameIndex) ? null : statement.getText(onvanHesabNameIndex);
                                String linkPay = statement.isNull(linkPayIndex) ? null : statement.getText(linkPayIndex);
                                String desLinkPay = statement.isNull(desLinkPayIndex) ? null : statement.getText(desLinkPayIndex);
                                String shomareCardBank = statement.isNull(shomareCardBankIndex) ? null : statement.getText(shomareCardBankIndex);
                                String personCardBank = statement.isNull(personCardBankIndex) ? null : statement.getText(personCardBankIndex);
                                String desCardBank = statement.isNull(desCardBankIndex) ? null : statement.getText(desCardBankIndex);
                                String shomareHesabBank = statement.isNull(shomareHesabBankIndex) ? null : statement.getText(shomareHesabBankIndex);
                                String personHesabBank = statement.isNull(personHesabBankIndex) ? null : statement.getText(personHesabBankIndex);
                                String desShomareBank = statement.isNull(desShomareBankIndex) ? null : statement.getText(desShomareBankIndex);
                                AccountInfo account = new AccountInfo(idUser, onvanHesabName, linkPay, desLinkPay, shomareCardBank,
                                        personCardBank, desCardBank, shomareHesabBank, personHesabBank, desShomareBank);
                                // id_hesab is copied into account.id after construction; NULL
                                // leaves it null.
                                if (statement.isNull(idHesabIndex)) {
                                    account.id = null;
                                } else {
                                    account.id = statement.getLong(idHesabIndex);
                                }
                                accounts.add(account);
                            }
                        } finally {
                            statement.close();
                        }
                        return accounts;
                    }
                case 5:
                    {
                        TransactionStatementFactory connection = (TransactionStatementFactory) object;
                        // Kind 5 finds the first image row whose file_name equals argument. Every
                        // column except date_add is nullable and is boxed or left null
                        // individually.
                        SqlStatement statement = connection.prepare("SELECT * FROM image WHERE file_name=?");
                        ImageRecord image;
                        try {
                            statement.bindText(1, argument);
                            int idUserIndex = CursorUtil.getColumnIndexOrThrow(statement, "id_user");
                            int idObjIndex = CursorUtil.getColumnIndexOrThrow(statement, "id_obj");
                            int typeObjIndex = CursorUtil.getColumnIndexOrThrow(statement, "type_obj");
                            int dateIndex = CursorUtil.getColumnIndexOrThrow(statement, "date");
                            int fileNameIndex = CursorUtil.getColumnIndexOrThrow(statement, "file_name");
                            int dateAddIndex = CursorUtil.getColumnIndexOrThrow(statement, "date_add");
                            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                            if (statement.step()) {
                                Long idUser = statement.isNull(idUserIndex) ? null : Long.valueOf(statement.getLong(idUserIndex));
                                Long idObj = statement.isNull(idObjIndex) ? null : Long.valueOf(statement.getLong(idObjIndex));
                                // type_obj is narrowed to an Integer only after the null check, so
                                // a NULL stays null instead of becoming 0.
                                Integer typeObj = statement.isNull(typeObjIndex) ? null : Integer.valueOf((int) statement.getLong(typeObjIndex));
                                Long date = statement.isNull(dateIndex) ? null : Long.valueOf(statement.getLong(dateIndex));
                                String fileName = statement.isNull(fileNameIndex) ? null : statement.getText(fileNameIndex);
                                // date_add is the one column read without a null check, as a
                                // primitive long.
                                long dateAdd = statement.getLong(dateAddIndex);
                                image = new ImageRecord(idUser, idObj, typeObj, date, fileName, dateAdd);
                                if (statement.isNull(idIndex)) {
                                    image.id = null;
                                } else {
                                    image.id = statement.getLong(idIndex);
                                }
                            } else {
                                image = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return image;
                    }
                case 6:
                    {
                        TransactionStatementFactory connection = (TransactionStatementFactory) object;
                        // Kind 6 returns the first personal row whose name_personal equals
                        // argument, or null. PersonalRecord is built from the name alone, and
                        // every other column is applied afterwards through fields and setters, so
                        // a new column needs both an index lookup and an assignment here.
                        SqlStatement statement = connection.prepare("Select * From personal where name_personal=?");
                        PersonalRecord personal;
                        try {
                            statement.bindText(1, argument);
                            int namePersonalIndex = CursorUtil.getColumnIndexOrThrow(statement, "name_personal");
                            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                            int idUserIndex = CursorUtil.getColumnIndexOrThrow(statement, "id_user");
                            int addressIndex = CursorUtil.getColumnIndexOrThrow(statement, "address");
                            int telIndex = CursorUtil.getColumnIndexOrThrow(statement, "tel");
                            int mobileIndex = CursorUtil.getColumnIndexOrThrow(statement, "mobile");
                            int codeEghtesadIndex = CursorUtil.getColumnIndexOrThrow(statement, "code_eghtesad");
                            int codeMeliIndex = CursorUtil.getColumnIndexOrThrow(statement, "code_meli");
                            int codePostIndex = CursorUtil.getColumnIndexOrThrow(statement, "code_post");
                            int desIndex = CursorUtil.getColumnIndexOrThrow(statement, "des");
                            int hesabGhabliIndex = CursorUtil.getColumnIndexOrThrow(statement, "hesab_ghabli");
                            int codeArzIndex = CursorUtil.getColumnIndexOrThrow(statement, "code_arz");
                            int rndLogIndex = CursorUtil.getColumnIndexOrThrow(statement, "rnd_log");
                            int latitudeIndex = CursorUtil.getColumnIndexOrThrow(statement, "latitude");
                            int longitudeIndex = CursorUtil.getColumnIndexOrThrow(statement, "longitude");
                            int linkPathAddressIndex = CursorUtil.getColumnIndexOrThrow(statement, "link_path_address");
                            if (statement.step()) {
                                String namePersonal = statement.getText(namePersonalIndex);
                                personal = new PersonalRecord(namePersonal);
                                if (statement.isNull(idIndex)) {
                                    personal.id = null;
                                } else {
                                    personal.id = statement.getLong(idIndex);
                                }
                                // Text columns such as address and tel go through setters, while
                                // idUser, hesabGhabli, codeArz, latitude and longitude are
                                // assigned directly. Only link_path_address gets an explicit NULL
                                // check.
                                personal.idUser = statement.getLong(idUserIndex);
                                personal.setAddress(statement.getText(addressIndex));
                                personal.setTel(statement.getText(telIndex));
                                personal.setMobile(statement.getText(mobileIndex));
                                personal.setCodeEghtesad(statement.getText(codeEghtesadIndex));
                                personal.setCodeMeli(statement.getText(codeMeliIndex));
                                personal.setCodePost(statement.getText(codePostIndex));
                                personal.setDes(statement.getText(desIndex));
                                personal.hesabGhabli = statement.getDouble(hesabGhabliIndex);
                                personal.codeArz = statement.getLong(codeArzIndex);
                                personal.setRndLog(statement.getText(rndLogIndex));
                                personal.latitude = statement.getDouble(latitudeIndex);
                                personal.longitude = statement.getDouble(longitudeIndex);
                                if (statement.isNull(linkPathAddressIndex)) {
                                    personal.linkPathAddress = null;
                                } else {
                                    personal.linkPathAddress = statement.getText(linkPathAddressIndex);
                                }
                            } else {
                                personal = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return personal;
                    }
                case 7:
                    {
                        TransactionStatementFactory connection = (TransactionStatementFactory) object;
                        // Kind 7 runs the same query and mapping as kind 6, but every matching row
                        // becomes a PersonalRecord in the returned list. Duplicate names are all
                        // kept, and no match gives an empty list.
                        SqlStatement statement = connection.prepare("Select * From personal where name_personal=?");
                        ArrayList<PersonalRecord> personals;
                        try {
                            statement.bindText(1, argument);
                            int namePersonalIndex = CursorUtil.getColumnIndexOrThrow(statement, "name_personal");
                            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                            int idUserIndex = CursorUtil.getColumnIndexOrThrow(statement, "id_user");
                            int addressIndex = CursorUtil.getColumnIndexOrThrow(statement, "address");
                            int telIndex = CursorUtil.getColumnIndexOrThrow(statement, "tel");
                            int mobileIndex = CursorUtil.getColumnIndexOrThrow(statement, "mobile");
                            int codeEghtesadIndex = CursorUtil.getColumnIndexOrThrow(statement, "code_eghtesad");
                            int codeMeliIndex = CursorUtil.getColumnIndexOrThrow(statement, "code_meli");
                            int codePostIndex = CursorUtil.getColumnIndexOrThrow(statement, "code_post");
                            int desIndex = CursorUtil.getColumnIndexOrThrow(statement, "des");
                            int hesabGhabliIndex = CursorUtil.getColumnIndexOrThrow(statement, "hesab_ghabli");
                            int codeArzIndex = CursorUtil.getColumnIndexOrThrow(statement, "code_arz");
                            int rndLogIndex = CursorUtil.getColumnIndexOrThrow(statement, "rnd_log");
                            int latitudeIndex = CursorUtil.getColumnIndexOrThrow(statement, "latitude");
                            int longitudeIndex = CursorUtil.getColumnIndexOrThrow(statement, "longitude");
                            int linkPathAddressIndex = CursorUtil.getColumnIndexOrThrow(statement, "link_path_address");
                            personals = new ArrayList<>();
                            // Each iteration builds a fresh PersonalRecord, so no state carries
                            // over between rows.
                            while (statement.step()) {
                                String namePersonal = statement.getText(namePersonalIndex);
                                PersonalRecord personal = new PersonalRecord(namePersonal);
                                if (statement.isNull(idIndex)) {
                                    personal.id = null;
                                } else {
                                    personal.id = statement.getLong(idIndex);
                                }
                                personal.idUser = statement.getLong(idUserIndex);
                                personal.setAddress(statement.getText(addressIndex));
                                personal.setTel(statement.getText(telIndex));
                                personal.setMobile(statement.getText(mobileIndex));
                                personal.setCodeEghtesad(statement.getText(codeEghtesadIndex));
                                personal.setCodeMeli(statement.getText(codeMeliIndex));
                                personal.setCodePost(statement.getText(codePostIndex));
                                personal.setDes(statement.getText(desIndex));
                                personal.hesabGhabli = statement.getDouble(hesabGhabliIndex);
                                personal.codeArz = statement.getLong(codeArzIndex);
                                personal.setRndLog(statement.getText(rndLogIndex));
                                personal.latitude = statement.getDouble(latitudeIndex);
                                personal.longitude = statement.getDouble(longitudeIndex);
                                if (statement.isNull(linkPathAddressIndex)) {
                                    personal.linkPathAddress = null;
                                } else {
                                    personal.linkPathAddress = statement.getText(linkPathAddressIndex);
                                }
                                personals.add(personal);
                            }
                        } finally {
                            statement.close();
                        }
                        return personals;
                    }
                case 8:
                    {
                        TransactionStatementFactory connection = (TransactionStatementFactory) object;
                        // Kind 8 is a substring search: a row matches when argument appears
                        // anywhere in name_personal or in address. For example, "12" returns rows
                        // whose address contains "12" even if their name does not.
                        SqlStatement statement = connection.prepare("SELECT * FROM personal WHERE name_personal LIKE '%' || ? || '%' OR address LIKE '%' || ? || '%'");
                        ArrayList<PersonalRecord> personals;
                        try {
                            statement.bindText(1, argument);
                            // The SQL has two placeholders, so argument is bound to both. An
                            // unbound parameter would be NULL, and that side's LIKE would then
                            // match nothing.
                            statement.bindText(2, argument);
                            int namePersonalIndex = CursorUtil.getColumnIndexOrThrow(statement, "name_personal");
                            int idIndex = CursorUtil.getColumnIndexOrThrow(statement, "id");
                            int idUserIndex = CursorUtil.getColumnIndexOrThrow(statement, "id_user");
                            int addressIndex = CursorUtil.getColumnIndexOrThrow(statement, "address");
                            int telIndex = CursorUtil.getColumnIndexOrThrow(statement, "tel");
                            int mobileIndex = CursorUtil.getColumnIndexOrThrow(statement, "mobile");
                            int codeEghtesadIndex = CursorUtil.getColumnIndexOrThrow(statement, "code_eghtesad");
                            int codeMeliIndex = CursorUtil.getColumnIndexOrThrow(statement, "code_meli");
                            int codePostIndex = CursorUtil.getColumnIndexOrThrow(statement, "code_post");
                            int desIndex = CursorUtil.getColumnIndexOrThrow(statement, "des");
                            int hesabGhabliIndex = CursorUtil.getColumnIndexOrThrow(statement, "hesab_ghabli");
                            int codeArzIndex = CursorUtil.getColumnIndexOrThrow(statement, "code_arz");
                            int rndLogIndex = CursorUtil.getColumnIndexOrThrow(statement, "rnd_log");
                            int latitudeIndex = CursorUtil.getColumnIndexOrThrow(statement, "latitude");
                            int longitudeIndex = CursorUtil.getColumnIndexOrThrow(statement, "longitude");
                            int linkPathAddressIndex = CursorUtil.getColumnIndexOrThrow(statement, "link_path_address");
                            personals = new ArrayList<>();
                            while (statement.step()) {
                                String namePersonal = statement.getText(namePersonalIndex);
                                PersonalRecord personal = new PersonalRecord(namePersonal);
                                if (statement.isNull(idIndex)) {
                                    personal.id = null;
                                } else {
                                    personal.id = statement.getLong(idIndex);
                                }
                                personal.idUser = statement.getLong(idUserIndex);
                                personal.setAddress(statement.getText(addressIndex));
                                personal.setTel(statement.getText(telIndex));
                                personal.setMobile(statement.getText(mobileIndex));
                                personal.setCodeEghtesad(statement.getText(codeEghtesadIndex));
                                personal.setCodeMeli(statement.getText(codeMeliIndex));
                                personal.setCodePost(statement.getText(codePostIndex));
                                personal.setDes(statement.getText(desIndex));
                                personal.hesabGhabli = statement.getDouble(hesabGhabliIndex);
                                personal.codeArz = statement.getLong(codeArzIndex);
                                personal.setRndLog(statement.getText(rndLogIndex));
                                personal.latitude = statement.getDouble(latitudeIndex);
                                personal.longitude = statement.getDouble(longitudeIndex);
                                if (statement.isNull(linkPathAddressIndex)) {
                                    personal.linkPathAddress = null;
                                } else {
                                    personal.linkPathAddress = statement.getText(linkPathAddressIndex);
                                }
                                personals.add(personal);
                            }
                        } finally {
                            statement.close();
                        }
                        return personals;
                    }
                // Kinds 9 to 15 are the product, tag, topic and unit lookups above; each returns a
                // record or null.
                case 9:
                    return getProductByBarcode(object);
                case 10:
                    return getProductByName(object);
                case 11:
                    return getProductDetailByName(object);
                case 12:
                    return getProductDetailByBarcode(object);
                case 13:
                    return getTagByStr(object);
                case 14:
                    return getTopicByStr(object);
                case 15:
                    return getUnitByName(object);
                case 16:
                    {
                        TransactionStatementFactory connection = (TransactionStatementFactory) object;
                        // Kind 16 asks whether any dependency row names argument as its
                        // prerequisite, the reverse direction of hasNoUnfinishedPrerequisites.
                        // COUNT(*)>0 yields 1 when at least one spec depends on argument, and 0
                        // otherwise.
                        SqlStatement statement = connection.prepare("SELECT COUNT(*)>0 FROM dependency WHERE prerequisite_id=?");
                        boolean hasDependents;
                        try {
                            statement.bindText(1, argument);
                            // The aggregate always yields a row, so false is returned only if step
                            // reports none.
                            hasDependents = statement.step() ? (int) statement.getLong(0) != 0 : false;
                        } finally {
                            statement.close();
                        }
                        return hasDependents;
                    }
                // Kinds 17 to 28 delegate to helper methods; 19 and 21 are the two that do not use
                // the database.
                case 17:
                    return getDependentWorkSpecIds(object);
                case 18:
                    return hasNoUnfinishedPrerequisites(object);
                case 19:
                    return matchImageField(object);
                case 20:
                    return getPreferenceLong(object);
                case 21:
                    return combineWithPrefix(object);
                case 22:
                    return deleteSystemIdInfo(object);
                case 23:
                    return getInvoiceIdByLog(object);
                case 24:
                    return getWorkNamesBySpecId(object);
                case 25:
                    return deleteWorkProgress(object);
                case 26:
                    return getWorkSpecById(object);
                case 27:
                    return getWorkStateById(object);
                case 28:
                    return getUnfinishedWorkSpecIdsByName(object);
                default:
                    {
                        TransactionStatementFactory connection = (TransactionStatementFactory) object;
                        // The default branch sets state to 5 on the workspec row whose id is
                        // argument and records a stop_reason. SQL evaluates every SET expression
                        // against the row as it was before the update, so the CASE sees the old
                        // state. A row in state 1 gets stop_reason 1 and any other state gets
                        // -256, whatever order the assignments are written in.
                        SqlStatement statement = connection.prepare("UPDATE workspec SET stop_reason = CASE WHEN state=1 THEN 1 ELSE -256 END, state=5 WHERE id=?");
                        int changedRows;
                        try {
                            statement.bindText(1, argument);
                            statement.step();
                            // The count is read on the same connection right after step and before
                            // close, so it reflects this UPDATE: 0 when no row has that id. The
                            // int is boxed into an Integer to fit the Object return type.
                            changedRows = ConnectionUtil.changedRowCount(connection);
                        } finally {
                            statement.close();
                        }
                        return changedRows;
                    }
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked ones from prepare, bindText and step, goes to
            // sneakyThrow. The throw keyword only satisfies the compiler, because sneakyThrow
            // itself throws and never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site and the cast is erased at run time,
        // so the original exception object is thrown with its own type and stack trace.
        throw (T) thrown;
    }
}
