/*
 * Value-change and format listener for the pickers of a date-time dialog, with behavior chosen by
 * kind. Kinds 0 and 1 reset the maximum of the picker in binding field g from a month-like value
 * before the dialog redraws its date. Any other kind only redraws. Formatting also turns on wheel
 * wrapping for the picker in field h.
 */
package unnamed;

import com.shawnlin.numberpicker.NumberPicker;

public final class NumberPickerController implements IntAcceptor, ScrollListener {
    public final byte kind;
    public final JalaliDateTimePickerDialog owner;

    public NumberPickerController(JalaliDateTimePickerDialog jalaliDateTimePickerDialog, byte kind) {
        this.kind = kind;
        this.owner = jalaliDateTimePickerDialog;
    }

    /**
     * The kind fixed at construction selects the branch, and every branch ends with
     * updateDisplayedDate. A null binding is passed to nm2.Q("binding") and then throws.
     */
    @Override
    public final void accept(int i) {
        byte b = this.kind;
        JalaliDateTimePickerDialog jalaliDateTimePickerDialog = this.owner;
        int i2 = 0;
        MenuAddBinding menuAddBinding;
        switch (b) {
            // Ignores i and reads the f picker instead. The g maximum changes only when f shows
            // 11, becoming 30 if hasExtraDay() is true and 29 otherwise.
            case 0:
                menuAddBinding = jalaliDateTimePickerDialog.binding;
                if (menuAddBinding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                if (((NumberPicker) menuAddBinding.f).getValue() == 11) {
                    if (jalaliDateTimePickerDialog.hasExtraDay()) {
                        menuAddBinding = jalaliDateTimePickerDialog.binding;
                        if (menuAddBinding == null) {
                            nm2.Q("binding");
                            throw null;
                        }
                        i2 = 30;
                    } else {
                        menuAddBinding = jalaliDateTimePickerDialog.binding;
                        if (menuAddBinding == null) {
                            nm2.Q("binding");
                            throw null;
                        }
                        i2 = 29;
                    }
                    ((NumberPicker) menuAddBinding.g).setMaxValue(i2);
                }
                jalaliDateTimePickerDialog.updateDisplayedDate();
                return;
            case 1:
                // Sets the g maximum from the new value: below 6 gives 31, 6 to 10 gives 30, and
                // 11 or more gives 30 or 29 by hasExtraDay(). For example, 3 gives 31 and 8 gives
                // 30.
                if (i < 6) {
                    menuAddBinding = jalaliDateTimePickerDialog.binding;
                    if (menuAddBinding == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((NumberPicker) menuAddBinding.g).setMaxValue(31);
                } else if (i < 11) {
                    menuAddBinding = jalaliDateTimePickerDialog.binding;
                    if (menuAddBinding == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((NumberPicker) menuAddBinding.g).setMaxValue(30);
                } else {
                    if (jalaliDateTimePickerDialog.hasExtraDay()) {
                        menuAddBinding = jalaliDateTimePickerDialog.binding;
                        if (menuAddBinding == null) {
                            nm2.Q("binding");
                            throw null;
                        }
                        i2 = 30;
                    } else {
                        menuAddBinding = jalaliDateTimePickerDialog.binding;
                        if (menuAddBinding == null) {
                            nm2.Q("binding");
                            throw null;
                        }
                        i2 = 29;
                    }
                    ((NumberPicker) menuAddBinding.g).setMaxValue(i2);
                }
                jalaliDateTimePickerDialog.updateDisplayedDate();
                return;
            // Any other kind only redraws the date.
            default:
                jalaliDateTimePickerDialog.updateDisplayedDate();
                return;
        }
    }

    @Override
    public final String format(int i) {
        MenuAddBinding menuAddBinding = this.owner.binding;
        if (menuAddBinding != null) {
            ((NumberPicker) menuAddBinding.h).setWrapSelectorWheel(true);
            return String.valueOf(i);
        }
        nm2.Q("binding");
        throw null;
    }
}
