/*
 * A menu fragment with six report cards. Five of them open a report activity through onClick, and
 * the tag card gets its own TagCardClickListener. onCreateView inflates the menu layout and builds
 * the binding only when all six cards are found. onClick then matches the clicked view against the
 * binding's cards. Attach builds a wrapped context once, getContext and the inflater go through
 * it, and the component is created lazily under a lock.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.google.android.material.card.MaterialCardView
import com.lorvanex.R
import com.lorvanex.full_rp.C5DFWPish as DFWPish
import com.lorvanex.full_rp.FullReportCheckActivity
import com.lorvanex.full_rp.FactorReportActivity as Frf
import com.lorvanex.full_rp.FulRepGhestActivity
import com.lorvanex.full_rp.FulRepNaghdActivity

class ReportMenuFragment : BaseFragment(), View.OnClickListener, GeneratedComponentHolder {
    private var componentContext: FragmentContextWrapper? = null
    private var injected = false

    @Volatile
    private var componentManager: ComponentManager? = null
    private var isRtl = false
    private val lock = Any()
    private lateinit var binding: FragmentBinding

    /**
     * Returns null only when there is no base context and isRtl is false; otherwise it ensures the
     * wrapper exists and returns it in place of the base context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !isRtl) {
            return null
        }
        inject()
        return componentContext
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val wrapper = componentContext
        // Fails if this fragment is attached again to an activity other than the one its existing
        // wrapper resolves to.
        Checks.checkState(
            wrapper == null || ComponentManager.findActivity(wrapper) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        inject()
        // The flag limits the component lookup to the first attach. The cast only checks that the
        // component implements ReportMenuFragmentInjector, throwing ClassCastException otherwise,
        // and nothing from it is stored.
        if (!injected) {
            injected = true
            generatedComponent() as ReportMenuFragmentInjector
        }
    }

    /**
     * Same steps as the Activity overload without the context check; when both overloads run,
     * inject and the flag make the second call do nothing.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        inject()
        if (!injected) {
            injected = true
            generatedComponent() as ReportMenuFragmentInjector
        }
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.frg_menu_rep, parent, false)
        // id of the card looked up last, reported if it is missing
        var id = R.id.crd_menu_rep_pishfactor
        // Cards are looked up in the order pishfactor, tag, chek, fact, ghest, naghd, and id is
        // moved to each one just before its lookup. Example: if crd_mnu_rep_chek is missing, the
        // nesting stops there with id still holding it, so the message names that card.
        val cardPishfactor = Views.findChildViewById(view, R.id.crd_menu_rep_pishfactor) as MaterialCardView?
        if (cardPishfactor != null) {
            id = R.id.crd_menu_rep_tag
            val cardTag = Views.findChildViewById(view, R.id.crd_menu_rep_tag) as MaterialCardView?
            if (cardTag != null) {
                id = R.id.crd_mnu_rep_chek
                val cardChek = Views.findChildViewById(view, R.id.crd_mnu_rep_chek) as MaterialCardView?
                if (cardChek != null) {
                    id = R.id.crd_mnu_rep_fact
                    val cardFact = Views.findChildViewById(view, R.id.crd_mnu_rep_fact) as MaterialCardView?
                    if (cardFact != null) {
                        id = R.id.crd_mnu_rep_ghest
                        val cardGhest = Views.findChildViewById(view, R.id.crd_mnu_rep_ghest) as MaterialCardView?
                        if (cardGhest != null) {
                            id = R.id.crd_mnu_rep_naghd
                            val cardNaghd = Views.findChildViewById(view, R.id.crd_mnu_rep_naghd) as MaterialCardView?
                            if (cardNaghd != null) {
                                // Reached only when all six cards exist, so this is the only place
                                // binding is assigned, and onClick depends on this path having
                                // run.
                                binding = FragmentBinding(
                                    view as LinearLayout,
                                    cardPishfactor,
                                    cardTag,
                                    cardChek,
                                    cardFact,
                                    cardGhest,
                                    cardNaghd,
                                )
                                // The tag card is not wired to onClick, so its clicks reach only
                                // TagCardClickListener; the other five cards share onClick.
                                cardTag.setOnClickListener(TagCardClickListener(this))
                                (binding.cardFact as MaterialCardView).setOnClickListener(this)
                                (binding.cardChek as MaterialCardView).setOnClickListener(this)
                                (binding.cardGhest as MaterialCardView).setOnClickListener(this)
                                (binding.cardNaghd as MaterialCardView).setOnClickListener(this)
                                (binding.cardPishfactor as MaterialCardView).setOnClickListener(this)
                                return binding.root as LinearLayout
                            }
                        }
                    }
                }
            }
        }
        // The message carries the resource name of the card that was not found.
        Exceptions.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated from the clone get a FragmentContextWrapper around the parent inflater
        // and this fragment.
        return layoutInflater.cloneInContext(
            FragmentContextWrapper(
                layoutInflater,
                this
            )
        )
    }

    /**
     * Double-checked locking on the volatile field creates the ComponentManager once even when
     * threads race; after that the lock is skipped.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(
                        this
                    )
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * View models from the default provider get the factory from FactoryUtils.createFactory,
     * wrapped around the inherited default factory.
     */
    override val defaultViewModelProviderFactory: ViewModelFactory get() {
        return FactoryUtils.createFactory(this, super.defaultViewModelProviderFactory)
    }

    /**
     * Only the first call builds the wrapper from the base context and sets isRtl; later calls
     * change nothing.
     */
    fun inject() {
        if (componentContext == null) {
            componentContext = FragmentContextWrapper(
                super.getContext(),
                this
            )
            isRtl = ContextUtils.isRtl(
                super.getContext()
            )
        }
    }

    override fun onClick(v: View) {
        // Views are matched by identity against the binding's cards, and a view that is none of
        // the five starts nothing. Each intent is built from the root view's context.
        if (v === this.binding.cardChek as MaterialCardView) {
            val intent = Intent((binding.root as LinearLayout).context, FullReportCheckActivity::class.java)
            startActivity(intent)
        } else if (v === this.binding.cardNaghd as MaterialCardView) {
            val intent2 = Intent((binding.root as LinearLayout).context, FulRepNaghdActivity::class.java)
            startActivity(intent2)
        } else if (v === this.binding.cardGhest as MaterialCardView) {
            val intent3 = Intent((binding.root as LinearLayout).context, FulRepGhestActivity::class.java)
            startActivity(intent3)
        } else if (v === this.binding.cardFact as MaterialCardView) {
            val intent4 = Intent((binding.root as LinearLayout).context, Frf::class.java)
            startActivity(intent4)
        } else if (v === this.binding.cardPishfactor as MaterialCardView) {
            val intent5 = Intent((binding.root as LinearLayout).context, DFWPish::class.java)
            startActivity(intent5)
        }
    }

}
