/*
 * One holder shared by several search screens, each filling the fields under its own names.
 * toBundle maps all of them onto one set of keys, so some fields share a key and the later write
 * wins. serialize just calls toBundle.
 */
package unnamed;

import android.os.Bundle;

/**
 * The filters a search screen hands its result screen in the "intent_parameters" extra. Unset
 * (null) values are left out of the bundle.
 */
public class SearchParams {
    public String keyword;
    public String searchText;
    public Integer searchIn;
    public int typeSerch;
    public int searchField;
    public Long startDate;
    public Long endDate;
    public Long fromDate;
    public Long toDate;
    public Double minAmount;
    public Double maxAmount;
    public Double minTotal;
    public Double maxTotal;
    public Long personalId;
    public Long factPersonalID;
    public Long ownerId;
    public Long topicId;
    public Long tagId;
    public Integer typeTag;
    public Integer naghdType;
    public int daryaftState;
    public boolean statusFilter;
    public boolean filterVia;
    public boolean viaPos;
    public boolean viaCash;
    public boolean viaCheque;
    /** The cash search's names: amount bounds, the means (bank, cash, card reader) and 0 all / 1 received / 2 paid. */
    public Double fromAmount, toAmount;
    public boolean bank, cash, pos;
    public int payType;

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Both fields go to text_search. When both are set, searchText is written second and
        // replaces keyword.
        if (keyword != null) bundle.putString("text_search", keyword);
        if (searchText != null) bundle.putString("text_search", searchText);
        if (searchIn != null) bundle.putInt("text_in_code", searchIn);
        // Primitive fields are always written, so a screen that never sets them still sends 0 or
        // false under their keys.
        bundle.putInt("type_search", typeSerch);
        bundle.putInt("search_field", searchField);
        // Pairs of fields share the date and amount keys, and the later put of each pair wins. For
        // example, startDate 100 and fromDate 200 leave date_start at 200.
        putLong(bundle, "date_start", startDate);
        putLong(bundle, "date_start", fromDate);
        putLong(bundle, "date_end", endDate);
        putLong(bundle, "date_end", toDate);
        putDouble(bundle, "amount_from", minAmount);
        putDouble(bundle, "amount_from", minTotal);
        putDouble(bundle, "amount_to", maxAmount);
        putDouble(bundle, "amount_to", maxTotal);
        // The cash search's bounds are put last, so when set they replace minAmount and minTotal,
        // and maxAmount and maxTotal.
        putDouble(bundle, "amount_from", fromAmount);
        putDouble(bundle, "amount_to", toAmount);
        putLong(bundle, "personal_id", personalId);
        putLong(bundle, "personal_id", factPersonalID);
        putLong(bundle, "owner_id", ownerId);
        putLong(bundle, "topic_id", topicId);
        putLong(bundle, "id_tag_code", tagId);
        if (typeTag != null) bundle.putInt("type_tag_code", typeTag);
        if (naghdType != null) bundle.putInt("naghd_type", naghdType);
        bundle.putInt("daryaft_state", daryaftState);
        bundle.putBoolean("status_filter", statusFilter);
        bundle.putBoolean("filter_via", filterVia);
        // Either name for the same payment means turns the flag on. For example, via_pos is true
        // if viaPos or pos is true.
        bundle.putBoolean("via_pos", viaPos || pos);
        bundle.putBoolean("via_cash", viaCash || cash);
        bundle.putBoolean("via_bank", bank);
        bundle.putInt("pay_type", payType);
        bundle.putBoolean("via_cheque", viaCheque);
        return bundle;
    }

    public final Bundle serialize() {
        return toBundle();
    }

    /**
     * A null is skipped, so the key is absent rather than holding a default value.
     */
    private static void putLong(Bundle bundle, String key, Long value) {
        if (value != null) bundle.putLong(key, value);
    }

    private static void putDouble(Bundle bundle, String key, Double value) {
        if (value != null) bundle.putDouble(key, value);
    }
}
