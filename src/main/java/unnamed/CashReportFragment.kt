/*
 * Shows a yearly cash report chart, with a year stepper and a received/paid toggle above it.
 * onAttach builds the component context and injects the date repository. onCreateView then reads
 * the starting mode from the arguments and calls refreshDateLabel, which puts a
 * BarChartReportFragment for the selected year and mode into the child container. Each click that
 * changes the year or the mode first updates selectedDateMillis or isSalesMode and then calls
 * refreshDateLabel, so the chart is always rebuilt from those two fields.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorvanex.R
import com.lorvanex.full_rp.FulRepNaghdActivity
import java.util.Calendar
import javax.inject.Inject

class CashReportFragment : BaseFragment(), View.OnClickListener, GeneratedComponentHolder {

    private lateinit var binding: FrgDlgBarcodeBinding

    /**
     * Any instant inside the shown year; only its year is read, through repositoryDate.yearOf. It
     * is reset to the current time in each onCreateView, so a new view starts at this year.
     */
    private var selectedDateMillis = 0L
    /**
     * true selects the received report and checks receivedRadio, false the paid one; it is passed
     * to the chart as is_fact_forosh_or_is_daryaft.
     */
    private var isSalesMode = true

    /**
     * When set, its target must be a FulRepNaghdActivity, because the radio clicks cast it to that
     * class to pass on the mode.
     */
    @JvmField var reportHolder: TypedHolder? = null

    @Inject
    lateinit var repositoryDate: DateRepository

    private var hiltContext: FragmentContextWrapper? = null
    private var usesParentContext = false
    private val componentLock = Any()

    @Volatile
    private var componentManager: ComponentManager? = null
    private var injected = false


    /**
     * Returns null only while there is no base context and the parent-context flag is false;
     * otherwise it creates the wrapper on first use and returns it instead of the base context.
     */
    override fun getContext(): Context? {
        return if (super.getContext() == null && !usesParentContext) {
            null
        } else {
            ensureComponentContext()
            hiltContext
        }
    }

    /**
     * Rejects a second attach to a different activity, because the wrapper and the injected
     * repository would still belong to the first one.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        Preconditions.checkState(
            hiltContext == null || ComponentManager.findActivity(hiltContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        ensureComponentContext()
        injectIfNeeded()
    }

    /**
     * The androidx onAttach(Context) also calls onAttach(Activity) when an activity hosts the
     * fragment, so these steps can run twice; both of them guard against repeats.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        ensureComponentContext()
        injectIfNeeded()
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val baseLayoutInflater: LayoutInflater = super.onGetLayoutInflater(savedInstanceState)
        return baseLayoutInflater.cloneInContext(
            FragmentContextWrapper(baseLayoutInflater, this)
        )
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * second check under the lock keeps two threads from each creating one.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override val defaultViewModelProviderFactory: ContextHolder get() {
        return ResultUtils.withHiltFactory(
            this,
            super.defaultViewModelProviderFactory
        )
    }

    private fun ensureComponentContext() {
        if (hiltContext == null) {
            hiltContext = FragmentContextWrapper(super.getContext(), this)
            usesParentContext = ContextAvailabilityChecker.usesParentContext(super.getContext())
        }
    }

    /**
     * The flag is set before the lookup, so a repeated onAttach never injects a second time.
     */
    private fun injectIfNeeded() {
        if (!injected) {
            injected = true
            val entryPoint = generatedComponent() as CashReportEntryPoint
            repositoryDate = (entryPoint as FragmentComponentImpl).singletonComponent.dateRepositoryProvider.get()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = FrgDlgBarcodeBinding.inflate(inflater, container)
        binding.previousYearButton.setOnClickListener(this)
        binding.nextYearButton.setOnClickListener(this)
        binding.receivedRadio.setOnClickListener(this)
        binding.paidRadio.setOnClickListener(this)
        binding.nextYearButton.visibility = View.VISIBLE
        binding.previousYearButton.visibility = View.VISIBLE
        binding.nextYearButton.isEnabled = true
        binding.previousYearButton.isEnabled = true
        selectedDateMillis = System.currentTimeMillis()
        val args = arguments
        // The key is read only when it is present; without it, isSalesMode keeps its current value
        // and this code checks no radio button.
        if (args != null && args.containsKey("is_fact_forosh_or_is_daryaft")) {
            isSalesMode = args.getBoolean("is_fact_forosh_or_is_daryaft")
            updateRadioCheckedFor(isSalesMode)
        }
        refreshDateLabel()
        return binding.root
    }

    private fun updateRadioCheckedFor(isSales: Boolean) {
        if (isSales) {
            binding.receivedRadio.isChecked = true
        } else {
            binding.paidRadio.isChecked = true
        }
    }

    /**
     * Replaces whatever chart is in the child container with a new one for the current year and
     * mode (type_obj_ 3). The commit is asynchronous, so the swap happens after this returns, and
     * binding must already be inflated.
     */
    private fun refreshDateLabel() {
        binding.yearText.text = repositoryDate.yearOf(selectedDateMillis).toString()
        childFragmentManager.beginTransaction()
            .replace(
                R.id.frm1_chart_rep_linefor_fact,
                BarChartReportFragment().apply {
                    arguments = Bundle().apply {
                        putInt("year", repositoryDate.yearOf(selectedDateMillis))
                        putBoolean("is_fact_forosh_or_is_daryaft", isSalesMode)
                        putInt("type_obj_", 3)
                    }
                }
            )
            .commit()
    }

    override fun onClick(v: View) {
        if (v == binding.receivedRadio) {
            AlertSnackbar.create(
                binding.root.context,
                getString(R.string.gozaresh_az_resid_hay_naghd_daryaft),
                R.drawable.ic_info,
                -14576141,
                0,
                null
            ).show()
            // The field and the host activity get the new mode before refreshDateLabel builds the
            // chart from isSalesMode.
            updateRadioCheckedFor(true)
            isSalesMode = true
            reportHolder?.let { (it.target as FulRepNaghdActivity).isDaryaft = true }
            refreshDateLabel()
            return
        }
        if (v == binding.paidRadio) {
            AlertSnackbar.create(
                binding.root.context,
                getString(R.string.gozaresh_az_resid_naghi_pardakht),
                R.drawable.ic_info,
                -14576141,
                0,
                null
            ).show()
            updateRadioCheckedFor(false)
            isSalesMode = false
            reportHolder?.let { (it.target as FulRepNaghdActivity).isDaryaft = false }
            refreshDateLabel()
            return
        }
        if (v == binding.previousYearButton) {
            val cal = Calendar.getInstance()
            cal.timeInMillis = selectedDateMillis
            // Calendar.add moves back one year and clamps the day when needed, so a 29 February
            // becomes 28 February of the year before; the result is stored before the chart is
            // rebuilt.
            cal.add(Calendar.YEAR, -1)
            selectedDateMillis = cal.timeInMillis
            binding.yearText.text = repositoryDate.yearOf(selectedDateMillis).toString()
            refreshDateLabel()
        }
        if (v == binding.nextYearButton) {
            val cal = Calendar.getInstance()
            cal.timeInMillis = selectedDateMillis
            cal.add(Calendar.YEAR, 1)
            selectedDateMillis = cal.timeInMillis
            binding.yearText.text = repositoryDate.yearOf(selectedDateMillis).toString()
            refreshDateLabel()
            return
        }
    }
}
