package unnamed;

import androidx.biometric.BiometricPrompt.PromptInfo;

import android.content.Context;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lorvanex.R;

import java.util.ArrayList;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

/*
 * AppBridge's roles that nothing in the app builds, whose types are internals of libraries the
 * tree has no copy of: the appcompat menu presenter's callback (L0, b: kind 6 over the action menu
 * presenter, the default kind over the appcompat delegate), the cascading popup's hover listener
 * (j, f), the sign-in library's preference store (instance, getInstance, the Context constructor,
 * clearPreferences) and the biometric library's prompt (getViewModel, authenticate). The class
 * implemented the first two through be3 and od3 in its header:
 * public final class AppBridge implements
 *         MenuCallback, Refreshable, SubmitListener, be3, DateTimeResultReceiver, DialogListener,
 *         ResultListener, ProgressListener, od3, SyncListener, retrofit2.Callback, ListObserver, ThumbnailCursorSource {
 * Moved here from AppBridge with its kind and host fields; the Context constructor, instance and
 * getInstance take this class's name, and it implements be3 and od3. This file stays out of the
 * build (README).
 */
public final class AppBridgeLibraryRoles implements be3, od3 {
    public final byte kind;
    public Object host;

    /**
     * Process-wide instance created by getInstance from the application context.
     */
    public static AppBridgeLibraryRoles instance;
    /**
     * Lazily builds one shared instance from the application context, so no activity is held by
     * the static field.
     */
    public static AppBridgeLibraryRoles getInstance(Context applicationContext) {
        AppBridgeLibraryRoles bridge;
        synchronized (AppBridgeLibraryRoles.class) {
            Context applicationContext2 = applicationContext.getApplicationContext();
            synchronized (AppBridgeLibraryRoles.class) {
                bridge = instance;
                if (bridge == null) {
                    instance = new AppBridgeLibraryRoles(applicationContext2);
                    bridge = instance;
                }
            }
        }
        return bridge;
    }

    @Override
    public final boolean L0(md3 item) {
        switch (kind) {
            case 6:
                f8 presenter = (f8) this.host;
                // The presenter's own item is never forwarded, and with no callback the answer is
                // false.
                if (item != presenter.k) {
                    pd3 subItem = ((tz4) item).I;
                    be3 callback = presenter.m;
                    if (callback != null) {
                        return callback.L0(item);
                    }
                }
                return false;
            default:
                wi delegate = (wi) this.host;
                // The window callback is told only for a root menu, only when N is set and Y is
                // not.
                if (item == item.k() && delegate.N) {
                    Window.Callback windowCallback = delegate.t.getCallback();
                    if (windowCallback != null && !delegate.Y) {
                        windowCallback.onMenuOpened(108, item);
                    }
                }
                // This branch always reports the event as handled.
                return true;
        }
    }

