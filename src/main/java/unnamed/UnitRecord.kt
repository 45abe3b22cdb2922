package unnamed

/** A row of `vahed_kala`: a unit of measure. */
data class UnitRecord(@JvmField var idUser: Long = 0, @JvmField var name: String = "") {
    @JvmField var id: Long? = null
}
