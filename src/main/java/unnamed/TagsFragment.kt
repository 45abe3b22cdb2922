package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

/** A page of tags shown in one of its layouts (selectedLayout); a removed tag is reported to tagsListener. */
abstract class TagsFragment : Fragment() {
    var selectedLayout: ConstraintLayout? = null
    var tagsListener: Listener? = null
    lateinit var binding: Binding

    fun interface Listener {
        fun onTagRemoved(tag: String, tags: List<String>)
    }

    class Binding(val rootLayout: View)
}
