/*
 * A fragment that lists the cheques falling due between two dates. G inflates
 * BarChartReportBinding, sets a title joined from three strings and observes errorLive and
 * dataLive through DateRangeObserver kinds 0 and 1. When both "date_start" and "date_end" are
 * positive, it launches two coroutines on the view model. showCheks fills a vertical list and
 * shows an empty animation for no items. D and E first build the context wrapper with inject0,
 * then run inject, which creates reportDependency and topicRequest once.
 */
package unnamed

import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import com.lorvanex.R

class DateRangeFragment2 : bv1(), e92 {
    var reportDependency: BarChartReportBinding? = null
    var topicRequest: TopicArzRequest? = null
    private val viewModel: LiveDataBundle by viewModels()
    private lateinit var binding: BarChartReportBinding
    private var componentContext: ol5? = null
    private var contextReady = false
    private val componentLock = Any()
    private var injected = false
    var title: String = ""

    /** The currency the list's amounts are shown in (DateRangeObserver kind 1). */
    var currency: Any? = null

    /** Shows the cheques due in the range (DateRangeObserver kind 0): the empty animation when there are none. */
    fun showCheks(list: List<*>) {
        // The empty animation is shown and played only for an empty list. The adapter is still
        // set, so an empty list clears any earlier rows.
        val empty = binding.emptyAnimation as com.airbnb.lottie.LottieAnimationView
        if (list.isEmpty()) {
            empty.visibility = View.VISIBLE
            empty.setAnimation(R.raw.empty_lott)
            empty.playAnimation()
        } else {
            empty.visibility = View.GONE
        }
        val recycler = binding.recyclerView as androidx.recyclerview.widget.RecyclerView
        // Each call installs a new layout manager and adapter, replacing whatever was there
        // before.
        recycler.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(recycler.context, androidx.recyclerview.widget.LinearLayoutManager.VERTICAL, false)
        recycler.adapter = MultiTypeAdapter(list, this, 5.toByte())
    }

    @Volatile
    private var componentManager: FragmentComponentManager? = null

    /**
     * Fails through rb2.d when an existing wrapper belongs to another activity. inject0 runs
     * before inject so the context exists before the component is used.
     */
    override fun D(activity: Activity) {
        K = true
        val contextWrapper: ol5? = this.componentContext
        rb2.d(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        inject0()
        inject()
    }

    override fun E(context: Context) {
        super.E(context)
        inject0()
        inject()
    }

    override fun G(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
    ): View {
        // Assigned before anything reads it: the title and the observers below, and showCheks
        // later.
        this.binding = BarChartReportBinding.inflate(layoutInflater, viewGroup)
        // The three strings are joined with single spaces.
        val string =
            t(R.string.yadavari) + " " + t(R.string.sar_resid) + " " + t(R.string.chek)
        (binding.titleView as TextView).setText(string)
        val hesabInfoArgs: LiveDataBundle = this.viewModel
        hesabInfoArgs.errorLive.e(
            u(),
            ObserverAdapter(
                DateRangeObserver(this, 0),
                3
            )
        )
        hesabInfoArgs.dataLive.e(
            u(),
            ObserverAdapter(
                DateRangeObserver(this, 1),
                3
            )
        )
        val arguments = this.n
        if (arguments != null) {
            val j = arguments.getLong("date_start", 0)
            val j2 = arguments.getLong("date_end", 0)
            // Both bounds must be positive. If either is missing or 0, neither coroutine is
            // launched and the list stays unset.
            if (j > 0 && j2 > 0) {
                // CoroutineTask is launched first and DateRangeLoader second, which receives the
                // start and end values. Both run on the view model's scope.
                mi5.B(nq5.a(hesabInfoArgs), y11.k, null, CoroutineTask(hesabInfoArgs, null, 18), 2)
                mi5.B(nq5.a(hesabInfoArgs), y11.k, null, DateRangeLoader(hesabInfoArgs, j, j2, null, 0), 2)
            }
        }
        return binding.root as ConstraintLayout
    }


    override fun K(bundle: Bundle?): LayoutInflater {
        val inflater = super.K(bundle)
        return inflater.cloneInContext(ol5(inflater, this))
    }

    /**
     * Returns null only when the base context is null and none was recorded as ready. Otherwise it
     * returns the wrapper built by inject0.
     */
    override fun p(): Context? {
        if (super.p() == null && !this.contextReady) {
            return null
        }
        inject0()
        return this.componentContext
    }

    fun inject0() {
        if (this.componentContext == null) {
            this.componentContext = ol5(super.p(), this)
            this.contextReady = za0.G(super.p())
        }
    }

    override fun a(): Any {
        if (this.componentManager == null) {
            synchronized(this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = FragmentComponentManager(this)
                }
            }
        }
        return this.componentManager!!.generatedComponent()
    }

    override fun b(): wt5 {
        return u64.q(this, super.b())
    }

    /**
     * Runs its body once: it casts the component and then creates reportDependency and
     * topicRequest. Calls from both D and E after the first do nothing.
     */
    fun inject() {
        if (!this.injected) {
            this.injected = true
            (a() as DateRangeFragment2Injector) as AppFragmentComponent
            this.reportDependency = BarChartReportBinding(19, false)
            this.topicRequest = TopicArzRequest(0)
        }
    }


}
