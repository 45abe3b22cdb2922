/*
 * Shows a dialog with close, save-file, Google, save-with-image and share buttons plus an optional
 * title. The host sets public fields for visibility and labels before the view is created, and
 * onCreateView reads them once. The dialog also holds Hilt-style plumbing: a lazily built
 * ManagedComponentManager, a FragmentContextWrapper around the base context, and a one-time
 * injection flag checked in both onAttach overloads. onCreateView finds each child in a fixed
 * order and reports the first one missing; onStart then sizes the window to 85% of the screen
 * width and centres it.
 */
package unnamed

import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.viewbinding.ViewBindings

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.lorvanex.R

class SettingsDialogFragment : BaseDialogFragment(), GeneratedComponentManager<Any> {
    /**
     * Defaults: save-with-image is shown, while save-file, close and title stay hidden until a
     * host changes them.
     */
    var hkm_btn_img = true
    var hkm_btn_file = false
    var hkm_btn_back = false
    var sh_title = false
    var listener: SettingsDialogListener? = null
    // The names the hosts (settings, home) set these under.
    var choiceListener by this::listener
    /**
     * choiceListener and actionListener both delegate to listener, so setting either one replaces
     * the value set through the other.
     */
    var actionListener by this::listener
    var saveWithImageVisible by this::hkm_btn_img
    var saveFileVisible by this::hkm_btn_file
    var closeVisible by this::hkm_btn_back
    var titleVisible by this::sh_title
    /**
     * The delegate holds only the property reference, so each read returns the current value of
     * title, which is declared further down.
     */
    var titleText by this::title
    /**
     * Built only by a successful onCreateView; onStart reads it, so it relies on that view having
     * been created.
     */
    private lateinit var binding: FactorPresenter
    var title: String = ""
    var nm_btn_save: String = ""
    /**
     * Built once by initContextWrapper and reused after that; getContext returns it instead of the
     * raw context.
     */
    private var contextWrapper: FragmentContextWrapper? = null
    /**
     * Makes sure the component is requested only once, whichever onAttach overload runs first.
     */
    private var injected = false
    private val fragmentLock = Any()

    /**
     * Volatile, so the double-checked lock in generatedComponent makes the new manager visible to
     * other threads.
     */
    @Volatile
    private var componentManager: ManagedComponentManager<Any>? = null


