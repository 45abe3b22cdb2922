package unnamed

// The events GroupKalaCoroutine hands its host (GroupKalaHost.pro), and its error log call.

/** A group was deleted: the screen reloads its list. */
const val DO_CALL = "do_call"

/** The group asked for by id was found: the event's content names it, the group rides along. */
const val ID_TOPIC_SELECTED = "id_topic_selected"

/** Logs a failed step as ErrorLogger.log does (message, where, prefix). */
fun el(message: String?, where: String?, prefix: String?) = ErrorLogger.log(message, where, prefix)
