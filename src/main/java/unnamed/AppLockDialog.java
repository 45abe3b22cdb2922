/*
 * Shows the lock's state and, per button, a PIN form or a fingerprint prompt, all drawn into one
 * vertical layout that setMode empties and refills. The PIN form checks the current PIN, then the
 * new PIN's length and its repeat, before any write. save runs the PinStore write on a background
 * thread and, back on the main thread, redraws "manage". Fingerprint unlock is switched on only
 * from the prompt's success callback.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.lorvanex.R;

/**
 * The app lock settings (from the settings screen): set, change or drop the PIN and turn
 * fingerprint unlock on or off. Each mode ("manage", "setup", "change", "disable", "bio_on",
 * "bio_off") fills the dialog anew; the PIN is saved off the main thread while busy is set.
 */
public final class AppLockDialog extends DialogFragment {
    /**
     * Created in onCreateDialog; setMode, save and the prompt callbacks all read it, so none of
     * them may run before the dialog is created.
     */
    public PinStore pinStore;
    /** The dialog's scrolling root, under the two names its insets and focus handlers read. */
    public ScrollView scroll;
    public ScrollView scrollView;
    public TextView messageView;
    public boolean busy;
    public boolean bioAuthInProgress;
    private LinearLayout content;

    /**
     * requireContext throws when the fragment is detached, so every view built through this needs
     * the dialog attached.
     */
    public final Context W() {
        return requireContext();
    }

    /** Closes the dialog (DialogFragment's dismiss under its obfuscated name). */
    public final void b0(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) dismissAllowingStateLoss(); else dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        pinStore = new PinStore(context);
        scroll = scrollView = new ScrollView(context);
        content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        // 16dp in pixels: at a density of 2.0 the padding is 32 px on each side.
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        content.setPadding(pad, pad, pad, pad);
        scroll.addView(content);
        ViewCompat.setInsetsListener(scroll, new CallbackDispatcher(this, (byte) 0));
        setMode("manage");
        return new AlertDialog.Builder(context, R.style.AppLockDialogTheme).setTitle(R.string.lock_title).setView(scroll).create();
    }

    public final void setMode(String mode) {
        // Every mode starts from an empty layout with a new message view on top, so code that
        // writes a message after a redraw must read messageView again.
        content.removeAllViews();
        messageView = new TextView(W());
        content.addView(messageView);
        boolean hasPin = pinStore.hasPin();
        switch (mode) {
            case "manage":
                messageView.setText(hasPin ? R.string.lock_state_on : R.string.lock_state_off);
                addButton(hasPin ? R.string.lock_change : R.string.lock_setup, new BiometricStateAction(this, (byte) 0));
                // Without a stored PIN only setup and close are shown; the fingerprint and off
                // buttons need a PIN.
                if (hasPin) {
                    addButton(pinStore.isBiometricEnabled() ? R.string.lock_bio_off : R.string.lock_bio_on, new BiometricStateAction(this, (byte) 1));
                    addButton(R.string.lock_off, new BiometricStateAction(this, (byte) 2));
                }
                addButton(R.string.lock_close, new BiometricStateAction(this, (byte) 3));
                return;
            case "bio_off":
                // The layout now holds only the empty message view; save redraws "manage" once the
                // write ends.
                save(() -> pinStore.setBiometricEnabled(false));
                return;
            case "bio_on":
                authenticate();
                return;
            default:
                // "setup" gets the new and repeat fields, "disable" only the current PIN, and any
                // other mode, such as "change", all three.
                EditText current = "setup".equals(mode) ? null : addField(R.string.lock_pin_current);
                EditText pin = "disable".equals(mode) ? null : addField(R.string.lock_pin_new);
                EditText repeat = pin == null ? null : addField(R.string.lock_pin_repeat);
                addButton(R.string.sabt, () -> {
                    if (busy) return gg5.a;
                    // The current PIN is checked first, so a wrong one is reported even if the new
                    // PIN is also invalid.
                    if (current != null && !pinStore.checkPassword(current.getText().toString())) {
                        messageView.setText(R.string.lock_wrong);
                    } else if (pin == null) {
                        save(pinStore::disable);
                    } else if (pin.length() < 4) {
                        messageView.setText(R.string.lock_pin_short);
                    } else if (!pin.getText().toString().equals(repeat.getText().toString())) {
                        messageView.setText(R.string.lock_pin_mismatch);
                    } else {
                        // The text is copied here so the background write does not read the view.
                        String value = pin.getText().toString();
                        save(() -> pinStore.savePin(value));
                    }
                    return gg5.a;
                });
                addButton(R.string.cancel, new BiometricStateAction(this, (byte) 4));
        }
    }

    private EditText addField(int hint) {
        EditText field = new EditText(W());
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        content.addView(field);
        return field;
    }

    private void addButton(int text, s72 action) {
        Button button = new Button(W());
        button.setText(text);
        button.setOnClickListener(v -> action.e());
        content.addView(button);
    }

    /** Runs the store's write off the main thread, then shows the lock's state again. */
    private void save(Runnable write) {
        // Set before the thread starts, so further taps on the save button are ignored until the
        // result is posted back.
        busy = true;
        Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            boolean ok = true;
            try {
                write.run();
            } catch (RuntimeException e) {
                ok = false;
            }
            boolean saved = ok;
            main.post(() -> {
                busy = false;
                // The fragment may be gone by the time the write ends; then nothing is redrawn.
                if (!isAdded()) return;
                setMode("manage");
                // Set after setMode, since setMode replaces messageView and would wipe the
                // message.
                if (!saved) messageView.setText(R.string.lock_save_failed);
            });
        }).start();
    }

    /** Fingerprint unlock is turned on only after a fingerprint is accepted. */
    private void authenticate() {
        bioAuthInProgress = true;
        BiometricPrompt prompt = new BiometricPrompt(this, ContextCompat.getMainExecutor(W()), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                bioAuthInProgress = false;
                save(() -> pinStore.setBiometricEnabled(true));
            }

            @Override
            public void onAuthenticationError(int code, CharSequence text) {
                bioAuthInProgress = false;
                setMode("manage");
                // The cancel button also ends the prompt through this callback, so cancelling
                // returns to "manage" with the library's text.
                messageView.setText(text);
            }
        });
        prompt.authenticate(new BiometricPrompt.PromptInfo.Builder().setTitle(getString(R.string.lock_title))
                .setNegativeButtonText(getString(R.string.cancel)).build());
    }
}