    override fun generatedComponent(): Any {
        // The unlocked check skips the lock once the manager exists, and the locked recheck stops
        // two threads from each creating a manager.
        if (componentManager == null) {
            synchronized(fragmentLock) {
                if (componentManager == null) {
                    componentManager = ManagedComponentManager<Any>(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Wraps the default factory through ResultUtils.wrap, passing this fragment.
     */
    override val defaultViewModelProviderFactory: ViewModelFactory
        get() = ResultUtils.wrap(this, super.defaultViewModelProviderFactory)

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = contextWrapper
        // Attaching again to a different activity fails here, because the cached wrapper was built
        // over the first context.
        Preconditions.checkState(
            wrapper == null || ManagedComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        // The cast result is discarded; only the cast itself runs, and it throws if the component
        // is not a SettingsDialogComponent.
        if (!injected) {
            injected = true
            (generatedComponent() as SettingsDialogComponent)
        }
    }

    override fun getContext(): Context? {
        // Before attach, with no base context recorded, this returns null instead of building a
        // wrapper over a null context.
        if(super.getContext()==null && !baseContextReady) {
            return null
        }
        initContextWrapper()
        return contextWrapper
    }

    /**
     * Set when the wrapper is first built and false until then, which lets getContext return null
     * early.
     */
    private var baseContextReady = false

    fun initContextWrapper(){
        // Runs only once, so later calls keep the first wrapper and the first baseContextReady
        // value.
        if(contextWrapper==null){
            contextWrapper= FragmentContextWrapper(super.getContext(),this)
            baseContextReady=ContextUtils.hasBaseContext(super.getContext())
        }
    }

    /**
     * Same steps as the Activity overload but without the re-attach check; the injected flag stops
     * a second component request.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        initContextWrapper()
        if (!injected) {
            injected = true
            (generatedComponent() as SettingsDialogComponent)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.f_dlg_sen_bk, container, false)
        // id of the child being looked up, reported when it is missing
        var missingId = R.id.btnClose_phs
        val btnClose =
            ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnClose_phs)
        // Each success moves missingId on before the next lookup, so failure reports the first
        // absent view. For example, a missing btnSaveGoogle leaves missingId at
        // R.id.btnSaveGoogle.
        if (btnClose != null) {
            missingId = R.id.btnSaveFileP
            val btnSaveFileP =
                ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnSaveFileP)
            if (btnSaveFileP != null) {
                missingId = R.id.btnSaveGoogle
                val btnSaveGoogle =
                    ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnSaveGoogle)
                if (btnSaveGoogle != null) {
                    missingId = R.id.btnSaveWithImageP
                    val btnSaveWithImageP =
                        ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnSaveWithImageP)
                    if (btnSaveWithImageP != null) {
                        missingId = R.id.btnShareFileP
                        val btnShareFileP =
                            ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnShareFileP)
                        if (btnShareFileP != null) {
                            missingId = R.id.tv_onvan_dialog_bk
                            val tvOnvanDialogBk = ViewBindings.findChildViewById<TextView>(view, R.id.tv_onvan_dialog_bk)
                            if (tvOnvanDialogBk != null) {
                                // The argument order sets the slot each extension property reads:
                                // root card, close, save file, Google, save with image, share,
                                // then title.
                                binding=FactorPresenter(
                                    view as MaterialCardView, btnClose, btnSaveFileP, btnSaveGoogle,
                                    btnSaveWithImageP, btnShareFileP, tvOnvanDialogBk
                                )
                                // An empty nm_btn_save keeps the label set in the layout.
                                if (nm_btn_save.length>0) {
                                    binding.saveFileButton.text = nm_btn_save
                                }
                                // The title shows only when it is non-empty and sh_title is true;
                                // for example, title "X" with sh_title false stays GONE.
                                if (title.length>0  &&  sh_title) {
                                    binding.titleView.visibility = View.VISIBLE
                                    binding.titleView.text = title
                                } else {
                                    binding.titleView.visibility = View.GONE
                                }
                                // Each flag maps true to VISIBLE and false to GONE. The Google and
                                // share buttons have no flag and keep the visibility set in the
                                // layout.
                                if (hkm_btn_img) {
                                    binding.saveWithImageButton.visibility = View.VISIBLE
                                } else {
                                    binding.saveWithImageButton.visibility = View.GONE
                                }
                                if (hkm_btn_back) {
                                    binding.closeButton.visibility = View.VISIBLE
                                } else {
                                    binding.closeButton.visibility = View.GONE
                                }
                                if (hkm_btn_file) {
                                    binding.saveFileButton.visibility = View.VISIBLE
                                } else {
                                    binding.saveFileButton.visibility = View.GONE
                                }
                                // Each button gets its own listener object, which holds this
                                // fragment.
                                binding.closeButton.setOnClickListener(ClickListenerClose(this))
                                binding.saveGoogleButton
                                    .setOnClickListener(ClickListenerGoogle(this))
                                binding.shareFileButton.setOnClickListener(ClickListenerShare(this))
                                binding.saveWithImageButton.setOnClickListener(ClickListenerImage(this))
                                binding.saveFileButton.setOnClickListener(ClickListenerFile(this))
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the dialog then has no content view, and binding
        // stays unassigned.
        ErrorReporter.report(
            "Missing required view with ID: ".toString() + view.resources
                .getResourceName(missingId)
        )
        return null
    }

    /**
     * Clones the inflater into a FragmentContextWrapper, so views inflated through it see the
     * wrapped context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(
            FragmentContextWrapper(
                layoutInflater,
                this
            )
        )
    }

    override fun onStart() {
        super.onStart()
        // dialog!! throws if the fragment has no dialog when it starts.
        val window = dialog!!.window
        dialog!!.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // API 30 and above reads the current window bounds from WindowManager; older versions get
        // the width from ErrorLogger.windowWidth.
        val width: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val wm = binding.root.context
                .getSystemService(WindowManager::class.java)
            val bounds = wm.currentWindowMetrics.bounds
            bounds.width()
        } else {
            ErrorLogger.windowWidth(window)
        }
        // The width is 85% of the measured width, truncated: 1080 gives 918. Zero or less falls
        // back to MATCH_PARENT, and the height wraps the content.
        window?.setLayout(
            if (width > 0) (width * 0.85).toInt() else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.CENTER)
        // The background drawable is loaded through the root view's context, so this reads binding
        // and needs a successful onCreateView.
        window?.setBackgroundDrawable(
            binding.root.context.getDrawable(R.drawable.strok_bkmp3_rudius2)
        )
    }
}

// The dialog's views in its binding: the root card, then close, save file, Google, save with
// pictures, share and the title.
private val FactorPresenter.closeButton get() = second as MaterialButton
/**
 * These casts hold because onCreateView fills slots two to six with MaterialButton values and slot
 * seven with a TextView.
 */
private val FactorPresenter.saveFileButton get() = third as MaterialButton
private val FactorPresenter.saveGoogleButton get() = fourth as MaterialButton
private val FactorPresenter.saveWithImageButton get() = fifth as MaterialButton
private val FactorPresenter.shareFileButton get() = sixth as MaterialButton
private val FactorPresenter.titleView get() = seventh as TextView
