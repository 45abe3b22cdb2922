package unnamed

import androidx.lifecycle.viewModelScope
import com.lorvanex.uncat.ActivityManagerSps
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The database tools screen's dialog buttons (ActivityCallback): kind 1, under the integrity
 * check's "rebuild" answer, rebuilds the database (DatabaseCheckCoroutine.recoveryFlow on the view
 * model's scope; its result reaches the screen through resultState); kind 0, after a successful
 * rebuild, starts the app again as SpsConfirmAction does.
 */
class SpsDialogAction(private val activity: ActivityManagerSps, private val kind: Byte) : Refreshable {
    override fun refresh() {
        if (kind.toInt() == 1) {
            val viewModel = activity.spsViewModel
            viewModel.viewModelScope.launch { DatabaseCheckCoroutine(viewModel).recoveryFlow() }
        } else {
            SpsConfirmAction(activity).refresh()
        }
    }
}
