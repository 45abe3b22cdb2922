/*
 * Reacts to spinner selections for one of two owners. When built with a D36SR, each selection
 * turns sort-by-name on for position 1 and off for any other position. When built with an
 * ACR_Rep_Moi, kind picks the field to set. Kind 0 stores the position in fontSizeIndex, kind 1
 * sets landscape and any other kind sets darkTheme, the last two true only for position 1. For the
 * activity, a selection changes a field only when both parent and view are non-null.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.lorvanex.factor.ACR_Rep_Moi;
import com.lorvanex.personal.D36SR;

public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {
    public final byte kind;
    public final ACR_Rep_Moi owner;
    /** The person list, whose sort spinner (kind 1) orders by date added (0) or by name (1). */
    public final D36SR persons;

    public SpinnerSelectionListener(ACR_Rep_Moi factorReportActivity, byte i) {
        this.kind = i;
        this.owner = factorReportActivity;
        this.persons = null;
    }

    public SpinnerSelectionListener(D36SR persons, byte i) {
        this.kind = i;
        this.owner = null;
        this.persons = persons;
    }

    private final void onFirstSpinner(AdapterView adapterView) {
    }

    private final void onSecondSpinner(AdapterView adapterView) {
    }

    private final void onThirdSpinner(AdapterView adapterView) {
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onItemSelected(AdapterView parent, View view, int position, long id) {
        // This branch is taken before kind is read, so it applies for any kind.
        if (persons != null) {
            PersonListObserver.setSortByName(persons, position == 1);
            return;
        }
        byte kind = this.kind;
        ACR_Rep_Moi factorReportActivity = this.owner;
        switch (kind) {
            case 0:
                if (parent == null || view == null) {
                    return;
                }
                // The raw position is kept, so position 2 gives fontSizeIndex 2.
                factorReportActivity.fontSizeIndex = position;
                return;
            case 1:
                if (parent != null && view != null) {
                    factorReportActivity.landscape = position == 1;
                }
                return;
            default:
                if (parent != null && view != null) {
                    factorReportActivity.darkTheme = position == 1;
                }
                return;
        }
    }

    @Override // android.widget.AdapterView.OnItemSelectedListener
    public final void onNothingSelected(AdapterView parent) {
        byte kind = this.kind;
    }
}
