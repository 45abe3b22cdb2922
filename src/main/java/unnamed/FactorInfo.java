/*
 * Holds one invoice record as mutable public fields, with equality, hashing and a text form over
 * all fields except sortIndex, note and comment. The long constructor assigns every field as
 * given. The masked constructor substitutes defaults field by field and forwards to it, and the
 * no-argument constructor asks the masked one for all defaults. Alias getters and setters at the
 * end read and write the same fields under other names, so some pairs share one value, such as
 * getId and getNumber on idFactor. Since every compared field is writable, any setter also changes
 * equals and hashCode.
 */
package unnamed;

public final class FactorInfo {

    /**
     * Shared by getId and getNumber, so setId changes what both return.
     */
    public long idFactor;
    /**
     * isFinalized treats any nonzero value as finalized; the masked constructor always stores 0
     * here, whatever its arguments.
     */
    public int statusFact;
    public long userId;
    public long idCodeArz;
    public long idTopic;
    public String strTopic;
    /**
     * Exposed as getDescription and setDescription.
     */
    public String strDes;
    public long idVisitor;
    public String nameVisitor;
    public String agentName;
    /**
     * Read by getPersonalId; the matching namePersonal is read by both getTitle and getPersonName.
     */
    public long idPersonal;
    public String namePersonal;
    public double amountRizFactor;
    /**
     * Stored as given: nothing in this class derives total from the amount, tax or discount
     * fields, so callers must keep them in step.
     */
    public double total;
    public double sayerAmount;
    public String sayerTitle;
    public boolean isDarsadSayer;
    public double darsadSayer;
    /**
     * Shared by getServerId and getSerial, so setServerId changes both.
     */
    public long serialNum;
    public long dateFactor;
    public long dateRegistered;
    /**
     * isTypeCodeOne tests this for 1; the masked constructor only ever stores 1 or 4 here.
     */
    public int typeFactCode1;
    public double taxAmount;
    public double taxDarsad;
    public boolean isTaxBeforeSayer;
    public boolean isTaxBeforeDiscount;
    public boolean isDarsadDiscount;
    public double darsadDiscount;
    public double amountDiscount;
    public String rndLog;
    /**
     * Every constructor starts it at -1, and it takes no part in equals, hashCode or toString, so
     * changing it never changes equality.
     */
    public int sortIndex;
    /**
     * note and comment start empty and, like sortIndex, are left out of equals, hashCode and
     * toString.
     */
    public String note;
    public String comment;

    /**
     * Passes -1 as the mask, which sets every bit, so all the value arguments are ignored. Every
     * field gets its default: zeros, empty strings and false, with statusFact 0 and typeFactCode1
     * 1.
     */
    public FactorInfo() {
        this(0L, 0L, 0L, 0L, "", "", 0L, "", "", 0L, "", 0.0d, 0.0d, 0.0d, "", false, 0.0d, 0L, 0L, 0L, 0.0d, 0.0d, false, false, false, 0.0d, 0.0d, "", -1);
    }

