/*
 * Shows a dialog with three number pickers for year, month and day, turns their values into epoch
 * milliseconds through the injected DateFormatter, and shows the formatted date and weekday name
 * as they change. onCreateView fills the month names, wires the pickers and buttons, sets the year
 * range around the current year and seeds the pickers from initialMillis or the current time, so
 * initialMillis must be set before the view is created. Each picker change first passes a guard
 * that keeps day 31 out of the twelfth month when hasExtraDay is false; otherwise it calls
 * updateDisplayedDate, which keeps selectedMillis in step. On OK the picked date is joined with
 * the current clock time and sent, with its formatted text, to the receiver reached through
 * listener.
 */
package unnamed

import android.os.Build
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.lorvanex.R
import com.lorvanex.databinding.DialogTimeBinding
import com.shawnlin.numberpicker.NumberPicker
import dagger.hilt.android.AndroidEntryPoint
import java.text.ParseException
import java.util.Calendar
import javax.inject.Inject
import unnamed.FontUtils.loadFont

@AndroidEntryPoint
class JalaliDateTimePickerDialog : DialogFragmentBase(), View.OnClickListener {

    @Inject
    lateinit var repositoryDate: DateFormatter

    lateinit var binding: DialogTimeBinding

    /**
     * On OK its holder is cast to TargetHolder and that holder's target to DateTimeResultReceiver,
     * so a listener must carry that shape; when null, nothing is notified.
     */
    var listener: SqliteTempChekHolder? = null

    private lateinit var mah: Array<String>

    /**
     * Last successfully converted date; it keeps its previous value when toMillis throws.
     */
    private var selectedMillis = System.currentTimeMillis()
    /**
     * When true, the text sent on OK comes from formatAlternate instead of formatDate.
     */
    var useAlternateFormat = false
    /**
     * Zero means no preset date, and the pickers start on the current date.
     */
    var initialMillis: Long = 0


