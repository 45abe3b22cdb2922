package unnamed

import android.content.Intent
import androidx.lifecycle.viewModelScope
import com.lorvanex.chek.ChekEditorActivity
import com.lorvanex.factor.FactorActivity
import com.lorvanex.factor.PdfFactorActivity
import kotlinx.coroutines.launch

/**
 * The confirming button of a dialog: kind 0 takes a spent cheque back, kind 1 deletes an invoice
 * row, kind 2 opens the PDF of a factor just saved.
 */
class DeleteTask(private val owner: Any, private val id: Long, private val kind: Byte) : Refreshable {
    override fun refresh() {
        when (kind.toInt()) {
            0 -> {
                val viewModel = (owner as ChekEditorActivity).viewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.passGraftanChck(id) }
            }
            2 -> {
                val activity = owner as FactorActivity
                // The editor finishes when it pauses, as after any save that opens the PDF.
                activity.finishOnPause = true
                activity.startActivity(
                    Intent(activity, PdfFactorActivity::class.java)
                        .putExtra("id_fact", id)
                        .putExtra("factor_type", activity.factorState.typeFactCode1)
                )
            }
            else -> throw UnsupportedOperationException("deleting invoice row $id: the invoice screen offers no row deletion yet")
        }
    }
}
