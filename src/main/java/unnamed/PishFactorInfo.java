/*
 * Holds one record's ids, names, amounts, percentages, flags and timestamps as public fields.
 * equals, hashCode and toString each cover all 28 fields, in constructor order. Most fields are
 * mutable, but agentName, idCodeArz, idVisitor, nameVistor and dateSabt are final and can only be
 * set through the constructor. getId, getTitle, getSubtitle and getDetail expose a few fields
 * under generic names, and setId changes the id in place.
 */
package unnamed;

public final class PishFactorInfo {
    public double amountRizFactor;
    public double amountTakhfif;
    public final String agentName;
    public String rndLog;
    public boolean isDarsadSayer;
    public boolean isDarsadTakhfif;
    public boolean isTaxBeforeSayer;
    public boolean isTaxBeforeTakhfif;
    public final long idCodeArz;
    /**
     * idTopic is the only nullable id. hashCode counts null as 0 and toString prints it as null.
     */
    public Long idTopic;
    public long idPersonal;
    public long idPishFactor;
    public final long idVisitor;
    public long serialNum;
    public long userId;
    public double sayerAmount;
    public String sayerOnvan;
    public double taxAmount;
    public double taxDarsad;
    public double total;
    public double darsadTakhfif;
    public double darsadSayer;
    public String namePersonal;
    public final String nameVistor;
    public String strDes;
    public String strTopic;
    public long dateFactor;
    public final long dateSabt;

