/*
 * Holds the views of one of three screen layouts, chosen by which constructor is used. Each
 * constructor stores its views twice: once in the thirteen generic final fields, and again in the
 * named fields of the screen that layout belongs to. Most named fields of the other screens stay
 * null. The generic names do not describe the views; startButton may hold an edit text and
 * titleText an amount field, so code should go by the screen-specific names.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lorvanex.cus_view.CusAutoTextInput;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusPoolEditText;

public final class ViewHolder {
    /**
     * Every constructor sets the generic fields, but they are typed only as View or TextView, so
     * callers must cast them to the concrete type that was passed in.
     */
    public final ViewGroup rootView;
    public final View startButton;
    public final View endButton;
    public final View secondaryInput;
    public final View primaryInput;
    public final View firstOption;
    public final View topControl;
    public final View bottomControl;
    public final View selector;
    public final View secondOption;
    public final View extraControl;
    public final TextView titleText;
    public final TextView statusText;
    /** The proforma search screen's names (AcSrchPish) for the views of the switches constructor. */
    public View root, cancelButton, saveButton, fromAmountEdit, searchEdit, toAmountEdit, amountLayout, dateLayout,
            searchInSpinner, amountSwitch, dateSwitch, toDateText, fromDateText;
    /** The new-instalment screen's names (NewGhestActivity) for the views of the ConstraintLayout constructor. */
    public View btnCancelNewGhest, btnSaveNewGhest, edtCountNewGhest, edtDesNewGhest, edtForNewGhest, edtTotalNewGhest,
            rbBuyNewGhest, rbSelNewGhest, spnrPeriodNewGhest, tvStrtDateNewGhest;
    /**
     * These two are typed TextView, unlike the other NewGhest fields, because the constructor
     * receives TextView arguments for them.
     */
    public TextView edtAmountNewGhest, tvPersGhest;
    /** The debt SMS editor's names (DebtSmsEditorFragment) for the views of the switches-and-chips constructor. */
    public View container, closeButton, resetButton, retryButton, storeSwitch, cardSwitch, templateInput, inputLayoutL,
            chipGroup;
    /**
     * Only the switches-and-chips constructor sets this field, and it holds that constructor's
     * statusText argument.
     */
    public TextView statusLabel;

    /**
     * Builds the new-instalment layout, where the two buttons, the text inputs, the two radio
     * buttons and the period spinner arrive in a fixed order. rootView has no named counterpart in
     * this layout.
     */
    public ViewHolder(ConstraintLayout rootView, Button topControl, Button bottomControl, TextView titleText,
            CusEditTextInput primaryInput, CusEditTextInput startButton, CusAutoTextInput endButton,
            CusPoolEditText secondaryInput, RadioButton firstOption, RadioButton secondOption, Spinner selector,
            TextView statusText, TextView extraControl) {
        this.rootView = rootView;
        this.topControl = topControl;
        this.bottomControl = bottomControl;
        this.titleText = titleText;
        this.primaryInput = primaryInput;
        this.startButton = startButton;
        this.endButton = endButton;
        this.secondaryInput = secondaryInput;
        this.firstOption = firstOption;
        this.secondOption = secondOption;
        this.selector = selector;
        this.statusText = statusText;
        this.extraControl = extraControl;
        // topControl and bottomControl become the cancel and save buttons, titleText becomes the
        // amount field and statusText becomes tvPersGhest, so passing arguments in a different
        // order would silently swap these.
        btnCancelNewGhest = topControl;
        btnSaveNewGhest = bottomControl;
        edtAmountNewGhest = titleText;
        edtCountNewGhest = primaryInput;
        edtDesNewGhest = startButton;
        edtForNewGhest = endButton;
        edtTotalNewGhest = secondaryInput;
        rbBuyNewGhest = firstOption;
        rbSelNewGhest = secondOption;
        spnrPeriodNewGhest = selector;
        tvPersGhest = statusText;
        tvStrtDateNewGhest = extraControl;
    }

    /**
     * Builds the debt SMS layout, where the parameter order differs from the field order; for
     * example, the third MaterialButton argument lands in bottomControl and then in retryButton.
     */
    public ViewHolder(LinearLayout rootView, MaterialSwitch topControl, TextView titleText, MaterialButton startButton,
            MaterialButton endButton, MaterialButton bottomControl, MaterialButton secondaryInput, TextView statusText,
            MaterialSwitch firstOption, TextView primaryInput, TextInputEditText selector, TextInputLayout secondOption,
            ChipGroup extraControl) {
        this.rootView = rootView;
        this.topControl = topControl;
        this.titleText = titleText;
        this.startButton = startButton;
        this.endButton = endButton;
        this.bottomControl = bottomControl;
        this.secondaryInput = secondaryInput;
        this.statusText = statusText;
        this.firstOption = firstOption;
        this.primaryInput = primaryInput;
        this.selector = selector;
        this.secondOption = secondOption;
        this.extraControl = extraControl;
        // The fourth button (secondaryInput) goes into saveButton, a field listed with the
        // proforma search names, while primaryInput and titleText get no named counterpart in this
        // layout.
        container = rootView;
        cardSwitch = topControl;
        closeButton = startButton;
        resetButton = endButton;
        retryButton = bottomControl;
        saveButton = secondaryInput;
        statusLabel = statusText;
        storeSwitch = firstOption;
        templateInput = selector;
        inputLayoutL = secondOption;
        chipGroup = extraControl;
    }

    /**
     * Builds the proforma search layout: the amount and date filters each have a layout
     * (topControl, bottomControl) and a switch (secondOption, extraControl), and the from and to
     * amount edits are secondaryInput and firstOption.
     */
    public ViewHolder(LinearLayout rootView, MaterialButton startButton, MaterialButton endButton,
            CusPoolEditText secondaryInput, CusEditTextInput primaryInput, CusPoolEditText firstOption,
            LinearLayout topControl, LinearLayout bottomControl, Spinner selector, SwitchCompat secondOption,
            SwitchCompat extraControl, TextView titleText, TextView statusText) {
        this.rootView = rootView;
        this.startButton = startButton;
        this.endButton = endButton;
        this.secondaryInput = secondaryInput;
        this.primaryInput = primaryInput;
        this.firstOption = firstOption;
        this.topControl = topControl;
        this.bottomControl = bottomControl;
        this.selector = selector;
        this.secondOption = secondOption;
        this.extraControl = extraControl;
        this.titleText = titleText;
        this.statusText = statusText;
        // All thirteen views get a named field here, with titleText becoming toDateText and
        // statusText becoming fromDateText.
        root = rootView;
        cancelButton = startButton;
        saveButton = endButton;
        fromAmountEdit = secondaryInput;
        searchEdit = primaryInput;
        toAmountEdit = firstOption;
        amountLayout = topControl;
        dateLayout = bottomControl;
        searchInSpinner = selector;
        amountSwitch = secondOption;
        dateSwitch = extraControl;
        toDateText = titleText;
        fromDateText = statusText;
    }
}