    private fun getDateRepository() = repositoryDate


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?
    ): View? {
        // Index order matches pikrMah values 0 to 11, so month number = picker value + 1
        // everywhere the formatter is called.
        mah = arrayOf(
            getString(R.string.mah_aval),
            getString(R.string.mah_dovom),
            getString(R.string.mah_sevom),
            getString(R.string.mah_chaharom),
            getString(R.string.mah_panjom),
            getString(R.string.mah_sheshom),
            getString(R.string.mah_haftom),
            getString(R.string.mah_hashtom),
            getString(R.string.mah_nohom),
            getString(R.string.mah_dahom),
            getString(R.string.mah_yazdahom),
            getString(R.string.mah_davazdahom)

        )



        binding = DialogTimeBinding.inflate(inflater, container, false)

        // Remove the dialog's title bar.
        try {
            // The exception is swallowed so that failing to request the feature, for example once
            // content has been added, does not stop the dialog from opening.
            dialog!!.window!!.requestFeature(Window.FEATURE_NO_TITLE)
        } catch (e: Exception) {
        }

        binding.root.layoutDirection = View.LAYOUT_DIRECTION_RTL


        binding.btnCancelTime.setOnClickListener(this)
        binding.btnOkTime.setOnClickListener(this)
        binding.btnTodayTime.setOnClickListener(this)

        // This listener compares the month picker's value with 11, the last month's index.
        binding.pikrSal.setOnValueChangedListener { picker, oldVal, newVal ->
            if (!hasExtraDay() && binding.pikrMah.value == 11 && binding.pikrRoz.value == 31) {
                // Inside this listener pikrSal.value is already newVal, so hasExtraDay checks the
                // new year; if that year cannot hold the selected day 31 of month index 11, the
                // year reverts to oldVal.
                binding.pikrSal.value = oldVal
            } else {
                updateDisplayedDate()
            }
        }

        binding.pikrMah.setOnValueChangedListener { picker, oldVal, newVal ->
            // چک کردن سال کبیسه یا غیر آن برای ننمایش روز 31 و یا 30
            if (newVal == 11 && !hasExtraDay() && binding.pikrRoz.value == 31) {
                // Moving to month index 11 while day 31 is selected, in a year without the extra
                // day, lands on month index 10, day 30, instead.
                binding.pikrMah.value = 10
                binding.pikrRoz.value = 30
            } else {
                updateDisplayedDate()
            }

        }
        binding.pikrRoz.setOnValueChangedListener { picker, oldVal, newVal ->
            // چک کردن روز سی و یکم برای اسفند
            if (binding.pikrMah.value == 11 && !hasExtraDay() && newVal == 31) {
                // Day 31 in month index 11 of a year without the extra day wraps to day 1.
                binding.pikrRoz.value = 1
            } else {
                updateDisplayedDate()
            }
        }

        // تغییر فونت پیکر
        val PiTypeface = loadFont(
            binding.root.context,
            R.font.yek_r
        )
        val PiTypefacesec = loadFont(
            binding.root.context,
            R.font.yek_b
        )

        // font in selected state item
        binding.pikrSal.setSelectedTypeface(PiTypefacesec)
        binding.pikrMah.setSelectedTypeface(PiTypefacesec)
        binding.pikrRoz.setSelectedTypeface(PiTypefacesec)
        // font in unselected state item
        binding.pikrSal.setTypeface(PiTypeface)
        binding.pikrMah.setTypeface(PiTypeface)
        binding.pikrRoz.setTypeface(PiTypeface)

        // Only the year picker gets this formatter; month text comes from displayedValues.
        binding.pikrSal.setFormatter(NumberPicker.Formatter {
            PersianReshape.reshape(
                it.toString()
            )
        })


        binding.pikrMah.minValue = 0
        binding.pikrMah.maxValue = 11
        binding.pikrMah.displayedValues = mah

        binding.pikrRoz.minValue = 1
        binding.pikrRoz.maxValue = 31

        var millis = System.currentTimeMillis();
        // The range is built from the current time, not initialMillis: with a current year Y the
        // picker spans Y-10 to Y+7.
        binding.pikrSal.minValue = getDateRepository().year(millis) - 10
        binding.pikrSal.maxValue = getDateRepository().year(millis) + 7


        if (initialMillis != 0L)
            millis = initialMillis;


        binding.pikrSal.value = getDateRepository().year(millis)
        // month() is 1-based while the picker is 0-based, hence the subtraction.
        binding.pikrMah.value = getDateRepository().month(millis) - 1;
        binding.pikrRoz.value = getDateRepository().dayOfMonth(millis);

        // Fills the date and weekday labels for the seeded values before the dialog shows.
        updateDisplayedDate();

        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val animations = R.style.DialogAnimation
        val window = dialog!!.window
        dialog!!.window?.attributes?.windowAnimations = animations

        var width: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // From API 30 the width comes from the current window metrics; older versions fall
            // back to Logger3.screenWidth.
            width = binding.root.context.getSystemService(WindowManager::class.java).currentWindowMetrics.bounds.width();
        } else {
            width = Logger3.screenWidth(window)
        }

        // Set the width of the dialog proportional to 95% of the screen width
        if (window != null) {
            // A width of 1080 gives 1026 pixels; a non-positive width falls back to MATCH_PARENT.
            window.setLayout(
                if (width > 0) (width * 0.95).toInt() else ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            window.setGravity(Gravity.CENTER)
            window.setBackgroundDrawable(
                binding.root.context.getDrawable(R.drawable.strok_dialg_frg)
            )
        }

    }

    fun updateDisplayedDate() {
        try {

            selectedMillis =
                getDateRepository().toMillis(
                    binding.pikrSal.value,
                    binding.pikrMah.value + 1,
                    binding.pikrRoz.value
                )

        } catch (e: ParseException) {
            // On failure the labels below show the previous selectedMillis rather than the picker
            // values.
            e.printStackTrace()
        }
        binding.tvDateTime.text = getDateRepository().formatDate(selectedMillis)
        binding.tvPikerSim.text = getDateRepository().weekdayName(selectedMillis)

    }

    fun hasExtraDay(): Boolean {
        // True when month 12 of the selected year is longer than 29 days; the picker listeners use
        // it to reject day 31 in that month.
        return getDateRepository().monthLength(binding.pikrSal.value, 12) > 29
    }

    override fun onClick(v: View) {
        if (v == binding.btnTodayTime) {
            // Resets the pickers to today, then refreshes the labels from them.
            selectedMillis = System.currentTimeMillis()

            binding.pikrSal.value = getDateRepository().year(selectedMillis)
            binding.pikrMah.value = getDateRepository().month(selectedMillis) - 1
            binding.pikrRoz.value = getDateRepository().dayOfMonth(selectedMillis)
            updateDisplayedDate()

        } else if (v == binding.btnCancelTime) {
            // Cancel closes without calling the listener.
            dialog?.dismiss()
        } else if (v == binding.btnOkTime) {
            // The date comes from the pickers but hour, minute and second come from the moment OK
            // is pressed.
            val C = Calendar.getInstance()
            C.timeInMillis = System.currentTimeMillis()
            val minutes1 = C[Calendar.MINUTE]
            val Hour1 = C[Calendar.HOUR_OF_DAY]
            val Sec1 = C[Calendar.SECOND]
            selectedMillis =
                getDateRepository().toMillisWithTime(
                    binding.pikrSal.value,
                    binding.pikrMah.value + 1,
                    binding.pikrRoz.value, Hour1, minutes1, Sec1
                );

            if (listener != null) {
                val result = if (useAlternateFormat)
                    getDateRepository().formatAlternate(selectedMillis)
                else
                    getDateRepository().formatDate(selectedMillis);

                ((listener!!.holder as TargetHolder).target as DateTimeResultReceiver?)?.onDateSelected(selectedMillis, result)
            }

            // The dialog closes whether or not a listener was set.
            dialog?.dismiss()

        }
    }
}
