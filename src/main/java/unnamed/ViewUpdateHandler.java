/*
 * Handles results for the printer settings dialog fragment, with the mode byte from construction
 * choosing the branch. Mode 0 reloads the AcThermal target, shows a success snackbar and closes
 * the dialog. Mode 1 copies a PdfPrintSettings object into the form's spinners, check boxes,
 * padding fields and seek bar. Any other mode sets the seek bar and its label from a pair. Every
 * view is reached through the fragment's binding, which is checked again before each use and
 * throws when unset. Each branch returns Unit.
 */
package unnamed;

import kotlin.Pair;

import kotlin.Unit;

import android.app.Dialog;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.lorvanex.R;
import com.lorvanex.other.AcThermal;

public final class ViewUpdateHandler implements ActionHandler {
    /**
     * Values 0 and 1 select their own branches; every other value takes the pair branch.
     */
    public final byte mode;
    public final BluSettingsFragment owner;

    public ViewUpdateHandler(BluSettingsFragment bluSettingsFragment, byte b) {
        this.mode = b;
        this.owner = bluSettingsFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        BluSettingsFragment bluSettingsFragment = this.owner;
        switch (b) {
            case 0: {
                ActionDispatcher actionDispatcher = bluSettingsFragment.dialogHelper;
                // Without a dialog helper the reload is skipped, but the snackbar and the
                // dismissal still happen.
                if (actionDispatcher != null) {
                    AcThermal acThermal = (AcThermal) actionDispatcher.target;
                    acThermal.loadFact();
                }
                FieldBundle binding = bluSettingsFragment.binding;
                // Like every binding check here, an unset binding throws before any view is
                // touched. By then the reload above has already run.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The snackbar takes its context from the scroll view held in binding.fourth.
                Context context = ((ScrollView) binding.fourth).getContext();
                String string = bluSettingsFragment.getString(R.string.ba_mafagheat_berozresani_shod);
                AlertSnackbar.make(context, string, R.drawable.ic_success, -11751600, 0, null).show();
                // A null dialog means there is nothing to dismiss, and the branch still returns
                // normally.
                Dialog dialog = bluSettingsFragment.getDialog();
                if (dialog != null) {
                    dialog.dismiss();
                }
                return unit;
            }
            case 1: {
                PdfPrintSettings factor = (PdfPrintSettings) obj;
                // A null settings object leaves both the form and the stored settingsFactory
                // untouched.
                if (factor != null) {
                    // The settings are stored first, so the fragment keeps them even if a later
                    // binding check throws.
                    bluSettingsFragment.settingsFactory = factor;
                    int width = factor.thermalWidthMilli;
                    FieldBundle binding;
                    // the paper width in millimetres picks the paper size entry
                    if (48 <= width && width < 61) {
                        binding = bluSettingsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        // An entry is selected only when the spinner holds it, so a spinner with
                        // fewer items keeps its selection and never gets an index past its end.
                        if (((Spinner) binding.eighth).getCount() > 0) {
                            binding = bluSettingsFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((Spinner) binding.eighth).setSelection(0);
                        }
                    } else if (72 <= width && width < 81) {
                        binding = bluSettingsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (((Spinner) binding.eighth).getCount() > 1) {
                            binding = bluSettingsFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((Spinner) binding.eighth).setSelection(1);
                        }
                    } else if (100 <= width && width < 111) {
                        binding = bluSettingsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        if (((Spinner) binding.eighth).getCount() > 2) {
                            binding = bluSettingsFragment.binding;
                            if (binding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            ((Spinner) binding.eighth).setSelection(2);
                        }
                    }
                    binding = bluSettingsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    int count = ((Spinner) binding.seventh).getCount();
                    int codeSize = factor.thermalCodeSizeText;
                    // The code size is used directly as a spinner index and is applied only when
                    // below the item count. With 4 items, 3 is selected and 4 is skipped.
                    if (count > codeSize) {
                        binding = bluSettingsFragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((Spinner) binding.seventh).setSelection(codeSize);
                    }
                    binding = bluSettingsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CheckBox) binding.fifth).setChecked(factor.isShowLogo);
                    int paddingTop = factor.thermalPaddingTop;
                    int paddingBottom = factor.thermalPaddingBottom;
                    int paddingLeft = factor.thermalPaddingLeft;
                    int paddingRight = factor.thermalPaddingRight;
                    binding = bluSettingsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding.tenth).setText(String.valueOf(paddingTop));
                    binding = bluSettingsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding.first).setText(String.valueOf(paddingBottom));
                    binding = bluSettingsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding.second).setText(String.valueOf(paddingLeft));
                    binding = bluSettingsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((TextView) binding.third).setText(String.valueOf(paddingRight));
                    binding = bluSettingsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CheckBox) binding.fifth).setChecked(factor.thermalIsShowLogo);
                    binding = bluSettingsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((SeekBar) binding.fourteenth).setProgress(factor.thermalTolerance);
                    binding = bluSettingsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CheckBox) binding.twelfth).setChecked(factor.thermalIsShowPayAndMande);
                    binding = bluSettingsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CheckBox) binding.eleventh).setChecked(factor.isShowMandeAzGhabl);
                    binding = bluSettingsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CheckBox) binding.eleventh).setEnabled(factor.thermalIsShowPayAndMande);
                    binding = bluSettingsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    ((CheckBox) binding.thirteenth).setChecked(factor.thermalIsShowAmountHorof);
                }
                return unit;
            }
            default: {
                // The pair's first element must be a Number, used as seek bar progress. Its second
                // must be a CharSequence, shown in the fifteenth view. Other types fail the casts.
                Pair pair = (Pair) obj;
                FieldBundle binding = bluSettingsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((SeekBar) binding.fourteenth).setProgress(((Number) pair.getFirst()).intValue());
                binding = bluSettingsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((TextView) binding.fifteenth).setText((CharSequence) pair.getSecond());
                return unit;
            }
        }
    }
}
