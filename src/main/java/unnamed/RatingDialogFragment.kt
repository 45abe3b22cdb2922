package unnamed

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import com.lorvanex.factor.PdfFactorSettingsActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Dialog for submitting user feedback / rating. Picking a rating either records it
 * directly or opens a comment dialog.
 */
@AndroidEntryPoint
class RatingDialogFragment : DialogFragment() {

    @JvmField
    var presenterHolder: TypedHolder? = null
    lateinit var binding: FrgDlgBarcodeBinding
    @JvmField var surveyDays: Short = 60

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.frg_give_comm, container, false)

        // Each missing child is reported through view(), which returns null, so onCreateView
        // yields no view if any required ID is absent.
        val averageButton = root.findViewById<LinearLayout>(R.id.btnAverage) ?: return view(root, R.id.btnAverage)
        val badButton = root.findViewById<LinearLayout>(R.id.btnBad) ?: return view(root, R.id.btnBad)
        val goodButton = root.findViewById<LinearLayout>(R.id.btnGood) ?: return view(root, R.id.btnGood)
        val laterButton = root.findViewById<TextView>(R.id.btnLater) ?: return view(root, R.id.btnLater)
        val satisfiedButton = root.findViewById<LinearLayout>(R.id.btnSatisfied) ?: return view(root, R.id.btnSatisfied)
        val questionText = root.findViewById<TextView>(R.id.questionText) ?: return view(root, R.id.questionText)

        binding = FrgDlgBarcodeBinding(
            root as ScrollView,
            averageButton,
            badButton,
            goodButton,
            laterButton,
            satisfiedButton,
            12
        )

        try {
            // requestFeature throws once content has been added to the window, so a failure here
            // is ignored.
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
            // ignored when the feature can no longer be requested
        }

        (binding.averageButton as LinearLayout).setOnClickListener { showCommentDialog(2) }
        (binding.badButton as LinearLayout).setOnClickListener { showCommentDialog(3) }
        (binding.goodButton as LinearLayout).setOnClickListener { showCommentDialog(1) }
        (binding.laterButton as TextView).setOnClickListener { onRatingChanged(surveyDays.toInt()) }
        (binding.satisfiedButton as LinearLayout).setOnClickListener { showCommentDialog(0) }

        return root
    }

    /** Reports a missing view ID (used during onCreateView). */
    private fun view(container: View, id: Int): View? {
        val name = container.resources.getResourceName(id)
        ErrorReporter.report("Missing required view with ID: $name")
        return null
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window

        dialog?.window?.attributes?.let { attrs ->
            attrs.windowAnimations = R.style.DialogAnimation
        }

        var screenWidth: Int? = null
        // On API 30 and above the width comes from currentWindowMetrics; older releases read the
        // display width.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowManager = (binding.root as ScrollView).context.getSystemService(WindowManager::class.java)
            val metrics = windowManager.currentWindowMetrics
            screenWidth = metrics.bounds.width()
        } else if (window != null) {
            val display = window.windowManager?.defaultDisplay
            if (display != null) {
                screenWidth = display.width
            }
        }

        if (window != null) {
            val maxSafeWidth = 440.0f
            val width = screenWidth ?: 0
            // 92% of the screen width, capped at 440dp; full width when the screen width is unknown
            val computedWidth = if (width > 0) {
                val density = getResources().getDisplayMetrics().density
                (width * 0.92).toInt().coerceAtMost((maxSafeWidth * density).toInt())
            } else {
                -1
            }
            window.setLayout(computedWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    /**
     * Handles the picked [rating]: 0 records it directly, any other value opens the comment
     * dialog. Nothing happens while a dialog is still shown under the tag "commeWrite".
     */
    fun showCommentDialog(rating: Int) {
        // Stops repeated taps from stacking a second comment dialog.
        if (childFragmentManager.findFragmentByTag("commeWrite") != null) return
        // Ratings 1, 2 and unknown values map to 180 days, 0 to 90 and 3 to 366. The result is
        // kept in surveyDays, so "Later" reuses the last pick or 60 if none was made.
        val days = when (rating) {
            0 -> 90
            1 -> 180
            2 -> 180
            3 -> 366
            else -> 180
        }
        surveyDays = days.toShort()

        if (rating != 0) {
            val dialog = CommentDialogFragment()
            // Not cancelable, so it closes only through its own actions and reports back via
            // SalesDataBridge.
            dialog.isCancelable = false
            dialog.flag = rating.toByte()
            dialog.salesBridge = SalesDataBridge(this)
            dialog.show(childFragmentManager, "commeWrite")
        } else {
            onRatingChanged(days)
            dialog?.window
        }
    }

    /** What the comment link and the screen dispatcher call: records [days] as [onRatingChanged] does. */
    fun submitRating(days: Int) = onRatingChanged(days)

    /**
     * Records [days] through the view model of the [PdfFactorSettingsActivity] in the
     * background and closes this dialog.
     */
    fun onRatingChanged(days: Int) {
        val presenter = presenterHolder
        // Without a presenterHolder nothing is recorded, but the dialog is still dismissed.
        if (presenter != null) {
            // The target must be a PdfFactorSettingsActivity, or the cast throws.
            val activity = presenter.target as PdfFactorSettingsActivity
            val factorSettings = activity.getViewModel()
            // Launched in the view model's scope so the work outlives the dismiss call below.
            factorSettings.viewModelScope.launch(Dispatchers.IO) {
                factorSettings.loadSettingsWith(days)
            }
        }
        dismiss()
    }
}
