package unnamed

import android.view.View
import android.widget.Button

/** A digit key of the calculator: starts a new number after an operator or clear, else appends its digits. */
class DigitClickListener(private val button: Button, private val calculator: CalculatorDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (calculator.startOver) {
            calculator.inputBuffer.setLength(0)
            calculator.startOver = false
        }
        calculator.inputBuffer.append(button.text)
        calculator.updateDisplay()
    }
}
