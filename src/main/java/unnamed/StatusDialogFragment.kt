/*
 * Shows a dialog that loads one record's status by the id in its arguments, marks the matching
 * radio button, and saves the user's new choice. onCreateView inflates and binds the views,
 * registers the save click and two LiveData observers, then starts loadChek on the IO dispatcher.
 * A loaded status checks a radio, and an emission on statusSaved navigates up to close the dialog.
 * onResume sizes the window through binding, so onCreateView must have completed first.
 */
package unnamed

import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBindings

import com.lorvanex.R

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class StatusDialogFragment()  :  BaseDialogFragment() {

    /**
     * Set to whatever navigateUp returned when statusSaved emitted.
     */
    private var hasPendingState = false

    /**
     * Comes from the "id_chek" argument and stays 0 when there are no arguments; the same id is
     * used both for loading and for saving.
     */
    private var chekId = 0L

    /**
     * Assigned only when every required view is found; otherwise onCreateView throws before
     * assignment.
     */
    private lateinit var binding: FactorPresenter
    /**
     * The ViewModel is created on first access to value and is scoped to this fragment.
     */
    private val viewModelLazy = viewModels<RepositoryViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The root is later cast to CardView, so the layout's root must be a CardView or the cast
        // throws ClassCastException.
        val view = inflater.inflate(R.layout.frg_dlg_taeen_status, container, false)

        // Bind the layout's views; the first one missing is reported by its id
        var missingId = R.id.btn_sabt_status
        // missingId is moved to the next id before each lookup, so a failed lookup leaves it
        // naming that view; if the radio group is absent, the exception reports
        // frg_stu_rg_liner_stu_chek.
        val btnSabtStatus = ViewBindings.findChildViewById<Button>(view, R.id.btn_sabt_status)
        if (btnSabtStatus != null) {
            missingId = R.id.frg_stu_card_status
            // Only its presence is checked; it is not passed to FactorPresenter.
            if (ViewBindings.findChildViewById<ConstraintLayout>(view, R.id.frg_stu_card_status) != null) {
                missingId = R.id.frg_stu_rb_chek_bargasht_chek
                val rbBargashtChek = ViewBindings.findChildViewById<RadioButton>(view, R.id.frg_stu_rb_chek_bargasht_chek)
                if (rbBargashtChek != null) {
                    missingId = R.id.frg_stu_rb_chek_unnown_stu
                    val rbUnnownStu = ViewBindings.findChildViewById<RadioButton>(view, R.id.frg_stu_rb_chek_unnown_stu)
                    if (rbUnnownStu != null) {
                        missingId = R.id.frg_stu_rb_chk_passed_chek
                        val rbPassedChek = ViewBindings.findChildViewById<RadioButton>(view, R.id.frg_stu_rb_chk_passed_chek)
                        if (rbPassedChek != null) {
                            missingId = R.id.frg_stu_rg_liner_stu_chek
                            val rgLinerStuChek = ViewBindings.findChildViewById<RadioGroup>(view, R.id.frg_stu_rg_liner_stu_chek)
                            if (rgLinerStuChek != null) {
                                missingId = R.id.textView27
                                if (ViewBindings.findChildViewById<TextView>(view, R.id.textView27) != null) {
                                    missingId = R.id.tv_is_spend
                                    val tvIsSpend = ViewBindings.findChildViewById<TextView>(view, R.id.tv_is_spend)
                                    if (tvIsSpend != null) {
                                        binding = FactorPresenter(
                                            view as CardView, btnSabtStatus, rbBargashtChek, rbUnnownStu,
                                            rbPassedChek, rgLinerStuChek, tvIsSpend
                                        )

                                        val args = arguments
                                        if (args != null) {
                                            chekId = args.getLong("id_chek", 0)
                                        }


                                        // The checked radio's status (0 not known, 2 passed, 4 bounced)
                                        // is stored; statusSaved then closes the dialog.
                                        binding.btnSabtStatus.setOnClickListener {
                                            // Passed wins over bounced, and anything else,
                                            // including no radio checked, yields 0; for example,
                                            // bounced checked gives 4, which is sent as Byte 4.
                                            val status = if (rbPassedChek.isChecked) 2 else if (rbBargashtChek.isChecked) 4 else 0
                                            val viewModel = viewModelLazy.value
                                            // chekId is read when the click happens, not when the
                                            // listener is set.
                                            Coroutines.launch(viewModel.viewModelScope, Dispatchers.IO, null, StatusCheckCoroutine(viewModel, status.toByte(), chekId), 2)
                                        }

                                        // The loaded status checks its radio: 0 not known, 2 passed,
                                        // 4 bounced.
                                        viewModelLazy.value.chekStatus.observe(viewLifecycleOwner) { status ->
                                            when (status) {
                                                // Any other value leaves the current selection
                                                // unchanged.
                                                0 -> rbUnnownStu.isChecked = true
                                                2 -> rbPassedChek.isChecked = true
                                                4 -> rbBargashtChek.isChecked = true
                                            }
                                        }

                                        // The emitted value is ignored; every emission pops the
                                        // back stack once, and navigateUp returns false if there
                                        // is nothing to pop.
                                        viewModelLazy.value.statusSaved.observe(viewLifecycleOwner) { navigateUp ->
                                            hasPendingState = findNavController().navigateUp()
                                        }


                                        val viewModel = viewModelLazy.value
                                        val id = chekId
                                        // The load runs off the main thread; its result reaches
                                        // the radios only through the chekStatus observer
                                        // registered above.
                                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                                            viewModel.loadChek(id)
                                        }

                                        return binding.root
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full "package:type/name" form of the id.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onResume() {
        super.onResume()
        // dialog!! throws if the fragment has no dialog, while a null window is tolerated by the
        // safe calls below.
        val dlgWindow = dialog!!.window
        // From API 30 the width comes from the current window metrics; older versions ask
        // ErrorLogger.getScreenWidth with the window.
        val width: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.context.getSystemService(WindowManager::class.java)
                .currentWindowMetrics
                .bounds
                .width()
        } else {
            ErrorLogger.getScreenWidth(dlgWindow)
        }
        // For a width of 1080, 1080 × 0.97 = 1047.6, truncated to 1047 px; a width of 0 or less
        // falls back to MATCH_PARENT, and the height wraps its content.
        dlgWindow?.setLayout(
            if (width > 0) (width * 0.97).toInt() else ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The dialog is centred both horizontally and vertically.
        dlgWindow?.setGravity(Gravity.CENTER)
        dlgWindow?.setBackgroundDrawable(binding.root.context.getDrawable(R.drawable.strok_bk_dlg))
    }


}