    /**
     * Assigns each argument to the field of the same name. equals, hashCode and toString follow
     * this parameter order, not the field declaration order.
     */
    public PishFactorInfo(long idPishFactor, long userId, long idCodeArz, Long idTopic, String strTopic, String strDes, long idVisitor, String nameVistor, long idPersonal, String namePersonal, String agentName, double amountRizFactor, double total, double sayerAmount, String sayerOnvan, boolean isDarsadSayer, double darsadSayer, long serialNum, long dateFactor, long dateSabt, double taxAmount, double taxDarsad, boolean isTaxBeforeSayer, boolean isTaxBeforeTakhfif, boolean isDarsadTakhfif, double darsadTakhfif, double amountTakhfif, String rndLog) {
        this.idPishFactor = idPishFactor;
        this.userId = userId;
        this.idCodeArz = idCodeArz;
        this.idTopic = idTopic;
        this.strTopic = strTopic;
        this.strDes = strDes;
        this.idVisitor = idVisitor;
        this.nameVistor = nameVistor;
        this.idPersonal = idPersonal;
        this.namePersonal = namePersonal;
        this.agentName = agentName;
        this.amountRizFactor = amountRizFactor;
        this.total = total;
        this.sayerAmount = sayerAmount;
        this.sayerOnvan = sayerOnvan;
        this.isDarsadSayer = isDarsadSayer;
        this.darsadSayer = darsadSayer;
        this.serialNum = serialNum;
        this.dateFactor = dateFactor;
        this.dateSabt = dateSabt;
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
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PishFactorInfo)) {
            return false;
        }
        PishFactorInfo pishFactorInfo = (PishFactorInfo) obj;
        // Doubles are compared with Double.compare rather than ==, so two NaN values count as
        // equal while 0.0 and -0.0 do not. Longs and booleans use ==, and reference fields go
        // through nm2.b.
        if (this.idPishFactor == pishFactorInfo.idPishFactor && this.userId == pishFactorInfo.userId && this.idCodeArz == pishFactorInfo.idCodeArz && nm2.b(this.idTopic, pishFactorInfo.idTopic) && nm2.b(this.strTopic, pishFactorInfo.strTopic) && nm2.b(this.strDes, pishFactorInfo.strDes) && this.idVisitor == pishFactorInfo.idVisitor && nm2.b(this.nameVistor, pishFactorInfo.nameVistor) && this.idPersonal == pishFactorInfo.idPersonal && nm2.b(this.namePersonal, pishFactorInfo.namePersonal) && nm2.b(this.agentName, pishFactorInfo.agentName) && Double.compare(this.amountRizFactor, pishFactorInfo.amountRizFactor) == 0 && Double.compare(this.total, pishFactorInfo.total) == 0 && Double.compare(this.sayerAmount, pishFactorInfo.sayerAmount) == 0 && nm2.b(this.sayerOnvan, pishFactorInfo.sayerOnvan) && this.isDarsadSayer == pishFactorInfo.isDarsadSayer && Double.compare(this.darsadSayer, pishFactorInfo.darsadSayer) == 0 && this.serialNum == pishFactorInfo.serialNum && this.dateFactor == pishFactorInfo.dateFactor && this.dateSabt == pishFactorInfo.dateSabt && Double.compare(this.taxAmount, pishFactorInfo.taxAmount) == 0 && Double.compare(this.taxDarsad, pishFactorInfo.taxDarsad) == 0 && this.isTaxBeforeSayer == pishFactorInfo.isTaxBeforeSayer && this.isTaxBeforeTakhfif == pishFactorInfo.isTaxBeforeTakhfif && this.isDarsadTakhfif == pishFactorInfo.isDarsadTakhfif && Double.compare(this.darsadTakhfif, pishFactorInfo.darsadTakhfif) == 0 && Double.compare(this.amountTakhfif, pishFactorInfo.amountTakhfif) == 0 && nm2.b(this.rndLog, pishFactorInfo.rndLog)) {
            return true;
        }
        return false;
    }

    /**
     * hashCode and equals read mutable fields. Changing any of them, including through setId,
     * after the object is put in a HashSet or used as a HashMap key makes it unfindable there.
     */
    @Override
    public final int hashCode() {
        // A 31-multiplier chain: each step adds a field's hash to the running value and multiplies
        // by 31. For idPishFactor = 5, Long.hashCode gives 5, so the chain starts at 155. Inline
        // null checks make a null idTopic, strTopic, strDes, nameVistor or agentName contribute 0.
        int result = Long.hashCode(this.idPishFactor) * 31;
        int userIdHash = HashSupport.combineLong(this.userId, result, 31);
        int idCodeArzHash = HashSupport.combineLong(this.idCodeArz, userIdHash, 31);
        Long idTopic = this.idTopic;
        int idTopicHash = (idCodeArzHash + (idTopic == null ? 0 : idTopic.hashCode())) * 31;
        String strTopic = this.strTopic;
        int strTopicHash = (idTopicHash + (strTopic == null ? 0 : strTopic.hashCode())) * 31;
        String strDes = this.strDes;
        int strDesHash = (strTopicHash + (strDes == null ? 0 : strDes.hashCode())) * 31;
        int idVisitorHash = HashSupport.combineLong(this.idVisitor, strDesHash, 31);
        String nameVistor = this.nameVistor;
        int nameVistorHash = (idVisitorHash + (nameVistor == null ? 0 : nameVistor.hashCode())) * 31;
        // The calls nest. The inner one folds in idPersonal and the outer folds namePersonal into
        // that result, which keeps the same order as equals.
        int namePersonalHash = HashCombiner.combineString(HashSupport.combineLong(this.idPersonal, nameVistorHash, 31), 31, this.namePersonal);
        String agentName = this.agentName;
        int agentNameHash = (namePersonalHash + (agentName != null ? agentName.hashCode() : 0)) * 31;
        int amountRizFactorHash = StringUtils2.combineDouble(this.amountRizFactor, agentNameHash, 31);
        int totalHash = StringUtils2.combineDouble(this.total, amountRizFactorHash, 31);
        int isDarsadSayerHash = HashCombiner.combineBoolean(HashCombiner.combineString(StringUtils2.combineDouble(this.sayerAmount, totalHash, 31), 31, this.sayerOnvan), 31, this.isDarsadSayer);
        int darsadSayerHash = StringUtils2.combineDouble(this.darsadSayer, isDarsadSayerHash, 31);
        int serialNumHash = HashSupport.combineLong(this.serialNum, darsadSayerHash, 31);
        int dateFactorHash = HashSupport.combineLong(this.dateFactor, serialNumHash, 31);
        int dateSabtHash = HashSupport.combineLong(this.dateSabt, dateFactorHash, 31);
        int taxAmountHash = StringUtils2.combineDouble(this.taxAmount, dateSabtHash, 31);
        // Read from the inside out: taxDarsad first, then isTaxBeforeSayer, isTaxBeforeTakhfif and
        // isDarsadTakhfif, the same order as the constructor.
        int isDarsadTakhfifHash = HashCombiner.combineBoolean(HashCombiner.combineBoolean(HashCombiner.combineBoolean(StringUtils2.combineDouble(this.taxDarsad, taxAmountHash, 31), 31, this.isTaxBeforeSayer), 31, this.isTaxBeforeTakhfif), 31, this.isDarsadTakhfif);
        int darsadTakhfifHash = StringUtils2.combineDouble(this.darsadTakhfif, isDarsadTakhfifHash, 31);
        int amountTakhfifHash = StringUtils2.combineDouble(this.amountTakhfif, darsadTakhfifHash, 31);
        // The last field is added without a further multiplication by 31. rndLog has no null check
        // here, so it must be non-null before hashCode is called.
        return this.rndLog.hashCode() + amountTakhfifHash;
    }

    @Override
    public final String toString() {
        long idPishFactor = this.idPishFactor;
        long userId = this.userId;
        Long idTopic = this.idTopic;
        String strTopic = this.strTopic;
        String strDes = this.strDes;
        long idPersonal = this.idPersonal;
        String namePersonal = this.namePersonal;
        double amountRizFactor = this.amountRizFactor;
        double total = this.total;
        double sayerAmount = this.sayerAmount;
        String sayerOnvan = this.sayerOnvan;
        boolean isDarsadSayer = this.isDarsadSayer;
        double darsadSayer = this.darsadSayer;
        long serialNum = this.serialNum;
        long dateFactor = this.dateFactor;
        double taxAmount = this.taxAmount;
        double taxDarsad = this.taxDarsad;
        boolean isTaxBeforeSayer = this.isTaxBeforeSayer;
        boolean isTaxBeforeTakhfif = this.isTaxBeforeTakhfif;
        boolean isDarsadTakhfif = this.isDarsadTakhfif;
        double darsadTakhfif = this.darsadTakhfif;
        double amountTakhfif = this.amountTakhfif;
        String rndLog = this.rndLog;
        // The helper calls take a field's label and value along with the next field's label. That
        // is why the next append on builder is a bare value.
        StringBuilder builder = StringUtils2.builderOf("PishFactorInfo(idPishFactor=", idPishFactor, ", userId=");
        builder.append(userId);
        ErrorLogger.appendLongField(this.idCodeArz, ", idCodeArz=", ", idTopic=", builder);
        builder.append(idTopic);
        builder.append(", strTopic=");
        builder.append(strTopic);
        builder.append(", strDes=");
        builder.append(strDes);
        builder.append(", idVisitor=");
        builder.append(this.idVisitor);
        StringUtils2.appendField(builder, ", nameVistor=", this.nameVistor, ", idPersonal=");
        StringUtils2.appendLongAndField(idPersonal, ", namePersonal=", namePersonal, builder);
        StringUtils2.appendField(builder, ", agentName=", this.agentName, ", amountRizFactor=");
        builder.append(amountRizFactor);
        ErrorLogger.appendDoubleField(builder, ", total=", total, ", sayerAmount=");
        builder.append(sayerAmount);
        builder.append(", sayerOnvan=");
        builder.append(sayerOnvan);
        builder.append(", isDarsadSayer=");
        builder.append(isDarsadSayer);
        builder.append(", darsadSayer=");
        builder.append(darsadSayer);
        ErrorLogger.appendLongField(serialNum, ", serialNum=", ", dateFactor=", builder);
        builder.append(dateFactor);
        ErrorLogger.appendLongField(this.dateSabt, ", dateSabt=", ", taxAmount=", builder);
        builder.append(taxAmount);
        ErrorLogger.appendDoubleField(builder, ", taxDarsad=", taxDarsad, ", isTaxBeforeSayer=");
        builder.append(isTaxBeforeSayer);
        builder.append(", isTaxBeforeTakhfif=");
        builder.append(isTaxBeforeTakhfif);
        builder.append(", isDarsadTakhfif=");
        builder.append(isDarsadTakhfif);
        builder.append(", darsadTakhfif=");
        builder.append(darsadTakhfif);
        ErrorLogger.appendDoubleField(builder, ", amountTakhfif=", amountTakhfif, ", rndLog=");
        return StringUtils2.finish(builder, rndLog, ")");
    }

    /**
     * Default instance: numbers zero, flags false, strings empty. idTopic is 0L rather than null.
     */
    // The transfer screen's names: the id, and the customer, topic and serial number that its
    // search matches.
    public final long getId() {
        return idPishFactor;
    }

    public final void setId(long id) {
        idPishFactor = id;
    }

    public final String getTitle() {
        return namePersonal;
    }

    public final String getSubtitle() {
        return strTopic;
    }

    /**
     * serialNum becomes its decimal text, so 1042 gives "1042".
     */
    public final String getDetail() {
        return String.valueOf(serialNum);
    }

    /**
     * Delegates to the full constructor. Because five fields are final, a blank record keeps an
     * empty agentName and nameVistor, and zero idCodeArz, idVisitor and dateSabt, for its
     * lifetime.
     */
    public PishFactorInfo() {
        this(0, 0, 0, 0L, "", "", 0, "", 0, "", "", 0.0d, 0.0d, 0.0d, "", false, 0.0d, 0, 0, 0, 0.0d, 0.0d, false, false, false, 0.0d, 0.0d, "");
    }
}
