/*
 * Shows a month calendar screen. onCreateView inflates the layout, checks that every required view
 * exists, wires the previous and next month labels and 37 day cells to click listeners, and starts
 * at the current month. The year and month fields hold the month on display. onClick steps them,
 * and updateDateText requests that month's data from the view model on an IO coroutine and
 * rewrites the header text. Results arrive through viewModel.calendarData, which is observed with
 * the view lifecycle; the attach methods inject repositoryDate once, before onCreateView needs it.
 */
package unnamed

import dagger.hilt.internal.GeneratedComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar

/**
 * Fragment کنترل کالیندر (سال/ماه + کلیک روز)
 */
class TodayCheckFragment2 : BaseFragment(), View.OnClickListener, GeneratedComponentManager<Any?> {
    val viewModel: BalanceCheckUseCase by viewModels()
    lateinit var binding: ApiHolder2

    /**
     * Displayed year and month. They are set in onCreateView from dateBuilder and changed only by
     * onClick, which wraps month between 1 and 12.
     */
    var year = 0
    var month = 0

    /**
     * Set only by injectFragment. updateDateText reads it, so injection during attach has to
     * happen before the view is created.
     */
    lateinit var repositoryDate: DateFormatter

    /**
     * One listener instance, created in onCreateView and shared by every day cell.
     */
    lateinit var dayClickListener: CalendarDayClickListener
    /**
     * Ids of the 37 day cells. onCreateView returns no view if any of them is missing, then
     * attaches dayClickListener to each one.
     */
    @JvmField val dayViewIds = intArrayOf(
        R.id.tvc1,R.id.tvc2,R.id.tvc3,R.id.tvc4,R.id.tvc5,R.id.tvc6,R.id.tvc7,
        R.id.tvc8,R.id.tvc9,R.id.tvc10,R.id.tvc11,R.id.tvc12,R.id.tvc13,R.id.tvc14,
        R.id.tvc15,R.id.tvc16,R.id.tvc17,R.id.tvc18,R.id.tvc19,R.id.tvc20,R.id.tvc21,
        R.id.tvc22,R.id.tvc23,R.id.tvc24,R.id.tvc25,R.id.tvc26,R.id.tvc27,R.id.tvc28,
        R.id.tvc29,R.id.tvc30,R.id.tvc31,R.id.tvc32,R.id.tvc33,R.id.tvc34,R.id.tvc35,
        R.id.tvc36,R.id.tvc37
    )

    /**
     * Passed as the first argument of getCalendarData on every load; nothing in this class changes
     * it.
     */
    @JvmField var loadType = 1