    // Each set bit of defaults replaces the matching argument with its default value.
    public FactorInfo(long idFactor, long userId, long idCodeArz, long idTopic, String strTopic, String strDes, long idVisitor, String nameVisitor, String agentName, long idPersonal, String namePersonal, double amountRizFactor, double total, double sayerAmount, String sayerOnvan, boolean isDarsadSayer, double darsadSayer, long serialNum, long dateFactor, long dateSabt, double taxAmount, double taxDarsad, boolean isTaxBeforeSayer, boolean isTaxBeforeTakhfif, boolean isDarsadTakhfif, double darsadTakhfif, double amountTakhfif, String rndLog, int defaults) {
        // Mask bits go up by argument position from 1 for idFactor. Bit 2 is skipped because
        // statusFact is always 0, and bit 2097152 picks typeFactCode1: 1 when set, 4 when clear.
        // Example: defaults 1 | 8192 keeps every argument except idFactor and total, which become
        // 0 and 0.0, and stores typeFactCode1 4.
        this((defaults & 1) != 0 ? 0L : idFactor, 0, (defaults & 4) != 0 ? 0L : userId, (defaults & 8) != 0 ? 0L : idCodeArz, (defaults & 16) != 0 ? 0L : idTopic, (defaults & 32) != 0 ? "" : strTopic, (defaults & 64) != 0 ? "" : strDes, (defaults & 128) != 0 ? 0L : idVisitor, (defaults & 256) != 0 ? "" : nameVisitor, (defaults & 512) != 0 ? "" : agentName, (defaults & 1024) != 0 ? 0L : idPersonal, (defaults & 2048) != 0 ? "" : namePersonal, (defaults & 4096) != 0 ? 0.0D : amountRizFactor, (defaults & 8192) != 0 ? 0.0D : total, (defaults & 16384) != 0 ? 0.0D : sayerAmount, (defaults & 32768) != 0 ? "" : sayerOnvan, (defaults & 65536) != 0 ? false : isDarsadSayer, (defaults & 131072) != 0 ? 0.0D : darsadSayer, (defaults & 262144) != 0 ? 0L : serialNum, (defaults & 524288) != 0 ? 0L : dateFactor, (defaults & 1048576) != 0 ? 0L : dateSabt, (defaults & 2097152) != 0 ? 1 : 4, (defaults & 4194304) != 0 ? 0.0D : taxAmount, (defaults & 8388608) != 0 ? 0.0D : taxDarsad, (defaults & 16777216) != 0 ? false : isTaxBeforeSayer, (defaults & 33554432) != 0 ? false : isTaxBeforeTakhfif, (defaults & 67108864) != 0 ? false : isDarsadTakhfif, (defaults & 134217728) != 0 ? 0.0D : darsadTakhfif, (defaults & 268435456) != 0 ? 0.0D : amountTakhfif, (defaults & 536870912) != 0 ? "" : rndLog);
    }

	/**
	 * Assigns each argument unchecked, so null strings are stored as given. sortIndex, note and
	 * comment are set first to their fixed starting values.
	 */
	public FactorInfo(long idFactor, int statusFact, long userId, long idCodeArz, long idTopic, String strTopic, String strDes,
                      long idVisitor, String nameVisitor, String agentName, long idPersonal, String namePersonal, double amountRizFactor,
                      double total, double sayerAmount, String sayerOnvan, boolean isDarsadSayer, double darsadSayer, long serialNum,
                      long dateFactor, long dateSabt, int typeFactCode,
                      double taxAmount, double taxDarsad, boolean isTaxBeforeSayer, boolean isTaxBeforeTakhfif, boolean isDarsadTakhfif, 
					  double darsadTakhfif, double amountTakhfif, String rndLog) {
        sortIndex = -1;
        note = "";
        comment = "";
		this.idFactor = idFactor;
        this.statusFact = statusFact;
        this.userId = userId;
        this.idCodeArz = idCodeArz;
        this.idTopic = idTopic;
        this.strTopic = strTopic;
        this.strDes = strDes;
        this.idVisitor = idVisitor;
        this.nameVisitor = nameVisitor;
        this.agentName = agentName;
        this.idPersonal = idPersonal;
        this.namePersonal = namePersonal;
        this.amountRizFactor = amountRizFactor;
        this.total = total;
        this.sayerAmount = sayerAmount;
        this.sayerTitle = sayerOnvan;
        this.isDarsadSayer = isDarsadSayer;
        this.darsadSayer = darsadSayer;
        this.serialNum = serialNum;
        this.dateFactor = dateFactor;
        this.dateRegistered = dateSabt;
        this.typeFactCode1 = typeFactCode;
        this.taxAmount = taxAmount;
        this.taxDarsad = taxDarsad;
        this.isTaxBeforeSayer = isTaxBeforeSayer;
        this.isTaxBeforeDiscount = isTaxBeforeTakhfif;
        this.isDarsadDiscount = isDarsadTakhfif;
        this.darsadDiscount = darsadTakhfif;
        this.amountDiscount = amountTakhfif;
        this.rndLog = rndLog;
    }

