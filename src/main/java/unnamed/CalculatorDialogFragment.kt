/*
 * Runs a four-function calculator in a bottom dialog. Buttons fill a text buffer with the operand
 * being typed, and operator buttons fold it into a running left operand. Equals or the confirm
 * button turns the buffer into a result. inputBuffer, firstOperand and pendingOperator are shared
 * by every click listener and by onResume. onCreateView must run first, because onStart and each
 * handler read the binding it builds.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import com.lorvanex.R
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class CalculatorDialogFragment : BaseDialogFragment() {

    /**
     * Assigned in onCreateView. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CalculatorBinding

    /**
     * Gets the formatted text and the numeric value when the confirm button is pressed. If it is
     * null, the dialog just closes.
     */
    var callback: ValueListener? = null

    /**
     * Read on every resume, and copied into the buffer only when it is above zero.
     */
    var savedValue: Double? = null

    /**
     * Holds the operand being typed, with at most one '.'. Commas are stripped before parsing. An
     * empty buffer counts as 0.0 for the operator and confirm buttons but stops calculateResult.
     */
    val inputBuffer = StringBuilder()

    /**
     * Holds the left operand or running total, and null means no operation is in progress.
     */
    var firstOperand: Double? = null
    var pendingOperator: Char? = null
    var startOver: Boolean = true

    /**
     * Groups thousands and keeps up to two decimals, e.g. 1234.567 becomes "1,234.57". US symbols
     * keep ',' and '.' fixed on any device locale.
     */
    val numberFormat =
        DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.US))



    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        val v = inflater.inflate(R.layout.frag_calculater, container, false)

        // Finds a view of the layout and fails the same way a generated binding does when it is missing
        fun <T : View> requireChild(id: Int): T =
            v.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + v.resources.getResourceName(id))

        val btnPoint = requireChild<Button>(R.id.btnPoint)
        val button0 = requireChild<Button>(R.id.button0)
        val button00 = requireChild<Button>(R.id.button00)
        val button000 = requireChild<Button>(R.id.button000)
        val button1 = requireChild<Button>(R.id.button1)
        val button2 = requireChild<Button>(R.id.button2)
        val button3 = requireChild<Button>(R.id.button3)
        val button4 = requireChild<Button>(R.id.button4)
        val button5 = requireChild<Button>(R.id.button5)
        val button6 = requireChild<Button>(R.id.button6)
        val button7 = requireChild<Button>(R.id.button7)
        val button8 = requireChild<Button>(R.id.button8)
        val button9 = requireChild<Button>(R.id.button9)
        val buttonAdd = requireChild<Button>(R.id.buttonAdd)
        val buttonClear = requireChild<Button>(R.id.buttonClear)
        val buttonDivide = requireChild<Button>(R.id.buttonDivide)
        val buttonEqual = requireChild<Button>(R.id.buttonEqual)
        val buttonMultiply = requireChild<Button>(R.id.buttonMultiply)
        val buttonSabt = requireChild<Button>(R.id.buttonSabt)
        val buttonSubtract = requireChild<Button>(R.id.buttonSubtract)
        val displayDes = requireChild<TextView>(R.id.displayDes)
        val displayTextView = requireChild<TextView>(R.id.displayTextView)
        requireChild<Guideline>(R.id.guideline46)
        requireChild<Guideline>(R.id.guideline53)

        // The root is cast to LinearLayout, so a layout with another root type throws
        // ClassCastException here.
        binding = CalculatorBinding(
            v as LinearLayout,
            btnPoint, button0, button00, button000,
            button1, button2, button3, button4,
            button5, button6, button7, button8,
            button9, buttonAdd, buttonClear, buttonDivide,
            buttonEqual, buttonMultiply, buttonSabt, buttonSubtract,
            displayDes, displayTextView)

        binding.root.layoutDirection = View.LAYOUT_DIRECTION_RTL

        val digitButtons = listOf(binding.button0, binding.button1, binding.button2, binding.button3,
            binding.button4, binding.button5, binding.button6, binding.button7, binding.button8,
            binding.button9, binding.button00, binding.button000)
        for (button in digitButtons) {
            button.setOnClickListener(DigitClickListener(button, this))
        }
        val operatorButtons = mapOf(
            binding.buttonAdd to '+',
            binding.buttonSubtract to '-',
            binding.buttonMultiply to '*',
            binding.buttonDivide to '/')
        for ((button, operator) in operatorButtons) {
            button.setOnClickListener {
                // For example, 12 then '+' stores 12. Then 3 then '*' makes 12 + 3 = 15 the new
                // left operand, shown in displayDes, with '*' pending.
                if (inputBuffer.isNotEmpty() || firstOperand != null) {
                    val currentValue = inputBuffer.toString().replace(",", "").toDoubleOrNull() ?: 0.0
                    if (firstOperand == null) {
                        firstOperand = currentValue
                    } else if (pendingOperator != null) {
                        firstOperand = applyOperator(firstOperand!!, currentValue, pendingOperator)
                    }
                    pendingOperator = operator
                    binding.displayDes.text = firstOperand?.let { numberFormat.format(it) } ?: ""
                    // The buffer is emptied, so updateDisplay leaves the main display showing the
                    // last number.
                    inputBuffer.setLength(0)
                    startOver = true
                    updateDisplay()
                }
            }
        }
        binding.buttonClear.setOnClickListener {
            inputBuffer.setLength(0)
            firstOperand = null
            pendingOperator = null
            startOver = true
            binding.displayDes.text = ""
            binding.displayTextView.text = "0"
        }
        binding.buttonEqual.setOnClickListener {
            calculateResult()
        }
        binding.btnPoint.setOnClickListener {
            // Only one point is allowed per operand, and an empty buffer becomes "0.". The raw
            // text is shown because the number format would drop a trailing point.
            if (!inputBuffer.contains('.')) {
                if (inputBuffer.isEmpty()) inputBuffer.append('0')
                inputBuffer.append('.')
                binding.displayTextView.text = inputBuffer.toString()
            }
        }
        binding.buttonSabt.setOnClickListener {
            // Reports the buffer only, so a pending operator is not applied.
            val value = inputBuffer.toString().replace(",", "").toDoubleOrNull() ?: 0.0

            callback?.onValue(numberFormat.format(value), value)

            dismiss()
        }

        return binding.root
    }


    @SuppressLint("DialogFragmentCallbacksDetector")
    override fun onStart() {
        super.onStart()

        val dialog = dialog
        dialog!!.window?.run {
            // On API 30 and up, the width comes from the current window metrics. Below that, it
            // comes from ErrorLogger.getWindowWidth.
            val width = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val wm = binding.root.context.getSystemService(android.view.WindowManager::class.java)
                val bounds = wm.currentWindowMetrics.bounds
                bounds.width()
            } else {
                ErrorLogger.getWindowWidth(this)
            }
            // The dialog takes 95% of that width, e.g. 1080 px gives 1026. If no width was found,
            // it uses the parent width. Its height wraps the content.
            setLayout(
                if (width > 0) (width * 0.95).toInt() else ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setGravity(Gravity.BOTTOM)
            setBackgroundDrawable(binding.root.context.getDrawable(R.drawable.strok_bk_dlg))
        }
    }

    override fun onResume() {
        super.onResume()
        val initialValue = savedValue?:0.0

        // Runs on every resume, so it replaces anything typed. toLong drops the fraction, e.g.
        // 12.75 shows as 12.
        if (initialValue > 0) {

            inputBuffer.setLength(0)
            inputBuffer.append(initialValue.toLong())
            updateDisplay()
        }
    }
    fun applyOperator(a: Double, b: Double, operator: Char?): Double {
        // Division by zero gives Infinity or NaN and does not throw. A null or other operator
        // returns b.
        return when (operator) {
            '+' -> a + b
            '-' -> a - b
            '*' -> a * b
            '/' -> a / b
            else -> b
        }
    }

    fun calculateResult() {
        // Equals does nothing until a second operand has been typed.
        val currentValue = inputBuffer.toString().replace(",", "").toDoubleOrNull() ?: return
        if (firstOperand != null && pendingOperator != null) {
            val result = applyOperator(firstOperand!!, currentValue, pendingOperator)
            binding.displayTextView.text = numberFormat.format(result)
            binding.displayDes.text = ""
            inputBuffer.setLength(0)
            // The result stays in the buffer as Double.toString text, e.g. "15.0", so it can feed
            // the next operator or be confirmed.
            inputBuffer.append(result.toString())
            firstOperand = null
            pendingOperator = null
        }
    }

    fun updateDisplay() {
        // An empty buffer leaves the display unchanged, and text that does not parse is shown as
        // typed.
        val cleanValue = inputBuffer.toString().replace(",", "")
        if (cleanValue.isNotEmpty()) {
            try {
                val formattedValue = numberFormat.format(cleanValue.toDouble())
                binding.displayTextView.text = formattedValue
            } catch (e: NumberFormatException) {
                binding.displayTextView.text = cleanValue
            }
        }
    }

}
