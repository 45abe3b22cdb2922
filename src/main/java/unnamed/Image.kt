package unnamed

/** A picture picked for a record: its file, its name and when it was taken. */
class Image {
    @JvmField var path: String? = null
    @JvmField var name: String? = null
    @JvmField var date: Long = 0
}
