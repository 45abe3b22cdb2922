package unnamed

/** The name of a declaration or an annotation argument. */
data class SymbolName(val identifier: String) {
    override fun toString() = identifier
}
