/*
 * Acts as a single flow collector whose behavior depends on kind. Kind 0 restarts a block for each
 * new value, after cancelling and awaiting the previous run held in the FileRef. Kind 1 renders a
 * topic list state into an adapter, a status TextView and a picker dialog. Any other kind reports
 * which tracked names changed version. The untyped fields play a different role for each kind and
 * are cast on every emit, so the constructor arguments must fit the kind chosen.
 */
package unnamed

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
// kotlinx's own child-cancelled exception of a scoped flow is an internal CancellationException
import java.util.concurrent.CancellationException as ScopedFlowCancellationException

class TopicFilterCollector(
  val owner: Any?,
  val keys: Any?,
  val extra: Any?,
  val collector: Any?,
  val kind: Byte,
) : FlowCollector<Any?> {

  /**
   * Builds the version-tracking variant, with kind 2 routing every emit to emitChangedKeys.
   */
  constructor(
    owner: FileRef,
    collector: FlowCollector<Set<String>>,
    keys: Array<String>,
    extra: IntArray,
  ) : this(owner, keys, extra, collector, 2)

  // Emits the names whose tracked version changed since the last call; on the first call emits all names.
  @Suppress("UNCHECKED_CAST")
  suspend fun emitChangedKeys(versions: IntArray) {
    val names = keys as Array<String>
    val target = collector as FlowCollector<Set<String>>
    val ref = owner as FileRef
    // A null value marks the first call, when there is no earlier array to compare against.
    if (ref.value == null) {
      target.emit(names.toSet())
    } else {
      val indices = extra as IntArray
      val changed = ArrayList<String>()
      for (i in names.indices) {
        val previous = checkNotNull(ref.value) as IntArray
        val index = indices[i]
        // Each name is checked at its own slot. With names [a, b], indices [0, 2], previous [1, 5,
        // 3] and versions [1, 5, 4], only b is emitted.
        if (previous[index] != versions[index]) {
          changed.add(names[i])
        }
      }
      if (changed.isNotEmpty()) {
        target.emit(changed.toSet())
      }
    }
    // The array is stored as is and becomes the baseline for the next call.
    ref.value = versions
  }

  @Suppress("UNCHECKED_CAST")
  override suspend fun emit(value: Any?) {
    when (kind.toInt()) {
      0 -> {
        // Cancel the previous collection before starting one for the new value
        val ref = owner as FileRef
        // The previous job is joined after it is cancelled, so two runs of the block never
        // overlap.
        val job = ref.value as Job?
        if (job != null) {
          job.cancel(ScopedFlowCancellationException("Child of the scoped flow was cancelled"))
          job.join()
        }
        // UNDISPATCHED runs the block at once in the current thread until it first suspends.
        ref.value = (keys as CoroutineScope).launch(
          start = CoroutineStart.UNDISPATCHED,
          block = {
            (extra as suspend FlowCollector<Any?>.(Any?) -> Unit)(
            collector as FlowCollector<Any?>,
            value)
          }
        )
      }

      1 -> {
        val r = value as TopicListState
        val view = keys as TextView
        val dialog = extra as TopicPickerDialogFragment
        val nameError = r.query
        val saving = r.isSaving
        val emptyText = r.errorMessage
        val filter = TypeUtils.normalize(nameError)
        // An empty normalized query shows every topic, and otherwise titles are matched after the
        // same normalization as the query.
        val topics = if (filter.isEmpty()) r.topics else r.topics.filter {
          StringUtils.matches(
            TypeUtils.normalize(it.title),
            filter,
            true
          )
        }
        (owner as ProformaListAdapter).submitList(topics)
        view.text = when {
          // The first matching case sets the text. An error is shown here only when the dialog has
          // no input layout to display it.
          emptyText != null && dialog.textInputLayout == null -> emptyText
          r.isLoading -> "در حال دریافت…"
          saving -> "در حال ذخیره…"
          r.topics.isEmpty() -> "موضوعی ثبت نشده است"
          topics.isEmpty() -> "موضوعی پیدا نشد"
          else -> ""
        }
        // The status line is hidden whenever no message applies.
        view.visibility = if (view.text.length == 0) View.GONE else View.VISIBLE
        dialog.textInputLayout?.error = emptyText
        dialog.alertDialog?.getButton(DialogInterface.BUTTON_NEGATIVE)?.isEnabled = !saving
        // A new change count closes the dialog and notifies the parent through a fragment result.
        if ((collector as RowCursor).selected != r.changeCount) {
          collector.selected = r.changeCount
          dialog.alertDialog?.dismiss()
          dialog.parentFragmentManager.setFragmentResult("topic_manage_changed", Bundle())
        }
      }

      else -> emitChangedKeys(value as IntArray)
    }
  }
}
