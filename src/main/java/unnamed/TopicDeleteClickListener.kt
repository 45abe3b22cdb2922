package unnamed

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The delete button of the topic picker's delete dialog: deletes the topic with its relations, then closes the dialog. */
class TopicDeleteClickListener(val fragment: TopicPickerDialogFragment, val record: TopicRecord) : View.OnClickListener {
    override fun onClick(view: View?) {
        val viewModel = fragment.getTopicViewModel()
        fragment.lifecycleScope.launch {
            withContext(Dispatchers.IO) { viewModel.deleteTopicById(record.id ?: 0L) }
            fragment.alertDialog?.dismiss()
        }
    }
}
