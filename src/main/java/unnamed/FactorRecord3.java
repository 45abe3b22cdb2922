/*
 * A record of 24 values with value-style equals, hashCode and toString over every field except id.
 * Callers either pass all values to the full constructor or use the mask constructor, which fills
 * defaults for masked arguments. id, dateSabt, idPersonal, idTopic, serialNum and rndLog are
 * non-final and can change after construction. Changing any of them except id also changes
 * equality and the hash, so a record changed while held in a hash-based collection can no longer
 * be found there.
 */
package unnamed;

public final class FactorRecord3 {
    /**
     * Nullable and outside equals, hashCode and toString, so two records that differ only in id
     * are equal.
     */
    public Long id;
    public final long userId;
    public final long idCodeArz;
    public final long dateFactor;
    /**
     * Non-final, so this value can be changed after construction.
     */
    public long dateSabt;
    public final long idVisitor;
    public long idPersonal;
    public final String agentName;
    public Long idTopic;
    public final String strDes;
    public final double amountRizFactor;
    public final double total;
    public final double sayerAmount;
    public final String sayerOnvan;
    public final boolean isDarsadSayer;
    public final double darsadSayer;
    public long serialNum;
    public final double taxAmount;
    public final double taxDarsad;
    public final boolean isTaxBeforeSayer;
    public final boolean isTaxBeforeTakhfif;
    public final boolean isDarsadTakhfif;
    public final double darsadTakhfif;
    public final double amountTakhfif;
    /**
     * Must be non-null whenever hashCode is called, because hashCode reads it without a null
     * check.
     */
    public String rndLog;

