package unnamed;

import android.widget.Button;
import android.widget.TextView;

/** The return invoice screen's binding (FactBinding) under the names its observer reads. */
public abstract class FactorRtunBinding {
    public final TextView moreCountText, sayerText, discountText, sayerDiscountText, taxText, serialText, personalText, dateText;
    public final Button submitButton;

    protected FactorRtunBinding(TextView count, TextView linesTotal, TextView discount, TextView other, TextView tax, TextView total,
            TextView person, TextView date, Button save) {
        this.moreCountText = count;
        this.sayerText = linesTotal;
        this.discountText = discount;
        this.sayerDiscountText = other;
        this.taxText = tax;
        this.serialText = total;
        this.personalText = person;
        this.dateText = date;
        this.submitButton = save;
    }
}
