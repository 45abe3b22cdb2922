/*
 * Lets the user pick a color in a dialog made of a ColorPicker wheel linked to a ValueBar, a
 * confirm button, a default-color text, a checkbox and a close icon. Each control is wired to its
 * own listener class holding this fragment. The wheel starts at the color passed in the arguments,
 * or at mp1_BlueDark when none is passed, and that color also becomes its old center color. On
 * resume the dialog gets DialogAnimation, is centered, and spans 98% of the window width with a
 * height that wraps its content.
 */
package unnamed

import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.larswerkman.holocolorpicker.ColorPicker
import com.larswerkman.holocolorpicker.ValueBar
import com.lorvanex.R

class ColorPickerDialogFragment: BaseDialogFragment() {
    private lateinit var binding: FactorPresenter
    /**
     * The color the wheel opens on; onCreateView sets it before the wheel is configured.
     */
    private var selectedColor: Int = 0
     var listener: ColorSelectionListener?=null

    override fun onCreateView(
        inflater: LayoutInflater,
        group: ViewGroup?
    ): View? {
        val view = inflater.inflate(R.layout.f_get_color, group, false)


        // i follows the ID being looked up, so the report after the nested checks names the first
        // of the six views that is missing.
        var i         =  R.id.btn_sabt_color
        val view1: Button? = view.findViewById(R.id.btn_sabt_color)
        if (view1 != null ) {
            i.let {i = R.id.check_moghese_with_old
            val view2: CheckBox? = view.findViewById(R.id.check_moghese_with_old)
            if (view2 != null) {
                i = R.id.img_close_color_palate
                val view3: ImageView? = view.findViewById(R.id.img_close_color_palate)
                if (view3 != null) {
                    i = R.id.picker
                    val view4: ColorPicker? = view.findViewById(R.id.picker)
                    if (view4 != null) {
                        i = R.id.tv_defualt_color
                        val view5: TextView? = view.findViewById(R.id.tv_defualt_color)
                        if (view5 != null) {
                            i = R.id.valuebar
                            val view6: ValueBar? = view.findViewById(R.id.valuebar)
                            if (view6 == null) {
                            } else {
                                binding = FactorPresenter((view as ConstraintLayout), view1, view2, view3, view4, view5, view6)
                                selectedColor = view.context.getColor(R.color.mp1_BlueDark)
                                val n = arguments
                                if (n != null) {
                                    // The same mp1_BlueDark default applies when arguments exist
                                    // but lack this key.
                                    selectedColor = n.getInt("current_color_params",
                                        (binding.root as ConstraintLayout).context.getColor(R.color.mp1_BlueDark))
                                }
                                // The wheel and bar are linked both ways before the wheel receives
                                // selectedColor. The bar's setColor therefore uses whatever color
                                // the wheel holds at that moment.
                                view4.addValueBar(view6)
                                view6.setColorPicker(view4)
                                view6.setColor(view4.color)
                                // The old center color is still set below, but
                                // setShowOldCenterColor(false) hides it.
                                view4.setShowOldCenterColor(false)
                                view4.setColor(selectedColor)
                                view4.setOldCenterColor(selectedColor)
                                view1.setOnClickListener(   ColorButtonClickListener(this)    )
                                view5.setOnClickListener(   ColorTextClickListener(this)    )
                                view2.setOnCheckedChangeListener(   CheckedChangeListener(this,7)    )
                                view3.setOnClickListener(  CloseClickListener(this))

                                return binding.root as ConstraintLayout
                            }
                        }
                    }
                }
            }
        }}
        ErrorReporter.report(  "Missing required view with ID: ".plus(view.resources.getResourceName(i)))
        return null
    }
    override fun onResume() {
        super.onResume()
        // dialog!! throws if the fragment has no dialog.
        val window = dialog!!.window
        val window1 = dialog!!.window
        if (window1 != null) {
            val attributes: WindowManager.LayoutParams? = window1.attributes
            if (attributes != null) {
                attributes.windowAnimations = R.style.DialogAnimation
            }
        }
        val width: Int
        if (Build.VERSION.SDK_INT >= 30) {
            val currentWindowMetrics =    (binding.root as ConstraintLayout).context.getSystemService(WindowManager::class.java).currentWindowMetrics
            val realDisplayMetrics   =  currentWindowMetrics.bounds
            width                      =   realDisplayMetrics.width()
        } else {
            // Before API 30 the width comes from ErrorLogger.screenWidth for this window.
            width = ErrorLogger.screenWidth( window)
        }
        if (window != null) {
            // The width is 98% of the measured width when that is positive, otherwise -1
            // (MATCH_PARENT); the height is -2 (WRAP_CONTENT). Example: a width of 1080 gives
            // (1080 * 0.98).toInt() = 1058.
            window.setLayout(
                if (width > 0) (width * 0.98).toInt() else -1,
                -2
            )
        }
        if (window != null) {
            window.setGravity(17)
            window.setBackgroundDrawable(
                (binding.root as ConstraintLayout).context
                    .getDrawable(R.drawable.stroke_bk_mp1)
            )
        }
    }
}
