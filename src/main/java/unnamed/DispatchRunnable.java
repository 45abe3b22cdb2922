/*
 * Runs one small action on a stored target object, picked by a kind byte fixed at construction, so
 * a single Runnable type serves many call sites. run() casts the target to the type its kind
 * expects, so pairing a kind with the wrong target throws ClassCastException. The scroll and
 * prompt cases first read a binding, view or prompt field and, if it is still unset, report it
 * through PropertyChecks and then exit by throwing.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.SystemClock;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.journeyapps.barcodescanner.BarcodeView;
import com.lorvanex.ActBioMetric;
import com.lorvanex.factor.AcFactRTUN;
import com.lorvanex.factor.FactorActivity;
import com.lorvanex.ghest.NewGhestActivity;
import com.lorvanex.pishf.Pishfact;

import java.io.ByteArrayInputStream;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.Semaphore;

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    /**
     * Receiver of the action; its type must match what kind expects.
     */
    public final Object target;

    public DispatchRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object obj = this.target;
        byte b = this.kind;
        // The kinds the app builds are explicit; the library roles' kinds are in
        // DispatchRunnableLibraryRoles, and any other value does nothing.
        switch (b) {
            case 0:
                FactBinding binding = ((AcFactRTUN) obj).binding;
                if (binding == null) {
                    PropertyChecks.throwUninitialized("binding");
                    // throw null raises a NullPointerException, so the scroll below never runs
                    // with a null binding even if the helper returns.
                    throw null;
                }
                ((ScrollView) binding.scrollView).scrollTo(0, ((ScrollView) binding.scrollView).getTop());
                return;
            case 1:
                ActBioMetric actBioMetric = (ActBioMetric) obj;
                int i2 = ActBioMetric.DEFAULT_VALUE;
                // Authentication starts only while the activity is not finishing; otherwise the
                // run does nothing.
                if (!actBioMetric.isFinishing()) {
                    androidx.biometric.BiometricPrompt appBridge = actBioMetric.prompt;
                    if (appBridge == null) {
                        PropertyChecks.throwUninitialized("prompt");
                        throw null;
                    }
                    appBridge.authenticate(PromptInfoFactory.create(actBioMetric, false));
                    return;
                }
                return;
            case 5:
                View view = ((AppLockDialog) obj).scrollView;
                if (view == null) {
                    PropertyChecks.throwUninitialized("scroll");
                    throw null;
                }
                // Asks ancestors to bring the focused descendant's whole bounds, given in its own
                // coordinates from 0,0, into view; false permits an animated scroll, and nothing
                // happens when no child has focus.
                View findFocus = view.findFocus();
                if (findFocus != null) {
                    findFocus.requestRectangleOnScreen(new Rect(0, 0, findFocus.getWidth(), findFocus.getHeight()), false);
                    return;
                }
                return;
            case 7:
                ((ThreadLocal) obj).remove();
                return;
            case 8:
                FactorBinding binding2 = ((FactorActivity) obj).binding;
                if (binding2 == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                ((ScrollView) binding2.scrollView).scrollTo(0, ((ScrollView) binding2.scrollView).getTop());
                return;
            case 9:
                // Same scroll as kind 0, but the target is the ScrollView itself.
                ScrollView scrollView = (ScrollView) obj;
                int i5 = NewGhestActivity.SCROLL_REQUEST;
                scrollView.scrollTo(0, scrollView.getTop());
                return;
            case 14:
                ViewDrawExecutor viewDrawExecutor = (ViewDrawExecutor) obj;
                Runnable runnable = viewDrawExecutor.pendingTask;
                if (runnable != null) {
                    // The task is cleared only after it returns, so a task that throws stays
                    // pending.
                    runnable.run();
                    viewDrawExecutor.pendingTask = null;
                    return;
                }
                return;
            case 19:
                Job job2 = (Job) obj;
                if (job2 != null) {
                    // Cancels with no cause; a null job is ignored.
                    job2.cancel(null);
                    return;
                }
                return;
            case 24:
                PishfactBinding binding3 = ((Pishfact) obj).binding;
                if (binding3 == null) {
                    PropertyChecks.throwUninitialized("binding");
                    throw null;
                }
                binding3.scrollView.scrollTo(0, binding3.scrollView.getTop());
                return;
            case 26:
                GroupParent groupParent = (GroupParent) obj;
                ViewParent parent = groupParent.view.getParent();
                // Removes the view from its parent; a missing parent, or one that is not a
                // ViewGroup, leaves it attached as is.
                if (parent instanceof ViewGroup) {
                    ((ViewGroup) parent).removeView(groupParent.view);
                    return;
                }
                return;
        }
    }
}