    /**
     * True only when typeFactCode1 is 1, which the no-argument constructor and any mask with bit
     * 2097152 set produce.
     */
    public final boolean isTypeCodeOne() {
        return typeFactCode1 == 1;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in declaration order, and the first difference returns false.
        if (this == other) {
            return true;
        }
        // instanceof also rejects null here.
        if (!(other instanceof FactorInfo)) {
            return false;
        }
        FactorInfo info = (FactorInfo) other;
        // Ids, counts, dates and flags compare with ==; strings go through ObjectChecks.areEqual
        // and doubles through Double.compare.
        if (idFactor != info.idFactor) {
            return false;
        }
        if (statusFact != info.statusFact) {
            return false;
        }
        if (userId != info.userId) {
            return false;
        }
        if (idCodeArz != info.idCodeArz) {
            return false;
        }
        if (idTopic != info.idTopic) {
            return false;
        }
        if (!ObjectChecks.areEqual(strTopic, info.strTopic)) {
            return false;
        }
        if (!ObjectChecks.areEqual(strDes, info.strDes)) {
            return false;
        }
        if (idVisitor != info.idVisitor) {
            return false;
        }
        if (!ObjectChecks.areEqual(nameVisitor, info.nameVisitor)) {
            return false;
        }
        if (!ObjectChecks.areEqual(agentName, info.agentName)) {
            return false;
        }
        if (idPersonal != info.idPersonal) {
            return false;
        }
        if (!ObjectChecks.areEqual(namePersonal, info.namePersonal)) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==.
        if (Double.compare(amountRizFactor, info.amountRizFactor) != 0) {
            return false;
        }
        if (Double.compare(total, info.total) != 0) {
            return false;
        }
        if (Double.compare(sayerAmount, info.sayerAmount) != 0) {
            return false;
        }
        if (!ObjectChecks.areEqual(sayerTitle, info.sayerTitle)) {
            return false;
        }
        if (isDarsadSayer != info.isDarsadSayer) {
            return false;
        }
        if (Double.compare(darsadSayer, info.darsadSayer) != 0) {
            return false;
        }
        if (serialNum != info.serialNum) {
            return false;
        }
        if (dateFactor != info.dateFactor) {
            return false;
        }
        if (dateRegistered != info.dateRegistered) {
            return false;
        }
        if (typeFactCode1 != info.typeFactCode1) {
            return false;
        }
        if (Double.compare(taxAmount, info.taxAmount) != 0) {
            return false;
        }
        if (Double.compare(taxDarsad, info.taxDarsad) != 0) {
            return false;
        }
        if (isTaxBeforeSayer != info.isTaxBeforeSayer) {
            return false;
        }
        if (isTaxBeforeDiscount != info.isTaxBeforeDiscount) {
            return false;
        }
        if (isDarsadDiscount != info.isDarsadDiscount) {
            return false;
        }
        if (Double.compare(darsadDiscount, info.darsadDiscount) != 0) {
            return false;
        }
        if (Double.compare(amountDiscount, info.amountDiscount) != 0) {
            return false;
        }
        if (!ObjectChecks.areEqual(rndLog, info.rndLog)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in the same fields equals compares, in the same order, multiplying by 31 between
        // steps. With idFactor 5, Long.hashCode gives 5 and the result starts at 155.
        int result = Long.hashCode(idFactor) * 31;
        result = HashMixer.mixInt(statusFact, result, 31);
        result = LongHashMixer.mixLong(userId, result, 31);
        result = LongHashMixer.mixLong(idCodeArz, result, 31);
        result = LongHashMixer.mixLong(idTopic, result, 31);
        // A null string adds 0 before the multiply, so a null strTopic turns a running value r
        // into r * 31.
        result = (result + (strTopic == null ? 0 : strTopic.hashCode())) * 31;
        result = (result + (strDes == null ? 0 : strDes.hashCode())) * 31;
        result = LongHashMixer.mixLong(idVisitor, result, 31);
        result = (result + (nameVisitor == null ? 0 : nameVisitor.hashCode())) * 31;
        result = (result + (agentName == null ? 0 : agentName.hashCode())) * 31;
        result = LongHashMixer.mixLong(idPersonal, result, 31);
        result = (result + (namePersonal == null ? 0 : namePersonal.hashCode())) * 31;
        result = DoubleHashMixer.mixDouble(amountRizFactor, result, 31);
        result = DoubleHashMixer.mixDouble(total, result, 31);
        result = DoubleHashMixer.mixDouble(sayerAmount, result, 31);
        // Folds sayerTitle and then isDarsadSayer in one expression, keeping the field order
        // equals uses.
        result = HashMixer.mixBoolean((result + (sayerTitle == null ? 0 : sayerTitle.hashCode())) * 31, 31, isDarsadSayer);
        result = DoubleHashMixer.mixDouble(darsadSayer, result, 31);
        result = LongHashMixer.mixLong(serialNum, result, 31);
        result = LongHashMixer.mixLong(dateFactor, result, 31);
        result = LongHashMixer.mixLong(dateRegistered, result, 31);
        result = HashMixer.mixInt(typeFactCode1, result, 31);
        result = DoubleHashMixer.mixDouble(taxAmount, result, 31);
        result = DoubleHashMixer.mixDouble(taxDarsad, result, 31);
        result = HashMixer.mixBoolean(result, 31, isTaxBeforeSayer);
        result = HashMixer.mixBoolean(result, 31, isTaxBeforeDiscount);
        result = HashMixer.mixBoolean(result, 31, isDarsadDiscount);
        result = DoubleHashMixer.mixDouble(darsadDiscount, result, 31);
        result = DoubleHashMixer.mixDouble(amountDiscount, result, 31);
        // rndLog is added last, with no trailing multiply by 31.
        String str = rndLog;
        int i17 = 0;
        if (str != null) {
            i17 = str.hashCode();
        }
        return result + i17;
    }

    @Override
    public final String toString() {
        // Copies each field to a local, then appends name=value pairs in declaration order.
        long idFactor = this.idFactor;
        int statusFact = this.statusFact;
        long userId = this.userId;
        long idCodeArz = this.idCodeArz;
        long idTopic = this.idTopic;
        String strTopic = this.strTopic;
        String strDes = this.strDes;
        long idVisitor = this.idVisitor;
        String nameVisitor = this.nameVisitor;
        String agentName = this.agentName;
        long idPersonal = this.idPersonal;
        String namePersonal = this.namePersonal;
        double amountRizFactor = this.amountRizFactor;
        double total = this.total;
        double sayerAmount = this.sayerAmount;
        String sayerTitle = this.sayerTitle;
        boolean isDarsadSayer = this.isDarsadSayer;
        double darsadSayer = this.darsadSayer;
        long serialNum = this.serialNum;
        long dateFactor = this.dateFactor;
        long dateRegistered = this.dateRegistered;
        int typeFactCode1 = this.typeFactCode1;
        double taxAmount = this.taxAmount;
        double taxDarsad = this.taxDarsad;
        boolean isTaxBeforeSayer = this.isTaxBeforeSayer;
        boolean isTaxBeforeDiscount = this.isTaxBeforeDiscount;
        boolean isDarsadDiscount = this.isDarsadDiscount;
        double darsadDiscount = this.darsadDiscount;
        double amountDiscount = this.amountDiscount;
        String rndLog = this.rndLog;
        // Some labels differ from the field names: nameVisitor prints as nameVistor, sayerTitle as
        // sayerOnvan, dateRegistered as dateSabt, and the discount fields under their Takhfif
        // names. Search logs by these labels.
        StringBuilder stringBuilder = new StringBuilder("FactorInfo(idFactor=");
        stringBuilder.append(idFactor);
        stringBuilder.append(", statusFact=");
        stringBuilder.append(statusFact);
        stringBuilder.append(", userId=");
        stringBuilder.append(userId);
        stringBuilder.append(", idCodeArz=");
        stringBuilder.append(idCodeArz);
        stringBuilder.append(", idTopic=");
        stringBuilder.append(idTopic);
        stringBuilder.append(", strTopic=");
        stringBuilder.append(strTopic);
        stringBuilder.append(", strDes=");
        stringBuilder.append(strDes);
        stringBuilder.append(", idVisitor=");
        stringBuilder.append(idVisitor);
        stringBuilder.append(", nameVistor=");
        stringBuilder.append(nameVisitor);
        stringBuilder.append(", agentName=");
        stringBuilder.append(agentName);
        stringBuilder.append(", idPersonal=");
        stringBuilder.append(idPersonal);
        stringBuilder.append(", namePersonal=");
        stringBuilder.append(namePersonal);
        stringBuilder.append(", amountRizFactor=");
        stringBuilder.append(amountRizFactor);
        stringBuilder.append(", total=");
        stringBuilder.append(total);
        stringBuilder.append(", sayerAmount=");
        stringBuilder.append(sayerAmount);
        stringBuilder.append(", sayerOnvan=");
        stringBuilder.append(sayerTitle);
        stringBuilder.append(", isDarsadSayer=");
        stringBuilder.append(isDarsadSayer);
        stringBuilder.append(", darsadSayer=");
        stringBuilder.append(darsadSayer);
        stringBuilder.append(", serialNum=");
        stringBuilder.append(serialNum);
        stringBuilder.append(", dateFactor=");
        stringBuilder.append(dateFactor);
        stringBuilder.append(", dateSabt=");
        stringBuilder.append(dateRegistered);
        stringBuilder.append(", typeFactCode1=");
        stringBuilder.append(typeFactCode1);
        stringBuilder.append(", taxAmount=");
        stringBuilder.append(taxAmount);
        stringBuilder.append(", taxDarsad=");
        stringBuilder.append(taxDarsad);
        stringBuilder.append(", isTaxBeforeSayer=");
        stringBuilder.append(isTaxBeforeSayer);
        stringBuilder.append(", isTaxBeforeTakhfif=");
        stringBuilder.append(isTaxBeforeDiscount);
        stringBuilder.append(", isDarsadTakhfif=");
        stringBuilder.append(isDarsadDiscount);
        stringBuilder.append(", darsadTakhfif=");
        stringBuilder.append(darsadDiscount);
        stringBuilder.append(", amountTakhfif=");
        stringBuilder.append(amountDiscount);
        stringBuilder.append(", rndLog=");
        stringBuilder.append(rndLog);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    // The names the proforma-to-invoice task (SuspendDbTask kind 0) sets a converted proforma's fields by.
    /** The invoice id (idFactor). */
    public long getId() {
        return idFactor;
    }

    /**
     * Also changes getNumber and the hash, so don't call it while the object is a key in a hashed
     * collection.
     */
    public void setId(long value) {
        idFactor = value;
    }

    /** The invoice's number (serialNum): a converted proforma has none until it is saved. */
    public long getServerId() {
        return serialNum;
    }

    /**
     * getSerial reads the same field.
     */
    public void setServerId(long value) {
        serialNum = value;
    }

    /** The invoice's note (strDes). */
    public String getDescription() {
        return strDes;
    }

    /**
     * strDes takes part in equals and hashCode.
     */
    public void setDescription(String value) {
        strDes = value;
    }

    /** The invoice's status (statusFact). */
    public int getState() {
        return statusFact;
    }

    /**
     * Also decides isFinalized: any nonzero value counts.
     */
    public void setState(int value) {
        statusFact = value;
    }

    /** When the invoice was registered (dateRegistered). */
    public long getCreatedAt() {
        return dateRegistered;
    }

    /**
     * toString prints this field under the label dateSabt.
     */
    public void setCreatedAt(long value) {
        dateRegistered = value;
    }

    /** The invoice's title as its files are named (the postal receipt job): its person's name. */
    public String getTitle() {
        return namePersonal;
    }

    // The names the delivery receipt job (InvoicePrintJob.printInvoice) reads.
    /** The customer's name (namePersonal). */
    public String getPersonName() {
        return namePersonal;
    }

    /** The invoice's serial number (serialNum). */
    public long getSerial() {
        return serialNum;
    }

    /** The invoice's own number (its id). */
    public long getNumber() {
        return idFactor;
    }

    /** The invoice's date (dateFactor). */
    public long getDate() {
        return dateFactor;
    }

    /** The person the invoice is for (idPersonal), as the proforma PDF job reads it. */
    public long getPersonalId() {
        return idPersonal;
    }

    /** The invoice's kind as the proforma PDF job tests it (typeFactCode1: 1 a sale, 4 a proforma), as the invoice PDF job does. */
    public int getStatus() {
        return typeFactCode1;
    }

    /** Whether the invoice has been given a status (statusFact not 0): a finalized invoice. */
    public boolean isFinalized() {
        return statusFact != 0;
    }
}
