/*
 * Builds a screen from the activity_temp_kasr layout and checks that its button and text field
 * exist before using them. When both are found, it wraps the root and the button in a
 * ViewBindingHolder and shows the root. It then attaches an insets listener, picks an insets
 * controller by API level and puts a KasrClickListener on the button. If either view is absent, it
 * reports the first missing view id through ErrorReporter instead.
 */
package com.lorvanex.anbar.addAnbar;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorvanex.R;

import java.util.WeakHashMap;

import unnamed.BaseActivity;
import unnamed.ErrorReporter;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.Intrinsics;
import unnamed.KasrClickListener;
import unnamed.TagStore;
import unnamed.ViewBindingHolder;
import unnamed.ViewFinder;
import unnamed.WindowInsetsCallback;
import unnamed.WindowInsetsSupport;
import unnamed.WindowUiController;

public final class TempKasr extends BaseActivity {
    public static final int STABLE;
    /**
     * Null until onCreate finds every required view; the click wiring later reads the button from
     * it.
     */
    public ViewBindingHolder binding;

    static {
        STABLE = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        ViewFinder.inject(this);
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_temp_kasr, null, false);
        // missingId is moved to each id just before that id is looked up, so the report at the end
        // names the first view that was not found.
        int missingId = R.id.btn_kasr_anbar;
        Button button = (Button) ViewFinder.findView(viewInflate, R.id.btn_kasr_anbar);
        if (button != null) {
            missingId = R.id.editTextTextPersonName;
            // The text field is only checked for presence; the binding does not keep it.
            if ((EditText) ViewFinder.findView(viewInflate, R.id.editTextTextPersonName) != null) {
                ConstraintLayout constraintLayout3 = (ConstraintLayout) viewInflate;
                this.binding = new ViewBindingHolder(constraintLayout3, button, (byte) 6);
                setContentView(constraintLayout3);
                ViewBindingHolder currentBinding = this.binding;
                if (currentBinding == null) {
                    // binding was assigned a few lines above, so this guard does not fire on the
                    // normal path.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout constraintLayout4 = (ConstraintLayout) currentBinding.rootView;
                WindowInsetsCallback insetsCallback = new WindowInsetsCallback((byte) 16);
                WeakHashMap weakHashMap = TagStore.tags;
                WindowInsetsSupport.setOnApplyWindowInsetsListener(constraintLayout4, insetsCallback);
                Window window = getWindow();
                // Fetching the decor view makes the window install it before the insets controller
                // below wraps the window.
                getWindow().getDecorView();
                // Pick the insets controller matching the running API level
                int sdkInt = Build.VERSION.SDK_INT;
                (sdkInt >= 35 ? new InsetsControllerApi35(window)
                        : sdkInt >= 30 ? new InsetsControllerApi30(window) : new WindowUiController(window))
                        .setLightSystemBars(false);
                // The button listener is attached last, after content view, insets and system bars
                // are set up.
                ViewBindingHolder clickBinding = this.binding;
                if (clickBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((Button) clickBinding.kasrButton).setOnClickListener(new KasrClickListener(this));
                return;
            }
        }
        // Reached only when a lookup returned null; for example, a missing editTextTextPersonName
        // makes this report that resource name.
        ErrorReporter.report("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }
}
