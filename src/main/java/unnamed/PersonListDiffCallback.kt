package unnamed

import androidx.recyclerview.widget.DiffUtil

/** Compares a picker list's rows: a group (or person) by its id, anything else by equality. */
class PersonListDiffCallback : DiffUtil.ItemCallback<Any?>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        oldItem is GroupKala && newItem is GroupKala -> oldItem.id == newItem.id
        oldItem is PersonalRecord && newItem is PersonalRecord -> oldItem.id == newItem.id
        else -> oldItem == newItem
    }

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
