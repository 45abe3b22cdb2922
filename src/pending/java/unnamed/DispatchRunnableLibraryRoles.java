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

/*
 * DispatchRunnable's switch cases for the roles of library classes merged into it, which no app
 * code builds (the app's DispatchRunnable constructions use kinds 0, 1, 5, 8, 9, 14, 19 and 24):
 * the activity recreator (2), the spring-animation frame handler (3), the app-locale migration (4),
 * and small runnables of the view, fragment, credentials, ZXing and Material libraries (6, 10-13,
 * 15-18, 20-23, 25 and the default branch, a TextInputLayout). The types they name are library
 * internals the tree has no copy of. Moved here unchanged from DispatchRunnable.run(); this file
 * stays out of the build (README).
 */
public final class DispatchRunnableLibraryRoles {
    public final byte kind;
    public final Object target;

    public final void run() {
        Object obj = this.target;
        byte b = this.kind;
        switch (b) {
            case 2:
                Activity activity = (Activity) obj;
                if (!activity.isFinishing()) {
                    Handler handler = RecreateHelper.handler;
                    Method method = RecreateHelper.relaunchMethod;
                    int sdkInt = Build.VERSION.SDK_INT;
                    // From API 28, recreate() is used directly. The reflective path below is only
                    // tried on older versions.
                    if (sdkInt >= 28) {
                        activity.recreate();
                    } else {
                        // API 27 needs the resolved relaunch method, and every version here needs
                        // one of the launch fields. Without them the code skips straight to the
                        // plain recreate() at the end.
                        if ((sdkInt != 27 || method != null) && (RecreateHelper.launchField != null || RecreateHelper.launchRecordField != null)) {
                            try {
                                // Any reflective failure from here on is swallowed by the outer
                                // catch and ends in the plain recreate() below.
                                Object obj3 = RecreateHelper.tokenField.get(obj);
                                if (obj3 != null) {
                                    Object obj4 = RecreateHelper.recordField.get(obj);
                                    if (obj4 != null) {
                                        Application application = activity.getApplication();
                                        // The callbacks are registered before the relaunch and
                                        // posted with the token, so they are in place when the new
                                        // instance starts.
                                        LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks(activity);
                                        application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                        handler.post(new RelaunchTask(lifecycleCallbacks, obj3, (byte) 1, false));
                                        // Only API 27 calls the relaunch method reflectively with
                                        // its nine arguments. Lower versions still call recreate()
                                        // with the callbacks registered.
                                        boolean z = sdkInt == 27;
                                        try {
                                            if (z) {
                                                method.invoke(obj4, obj3, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                            } else {
                                                activity.recreate();
                                            }
                                        } catch (Throwable th) {
                                            // The same cleanup task (kind 2) is posted on both the
                                            // failure and the success path, so the callbacks never
                                            // stay registered.
                                            handler.post(new RelaunchTask(application, lifecycleCallbacks, (byte) 2, false));
                                            // The rethrow is caught by the outer catch, so a
                                            // failed relaunch still ends in the plain recreate()
                                            // below.
                                            throw th;
                                        }
                                        handler.post(new RelaunchTask(application, lifecycleCallbacks, (byte) 2, false));
                                        return;
                                    }
                                }
                            } catch (Throwable unused) {
                            }
                        }
                        // This is the fallback whenever the token, the record or a reflective
                        // member is missing.
                        activity.recreate();
                    }
                }
                return;
            case 3:
                FrameScheduler frameScheduler2 = (FrameScheduler) ((FrameScheduler) obj).frameTask.value;
                // This timestamp becomes each animation's lastTime. The second one below is only
                // compared against start delays.
                long uptimeMillis = SystemClock.uptimeMillis();
                ArrayList arrayList = frameScheduler2.pending;
                long uptimeMillis2 = SystemClock.uptimeMillis();
                // The loop uses indexes because finished animations null their slot instead of
                // being removed. Removing them during the loop would skip entries.
                for (int i3 = 0; i3 < arrayList.size(); i3++) {
                    SpringMotion springAnimation = (SpringMotion) arrayList.get(i3);
                    if (springAnimation != null) {
                        IndexedArrayMap indexedArrayMap = frameScheduler2.delays;
                        Long l = (Long) indexedArrayMap.get(springAnimation);
                        if (l != null) {
                            // A start delay still in the future skips this animation for this
                            // frame. Once it has passed, the entry is dropped so it is not checked
                            // again.
                            if (l.longValue() >= uptimeMillis2) {
                                continue;
                            }
                            indexedArrayMap.remove(springAnimation);
                        }
                        long j = springAnimation.lastTime;
                        // lastTime 0 marks a first frame. The current value is dispatched without
                        // stepping, because there is no elapsed time yet.
                        if (j == 0) {
                            springAnimation.lastTime = uptimeMillis;
                            springAnimation.dispatch(springAnimation.value);
                        } else {
                            springAnimation.lastTime = uptimeMillis;
                            float f = FrameScheduler.getInstance().durationScale;
                            // Elapsed time is divided by the duration scale, so 16 ms at scale 0.5
                            // steps 32 ms. Scale 0 uses Integer.MAX_VALUE, letting the spring
                            // settle at once.
                            long j2 = f == 0.0f ? Integer.MAX_VALUE : (long) (((float) (uptimeMillis - j)) / f);
                            boolean z3 = springAnimation.startPending;
                            float f2 = springAnimation.pendingTarget;
                            boolean z2;
                            // A pending start jumps straight to the final position with zero
                            // velocity and ends the animation. Any pending target is applied
                            // first.
                            if (z3) {
                                // Float.MAX_VALUE is the sentinel for "no pending target".
                                if (f2 != Float.MAX_VALUE) {
                                    springAnimation.spring.finalPosition = f2;
                                    springAnimation.pendingTarget = Float.MAX_VALUE;
                                }
                                springAnimation.value = (float) springAnimation.spring.finalPosition;
                                springAnimation.velocity = 0.0f;
                                springAnimation.startPending = false;
                                z2 = true;
                            } else {
                                float f3 = springAnimation.value;
                                float f4 = springAnimation.velocity;
                                SpringModel springForce = springAnimation.spring;
                                if (f2 != Float.MAX_VALUE) {
                                    // When the target changed, the frame is split. Half is spent
                                    // toward the old target and half toward the new, so a 32 ms
                                    // frame becomes two 16 ms steps.
                                    long j3 = j2 / 2;
                                    SpringState solve = springForce.solve(f3, f4, j3);
                                    springAnimation.spring.finalPosition = springAnimation.pendingTarget;
                                    springAnimation.pendingTarget = Float.MAX_VALUE;
                                    SpringState solve2 = springAnimation.spring.solve(solve.position, solve.velocity, j3);
                                    f3 = solve2.position;
                                    f4 = solve2.velocity;
                                } else {
                                    SpringState solve3 = springForce.solve(f3, f4, j2);
                                    f3 = solve3.position;
                                    f4 = solve3.velocity;
                                }
                                springAnimation.value = f3;
                                springAnimation.velocity = f4;
                                // Clamps to [-Float.MAX_VALUE, Float.MAX_VALUE]; -3.4028235E38f
                                // equals -Float.MAX_VALUE.
                                springAnimation.value = Math.max(f3, -3.4028235E38f);
                                springAnimation.value = Math.min(springAnimation.value, Float.MAX_VALUE);
                                float f5 = springAnimation.value;
                                float f6 = springAnimation.velocity;
                                SpringModel springForce2 = springAnimation.spring;
                                // The spring counts as at rest only when both velocity and
                                // distance to the final position are under their thresholds. It
                                // then snaps exactly onto the target.
                                if (Math.abs(f6) < springForce2.velocityThreshold && Math.abs(f5 - ((float) springForce2.finalPosition)) < springForce2.positionThreshold) {
                                    springAnimation.value = (float) springAnimation.spring.finalPosition;
                                    springAnimation.velocity = 0.0f;
                                    z2 = true;
                                } else {
                                    z2 = false;
                                }
                            }
                            springAnimation.value = Math.max(springAnimation.value, -3.4028235E38f);
                            springAnimation.value = Math.min(springAnimation.value, Float.MAX_VALUE);
                            springAnimation.dispatch(springAnimation.value);
                            if (z2) {
                                ArrayList arrayList2 = springAnimation.endListeners;
                                springAnimation.active = false;
                                FrameScheduler frameScheduler3 = FrameScheduler.getInstance();
                                frameScheduler3.delays.remove(springAnimation);
                                // The slot is nulled and dirty is set instead of removing the
                                // entry, which keeps the outer index loop valid. Compaction
                                // happens after the loop.
                                int indexOf = frameScheduler3.pending.indexOf(springAnimation);
                                if (indexOf >= 0) {
                                    frameScheduler3.pending.set(indexOf, null);
                                    frameScheduler3.dirty = true;
                                }
                                // Resetting lastTime to 0 makes the next start take the
                                // first-frame path.
                                springAnimation.lastTime = 0L;
                                springAnimation.running = false;
                                for (int i4 = 0; i4 < arrayList2.size(); i4++) {
                                    if (arrayList2.get(i4) != null) {
                                        arrayList2.get(i4).getClass();
                                        Dispatcher.failCast();
                                        return;
                                    }
                                }
                                // Null listeners are removed back to front so the remaining
                                // indexes stay valid.
                                for (int size2 = arrayList2.size() - 1; size2 >= 0; size2--) {
                                    if (arrayList2.get(size2) == null) {
                                        arrayList2.remove(size2);
                                    }
                                }
                            }
                        }
                    }
                }
                if (frameScheduler2.dirty) {
                    // Compaction also runs back to front, after all animations for this frame are
                    // processed.
                    for (int size3 = arrayList.size() - 1; size3 >= 0; size3--) {
                        if (arrayList.get(size3) == null) {
                            arrayList.remove(size3);
                        }
                    }
                    // When no animations remain on API 33+, the duration-scale listener is
                    // unregistered and its holder cleared.
                    if (arrayList.size() == 0 && Build.VERSION.SDK_INT >= 33) {
                        ValueHolder durationHolder = frameScheduler2.durationHolder;
                        ValueAnimator.unregisterDurationScaleChangeListener((ScaleChangeListener) durationHolder.value);
                        durationHolder.value = null;
                    }
                    frameScheduler2.dirty = false;
                }
                // The next frame callback is posted only while animations remain; otherwise frame
                // callbacks stop.
                if (arrayList.size() > 0) {
                    ((Choreographer) frameScheduler2.choreographer.value).postFrameCallback(new FrameRunnableCallback(frameScheduler2.runner));
                    return;
                }
                return;
            case 4:
                Context context = (Context) obj;
                int sdkVersion = Build.VERSION.SDK_INT;
                // Locale migration only happens on API 33+, but started is set on every version.
                if (sdkVersion >= 33) {
                    ComponentName componentName = new ComponentName(context, "androidx.appcompat.app.AppLocalesMetadataHolderService");
                    // The holder service's enabled state works as a one-time marker: 1 (enabled)
                    // means the migration already ran.
                    if (context.getPackageManager().getComponentEnabledSetting(componentName) != 1) {
                        AppLocales appLocales;
                        if (sdkVersion >= 33) {
                            // Use the locale service of the first live delegate that still has a context
                            Object localeManager = null;
                            WeakSetIterator iterator = new WeakSetIterator(LocaleDelegates.activeDelegates);
                            while (iterator.hasNext()) {
                                LocaleDelegates delegate = (LocaleDelegates) ((WeakReference) iterator.next()).get();
                                if (delegate == null) {
                                    continue;
                                }
                                Context delegateContext = ((AppDelegateImpl) delegate).context;
                                if (delegateContext != null) {
                                    localeManager = delegateContext.getSystemService("locale");
                                    break;
                                }
                            }
                            if (localeManager != null) {
                                LocaleList localeList = LocaleManagerHelper.getLocales(localeManager);
                                appLocales = new AppLocales(new LocaleListWrapper(localeList));
                            } else {
                                appLocales = AppLocales.EMPTY;
                            }
                        } else {
                            appLocales = LocaleDelegates.requestedLocales;
                            if (appLocales == null) {
                                appLocales = AppLocales.EMPTY;
                            }
                        }
                        // Stored locales are only pushed to the system when it reports no app
                        // locales, so an existing system choice is never overwritten.
                        if (appLocales.wrapper.locales.isEmpty()) {
                            String str = Constants.readStoredLocales(context);
                            Object systemService = context.getSystemService("locale");
                            if (systemService != null) {
                                LocaleManagerHelper.setLocales(systemService, LanguageTagsParser.parse(str));
                            }
                        }
                        // Enabling the marker component with DONT_KILL_APP (1) records completion
                        // without restarting the process.
                        context.getPackageManager().setComponentEnabledSetting(componentName, 1, 1);
                    }
                }
                LocaleDelegates.started = true;
                return;
            case 6:
                PendingState pendingState = ((StateHolder) obj).state;
                pendingState.running = false;
                pendingState.flush();
                return;
            case 10:
                ((BarcodeView) ((TaggedDispatcher) obj).target).e();
                return;
            case 11:
                ((CarouselLayoutManager) obj).l0();
                return;
            case 12:
                ((DelayedAction) obj).perform(3);
                return;
            case 13:
                ((ToggleTarget) obj).setEnabled(true);
                return;
            case 15:
                Dismisser.dismiss((Dismisser) obj);
                return;
            case 16:
                ((ResultSender) obj).channel().send(new LaunchError("Failed to launch the selector UI. Hint: ensure the `context` parameter is an Activity-based context.", (byte) 4));
                return;
            case 17:
                PopupToggle popupToggle = (PopupToggle) obj;
                boolean isPopupShowing = popupToggle.dropdown.isPopupShowing();
                popupToggle.applyPopupState(isPopupShowing);
                // lastPopupState is updated only after applyPopupState has seen the new state.
                popupToggle.lastPopupState = isPopupShowing;
                return;
            case 18:
                BaseFragment baseFragment = (BaseFragment) obj;
                baseFragment.owner.stateController.restoreState(baseFragment.savedState);
                // savedState is dropped after restoring so it is applied only once.
                baseFragment.savedState = null;
                return;
            case 20:
                StreamUtils.closeQuietly((ByteArrayInputStream) obj);
                return;
            case 21:
                ReleaseTask releaseTask = (ReleaseTask) obj;
                Semaphore semaphore = releaseTask.gate;
                ResultSink resultSink = releaseTask.sink;
                // Without a sink nothing is fetched. An interrupt while waiting for the gate skips
                // delivery.
                if (resultSink != null) {
                    try {
                        semaphore.acquire();
                    } catch (InterruptedException unused2) {
                        return;
                    }
                    try {
                        resultSink.accept(releaseTask.source.fetch());
                    } finally {
                        semaphore.release();
                    }
                    return;
                }
                return;
            case 22:
                ((ReleaseHandle) obj).close();
                return;
            case 23:
                MaterialButton materialButton = (MaterialButton) obj;
                int[] iArr = MaterialButton.I;
                materialButton.e();
                return;
            case 25:
                BehaviorHolder behaviorHolder = (BehaviorHolder) obj;
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) behaviorHolder.behavior;
                byte b2 = sideSheetBehavior.d;
                if (b2 == 2 && b2 != 0) {
                    sideSheetBehavior.d = 0;
                    return;
                }
                return;
            default:
                TextInputLayout textInputLayout = (TextInputLayout) obj;
                int[][] iArr2 = TextInputLayout.L0;
                textInputLayout.m.requestLayout();
                return;
        }
    }
}
