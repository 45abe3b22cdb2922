/*
 * Holds the criteria of a cheque search. Each one is optional: a null boxed field or a false flag
 * sets no limit. The two groups of accessor pairs are aliases onto the same fields, so setFromDate
 * and setDateStartSarResid both write dateStartDue, and getChekKind and getTypeObjectCode both
 * read objectTypeCode. toBundle copies the criteria into an Android Bundle under fixed string
 * keys, leaving out the null fields.
 */
package unnamed;

import android.os.Bundle;

public final class SearchFilter {
    public Long dateStartReceive;
    public Long dateEndReceive;
    /**
     * The spend and status-change ranges have no alias accessors; they are set directly and read
     * only by toBundle.
     */
    public Long dateStartSpend;
    public Long dateEndSpend;
    public Long dateStartDue;
    public Long dateEndDue;
    public Long dateStartChangeStatus;
    public Long dateEndChangeStatus;
    public Long topicId;
    public Long personalId;
    public Double amountFrom;
    public Double amountTo;
    public String searchText;
    public Integer checkStatusCode;
    public boolean isReturnedCheck;
    public boolean isPassedCheck;
    public boolean isSpentCheck;
    public boolean isPendingCheck;
    public boolean isUndeterminedCheck;
    public boolean justShowPaidChecks;
    public Integer tagTypeCode;
    public Long tagId;
    /**
     * -1 when unset; toBundle always writes it, so a receiver gets -1 rather than a missing key.
     */
    public int textInCode = -1;
    /**
     * 0 when unset, and always written by toBundle under type_object_code.
     */
    public int objectTypeCode = 0;

    // The home screen's names: chekKind is the object type, pardakht shows only payment cheques,
    // and fromDate/toDate bound the due date.
    public int getChekKind() { return objectTypeCode; }
    public void setChekKind(int kind) { objectTypeCode = kind; }
    public boolean getPardakht() { return justShowPaidChecks; }
    public void setPardakht(boolean paid) { justShowPaidChecks = paid; }
    public Long getFromDate() { return dateStartDue; }
    public void setFromDate(Long date) { dateStartDue = date; }
    public Long getToDate() { return dateEndDue; }
    public void setToDate(Long date) { dateEndDue = date; }

    // The cheque report's names: daryaft is the receive date, sarResid the due date; returned,
    // passed, outbound, waiting and unidentified are the status flags; typeObjectCode the owner kind.
    public Long getDateStartDaryaft() { return dateStartReceive; }
    public void setDateStartDaryaft(Long date) { dateStartReceive = date; }
    public Long getDateEndDaryaft() { return dateEndReceive; }
    public void setDateEndDaryaft(Long date) { dateEndReceive = date; }
    public Long getDateStartSarResid() { return dateStartDue; }
    public void setDateStartSarResid(Long date) { dateStartDue = date; }
    public Long getDateEndSarResid() { return dateEndDue; }
    public void setDateEndSarResid(Long date) { dateEndDue = date; }
    public boolean getReturned() { return isReturnedCheck; }
    public void setReturned(boolean value) { isReturnedCheck = value; }
    public boolean getPassed() { return isPassedCheck; }
    public void setPassed(boolean value) { isPassedCheck = value; }
    public boolean getOutbound() { return isSpentCheck; }
    public void setOutbound(boolean value) { isSpentCheck = value; }
    public boolean getWaiting() { return isPendingCheck; }
    public void setWaiting(boolean value) { isPendingCheck = value; }
    public boolean getUnidentified() { return isUndeterminedCheck; }
    public void setUnidentified(boolean value) { isUndeterminedCheck = value; }
    public int getTypeObjectCode() { return objectTypeCode; }
    public void setTypeObjectCode(int kind) { objectTypeCode = kind; }

    /**
     * Nullable numbers and the search text are put only when set, so a receiver can use
     * containsKey to tell a missing bound from a zero one. textInCode, objectTypeCode and the six
     * flags are always put.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        Number number = this.dateStartReceive;
        if (number != null) {
            // Receive dates use the daryaft keys and due dates the sarResid keys, matching the
            // report accessor names.
            bundle.putLong("date_start_daryaft", number.longValue());
        }
        Number number2 = this.dateEndReceive;
        if (number2 != null) {
            bundle.putLong("date_end_daryaft", number2.longValue());
        }
        Number number3 = this.dateStartSpend;
        if (number3 != null) {
            bundle.putLong("date_start_spend", number3.longValue());
        }
        Number number4 = this.dateEndSpend;
        if (number4 != null) {
            bundle.putLong("date_end_spend", number4.longValue());
        }
        Number number5 = this.dateStartDue;
        if (number5 != null) {
            bundle.putLong("date_start_sarResid", number5.longValue());
        }
        Number number6 = this.dateEndDue;
        if (number6 != null) {
            bundle.putLong("date_end_SarResid", number6.longValue());
        }
        Number number7 = this.dateStartChangeStatus;
        if (number7 != null) {
            bundle.putLong("date_start_change_status", number7.longValue());
        }
        Number number8 = this.dateEndChangeStatus;
        if (number8 != null) {
            bundle.putLong("date_end_change_status", number8.longValue());
        }
        Number number9 = this.amountFrom;
        if (number9 != null) {
            bundle.putDouble("amount_from", number9.doubleValue());
        }
        Number number10 = this.amountTo;
        if (number10 != null) {
            bundle.putDouble("amount_to", number10.doubleValue());
        }
        String str = this.searchText;
        if (str != null) {
            bundle.putString("text_search", str);
        }
        bundle.putInt("text_in_code", this.textInCode);
        bundle.putInt("type_object_code", this.objectTypeCode);
        Number number11 = this.checkStatusCode;
        if (number11 != null) {
            bundle.putInt("status_code_chek", number11.intValue());
        }
        Number number12 = this.topicId;
        if (number12 != null) {
            bundle.putLong("id_topic", number12.longValue());
        }
        Number number13 = this.personalId;
        if (number13 != null) {
            bundle.putLong("personal_id", number13.longValue());
        }
        // Flags are always written, so an unset filter sends false for each.
        bundle.putBoolean("is_pass_chek", this.isPassedCheck);
        bundle.putBoolean("is_bargasht_chek", this.isReturnedCheck);
        bundle.putBoolean("is_kharj_chek", this.isSpentCheck);
        bundle.putBoolean("is_entezar_chek", this.isPendingCheck);
        bundle.putBoolean("is_na_moshakhas_chek", this.isUndeterminedCheck);
        bundle.putBoolean("is_just_show_chek_pardakhti", this.justShowPaidChecks);
        Number number14 = this.tagTypeCode;
        if (number14 != null) {
            bundle.putInt("type_tag_code", number14.intValue());
        }
        Number number15 = this.tagId;
        if (number15 != null) {
            bundle.putLong("id_tag_code", number15.longValue());
        }
        return bundle;
    }
}
