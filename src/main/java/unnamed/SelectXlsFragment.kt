/*
 * Shows a right-to-left dialog with a folder button that opens the system document-tree picker and
 * a close icon that dismisses it. onResume sizes the dialog to 98% of the screen width. The
 * fragment is also its own Hilt component holder. onAttach wraps the context and marks injection
 * done, generatedComponent builds the FragmentComponentManager lazily under a lock, and getContext
 * hands out the wrapped context. onCreateView must run before onResume, because onResume reads
 * binding. The picked folder goes to FolderPickerCallback.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.util.LayoutDirection
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBindings
import com.lorvanex.R
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

class SelectXlsFragment : BaseDialogFragment(), GeneratedComponentManager<Any> {

    var listener: SelectXlsListener? = null
    /** The name the product list sets the listener under (read when listener is unset). */
    @JvmField var folderPicker: SelectXlsListener? = null

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires; the
     * chosen tree Uri, or null on cancel, is delivered to FolderPickerCallback.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.OpenDocumentTree(), FolderPickerCallback(this))

    /**
     * Volatile so the double-checked creation in generatedComponent publishes the finished manager
     * to other threads.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    /**
     * Wrapped context created once by ensureInjected; onAttach compares any later activity against
     * the one it belongs to.
     */
    private var layoutContext: Context? = null
    /**
     * Set on the first inject call so later attaches do not repeat the cast.
     */
    private var injected = false
    /**
     * True when FragmentGetContextFix is disabled, which lets getContext keep returning the
     * wrapped context after detach.
     */
    private var contextCreated: Boolean = false

    private val componentLock = Any()
    /**
     * Assigned only in onCreateView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: BarChartReportBinding


    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // If a retained fragment were re-attached to another activity, the wrapped context would
        // still belong to the old one, so this fails at once.
        check(layoutContext == null || FragmentComponentManager.findActivity(layoutContext) == activity) {
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        }
        ensureInjected()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureInjected()
        inject()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.frg_select_xls_xpo, container, false)
        // missingId is advanced before each lookup, so the final exception names the first view
        // not found; a layout without chk_is_save_img, for example, fails with that id.
        var missingId = R.id.btn_seletct_folder
        val btnSeletctFolder = ViewBindings.findChildViewById<Button>(view, R.id.btn_seletct_folder)
        if (btnSeletctFolder != null) {
            missingId = R.id.chk_is_save_img
            val chkIsSaveImg = ViewBindings.findChildViewById<CheckBox>(view, R.id.chk_is_save_img)
            if (chkIsSaveImg != null) {
                missingId = R.id.img_close_xls_prod
                val imgCloseXlsProd = ViewBindings.findChildViewById<ImageView>(view, R.id.img_close_xls_prod)
                if (imgCloseXlsProd != null) {
                    val rootView = view as ConstraintLayout
                    missingId = R.id.textView19
                    // textView19 is only checked for presence and is not kept in the binding.
                    if (ViewBindings.findChildViewById<TextView>(view, R.id.textView19) != null) {
                        binding = BarChartReportBinding(
                            rootView, btnSeletctFolder, chkIsSaveImg,
                            imgCloseXlsProd
                        )
                        // Forces right-to-left layout whatever the device locale is.
                        rootView.layoutDirection = LayoutDirection.RTL
                        binding.img.setOnClickListener {
                            dismiss()
                        }

                        binding.btn.setOnClickListener {
                            // A null input lets the picker open at its own default location.
                            resultLauncher.launch(null)
                        }
                        return binding.root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val localInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated by this fragment get the Hilt-wrapped context, so they resolve through
        // this fragment's component.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this))
    }

    override fun onResume() {
        super.onResume()
        // The dialog is force-unwrapped, so showing this fragment without a dialog throws here.
        val window = dialog!!.window
        dialog!!.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // API 30 and later read the width from window metrics; older versions ask AppUtils.
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.context
                .getSystemService(WindowManager::class.java)
                .currentWindowMetrics
                .bounds
                .width()
        } else {
            AppUtils.getScreenWidth(window)
        }

        // For a width of 1080 px the dialog becomes (1080 * 0.98).toInt() = 1058 px wide; a width
        // of zero or less falls back to MATCH_PARENT, and the height always wraps the content.
        window?.setLayout(
            if (width > 0) (width * 0.98).toInt()
            else ViewGroup.LayoutParams.MATCH_PARENT,

            ViewGroup.LayoutParams.WRAP_CONTENT
        )

        window?.apply {
            setGravity(Gravity.CENTER)
            setBackgroundDrawable(
                binding.root.context.getDrawable(R.drawable.stroke_bk_mp1)
            )
        }
    }

    override fun generatedComponent(): Any {
        // The unlocked check skips the lock once the manager exists, and the second check under
        // componentLock stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Hilt supplies the ViewModel factory and falls back to the fragment's default factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    private fun ensureInjected() {
        if (layoutContext == null) {
            // super.getContext is called so that this class's getContext override is not
            // re-entered.
            val baseContext = super.getContext()
            layoutContext = FragmentComponentManager.createContextWrapper(baseContext, this)
            contextCreated = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private fun inject() {
        if (!injected) {
            injected = true
            // The component is only cast; this fragment has no injected members.
            generatedComponent() as SelectXlsFragment_GeneratedInjector
        }
    }

    override fun getContext(): Context? {
        // After detach, super.getContext() is null and the wrapped context is still returned only
        // if contextCreated was set; otherwise the result is null, as in a plain fragment.
        if (super.getContext() != null || contextCreated) {
            ensureInjected()
            return layoutContext
        }
        return null
    }
}
