/*
 * Shows a right-to-left dialog that lists persons, filters them through a search field and adds
 * new ones. onCreateView checks every required child, builds the binding, registers four
 * view-model observers through PersonListObserver, attaches BindingWatcher to the search field and
 * asks for the first list. onClick either reveals the add panel or cleans the typed name and hands
 * it to addPerson on the IO dispatcher. The list itself is drawn by showPersons with a new
 * PersonPickAdapter.
 */
package unnamed

import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.lorvanex.R
import com.lorvanex.uncat.CusEditText
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PersonListFragment : BaseDialogFragment(), View.OnClickListener {

    /**
     * This is the same instance that getViewModel returns.
     */
    val vm: PersonViewModel3 by viewModels()

    @JvmField var personAdapter: PersonAdapter? = null
    private lateinit var binding: PersonListBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val view = inflater.inflate(R.layout.frg_pers_show, container, false)

        // Reports the first required child view that is missing from the layout
        fun missingView(id: Int): View? {
            BindingErrors.raise("Missing required view with ID: " + view.resources.getResourceName(id))
            return null
        }

        val mbtnAdd = ViewLookup.findChild(view, R.id.btn_add_pers) as Button?
            ?: return missingView(R.id.btn_add_pers)
        val mbtnSave = ViewLookup.findChild(view, R.id.btn_add_perso) as Button?
            ?: return missingView(R.id.btn_add_perso)
        val medtNamePers = ViewLookup.findChild(view, R.id.edt_new_pers) as CusEditText?
            ?: return missingView(R.id.edt_new_pers)
        val msearchNewPers = ViewLookup.findChild(view, R.id.edt_sr_pers_n) as CusEditText?
            ?: return missingView(R.id.edt_sr_pers_n)
        // Looked up only to confirm that it exists; the result is not kept.
        ViewLookup.findChild(view, R.id.guideline60) as Guideline?
            ?: return missingView(R.id.guideline60)
        val mlottieAnimationView = ViewLookup.findChild(view, R.id.lottieAnimationPerson) as LottieAnimationView?
            ?: return missingView(R.id.lottieAnimationPerson)
        val mlyetrAdd_person = ViewLookup.findChild(view, R.id.lyr_add) as ConstraintLayout?
            ?: return missingView(R.id.lyr_add)
        // The root must be a ConstraintLayout, as the cast requires.
        val mcustParent = view as ConstraintLayout
        val recyclView = ViewLookup.findChild(view, R.id.reycl_show_perss) as RecyclerView?
            ?: return missingView(R.id.reycl_show_perss)


        binding = PersonListBinding(
            mcustParent,
            mbtnAdd,
            mbtnSave,
            medtNamePers,
            msearchNewPers,
            mlottieAnimationView,
            mlyetrAdd_person,
            recyclView


        )
        // Forced to right-to-left whatever the device locale.
        binding.root.layoutDirection = View.LAYOUT_DIRECTION_RTL

        // requestFeature throws once window content has been set; the exception is swallowed so
        // the dialog opens either way.
        try {
            dialog?.window?.requestFeature(Window.FEATURE_NO_TITLE)
        } catch (e: java.lang.Exception) {
        }
        // The int selects the observer's case: 0 for personsData, 1 for addPersonState, 3 for
        // deletePersonState and 2 for editPersonState. Here the fragment itself is the lifecycle
        // owner.
        vm.personsData.observe(
            this,
            Observer(PersonListObserver(this@PersonListFragment, 0))
        )
        vm.addPersonState.observe(
            this,
            Observer(PersonListObserver(this@PersonListFragment, 1))
        )
        vm.deletePersonState.observe(
            this,
            Observer(PersonListObserver(this@PersonListFragment, 3))
        )
        vm.editPersonState.observe(
            this,
            Observer(PersonListObserver(this@PersonListFragment, 2))
        )
        binding.btnAddPerso.setOnClickListener(this)
        binding.btnAddPers.setOnClickListener(this)

        // Case 9 of BindingWatcher handles changes to the search text.
        binding.edtSrPersN.addTextChangedListener(BindingWatcher(this, 9))
        // Initial load with an empty query and id 0; the list arrives through the personsData
        // observer.
        vm.loadPersons("", id = 0L)
        return binding.root
    }


    override fun onStart() {
        super.onStart()
        val width: Int

        val w = dialog!!.window

        // The dialog animation style is set before the window is sized.
        w?.attributes?.windowAnimations = R.style.DialogAnimation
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
        w?.setLayout(
            if (width > 0) (width * 0.98).toInt() else RelativeLayout.LayoutParams.WRAP_CONTENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT
        )

        w?.setGravity(Gravity.CENTER)
        w?.setBackgroundDrawable(binding.root.context.getDrawable(R.drawable.strok_bk_dlg))
    }

    /** Lists the persons; a tap picks one. */
    fun showPersons(persons: List<*>) {
        // The layout manager is set only the first time, while every call replaces the adapter
        // with one over the new list.
        if (binding.reyclShowPerss.layoutManager == null) binding.reyclShowPerss.layoutManager = LinearLayoutManager(context)
        binding.reyclShowPerss.adapter = PersonPickAdapter(persons, this)
    }

    fun getViewModel(): PersonViewModel3 {
        return vm
    }

    override fun onClick(view: View) {
        if (view === binding.btnAddPers) {
            // The fade runs for 500 ms, but the button is made INVISIBLE at once, so it keeps its
            // space in the layout.
            YoYo.with(Techniques.FadeOutRight).duration(500).playOn(binding.btnAddPers)
            binding.btnAddPers.visibility = View.INVISIBLE
            binding.lyrAdd.visibility = View.VISIBLE

            YoYo.with(Techniques.BounceInLeft).playOn(binding.lyrAdd)

            return
        }

        if (view === binding.btnAddPerso) {
            // For example, "Ali!?" is trimmed, stripped to "Ali" and saved, while "@#" strips to
            // empty and takes the alert path.
            val name = binding.edtNewPers.text.toString().trim()
            // Strip characters that are not allowed in a person's name
            val pattern = Pattern.compile("[\\[\\]^/':!><~@#\$%=?\"\\\\]+")
            // Trimmed again because stripping can expose spaces, e.g. "@ Sara" becomes "Sara".
            val personName = pattern.matcher(name).replaceAll("").trim()
            // A name left blank once those characters are removed shows an alert and refocuses the
            // field; nothing is saved.
            if (personName.isEmpty()) {
                val context = binding.root.context
                val mystr = getString(R.string.lotfan_name_pers_ra_vared_konid)
                SnackbarBuilder.make(context,
                    mystr,
                    R.drawable.ic_alert,
                    -769226,
                    1,
                    null
                ).show()
                binding.edtNewPers.requestFocus()
                return
            }

            // Runs on Dispatchers.IO in viewModelScope, so any result reaches the fragment only
            // through the observers, such as addPersonState, case 1.
            val viewModel = getViewModel()
            viewModel.viewModelScope.launch(Dispatchers.IO) {
                viewModel.addPerson(personName)
            }
        }
    }
}
