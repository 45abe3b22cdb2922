/*
 * Keeps one padding input of a PaddingFragment between 0 and 70 while the user types. The type
 * byte picks the input: 0 for input1, 1 for input2, 2 for input3, and any other value for input4.
 * On each edit afterTextChanged detaches this watcher, rewrites the text when needed, moves the
 * cursor to the end and attaches the watcher again, so its own setText calls do not run it a
 * second time. Blank text becomes "0", a value above 70 becomes "70" with a snackbar notice, and
 * other text is kept as typed.
 */
package unnamed;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;

public final class RangeTextWatcher implements TextWatcher {
    /**
     * Chooses which of the four inputs this watcher edits; -1 or 5 go to input4 just like 3.
     */
    public final byte type;
    /**
     * The fragment's binding field is read fresh at each use instead of being cached here.
     */
    public final PaddingFragment owner;

    /**
     * The instance built here must be the one added to the chosen input's edit text, since
     * afterTextChanged removes and re-adds this exact object.
     */
    public RangeTextWatcher(PaddingFragment paddingFragment, byte type) {
        this.type = type;
        this.owner = paddingFragment;
    }

    /**
     * value_String starts empty and value_Integer at 0 on every call; only the branch for this
     * watcher's type uses them.
     */
    @Override
    public final void afterTextChanged(Editable p0) {
        byte type = this.type;
        // Starts at 0, which is also the value kept when the digit string is empty, so digit-free
        // text never counts as above 70.
        int value_Integer = 0;
        PaddingFragment paddingFragment = this.owner;
        // Grows one digit at a time in the loops below; it is only read in the non-blank path.
        String value_String = "";
        // Fails with a NullPointerException on a null Editable before any view is changed.
        p0.getClass();
        // All four branches run the same steps and differ only in the input they touch, so a
        // change to the limit, the reset text or the notice has to be made in each.
        switch (type) {
            case 0: {
                FrgDlgBarcodeBinding binding = paddingFragment.binding;
                if (binding == null) {
                    // A null binding ends the call with an exception and leaves the text
                    // unchanged; throw null guarantees nothing below runs even if the helper were
                    // to return.
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((CusEditTextInput) binding.input1).getEditText1().removeTextChangedListener(this);
                // After trimming, empty text or exactly "0" is reset to "0": "  " or " 0 " both
                // end as "0". Text such as "00" or "007" is not caught here and goes to the digit
                // path, where it parses to 0 or 7 and is left as typed.
                if (Checks.areEqual(StringUtils.trim(p0.toString()).toString(), "")
                        || Checks.areEqual(StringUtils.trim(p0.toString()).toString(), "0")) {
                    FrgDlgBarcodeBinding binding2 = paddingFragment.binding;
                    if (binding2 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((CusEditTextInput) binding2.input1).getEditText1().setText("0");
                    FrgDlgBarcodeBinding binding3 = paddingFragment.binding;
                    if (binding3 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    EditText editText = ((CusEditTextInput) binding3.input1).getEditText1();
                    FrgDlgBarcodeBinding binding4 = paddingFragment.binding;
                    if (binding4 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    // The cursor goes after the last character, index 1 for "0", so further typing
                    // appends to the digit.
                    editText.setSelection(String.valueOf(((CusEditTextInput) binding4.input1).getEditText1().getText())
                            .length());
                } else {
                    // Only characters for which Character.isDigit holds are kept, in order: "1a2b"
                    // gives "12" and "7 5" gives "75". Digits of other scripts pass this test too,
                    // and Integer.parseInt accepts them, so Arabic-Indic digits for 80 parse to
                    // 80.
                    String text = p0.toString();
                    int length = text.length();
                    for (int index = 0; index < length; index++) {
                        char charAt = text.charAt(index);
                        if (Character.isDigit(charAt)) {
                            value_String = new StringBuilder(value_String).append(charAt).toString();
                        }
                    }
                    // More digits than an int can hold, such as "99999999999", make parseInt
                    // throw. The value is then taken as above the limit, so the text becomes "70".
                    try {
                        value_Integer = Integer.parseInt(value_String);
                    } catch (Exception e) {
                        // no usable digits: the value stays 0; too many digits: above the limit
                        value_Integer = value_String.isEmpty() ? 0 : Integer.MAX_VALUE;
                    }
                    // Only values above 70 are rewritten; 0 through 70 keep the text exactly as
                    // typed. Example: "85" parses to 85, 85 > 70, so the text becomes "70"; "70"
                    // itself is kept.
                    if (value_Integer > 70) {
                        FrgDlgBarcodeBinding binding2 = paddingFragment.binding;
                        if (binding2 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        ((CusEditTextInput) binding2.input1).getEditText1().setText("70");
                        FrgDlgBarcodeBinding binding3 = paddingFragment.binding;
                        if (binding3 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        EditText editText = ((CusEditTextInput) binding3.input1).getEditText1();
                        FrgDlgBarcodeBinding binding4 = paddingFragment.binding;
                        if (binding4 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        // Cursor after the clamped text, index 2 for "70".
                        editText.setSelection(String.valueOf(((CusEditTextInput) binding4.input1).getEditText1().getText())
                                .length());
                        FrgDlgBarcodeBinding binding5 = paddingFragment.binding;
                        if (binding5 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        // The notice uses the root layout's context and appears only on this
                        // above-70 path, never when blank text is reset to "0".
                        Context context = ((ConstraintLayout) binding5.root).getContext();
                        String message = paddingFragment.getStringById(R.string.msg_meghdar_0_70);
                        AlertSnackbar.make(context, message, R.drawable.ic_info, -14576141, 0, null).show();
                    }
                }
                // Reached after the reset, the clamp and the in-range case alike, so the input is
                // checked again on its next edit.
                FrgDlgBarcodeBinding binding2 = paddingFragment.binding;
                if (binding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((CusEditTextInput) binding2.input1).getEditText1().addTextChangedListener(this);
                return;
            }
            // Same steps as type 0, applied to input2.
            case 1: {
                FrgDlgBarcodeBinding binding = paddingFragment.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((CusEditTextInput) binding.input2).getEditText1().removeTextChangedListener(this);
                // Blank or "0" input2 text is reset; example "0 " trims to "0" and is written back
                // as "0", dropping the space.
                if (Checks.areEqual(StringUtils.trim(p0.toString()).toString(), "")
                        || Checks.areEqual(StringUtils.trim(p0.toString()).toString(), "0")) {
                    FrgDlgBarcodeBinding binding2 = paddingFragment.binding;
                    if (binding2 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((CusEditTextInput) binding2.input2).getEditText1().setText("0");
                    FrgDlgBarcodeBinding binding3 = paddingFragment.binding;
                    if (binding3 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    EditText editText = ((CusEditTextInput) binding3.input2).getEditText1();
                    FrgDlgBarcodeBinding binding4 = paddingFragment.binding;
                    if (binding4 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    // Cursor at index 1, after the "0".
                    editText.setSelection(String.valueOf(((CusEditTextInput) binding4.input2).getEditText1().getText())
                            .length());
                } else {
                    // Same digit filter as type 0; "x80y" gives "80".
                    String text = p0.toString();
                    int length = text.length();
                    for (int index = 0; index < length; index++) {
                        char charAt = text.charAt(index);
                        if (Character.isDigit(charAt)) {
                            value_String = new StringBuilder(value_String).append(charAt).toString();
                        }
                    }
                    try {
                        value_Integer = Integer.parseInt(value_String);
                    } catch (Exception e) {
                        // no usable digits: the value stays 0; too many digits: above the limit
                        value_Integer = value_String.isEmpty() ? 0 : Integer.MAX_VALUE;
                    }
                    // Example: "71" parses to 71 and is clamped to "70", while "70" and "069" are
                    // kept as typed.
                    if (value_Integer > 70) {
                        FrgDlgBarcodeBinding binding2 = paddingFragment.binding;
                        if (binding2 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        ((CusEditTextInput) binding2.input2).getEditText1().setText("70");
                        FrgDlgBarcodeBinding binding3 = paddingFragment.binding;
                        if (binding3 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        EditText editText = ((CusEditTextInput) binding3.input2).getEditText1();
                        FrgDlgBarcodeBinding binding4 = paddingFragment.binding;
                        if (binding4 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        editText.setSelection(String.valueOf(((CusEditTextInput) binding4.input2).getEditText1().getText())
                                .length());
                        FrgDlgBarcodeBinding binding5 = paddingFragment.binding;
                        if (binding5 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        // Same notice as type 0, again only after a clamp.
                        Context context = ((ConstraintLayout) binding5.root).getContext();
                        String message = paddingFragment.getStringById(R.string.msg_meghdar_0_70);
                        AlertSnackbar.make(context, message, R.drawable.ic_info, -14576141, 0, null).show();
                    }
                }
                FrgDlgBarcodeBinding binding2 = paddingFragment.binding;
                if (binding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((CusEditTextInput) binding2.input2).getEditText1().addTextChangedListener(this);
                return;
            }
            // Same steps as type 0, applied to input3.
            case 2: {
                FrgDlgBarcodeBinding binding = paddingFragment.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((CusEditTextInput) binding.input3).getEditText1().removeTextChangedListener(this);
                // Empty text after trimming, such as a cleared field, becomes "0".
                if (Checks.areEqual(StringUtils.trim(p0.toString()).toString(), "")
                        || Checks.areEqual(StringUtils.trim(p0.toString()).toString(), "0")) {
                    FrgDlgBarcodeBinding binding2 = paddingFragment.binding;
                    if (binding2 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((CusEditTextInput) binding2.input3).getEditText1().setText("0");
                    FrgDlgBarcodeBinding binding3 = paddingFragment.binding;
                    if (binding3 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    EditText editText = ((CusEditTextInput) binding3.input3).getEditText1();
                    FrgDlgBarcodeBinding binding4 = paddingFragment.binding;
                    if (binding4 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    editText.setSelection(String.valueOf(((CusEditTextInput) binding4.input3).getEditText1().getText())
                            .length());
                } else {
                    // Builds the digit string for input3; text with no digits at all, like "-",
                    // leaves it empty and the value 0.
                    String text = p0.toString();
                    int length = text.length();
                    for (int index = 0; index < length; index++) {
                        char charAt = text.charAt(index);
                        if (Character.isDigit(charAt)) {
                            value_String = new StringBuilder(value_String).append(charAt).toString();
                        }
                    }
                    try {
                        value_Integer = Integer.parseInt(value_String);
                    } catch (Exception e) {
                        // no usable digits: the value stays 0; too many digits: above the limit
                        value_Integer = value_String.isEmpty() ? 0 : Integer.MAX_VALUE;
                    }
                    // A value over 70, for example "100", is replaced by "70" and the notice is
                    // shown.
                    if (value_Integer > 70) {
                        FrgDlgBarcodeBinding binding2 = paddingFragment.binding;
                        if (binding2 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        ((CusEditTextInput) binding2.input3).getEditText1().setText("70");
                        FrgDlgBarcodeBinding binding3 = paddingFragment.binding;
                        if (binding3 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        EditText editText = ((CusEditTextInput) binding3.input3).getEditText1();
                        FrgDlgBarcodeBinding binding4 = paddingFragment.binding;
                        if (binding4 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        editText.setSelection(String.valueOf(((CusEditTextInput) binding4.input3).getEditText1().getText())
                                .length());
                        FrgDlgBarcodeBinding binding5 = paddingFragment.binding;
                        if (binding5 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        Context context = ((ConstraintLayout) binding5.root).getContext();
                        String message = paddingFragment.getStringById(R.string.msg_meghdar_0_70);
                        AlertSnackbar.make(context, message, R.drawable.ic_info, -14576141, 0, null).show();
                    }
                }
                FrgDlgBarcodeBinding binding2 = paddingFragment.binding;
                if (binding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((CusEditTextInput) binding2.input3).getEditText1().addTextChangedListener(this);
                return;
            }
            // Any type other than 0, 1 or 2, including negative bytes, lands here and guards
            // input4.
            default: {
                FrgDlgBarcodeBinding binding = paddingFragment.binding;
                if (binding == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((CusEditTextInput) binding.input4).getEditText1().removeTextChangedListener(this);
                // Trims before comparing, so whitespace around "0" also resets to "0".
                if (Checks.areEqual(StringUtils.trim(p0.toString()).toString(), "")
                        || Checks.areEqual(StringUtils.trim(p0.toString()).toString(), "0")) {
                    FrgDlgBarcodeBinding binding2 = paddingFragment.binding;
                    if (binding2 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    ((CusEditTextInput) binding2.input4).getEditText1().setText("0");
                    FrgDlgBarcodeBinding binding3 = paddingFragment.binding;
                    if (binding3 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    EditText editText = ((CusEditTextInput) binding3.input4).getEditText1();
                    FrgDlgBarcodeBinding binding4 = paddingFragment.binding;
                    if (binding4 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    editText.setSelection(String.valueOf(((CusEditTextInput) binding4.input4).getEditText1().getText())
                            .length());
                } else {
                    // Digit string for input4, built as in the other branches.
                    String text = p0.toString();
                    int length = text.length();
                    for (int index = 0; index < length; index++) {
                        char charAt = text.charAt(index);
                        if (Character.isDigit(charAt)) {
                            value_String = new StringBuilder(value_String).append(charAt).toString();
                        }
                    }
                    try {
                        value_Integer = Integer.parseInt(value_String);
                    } catch (Exception e) {
                        // no usable digits: the value stays 0; too many digits: above the limit
                        value_Integer = value_String.isEmpty() ? 0 : Integer.MAX_VALUE;
                    }
                    // Example: "99" exceeds 70 and becomes "70"; "42" is kept.
                    if (value_Integer > 70) {
                        FrgDlgBarcodeBinding binding2 = paddingFragment.binding;
                        if (binding2 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        ((CusEditTextInput) binding2.input4).getEditText1().setText("70");
                        FrgDlgBarcodeBinding binding3 = paddingFragment.binding;
                        if (binding3 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        EditText editText = ((CusEditTextInput) binding3.input4).getEditText1();
                        FrgDlgBarcodeBinding binding4 = paddingFragment.binding;
                        if (binding4 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        editText.setSelection(String.valueOf(((CusEditTextInput) binding4.input4).getEditText1().getText())
                                .length());
                        FrgDlgBarcodeBinding binding5 = paddingFragment.binding;
                        if (binding5 == null) {
                            Checks.throwUninitialized("binding");
                            throw null;
                        }
                        Context context = ((ConstraintLayout) binding5.root).getContext();
                        String message = paddingFragment.getStringById(R.string.msg_meghdar_0_70);
                        AlertSnackbar.make(context, message, R.drawable.ic_info, -14576141, 0, null).show();
                    }
                }
                FrgDlgBarcodeBinding binding2 = paddingFragment.binding;
                if (binding2 == null) {
                    Checks.throwUninitialized("binding");
                    throw null;
                }
                ((CusEditTextInput) binding2.input4).getEditText1().addTextChangedListener(this);
                return;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Only null-checks the text; all work is done in afterTextChanged, once the edit is
        // applied.
        p0.getClass();
    }

    @Override
    public final void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        // Null-checks the text only, like beforeTextChanged.
        p0.getClass();
    }
}
