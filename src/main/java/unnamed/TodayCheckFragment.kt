/*
 * Shows a dialog with two lists, recycl_today_cahek and recycl_today_ghest, fed by two view models
 * over a date range taken from the arguments. Attach wraps the context, creates the generated
 * component once under a lock and runs the one-time injection. onCreateView inflates the
 * ScrollView layout, builds the binding, registers five LiveData observers and starts the loads.
 * onStart then sizes and styles the dialog window, which needs the binding to exist.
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
import android.widget.ScrollView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.lorvanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TodayCheckFragment : BaseDialogFragment(), GeneratedComponentHolder {

    /**
     * The binding is only set when onCreateView finds both lists, and onStart reads binding.root,
     * so it depends on that having succeeded.
     */
    lateinit var binding: DialogChoiceBinding

    // ViewModels
    val viewModel: RecordsViewModel by viewModels()
    private val summaryViewModel: LiveDataBundle by viewModels()

    // بازه تاریخ
    var dateStart: Long = 0L
    /**
     * Both dates default to 0, meaning not given. loadDateRange only loads when both are positive.
     */
    var dateEnd: Long = 0L

    var hiltContextWrapper: HiltContextWrapper? = null
    var contextReady: Boolean = false
    /**
     * The volatile field and componentLock together ensure only one ComponentManager is created
     * when several threads call generatedComponent.
     */
    @Volatile
    var componentManager: ComponentManager? = null
    var hiltComponentManager: TopicArzRequest? = null
    val componentLock = Any()
    /**
     * Both onAttach overloads call injectIfNecessary, and this flag makes its body run only once
     * per instance.
     */
    var injected = false

    fun ensureContext() {
        // The wrapper is built only on the first call. contextReady records
        // FragmentContextFix.isFixDisabled for use in getContext.
        if (hiltContextWrapper == null) {
            val contextFromSuper = super.getContext()
            hiltContextWrapper = HiltContextWrapper(contextFromSuper, this)
            contextReady = FragmentContextFix.isFixDisabled(super.getContext())
        }
    }

    fun injectIfNecessary() {
        if (!injected) {
            injected = true
            // کامپوننت تولیدشده باید همان کامپوننت برنامه باشد
            (generatedComponent() as TodayCheckFragmentInjector) as ApplicationComponent
            hiltInjector = BarChartReportBinding(19, false)
            hiltComponentManager = TopicArzRequest(0)
        }
    }

    override val defaultViewModelProviderFactory: ViewModelFactory get() {
        return ViewModelFactories.getFragmentFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun generatedComponent(): Any {
        // The outer check avoids locking once the manager exists. The inner check stops a second
        // thread from creating another after waiting on the lock.
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun getContext(): Context? {
        // Null is returned only when the parent context is null and contextReady is false;
        // otherwise the wrapper is built if needed and returned.
        return if (super.getContext() == null && !contextReady) null else {
            ensureContext()
            hiltContextWrapper
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = hiltContextWrapper
        // The first attach always passes because the wrapper is still null. A later attach fails
        // if the wrapper's activity is a different instance.
        Preconditions.checkState(
            wrapper == null || ComponentManager.findActivity(
                wrapper
            ) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureContext()
        injectIfNecessary()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureContext()
        injectIfNecessary()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val parentInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated through this inflater get the wrapping context instead of the parent
        // inflater's plain one.
        return parentInflater.cloneInContext(HiltContextWrapper(parentInflater, this))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 1) inflate layout
        val view = inflater.inflate(
            R.layout.fragment_frg_preper_ghest_chek,
            container,
            false
        )

        // 2) پیدا کردن RecyclerView ها
        val cahek = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycl_today_cahek)
            ?: run {
                // A missing list is reported and no view is returned, so the binding is never
                // assigned.
                ErrorReporter.report("Missing required view with ID: ${view.resources.getResourceName(R.id.recycl_today_cahek)}")
                return null
            }

        val ghest = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycl_today_ghest)
            ?: run {
                ErrorReporter.report("Missing required view with ID: ${view.resources.getResourceName(R.id.recycl_today_ghest)}")
                return null
            }

        // چون root دیالوگ ScrollView است، مستقیماً خود view رو cast می‌کنیم
        val rootScroll = view as ScrollView

        // اتصال به ViewBinding
        binding = DialogChoiceBinding(rootScroll, cahek, ghest, 25, false)

        // 3) مشاهده LiveData ها
        viewModel.info.observe(viewLifecycleOwner, ObserverAdapter(TodayCheckFragmentCallback(this, 0), 24))
        // The second argument, 0 to 4, tells the shared callback type which LiveData delivered the
        // value.
        summaryViewModel.dataLive.observe(viewLifecycleOwner, ObserverAdapter(TodayCheckFragmentCallback(this, 1), 24))
        summaryViewModel.errorLive.observe(viewLifecycleOwner, ObserverAdapter(TodayCheckFragmentCallback(this, 2), 24))

        viewModel.loadingLive.observe(viewLifecycleOwner, ObserverAdapter(TodayCheckFragmentCallback(this, 3), 24))
        viewModel.dataLive.observe(viewLifecycleOwner, ObserverAdapter(TodayCheckFragmentCallback(this, 4), 24))

        // 4) بارگذاری داده
        val vm = summaryViewModel
        // The load runs in the view model's scope on IO, so it is tied to the view model's
        // lifetime rather than the view's.
        vm.viewModelScope.launch(Dispatchers.IO) {
            vm.load()
        }

        // 5) خواندن پارامتر‌ها
        arguments?.let {
            // Missing keys read as 0, which loadDateRange treats as no range.
            dateStart = it.getLong("date_start", 0)
            dateEnd = it.getLong("date_end", 0)
        }

        // 6) بارگذاری بازه تاریخ
        loadDateRange()

        // برگرداندن rootView
        return binding.root as ScrollView
    }


    // محاسبه عرض و نمایش دیالوگ
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        // اعمال انیمیشن دیالوگ
        dialog!!.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // On API 30 and above the width comes from the current window metrics bounds; older
        // versions use Logger2.screenWidth.
        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowManager =
                (binding.root as ScrollView).context.getSystemService(WindowManager::class.java)
            val metrics = windowManager.currentWindowMetrics
            metrics.bounds.width()
        } else {
            Logger2.screenWidth(window)
        }
        // The width becomes 95% of the measured width, so 1080 gives 1026. A non-positive width
        // gives -1 (match parent), and the height is -2 (wrap content).
        window?.setLayout(if (width > 0) (width * 0.95).toInt() else -1, -2)
        window?.setGravity(Gravity.CENTER)
        window?.setBackgroundDrawable((binding.root as ScrollView).context.getDrawable(R.drawable.strok_dialg_frg))
    }

    // بارگذاری داده بین دو تاریخ
    fun loadDateRange() {
        // The item list loads through viewModel on its own terms, while the summary range is
        // launched on IO in summaryViewModel's scope.
        if (dateStart > 0L && dateEnd > 0L) {
            viewModel.loadItemsBetween(dateStart, dateEnd)
            val vm = summaryViewModel
            // Local copies fix the dates at launch time, so later changes to the fields do not
            // reach the coroutine.
            val s = dateStart
            val e = dateEnd
            vm.viewModelScope.launch(Dispatchers.IO) {
                vm.loadRange(s, e)
            }
        }
    }

    var hiltInjector: BarChartReportBinding? = null

    var title: String = ""
}
