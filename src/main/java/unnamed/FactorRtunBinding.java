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
        // The observer (FactorRtunObserver kind 3) writes LockStatus's tax (total) into discountText, its
        // discount (subFact) into sayerDiscountText and its other costs (comExt2) into taxText.
        this.discountText = tax;
        this.sayerDiscountText = discount;
        this.taxText = other;
        this.serialText = total;
        this.personalText = person;
        this.dateText = date;
        this.submitButton = save;
    }
}
