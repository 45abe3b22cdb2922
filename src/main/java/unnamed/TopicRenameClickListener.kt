package unnamed

import android.view.View
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The save button of the topic picker's rename dialog: stores the typed name for the topic
 * (the DAO trims it and refuses an empty or taken name); a refusal is shown on the name field and
 * the dialog stays open, otherwise it closes.
 */
class TopicRenameClickListener(
    val fragment: TopicPickerDialogFragment,
    val record: TopicRecord,
    val input: EditText
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val name = input.text?.toString().orEmpty()
        val viewModel = fragment.getTopicViewModel()
        fragment.lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) { viewModel.insertTopic(record.id ?: 0L, name) }
                fragment.alertDialog?.dismiss()
            } catch (e: IllegalArgumentException) {
                fragment.textInputLayout?.error = e.message
            } catch (e: IllegalStateException) {
                fragment.textInputLayout?.error = e.message
            }
        }
    }
}
