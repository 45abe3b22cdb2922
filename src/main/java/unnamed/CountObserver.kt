package unnamed

/** The account book fragment's proforma count (countFlow): shown in its count text. */
class CountObserver(private val fragment: AccountListFragment, @Suppress("unused") private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        fragment.binding.tvCountPishfact.text = ((value as? Number)?.toInt() ?: 0).toString()
        return Unit
    }
}
