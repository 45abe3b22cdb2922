package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import androidx.biometric.BiometricPrompt.PromptInfo;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.lorvanex.R;
import com.lorvanex.bkp.CDRWer;
import com.lorvanex.factor.AcShowCard;
import com.lorvanex.factor.PdfFactorSettingsActivity;
import com.lorvanex.factor.C515d08srchFact;
import com.lorvanex.full_rp.FulRepNaghdActivity;
import com.lorvanex.full_rp.C5DFWPish;
import com.lorvanex.home.HomeActivity;
import com.lorvanex.naghd.NaghdActivity;
import com.lorvanex.naghd.SrchNaghd;
import com.lorvanex.personal.AcCloseHesab;
import com.lorvanex.personal.D36SR;
import com.lorvanex.product.ProductFormActivity;
import com.lorvanex.transf.AcTransfer;
import com.lorvanex.uncat.ActivityManagerSps;
import com.lorvanex.uncat.SettingsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONException;

/**
 * The kind byte chooses which host type each callback casts to and how it behaves. A kind that
 * does not match the stored host ends in a ClassCastException.
 */
public final class AppBridge implements
        MenuCallback, Refreshable, SubmitListener, be3, DateTimeResultReceiver, DialogListener,
        ResultListener, ProgressListener, od3, SyncListener, retrofit2.Callback, ListObserver, ThumbnailCursorSource {
    /**
     * Process-wide instance created by getInstance from the application context.
     */
    public static AppBridge instance;
    public final byte kind;
    public Object host;

    @Override
    public void onDateSelected(long millis, String text) {
        bindAmount(millis, text);
    }

    public void bindAmount(long startDate, String startDateStr) {
        switch (kind) {
            case 12:
                SrchNaghd srchNaghd = (SrchNaghd) this.host;
                srchNaghd.fromDate = startDate;
                ActivitySrchNaghdBinding binding = srchNaghd.binding;
                // A missing binding always ends in an exception, so the date is never stored
                // without its label.
                if (binding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                binding.tvFromdateSrchChek.setText(startDateStr);
                return;
            case 13:
                C515d08srchFact fact = (C515d08srchFact) this.host;
                SearchFactBinding binding2 = fact.binding;
                if (binding2 == null) {
                    nm2.Q("binding");
                    throw null;
                }
                binding2.tvEnddate.setText(startDateStr);
                fact.searchDateEnd = startDate;
                return;
            default:
                // Any kind other than 12 or 13 is treated as the report screen.
                C5DFWPish viewer = (C5DFWPish) this.host;
                FactSearchReport pishBinding = viewer.binding;
                if (pishBinding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                AppCompatTextView tvwText3 = (AppCompatTextView) pishBinding.dateFrom;

                // The report is refreshed only after the new date has been applied.
                viewer.bindDate(tvwText3, startDate, true);
                viewer.loadReport();
                return;
        }
    }

    @Override
    public void setBusy(boolean z) {
        ((FulRepNaghdActivity) this.host).showHeader = z;
    }

    @Override
    public void refresh() {
        switch (kind) {
            case 2:
                ((AcCloseHesab) this.host).finish();
                return;
            case 5:
                AcTransfer transfer = (AcTransfer) this.host;
                DatabaseSyncManager transferViewModel = transfer.getViewModel();
                ResultLauncher dataForSave = transfer.filePickerLauncher;
                // Fails fast on a null request before any coroutine is launched.
                dataForSave.getClass();

                CoroutineScope scopeA = nq5.a(transferViewModel);
                CoroutineDispatcher coroutineDispatcher = m91.a;
                mi5.B(scopeA, y11.k, null,
                        new ImageShareCoroutine(transferViewModel, dataForSave, null, (byte) 2), 2);
                return;
            case 7:
                ActivityManagerSps activityManagerSps = (ActivityManagerSps) this.host;
                int i = ActivityManagerSps.defaultIndex;
                BackupRestoreViewModel restoreViewModel = activityManagerSps.getSpsViewModel();

                CoroutineScope scopeA4 = nq5.a(restoreViewModel);
                CoroutineDispatcher coroutineDispatcher4 = m91.a;
                mi5.B(scopeA4, y11.k, null, new ImportTask(restoreViewModel, null, (byte) 2), 2);
                return;
            case 11:
                NaghdActivity naghdActivity = (NaghdActivity) this.host;
                // Only a saved record with a positive id is reloaded; an id of zero or less does
                // nothing.
                if (naghdActivity.item.id > 0L) {
                    TagListRepository t = naghdActivity.getViewModel();
                    long j = naghdActivity.item.id;

                    CoroutineScope scopeA3 = nq5.a(t);
                    CoroutineDispatcher coroutineDispatcher3 = m91.a;
                    mi5.B(scopeA3, y11.k, null, new ChekRefresh(t, j, null, (byte) 0), 2);
                }
                return;
            case 20:
                ((HomeActivity) this.host).finish();
                return;
            case 21:
                ProductFormActivity productActivity = (ProductFormActivity) this.host;
                int i2 = ProductFormActivity.DEFAULT_CODE;
                ProductRepoHolder modelF = productActivity.getViewModel();
                Long l = productActivity.product.idProduct;
                // A product with no id yet is loaded with id 0.
                long jLongValue = l != null ? l : 0L;

                CoroutineScope scopeA2 = nq5.a(modelF);
                CoroutineDispatcher coroutineDispatcher2 = m91.a;
                mi5.B(scopeA2, y11.k, null, new ProductByIdLoader(modelF, jLongValue, null, (byte) 1), 2);
                return;
            case 23:
                CDRWer googleDriveBackup = (CDRWer) this.host;
                Intent launchIntentForPackage = googleDriveBackup.getPackageManager()
                        .getLaunchIntentForPackage(googleDriveBackup.getPackageName());
                // A null launch intent skips the flags but is still passed to startActivity.
                if (launchIntentForPackage != null) {
                    launchIntentForPackage.addFlags(335544320);
                }
                googleDriveBackup.startActivity(launchIntentForPackage);
                // Exits the process right after asking for the app's own launch activity, so the
                // app starts again fresh.
                Runtime.getRuntime().exit(0);
                return;
            default:
                // Every kind not listed above reaches this branch, so its host must be a
                // PdfFactorSettingsActivity.
                PdfFactorSettingsActivity settingsActivity = (PdfFactorSettingsActivity) this.host;
                int i3 = PdfFactorSettingsActivity.DEFAULT_TYPE;
                ThemeViewModel2 s = settingsActivity.getViewModel();
                CoroutineScope scopeA5 = nq5.a(s);
                CoroutineDispatcher coroutineDispatcher5 = m91.a;
                mi5.B(scopeA5, y11.k, null, new PaddingLoad(s, null, (byte) 0), 2);
                return;
        }
    }

    /** Kind 25: the person form's pictures, as its image picker changes them. */
    @Override
    public void onListUpdated(List list) {
        onListChanged(list);
    }

    @Override
    public void onListChanged(List list) {
        ((com.lorvanex.personal.CEFd9) host).attachmentList = list;
    }

    @Override
    public void setItems(List list) {
        ((D36SR) this.host).dataList = list;
    }

    @Override
    public void setSelectedItems(List list) {
        ((D36SR) this.host).dataList = list;
    }

    /**
     * Lazily builds one shared instance from the application context, so no activity is held by
     * the static field.
     */
    public static AppBridge getInstance(Context applicationContext) {
        AppBridge bridge;
        synchronized (AppBridge.class) {
            Context applicationContext2 = applicationContext.getApplicationContext();
            synchronized (AppBridge.class) {
                bridge = instance;
                if (bridge == null) {
                    instance = new AppBridge(applicationContext2);
                    bridge = instance;
                }
            }
        }
        return bridge;
    }

    @Override
    public void setReportOffset(long offset, String str) {
        ((FulRepNaghdActivity) this.host).dateStartMillis = offset;
    }

    @Override
    public void setReportEnabled(boolean z) {
        ((FulRepNaghdActivity) this.host).isDaryaft = z;
    }

    @Override
    public void setReportLimit(long totalAmount, String formatted) {
        ((FulRepNaghdActivity) this.host).dateEndMillis = totalAmount;
    }

    @Override
    public void onDialogCancelled() {
    }

    @Override
    public void onSubmit() {
        AcShowCard card = (AcShowCard) this.host;
        card.viewModel().load();
    }

    @Override
    public void launchPicker() {
        ((SettingsActivity) this.host).pickerLauncher.a(null);
    }

    @Override
    public void startTask() {
        SettingsActivity settingsActivity = (SettingsActivity) this.host;
        BackupRestoreViewModel viewModel = settingsActivity.getViewModel();
        CoroutineScope scope = nq5.a(viewModel);
        CoroutineDispatcher coroutineDispatcher = m91.a;
        mi5.B(scope, y11.k, null, new SettingsTask(viewModel, settingsActivity, null, (byte) 28), 2);
    }

    @Override
    public void flushToDatabase() {
        SettingsActivity settingsActivity = (SettingsActivity) this.host;
        settingsActivity.getViewModel().backup(BackupFormat.SQLITE.code, settingsActivity.backupTarget);
    }

    @Override
    public void onFailure(retrofit2.Call call, Throwable error) {
        ((java.util.concurrent.CompletableFuture) this.host).completeExceptionally(error);
    }

    @Override
    public void onResponse(retrofit2.Call call, retrofit2.Response result) {
        ((java.util.concurrent.CompletableFuture) this.host).complete(result);
    }

    @Override
    public Cursor queryThumbnail(Uri imageUri) {
        String[] selectionArgs = new String[]{imageUri.getLastPathSegment()};
        return ((ContentResolver) this.host).query(
                MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                thumbnailProjection,
                "kind = 1 AND image_id = ?",
                selectionArgs,
                null);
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
    public void onRestart() {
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

    public AppBridge(Object obj, byte b) {
        this.kind = b;
        this.host = obj;
    }

    public AppBridge(byte b) {
        this.kind = b;
        // Kind 10 leaves host null; every other kind gets a counter that starts at 0.
        switch (b) {
            case 10:
                break;
            default:
                this.host = new AtomicInteger(0);
                break;
        }
    }

    /**
     * Reads the stored default sign-in account. With an empty or null key it stops early, and
     * unreadable options JSON is ignored.
     */
    public AppBridge(Context context) {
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

    public static final String[] thumbnailProjection = new String[]{"_data"};
}
