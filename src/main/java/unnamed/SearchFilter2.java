/*
 * Holds search criteria and turns them into a Bundle of keyed values. Two sets of fields exist.
 * The form fields (fromAmount, toDate, searchText and the rest) are copied by toExtra onto the
 * bundle-backed fields, and toExtra then calls toBundle. The getters and setters read and write
 * the bundle-backed fields directly. In toBundle, null wrapper fields are left out, while the int
 * and boolean fields are always written.
 */
package unnamed;

import android.os.Bundle;

public final class SearchFilter2 {
   public Long dateEnd;
    public Long dateStart;
    public Double amountFrom;
    public Double amountTo;
    public Long tagId;
    public Long topicId;
    public Long personalId;
    public Integer typeTagCode;
    /**
     * Starts at -1 and is written under text_in_code even when never set.
     */
    public int textInCode = -1;
    /**
     * Defaults to 1 and, like textInCode, is always present in the bundle.
     */
    public int typeObjectCode = 1;
    public boolean haveCheck;
    public boolean haveNaghd;
    public String textSearch;


    public SearchFilter2() {
    }

    // The invoice search form's fields (C515d08srchFact); toExtra() bundles them under toBundle's keys.
    public Double fromAmount, toAmount;
    public Long fromDate, toDate;
    public String searchText;
    public int searchField = -1;
    public int invoiceTypes = 1;
    public boolean cashPayment, chequePayment;

    /**
     * Overwrites each mapped field, nulls included, so a form field left null removes its key even
     * if a setter set that value earlier; topicId, personalId, typeTagCode and tagId are not
     * touched.
     */
    public final Bundle toExtra() {
        amountFrom = fromAmount;
        amountTo = toAmount;
        dateStart = fromDate;
        dateEnd = toDate;
        textSearch = searchText;
        textInCode = searchField;
        typeObjectCode = invoiceTypes;
        haveNaghd = cashPayment;
        haveCheck = chequePayment;
        return toBundle();
    }

    // The home screen's names: the date range and the kind of invoice (type_object_code).
    public Long getFromDate() { return dateStart; }
    public void setFromDate(Long date) { dateStart = date; }
    public Long getToDate() { return dateEnd; }
    public void setToDate(Long date) { dateEnd = date; }
    public int getFactorType() { return typeObjectCode; }
    public void setFactorType(int type) { typeObjectCode = type; }

    /**
     * Builds a new Bundle on each call. Wrappers are unboxed only after their null check, so nulls
     * never throw. Example: with only dateStart set to 5, the bundle holds date_start=5,
     * have_chek=false, have_naghd=false, text_in_code=-1 and type_object_code=1.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        Long longValue = this.dateStart;
        if (longValue != null) {
            bundle.putLong("date_start", longValue);
        }

        longValue = this.dateEnd;
        if (longValue != null) {
            bundle.putLong("date_end", longValue);
        }

        Double amount = this.amountFrom;
        if (amount != null) {
            bundle.putDouble("amount_from", amount);
        }

        amount = this.amountTo;
        if (amount != null) {
            bundle.putDouble("amount_to", amount);
        }

        bundle.putBoolean("have_chek", this.haveCheck);
        bundle.putBoolean("have_naghd", this.haveNaghd);
        String text = this.textSearch;
        if (text != null) {
            bundle.putString("text_search", text);
        }

        bundle.putInt("text_in_code", this.textInCode);
        bundle.putInt("type_object_code", this.typeObjectCode);
        longValue = this.topicId;
        if (longValue != null) {
            bundle.putLong("id_topic", longValue);
        }

        longValue = this.personalId;
        if (longValue != null) {
            bundle.putLong("personal_id", longValue);
        }

        Integer tagCode = this.typeTagCode;
        if (tagCode != null) {
            bundle.putInt("type_tag_code", tagCode);
        }

        // tagId goes under id_tag_code as a long, while typeTagCode above goes under type_tag_code
        // as an int.
        longValue = this.tagId;
        if (longValue != null) {
            bundle.putLong("id_tag_code", longValue);
        }

        return bundle;
    }
}
