package unnamed

import android.os.Bundle

/** What a screen hands the cheque or instalment editor in its "intent_parameters" extra. */
class ChekIntentExtras {
    @JvmField var idObj: Long? = null
    @JvmField var personalId: Long? = null
    @JvmField var isDaryaft: Boolean? = null
    /** Which screen opened the editor; always written. */
    @JvmField var fromType = 0
    @JvmField var topicName: String? = null
    @JvmField var arzId: Long? = null
    @JvmField var nameArz: String? = null

    /** The cheque list's names (SalesDataBridge.onEdit): the cheque's id, the opening screen, toBundle. */
    var chekId: Long?
        get() = idObj
        set(value) { idObj = value }
    var mode: Int
        get() = fromType
        set(value) { fromType = value }
    fun toExtra(): Bundle = toBundle()

    /** The values under the keys the editors read; unset (null) ones are left out. */
    fun toBundle(): Bundle = Bundle().apply {
        idObj?.let { putLong("id_obj", it) }
        personalId?.let { putLong("personal_id", it) }
        isDaryaft?.let { putBoolean("is_daryaft", it) }
        putInt("from_type", fromType)
        topicName?.let { putString("topic_name", it) }
        arzId?.let { putLong("arz_id", it) }
        nameArz?.let { putString("name_arz", it) }
    }
}
