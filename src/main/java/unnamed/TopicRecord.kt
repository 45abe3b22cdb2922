package unnamed

/** A row of `topic`: a topic that payments and invoices are filed under. */
data class TopicRecord(@JvmField var idUser: Long = 0, @JvmField var name: String = "") {
    @JvmField var id: Long? = null

    val title: String get() = name
}
