/*
 * Shows a dialog for choosing how a last price is handled and where item selection takes its
 * values from, stored in settingsToPref when confirmed. onCreateView checks required views in a
 * fixed order, builds the binding, and registers the confirm listener and observers. It then
 * starts an IO coroutine that posts values from LastPriceProvider into liveData6 and liveData8.
 * The priceBehaveItems observer fills the radio labels and checks the buttons matching the stored
 * settings, and the liveData6 and liveData8 observers overwrite two of those labels. Confirming
 * saves, broadcasts BROADCAST_PRICE_ITEM_DASHBOARD1, removes a tagged child fragment and
 * dismisses.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Marks the fragment for Hilt injection.
 */
@AndroidEntryPoint
 class LastPriceSettingDialogFragment : DialogFragmentBase() {
    private lateinit var binding: FactorPresenter
    private val viewModel: FactorViewModel2 by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {

        // Inflated without attaching; the view is returned from onCreateView only once every
        // required child is found.
        val view1 = inflater.inflate(R.layout.fra_dlg_frg_setting_last_price, container, false)
        // id of the view being looked up, reported if it is missing from the layout
        var missingId = R.id.btn_sabt_last_price
        val btnSabtLastPrice = view1.findViewById<Button>(R.id.btn_sabt_last_price)
        if (btnSabtLastPrice != null) {
            // The guideline11 and myline_pri lookups are neither kept nor checked, so their
            // absence does not throw.
            view1.findViewById<Guideline>(R.id.guideline11)
            // Assumes a ConstraintLayout root; another root type fails with a cast error, not the
            // missing-view error.
            val layout = view1 as ConstraintLayout
            view1.findViewById<View>(R.id.myline_pri)
            missingId = R.id.radioGroup
            // radioGroup must exist but is not kept; the binding and both confirm checks use
            // radioGroup1.
            if (view1.findViewById<RadioGroup>(R.id.radioGroup) != null) {
                missingId = R.id.radioGroup1
                val radioGroup1 = view1.findViewById<RadioGroup>(R.id.radioGroup1)
                if (radioGroup1 != null) {
                    missingId = R.id.rb_ask_replace
                    val rbAskReplace = view1.findViewById<RadioButton>(R.id.rb_ask_replace)
                    if (rbAskReplace != null) {
                        missingId = R.id.rb_no_change_price
                        val rbNoChangePrice = view1.findViewById<RadioButton>(R.id.rb_no_change_price)
                        if (rbNoChangePrice != null) {
                            missingId = R.id.rb_replace_price
                            val rbReplacePrice = view1.findViewById<RadioButton>(R.id.rb_replace_price)
                            if (rbReplacePrice != null) {
                                missingId = R.id.rb_vakesh_from_last_fact
                                val rbVakeshFromLastFact = view1.findViewById<RadioButton>(R.id.rb_vakesh_from_last_fact)
                                if (rbVakeshFromLastFact != null) {
                                    missingId = R.id.rb_vakesh_from_list_kala
                                    val rbVakeshFromListKala = view1.findViewById<RadioButton>(R.id.rb_vakesh_from_list_kala)
                                    if (rbVakeshFromListKala != null) {
                                        missingId = R.id.textView70
                                        // textView70 and textView72 are required to exist but are
                                        // not placed in the binding.
                                        if (view1.findViewById<TextView>(R.id.textView70) != null) {
                                            missingId = R.id.textView72
                                            if (view1.findViewById<TextView>(R.id.textView72) != null) {
                                                // Arguments are passed by position, so reordering
                                                // them changes which view each binding field refers
                                                // to.
                                                binding = FactorPresenter(
                                                    layout,
                                                    btnSabtLastPrice,
                                                    radioGroup1,
                                                    rbAskReplace,
                                                    rbNoChangePrice,
                                                    rbReplacePrice,
                                                    rbVakeshFromLastFact,
                                                    rbVakeshFromListKala
                                                )

                                                btnSabtLastPrice.setOnClickListener(object : View.OnClickListener {
                                                    @SuppressLint("NonConstantResourceId")
                                                    override fun onClick(v: View) {
                                                        // Both blocks read the single checked id of
                                                        // radioGroup1, so one click updates at most one of
                                                        // the two settings; with nothing checked the id is
                                                        // -1 and neither changes. For example, if
                                                        // rb_replace_price is checked, priceBehave becomes
                                                        // replaceLastPrice and itemSelectionBehave is left
                                                        // as it was.
                                                        when (binding.radioGroup1.checkedRadioButtonId) {
                                                            R.id.rb_ask_replace -> settingsToPref.priceBehave = settingsToPref.askReplaceLastPrice
                                                            R.id.rb_no_change_price -> settingsToPref.priceBehave = settingsToPref.noChangePrice
                                                            R.id.rb_replace_price -> settingsToPref.priceBehave = settingsToPref.replaceLastPrice
                                                        }

                                                        when (binding.radioGroup1.checkedRadioButtonId) {
                                                            R.id.rb_vakesh_from_last_fact -> settingsToPref.itemSelectionBehave = settingsToPref.effectVakeshFromLastFactor
                                                            R.id.rb_vakesh_from_list_kala -> settingsToPref.itemSelectionBehave = settingsToPref.effectVakeshFromListItem
                                                        }
                                                        try {
                                                            // Any failure to send the broadcast goes to
                                                            // expCoroutine and does not stop the dismiss below.
                                                            v.context.sendBroadcast(Intent().setAction(BROADCAST_PRICE_ITEM_DASHBOARD1))
                                                        } catch (e: Exception) {
                                                            expCoroutine ( e)
                                                        }
                                                        // A child fragment tagged SelectBehavePrice is
                                                        // removed if present; the commit is queued rather
                                                        // than run immediately, before the dialog is
                                                        // dismissed.
                                                        val fragment_info_select = childFragmentManager.findFragmentByTag("SelectBehavePrice")
                                                        if (fragment_info_select != null) {
                                                            childFragmentManager.commit {
                                                                setReorderingAllowed(true)
                                                                remove(fragment_info_select)
                                                            }
                                                        }
                                                        this@LastPriceSettingDialogFragment.dismiss()
                                                    }


                                                })


                                                // Runs on each priceBehaveItems update, tied to the
                                                // fragment's lifecycle rather than the view's.
                                                // Labels come from each entry's item_name, then the
                                                // stored settings pick which buttons are checked; a
                                                // stored value equal to none of the constants leaves
                                                // the checks unchanged.
                                                viewModel.priceBehaveItems.observe(this@LastPriceSettingDialogFragment as LifecycleOwner) {

                                                    // The local binding shadows the field; apply returns
                                                    // the same object, so both names refer to one
                                                    // presenter.
                                                    val binding = binding.apply {
                                                        rbNoChangePrice.text = it.updateAuto.item_name
                                                        rbAskReplace.text = it.updateAskForReplace.item_name
                                                        rbReplacePrice.text = it.updateReplace.item_name

                                                        rbVakeshFromLastFact.text = it.updateVakeshFromLastFactor.item_name
                                                        rbVakeshFromListKala.text = it.updateVakeshFromListItems.item_name
                                                    }

                                                    val CurrentSettingPrice = settingsToPref.getPriceBehave()

                                                    when (CurrentSettingPrice) {
                                                        settingsToPref.askReplaceLastPrice -> binding.rbAskReplace.isChecked = true
                                                        settingsToPref.noChangePrice -> binding.rbNoChangePrice.isChecked = true
                                                        settingsToPref.replaceLastPrice -> binding.rbReplacePrice.isChecked = true

                                                    }

                                                    //itemSelectionBehave_vakeshFromLastFactor
                                                    val CurrentSettingBehaveSelectItem = settingsToPref.getItemSelectionBehave()

                                                    when (CurrentSettingBehaveSelectItem) {

                                                        settingsToPref.effectVakeshFromListItem -> binding.rbVakeshFromListKala.isChecked = true
                                                        settingsToPref.effectVakeshFromLastFactor -> binding.rbVakeshFromLastFact.isChecked = true

                                                    }

                                                }
                                                // Replaces the ask-replace label with the last price
                                                // posted by the coroutine below; since
                                                // priceBehaveItems also sets this label, whichever
                                                // LiveData delivers last decides the text. A value
                                                // that is not a CharSequence fails the cast.
                                                viewModel.liveData6.observe(this) {

                                                      binding.rbAskReplace.text = it as CharSequence?


                                                }
                                                // Likewise sets the no-change label to the current
                                                // price posted into liveData8.
                                                viewModel.liveData8.observe(this) {

                                                      binding.rbNoChangePrice.text = it as CharSequence?


                                                }
                                                viewModel.liveData9.observe(this) {


                                                }


                                                // Runs in the view model's scope on IO, so it uses
                                                // postValue; the observers above receive both values
                                                // on the main thread.
                                                viewModel.viewModelScope.launch(Dispatchers.IO) {
                                                        val lastPriceModel=LastPriceProvider()
                                                        viewModel.liveData6.postValue( lastPriceModel.getLastPrice())
                                                        viewModel.liveData8.postValue( lastPriceModel.getCurrentPrice())

                                                    }



                                                return binding.layout
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any checked lookup returned null; missingId names that view.
        throw NullPointerException("Missing required view with ID: " + view1.resources.getResourceName(missingId))
    }

    /**
     * Sets the dialog's animation style, then sizes it. Width is 98% of the screen width, taken
     * from the current window bounds on API 30 and newer or from ErrorLogger.getWindowWidth before
     * that, and height wraps the content.
     */
    override fun onStart() {
        super.onStart()
        val window = dialog!!.window
        var width = 0
          dialog!!.window?.attributes?.windowAnimations = R.style.DialogAnimation

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = binding.layout.context.getSystemService(WindowManager::class.java)
                .currentWindowMetrics
            width = windowMetrics.bounds.width()
         } else {
            width = ErrorLogger.getWindowWidth(window)
        }

        if (window != null) {
            // A width of 0 or less falls back to MATCH_PARENT; otherwise 1080 becomes 1058 after
            // toInt truncates 1058.4.
            window.setLayout(if (width > 0) (width * .98).toInt() else WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(binding.layout.context.getDrawable(R.drawable.stroke_bk_mp1))
         }

       }

}
