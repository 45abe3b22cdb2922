package unnamed

import com.lorvanex.factor.FactorActivity

/** Told by the invoice's tag fragment when its tags change; the invoice's save stores them (its secondaryList). */
class TagSelectListener(private val activity: FactorActivity, private val kind: Byte) : TagChangeListener {
    override fun onTagsChanged(tags: MutableList<String>) {
        activity.secondaryList = tags
    }
}
