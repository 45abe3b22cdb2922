/*
 * Shows a dialog for writing, or only reading, a comment tied to an id taken from the fragment
 * arguments. onCreateView checks every required child, builds the binding, turns the input into a
 * multi-line field at least 100dp tall and picks edit or read mode. When the id is positive, it
 * also starts loadComment on the IO dispatcher, and results reach the screen through two
 * CommentObserver instances watching the view model. Both onAttach overloads and getContext route
 * the fragment's context through a ComponentContext wrapper, and generatedComponent lazily builds
 * one ComponentManager. onStart reads binding, so it relies on onCreateView having run first.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import com.lorvanex.cus_view.CusEditTextInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CommentFragment : DialogFragmentBase(), GeneratedComponentHolder {

    /**
     * Comment id from the arguments; 0, the default when the key is absent, skips loading.
     */
    private var id_temp_rizFact: Long = 0
    /**
     * When true, the input is hidden and tvJestRead is shown instead.
     */
    private var isJestRead: Boolean = false
    private lateinit var binding: BarChartReportBinding
    @Volatile
    private var supComponentManager: ComponentManager? = null
    private var supComponentContext: ComponentContext? = null
    /**
     * Result of ContextAvailabilityChecker.isDisabled when the wrapper is made; when true,
     * getContext keeps returning the wrapper even after the base context becomes null.
     */
    private var supAttachContext: Boolean = false
    private val supInjectLock = Any()
    /**
     * Shared by both onAttach overloads so that the injection step runs once per instance.
     */
    private var supInjected = false

    private val viewModel: FactorViewModel2 by viewModels()
    /**
     * Written back into the input by onCreateView, but only when its length is above 0.
     */
    private var text_comment2 = ""
    var supCallback: CommentCallback? = null
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextFragment = supComponentContext
        // The first attach passes because no wrapper exists yet; a later attach must resolve to
        // the same activity, or checkState fails.
        Preconditions.checkState(
            contextFragment == null || ComponentManager.findActivity(contextFragment) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
        ensureContext()
        if (!supInjected) {
            supInjected = true
            (generatedComponent() as CommentFragmentInjector).javaClass
        }

    }
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContext()
        if (!supInjected) {
            supInjected = true
            (generatedComponent() as CommentFragmentInjector).javaClass
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.frg_cmnt, container, false)

        // Reports the first required child view that is missing from the layout
        fun missingView(id: Int): View? {
            BindingErrors.raise("Missing required view with ID: " + view.resources.getResourceName(id))
            // Returns null after raising, so each lookup below can end onCreateView with that
            // value.
            return null
        }

        val buttonAddCmnt = ViewLookup.findChild(view, R.id.btn_add_comnt) as Button?
            ?: return missingView(R.id.btn_add_comnt)
        ViewLookup.findChild(view, R.id.constraintLayout) as ConstraintLayout?
            ?: return missingView(R.id.constraintLayout)
        val editText = ViewLookup.findChild(view, R.id.edt_describtion) as CusEditTextInput?
            ?: return missingView(R.id.edt_describtion)
        val tvjest_read = ViewLookup.findChild(view, R.id.tv_jest_read) as TextView?
            ?: return missingView(R.id.tv_jest_read)

        // Initialize the binding object
        binding = BarChartReportBinding(view as ConstraintLayout, buttonAddCmnt, editText, tvjest_read)

        arguments?.let {
            id_temp_rizFact = it.getLong("id_temp_rizFact", 0)
            isJestRead = it.getBoolean("is_just_read", false)
        }

        binding.btnAddComnt.setOnClickListener(CommentClickListener(this))
        val scale = binding.root.context.resources.displayMetrics.density
        // Converts 100dp to pixels with rounding; for example, density 2.75 gives 100*2.75+0.5 =
        // 275.5, which is truncated to 275.
        binding.edtDescribtion.editText1.minHeight = (100 * scale + 0.5f).toInt()
        binding.edtDescribtion.editText1.setGravity(Gravity.TOP or Gravity.START)
        binding.edtDescribtion.editText1.setSingleLine(false)
        // allows line breaks
        binding.edtDescribtion.editText1.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        // Both streams share CommentObserver, and the second argument selects the case: 0 for
        // commentData and 1 for saveState. They are bound to viewLifecycleOwner, so they stop when
        // the view is destroyed.
        viewModel.commentData.observe(
            viewLifecycleOwner,
            Observer(CommentObserver(this@CommentFragment, 0))
        )
        viewModel.saveState.observe(
            viewLifecycleOwner,
            Observer(CommentObserver(this@CommentFragment, 1))
        )

        if (StringUtils2.lengthOf(text_comment2) > 0) {
            binding.edtDescribtion.editText1.setText(text_comment2)
        }
        // Read mode swaps the input for tvJestRead and labels the button R.string.bastan; edit
        // mode does the reverse with R.string.sabt.
        if (isJestRead) {
            binding.edtDescribtion.visibility = View.GONE
            binding.tvJestRead.visibility = View.VISIBLE
            binding.btnAddComnt.text = BluetoothHelper.getString(
                binding.root.context,
                R.string.bastan
            )
        } else {
            binding.edtDescribtion.visibility = View.VISIBLE
            binding.tvJestRead.visibility = View.GONE
            binding.btnAddComnt.text = BluetoothHelper.getString(
                binding.root.context,
                R.string.sabt
            )
        }
        // Only positive ids load. The call runs in viewModelScope on Dispatchers.IO, so the
        // fragment gets the result only through the commentData observer.
        if (id_temp_rizFact > 0) {
            val vm = viewModel
            val commentId = id_temp_rizFact
            vm.viewModelScope.launch(Dispatchers.IO) {
                vm.loadComment(commentId)
            }
        }
        return binding.root

    }

    /**
     * Clones the inflater over a ComponentContext so that views inflated for this fragment see the
     * wrapped context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return layoutInflater.cloneInContext(
            ComponentContext(
                layoutInflater, this
            )
        )
    }


    override fun onStart() {
        super.onStart()
        val width: Int
        val w = dialog!!.window

        // Get the width from the current window metrics
        width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics =
                binding.root.context.getSystemService(WindowManager::class.java)
                    .currentWindowMetrics
            windowMetrics.bounds.width()
        } else {
            Logger2.windowWidth(w)
        }

        // Let us add height too, height is WRAP_CONTENT
        w?.setLayout(if (width > 0) (width * 0.95).toInt() else -1, RelativeLayout.LayoutParams.WRAP_CONTENT)
        w?.setGravity(Gravity.CENTER)
        w?.setBackgroundDrawable(binding.root.context.getDrawable(R.drawable.strok_bk_dlg))
    }

    /**
     * Double-checked locking: the lock is taken only while no manager exists, and the inner check
     * stops two threads from each creating one.
     */
    override fun generatedComponent(): Any {
        if (supComponentManager == null) {
            synchronized(supInjectLock) {
                if (supComponentManager == null) {
                    supComponentManager = ComponentManager(this)
                }
            }
        }
        return supComponentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory get() {
        // Wraps the superclass factory; the by viewModels() delegate uses this default factory to
        // build FactorViewModel2.
        return ResultUtils.fragmentFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }
    /**
     * Creates the wrapper once around the base context; later calls do nothing.
     */
    fun ensureContext() {
        if (supComponentContext == null) {
            supComponentContext = ComponentContext(
                super.getContext(), this
            )
            supAttachContext = ContextAvailabilityChecker.isDisabled(super.getContext())
        }
    }
    override fun getContext(): Context? {
        // Returns null only when the base context is null and supAttachContext is false; otherwise
        // it returns the wrapper, creating it on demand.
        if (super.getContext() == null && !supAttachContext) {
            return null
        }
        ensureContext()
        return supComponentContext
    }
}
