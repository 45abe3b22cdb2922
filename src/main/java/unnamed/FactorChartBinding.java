/*
 * Holds the views of a line chart page so other code can reach them as fields: a chart container,
 * a left and a right image button, a radio group with four radio buttons, and a date text. The
 * constructor only stores the views it is given. getRoot hands back the root layout, so the
 * binding never looks a view up by itself.
 */
package unnamed;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** View binding of the invoice line chart page (frg_layout_rep_line_chart_facto). */
public final class FactorChartBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final RelativeLayout chartContainer;
    public final AppCompatImageButton leftButton, rightButton;
    public final AppCompatRadioButton radioTypeTwo, radioTypeThree, radioTypeZero, radioTypeOne;
    public final RadioGroup radioGroup;
    public final TextView dateText;

    /**
     * The radio buttons come in as three, two, one, zero, which is not the order the fields are
     * declared in. Each one is stored under its own name, so a caller must pass them in this
     * parameter order; a caller that follows the field order would swap them.
     */
    public FactorChartBinding(ConstraintLayout root, RelativeLayout chartContainer, AppCompatImageButton leftButton, AppCompatImageButton rightButton, AppCompatRadioButton radioTypeThree, AppCompatRadioButton radioTypeTwo, AppCompatRadioButton radioTypeOne, AppCompatRadioButton radioTypeZero, RadioGroup radioGroup, TextView dateText) {
        this.root = root;
        this.chartContainer = chartContainer;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.radioTypeTwo = radioTypeTwo;
        this.radioTypeThree = radioTypeThree;
        this.radioTypeZero = radioTypeZero;
        this.radioTypeOne = radioTypeOne;
        this.radioGroup = radioGroup;
        this.dateText = dateText;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
