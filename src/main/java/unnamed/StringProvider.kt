package unnamed

/** The app's strings by resource id. */
interface StringProvider {
    fun getString(id: Int): String
}
