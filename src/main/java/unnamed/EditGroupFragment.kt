/*
 * Shows a dialog fragment that adds a new group by name, or renames an existing one when opened in
 * update mode. Its arguments set the mode, the id and the name. onCreateView binds the views,
 * wires the StatusViewModel observers and the save button, and in update mode loads the stored
 * record on the IO dispatcher. onStart sizes and styles the dialog window. The rest wraps the
 * fragment's context and inflater and creates a lazily built, lock-guarded component holder for
 * injection.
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
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.lorvanex.R
import com.lorvanex.uncat.CusEditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditGroupFragment : BaseDialogFragment(), GeneratedComponentHolder {
    private var isUpdate = false
    private var idX = 0L
    private var m_grp_name = ""
    var listener: EditGroupListener? = null
    private lateinit var binding: DialogChoiceBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads "name", "id_obj" and "is_update". Without arguments the fragment stays in add mode
        // with id 0 and an empty name.
        arguments?.let {
            m_grp_name = it.getString("name") ?: ""
            idX = it.getLong("id_obj")
            isUpdate = it.getBoolean("is_update")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Head Layout
        val parent = inflater.inflate(R.layout.frg_edit_grp_kala, container, false)
        val btnSabtGrop =
            ViewBindings.findChildViewById<Button>(parent, R.id.btn_sabt_grop_mnu_frg)
        // EditText
        val edtNewGrop =
            ViewBindings.findChildViewById<CusEditText>(parent, R.id.edt_new_grop_menu_frg)

        val textView32 =
            ViewBindings.findChildViewById<TextView>(parent, R.id.textView32)


        // If any of the three views is missing, the missing view's name is reported and null is
        // returned, so no binding, observers or click listener are set up.
        return if (btnSabtGrop == null || edtNewGrop == null || textView32 == null) {
            ErrorReporter.report("Missing required view with ID: ${parent.resources.getResourceName(if (btnSabtGrop == null) R.id.btn_sabt_grop_mnu_frg else if (edtNewGrop == null) R.id.edt_new_grop_menu_frg else R.id.textView32)}")
            null
        } else {
            binding = DialogChoiceBinding(parent as ConstraintLayout, btnSabtGrop, edtNewGrop, 29, false)
            // Observers are tied to the fragment itself. StatusObserver receives 0 for error
            // updates and 1 for result updates to tell the two streams apart.
            viewModel.errorState.observe(this, ObserverWrapper2(StatusObserver(this, 0), 11))
            viewModel.resultState.observe(this, ObserverWrapper2(StatusObserver(this, 1), 11))
            (binding.firstView as Button).setOnClickListener(SaveClickListener(this))
            // حالت بروزرسانی
            if (isUpdate) {
                (binding.firstView as Button).text = getString(R.string.berozresani)
                // ست کردن مقدار نام گروه
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.getKala(idX)
                }
            }
            binding.root as ConstraintLayout

        }

    }

    override fun onStart() {
        // مساحت نما
        super.onStart()
        val window = dialog!!.window
        // انیمیشن ظاهر
        dialog!!.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // دریافت مقدار مساحت

        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val metrics = (binding.root as ConstraintLayout).context.getSystemService(WindowManager::class.java)
                .currentWindowMetrics
            metrics.bounds.width()
        } else {
            ErrorLogger.screenWidth(window)
        }
        //سایز نما
        window?.setLayout(if (width > 0) (width * 0.95).toInt() else ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        if (window != null) {
            // درون گریوتی
            window.setGravity(Gravity.CENTER)
            // انتخاب تم
            window.setBackgroundDrawable((binding.root as ConstraintLayout).context.getDrawable(R.drawable.strok_bk_dlg))
        }
    }

    private val viewModel: StatusViewModel by viewModels()

    /** The save button (SaveClickListener): adds the typed group, or renames the one being edited. */
    fun saveGroup() {
        val name = (binding.secondView as CusEditText).text.toString()
        // The name is read on the calling thread before launching. The IO coroutine then renames
        // record idX in update mode, or saves a new group through PersonSaveCoroutine otherwise.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            if (isUpdate) viewModel.renameGroup(idX, name) else PersonSaveCoroutine().saveGroupKalaWithId(viewModel, name)
        }
    }

    override fun getContext(): Context? {
        // Returns null only when the base context is absent and the context fix is not disabled.
        // Otherwise it builds the wrapper on first use and returns it.
        return if (super.getContext() == null && !contextDisabled) null else {
            inject()
            contextAware
        }
    }

    private var contextAware: FragmentContextWrapper? = null
    private var contextDisabled = false
    /**
     * Runs once per fragment instance. Later calls reuse the first wrapper and the first disabled
     * flag.
     */
    private fun inject() {
        if (contextAware == null) {
            contextAware = FragmentContextWrapper(super.getContext(), this)
            contextDisabled = ContextAvailabilityChecker.isGetContextFixDisabled(super.getContext())
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Re-attaching with a different activity than the one already wrapped fails this check
        // instead of silently rewrapping.
        check(contextAware == null || ComponentManager.unwrap(contextAware) === activity) { "onAttach called multiple times with different Context! Hilt Fragments should not be retained." }
        inject()
        if (!injected) {
            injected = true
            generatedComponent() as FragmentInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        if (!injected) {
            injected = true
            generatedComponent() as FragmentInjector
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(FragmentContextWrapper(layoutInflater, this))
    }

    private var injected = false
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        return ResultUtils.wrapFactory(
            this, super.defaultViewModelProviderFactory
        )
    }

    @Volatile
    private var componentManager: ComponentManager? = null
    private val lock = Any()
    /**
     * Double-checked locking on a volatile field. The component manager is created at most once
     * even when several threads call at the same time.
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
}
