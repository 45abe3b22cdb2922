/*
 * Reformats what the user types into one of two fields of an AmountDialogFragment, chosen by kind.
 * Kind 0 watches the amount field: it regroups the number with comma thousands separators and
 * stores the parsed value as the field's tag. Any other kind watches the percent field: it caps
 * the value at 100, shows or clears an error, and stores the percent as the tag. Every rewrite
 * first detaches this watcher and then reattaches it, so the setText call does not re-enter
 * afterTextChanged. All state comes from fragment.binding, which must be set before text changes
 * arrive.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.lorvanex.R;
import com.lorvanex.cus_view.CusNumberEdit;
import com.lorvanex.cus_view.CusPoolEditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class NumberTextWatcher implements TextWatcher {
    /**
     * 0 selects the amount-field handling and every other value selects the percent-field
     * handling; it is fixed at construction.
     */
    public final byte kind;
    /**
     * Read on every callback for its binding, so one watcher stays tied to one dialog instance.
     */
    public final AmountDialogFragment fragment;

    public NumberTextWatcher(AmountDialogFragment amountDialogFragment, byte b) {
        this.kind = b;
        this.fragment = amountDialogFragment;
    }

    private final void noOpBefore(int start, int count, int after, CharSequence sequence) {
    }

    private final void noOpChange(int start, int before, int count, CharSequence sequence) {
    }

    @Override
    public final void onTextChanged(CharSequence sequence, int i, int i2, int i3) {
        // For kind 0, getClass serves only as a null check and throws NullPointerException on a
        // null sequence; other kinds ignore the event.
        switch (this.kind) {
            case 0:
                sequence.getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence sequence, int i, int i2, int i3) {
        // Same null check as onTextChanged; nothing else happens before a change.
        switch (this.kind) {
            case 0:
                sequence.getClass();
                return;
            default:
                return;
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0: {
                AmountDialogFragment amountDialogFragment = this.fragment;
                // A null editable throws here. An empty one, such as a cleared field, skips all
                // work, and the tag keeps its previous value.
                editable.getClass();
                if (editable.length() != 0) {
                    MenuAddBinding menuAddBinding = amountDialogFragment.binding;
                    // The watcher is removed before any setText so the rewrite does not trigger
                    // this method again. It is added back after the try block, whether parsing
                    // succeeded or threw.
                    if (menuAddBinding != null) {
                        ((CusPoolEditText) menuAddBinding.amountInput).getEditText1().removeTextChangedListener(this);
                        try {
                            // The cleaned string is parsed twice: once for the tag, which keeps
                            // any fraction, and once for the displayed text.
                            String cleaned = Coroutines.cleanNumber(editable.toString());
                            MenuAddBinding menuAddBinding2 = amountDialogFragment.binding;
                            if (menuAddBinding2 != null) {
                                ((CusPoolEditText) menuAddBinding2.amountInput).getEditText1().setTag(Double.valueOf(Coroutines.parseDouble(cleaned)));
                                // An empty cleaned string takes the else branch, which shows "0"
                                // and stores 0.0.
                                if (cleaned.length() > 0) {
                                    double value = Coroutines.parseDouble(cleaned);
                                    // The pattern "#,###" with US symbols uses commas and allows
                                    // no fraction digits, so 1234567 shows as "1,234,567". A
                                    // fraction is rounded half-even, so 1234.5 shows as "1,234".
                                    // Math.abs drops the sign.
                                    String format = value - ((double) ((long) value)) > (double) 0 ? new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(Math.abs(value)) : new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(Math.abs(value));
                                    MenuAddBinding menuAddBinding3 = amountDialogFragment.binding;
                                    if (menuAddBinding3 != null) {
                                        ((CusPoolEditText) menuAddBinding3.amountInput).getEditText1().setText(format);
                                        MenuAddBinding menuAddBinding4 = amountDialogFragment.binding;
                                        if (menuAddBinding4 != null) {
                                            CharSequence text = ((CusPoolEditText) menuAddBinding4.amountInput).getEditText1().getText();
                                            // setText moves the cursor to the start, so it is put
                                            // back at the end of the new text, whose length
                                            // includes the commas. Otherwise the next keystroke
                                            // would land in front of the digits.
                                            if (text != null) {
                                                MenuAddBinding menuAddBinding5 = amountDialogFragment.binding;
                                                if (menuAddBinding5 != null) {
                                                    ((CusPoolEditText) menuAddBinding5.amountInput).getEditText1().setSelection(text.length());
                                                } else {
                                                    nm2.Q("binding");
                                                    throw null;
                                                }
                                            }
                                        } else {
                                            nm2.Q("binding");
                                            throw null;
                                        }
                                    } else {
                                        nm2.Q("binding");
                                        throw null;
                                    }
                                } else {
                                    // Both the text and the tag are reset together, so the tag
                                    // never holds a stale value while the field reads "0".
                                    MenuAddBinding menuAddBinding6 = amountDialogFragment.binding;
                                    if (menuAddBinding6 != null) {
                                        ((CusPoolEditText) menuAddBinding6.amountInput).getEditText1().setText("0");
                                        MenuAddBinding menuAddBinding7 = amountDialogFragment.binding;
                                        if (menuAddBinding7 != null) {
                                            ((CusPoolEditText) menuAddBinding7.amountInput).getEditText1().setTag(Double.valueOf(0.0d));
                                        } else {
                                            nm2.Q("binding");
                                            throw null;
                                        }
                                    } else {
                                        nm2.Q("binding");
                                        throw null;
                                    }
                                }
                            } else {
                                nm2.Q("binding");
                                throw null;
                            }
                        } catch (Exception ignored) {
                        }
                        // Reached after success and after any exception caught above. Reattaching
                        // here keeps the field watched even when parsing fails.
                        MenuAddBinding menuAddBinding8 = amountDialogFragment.binding;
                        if (menuAddBinding8 != null) {
                            ((CusPoolEditText) menuAddBinding8.amountInput).getEditText1().addTextChangedListener(this);
                        } else {
                            nm2.Q("binding");
                            throw null;
                        }
                    } else {
                        // With no binding, nothing is detached or changed, and the call ends in
                        // nm2.Q("binding") followed by throw null.
                        nm2.Q("binding");
                        throw null;
                    }
                }
                return;
            }
            default:
                AmountDialogFragment amountDialogFragment2 = this.fragment;
                try {
                    // The call returns untouched for null or empty text and when StringUtils.last
                    // gives '.'. This lets "12." stay as typed until a digit follows.
                    if (editable != null && editable.length() != 0 && StringUtils.last(editable.toString()) != '.') {
                        // If parsing throws NumberFormatException, the catch below returns with
                        // the text, tag and error left as they were.
                        double percent = Coroutines.parseDouble(editable.toString());
                        // Example: 150 sets the msg_err_max100 error, selects the text and clamps
                        // percent to 100. The field is then rewritten to "100" and the tag becomes
                        // 100.0.
                        if (percent > 100.0d) {
                            MenuAddBinding menuAddBinding9 = amountDialogFragment2.binding;
                            if (menuAddBinding9 != null) {
                                ((CusNumberEdit) menuAddBinding9.percentInput).getEditText1().setError(amountDialogFragment2.t(R.string.msg_err_max100));
                                MenuAddBinding menuAddBinding10 = amountDialogFragment2.binding;
                                if (menuAddBinding10 != null) {
                                    ((CusNumberEdit) menuAddBinding10.percentInput).getEditText1().selectAll();
                                    percent = 100.0d;
                                } else {
                                    nm2.Q("binding");
                                    throw null;
                                }
                            } else {
                                nm2.Q("binding");
                                throw null;
                            }
                        } else {
                            // Any value of 100 or less clears an error left by an earlier
                            // over-limit entry.
                            MenuAddBinding menuAddBinding11 = amountDialogFragment2.binding;
                            if (menuAddBinding11 != null) {
                                ((CusNumberEdit) menuAddBinding11.percentInput).getEditText1().setError(null);
                            } else {
                                nm2.Q("binding");
                                throw null;
                            }
                        }
                        // Below 100, text with a decimal point stays as typed, so 12.0 can go on
                        // to 12.05; otherwise whole numbers drop the decimal part, so 100.0 shows as 100.
                        String text = percent < 100.0d && editable.toString().indexOf('.') >= 0 ? editable.toString() : ((long) percent) == percent ? String.valueOf((long) percent) : String.valueOf(percent);
                        MenuAddBinding menuAddBinding12 = amountDialogFragment2.binding;
                        // The tag holds the clamped percent as a Double, even when the text keeps
                        // a trailing form such as "12.0".
                        if (menuAddBinding12 != null) {
                            ((CusNumberEdit) menuAddBinding12.percentInput).getEditText1().setTag(Double.valueOf(percent));
                            MenuAddBinding menuAddBinding13 = amountDialogFragment2.binding;
                            // Detached for the same reason as in the amount branch, since setText
                            // would otherwise call back into this method.
                            if (menuAddBinding13 != null) {
                                ((CusNumberEdit) menuAddBinding13.percentInput).getEditText1().removeTextChangedListener(this);
                                MenuAddBinding menuAddBinding14 = amountDialogFragment2.binding;
                                if (menuAddBinding14 != null) {
                                    ((CusNumberEdit) menuAddBinding14.percentInput).getEditText1().setText(text);
                                    MenuAddBinding menuAddBinding15 = amountDialogFragment2.binding;
                                    // Moves the cursor to the end of the replaced text so typing
                                    // continues after the last digit.
                                    if (menuAddBinding15 != null) {
                                        ((CusNumberEdit) menuAddBinding15.percentInput).getEditText1().setSelection(text.length());
                                        MenuAddBinding menuAddBinding16 = amountDialogFragment2.binding;
                                        if (menuAddBinding16 != null) {
                                            ((CusNumberEdit) menuAddBinding16.percentInput).getEditText1().addTextChangedListener(this);
                                        } else {
                                            nm2.Q("binding");
                                            throw null;
                                        }
                                    } else {
                                        nm2.Q("binding");
                                        throw null;
                                    }
                                } else {
                                    nm2.Q("binding");
                                    throw null;
                                }
                            } else {
                                nm2.Q("binding");
                                throw null;
                            }
                        } else {
                            nm2.Q("binding");
                            throw null;
                        }
                    }
                    return;
                } catch (NumberFormatException ignored) {
                    return;
                }
        }
    }
}
