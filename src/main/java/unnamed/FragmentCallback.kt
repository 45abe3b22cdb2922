/*
 * Fills the tag detail list with the rows it is given. An empty list shows and plays the empty
 * animation, and any other list hides it. In both cases the list gets a vertical
 * LinearLayoutManager and a new ReportAdapter over the items.
 */
package unnamed

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.lorvanex.R

/** Kind 18: the tag detail list shows a tag's summary rows per document type (empty animation when none). */
class FragmentCallback(private val target: Any?, private val kind: Byte) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        // The casts throw ClassCastException unless target is a ReportListFragment2 and value is a
        // List.
        val fragment = target as ReportListFragment2
        val items = value as List<*>
        val binding = fragment.binding
        val empty = binding.emptyAnimation as LottieAnimationView
        if (items.isEmpty()) {
            empty.visibility = View.VISIBLE
            empty.setAnimation(R.raw.empty_lott)
            empty.playAnimation()
        } else empty.visibility = View.GONE
        val list = binding.recyclerView as RecyclerView
        list.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
        list.adapter = ReportAdapter(items, SalesDataBridge(fragment))
    }
}
