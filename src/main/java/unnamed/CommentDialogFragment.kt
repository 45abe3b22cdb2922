/*
 * Shows a title-less dialog with a comment box and a send button, sized in onStart to 85% of the
 * window width and centred. onCreateView inflates the layout, keeps both views in SolverCache,
 * wires the button to SearchClickListener and observes viewModel.commentState through
 * DispatchingCallback. The component code shares state: inject() creates componentContext once,
 * getContext() and onGetLayoutInflater hand out wrapped contexts, and generatedComponent() builds
 * one ComponentManager lazily under componentLock. onStart reads binding, so it depends on
 * onCreateView having found both views first.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.lorvanex.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Suppress("CAST_NEVER_SUCCEEDS")
class CommentDialogFragment : DialogFragmentBase(), ComponentOwner {

    /**
     * Holds the root layout as first and the send button as third; onStart reads first again to
     * reach the context for the window service and background drawable.
     */
    lateinit var binding: SolverCache
    val viewModel: ThemeViewModel2 by viewModels()
    /** The rating screen that opened this dialog (RatingDialogFragment), told when a comment is sent (DispatchingCallback kind 16). */
    @JvmField var listener: SalesDataBridge? = null
    var salesBridge: SalesDataBridge?
        get() = listener
        set(value) { listener = value }
    var flag: Byte = 0
    /**
     * Guards the one-time component step so that it runs only once, even when both onAttach
     * overloads call it.
     */
    var injected = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val componentContext = this.componentContext
        // On the first attach componentContext is still null and the check passes; it fails only
        // when an existing wrapper's activity differs from the new one.
        Checks.check(
            componentContext == null || ComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        // Called before the flag check so componentContext exists before the component is asked
        // for.
        inject()
        if (!injected) {
            injected = true
            // This fragment has no fields to inject
            generatedComponent() as DialogEntryPoint
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        if (!injected) {
            injected = true
            // This fragment has no fields to inject
            generatedComponent() as DialogEntryPoint
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val view = inflater.inflate(R.layout.frg_dlg_wr_com, container, false)
        // missingId is moved ahead before each lookup, so the error names the first view that was
        // absent.
        var missingId = R.id.commentEditText
        val commentEditText = ViewLookup.findChild(view, R.id.commentEditText) as EditText?
        if (commentEditText != null) {
            missingId = R.id.sendButton
            val sendButton = ViewLookup.findChild(view, R.id.sendButton) as Button?
            if (sendButton != null) {
                binding = SolverCache(view as ConstraintLayout, commentEditText, sendButton, 27, false)

                try {
                    // requestFeature can throw once the window's content has been set; any
                    // exception here is swallowed so the view is still returned.
                    dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
                } catch (ignored: Exception) {}

                (binding.third as Button).setOnClickListener(SearchClickListener(
                    this@CommentDialogFragment))

                // Observed with the view lifecycle as owner, so updates arrive only while it is
                // started and stop when the view is destroyed.
                viewModel.commentState.observe(
                    viewLifecycleOwner,
                    ObserverWrapper2(DispatchingCallback(this@CommentDialogFragment, 16))
                )
                return binding.first as ConstraintLayout
            }
        }
        // Reached only when a lookup returned null; for example, with commentEditText present but
        // sendButton absent, missingId is R.id.sendButton.
        ErrorUtils.nullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    @Volatile
    var componentManager: ComponentManager? = null

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(
            HiltContextWrapper(inflater, this)
        )
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window
        // Sets the animation style on the current window attributes before the layout is resized.
        dialog?.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // API 30 and up read the bounds of the current window metrics; older releases use the
        // deprecated Display width, or 0 if there is no window.
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = (binding.first as ConstraintLayout).context
                .getSystemService(WindowManager::class.java).currentWindowMetrics
            windowMetrics.getBounds().width()
        } else {
            window?.windowManager?.defaultDisplay?.width ?: 0
        }

        val height = WindowManager.LayoutParams.WRAP_CONTENT

        // Width is 85% of the measured width, for example 1080 px gives 918; a width of 0 gives
        // -1, which is MATCH_PARENT. Height wraps the content.
        window?.setLayout(if (width > 0) (width * 0.85).toInt() else -1, height)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable(
            (binding.first as ConstraintLayout).context.getDrawable(R.drawable.strok_bk_dlg)
        )
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the volatile read skips the lock once the manager exists, and
        // the second check inside the lock stops two threads from both creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Wraps the default factory so the view model obtained through viewModels() comes from the
        // fragment factory built by ViewModelFactories.
        return ViewModelFactories.fragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    var componentContext: HiltContextWrapper? = null
    var contextAvailable = false
    val componentLock = Any()

    /**
     * The wrapper is built around the first base context only; later calls keep it.
     */
    fun inject() {
        if (componentContext == null) {
            componentContext = HiltContextWrapper(super.getContext(), this)
            // When this is true, getContext keeps returning the wrapper even after the base
            // context becomes null.
            contextAvailable = ContextUtils.isContextFixDisabled(super.getContext())
        }
    }

    override fun getContext(): Context? {
        // Returns null before attach or after detach, unless contextAvailable was set.
        if (super.getContext() == null && !contextAvailable) {
            return null
        }
        inject()
        return componentContext
    }

}
