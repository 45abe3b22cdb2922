/*
 * Holds one cheque as a record of ids, dates kept as longs, an amount, owner and account strings,
 * a status code and an active flag, with value equality over 25 of its fields. The full
 * constructor only assigns its arguments, while the masked one swaps in defaults for up to three
 * of them and then delegates to it. Some fields stay mutable and are reached through getter and
 * setter pairs under other names. equals, hashCode and toString walk the same 25 fields in one
 * order and leave out localId and factorCode, so records that differ only in those compare equal.
 */
package unnamed;

public final class ChequeRecord {
    /**
     * Null until assigned, and neither constructor sets it; getId reads null as 0.
     */
    public Long localId;
    public final Long userId;
    public final long idCodeArz;
    public final long idPersonal;
    public Long idTopic;
    public final String strDes;
    public final Long idBank;
    public Long idSpendTo;
    public Long idFactorKharid;
    public Long idFactorForosh;
    /**
     * dateSarResid, dateDaryaft and dateSabtChek are primitives and can never be null, unlike the
     * boxed dateSpend, dateSabtSpend and dateChangeStatus.
     */
    public final long dateSarResid;
    public final long dateDaryaft;
    public Long dateSpend;
    public final long dateSabtChek;
    public Long dateSabtSpend;
    public final Long dateChangeStatus;
    /**
     * equals compares this with Double.compare, so NaN matches NaN while 0.0 and -0.0 differ;
     * hashCode mixes it through DateUtils.mixDouble.
     */
    public final double amount;
    public final String nameOwnerChek;
    public final String strShomreSayady;
    public final String strShobeh;
    public final String strCheckNum;
    public final String strShomareHesab;
    public final String tel;
    public final boolean isMyChek;
    /**
     * Nullable and mutable; a null code adds 0 to hashCode, the same as code 0.
     */
    public Integer statusChekCode;
    /**
     * Mutable yet part of equals and hashCode; the masked constructor can force it to true.
     */
    public boolean isActNotClose;

    // Bits of mask select defaults: idCodeArz (0x2), strShomreSayady (0x20000), isActNotClose (0x1000000)
    /** The row id (0 until the cheque is stored), as the temp-cheque helpers read it. */
    /** The purchase invoice a cheque was handed over in (CheckNewMsg's fix of such cheques): id_factor_kharid. */
    public Long getFactorId() {
        // Returns idFactorKharid as stored, so it is null when the cheque has no such id.
        return idFactorKharid;
    }

    /** That invoice's number, as the fix reads it; not a column of chek. */
    public Long factorCode;

    /** The date the cheque was spent on the purchase (date_spend) and the date that was recorded (date_sabt_spend). */
    public Long getBuyDate() {
        // Reads dateSpend, which setBuyDate overwrites; both accept null.
        return dateSpend;
    }

    public void setBuyDate(Long date) {
        dateSpend = date;
    }

    public Long getLastDate() {
        // getLastDate and setLastDate map onto dateSabtSpend rather than a field of their own.
        return dateSabtSpend;
    }

    public void setLastDate(Long date) {
        dateSabtSpend = date;
    }

    public long getId() {
        // Unboxes localId with 0 for null, so a caller cannot tell an unassigned id from a stored
        // id of 0.
        return localId == null ? 0L : localId;
    }

    /** statusChekCode and isActNotClose under the names the Kotlin callers use. */
    public Integer getStatusChek() {
        return statusChekCode;
    }

    public void setStatusChek(Integer statusChek) {
        statusChekCode = statusChek;
    }

    public boolean isActiveNotClose() {
        return isActNotClose;
    }

    public void setActiveNotClose(boolean activeNotClose) {
        isActNotClose = activeNotClose;
    }

