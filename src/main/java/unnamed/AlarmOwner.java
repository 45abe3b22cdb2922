package unnamed;

/**
 * An instalment plan (a ghest row, with its person's name): what is paid or received, how many
 * instalments of what amount, from which date and at what period. The getters give the names
 * some code reads the same values by.
 */
public final class AlarmOwner {
    public long id;
    public long idUser;
    public long codeArz;
    public Long personalId;
    public String personName;
    /** The plan's topic. */
    public String name;
    public String description;
    /** The position of the period in R.array.period_ghest. */
    public int periodIndex;
    public int installmentCount;
    public long idFactor;
    public long dateSabt;
    public long startDate;
    public double installmentAmount;
    public double totalAmount;
    public Double darsadSod;
    public Double darsadTakhir;
    public boolean isMohasebeTakhir;
    /** True for a plan the user receives, false for one the user pays. */
    public boolean isPaid;
    public String rndLog;

    public AlarmOwner() {
    }

    public AlarmOwner(long id, long idUser, long codeArz, Long personalId, String personName, String name, String description,
                      int periodIndex, int installmentCount, long idFactor, long dateSabt, long startDate, double installmentAmount,
                      double totalAmount, Double darsadSod, Double darsadTakhir, boolean isMohasebeTakhir, boolean isPaid, String rndLog) {
        this.id = id;
        this.idUser = idUser;
        this.codeArz = codeArz;
        this.personalId = personalId;
        this.personName = personName;
        this.name = name;
        this.description = description;
        this.periodIndex = periodIndex;
        this.installmentCount = installmentCount;
        this.idFactor = idFactor;
        this.dateSabt = dateSabt;
        this.startDate = startDate;
        this.installmentAmount = installmentAmount;
        this.totalAmount = totalAmount;
        this.darsadSod = darsadSod;
        this.darsadTakhir = darsadTakhir;
        this.isMohasebeTakhir = isMohasebeTakhir;
        this.isPaid = isPaid;
        this.rndLog = rndLog;
    }

    public long getFirstDate() {
        return startDate;
    }

    public int getCount() {
        return installmentCount;
    }

    public double getAmount() {
        return installmentAmount;
    }

    public int getPeriod() {
        return periodIndex;
    }

    /** The factor the plan was made for. */
    public long getTarget() {
        return idFactor;
    }

    public boolean getFlag() {
        return isPaid;
    }

    /** The plan's topic, as the instalment archive export titles it. */
    public String getTitle() {
        return name;
    }
}
