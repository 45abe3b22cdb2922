/*
 * Holds one invoice row as immutable fields, plus a mutable cached row id that is filled in after
 * storage. Value equality, hashing and the text form all walk the same fields in constructor
 * order, and all three leave cachedUserId out, so a stored and an unstored copy of the same
 * invoice compare equal. The short getters expose the id, person, serial number and date under the
 * names other callers read.
 */
package unnamed;

public final class FactorRecord {
    /**
     * Null until assigned from outside; equals, hashCode and toString never read it.
     */
    public Long cachedUserId;

    /** The factor's row id (cachedUserId), 0 until it is stored. */
    public long getIdFactor() {
        // The null check avoids the NullPointerException that unboxing a null Long would throw.
        return cachedUserId == null ? 0L : cachedUserId;
    }
    public final double amountRizFactor;
    public final double amountTakhfif;
    public final String agentName;
    public final double darsadSayer;
    public final double darsadTakhfif;
    public final long dateFactor;
    public final long dateSabt;
    public final long idCodeArz;
    public final long idPersonal;
    public final long idTopic;
    public final long idVisitor;
    public final boolean isDarsadSayer;
    public final boolean isDarsadTakhfif;
    public final boolean isTaxBeforeSayer;
    public final boolean isTaxBeforeTakhfif;
    public final String rndLog;
    public final double sayerAmount;
    public final String sayerOnvan;
    public final String strDes;
    public final int statusFact;
    public final double taxAmount;
    public final double taxDarsad;
    public final double total;
    public final int typeFactCode1;
    public final long userId;
    public final long serialNum;


    /** The invoice's number (serial_num) and date (date_factor), as CheckNewMsg reads them. */
    public long getCode() {
        return serialNum;
    }

    /**
     * Returns the raw dateFactor value; no getter here exposes dateSabt.
     */
    public long getDate() {
        return dateFactor;
    }

