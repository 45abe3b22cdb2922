/*
 * Inflates a search menu holding six cards, finds each one in a fixed order, and wraps them in a
 * FactorPresenter. If any card is missing, its resource name is reported and no view is returned.
 * The invoice, instalment, cash and cheque cards all use this fragment's onClick, which opens the
 * search activity that matches the clicked card. The proforma and voucher cards get their own
 * listener objects instead. The private extension properties read the presenter's slots by
 * position, so their order must match the constructor call.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.viewbinding.ViewBindings

import com.google.android.material.card.MaterialCardView
import com.lorvanex.chek.C55h012srchChek as SearchChekActivity
import com.lorvanex.factor.C515d08srchFact as SearchFactActivity
import com.lorvanex.ghest.SearchGhestActivity
import com.lorvanex.naghd.SrchNaghd as SearchNaghdActivity
import com.lorvanex.R

class SearchMenuFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned only after every card is found, and listeners are set only after that, so onClick
     * always sees it initialised.
     */
    private lateinit var binding: FactorPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.frg_menu_srch, container, false)
        // id of the child being looked up, reported when it is missing
        var missingId = R.id.crd_srch_chek
        val crdSrchChek = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.crd_srch_chek)
        // Each success moves missingId to the next id before that lookup, so the failure path
        // reports the first absent card. For example, if crd_srch_ghest is missing, missingId
        // still holds that id when control falls through.
        if (crdSrchChek != null) {
            missingId = R.id.crd_srch_fact
            val crdSrchFact = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.crd_srch_fact)
            if (crdSrchFact != null) {
                missingId = R.id.crd_srch_ghest
                val crdSrchGhest = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.crd_srch_ghest)
                if (crdSrchGhest != null) {
                    missingId = R.id.crd_srch_naghd
                    val crdSrchNaghd = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.crd_srch_naghd)
                    if (crdSrchNaghd != null) {
                        missingId = R.id.crd_srch_pish_fact
                        val crdSrchPishFact =
                            ViewBindings.findChildViewById<MaterialCardView>(view, R.id.crd_srch_pish_fact)
                        if (crdSrchPishFact != null) {
                            missingId = R.id.crd_srch_sanad
                            val crdSrchSanad = ViewBindings.findChildViewById<MaterialCardView>(view, R.id.crd_srch_sanad)
                            if (crdSrchSanad != null) {
                                // The argument order sets the slot each extension property below
                                // reads: the root first, then cheque, invoice, instalment, cash,
                                // proforma and voucher.
                                binding =
                                    FactorPresenter(
                                        view as LinearLayout, crdSrchChek,
                                        crdSrchFact, crdSrchGhest, crdSrchNaghd, crdSrchPishFact,
                                        crdSrchSanad
                                    )
                                // crdSrchFact is the same view that binding.factCard returns, so
                                // invoice clicks reach onClick like the next three cards.
                                crdSrchFact.setOnClickListener(this)
                                binding.chekCard.setOnClickListener(this)
                                binding.ghestCard.setOnClickListener(this)
                                binding.naghdCard.setOnClickListener(this)
                                // These two cards get separate listener objects that hold this
                                // fragment, so onClick never receives them.
                                binding.pishFactCard.setOnClickListener(
                                    SearchMenuClickListener(
                                        this
                                    )
                                )
                                binding.sanadCard.setOnClickListener(
                                    OpenSearchClickListener(
                                        this
                                    )
                                )
                                return binding.root
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName gives the full name of the missing
        // id.
        ErrorReporter.report(
            ("Missing required view with ID: ".toString() + view.resources
                .getResourceName(missingId))
        )
        // With null returned, the fragment has no view, and binding stays unassigned.
        return null
    }

    override fun onClick(view: View) {
        // Cards are matched by reference (===), not by id; a view that matches no card does
        // nothing.
        if (view === binding.factCard) {
            val intent: Intent = Intent(
                binding.root.context, SearchFactActivity::class.java
            )
            startActivity(intent)
        } else if (view === binding.ghestCard) {
            startActivity(
                Intent(binding.root.context, SearchGhestActivity::class.java)
            )
        } else if (view === binding.naghdCard) {
            startActivity(
                Intent(binding.root.context, SearchNaghdActivity::class.java)
            )
        } else if (view === binding.chekCard) {
            startActivity(
                Intent(binding.root.context, SearchChekActivity::class.java)
            )
        }
    }
}

// The search menu's binding: the root, then the cheque, invoice, instalment, cash, proforma and
// voucher cards.
private val FactorPresenter.chekCard get() = second as MaterialCardView
/**
 * These casts hold because onCreateView fills slots two to seven with MaterialCardView values.
 */
private val FactorPresenter.factCard get() = third as MaterialCardView
private val FactorPresenter.ghestCard get() = fourth as MaterialCardView
private val FactorPresenter.naghdCard get() = fifth as MaterialCardView
private val FactorPresenter.pishFactCard get() = sixth as MaterialCardView
private val FactorPresenter.sanadCard get() = seventh as MaterialCardView
