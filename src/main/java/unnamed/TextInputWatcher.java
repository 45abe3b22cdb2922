/*
 * Text watcher for the debt SMS editor. After each edit it copies the new text into the fragment's
 * template arguments and clears the error on the input layout; the before-change and on-change
 * callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputWatcher implements TextWatcher {
    public final DebtSmsEditorFragment owner;
    public final ViewHolder binding;

    public TextInputWatcher(DebtSmsEditorFragment debtSmsEditorFragment, ViewHolder viewHolder) {
        this.owner = debtSmsEditorFragment;
        this.binding = viewHolder;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        DebtSmsEditorFragment debtSmsEditorFragment = this.owner;
        DebtSmsTemplate debtSmsTemplate = debtSmsEditorFragment.templateArgs;
        // A null template stays null; otherwise DebtSmsTemplate.a builds a replacement from the
        // old one with the edited text and the arguments false, false, 6.
        debtSmsEditorFragment.templateArgs =
                debtSmsTemplate != null
                        ? DebtSmsTemplate.a(
                                debtSmsTemplate, String.valueOf(editable), false, false, 6)
                        : null;
        ((TextInputLayout) this.binding.inputLayoutL).setError(null);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {}

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {}
}
