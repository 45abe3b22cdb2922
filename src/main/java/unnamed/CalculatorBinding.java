/*
 * Holds the calculator dialog's views: the root layout, the digit buttons (including 00 and 000),
 * the point, the four operators, clear, equals and buttonSabt, and the two text views displayDes
 * and displayTextView. The constructor only stores the views it is given, and getRoot hands back
 * the root layout.
 */
package unnamed;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;

/** View binding of the calculator dialog (frag_calculater). */
public final class CalculatorBinding implements ViewBinding {
    /**
     * The view getRoot returns, which is the view the dialog shows as this binding's content.
     */
    public final LinearLayout root;
    public final Button btnPoint, button0, button00, button000, button1, button2, button3, button4, button5, button6, button7, button8, button9, buttonAdd, buttonClear, buttonDivide, buttonEqual, buttonMultiply, buttonSabt, buttonSubtract;
    public final TextView displayDes, displayTextView;

    /**
     * Takes views that have already been found. Nothing here inflates the layout or checks for
     * null, so whoever builds the binding supplies the views of frag_calculater.
     */
    public CalculatorBinding(LinearLayout root, Button btnPoint, Button button0, Button button00, Button button000, Button button1, Button button2, Button button3, Button button4, Button button5, Button button6, Button button7, Button button8, Button button9, Button buttonAdd, Button buttonClear, Button buttonDivide, Button buttonEqual, Button buttonMultiply, Button buttonSabt, Button buttonSubtract, TextView displayDes, TextView displayTextView) {
        this.root = root;
        this.btnPoint = btnPoint;
        this.button0 = button0;
        this.button00 = button00;
        this.button000 = button000;
        this.button1 = button1;
        this.button2 = button2;
        this.button3 = button3;
        this.button4 = button4;
        this.button5 = button5;
        this.button6 = button6;
        this.button7 = button7;
        this.button8 = button8;
        this.button9 = button9;
        this.buttonAdd = buttonAdd;
        this.buttonClear = buttonClear;
        this.buttonDivide = buttonDivide;
        this.buttonEqual = buttonEqual;
        this.buttonMultiply = buttonMultiply;
        this.buttonSabt = buttonSabt;
        this.buttonSubtract = buttonSubtract;
        this.displayDes = displayDes;
        this.displayTextView = displayTextView;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
