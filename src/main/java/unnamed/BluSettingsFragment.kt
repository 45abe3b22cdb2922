/*
 * Shows a settings dialog. onCreateView inflates and binds the layout, wires the listeners, and
 * observes three view-model streams that set two checkboxes and the seek bar. It then asks the
 * view model to handle ColorSetting off the main thread. onStart runs after onCreateView, so it
 * can rely on binding when it sizes, centers and styles the dialog window.
 */
package unnamed

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.lorvanex.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class BluSettingsFragment:BaseDialogFragment() {

    lateinit var settingsFactory : PdfPrintSettings
    lateinit var dialogHelper: ActionDispatcher
    lateinit var binding: FrgBluSetBinding
    private val viewModel by viewModels<FactorViewModel>()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.frg_blu_set, container, false)

        binding = FrgBluSetBinding.bind(view)

        // Checked shows the padding label in white; unchecked shows it in grey (160, 160, 155).
        binding.chekPardaktSettingg2.setOnCheckedChangeListener { _, isChecked ->

            // تغییر رنگ متن بر اساس وضعیت چک‌باکس

            binding.bluTvSetPadding.setTextColor(if (isChecked) Color.rgb(255, 255, 255) else Color.rgb(160, 160, 155))

        }

        binding.bluTvSetPadding.setOnClickListener {
            // Tapping the label opens the font-size spinner as if the spinner itself were tapped.
            binding.bluSpnrSizeFont3.performClick()
        }

        binding.bluImgOkFrgSetShema.setOnClickListener {
            dismiss()
        }

        binding.seekTelorac.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged
                        (seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Also runs when amountEvents sets progress in code, so the label always mirrors
                // the bar.
                binding.tvTelorance.text = progress.toString()
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }
        })

        // Each value is cast unchecked, so a value of another type throws ClassCastException.
        viewModel.priceEvents.observe(this) { binding.chekMandeSettingg2.isChecked = it as Boolean }
        viewModel.refreshEvents.observe(this) { binding.chekShowHorof2.isChecked = it as Boolean }
        viewModel.amountEvents.observe(this) { binding.seekTelorac.progress = it as Int }
        // This runs in the view model's scope, so dismissing the dialog does not cancel it.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            viewModel.handle(event = ColorSetting)
        }
        return binding.root
    }

    /**
     * The dialog!! below throws if the fragment is used without a dialog.
     */
    override fun onStart() {
        super.onStart()
        // Dialog takes 95% of the screen width and is centered
        val win: Window? = dialog!!.window

        val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.context
                .getSystemService(WindowManager::class.java)
                .currentWindowMetrics
                .bounds.width()
        } else {
            Logger2.windowWidth(win)
        }

        val fraction = 0.95
        // A width of 1080 gives 1026. A width of zero or less gives -1, which is MATCH_PARENT.
        val desiredWidth = if (width > 0) (fraction * width).toInt() else -1
        win?.setLayout(
            desiredWidth,
            WindowManager.LayoutParams.MATCH_PARENT)

        win?.setGravity(Gravity.CENTER)

        win?.setBackgroundDrawable(
            binding.root.context.getDrawable(R.drawable.strok_bk_dlg)
        )
    }


}