    /**
     * Stores every argument unchanged with no checks; id is left null.
     */
    public FactorRecord3(long userId, long idCodeArz, long dateFactor, long dateSabt, long idVisitor, long idPersonal, String agentName, Long idTopic, String strDes, double amountRizFactor, double total, double sayerAmount, String sayerOnvan, boolean isDarsadSayer, double darsadSayer, long serialNum, double taxAmount, double taxDarsad, boolean isTaxBeforeSayer, boolean isTaxBeforeTakhfif, boolean isDarsadTakhfif, double darsadTakhfif, double amountTakhfif, String rndLog) {
        this.userId = userId;
        this.idCodeArz = idCodeArz;
        this.dateFactor = dateFactor;
        this.dateSabt = dateSabt;
        this.idVisitor = idVisitor;
        this.idPersonal = idPersonal;
        this.agentName = agentName;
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

    // Set bits in mask replace the matching arguments with their defaults; idCodeArz is always 0.
    public FactorRecord3(long userId, long dateFactor, long dateSabt, long idVisitor, long idPersonal, String agentName, Long idTopic, String strDes, double amountRizFactor, double total, double sayerAmount, String sayerOnvan, boolean isDarsadSayer, double darsadSayer, long serialNum, double taxAmount, double taxDarsad, boolean isTaxBeforeSayer, boolean isTaxBeforeTakhfif, boolean isDarsadTakhfif, double darsadTakhfif, double amountTakhfif, String rndLog, int mask) {
        // Bit n stands for parameter n of the full constructor counting from 0 (bit 0 userId, 3
        // dateSabt, 4 idVisitor, 5 idPersonal, 7 idTopic, 23 = 8388608 rndLog); e.g. mask 129
        // gives userId 0 and idTopic 0L and passes the rest through.
        this((mask & 1) != 0 ? 0L : userId, 0L, dateFactor, (mask & 8) != 0 ? 0L : dateSabt, (mask & 16) != 0 ? 0L : idVisitor, (mask & 32) != 0 ? 0L : idPersonal, agentName, (mask & 128) != 0 ? Long.valueOf(0L) : idTopic, strDes, amountRizFactor, total, sayerAmount, sayerOnvan, isDarsadSayer, darsadSayer, serialNum, taxAmount, taxDarsad, isTaxBeforeSayer, isTaxBeforeTakhfif, isDarsadTakhfif, darsadTakhfif, amountTakhfif, (mask & 8388608) != 0 ? "" : rndLog);
    }

    /**
     * Compares every field but id, in declaration order, and returns false at the first one that
     * differs.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FactorRecord3)) {
            return false;
        }
        FactorRecord3 other = (FactorRecord3) obj;
        if (this.userId != other.userId) {
            return false;
        }
        if (this.idCodeArz != other.idCodeArz) {
            return false;
        }
        if (this.dateFactor != other.dateFactor) {
            return false;
        }
        if (this.dateSabt != other.dateSabt) {
            return false;
        }
        if (this.idVisitor != other.idVisitor) {
            return false;
        }
        if (this.idPersonal != other.idPersonal) {
            return false;
        }
        if (!KotlinUtils.areEqual(this.agentName, other.agentName)) {
            return false;
        }
        if (!KotlinUtils.areEqual(this.idTopic, other.idTopic)) {
            return false;
        }
        if (!KotlinUtils.areEqual(this.strDes, other.strDes)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(this.amountRizFactor, other.amountRizFactor) != 0) {
            return false;
        }
        if (Double.compare(this.total, other.total) != 0) {
            return false;
        }
        if (Double.compare(this.sayerAmount, other.sayerAmount) != 0) {
            return false;
        }
        if (!KotlinUtils.areEqual(this.sayerOnvan, other.sayerOnvan)) {
            return false;
        }
        if (this.isDarsadSayer != other.isDarsadSayer) {
            return false;
        }
        if (Double.compare(this.darsadSayer, other.darsadSayer) != 0) {
            return false;
        }
        if (this.serialNum != other.serialNum) {
            return false;
        }
        if (Double.compare(this.taxAmount, other.taxAmount) != 0) {
            return false;
        }
        if (Double.compare(this.taxDarsad, other.taxDarsad) != 0) {
            return false;
        }
        if (this.isTaxBeforeSayer != other.isTaxBeforeSayer) {
            return false;
        }
        if (this.isTaxBeforeTakhfif != other.isTaxBeforeTakhfif) {
            return false;
        }
        if (this.isDarsadTakhfif != other.isDarsadTakhfif) {
            return false;
        }
        if (Double.compare(this.darsadTakhfif, other.darsadTakhfif) != 0) {
            return false;
        }
        if (Double.compare(this.amountTakhfif, other.amountTakhfif) != 0) {
            return false;
        }
        // rndLog is compared last, and its result is returned directly.
        return KotlinUtils.areEqual(this.rndLog, other.rndLog);
    }

    @Override
    public final String toString() {
        // The label printed is PishFactor, and id is left out just as in equals.
        return "PishFactor(userId=" + this.userId + ", idCodeArz=" + this.idCodeArz + ", dateFactor=" + this.dateFactor + ", dateSabt=" + this.dateSabt + ", idVisitor=" + this.idVisitor + ", idPersonal=" + this.idPersonal + ", agentName=" + this.agentName + ", idTopic=" + this.idTopic + ", strDes=" + this.strDes + ", amountRizFactor=" + this.amountRizFactor + ", total=" + this.total + ", sayerAmount=" + this.sayerAmount + ", sayerOnvan=" + this.sayerOnvan + ", isDarsadSayer=" + this.isDarsadSayer + ", darsadSayer=" + this.darsadSayer + ", serialNum=" + this.serialNum + ", taxAmount=" + this.taxAmount + ", taxDarsad=" + this.taxDarsad + ", isTaxBeforeSayer=" + this.isTaxBeforeSayer + ", isTaxBeforeTakhfif=" + this.isTaxBeforeTakhfif + ", isDarsadTakhfif=" + this.isDarsadTakhfif + ", darsadTakhfif=" + this.darsadTakhfif + ", amountTakhfif=" + this.amountTakhfif + ", rndLog=" + this.rndLog + ")";
    }

    @Override
    public final int hashCode() {
        // Folds fields in the same order as equals, each step using the factor 31, so records that
        // are equal also hash the same.
        int result = Long.hashCode(this.userId) * 31;
        result = LongHashCombiner.combine(this.idCodeArz, result, 31);
        result = LongHashCombiner.combine(this.dateFactor, result, 31);
        result = LongHashCombiner.combine(this.dateSabt, result, 31);
        result = LongHashCombiner.combine(this.idVisitor, result, 31);
        result = LongHashCombiner.combine(this.idPersonal, result, 31);
        // A null string or Long contributes 0 before the multiply by 31.
        result = (result + (this.agentName == null ? 0 : this.agentName.hashCode())) * 31;
        result = (result + (this.idTopic == null ? 0 : this.idTopic.hashCode())) * 31;
        result = (result + (this.strDes == null ? 0 : this.strDes.hashCode())) * 31;
        result = StringUtils2.combineDouble(this.amountRizFactor, result, 31);
        result = StringUtils2.combineDouble(this.total, result, 31);
        result = StringUtils2.combineDouble(this.sayerAmount, result, 31);
        result = HashCombiner.combineString(result, 31, this.sayerOnvan);
        result = HashCombiner.combineBoolean(result, 31, this.isDarsadSayer);
        result = StringUtils2.combineDouble(this.darsadSayer, result, 31);
        result = LongHashCombiner.combine(this.serialNum, result, 31);
        result = StringUtils2.combineDouble(this.taxAmount, result, 31);
        result = StringUtils2.combineDouble(this.taxDarsad, result, 31);
        result = HashCombiner.combineBoolean(result, 31, this.isTaxBeforeSayer);
        result = HashCombiner.combineBoolean(result, 31, this.isTaxBeforeTakhfif);
        result = HashCombiner.combineBoolean(result, 31, this.isDarsadTakhfif);
        result = StringUtils2.combineDouble(this.darsadTakhfif, result, 31);
        result = StringUtils2.combineDouble(this.amountTakhfif, result, 31);
        // rndLog is added without a final multiply, and its hashCode throws if it is null.
        return this.rndLog.hashCode() + result;
    }
}
