/*
 * Shows a camera barcode scanner in a centered dialog sized to 95% of the window, and injects its
 * two dependencies through a Hilt-style component. On attach it creates a context wrapper once and
 * then injects once from a lazily built component. The inflater is cloned into that wrapper so the
 * layout sees it. Each resume sizes the window and calls startScanning, which decodes continuously
 * only when the injected selector reports camera permission. Each pause pauses the scanner view.
 * The layout must inflate before resume or pause, because both read binding.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import androidx.activity.result.contract.ActivityResultContracts
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.journeyapps.barcodescanner.BarcodeView
import com.lorvanex.R

class BarcodeScanDialogFragment:BaseDialogFragment(),View.OnClickListener,
    GeneratedComponentHolder {
    private lateinit var permissionViewModel: ResourceHelper
    private lateinit var repositoryPermission:CredentialProviderSelector
    /**
     * Registered in the field initializer, so registration happens while the fragment is being
     * constructed and before it is created, as the Activity Result API requires. The launcher is
     * held in an AtomicReference inside ForwardingObserver and handed to checkCameraPermission.
     */
    private val permissionLauncher: ForwardingObserver =
        ForwardingObserver(AtomicReference(registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this))))
    private var contextWrapper: FragmentContextWrapper? = null
    /**
     * Volatile so that the double-checked locking in generatedComponent sees a fully built manager
     * from any thread.
     */
    @field:Volatile
    private var componentManager: ComponentManager? = null
    private val lock = Any()
    private var contextInjected = false
    private var injected = false
    lateinit var binding: DialogChoiceBinding
    @JvmField
    var callback: ScanCallback? = null
    /**
     * Rejects a second attach to a different activity: once the wrapper exists, unwrapping it must
     * give this same activity, otherwise checkState fails with the message below.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val t0 = contextWrapper
        Preconditions.checkState(
            t0 == null || ComponentManager.unwrap(t0) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentManager()
        injectIfNeeded()
    }

    /**
     * Both overloads run the same two steps, and each step guards itself with a flag, so a
     * repeated attach adds no work.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentManager()
        injectIfNeeded()
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): View? {
        // Inflated without attaching. i tracks the ID currently being looked up, so the error
        // report below names the first view that is missing.
        val view = inflater.inflate(R.layout.frg_dlg_barc, group, false)

        var i = R.id.braf_feg_add_kala
        val view1: BarcodeView? = view.findViewById(R.id.braf_feg_add_kala)
        if (view1 != null) {
            i = R.id.img_flash_add_barc
            val view2: ImageView? = view.findViewById(R.id.img_flash_add_barc)
            if (view2 != null) {
                binding =
                    DialogChoiceBinding((view as ConstraintLayout),  view1,  view2, 26, false)
                view2.setOnClickListener(   FlashClickListener(this)    )

                return binding.root as ConstraintLayout
            }
        }
        // Reached only when one of the two views is absent; the fragment then has no view.
        ErrorReporter.report(
            "Missing required view with ID: ".plus(
                view.resources.getResourceName(i)
            )
        )
        return null
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Cloning into a FragmentContextWrapper gives every view inflated by this fragment the
        // wrapper as its context.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }
    override fun onPause() {
        (binding.barcodeView as BarcodeView).pause()
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        val o0 = this.dialog
        if (o0 != null) {
            val window = o0.window
            if (window != null) {
                val bounds: android.graphics.Rect
                // API 30 and later read the current window bounds from WindowManager. Older
                // versions use the default display's width and height.
                if (Build.VERSION.SDK_INT >= 30) {
                    bounds = window.context.getSystemService(WindowManager::class.java)
                        .currentWindowMetrics.bounds
                } else {
                    val defaultDisplay = window.windowManager.defaultDisplay
                    bounds = android.graphics.Rect(0, 0, defaultDisplay.width, defaultDisplay.height)
                }
                // Example: bounds of 1080 x 2340 give a window of 1026 x 2223, since 1080 * 0.95 =
                // 1026.0 and 2340 * 0.95 = 2223.0, truncated by toInt.
                window.setLayout(
                    (bounds.width() * 0.95).toInt(),
                    (bounds.height() * 0.95).toInt()
                )
                // 17 is Gravity.CENTER, the OR of CENTER_HORIZONTAL (1) and CENTER_VERTICAL (16).
                window.setGravity(17)
                window.setBackgroundDrawable(
                    (binding.root as ConstraintLayout).context.getDrawable(
                        R.drawable.strok_bk_w_bk
                    )
                )
            }
        }
        startScanning()
    }
    /**
     * Double-checked locking: the unsynchronized check avoids locking once the manager exists, and
     * the second check inside the lock stops two threads from both creating one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelFactory get() {
        return ResultUtils.createHiltFactory(this, super.defaultViewModelProviderFactory)
    }
    /**
     * Builds the wrapper at most once, from the real fragment context. contextInjected records
     * whether that context is injected, and getContext relies on it once the real context is gone.
     */
    open fun ensureComponentManager() {
        if (contextWrapper == null) {
            val context     =  super.getContext()
            contextWrapper  = FragmentContextWrapper(context, this)
            contextInjected = ContextUtils.isInjected((super.getContext()))
        }
    }
    /**
     * The flag is set before resolving, so a later attach never injects again. Both fields are
     * lateinit and stay unset until this runs.
     */
    open fun injectIfNeeded() {
        if (!injected) {
            injected = true
            val ns: ApplicationComponent        = generatedComponent() as ApplicationComponent
            permissionViewModel           = ns.singletonComponent.resourceHelperProvider.get() as ResourceHelper
            repositoryPermission          =   ns.activityComponent.credentialProviderSelector() as CredentialProviderSelector
        }
    }


    /**
     * Returns null only when the real context is null and the recorded context was not injected.
     * Otherwise it returns the wrapper, creating it first if needed.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInjected) {
            return null
        }
        ensureComponentManager()
        return contextWrapper
    }
    fun startScanning(){
        // The selector's answer decides everything here. When it is false, the scanner is not
        // started and a snackbar with the camera-permission string is shown instead.
        if(repositoryPermission.checkCameraPermission(permissionLauncher)){
            val barcodeView = binding.barcodeView as BarcodeView
            val resultCallback = PermissionResultCallback(this)
            // Decode continuously, reporting each result to the callback
            barcodeView.decodeContinuous(resultCallback)
            (binding.barcodeView as BarcodeView).resume()
        }else{
            AlertSnackbar.create(  (binding.root as ConstraintLayout).context, getString(
                R.string.baray_ejrae_in_bakhsh_need_permit_camera), R.drawable.ic_alert, -769226, 1, null).show()
        }
    }

    override fun onClick(view: View) {

    }
}
