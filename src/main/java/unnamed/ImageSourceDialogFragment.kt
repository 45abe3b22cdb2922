/*
 * Shows a two-button dialog that lets the user pick an image source. The camera button first asks
 * the injected repository to check camera permission before calling the listener, and the gallery
 * button calls the listener at once. Attaching the fragment wraps the host context and injects the
 * repository once. onCreateView builds the binding from three required views, and onStart, which
 * reads that binding, sizes and styles the window. The lazily built component manager and the
 * context wrapper are shared by the injection path, getContext and the inflater override.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference
import androidx.activity.result.contract.ActivityResultContracts
import android.annotation.SuppressLint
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
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorvanex.R

class ImageSourceDialogFragment : BaseDialogFragment(), View.OnClickListener, GeneratedComponentHolder {

    /**
     * Assigned only when every required view is found in onCreateView; onStart and onClick read
     * it, so they depend on a successful onCreateView.
     */
    lateinit var binding: DialogChoiceBinding
    /**
     * Receives launchCamera and pickImage; when it is null, the buttons still dismiss the dialog
     * but nothing else happens.
     */
    @JvmField
    var permissionListener: ImageSourceListener? = null
    private lateinit var repositoryPermission: CredentialProviderSelector

    var componentContext: FragmentContextWrapper? = null
    /**
     * Set in initializeComponentContext; when true, getContext keeps handing out the wrapper even
     * without a base context.
     */
    var disableGetContextFix = false

    /**
     * Volatile so the unlocked read in generatedComponent sees a manager that another thread
     * published.
     */
    @Volatile
    var componentManager: ComponentManager? = null
    val componentManagerLock = Any()
    /**
     * Lets both onAttach overloads run the injection while the repository is fetched only once per
     * instance.
     */
    var injected = false

    private val permissionLauncher: ForwardingObserver

    init {
        // Registering during construction meets the Activity Result API's rule that launchers be
        // registered before the fragment is created; the wrapped launcher is what
        // checkCameraPermission receives.
        permissionLauncher = ForwardingObserver(AtomicReference(registerForActivityResult(ActivityResultContracts.RequestPermission(), PermissionResultCallback(this, 19.toByte()))))
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val context = componentContext
        // An existing wrapper must belong to this same activity, so re-attaching to a different
        // activity fails here instead of reusing the old context.
        Checks.checkState(
            context == null || ComponentManager.findActivity(context) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        if (!injected) {
            injected = true
            repositoryPermission = (generatedComponent() as ImageSourceDialogFragmentInjector as FragmentComponentImpl)
                .parentComponent.permissionRepository()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            repositoryPermission = (generatedComponent() as ImageSourceDialogFragmentInjector as FragmentComponentImpl)
                .parentComponent.permissionRepository()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        val view = inflater.inflate(R.layout.frg_dlog_choice, container, false)
        // missingId always names the lookup in progress, so any null result falls through to the
        // failure with that id; for example, with btn_cam present and btn_gallery absent, the
        // message names btn_gallery.
        var missingId = R.id.btn_cam
        val btnCam = ViewLookup.findChildViewById(view, R.id.btn_cam) as Button?
        if (btnCam != null) {
            missingId = R.id.btn_gallery
            val btnGallery = ViewLookup.findChildViewById(view, R.id.btn_gallery) as Button?
            if (btnGallery != null) {
                val root = view as ConstraintLayout
                missingId = R.id.textView19
                // textView19 is only required to exist and is not kept in the binding.
                if ((ViewLookup.findChildViewById(view, R.id.textView19) as TextView?) != null) {
                    binding = DialogChoiceBinding(root, btnCam, btnGallery, 28.toByte(), false)

                    (binding.root as ConstraintLayout).layoutDirection = 1

                    // requestFeature throws once content has been added, and dialog or window may
                    // be null; any such exception is swallowed so the view is still returned.
                    try {
                        dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                    } catch (e: Exception) {
                    }

                    (binding.btnCam as Button).setOnClickListener(this)
                    (binding.btnGallery as Button).setOnClickListener(this)

                    return binding.root as ConstraintLayout
                }
            }
        }
        BindingErrors.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // Views inflated by this fragment get the wrapped context instead of the raw host context.
        return inflater.cloneInContext(FragmentContextWrapper(inflater, this))
    }

    override fun onStart() {
        super.onStart()
        val window = dialog!!.window

        // Set animation
        window?.attributes?.windowAnimations = R.style.DialogAnimation

        val GetWidth: Int = if (Build.VERSION.SDK_INT >= 30) {
            val windowMetrics =
                (binding.root as ConstraintLayout).context.getSystemService(WindowManager::class.java)
                    .currentWindowMetrics

            windowMetrics.bounds.width()
        } else {
            ErrorLogger.windowWidth(window)
        }
        if (window != null) {
            // For example, a measured width of 1080 px gives (1080 * 0.95).toInt() = 1026; a width
            // of 0 or less falls back to MATCH_PARENT, and the height always wraps content.
            window.setLayout(
                if (GetWidth > 0) (GetWidth * 0.95).toInt() else WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }

        if (window != null) {
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(
                (binding.root as ConstraintLayout).context.getDrawable(R.drawable.strok_bkmp3_rudius2)
            )
        }

    }

    override fun generatedComponent(): Any {
        // The unlocked test skips the lock once the manager exists, and the second test inside the
        // lock keeps two threads from both creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getDefaultViewModelFactory(): ViewModelFactory {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelFactory())
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            // super.getContext is used because the overridden getContext calls back into this
            // method.
            val context = super.getContext()
            componentContext = FragmentContextWrapper(context, this)
            disableGetContextFix = FragmentContextFix.isGetContextFixDisabled(super.getContext())
        }
    }

    override fun onClick(v: View) {
        if (v === binding.btnCam as Button) {
            // Only a true result launches the camera and closes the dialog; on false, an alert
            // snackbar is shown and the dialog stays open.
            if (repositoryPermission.checkCameraPermission(permissionLauncher)) {
                permissionListener?.launchCamera()
                dialog?.dismiss()
            } else {
                AlertSnackbar.make(
                    (binding.root as ConstraintLayout).context,
                    getString(R.string.baray_ejrae_in_bakhsh_need_permit_camera),
                    R.drawable.ic_alert,
                    -769226,
                    1,
                    null).show()
            }
        }
        if (v === binding.btnGallery as Button) {
            // The gallery path has no permission check and always dismisses.
            permissionListener?.pickImage()
            dialog?.dismiss()
        }

    }

    override fun getContext(): Context? {
        // Returns null only when there is no base context and the fix is not disabled; otherwise
        // the wrapper is created on first use and returned.
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
