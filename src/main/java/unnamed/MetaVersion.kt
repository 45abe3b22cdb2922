package unnamed

/** A version number of class metadata, such as 1.9.0. */
data class MetaVersion(val major: Int, val minor: Int, val patch: Int) {
    override fun toString() = "$major.$minor.$patch"
}
