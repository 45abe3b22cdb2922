package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

/** View lookups of the report menu: ViewBinding's child search by id. */
object Views {
    @JvmStatic
    fun findChildViewById(root: View, id: Int): View? = ViewBindings.findChildViewById<View>(root, id)
}