    public FactorRecord(long userId, long idCodeArz, long dateFactor, long dateSabt,
            int typeFactCode1, int statusFact, long idVisitor, String agentName, long idPersonal,
            long idTopic, String strDes, double amountRizFactor, double total, double sayerAmount,
            String sayerOnvan, boolean isDarsadSayer, double darsadSayer, long serialNum,
            double taxAmount, double taxDarsad, boolean isTaxBeforeSayer, boolean isTaxBeforeTakhfif,
            boolean isDarsadTakhfif, double darsadTakhfif, double amountTakhfif, String rndLog) {
        // getClass() throws a NullPointerException for a null sayerOnvan or rndLog. agentName and
        // strDes get no check and may be null, which hashCode allows for by counting a null as 0.
        sayerOnvan.getClass();
        rndLog.getClass();
        this.userId = userId;
        this.idCodeArz = idCodeArz;
        this.dateFactor = dateFactor;
        this.dateSabt = dateSabt;
        this.typeFactCode1 = typeFactCode1;
        this.statusFact = statusFact;
        this.idVisitor = idVisitor;
        this.agentName = agentName;
        this.idPersonal = idPersonal;
        this.idTopic = idTopic;
        this.strDes = strDes;
        this.amountRizFactor = amountRizFactor;
        this.total = total;
        this.sayerAmount = sayerAmount;
        this.sayerOnvan = sayerOnvan;
        this.isDarsadSayer = isDarsadSayer;
        this.darsadSayer = darsadSayer;
        this.serialNum = serialNum;
        this.taxAmount = taxAmount;
        this.taxDarsad = taxDarsad;
        this.isTaxBeforeSayer = isTaxBeforeSayer;
        this.isTaxBeforeTakhfif = isTaxBeforeTakhfif;
        this.isDarsadTakhfif = isDarsadTakhfif;
        this.darsadTakhfif = darsadTakhfif;
        this.amountTakhfif = amountTakhfif;
        this.rndLog = rndLog;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FactorRecord)) {
            return false;
        }
        FactorRecord factor = (FactorRecord) other;
        if (userId != factor.userId) {
            return false;
        }
        if (idCodeArz != factor.idCodeArz) {
            return false;
        }
        if (dateFactor != factor.dateFactor) {
            return false;
        }
        if (dateSabt != factor.dateSabt) {
            return false;
        }
        if (typeFactCode1 != factor.typeFactCode1) {
            return false;
        }
        if (statusFact != factor.statusFact) {
            return false;
        }
        if (idVisitor != factor.idVisitor) {
            return false;
        }
        if (!nm2.b(agentName, factor.agentName)) {
            return false;
        }
        if (idPersonal != factor.idPersonal) {
            return false;
        }
        if (idTopic != factor.idTopic) {
            return false;
        }
        if (!nm2.b(strDes, factor.strDes)) {
            return false;
        }
        // Unlike ==, Double.compare treats two NaN values as equal and treats 0.0 and -0.0 as
        // different.
        if (Double.compare(amountRizFactor, factor.amountRizFactor) != 0) {
            return false;
        }
        if (Double.compare(total, factor.total) != 0) {
            return false;
        }
        if (Double.compare(sayerAmount, factor.sayerAmount) != 0) {
            return false;
        }
        if (!nm2.b(sayerOnvan, factor.sayerOnvan)) {
            return false;
        }
        if (isDarsadSayer != factor.isDarsadSayer) {
            return false;
        }
        if (Double.compare(darsadSayer, factor.darsadSayer) != 0) {
            return false;
        }
        if (serialNum != factor.serialNum) {
            return false;
        }
        if (Double.compare(taxAmount, factor.taxAmount) != 0) {
            return false;
        }
        if (Double.compare(taxDarsad, factor.taxDarsad) != 0) {
            return false;
        }
        if (isTaxBeforeSayer != factor.isTaxBeforeSayer) {
            return false;
        }
        if (isTaxBeforeTakhfif != factor.isTaxBeforeTakhfif) {
            return false;
        }
        if (isDarsadTakhfif != factor.isDarsadTakhfif) {
            return false;
        }
        if (Double.compare(darsadTakhfif, factor.darsadTakhfif) != 0) {
            return false;
        }
        if (Double.compare(amountTakhfif, factor.amountTakhfif) != 0) {
            return false;
        }
        return nm2.b(rndLog, factor.rndLog);
    }

    @Override
    public final int hashCode() {
        // Folds fields into the hash in the same order that equals checks them, with 31 as the
        // multiplier at each step. Leaving cachedUserId out keeps equal records at equal hashes.
        // For example, the first step with userId 1 gives Long.hashCode(1) = 1, and 1 * 31 = 31.
        int result = Long.hashCode(userId) * 31;
        result = LongHash.hashLong(idCodeArz, result, 31);
        result = LongHash.hashLong(dateFactor, result, 31);
        result = LongHash.hashLong(dateSabt, result, 31);
        result = HashSteps.hashInt(typeFactCode1, result, 31);
        result = HashSteps.hashInt(statusFact, result, 31);
        result = LongHash.hashLong(idVisitor, result, 31);
        // A null agentName contributes 0, and the same holds for strDes below.
        result = (result + (agentName == null ? 0 : agentName.hashCode())) * 31;
        result = LongHash.hashLong(idPersonal, result, 31);
        result = LongHash.hashLong(idTopic, result, 31);
        result = (result + (strDes != null ? strDes.hashCode() : 0)) * 31;
        result = StringUtils2.hashDouble(amountRizFactor, result, 31);
        result = StringUtils2.hashDouble(total, result, 31);
        // The nested helper calls fold in sayerAmount, then sayerOnvan, then isDarsadSayer, the
        // same order that equals uses.
        result = HashSteps.hashBoolean(
                HashSteps.hashString(StringUtils2.hashDouble(sayerAmount, result, 31), 31, sayerOnvan),
                31, isDarsadSayer);
        result = StringUtils2.hashDouble(darsadSayer, result, 31);
        result = LongHash.hashLong(serialNum, result, 31);
        result = StringUtils2.hashDouble(taxAmount, result, 31);
        // Folds in taxDarsad, isTaxBeforeSayer, isTaxBeforeTakhfif and isDarsadTakhfif, innermost
        // first.
        result = HashSteps.hashBoolean(
                HashSteps.hashBoolean(
                        HashSteps.hashBoolean(StringUtils2.hashDouble(taxDarsad, result, 31), 31, isTaxBeforeSayer),
                        31, isTaxBeforeTakhfif),
                31, isDarsadTakhfif);
        result = StringUtils2.hashDouble(darsadTakhfif, result, 31);
        result = StringUtils2.hashDouble(amountTakhfif, result, 31);
        // rndLog is added last with no further multiply; the constructor check ensures it is not
        // null here.
        return rndLog.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Produces Factor(userId=..., idCodeArz=..., ...) with every constructor field in
        // constructor order, ending with rndLog and a closing parenthesis; cachedUserId is not
        // printed. The helper calls mix labels and values, so a label is sometimes passed in the
        // same call as the value before it.
        StringBuilder sb = StringUtils2.builderOf("Factor(userId=", userId, ", idCodeArz=");
        sb.append(idCodeArz);
        BuilderAppends.appendLong(dateFactor, ", dateFactor=", ", dateSabt=", sb);
        sb.append(dateSabt);
        sb.append(", typeFactCode1=");
        sb.append(typeFactCode1);
        sb.append(", statusFact=");
        sb.append(statusFact);
        sb.append(", idVisitor=");
        StringUtils2.appendPair(idVisitor, ", agentName=", agentName, sb);
        BuilderAppends.appendLong(idPersonal, ", idPersonal=", ", idTopic=", sb);
        StringUtils2.appendPair(idTopic, ", strDes=", strDes, sb);
        BuilderAppends.appendDouble(sb, ", amountRizFactor=", amountRizFactor, ", total=");
        sb.append(total);
        BuilderAppends.appendDouble(sb, ", sayerAmount=", sayerAmount, ", sayerOnvan=");
        sb.append(sayerOnvan);
        sb.append(", isDarsadSayer=");
        sb.append(isDarsadSayer);
        sb.append(", darsadSayer=");
        sb.append(darsadSayer);
        BuilderAppends.appendLong(serialNum, ", serialNum=", ", taxAmount=", sb);
        sb.append(taxAmount);
        BuilderAppends.appendDouble(sb, ", taxDarsad=", taxDarsad, ", isTaxBeforeSayer=");
        sb.append(isTaxBeforeSayer);
        sb.append(", isTaxBeforeTakhfif=");
        sb.append(isTaxBeforeTakhfif);
        sb.append(", isDarsadTakhfif=");
        sb.append(isDarsadTakhfif);
        sb.append(", darsadTakhfif=");
        sb.append(darsadTakhfif);
        BuilderAppends.appendDouble(sb, ", amountTakhfif=", amountTakhfif, ", rndLog=");
        return StringUtils2.finish(sb, rndLog, ")");
    }

    /** The id, person, serial number and date under the names the thermal invoice job reads. */
    public long getId() {
        // Delegates to getIdFactor, so it returns 0 for a record that has no cached id yet.
        return getIdFactor();
    }

    public long getPersonId() {
        return idPersonal;
    }

    /**
     * Returns the same value as getCode(); both return serialNum.
     */
    public long getNumber() {
        return serialNum;
    }
}
