package unnamed

import com.lorvanex.naghd.XTRac
import com.lorvanex.product.ProductFormActivity

/** Hands a form's edited tags to it: the transfer form keeps them in its view model, the product form in its tag list. */
class TagListener(private val owner: Any, private val kind: Byte) : TagChangeListener {
    override fun onTagsChanged(tags: List<String>) {
        when (owner) {
            is XTRac -> owner.getViewModel().saveTags(tags)
            is ProductFormActivity -> owner.tagList = tags
        }
    }
}
