/*
 * Gathers optional voucher-screen arguments in nullable boxed fields and packs the ones that are
 * set into a Bundle under fixed snake_case keys. Callers fill the public fields, then call
 * toParameters once they are set.
 */
package unnamed;

import android.os.Bundle;

/**
 * What a screen hands the voucher (sanad) screen in its "intent_parameters" extra. Null values are
 * left out of the bundle.
 */
public final class ExtIntentDefault {
    public Long idObj;
    public Long personalId;
    public Boolean isDaryaft;
    public Integer fromType;
    public String topicName;
    public Long arzId;
    public String arzName;
    public String dateDes;
    public Double amount;
    public Long dateParams;

    /**
     * Each call builds a new Bundle from the current field values. A null field adds no key at
     * all, so a bundle with amount left null differs from one with amount 0.0, which carries the
     * key.
     */
    public Bundle toParameters() {
        Bundle bundle = new Bundle();
        if (idObj != null) bundle.putLong("id_obj", idObj);
        if (personalId != null) bundle.putLong("personal_id", personalId);
        if (isDaryaft != null) bundle.putBoolean("is_daryaft", isDaryaft);
        if (fromType != null) bundle.putInt("from_type", fromType);
        if (topicName != null) bundle.putString("topic_name", topicName);
        if (arzId != null) bundle.putLong("arz_id", arzId);
        // The currency name goes under name_arz, the one key whose word order differs from its
        // field name.
        if (arzName != null) bundle.putString("name_arz", arzName);
        if (dateDes != null) bundle.putString("date_des", dateDes);
        if (amount != null) bundle.putDouble("amount", amount);
        if (dateParams != null) bundle.putLong("date_params", dateParams);
        return bundle;
    }
}
