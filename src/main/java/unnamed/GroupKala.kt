package unnamed

/** A row of `group_kala`: a product group. */
data class GroupKala(@JvmField var idUser: Long?, @JvmField var name: String) {
    @JvmField var id: Long? = null

    constructor(name: String) : this(null, name)

    /** The owner id the group save task sets: the id_user column. */
    var parentId: Long?
        get() = idUser
        set(value) { idUser = value }
}
