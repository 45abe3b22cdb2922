package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * The product-group picker's list (GroupSelectDialogFragment): one row per group, showing its
 * name; a tap hands the group to the dialog's action listener and closes the dialog.
 */
class GroupAdapter(
    private val selectionListener: OnSelectionListener,
    diffCallback: DiffUtil.ItemCallback<Any?>,
    private val actionListener: ActionListener?,
    private val viewModel: GroupViewModel
) : ListAdapter<Any?, GroupAdapter.GroupHolder>(diffCallback) {

    /** Told when the picked group is cleared. */
    interface OnSelectionListener {
        fun onSelectionCleared()
    }

    class GroupHolder(val nameText: TextView) : RecyclerView.ViewHolder(nameText)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder =
        GroupHolder(LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false) as TextView)

    override fun onBindViewHolder(holder: GroupHolder, position: Int) {
        val group = getItem(position) as GroupKala
        holder.nameText.text = group.name
        holder.nameText.setOnClickListener {
            actionListener?.onGroupSelected(group)
            androidx.fragment.app.FragmentManager.findFragment<androidx.fragment.app.DialogFragment>(it).dismiss()
        }
    }
}