    @Override
    public void b(md3 itemImpl, boolean closed) {
        switch (kind) {
            case 6:
                if (itemImpl instanceof tz4) {
                    ((tz4) itemImpl).H.k().c(false);
                }
                be3 callback = ((f8) this.host).m;
                if (callback != null) {
                    callback.b(itemImpl, closed);
                }
                break;
            default:
                wi delegate = (wi) this.host;
                md3 rootMenu = itemImpl.k();
                // A submenu is resolved to its root, because panels are stored by root menu.
                boolean openSubMenu = rootMenu != itemImpl;
                if (openSubMenu) {
                    itemImpl = rootMenu;
                }
                vi[] panelStateArr = delegate.T;
                // A null panel array is searched as if it were empty, so no panel is found.
                int length = panelStateArr != null ? panelStateArr.length : 0;
                vi panelState;
                int i = 0;
                while (true) {
                    if (i < length) {
                        panelState = panelStateArr[i];
                        if (panelState != null && panelState.h == itemImpl) {
                            break;
                        }
                        i++;
                    } else {
                        panelState = null;
                        break;
                    }
                }
                if (panelState != null) {
                    if (!openSubMenu) {
                        delegate.r(panelState, closed);
                        break;
                    } else {
                        delegate.p(panelState.a, panelState, rootMenu);
                        delegate.r(panelState, true);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public void j(md3 menu, pd3 item) {
        pb0 popupMenu = (pb0) this.host;

        Handler handler = popupMenu.n;
        // Clears every pending callback before scheduling a new one, so only the latest hover is
        // acted on.
        handler.removeCallbacksAndMessages(null);
        ArrayList arrayList = popupMenu.p;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            if (i >= size) {
                i = -1;
                break;
            } else if (menu == ((ob0) arrayList.get(i)).b) {
                break;
            } else {
                i++;
            }
        }
        // A menu that is not among the entries schedules nothing.
        if (i == -1) {
            return;
        }
        int i2 = i + 1;
        ob0 nextEntry;
        if (i2 < arrayList.size()) {
            nextEntry = (ob0) arrayList.get(i2);
        } else {
            // The last entry has no next entry, so null is passed on.
            nextEntry = null;
        }

        // The menu is the message token, letting f cancel this exact callback; it runs 200 ms from
        // now.
        handler.postAtTime(new nb0(this, nextEntry, item, menu, (byte) 0), menu, SystemClock.uptimeMillis() + 200L);
    }

    @Override
    public void f(md3 menu, pd3 item) {
        Handler handler = ((pb0) this.host).n;
        // Removes only the callbacks tagged with this menu and leaves the others queued.
        handler.removeCallbacksAndMessages(menu);
    }

    /**
     * Reads the stored default sign-in account. With an empty or null key it stops early, and
     * unreadable options JSON is ignored.
     */
    public AppBridgeLibraryRoles(Context context) {
        this.kind = 0;
        jy4 store = jy4.a(context);

        this.host = store;
        store.b();
        String accountKey = store.d("defaultGoogleSignInAccount");
        if (TextUtils.isEmpty(accountKey)) {
            return;
        }
        String optionsJson = store.d(jy4.f("googleSignInOptions", accountKey));
        if (optionsJson != null) {
            try {
                GoogleSignInOptions.b(optionsJson);
            } catch (JSONException e) {
            }
        }
    }

    public static xt getViewModel(ev1 owner) {
        // A null owner yields null instead of a view model.
        if (owner == null) {
            return null;
        }
        xy5 viewModelStore = owner.e();
        wt5 viewModelFactory = owner.b();
        zg3 creationExtras = owner.c();
        viewModelFactory.getClass();
        ab2 provider = new ab2(viewModelStore, viewModelFactory, creationExtras);

        // The key uses the same default prefix and canonical name as ViewModelProvider, so it
        // returns the instance shared by that owner.
        bv2 modelClass = ServiceFactory.DEFAULT_FACTORY.b(xt.class);
        String canonicalName = modelClass.o();

        // Local and anonymous classes have no canonical name, so no key can be built for them.
        if (canonicalName == null) {
            Logger3.fail("Local and anonymous classes can not be ViewModels");
            return null;
        }

        return (xt) provider.C(modelClass, "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(canonicalName));
    }

    public void authenticate(final PromptInfo promptInfo) {
        final vv1 fragmentManager = (vv1) this.host;
        String TAG = "BiometricPromptCompat";
        if (fragmentManager == null) {
            Log.e(TAG, "Unable to start authentication. Client fragment manager was null.");
            return;
        }
        // Adding a fragment after the state has been saved would throw, so the request is logged
        // and dropped.
        if (fragmentManager.M()) {
            Log.e(TAG, "Unable to start authentication. Called after onSaveInstanceState().");
            return;
        }
        vv1 fragmentManager1 = (vv1) this.host;
        // Reuses the fragment by its tag; otherwise it is added and pending transactions run, so
        // it is attached before use.
        nt biometricFragment = (nt) fragmentManager1.C("androidx.biometric.BiometricFragment");
        if (biometricFragment == null) {
            biometricFragment = new nt();
            dp fragmentTransaction = new dp(fragmentManager1);
            fragmentTransaction.e(0, biometricFragment, "androidx.biometric.BiometricFragment", 1);
            fragmentTransaction.d(true);
            fragmentManager1.y(true);
            fragmentManager1.D();
        }
        ev1 owner = biometricFragment.n();
        if (owner == null) {
            Log.e("BiometricFragment", "Not launching prompt. Client activity was null.");
            return;
        }
        // The prompt info must be set before e0() is asked whether a device credential is used.
        biometricFragment.e0.d = promptInfo;
        boolean usesDeviceCredential = biometricFragment.e0();
        xt viewModel = biometricFragment.e0;
        if (usesDeviceCredential) {
            viewModel.h = biometricFragment.t(R.string.confirm_device_credential_password);
        } else {
            viewModel.h = null;
        }
        // When a device credential is used and the check returns nonzero, g0 runs and the prompt
        // is not shown.
        if (biometricFragment.e0() && rt.c(owner).a() != 0) {
            biometricFragment.e0.k = true;
            biometricFragment.g0();
            return;
        }
        if (biometricFragment.e0.m) {
            Handler handler = biometricFragment.d0;
            mt showRunnable = new mt(biometricFragment);
            // If m is set, showing the prompt is delayed by 600 ms; otherwise it is shown at once.
            handler.postDelayed(showRunnable, 600L);
        } else {
            biometricFragment.l0();
        }
    }

    public synchronized void clearPreferences() {
        jy4 store = (jy4) this.host;
        ReentrantLock lock = store.a;
        // Clears every stored key while holding the store's lock, so it cannot interleave with
        // other locked store access.
        lock.lock();
        try {
            store.b.edit().clear().apply();
        } finally {
            lock.unlock();
        }
    }

}
