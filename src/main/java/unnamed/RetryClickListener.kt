package unnamed

import android.view.View

/** The debt SMS editor's retry button: loads the template again (showLoadingState starts the load). */
class RetryClickListener(private val host: DebtSmsEditorFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        host.showLoadingState()
    }
}
