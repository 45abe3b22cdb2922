/*
 * Gates the app behind a numeric PIN or a biometric check. onCreate first asks LockStore whether
 * locking is on. If it is off, it marks AppLockCallbacks.lockState active, clears lockPending and
 * finishes before any layout is shown. Otherwise it inflates the lock layout and checks seven
 * required views in a fixed order. It then wires the PIN field, the logo views and the enter
 * button to listeners that share the same LockStore, MultiHolder and message view. A
 * BiometricPrompt is built on the main executor and a DispatchRunnable may be posted on a fresh
 * start, while onDestroy clears lockPending unless the activity is only being recreated.
 */
package com.lorvanex;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;

import java.util.concurrent.Executor;

import unnamed.AppLockCallbacks;
import unnamed.BackCallback;
import unnamed.BaseActivity;
import unnamed.BioMetricAuthCallback;
import unnamed.BiometricLoginClickListener;
import unnamed.DispatchRunnable;
import unnamed.EditorActionListener;
import unnamed.EnterClickListener;
import unnamed.EventGuard;
import unnamed.ExceptionHelper;
import unnamed.InsetsCompat;
import unnamed.LockStore;
import unnamed.LogoClickListener;
import unnamed.MessageTextWatcher;
import unnamed.MultiHolder;
import unnamed.SupportClickListener;
import unnamed.TxtLogoClickListener;
import unnamed.ViewUtils;

/**
 * Lock screen with a masked numeric PIN field and an optional biometric button. Leaving through
 * exitLock sets AppLockCallbacks.lockState.active to true and clears lockPending.
 */
