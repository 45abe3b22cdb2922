package unnamed

import android.os.Bundle

/** What a screen hands the cash (naghd) screen in its "intent_parameters" extra. */
class NaghdIntentParams {
    /** The cash row to open, or null for a new one. */
    @JvmField var idObj: Long? = null
    @JvmField var personalId: Long? = null
    @JvmField var isDaryaft: Boolean? = null
    /** Why the screen opens, e.g. 3 to edit idObj. */
    @JvmField var mode: Int? = null
    @JvmField var topicName: String? = null
    @JvmField var dueDate: Long? = null

    var kind: Int? by this::mode
    var fromType: Int? by this::mode
    var ActionC: Int? by this::mode
    var Codeshakhch: Long? by this::personalId
    var IsFromDaryaft: Boolean? by this::isDaryaft

    /** The set values under the keys the receiving screens read; unset ones are left out. */
    fun toBundle(): Bundle = Bundle().apply {
        idObj?.let { putLong("id_obj", it) }
        personalId?.let { putLong("personal_id", it) }
        isDaryaft?.let { putBoolean("is_daryaft", it) }
        mode?.let { putInt("from_type", it) }
        topicName?.let { putString("topic_name", it) }
        dueDate?.let { putLong("due_date", it) }
    }

    /** The values [bundle] holds under those keys; absent ones stay as they are. */
    fun restoreState(bundle: Bundle) {
        if (bundle.containsKey("id_obj")) idObj = bundle.getLong("id_obj")
        if (bundle.containsKey("personal_id")) personalId = bundle.getLong("personal_id")
        if (bundle.containsKey("is_daryaft")) isDaryaft = bundle.getBoolean("is_daryaft")
        if (bundle.containsKey("from_type")) mode = bundle.getInt("from_type")
        if (bundle.containsKey("topic_name")) topicName = bundle.getString("topic_name")
        if (bundle.containsKey("due_date")) dueDate = bundle.getLong("due_date")
    }

    fun toParameters() = toBundle()
    fun encode() = toBundle()
    fun serialize() = toBundle()
    fun getAsIntent() = toBundle()
}
