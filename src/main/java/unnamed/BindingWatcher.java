/*
 * Formats or forwards edits for many unrelated input fields. Each instance pairs a target object
 * with an id, and afterTextChanged casts the target to the type that id picks before acting on it.
 * The amount branches (ids 0, 2, 3, 5, 8, 12 and the default) share one sequence: read the text
 * into a double, store it in the field's tag, build a thousands-grouped string, then detach this
 * watcher, write that string back, move the cursor to the end and attach again. Ids 1, 9, 11 and
 * 13 pass the text, sometimes filtered, to a view model. Ids 4 and 10 clean or clamp the field in
 * place, and ids 6, 7, 14 and 15 only call into the target. beforeTextChanged acts for id 7 alone,
 * and onTextChanged does nothing.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import android.text.Editable;
import android.text.TextWatcher;

import com.lorvanex.R;
import com.lorvanex.chek.ChekEditorActivity;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.cus_view.CusNumberEdit;
import com.lorvanex.cus_view.CusPoolEditText;
import com.lorvanex.factor.PdfFactorSettingsActivity;
import com.lorvanex.naghd.XTRac;
import com.lorvanex.naghd.NaghdActivity;
import com.lorvanex.personal.CEFd9;
import com.lorvanex.product.ManageGroupActivity;
import com.lorvanex.product.ProductFormActivity;
import com.lorvanex.product.ProductListActivity;
import com.lorvanex.sanad.SanadM;
import com.lorvanex.uncat.CusEditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.regex.Pattern;

// Text watcher shared by several screens; classId selects which screen's behaviour runs.
public final class BindingWatcher implements TextWatcher {
    /**
     * Chooses the branch in afterTextChanged. Values 0 to 15 have their own cases; every other
     * value, including negatives, runs the XTRac branch.
     */
    public final byte classId;
    /**
     * Must be an instance of the type the chosen branch casts to, such as NaghdActivity for id 0
     * or XTRac for an id without its own case. Nothing checks this until a callback casts it, and
     * a mismatch then throws ClassCastException from inside the text change.
     */
    public final Object target;

    private final void onTextEventA(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventB(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventC(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventD(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventE(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventF(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventG(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventH(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventI(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventJ(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventK(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventL(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventM(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventN(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventO(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventP(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventQ(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventR(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventS(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventT(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventU(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventV(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventW(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventX(int i, int i2, int i3, CharSequence charSequence) {
    }

    private final void onTextEventY(int i, int i2, int i3, CharSequence charSequence) {
    }

    /**
     * Stores both arguments without checking that target fits classId; the check happens only
     * through the casts in the callbacks.
     */
    public BindingWatcher(Object obj, byte b) {
        this.classId = b;
        this.target = obj;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        byte b = this.classId;
        Object obj = this.target;
        // Every case ends in a return or a throw, so no branch falls through into the next.
        switch (b) {
            case 0:
                // Id 0 handles the amount field of a NaghdActivity and also copies the parsed
                // value into its item.
                NaghdActivity this_run = (NaghdActivity) obj;
                try {
                    // Parsing goes through mi5.Q and then mi5.X. A NumberFormatException raised
                    // anywhere in this try block is caught below and ends the call without
                    // rethrowing.
                    double doubleValue = mi5.X(mi5.Q(String.valueOf(editable)));
                    NaghdBinding naghdBinding = this_run.binding;
                    // A null binding is not covered by the NumberFormatException handler: nm2.Q
                    // runs, and if it returns, throw null raises a NullPointerException. The
                    // binding must therefore be assigned before any text reaches this field, and
                    // each later read of binding repeats the check.
                    if (naghdBinding == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusPoolEditText) naghdBinding.amountInput).getEditText1().setTag(Double.valueOf(doubleValue));
                    this_run.item.amount = doubleValue;
                    String format;
                    // Either arm formats with "#,###" and US symbols, which groups by thousands
                    // with commas and prints no fraction digits, and Math.abs drops a minus sign.
                    // For example, 1234567.0 becomes "1,234,567", 1234.6 becomes "1,235" and
                    // -500.0 becomes "500".
                    if (doubleValue - ((double) ((long) doubleValue)) > 0.0d) {
                        format = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(Math.abs(doubleValue));
                    } else {
                        format = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(Math.abs(doubleValue));
                    }
                    NaghdBinding naghdBinding2 = this_run.binding;
                    if (naghdBinding2 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    // Detach while rewriting the text so this watcher is not re-entered.
                    ((CusPoolEditText) naghdBinding2.amountInput).getEditText1().removeTextChangedListener(this);
                    NaghdBinding naghdBinding3 = this_run.binding;
                    if (naghdBinding3 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusPoolEditText) naghdBinding3.amountInput).getEditText1().setText(format);
                    NaghdBinding naghdBinding4 = this_run.binding;
                    if (naghdBinding4 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusPoolEditText) naghdBinding4.amountInput).getEditText1().setSelection(format.length());
                    NaghdBinding naghdBinding5 = this_run.binding;
                    if (naghdBinding5 != null) {
                        ((CusPoolEditText) naghdBinding5.amountInput).getEditText1().addTextChangedListener(this);
                        return;
                    } else {
                        nm2.Q("binding");
                        throw null;
                    }
                } catch (NumberFormatException unused) {
                    return;
                }
            case 1:
                // Unlike ids 9 and 11, this branch skips a null Editable instead of dereferencing
                // it.
                if (editable != null) {
                    ManageGroupActivity this_run1 = (ManageGroupActivity) obj;
                    String text1 = editable.toString();
                    GroupViewModel viewModel1 = (GroupViewModel) this_run1.viewModel$delegate.getValue();
                    CoroutineScope scope1 = nq5.a(viewModel1);
                    // The unfiltered text goes with the view model into a ViewModelTask tagged
                    // (byte) 6, the same tag id 11 uses. The task is handed to mi5.B along with
                    // nq5.a's result and y11.k.
                    mi5.B(scope1, y11.k, null, new ViewModelTask(text1, viewModel1, null, (byte) 6), 2);
                }
                return;
            case 2:
                // Id 2 runs the amount sequence for a ChekEditorActivity.
                ChekEditorActivity this_run2 = (ChekEditorActivity) obj;
                try {
                    double doubleValue2 = mi5.X(mi5.Q(String.valueOf(editable)));
                    // The amount is stored on chekData before the binding is checked, so it is
                    // updated even when a null binding makes the branch throw next.
                    this_run2.chekData.amount = doubleValue2;
                    ChekEditorBinding chekBinding = this_run2.binding;
                    if (chekBinding == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    chekBinding.amountInput.getEditText1().setTag(Double.valueOf(doubleValue2));
                    String format2;
                    if (doubleValue2 - ((double) ((long) doubleValue2)) > 0.0d) {
                        format2 = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(Math.abs(doubleValue2));
                    } else {
                        format2 = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(Math.abs(doubleValue2));
                    }
                    ChekEditorBinding chekBinding2 = this_run2.binding;
                    if (chekBinding2 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    // This branch uses the same detach, rewrite, cursor-to-end and re-attach order
                    // as id 0, for the same reasons.
                    chekBinding2.amountInput.getEditText1().removeTextChangedListener(this);
                    ChekEditorBinding chekBinding3 = this_run2.binding;
                    if (chekBinding3 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    chekBinding3.amountInput.getEditText1().setText(format2);
                    ChekEditorBinding chekBinding4 = this_run2.binding;
                    if (chekBinding4 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    chekBinding4.amountInput.getEditText1().setSelection(format2.length());
                    ChekEditorBinding chekBinding5 = this_run2.binding;
                    if (chekBinding5 != null) {
                        chekBinding5.amountInput.getEditText1().addTextChangedListener(this);
                        return;
                    } else {
                        nm2.Q("binding");
                        throw null;
                    }
                } catch (NumberFormatException unused2) {
                    return;
                }
            case 3:
                // Id 3 applies the amount sequence to the price field of a ProductFormActivity and
                // stores nothing on a model here; only the tag carries the parsed price.
                ProductFormActivity this_run3 = (ProductFormActivity) obj;
                try {
                    double doubleValue3 = mi5.X(mi5.Q(String.valueOf(editable)));
                    ProductFormBinding productFormBinding = this_run3.binding;
                    if (productFormBinding == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusPoolEditText) productFormBinding.priceInput).getEditText1().setTag(Double.valueOf(doubleValue3));
                    String format3;
                    if (doubleValue3 - ((double) ((long) doubleValue3)) > 0.0d) {
                        format3 = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(Math.abs(doubleValue3));
                    } else {
                        format3 = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(Math.abs(doubleValue3));
                    }
                    ProductFormBinding productFormBinding2 = this_run3.binding;
                    if (productFormBinding2 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusPoolEditText) productFormBinding2.priceInput).getEditText1().removeTextChangedListener(this);
                    ProductFormBinding productFormBinding3 = this_run3.binding;
                    if (productFormBinding3 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusPoolEditText) productFormBinding3.priceInput).getEditText1().setText(format3);
                    ProductFormBinding productFormBinding4 = this_run3.binding;
                    if (productFormBinding4 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusPoolEditText) productFormBinding4.priceInput).getEditText1().setSelection(format3.length());
                    // submitPricing runs after the text and cursor are updated but while the
                    // watcher is still detached, so any change it makes to priceInput would not
                    // re-enter this branch. It is skipped whenever an earlier step throws.
                    this_run3.submitPricing();
                    ProductFormBinding productFormBinding5 = this_run3.binding;
                    if (productFormBinding5 != null) {
                        ((CusPoolEditText) productFormBinding5.priceInput).getEditText1().addTextChangedListener(this);
                        return;
                    } else {
                        nm2.Q("binding");
                        throw null;
                    }
                } catch (NumberFormatException unused3) {
                    return;
                }
            case 4:
                // Id 4 cleans the start-serial field of a PdfFactorSettingsActivity instead of
                // formatting a number.
                PdfFactorSettingsActivity this_run4 = (PdfFactorSettingsActivity) obj;
                ActivitySettinPdfFacBinding factorSettingsBinding = this_run4.binding;
                if (factorSettingsBinding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                // Detaching happens before the try and re-attaching after it, so the watcher comes
                // back even if the cleanup throws. Only a null binding skips the re-attach.
                factorSettingsBinding.textStartSerial.removeTextChangedListener(this);
                try {
                    // editable is dereferenced without a null check; a NullPointerException from
                    // that is caught by the broad Exception handler below.
                    String obj2 = editable.toString();
                    // Strip characters that are not allowed in this field.
                    Pattern compile = Pattern.compile("[\\[\\]^/':!><~@#$%=?\"\\\\]+");
                    // Removes every run of the listed characters, so "A-12#/3" becomes "A-123".
                    // Characters such as '-' and '.' are not in the class and stay.
                    String replaceAll = compile.matcher(obj2).replaceAll("");
                    String obj3 = StringUtils.B1(replaceAll).toString();
                    // When the result of StringUtils.B1 has any characters, it replaces the field
                    // text even if nothing was removed. When it is empty, the string resource
                    // R.string._0 is written instead.
                    if (obj3.length() > 0) {
                        ActivitySettinPdfFacBinding factorSettingsBinding2 = this_run4.binding;
                        if (factorSettingsBinding2 == null) {
                            nm2.Q("binding");
                            throw null;
                        }
                        factorSettingsBinding2.textStartSerial.setText(obj3);
                        ActivitySettinPdfFacBinding factorSettingsBinding3 = this_run4.binding;
                        if (factorSettingsBinding3 == null) {
                            nm2.Q("binding");
                            throw null;
                        }
                        CusEditText cusEditText = factorSettingsBinding3.textStartSerial;
                        Editable text = cusEditText.getText();
                        // A null getText puts the cursor at index 0; otherwise the cursor goes
                        // after the last character.
                        cusEditText.setSelection(text != null ? text.length() : 0);
                    } else {
                        ActivitySettinPdfFacBinding factorSettingsBinding4 = this_run4.binding;
                        if (factorSettingsBinding4 == null) {
                            nm2.Q("binding");
                            throw null;
                        }
                        factorSettingsBinding4.textStartSerial.setText(this_run4.getString(R.string._0));
                    }
                } catch (Exception unused4) {
                }
                // Runs after both the success path and any swallowed exception.
                ActivitySettinPdfFacBinding factorSettingsBinding5 = this_run4.binding;
                if (factorSettingsBinding5 != null) {
                    factorSettingsBinding5.textStartSerial.addTextChangedListener(this);
                    return;
                } else {
                    nm2.Q("binding");
                    throw null;
                }
            case 5:
                // Id 5 runs the amount sequence on the balance field of a CEFd9, reached through
                // viewBinding rather than binding, and stores the value only in the tag.
                CEFd9 this_run5 = (CEFd9) obj;
                try {
                    double doubleValue4 = mi5.X(mi5.Q(String.valueOf(editable)));
                    ActivitySrchNaghdBinding activitySrchNaghdBinding = this_run5.viewBinding;
                    if (activitySrchNaghdBinding == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusEditTextInput) activitySrchNaghdBinding.balanceInput).getEditText1().setTag(Double.valueOf(doubleValue4));
                    String format4;
                    if (doubleValue4 - ((double) ((long) doubleValue4)) > 0.0d) {
                        format4 = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(Math.abs(doubleValue4));
                    } else {
                        format4 = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(Math.abs(doubleValue4));
                    }
                    ActivitySrchNaghdBinding activitySrchNaghdBinding2 = this_run5.viewBinding;
                    if (activitySrchNaghdBinding2 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusEditTextInput) activitySrchNaghdBinding2.balanceInput).getEditText1().removeTextChangedListener(this);
                    ActivitySrchNaghdBinding activitySrchNaghdBinding3 = this_run5.viewBinding;
                    if (activitySrchNaghdBinding3 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusEditTextInput) activitySrchNaghdBinding3.balanceInput).getEditText1().setText(format4);
                    ActivitySrchNaghdBinding activitySrchNaghdBinding4 = this_run5.viewBinding;
                    if (activitySrchNaghdBinding4 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusEditTextInput) activitySrchNaghdBinding4.balanceInput).getEditText1().setSelection(format4.length());
                    ActivitySrchNaghdBinding activitySrchNaghdBinding5 = this_run5.viewBinding;
                    if (activitySrchNaghdBinding5 != null) {
                        ((CusEditTextInput) activitySrchNaghdBinding5.balanceInput).getEditText1().addTextChangedListener(this);
                        return;
                    } else {
                        nm2.Q("binding");
                        throw null;
                    }
                } catch (NumberFormatException unused5) {
                    return;
                }
            case 6:
                ProductListActivity this_run6 = (ProductListActivity) obj;
                // Any change, including clearing the field, calls searchProducts with 250L. The
                // text itself is not passed along from here.
                this_run6.searchProducts(250L);
                return;
            // Id 7 calls run on getHost()'s result after each change. beforeTextChanged calls
            // prepare on getHost()'s result for this id, so each edit produces prepare and then
            // run.
            case 7:
                ((HostHolder) obj).getHost().run();
                return;
            case 8:
                // Id 8 applies the amount sequence to an AddInvoiceItemDialog whose binding is a
                // DebtSmsPreviewBinding, the same binding type the default branch uses for XTRac.
                AddInvoiceItemDialog this_run7 = (AddInvoiceItemDialog) obj;
                try {
                    double doubleValue5 = mi5.X(mi5.Q(String.valueOf(editable)));
                    DebtSmsPreviewBinding debtSmsPreviewBinding = this_run7.binding;
                    if (debtSmsPreviewBinding == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusPoolEditText) debtSmsPreviewBinding.amountInput).getEditText1().setTag(Double.valueOf(doubleValue5));
                    String format5;
                    if (doubleValue5 - ((double) ((long) doubleValue5)) > 0.0d) {
                        format5 = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(Math.abs(doubleValue5));
                    } else {
                        format5 = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(Math.abs(doubleValue5));
                    }
                    DebtSmsPreviewBinding debtSmsPreviewBinding2 = this_run7.binding;
                    if (debtSmsPreviewBinding2 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusPoolEditText) debtSmsPreviewBinding2.amountInput).getEditText1().removeTextChangedListener(this);
                    DebtSmsPreviewBinding debtSmsPreviewBinding3 = this_run7.binding;
                    if (debtSmsPreviewBinding3 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusPoolEditText) debtSmsPreviewBinding3.amountInput).getEditText1().setText(format5);
                    DebtSmsPreviewBinding debtSmsPreviewBinding4 = this_run7.binding;
                    if (debtSmsPreviewBinding4 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusPoolEditText) debtSmsPreviewBinding4.amountInput).getEditText1().setSelection(format5.length());
                    DebtSmsPreviewBinding debtSmsPreviewBinding5 = this_run7.binding;
                    if (debtSmsPreviewBinding5 != null) {
                        ((CusPoolEditText) debtSmsPreviewBinding5.amountInput).getEditText1().addTextChangedListener(this);
                        return;
                    } else {
                        nm2.Q("binding");
                        throw null;
                    }
                } catch (NumberFormatException unused6) {
                    return;
                }
            case 9:
                // Id 9 dereferences editable without a null check, so a null Editable throws here.
                PersonListFragment this_run8 = (PersonListFragment) obj;
                String query = StringUtils.B1(editable.toString()).toString();
                // The query is passed with the fixed arguments false, 300L and 2, none of which
                // depend on the text.
                PersonViewModel3.search(this_run8.getViewModel(), query, false, 300L, 2);
                return;
            case 10:
                // Id 10 keeps a percentage field at or below 100 and rewrites whole values without
                // a fraction.
                TaxFactDialogFragment this_run9 = (TaxFactDialogFragment) obj;
                if (editable != null) {
                    try {
                        // Empty text, or text whose last character is '.', is left untouched, so
                        // an entry such as "12." stays as typed until another character follows.
                        if (editable.length() != 0 && StringUtils.last(editable.toString()) != '.') {
                            // Unlike the amount branches, this parses with mi5.X alone, without
                            // mi5.Q, and writes no thousands separators.
                            double doubleValue6 = mi5.X(editable.toString());
                            FactorPresenter percentInputBinding = this_run9.binding;
                            // Values above 100 are rejected and clamped to 100.
                            if (doubleValue6 > 100.0d) {
                                if (percentInputBinding == null) {
                                    nm2.Q("binding");
                                    throw null;
                                }
                                ((CusNumberEdit) percentInputBinding.getEditText1()).getEditText1().setError(this_run9.getString(R.string.msg_err_max100));
                                FactorPresenter percentInputBinding2 = this_run9.binding;
                                if (percentInputBinding2 == null) {
                                    nm2.Q("binding");
                                    throw null;
                                }
                                ((CusNumberEdit) percentInputBinding2.getEditText1()).getEditText1().selectAll();
                                doubleValue6 = 100.0d;
                            } else {
                                // At or below 100, any earlier error on the field is cleared.
                                if (percentInputBinding == null) {
                                    nm2.Q("binding");
                                    throw null;
                                }
                                ((CusNumberEdit) percentInputBinding.getEditText1()).getEditText1().setError(null);
                            }
                            // A whole value prints without a fraction, so 12.0 gives "12", while
                            // 12.5 keeps String.valueOf's form "12.5".
                            long j6 = (long) doubleValue6;
                            String format6;
                            if (j6 == doubleValue6) {
                                format6 = String.valueOf(j6);
                            } else {
                                format6 = String.valueOf(doubleValue6);
                            }
                            FactorPresenter percentInputBinding3 = this_run9.binding;
                            if (percentInputBinding3 == null) {
                                nm2.Q("binding");
                                throw null;
                            }
                            ((CusNumberEdit) percentInputBinding3.getEditText1()).getEditText1().setTag(Double.valueOf(doubleValue6));
                            FactorPresenter percentInputBinding4 = this_run9.binding;
                            if (percentInputBinding4 == null) {
                                nm2.Q("binding");
                                throw null;
                            }
                            ((CusNumberEdit) percentInputBinding4.getEditText1()).getEditText1().removeTextChangedListener(this);
                            FactorPresenter percentInputBinding5 = this_run9.binding;
                            if (percentInputBinding5 == null) {
                                nm2.Q("binding");
                                throw null;
                            }
                            ((CusNumberEdit) percentInputBinding5.getEditText1()).getEditText1().setText(format6);
                            // The cursor goes to the end of the rewritten text, for example index
                            // 3 for "100".
                            FactorPresenter percentInputBinding6 = this_run9.binding;
                            if (percentInputBinding6 == null) {
                                nm2.Q("binding");
                                throw null;
                            }
                            ((CusNumberEdit) percentInputBinding6.getEditText1()).getEditText1().setSelection(format6.length());
                            // As in the amount branches, re-attaching comes only after the
                            // rewrite. A NumberFormatException thrown before the detach leaves the
                            // field as typed.
                            FactorPresenter percentInputBinding7 = this_run9.binding;
                            if (percentInputBinding7 == null) {
                                nm2.Q("binding");
                                throw null;
                            }
                            ((CusNumberEdit) percentInputBinding7.getEditText1()).getEditText1().addTextChangedListener(this);
                        }
                    } catch (NumberFormatException unused7) {
                    }
                }
                return;
            case 11:
                // Id 11 filters the search text for a GroupSelectDialogFragment and sends it down
                // the same ViewModelTask path as id 1.
                GroupSelectDialogFragment this_run10 = (GroupSelectDialogFragment) obj;
                // No null check on editable here, so a null Editable throws.
                String obj4 = editable.toString();
                // Strip characters that are not allowed in a search query.
                Pattern compile2 = Pattern.compile("[\\[\\]^'<~\"\\\\]+");
                // The class here is smaller than in id 4: "a<b>'c" becomes "ab>c", because '>' is
                // kept while '<' and the single quote are removed.
                String replaceAll2 = compile2.matcher(obj4).replaceAll("");
                String obj5 = StringUtils.B1(replaceAll2).toString();
                GroupViewModel viewModel2 = this_run10.getViewModel();
                CoroutineScope scope2 = nq5.a(viewModel2);
                mi5.B(scope2, y11.k, null, new ViewModelTask(obj5, viewModel2, null, (byte) 6), 2);
                return;
            case 12:
                // Id 12 applies the amount sequence to a SanadM, whose binding has type
                // PdfItemStyles, and stores the value only in the tag.
                SanadM this_run11 = (SanadM) obj;
                try {
                    double doubleValue7 = mi5.X(mi5.Q(String.valueOf(editable)));
                    PdfItemStyles sanadBinding = this_run11.binding;
                    if (sanadBinding == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusPoolEditText) sanadBinding.amountInput).getEditText1().setTag(Double.valueOf(doubleValue7));
                    String format7;
                    if (doubleValue7 - ((double) ((long) doubleValue7)) > 0.0d) {
                        format7 = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(Math.abs(doubleValue7));
                    } else {
                        format7 = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(Math.abs(doubleValue7));
                    }
                    PdfItemStyles sanadBinding2 = this_run11.binding;
                    if (sanadBinding2 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusPoolEditText) sanadBinding2.amountInput).getEditText1().removeTextChangedListener(this);
                    PdfItemStyles sanadBinding3 = this_run11.binding;
                    if (sanadBinding3 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusPoolEditText) sanadBinding3.amountInput).getEditText1().setText(format7);
                    PdfItemStyles sanadBinding4 = this_run11.binding;
                    if (sanadBinding4 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusPoolEditText) sanadBinding4.amountInput).getEditText1().setSelection(format7.length());
                    PdfItemStyles sanadBinding5 = this_run11.binding;
                    if (sanadBinding5 != null) {
                        ((CusPoolEditText) sanadBinding5.amountInput).getEditText1().addTextChangedListener(this);
                        return;
                    } else {
                        nm2.Q("binding");
                        throw null;
                    }
                } catch (NumberFormatException unused8) {
                    return;
                }
            case 13:
                TopicPickerDialogFragment this_run12 = (TopicPickerDialogFragment) obj;
                TopicListViewModel viewModel3 = this_run12.getTopicViewModel();
                String obj6;
                // A null Editable becomes the empty string below, so setQuery always receives a
                // non-null query.
                if (editable != null) {
                    obj6 = editable.toString();
                } else {
                    obj6 = null;
                }
                String query2 = obj6 == null ? "" : obj6;
                viewModel3.setQuery(query2);
                return;
            // Id 14 ignores the text and calls notifyChanged on every change.
            case 14:
                ((ChangeNotifier) obj).notifyChanged();
                return;
            // Id 15 likewise ignores the text and calls updateUi.
            case 15:
                ((SelectionController) obj).updateUi();
                return;
            // Reached for every classId without its own case, so an unexpected id casts target to
            // XTRac.
            default:
                // Uses the same amount sequence as id 8, on the amountInput of an XTRac's
                // DebtSmsPreviewBinding.
                XTRac this_run13 = (XTRac) obj;
                try {
                    double doubleValue8 = mi5.X(mi5.Q(String.valueOf(editable)));
                    DebtSmsPreviewBinding debtSmsPreviewBinding6 = this_run13.binding;
                    if (debtSmsPreviewBinding6 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusPoolEditText) debtSmsPreviewBinding6.amountInput).getEditText1().setTag(Double.valueOf(doubleValue8));
                    String format8;
                    if (doubleValue8 - ((double) ((long) doubleValue8)) > 0.0d) {
                        format8 = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(Math.abs(doubleValue8));
                    } else {
                        format8 = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US)).format(Math.abs(doubleValue8));
                    }
                    DebtSmsPreviewBinding debtSmsPreviewBinding7 = this_run13.binding;
                    if (debtSmsPreviewBinding7 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusPoolEditText) debtSmsPreviewBinding7.amountInput).getEditText1().removeTextChangedListener(this);
                    DebtSmsPreviewBinding debtSmsPreviewBinding8 = this_run13.binding;
                    if (debtSmsPreviewBinding8 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusPoolEditText) debtSmsPreviewBinding8.amountInput).getEditText1().setText(format8);
                    DebtSmsPreviewBinding debtSmsPreviewBinding9 = this_run13.binding;
                    if (debtSmsPreviewBinding9 == null) {
                        nm2.Q("binding");
                        throw null;
                    }
                    ((CusPoolEditText) debtSmsPreviewBinding9.amountInput).getEditText1().setSelection(format8.length());
                    // Re-attaching comes last, as in id 0, so the rewrite above does not re-enter
                    // this branch.
                    DebtSmsPreviewBinding debtSmsPreviewBinding10 = this_run13.binding;
                    if (debtSmsPreviewBinding10 != null) {
                        ((CusPoolEditText) debtSmsPreviewBinding10.amountInput).getEditText1().addTextChangedListener(this);
                        return;
                    } else {
                        nm2.Q("binding");
                        throw null;
                    }
                } catch (NumberFormatException unused9) {
                    return;
                }
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // Only id 7 does any work before a change; every other id returns immediately.
        switch (this.classId) {
            case 7:
                ((HostHolder) this.target).getHost().prepare();
                return;
            default:
                return;
        }
    }

    /**
     * Left empty for every id; all reactions happen in beforeTextChanged or afterTextChanged.
     */
    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
