/*
 * Carries the arguments for a topic screen and flattens them into an Android Bundle. The one-byte
 * constructor leaves every reference field null and fromType at 2, while the seven-argument
 * constructor fills every field and fixes variant at 2. toBundle casts each reference field to the
 * boxed type its key expects and writes the key only when the field is non-null. toString prints
 * the id and version only for variant 2.
 */
package unnamed;

import android.os.Bundle;

import java.io.Serializable;

public final class TopicArzRequest {
    // Selects which form this object takes; 2 is the user/version form.
    public final byte variant;
    public int fromType;
    public Object idObj;
    public Object personalId;
    public Serializable arzId;
    public Serializable isDaryaft;
    public Serializable nameArz;
    public String topicName;
    /** Set by the pay-choice dialog before it opens the cheque screen; the bundle does not carry it. */
    public boolean Editable = true;

    public TopicArzRequest(byte b) {
        this.variant = b;
        this.fromType = 2;
    }

    public TopicArzRequest(Object chatUser, ProtocolVersion protocolVersion, String[] strArr, String[] strArr2, String[] strArr3, String str, int i) {
        this.variant = (byte) 2;
        this.idObj = chatUser;
        this.personalId = protocolVersion;
        this.arzId = strArr;
        this.isDaryaft = strArr2;
        this.nameArz = strArr3;
        this.topicName = str;
        this.fromType = i;
    }

    /**
     * Null fields are skipped rather than written, so a reader calling getLong("arz_id") on the
     * result gets Bundle's default of 0 when arzId was null.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        Number number = (Long) this.idObj;
        if (number != null) {
            bundle.putLong("id_obj", number.longValue());
        }
        number = (Long) this.personalId;
        if (number != null) {
            bundle.putLong("personal_id", number.longValue());
        }
        Boolean bool = (Boolean) this.isDaryaft;
        if (bool != null) {
            bundle.putBoolean("is_daryaft", bool.booleanValue());
        }
        // Always written because it is a primitive; with the one-byte constructor it is 2 unless
        // changed.
        bundle.putInt("from_type", this.fromType);
        String str = this.topicName;
        if (str != null) {
            bundle.putString("topic_name", str);
        }
        number = (Long) this.arzId;
        if (number != null) {
            bundle.putLong("arz_id", number.longValue());
        }
        String str2 = (String) this.nameArz;
        if (str2 != null) {
            bundle.putString("name_arz", str2);
        }
        return bundle;
    }

    @Override
    public final String toString() {
        switch (this.variant) {
            case (byte) 2:
                return this.idObj + " version=" + (ProtocolVersion) this.personalId;
            // Any variant other than 2 falls back to Object's class-name-and-hash text.
            default:
                return super.toString();
        }
    }
}
