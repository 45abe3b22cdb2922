package unnamed

/** The version a declaration requires (printed after "since"). */
data class RequirementVersion(val major: Int, val minor: Int, val patch: Int) {
    override fun toString() = if (patch == 0) "$major.$minor" else "$major.$minor.$patch"
}
