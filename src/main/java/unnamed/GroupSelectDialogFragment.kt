/*
 * Shows a dialog listing entries from the view model, with a search field that filters them and a
 * panel for adding a new one. onCreateView checks every required view in turn, bundles them into
 * the FactorPresenter binding, then wires the observers and listeners. onStart later reads that
 * binding, so it depends on onCreateView having returned. Searches and saves are launched on the
 * IO dispatcher through viewModel.localExpFactManage and return nothing to the screen directly,
 * which redraws only from loadingState and resultState.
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.lorvanex.R
import com.lorvanex.cus_view.CusEditTextInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GroupSelectDialogFragment : BaseDialogFragment(), View.OnClickListener {
    private lateinit var binding: FactorPresenter
    val viewModel: GroupViewModel by viewModels()
    /**
     * Read once, when the first result creates the adapter; a listener assigned after that never
     * reaches the existing adapter.
     */
    @JvmField
    var actionListener: ActionListener? = null


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {

        val view1 = inflater.inflate(R.layout.frg_sel_grp, container, false)
        // id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.btn_ezafe_groh_jadai
        val btnEzafeGrohJadai = view1.findViewById<Button>(R.id.btn_ezafe_groh_jadai)
        if (btnEzafeGrohJadai != null) {
            missingId = R.id.btn_sabt_grop
            val btnSabtGrop = view1.findViewById<Button>(R.id.btn_sabt_grop)
            if (btnSabtGrop != null) {
                missingId = R.id.edt_new_grop
                val edtNewGrop = view1.findViewById<CusEditTextInput>(R.id.edt_new_grop)
                if (edtNewGrop != null) {
                    missingId = R.id.edt_sr_grop_n
                    val edtSrGropN = view1.findViewById<CusEditTextInput>(R.id.edt_sr_grop_n)
                    if (edtSrGropN != null) {
                        missingId = R.id.lyr_add_grop
                        val lyrAddGrop = view1.findViewById<ConstraintLayout>(R.id.lyr_add_grop)
                        if (lyrAddGrop != null) {
                            // Assumes the layout's root is a ConstraintLayout; any other root
                            // fails here with a cast error rather than the missing-view error
                            // below.
                            val layout = view1 as ConstraintLayout
                            missingId = R.id.recl_sele_grop
                            val reclSeleGrop = view1.findViewById<RecyclerView>(R.id.recl_sele_grop)
                            if (reclSeleGrop != null) {
                                binding = FactorPresenter(
                                    layout,
                                    btnEzafeGrohJadai,
                                    btnSabtGrop,
                                    edtNewGrop,
                                    edtSrGropN,
                                    lyrAddGrop,
                                    reclSeleGrop
                                )
                                binding.layout.layoutDirection = View.LAYOUT_DIRECTION_RTL
                                // Any exception here, including a null dialog or window, is
                                // swallowed so view creation continues.
                                try {
                                    dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
                                } catch (ex: Exception) {
                                }

                                // Only hides or shows the list; the resultState observer also sets
                                // its visibility, so whichever of the two fires last decides it.
                                viewModel.loadingState.observe(this) { isLoading ->
                                    if (isLoading) {
                                        binding.reclSeleGrop.visibility = View.GONE
                                    } else {
                                        binding.reclSeleGrop.visibility = View.VISIBLE
                                    }
                                }


                                // Runs on every result. The adapter and divider decoration are
                                // created once and reused on later runs.
                                viewModel.resultState.observe(this)
                                {

                                    // Reuses the adapter already on the list; on the first result
                                    // it builds one with a no-op selection listener, the current
                                    // actionListener and this view model.
                                    val reclpreviousOrderAdapter: GroupAdapter =
                                        binding.reclSeleGrop.adapter as? GroupAdapter ?: GroupAdapter(object : GroupAdapter.OnSelectionListener {
                                            override fun onSelectionCleared() {

                                            }

                                        }, PersonListDiffCallback(), actionListener, viewModel)

                                    //init recyclerview
                                    if (binding.reclSeleGrop.adapter !== reclpreviousOrderAdapter) {
                                    // The identity check above limits this to the first result, so
                                    // the divider decoration is added once instead of stacking a
                                    // new one on every update.
                                    binding.reclSeleGrop.adapter = reclpreviousOrderAdapter
                                    binding.reclSeleGrop.addItemDecoration(
                                        DividerItemDecoration(
                                            requireContext(),
                                            DividerItemDecoration.VERTICAL
                                        )
                                    )
                                    }

                                    // Submits resultState's current value rather than the
                                    // observer's argument; the slide-down animation then replays
                                    // for 1000 ms on every result.
                                    reclpreviousOrderAdapter.submitList(viewModel.resultState.value)
                                    loadAnimation(binding.layout, R.anim.slide_down, 1000)

                                    //محتوای فرم پس از اجرا انیمیشن
                                    if (viewModel.resultState.value!!.isEmpty()) {
                                        // An empty result opens the add panel in place of the
                                        // list; the value is force-unwrapped, so a null result
                                        // throws.
                                        binding.layoutAdd.visibility = View.VISIBLE
                                        binding.reclSeleGrop.visibility = View.GONE

                                    } else {
                                        binding.reclSeleGrop.visibility = View.VISIBLE
                                        binding.layoutAdd.visibility = View.GONE
                                    }
                                }



                                binding.edtSrGropN.startIconDrawable = binding.layout.context.getDrawable(R.drawable.ic_search_24)

                                binding.btnEzafeGrohJadai.setOnClickListener(this)
                                binding.btnSabtGrop.setOnClickListener(this)

                                // Each text change launches a separate IO coroutine: non-blank
                                // text, tested after trimming but passed untrimmed, searches by
                                // family name, and blank text falls back to getLastPerson.
                                binding.edtSrGropN.editText1.addTextChangedListener {

                                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                                        if (it.toString().trim().isNotEmpty())
                                            viewModel.localExpFactManage?.getPersonByFamilyN(it.toString())
                                        else viewModel.localExpFactManage?.getLastPerson()
                                    }

                                }


                                // بارگزاری اطلاعات
                                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.localExpFactManage?.getPersonByFamilyN("") }

                                // Returned only after every required view was found and wired.
                                return binding.layout
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; missingId still holds the id of that lookup, so
        // the message names the absent view.
        throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(missingId))
    }


    /**
     * Sizes the dialog to 98% of the screen in both directions: API 30 and newer read the current
     * window bounds, while older versions use ErrorLogger.getWindowWidth and the default display
     * height. For bounds of 1080 by 2400 the layout becomes 1058 by 2352, since toInt truncates
     * 1058.4.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        var width = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = binding.layout.context.getSystemService(WindowManager::class.java)
                .currentWindowMetrics
            width = windowMetrics.bounds.width()
        } else {
            width = ErrorLogger.getWindowWidth(window)
        }
        var height = 0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = binding.layout.context.getSystemService(WindowManager::class.java)
                .currentWindowMetrics
            height = windowMetrics.bounds.height()
        } else {
            height = window!!.windowManager.defaultDisplay.height
        }

        if (window != null) {
            window.setLayout((width * .98).toInt(), (height * .98).toInt())
            // Centering and the stroked background are applied only when the dialog has a window.
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(binding.layout.context.getDrawable(R.drawable.strok_bk_dlg))
           }

       }

    /**
     * Compares the clicked view by identity against the two buttons registered in onCreateView;
     * other views are ignored.
     */
    override fun onClick(view: View) {
       when (view) {
           //نمایش پنل اضافه کردن گروه جدید
           binding.btnEzafeGrohJadai -> {
               // The button is made INVISIBLE at once, so it keeps its space in the layout while
               // the add panel bounces in.
               YoYo.with(Techniques.FadeOutRight).duration(500).playOn(binding.btnEzafeGrohJadai)
               (view as Button).visibility = View.INVISIBLE
               binding.layoutAdd.visibility = View.VISIBLE
                YoYo.with(Techniques.BounceInLeft).playOn(binding.layoutAdd)
            }


            //ذخیره گروه جدید
            binding.btnSabtGrop -> {
               //بررسی اولیه
               if (binding.edtNewGrop.editText1.text.toString().trim() == ""||
                   binding.edtNewGrop.editText1.text.toString().trim().isEmpty()) {
                   // A blank name, after trimming, shows an alert and returns focus to the field
                   // without saving.
                   AlertSnackbar.make(
                       binding.layout.context,
                       getString(R.string.lotfa_name_groh_ra_vared),
                       R.drawable.ic_alert,
                       -769226,
                       1,
                       null
                   ).show()
                   binding.edtNewGrop.editText1.requestFocus()

                }
               else binding.edtNewGrop.editText1.text.toString().trim()
              .run {
                  // run binds only to the else expression, so this save is reached only for a
                  // non-blank name; the trimmed text is the receiver and becomes the new Person.
                  viewModel.viewModelScope.launch(Dispatchers.IO) {
                      viewModel.localExpFactManage?.addPerson(Person(this@run.trim()))
                  }
              }
            }
        }

     }

}