public final class ActBioMetric extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Created in onCreate only when the main executor is non-null; it stays null if onCreate
     * returned before that point.
     */
    public BiometricPrompt prompt;
    /**
     * Guard for exitLock: once it is true, later calls return without touching the shared lock
     * state or calling finish() again.
     */
    public boolean finishRequested;
    public boolean unusedFlag;
    public int maxRetries;
    public int retryCount;
    /** Set while a typed PIN is being checked, so a second tap does not start another check. */
    public boolean isCheckingPassword;
    /** Set while a tap on the logo runs its lock action, so taps do not overlap. */
    public boolean showInitialLock;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ViewUtils.bind(this);
        // FLAG_SECURE keeps this window out of screenshots and screen recordings and hides its
        // content in the recent-apps view, so the PIN screen is not captured.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);

        // With locking turned off the screen is skipped at once. The state updates match exitLock,
        // but finishRequested is left false.
        LockStore lock = new LockStore(this);
        if (!lock.isEnabled()) {
            AppLockCallbacks.lockState.active = true;
            AppLockCallbacks.lockPending = false;
            finish();
            return;
        }

        MultiHolder viewHolder = new MultiHolder(this);
        View view = getLayoutInflater().inflate(R.layout.activity_app_lock, null, false);
        // Id of the view being looked up, reported if it is missing
        int missingId = R.id.biometric_login;
        // Each lookup runs only if the one before it succeeded, and missingId is moved forward
        // just before each lookup, so on failure it names the first absent view. Example: if
        // biometric_login and enter are found but imgLogoBio is not, missingId is R.id.imgLogoBio
        // when control falls through to the raise at the end.
        MaterialButton biometricLogin = (MaterialButton) ViewUtils.findChildViewById(view, R.id.biometric_login);
        if (biometricLogin != null) {
            missingId = R.id.enter;
            MaterialButton enter = (MaterialButton) ViewUtils.findChildViewById(view, R.id.enter);
            if (enter != null) {
                missingId = R.id.imgLogoBio;
                ImageView imgLogoBio = (ImageView) ViewUtils.findChildViewById(view, R.id.imgLogoBio);
                if (imgLogoBio != null) {
                    missingId = R.id.message;
                    TextView message = (TextView) ViewUtils.findChildViewById(view, R.id.message);
                    if (message != null) {
                        missingId = R.id.pin;
                        TextInputEditText pin = (TextInputEditText) ViewUtils.findChildViewById(view, R.id.pin);
                        if (pin != null) {
                            missingId = R.id.support_whatsapp;
                            MaterialButton supportWhatsapp =
                                    (MaterialButton) ViewUtils.findChildViewById(view, R.id.support_whatsapp);
                            if (supportWhatsapp != null) {
                                missingId = R.id.txtLogoBio;
                                TextView txtLogoBio = (TextView) ViewUtils.findChildViewById(view, R.id.txtLogoBio);
                                if (txtLogoBio != null) {
                                    // The root of activity_app_lock is cast to ScrollView, so the
                                    // layout's top element must be one.
                                    ScrollView root = (ScrollView) view;
                                    // setContentView runs only after all seven views were found,
                                    // so an incomplete layout is never put on screen.
                                    setContentView(root);

                                    InsetsCompat.setInsetsListener(root, new EventGuard((byte) 15));

                                    // Numeric PIN entry, masked like a password
                                    pin.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                                    // setRawInputType changes only the input type, so the
                                    // digit-only key listener set just above stays in place; the
                                    // number keyboard is requested with the password variation.
                                    pin.setRawInputType(
                                            InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
                                    // The raw input type does not mask text by itself, so the
                                    // password transformation is set explicitly to show dots.
                                    pin.setTransformationMethod(PasswordTransformationMethod.getInstance());
                                    // A monospace font gives every masked character the same
                                    // width.
                                    pin.setTypeface(Typeface.MONOSPACE);
                                    message.addTextChangedListener(new MessageTextWatcher(message, (byte) 0));
                                    // The logo image, the logo text and the enter button all get
                                    // the activity, the PIN field, the LockStore, the holder and
                                    // the message view, so they read and report through the same
                                    // objects. Only the text listener also gets the scroll root.
                                    imgLogoBio.setOnClickListener(
                                            new LogoClickListener(
                                                    this, pin, lock, viewHolder, message));
                                    txtLogoBio.setOnClickListener(
                                            new TxtLogoClickListener(
                                                    this, pin, lock, root, viewHolder, message));

                                    enter.setOnClickListener(
                                            new EnterClickListener(
                                                    this, pin, lock, viewHolder, message));
                                    // The editor-action listener receives the enter button itself,
                                    // not the PIN field or the LockStore.
                                    pin.setOnEditorActionListener(
                                            new EditorActionListener(enter, (byte) 0));

                                    // The biometric callback runs on the main thread.
                                    Executor executor = ContextCompat.getMainExecutor(this);
                                    // The biometric callback shares the holder and the message
                                    // view with the PIN listeners.
                                    BioMetricAuthCallback callback =
                                            new BioMetricAuthCallback(this, viewHolder, message);
                                    // With a null executor, no prompt is made and the biometric,
                                    // support and back handlers are never attached; the error is
                                    // reported below instead.
                                    if (executor != null) {
                                        prompt = new BiometricPrompt(this, executor, callback);

                                        // The biometric button is only made visible and clickable
                                        // here, when LockStore allows biometric use and a prompt
                                        // exists.
                                        if (lock.canUseBiometric()) {
                                            biometricLogin.setVisibility(View.VISIBLE);
                                            biometricLogin.setOnClickListener(
                                                    new BiometricLoginClickListener(
                                                            this, viewHolder, message));
                                            // 0 means biometric authentication is available
                                            if (savedInstanceState == null
                                                    && BiometricManager.from(this)
                                                    .canAuthenticate()
                                                    == 0) {
                                                root.post(
                                                        new DispatchRunnable(
                                                                this, (byte) 1));
                                            }
                                        }

                                        supportWhatsapp.setOnClickListener(
                                                new SupportClickListener(
                                                        this));

                                        // Registered with this activity as lifecycle owner, so the
                                        // callback is active only while the activity is started
                                        // and is removed on destroy.
                                        getOnBackPressedDispatcher()
                                                .addCallback(
                                                        this,
                                                        new BackCallback(
                                                                this, (byte) 1));
                                        // Successful setup ends here; falling out of the nested
                                        // checks means a view was missing.
                                        return;
                                    }
                                    EventGuard.reportError("Executor must not be null.");
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns missingId into its full resource name for the message.
        ExceptionHelper.raise("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    /**
     * Only the first call has any effect; finishRequested makes every later call return at once.
     */
    public final void exitLock() {
        if (finishRequested) return;
        finishRequested = true;

        AppLockCallbacks.lockState.active = true;
        AppLockCallbacks.lockPending = false;

        finish();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // isChangingConfigurations is true when the activity is destroyed only to be recreated, as
        // on rotation. lockPending is then kept for the new instance.
        if (!isChangingConfigurations()) {
            AppLockCallbacks.lockPending = false;
        }
    }
}
