package unnamed

/** A row of `group_kala`: a product group. */
data class GroupKala(@JvmField var idUser: Long?, @JvmField var name: String) {
    @JvmField var id: Long? = null

    constructor(name: String) : this(null, name)
}