    public ChequeRecord(Long userId, long idCodeArz, long idPersonal, Long idTopic, String strDes, Long idBank,
            Long idSpendTo, Long idFactorKharid, Long idFactorForosh, long dateSarResid, long dateDaryaft,
            Long dateSpend, long dateSabtChek, Long dateSabtSpend, Long dateChangeStatus, double amount,
            String nameOwnerChek, String strShomreSayady, String strShobeh, String strCheckNum,
            String strShomareHesab, String tel, boolean isMyChek, Integer statusChekCode, boolean isActNotClose,
            int mask) {
        // Any mask bit other than the three tested is ignored. Example: mask 0x1000002 with
        // idCodeArz 7 and isActNotClose false yields idCodeArz 0 and isActNotClose true, while
        // strShomreSayady keeps the argument given because bit 0x20000 is clear.
        this(userId, (mask & 2) != 0 ? 0L : idCodeArz, idPersonal, idTopic, strDes, idBank, idSpendTo,
                idFactorKharid, idFactorForosh, dateSarResid, dateDaryaft, dateSpend, dateSabtChek, dateSabtSpend,
                dateChangeStatus, amount, nameOwnerChek, (mask & 0x20000) != 0 ? "" : strShomreSayady, strShobeh,
                strCheckNum, strShomareHesab, tel, isMyChek, statusChekCode,
                (mask & 0x1000000) != 0 ? true : isActNotClose);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true before any of the 25 field checks.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null, so equals(null) is false.
        if (!(obj instanceof ChequeRecord)) {
            return false;
        }
        ChequeRecord chequeRecord = (ChequeRecord) obj;
        // Boxed and String fields go through RuntimeChecks.areEqual, while primitive longs and
        // booleans use !=; the first mismatch returns false.
        if (!RuntimeChecks.areEqual(this.userId, chequeRecord.userId)) {
            return false;
        }
        if (this.idCodeArz != chequeRecord.idCodeArz) {
            return false;
        }
        if (this.idPersonal != chequeRecord.idPersonal) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.idTopic, chequeRecord.idTopic)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.strDes, chequeRecord.strDes)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.idBank, chequeRecord.idBank)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.idSpendTo, chequeRecord.idSpendTo)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.idFactorKharid, chequeRecord.idFactorKharid)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.idFactorForosh, chequeRecord.idFactorForosh)) {
            return false;
        }
        if (this.dateSarResid != chequeRecord.dateSarResid) {
            return false;
        }
        if (this.dateDaryaft != chequeRecord.dateDaryaft) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.dateSpend, chequeRecord.dateSpend)) {
            return false;
        }
        if (this.dateSabtChek != chequeRecord.dateSabtChek) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.dateSabtSpend, chequeRecord.dateSabtSpend)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.dateChangeStatus, chequeRecord.dateChangeStatus)) {
            return false;
        }
        if (Double.compare(this.amount, chequeRecord.amount) != 0) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.nameOwnerChek, chequeRecord.nameOwnerChek)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.strShomreSayady, chequeRecord.strShomreSayady)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.strShobeh, chequeRecord.strShobeh)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.strCheckNum, chequeRecord.strCheckNum)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.strShomareHesab, chequeRecord.strShomareHesab)) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.tel, chequeRecord.tel)) {
            return false;
        }
        if (this.isMyChek != chequeRecord.isMyChek) {
            return false;
        }
        if (!RuntimeChecks.areEqual(this.statusChekCode, chequeRecord.statusChekCode)) {
            return false;
        }
        // isActNotClose is the last field checked; reaching this line means the other 24 already
        // matched.
        return this.isActNotClose == chequeRecord.isActNotClose;
    }

    @Override
    public final int hashCode() {
        // zero serves only as the null default for statusChekCode further down.
        int zero = 0;
        Long userId = this.userId;
        // Starts from userId and then, field by field in equals order, adds each hash to the
        // running value and multiplies by 31, with a null field adding 0; the long fields go
        // through JsonUtils.mixLong with the running hash and 31.
        int hash = (userId == null ? 0 : userId.hashCode()) * 31;
        hash = JsonUtils.mixLong(this.idCodeArz, hash, 31);
        hash = JsonUtils.mixLong(this.idPersonal, hash, 31);
        Long idTopic = this.idTopic;
        // Because mutable fields such as idTopic, dateSpend and statusChekCode feed the hash,
        // changing one while the record is a key in a hash collection changes its hash.
        hash = (hash + (idTopic == null ? 0 : idTopic.hashCode())) * 31;
        String strDes = this.strDes;
        hash = (hash + (strDes == null ? 0 : strDes.hashCode())) * 31;
        Long idBank = this.idBank;
        hash = (hash + (idBank == null ? 0 : idBank.hashCode())) * 31;
        Long idSpendTo = this.idSpendTo;
        hash = (hash + (idSpendTo == null ? 0 : idSpendTo.hashCode())) * 31;
        Long idFactorKharid = this.idFactorKharid;
        hash = (hash + (idFactorKharid == null ? 0 : idFactorKharid.hashCode())) * 31;
        Long idFactorForosh = this.idFactorForosh;
        hash = (hash + (idFactorForosh == null ? 0 : idFactorForosh.hashCode())) * 31;
        hash = JsonUtils.mixLong(this.dateSarResid, hash, 31);
        hash = JsonUtils.mixLong(this.dateDaryaft, hash, 31);
        Long dateSpend = this.dateSpend;
        hash = (hash + (dateSpend == null ? 0 : dateSpend.hashCode())) * 31;
        hash = JsonUtils.mixLong(this.dateSabtChek, hash, 31);
        Long dateSabtSpend = this.dateSabtSpend;
        hash = (hash + (dateSabtSpend == null ? 0 : dateSabtSpend.hashCode())) * 31;
        Long dateChangeStatus = this.dateChangeStatus;
        hash = (hash + (dateChangeStatus == null ? 0 : dateChangeStatus.hashCode())) * 31;
        hash = DateUtils.mixDouble(this.amount, hash, 31);
        String nameOwnerChek = this.nameOwnerChek;
        hash = (hash + (nameOwnerChek == null ? 0 : nameOwnerChek.hashCode())) * 31;
        String strShomreSayady = this.strShomreSayady;
        hash = (hash + (strShomreSayady == null ? 0 : strShomreSayady.hashCode())) * 31;
        String strShobeh = this.strShobeh;
        hash = (hash + (strShobeh == null ? 0 : strShobeh.hashCode())) * 31;
        String strCheckNum = this.strCheckNum;
        hash = (hash + (strCheckNum == null ? 0 : strCheckNum.hashCode())) * 31;
        String strShomareHesab = this.strShomareHesab;
        hash = (hash + (strShomareHesab == null ? 0 : strShomareHesab.hashCode())) * 31;
        String tel = this.tel;
        // tel is folded in first, and the product is then passed with isMyChek to
        // ColorListUtil.mixBoolean.
        hash = ColorListUtil.mixBoolean((hash + (tel == null ? 0 : tel.hashCode())) * 31, 31, this.isMyChek);
        Integer statusChekCode = this.statusChekCode;
        hash = (hash + (statusChekCode != null ? statusChekCode.hashCode() : zero)) * 31;
        // The last field is added without a further multiply, which ends the chain.
        return Boolean.hashCode(this.isActNotClose) + hash;
    }

    @Override
    public final String toString() {
        // Mutable fields are copied into locals before the text is built; it starts with "Chek("
        // and lists the 25 equals fields, leaving out localId and factorCode.
        Long idTopic = this.idTopic;
        Long idSpendTo = this.idSpendTo;
        Long idFactorKharid = this.idFactorKharid;
        Long idFactorForosh = this.idFactorForosh;
        Long dateSpend = this.dateSpend;
        Long dateSabtSpend = this.dateSabtSpend;
        Integer statusChekCode = this.statusChekCode;
        boolean isActNotClose = this.isActNotClose;
        StringBuilder sb = new StringBuilder("Chek(userId=");
        sb.append(this.userId);
        sb.append(", idCodeArz=");
        sb.append(this.idCodeArz);
        // Each Logger2 call is followed by an append with no label, so the call must leave the
        // next label, here ", idTopic=", at the end of the builder.
        Logger2.appendLong(this.idPersonal, ", idPersonal=", ", idTopic=", sb);
        sb.append(idTopic);
        sb.append(", strDes=");
        sb.append(this.strDes);
        sb.append(", idBank=");
        sb.append(this.idBank);
        sb.append(", idSpendTo=");
        sb.append(idSpendTo);
        sb.append(", idFactorKharid=");
        sb.append(idFactorKharid);
        sb.append(", idFactorForosh=");
        sb.append(idFactorForosh);
        sb.append(", dateSarResid=");
        sb.append(this.dateSarResid);
        Logger2.appendLong(this.dateDaryaft, ", dateDaryaft=", ", dateSpend=", sb);
        sb.append(dateSpend);
        sb.append(", dateSabtChek=");
        sb.append(this.dateSabtChek);
        sb.append(", dateSabtSpend=");
        sb.append(dateSabtSpend);
        sb.append(", dateChangeStatus=");
        sb.append(this.dateChangeStatus);
        // amount and the string fields are written by helpers too, each ending with the label of
        // the field that is appended next, such as ", isMyChek=" before isMyChek.
        Logger2.appendDouble(sb, ", amount=", this.amount, ", nameOwnerChek=");
        Logger2.appendStrings(sb, this.nameOwnerChek, ", strShomreSayady=", this.strShomreSayady, ", strShobeh=");
        Logger2.appendStrings(sb, this.strShobeh, ", strCheckNum=", this.strCheckNum, ", strShomareHesab=");
        Logger2.appendStrings(sb, this.strShomareHesab, ", tel=", this.tel, ", isMyChek=");
        sb.append(this.isMyChek);
        sb.append(", statusChekCode=");
        sb.append(statusChekCode);
        sb.append(", isActNotClose=");
        sb.append(isActNotClose);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Assigns all 25 arguments without checks, so any boxed or String one may be null; localId and
     * factorCode stay null.
     */
    public ChequeRecord(Long userId, long idCodeArz, long idPersonal, Long idTopic, String strDes, Long idBank,
            Long idSpendTo, Long idFactorKharid, Long idFactorForosh, long dateSarResid, long dateDaryaft,
            Long dateSpend, long dateSabtChek, Long dateSabtSpend, Long dateChangeStatus, double amount,
            String nameOwnerChek, String strShomreSayady, String strShobeh, String strCheckNum,
            String strShomareHesab, String tel, boolean isMyChek, Integer statusChekCode, boolean isActNotClose) {
        this.userId = userId;
        this.idCodeArz = idCodeArz;
        this.idPersonal = idPersonal;
        this.idTopic = idTopic;
        this.strDes = strDes;
        this.idBank = idBank;
        this.idSpendTo = idSpendTo;
        this.idFactorKharid = idFactorKharid;
        this.idFactorForosh = idFactorForosh;
        this.dateSarResid = dateSarResid;
        this.dateDaryaft = dateDaryaft;
        this.dateSpend = dateSpend;
        this.dateSabtChek = dateSabtChek;
        this.dateSabtSpend = dateSabtSpend;
        this.dateChangeStatus = dateChangeStatus;
        this.amount = amount;
        this.nameOwnerChek = nameOwnerChek;
        this.strShomreSayady = strShomreSayady;
        this.strShobeh = strShobeh;
        this.strCheckNum = strCheckNum;
        this.strShomareHesab = strShomareHesab;
        this.tel = tel;
        this.isMyChek = isMyChek;
        this.statusChekCode = statusChekCode;
        this.isActNotClose = isActNotClose;
    }
}
