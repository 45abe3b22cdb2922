/*
 * Serves a menu of cards, each of which opens an editor activity with a parameter object packed
 * into the "intent_parameters" extra. onAttach creates the four parameter objects, and
 * onCreateView hooks the cards to onClick. onClick finds the tapped card by comparing view
 * references, then sets a few fields on the shared object and starts the matching activity. These
 * objects live as long as the fragment, so a value set by one click stays set until another click
 * changes it.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.lorvanex.chek.ChekEditorActivity
import com.lorvanex.factor.FactorActivity
import com.lorvanex.ghest.NewGhestActivity
import com.lorvanex.naghd.NaghdActivity
import com.lorvanex.pishf.Pishfact
import com.lorvanex.uncat.PayActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MenuAddFragment : BaseFragment(), View.OnClickListener {

    @Inject
    lateinit var extIntentFactor: FactorPresenter

    @Inject
    lateinit var extIntentChek: ChekIntentExtras

    @Inject
    lateinit var extIntentNaghd: NaghdIntentParams

    /**
     * The ghest card gets a separate ChekIntentExtras from extIntentChek, so fields set for the
     * chek cards never reach NewGhestActivity, and the reverse.
     */
    @Inject
    lateinit var extIntentGhest: ChekIntentExtras

    private lateinit var binding: MenuAddBinding

    //when false, the factor and chek cards open PayActivity instead
    private val isFactorEnabled = true;

    /**
     * This runs before onCreateView, so all four objects exist before any card can be clicked.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Hilt's member injection: each field gets its own new parameter object.
        extIntentFactor = FactorPresenter(6)
        extIntentChek = ChekIntentExtras()
        extIntentNaghd = NaghdIntentParams()
        extIntentGhest = ChekIntentExtras()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        binding = MenuAddBinding.inflate(inflater, container, false)
        binding.cardFactForosh.setOnClickListener(this)
        binding.cardFactKharid.setOnClickListener(this)
        binding.cardPishFactHome.setOnClickListener(this)
        binding.cardChek.setOnClickListener(this)
        binding.cardMychek.setOnClickListener(this)
        binding.cardNaghd.setOnClickListener(this)
        binding.cardGhest.setOnClickListener(this)
        // cardHavale is the only card that gets a listener of its own, so onClick never sees it.
        binding.cardHavale.setOnClickListener(OpenActivityOnClickListener(this))

        return binding.root
    }

    override fun onClick(v: View) {
        if (v == binding.cardPishFactHome) {
            val intent = Intent(context, Pishfact::class.java)
            intent.putExtra("from", 2)
            startActivity(intent)
            return
        }
        // Each nullable field is put in the bundle only when it is non-null, so the activity finds
        // the key missing instead of holding a null. from_type is always written, and this branch
        // sets it to 1 first.
        if (v == binding.cardGhest) {
            extIntentGhest.fromType = 1
            val intent = Intent(context, NewGhestActivity::class.java)
            val params = extIntentGhest
            val bundle = Bundle()
            val idObj = params.idObj
            if (idObj != null) {
                bundle.putLong("id_obj", idObj)
            }
            val personalId = params.personalId
            if (personalId != null) {
                bundle.putLong("personal_id", personalId)
            }
            val isDaryaft = params.isDaryaft
            if (isDaryaft != null) {
                bundle.putBoolean("is_daryaft", isDaryaft)
            }
            bundle.putInt("from_type", params.fromType)
            val topicName = params.topicName
            if (topicName != null) {
                bundle.putString("topic_name", topicName)
            }
            val arzId = params.arzId
            if (arzId != null) {
                bundle.putLong("arz_id", arzId)
            }
            val nameArz = params.nameArz
            if (nameArz != null) {
                bundle.putString("name_arz", nameArz)
            }
            intent.putExtra("intent_parameters", bundle)
            startActivity(intent)
            return
        }
        if (v == binding.cardNaghd) {
            // fromType must be set before toBundle() so that the bundle carries 2.
            extIntentNaghd.fromType = 2
            val intent = Intent(context, NaghdActivity::class.java)
            intent.putExtra("intent_parameters", extIntentNaghd.toBundle())
            startActivity(intent)
            return
        }

        // The four remaining cards are checked here, and any other view simply returns.
        if (isFactorEnabled) {
            if (v == binding.cardFactKharid) {
                val intent = Intent(context, FactorActivity::class.java)
                // Both factor cards share extIntentFactor, so flag is written on every click
                // before saveState(): 0 for cardFactKharid and 1 for cardFactForosh.
                extIntentFactor.flag = 0
                intent.putExtra("intent_parameters", extIntentFactor.saveState())
                startActivity(intent)
            } else if (v == binding.cardFactForosh) {
                val intent = Intent(context, FactorActivity::class.java)
                extIntentFactor.flag = 1
                intent.putExtra("intent_parameters", extIntentFactor.saveState())
                startActivity(intent)
            } else if (v == binding.cardChek) {
                // cardChek and cardMychek share extIntentChek, so each branch sets isDaryaft
                // itself, false here and true below. Otherwise the value left by the last click
                // would carry over.
                extIntentChek.isDaryaft = false
                extIntentChek.fromType = 2
                val intent = Intent(context, ChekEditorActivity::class.java)
                intent.putExtra("intent_parameters", extIntentChek.toBundle())
                startActivity(intent)
            } else if (v == binding.cardMychek) {
                extIntentChek.isDaryaft = true
                extIntentChek.fromType = 2
                val intent = Intent(context, ChekEditorActivity::class.java)
                intent.putExtra("intent_parameters", extIntentChek.toBundle())
                startActivity(intent)
            }
            return
        }
        val paymentIntent = Intent(context, PayActivity::class.java);
        startActivity(paymentIntent)
    }
}
