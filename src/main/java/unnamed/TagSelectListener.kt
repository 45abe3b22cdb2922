package unnamed

import com.lorvanex.factor.FactorActivity

/** Told by the invoice's tag fragment when its tags change; the fragment stores them itself. */
class TagSelectListener(private val activity: FactorActivity, private val kind: Byte) : TagChangeListener {
    /** The tags last shown for the invoice. */
    var tags: List<String> = emptyList()

    override fun onTagsChanged(tags: MutableList<String>) {
        this.tags = tags
    }
}