    /* ---------------- Hilt wiring (همان چیزی که Hilt مدیریت می‌کند) ---------------- */
    var contextWrapper: HiltContextWrapper? = null
    /**
     * Set when the wrapper is first created. When true, getContext keeps returning the wrapper
     * after the base context has become null.
     */
    var keepContextWhenNull = false
    /**
     * Volatile so that the unlocked null check in generatedComponent sees a manager created by
     * another thread.
     */
    @Volatile var componentManager: ComponentManager? = null
    val lock = Any()
    /**
     * Makes injectFragment run its body once, even though both attach overloads call it.
     */
    var injected = false

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapperContext = contextWrapper
        // Rejects a second attach to a different activity. Attaching again to the same activity
        // passes, because the existing wrapper unwraps to it.
        Preconditions.checkState(
            wrapperContext == null || ComponentManager.unwrap(wrapperContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initContextWrapper()
        injectFragment()
    }

    override fun onAttach(context: Context) {
        @Suppress("DEPRECATION")
        super.onAttach(context)
        initContextWrapper()
        injectFragment()
    }

    /**
     * Returns null only when the base context is gone and keepContextWhenNull is false. Otherwise
     * it returns the wrapper, creating it first if needed.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !keepContextWhenNull) null
        else {
            initContextWrapper()
            contextWrapper
        }
    }

    fun initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = HiltContextWrapper(super.getContext(), this)
            keepContextWhenNull = ContextUtils.isContextAvailable(super.getContext())
        }
    }

    fun injectFragment() {
        if (!injected) {
            injected = true
            val entryPoint = generatedComponent() as FragmentEntryPoint
            val fragComponent = (entryPoint as FragmentComponentImpl).singletonComponent
            repositoryDate = fragComponent.repositoryDateProvider.get() as DateFormatter
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        // Clones the inflater with a wrapper around it, so inflated views get the wrapped context.
        return inflater.cloneInContext(HiltContextWrapper(inflater, this))
    }

    /**
     * Double-checked locking. The first call creates the manager under the lock; later calls skip
     * the lock and reuse the same manager.
     */
    override fun generatedComponent(): Any? {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) componentManager = ComponentManager(this)
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ViewModelFactory get() {
        return ResultUtils.wrapViewModelFactory(this, super.defaultViewModelProviderFactory)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        return run {
            val root = inflater.inflate(R.layout.frg_show_today_chek_ghest, container, false)

            // Looks up a view and casts it. A missing view, or one of another type, is reported
            // through Logger3 and gives null, and each caller then returns null from the whole run
            // block.
            fun <T: View> req(id: Int): T? {
                @Suppress("UNCHECKED_CAST")
                return root.findViewById<View>(id) as? T ?: run {
                    Logger3.report("Missing required view with ID: " + root.resources.getResourceName(id))
                    null
                }
            }

            // These views are only checked for presence; none of them is kept.
            req<CardView>(R.id.constraintLayout2) ?: return@run null
            val frmCalShow: FrameLayout             = req(R.id.frm_cal_sshow)      ?: return@run null
            req<Group>(R.id.group_cal) ?: return@run null
            req<Guideline>(R.id.guide_r1) ?: return@run null
            req<Guideline>(R.id.guide_r2) ?: return@run null
            req<Guideline>(R.id.guide_r3) ?: return@run null
            req<Guideline>(R.id.guide_r4) ?: return@run null
            req<Guideline>(R.id.guide_r5) ?: return@run null
            req<Guideline>(R.id.guide_s1) ?: return@run null
            req<Guideline>(R.id.guide_s2) ?: return@run null
            req<Guideline>(R.id.guide_s3) ?: return@run null
            req<Guideline>(R.id.guide_s4) ?: return@run null
            req<Guideline>(R.id.guide_s5) ?: return@run null
            req<Guideline>(R.id.guide_s6) ?: return@run null
            req<Guideline>(R.id.guideline35) ?: return@run null
            req<ConstraintLayout>(R.id.headcal) ?: return@run null
            req<LinearLayout>(R.id.liner_top) ?: return@run null

            val tvDateShow: TextView = req(R.id.tv_date_Show) ?: return@run null
            val tvNextMon: TextView  = req(R.id.tv_next_mon)   ?: return@run null
            val tvPerMon: TextView   = req(R.id.tv_per_mon)    ?: return@run null

            // Only checks that each cell exists. The listener loop below finds the cells again and
            // relies on this check having passed.
            for (id in dayViewIds) { req<TextView>(id) ?: return@run null }

            binding = ApiHolder2(root as ConstraintLayout, frmCalShow, tvDateShow, tvNextMon, tvPerMon, 5.toByte())

            tvNextMon.setOnClickListener(this)
            (binding.tvPerMon as TextView).setOnClickListener(this)

            dayClickListener = CalendarDayClickListener(this)
            for (id in dayViewIds) {
                (binding.root as ConstraintLayout).findViewById<TextView>(id).setOnClickListener(dayClickListener)
            }

            // Reads today's date from the device clock in the default time zone. Calendar.MONTH is
            // 0-based, so March gives 2 + 1 = 3 for dateBuilder, whose year and month become the
            // starting display.
            val reportTimeMillis = System.currentTimeMillis()
            val dateBuilder = DateBuilder()
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = reportTimeMillis

            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            dateBuilder.set(year, month + 1, calendar[Calendar.DAY_OF_MONTH])
            val currentMonth = dateBuilder.month.toInt()
            val currentYear = dateBuilder.year.toInt()
            // The locals year and month hide the fields, so the fields are set through
            // this@TodayCheckFragment2.
            this@TodayCheckFragment2.year = currentYear
            this@TodayCheckFragment2.month = currentMonth
            // Observing with viewLifecycleOwner removes the observer when the view is destroyed,
            // even if the fragment itself lives on.
            viewModel.calendarData.observe(
                viewLifecycleOwner,
                ObserverWrapper(CursorReader(this@TodayCheckFragment2, 20.toByte()), 17.toByte())
            )

            // The first load passes true; month changes from onClick pass false.
            updateDateText(true)
            binding.root as ConstraintLayout
        }
    }

    /**
     * The fields and loadType are copied into locals first, so the IO coroutine loads the month
     * shown at call time even if a later click changes the fields. The header text is set right
     * away and does not wait for the data.
     */
    fun updateDateText(getExpense: Boolean) {
        val model = viewModel
        val selectedYear = year
        val selectedMonth = month
        val type = loadType
        model.viewModelScope.launch(Dispatchers.IO) {
            model.getCalendarData(type, getExpense, selectedYear, selectedMonth)
        }

        val monthStr = repositoryDate.formatMonth(month)
        (binding.tvDateShow as TextView).text = "$monthStr $year"
    }

    override fun onClick(view: View) {
        if (view === binding.tvPerMon as TextView) {
            // Stepping back from month 1 wraps to month 12 of the previous year; for example,
            // month 1 of year Y becomes month 12 of Y - 1. Other months just subtract one.
            if (month == 1) {
                year--
                month = 12
            } else month--
            updateDateText(false)
        } else if (view === binding.tvNextMon as TextView) {
            // Stepping forward from month 12 wraps to month 1 of the next year; for example, month
            // 12 of Y becomes month 1 of Y + 1. Other months just add one.
            if (month == 12) {
                month = 1
                year++
            } else month++
            updateDateText(false)
        }
    }
}
