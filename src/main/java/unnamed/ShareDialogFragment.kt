/*
 * Shows a dialog card with three buttons, btnOpenWith, btnSave and btnShare, each given its own
 * click listener built with this fragment. Context wrapping and the lazily built ComponentManager
 * follow the same scheme as GhestDetailsFragment, with ShareDialogEntryPoint as the checked type.
 * An "isShowOpen" argument, when present, decides whether btnOpenWith is shown, and onStart sizes,
 * centers and styles the dialog window.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.lorvanex.R

class ShareDialogFragment : BaseDialogFragment(), GeneratedComponentHolder {

    lateinit var binding: BarChartReportBinding

    /**
     * componentLock is set before the attach check. The one-time step is only the cast to
     * ShareDialogEntryPoint, whose result is dropped; it throws ClassCastException if the
     * component has another type.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        componentLock = true
        val fragmentContext: Context? = hiltContext
        rb2.d(
            fragmentContext == null || ComponentManager.findActivity(fragmentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        inject()
        if (!injected) {
            injected = true
            generatedComponent() as ShareDialogEntryPoint
        }
    }

    /**
     * Same one-time block as onAttach(Activity); the injected flag keeps it from running twice
     * when both overloads are called.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        if (!injected) {
            injected = true
            generatedComponent() as ShareDialogEntryPoint
        }
    }


    /**
     * Looks up btnOpenWith, btnSave and btnShare in that order; the first missing one is reported
     * by resource name and the method returns null with binding unset.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val itemView: View =
            inflater.inflate(R.layout.f_dlg_send, container, false)
        val id = R.id.btnOpenWith
        val materialButton = ViewFinder.findChildView(itemView, id) as MaterialButton?
        return if (materialButton != null) {
            val id2 = R.id.btnSave
            val materialButton2 = ViewFinder.findChildView(itemView, id2) as MaterialButton?
            if (materialButton2 != null) {
                val id3 = R.id.btnShare
                val materialButton3 = ViewFinder.findChildView(itemView, id3) as MaterialButton?
                if (materialButton3 == null) {
                    val resName = itemView.getResources().getResourceName(id3)
                    ErrorReporter.report("Missing required view with ID: ".plus(resName))
                    return null
                }
                // itemView as MaterialCardView throws ClassCastException unless the f_dlg_send
                // root is a MaterialCardView.
                this.binding = BarChartReportBinding(
                    itemView as MaterialCardView,
                    materialButton,
                    materialButton2,
                    materialButton3,
                    20
                )
                // Visibility changes only when isShowOpen is present: true gives VISIBLE, false
                // gives GONE; with no arguments or no key the layout's own visibility stays. The
                // default true in getBoolean is never used, since containsKey was checked first.
                val arguments = arguments
                if (arguments != null) {
                    val shouldShow = "isShowOpen"
                    if (arguments.containsKey(shouldShow)) {
                        val boean = arguments.getBoolean(shouldShow, true)
                        if (boean) {
                            (this.binding.btnOpenWith as MaterialButton).visibility = View.VISIBLE
                        } else {
                            (this.binding.btnOpenWith as MaterialButton).visibility = View.GONE
                        }
                    }
                }
                (this.binding.btnSave as MaterialButton).setOnClickListener(SaveClickListener(this))
                (this.binding.btnShare as MaterialButton).setOnClickListener(ShareClickListener(this))
                (this.binding.btnOpenWith as MaterialButton).setOnClickListener(OpenWithClickListener(this))
                // Each listener receives this fragment; btnOpenWith gets its listener even while
                // GONE. The card becomes the fragment's view.
                binding.root as MaterialCardView
            } else {
                val resName2 = itemView.getResources().getResourceName(id2)
                ErrorReporter.report("Missing required view with ID: ".plus(resName2))
                null
            }
        } else {
            val resName3 = itemView.getResources().getResourceName(id)
            ErrorReporter.report("Missing required view with ID: ".plus(resName3))
            null
        }
    }


    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(ol5(layoutInflater, this))
    }

    /**
     * binding.root is read below, so onStart needs a successful onCreateView; dialog!! throws
     * NullPointerException when the fragment has no dialog.
     */
    override fun onStart() {
        super.onStart()
        componentLock = true
        val window = dialog!!.window
        if (window != null) {
            window.attributes?.windowAnimations = R.style.DialogAnimation
        }
        // On API 30 and above the width comes from the current window metrics of the WindowManager
        // reached through the card's context; below that WindowUtils.getWidth(window) supplies it.
        val width = if (Build.VERSION.SDK_INT >= 30) {
            (binding.root as MaterialCardView).getContext().getSystemService(
                WindowManager::class.java
            ).currentWindowMetrics.bounds.width()
        } else {
            WindowUtils.getWidth(window)
        }
        // 85% of the screen width when known, otherwise match parent
        if (window != null) {
            // Example: width 1080 gives (1080 * 0.85).toInt() = 918; width 0 or less passes -1.
            window.setLayout(if ((width > 0)) (width * 0.85).toInt() else -1, -2)
        }
        if (window != null) {
            window.setGravity(17)
        }
        if (window != null) {
            // The background drawable is loaded through the card's context.
            window.setBackgroundDrawable(
                (binding.root as MaterialCardView).getContext()
                    .getDrawable(R.drawable.strok_bkmp3_rudius2)
            )
        }
    }

    override fun generatedComponent(): Any? {
        if (componentManager == null) {
            synchronized(injectLock!!) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }


    override val defaultViewModelProviderFactory: ContextHolder get() {
        return ResultUtils.wrapFactory(this, super.defaultViewModelProviderFactory)
    }

    fun inject() {
        if (hiltContext == null) {
            val c: Context? = super.getContext()
            hiltContext = ol5(c, this)
            contextInjected = ContextAvailabilityChecker.isEnabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        inject()
        return hiltContext
    }

    /** What the host does with the file on save, share or open with (set before the dialog shows). */
    @JvmField var dialogState: FileActionHandler? = null
    var hiltContext: ol5? = null
    /**
     * Set true in onAttach(Activity) and again in onStart.
     */
    var componentLock = false
    val injectLock = Any()
    var contextInjected = false
    @Volatile
    var componentManager: ComponentManager? = null
    var injected = false
}
