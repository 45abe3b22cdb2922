/*
 * Runs the Google Drive backup screen: it inflates activity_google_drive_ne, verifies every
 * required view and keeps them in a PdfItemStyles binding. Work happens in a lazily created
 * DriveAuthManager view model. The activity sets its pendingAction and launches a
 * LoginCheckCoroutine in the view model scope, either to list files or to upload a backup.
 * Thirteen LiveData fields are observed through BackupStateHandler instances, while showProgress
 * and showBackupList update the progress row and the backup list. An ActivityComponentHolder,
 * prepared in onCreate and released in onDestroy, supplies the generated component, and a
 * document-creation launcher copies the backup file to a location the user picks.
 */
package com.lorvanex.bkp;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvanex.R;

import java.util.List;
import java.util.WeakHashMap;

import unnamed.ActivityComponentHolder;
import unnamed.ResultContract;
import unnamed.AlertDialogBuilder;
import unnamed.BackupActionListener;
import unnamed.BackupStateHandler;
import unnamed.BaseActivity;
import unnamed.ClassReflection;
import unnamed.ContextAvailableListener;
import unnamed.Coroutines;
import unnamed.DriveAuthManager;
import unnamed.ErrorReporter;
import unnamed.GeneratedComponentHolder;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.Intrinsics;
import unnamed.LoginCheckCoroutine;
import unnamed.LoginState;
import unnamed.MultiTypeAdapter2;
import unnamed.PdfItemStyles;
import unnamed.ResultCallbacks;
import unnamed.ResultLauncher;
import unnamed.ResultUtils;
import unnamed.SquigglyUtils;
import unnamed.TagStore;
import unnamed.ValueObserver;
import unnamed.ViewFinder;
import unnamed.ViewModelFactory;
import unnamed.ViewModelProducer;
import unnamed.ViewModelScopeKt;
import unnamed.WindowInsetsSupport;
import unnamed.WindowUiController;

/**
 * Acts as the click listener for the five tappable views wired in onCreate, and exposes the
 * generated component held by componentManager.
 */
public final class CDRWer extends BaseActivity implements View.OnClickListener, GeneratedComponentHolder {
    public static final int STABLE;
    /**
     * volatile so that the double-checked creation in componentManager() publishes a fully
     * constructed holder to other threads.
     */
    public volatile ActivityComponentHolder componentManager;
    /**
     * Set once in onCreate after all required views are found; any read before that reaches
     * throwUninitializedPropertyAccessException.
     */
    public PdfItemStyles binding;
    /**
     * Copied from the is_auto_backup intent extra in onCreate and false when that extra is absent;
     * when true, onCreate starts an upload instead of a file listing.
     */
    public boolean autoBackup;
    /**
     * Monitor guarding creation of componentManager; it is final, so every thread synchronizes on
     * the same object.
     */
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Resolves the DriveAuthManager instance on demand; it is built in the constructor so that its
     * producers capture this activity.
     */
    public final ViewModelLazy viewModel;
    public final ResultLauncher signInLauncher;
    public final ResultLauncher recoverAuthLauncher;

    static {
        STABLE = 0;
    }

    public CDRWer() {
        // Registered during construction, before onCreate, so the listener is in place when a
        // context becomes available.
        addOnContextAvailableListener(new ContextAvailableListener(this, (byte) 22));
        ViewModelProducer factoryProducer = new ViewModelProducer(this, (byte) 0);
        // ViewModelLazy takes the store producer, then the factory producer, then the
        // creation-extras producer. So variant 1 supplies the store, variant 0 the factory and
        // variant 2 the extras, and nothing is created until getValue() is called.
        viewModel = new ViewModelLazy(ClassReflection.factory.getOrCreateKotlinClass(DriveAuthManager.class),
                new ViewModelProducer(this, (byte) 1), factoryProducer, new ViewModelProducer(this, (byte) 2));
        ResultContract signInContract = new ResultContract((byte) 4);
        // Both launchers are registered during construction, before the activity starts; each
        // pairs a ResultCallbacks variant with a ResultContract variant.
        signInLauncher = (ResultLauncher) registerLauncher(new ResultCallbacks(this, (byte) 0), signInContract);
        ResultContract recoverContract = new ResultContract((byte) 5);
        recoverAuthLauncher = (ResultLauncher) registerLauncher(new ResultCallbacks(this, (byte) 1), recoverContract);
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the holder, which componentManager() creates on first use.
        return componentManager().generatedComponent();
    }

    @Override
    public final ViewModelFactory getDefaultViewModelProviderFactory() {
        // Passes the superclass default factory through ResultUtils.wrap and returns the wrapped
        // factory.
        return ResultUtils.wrap(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onClick(View view) {
        // Dispatch compares the clicked view by identity with the bound views; a view that matches
        // none of them does nothing.
        if (view == null) {
            throw new NullPointerException("view");
        }
        PdfItemStyles currentBinding = this.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The about text opens a confirmation dialog built from four string resources, with a
        // BackupActionListener receiving the answer.
        if (view == (TextView) currentBinding.aboutText) {
            try {
                AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this, 3);
                String string = getString(R.string.khoroj_az_hesab);
                // Each string is null-checked before it is stored on the builder, and a null
                // throws with the field's name.
                if (string == null) {
                    throw new NullPointerException("title");
                }
                alertDialogBuilder.title = string;
                String string2 = getString(R.string.aya_mayel_be_khoroj_az_hesab_google_hstid);
                if (string2 == null) {
                    throw new NullPointerException("message");
                }
                alertDialogBuilder.message = string2;
                String string3 = getString(R.string.cancel);
                if (string3 == null) {
                    throw new NullPointerException("cancelText");
                }
                alertDialogBuilder.cancelText = string3;
                String string4 = getString(R.string.bale);
                if (string4 == null) {
                    throw new NullPointerException("okText");
                }
                alertDialogBuilder.okText = string4;
                alertDialogBuilder.listener = new BackupActionListener(this);
                alertDialogBuilder.show();
                return;
            } catch (Exception unused) {
                return;
            }
        }
        // Upload sets the pending action to UPLOAD_BACKUP and starts the login check with
        // coroutine variant 1; onCreate runs the same sequence when autoBackup is set.
        if (view == (Button) currentBinding.uploadButton) {
            DriveAuthManager gp = getViewModel();
            gp.pendingAction = LoginState.UPLOAD_BACKUP;
            Coroutines.launch(ViewModelScopeKt.viewModelScope(gp), null, null, new LoginCheckCoroutine(gp, this, null, (byte) 1), 3);
            return;
        }
        // The try text and the refresh icon both restart the file-listing flow through
        // connectToGoogleDrive.
        if (view == (TextView) currentBinding.tryText) {
            connectToGoogleDrive();
            return;
        }
        if (view == (ImageView) currentBinding.refreshButton) {
            connectToGoogleDrive();
            return;
        }
        // The close icon ends the activity; this is the last case checked.
        if (view == (ImageView) currentBinding.closeButton) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Must come first: it calls super.onCreate and then prepares the component holder, before
        // any view work.
        injectOnCreate(bundle);
        ViewFinder.inject(this);
        // Inflated without a parent; the root becomes the content view only after every required
        // child is found.
        View viewInflate = getLayoutInflater().inflate(R.layout.activity_google_drive_ne, null, false);
        // missingId holds the id about to be looked up, so a failed check leaves the id of the
        // first missing view for the report at the end.
        int missingId = R.id.btn_refresh;
        ImageView imageView = (ImageView) ViewFinder.findView(viewInflate, R.id.btn_refresh);
        if (imageView != null) {
            missingId = R.id.btn_try;
            TextView textView = (TextView) ViewFinder.findView(viewInflate, R.id.btn_try);
            if (textView != null) {
                missingId = R.id.btn_upload;
                Button button = (Button) ViewFinder.findView(viewInflate, R.id.btn_upload);
                if (button != null) {
                    missingId = R.id.group_connect;
                    Group group = (Group) ViewFinder.findView(viewInflate, R.id.group_connect);
                    if (group != null) {
                        missingId = R.id.group_connect2;
                        Group group2 = (Group) ViewFinder.findView(viewInflate, R.id.group_connect2);
                        if (group2 != null) {
                            missingId = R.id.grup_try_connect;
                            Group group3 = (Group) ViewFinder.findView(viewInflate, R.id.grup_try_connect);
                            if (group3 != null) {
                                missingId = R.id.img_close_bac;
                                ImageView imageView2 = (ImageView) ViewFinder.findView(viewInflate, R.id.img_close_bac);
                                if (imageView2 != null) {
                                    missingId = R.id.img_drive;
                                    // img_drive, the animation view and lyr_head_back are only
                                    // checked for presence; the binding does not keep them.
                                    if ((ImageView) ViewFinder.findView(viewInflate, R.id.img_drive) != null) {
                                        missingId = R.id.lottieAnimationViewChek;
                                        if ((LottieAnimationView) ViewFinder.findView(viewInflate, R.id.lottieAnimationViewChek) != null) {
                                            // The inflated root must be a ConstraintLayout; any
                                            // other root type would throw ClassCastException here.
                                            ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                            missingId = R.id.lyr_head_back;
                                            if ((ConstraintLayout) ViewFinder.findView(viewInflate, R.id.lyr_head_back) != null) {
                                                missingId = R.id.lyr_progress_goog;
                                                LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(viewInflate, R.id.lyr_progress_goog);
                                                if (linearLayout != null) {
                                                    missingId = R.id.recycler_backup;
                                                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(viewInflate, R.id.recycler_backup);
                                                    if (recyclerView != null) {
                                                        missingId = R.id.tv_about;
                                                        TextView textView2 = (TextView) ViewFinder.findView(viewInflate, R.id.tv_about);
                                                        if (textView2 != null) {
                                                            // The status text is looked up last, without moving
                                                            // missingId first; its id is assigned only in the
                                                            // failure branch below.
                                                            TextView textView3 = (TextView) ViewFinder.findView(viewInflate, R.id.tv_status_progre);
                                                            if (textView3 != null) {
                                                                // The binding holds the root plus the eleven views
                                                                // that the rest of the class reads.
                                                                PdfItemStyles newBinding = new PdfItemStyles();
                                                                newBinding.root = constraintLayout;
                                                                newBinding.refreshButton = imageView;
                                                                newBinding.tryText = textView;
                                                                newBinding.uploadButton = button;
                                                                newBinding.connectGroup = group;
                                                                newBinding.connectGroup2 = group2;
                                                                newBinding.tryConnectGroup = group3;
                                                                newBinding.closeButton = imageView2;
                                                                newBinding.progressLayout = linearLayout;
                                                                newBinding.recyclerBackup = recyclerView;
                                                                newBinding.aboutText = textView2;
                                                                newBinding.statusText = textView3;
                                                                this.binding = newBinding;
                                                                // Content view is set only after binding exists, so
                                                                // the binding guards that follow pass.
                                                                setContentView(constraintLayout);
                                                                PdfItemStyles rootBinding = this.binding;
                                                                if (rootBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) rootBinding.root;
                                                                // An ErrorReporter instance with variant 8 is
                                                                // attached to the root as its window insets
                                                                // listener.
                                                                ErrorReporter insetsListener = new ErrorReporter((byte) 8);
                                                                WeakHashMap weakHashMap = TagStore.tags;
                                                                WindowInsetsSupport.setOnApplyWindowInsetsListener(constraintLayout3, insetsListener);
                                                                Window window = getWindow();
                                                                // Fetching the decor view makes the window install
                                                                // it before the insets controller below wraps the
                                                                // window.
                                                                getWindow().getDecorView();
                                                                // Pick the insets controller matching the running API level
                                                                int sdkInt = Build.VERSION.SDK_INT;
                                                                (sdkInt >= 35 ? new InsetsControllerApi35(window)
                                                                        : sdkInt >= 30 ? new InsetsControllerApi30(window) : new WindowUiController(window))
                                                                        .setLightSystemBars(false);
                                                                // Only an explicit is_auto_backup extra changes
                                                                // autoBackup; a missing intent, missing extras or a
                                                                // missing key leave it false.
                                                                Intent intent = getIntent();
                                                                if (intent != null) {
                                                                    BaseBundle extras = intent.getExtras();
                                                                    if (extras != null && extras.containsKey("is_auto_backup")) {
                                                                        this.autoBackup = extras.getBoolean("is_auto_backup", false);
                                                                    }
                                                                }
                                                                // Thirteen LiveData fields are observed with this
                                                                // activity as lifecycle owner, each through a
                                                                // ValueObserver wrapping a BackupStateHandler.
                                                                // Handler variants 0 to 12 are each used once, so
                                                                // every state reaches its own handler, and updates
                                                                // stop when the activity is destroyed.
                                                                getViewModel().doneState.observe(this, new ValueObserver(new BackupStateHandler(this, (byte) 7), (byte) 29));
                                                                getViewModel().pendingState.observe(this, new ValueObserver(new BackupStateHandler(this, (byte) 11), (byte) 29));
                                                                getViewModel().uploadState.observe(this, new ValueObserver(new BackupStateHandler(this, (byte) 12), (byte) 29));
                                                                getViewModel().progressState.observe(this, new ValueObserver(new BackupStateHandler(this, (byte) 0), (byte) 29));
                                                                getViewModel().loadingState.observe(this, new ValueObserver(new BackupStateHandler(this, (byte) 1), (byte) 29));
                                                                getViewModel().syncState.observe(this, new ValueObserver(new BackupStateHandler(this, (byte) 2), (byte) 29));
                                                                getViewModel().quotaState.observe(this, new ValueObserver(new BackupStateHandler(this, (byte) 3), (byte) 29));
                                                                getViewModel().retryState.observe(this, new ValueObserver(new BackupStateHandler(this, (byte) 4), (byte) 29));
                                                                getViewModel().tokenState.observe(this, new ValueObserver(new BackupStateHandler(this, (byte) 5), (byte) 29));
                                                                getViewModel().errorState.observe(this, new ValueObserver(new BackupStateHandler(this, (byte) 6), (byte) 29));
                                                                getViewModel().intentSenderState.observe(this, new ValueObserver(new BackupStateHandler(this, (byte) 8), (byte) 29));
                                                                getViewModel().downloadState.observe(this, new ValueObserver(new BackupStateHandler(this, (byte) 9), (byte) 29));
                                                                getViewModel().messageState.observe(this, new ValueObserver(new BackupStateHandler(this, (byte) 10), (byte) 29));
                                                                // Five views share this activity as their click
                                                                // listener; onClick tells them apart by identity.
                                                                PdfItemStyles aboutBinding = this.binding;
                                                                if (aboutBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((TextView) aboutBinding.aboutText).setOnClickListener(this);
                                                                PdfItemStyles tryBinding = this.binding;
                                                                if (tryBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((TextView) tryBinding.tryText).setOnClickListener(this);
                                                                PdfItemStyles uploadBinding = this.binding;
                                                                if (uploadBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((Button) uploadBinding.uploadButton).setOnClickListener(this);
                                                                PdfItemStyles refreshBinding = this.binding;
                                                                if (refreshBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((ImageView) refreshBinding.refreshButton).setOnClickListener(this);
                                                                PdfItemStyles closeBinding = this.binding;
                                                                if (closeBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((ImageView) closeBinding.closeButton).setOnClickListener(this);
                                                                // Layout direction 1 is View.LAYOUT_DIRECTION_RTL,
                                                                // which forces right-to-left layout on the whole
                                                                // screen.
                                                                PdfItemStyles directionBinding = this.binding;
                                                                if (directionBinding == null) {
                                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                    throw null;
                                                                }
                                                                ((ConstraintLayout) directionBinding.root).setLayoutDirection(1);
                                                                // With auto backup, the upload flow starts directly
                                                                // and no file listing is requested; otherwise the
                                                                // screen begins by connecting and listing files.
                                                                if (this.autoBackup) {
                                                                    DriveAuthManager gp = getViewModel();
                                                                    gp.pendingAction = LoginState.UPLOAD_BACKUP;
                                                                    Coroutines.launch(ViewModelScopeKt.viewModelScope(gp), null, null,
                                                                            new LoginCheckCoroutine(gp, this, null, (byte) 1), 3);
                                                                    return;
                                                                }
                                                                connectToGoogleDrive();
                                                                return;
                                                            }
                                                            // Without this assignment missingId would still be
                                                            // tv_about here, and the report would name the wrong
                                                            // view.
                                                            missingId = R.id.tv_status_progre;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever a lookup returned null; it reports the resource name held in missingId.
        ErrorReporter.report("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        // The component holder is released only after the superclass teardown has run.
        super.onDestroy();
        componentManager().release();
    }

    /**
     * Double-checked locking. The unsynchronized check skips the lock once the holder exists, and
     * the second check inside the lock stops two threads that both saw null from each creating a
     * holder.
     */
    public final ActivityComponentHolder componentManager() {
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Starts the file-listing flow: it writes FETCH_FILES to pendingAction before the launch and
     * uses coroutine variant 0, where the upload path uses UPLOAD_BACKUP and variant 1.
     */
    public final void connectToGoogleDrive() {
        DriveAuthManager gp = getViewModel();
        gp.pendingAction = LoginState.FETCH_FILES;
        Coroutines.launch(ViewModelScopeKt.viewModelScope(gp), null, null, new LoginCheckCoroutine(gp, this, null, (byte) 0), 3);
    }

    public final DriveAuthManager getViewModel() {
        // The first call creates the view model through the lazy's producers; later calls return
        // the cached instance.
        return (DriveAuthManager) viewModel.getValue();
    }

    /** The backup view model under the name the backup actions (ActionHandler2) use. */
    public final DriveAuthManager getBackupViewModel() {
        // Returns the same lazily created instance as getViewModel(), so both names always share
        // one view model.
        return getViewModel();
    }

    /**
     * The "save as file" picker (ActionHandler2.onSaveAsFile): the document the user creates gets a
     * copy of the view model's backup file. A cancelled picker or a missing file writes nothing.
     */
    public final ResultLauncher saveLauncher = new ResultLauncher(registerForActivityResult(
            new androidx.activity.result.contract.ActivityResultContracts.CreateDocument(unnamed.DbType.SQLITE.mimeType), uri -> {
                // The launcher is registered from a field initializer, so registration happens
                // during construction; the callback reads whatever backupFile holds when the
                // result arrives.
                java.io.File file = getViewModel().backupFile.getValue();
                // uri is null when the user cancels the picker, and a null file means there is
                // nothing to copy; either case returns silently.
                if (uri == null || file == null) {
                    return;
                }
                // try-with-resources closes both streams, the output first, even when the copy
                // fails.
                try (java.io.InputStream in = new java.io.FileInputStream(file);
                     java.io.OutputStream out = getContentResolver().openOutputStream(uri)) {
                    // A null output stream leaves the created document empty and returns without
                    // any message.
                    if (out == null) {
                        return;
                    }
                    // Copies in 8192-byte chunks until read returns -1; for example, a 20000-byte
                    // file is written as 8192, 8192 and then 3616 bytes.
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } catch (java.io.IOException e) {
                    // Any IOException, including failure to open the file or the document, is
                    // logged. The created document is then deleted if possible, and a long toast
                    // shows backup_export_failed.
                    android.util.Log.e("7676==>ERROR ", String.valueOf(e.getMessage()));
                    try {
                        // A failed delete is ignored, so the toast below still shows.
                        android.provider.DocumentsContract.deleteDocument(getContentResolver(), uri);
                    } catch (Exception ignored) {
                    }
                    android.widget.Toast.makeText(this, getString(R.string.backup_export_failed), android.widget.Toast.LENGTH_LONG).show();
                }
            }));

    public final void injectOnCreate(Bundle bundle) {
        // Calls the superclass onCreate first, then prepares the component holder, creating it if
        // needed.
        super.onCreate(bundle);
        componentManager().prepare();
    }

    /**
     * z true shows the progress row (visibility 0, VISIBLE) with str as status text; z false hides
     * it (8, GONE) and clears the text. For example, showProgress("x", false) never displays "x".
     */
    public final void showProgress(String str, boolean z) {
        PdfItemStyles r3 = this.binding;
        if (z) {
            if (r3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((LinearLayout) r3.progressLayout).setVisibility(0);
            PdfItemStyles r32 = this.binding;
            if (r32 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            ((TextView) r32.statusText).setText(str);
            return;
        }
        if (r3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((LinearLayout) r3.progressLayout).setVisibility(8);
        PdfItemStyles r6 = this.binding;
        if (r6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((TextView) r6.statusText).setText("");
    }

    /**
     * Builds an adapter over the list with item actions sent to a BackupActionListener. It then
     * sets the layout manager, applies SquigglyUtils configuration and sets the adapter on
     * recycler_backup, in that order.
     */
    public final void showBackupList(List list) {
        BackupActionListener actionListener = new BackupActionListener(this);
        MultiTypeAdapter2 multiTypeAdapter2 = new MultiTypeAdapter2(list, actionListener);
        PdfItemStyles r1 = this.binding;
        if (r1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Context context = ((ConstraintLayout) r1.root).getContext();
        context.getClass();
        // Tablets (smallest width of 600dp or more) get a grid, everything else a vertical list
        boolean largeScreen;
        try {
            // For example, a device with a 411dp smallest width gets a vertical list, while one
            // with 800dp gets a two-column grid; any exception reading the configuration falls
            // back to the list.
            largeScreen = context.getResources().getConfiguration().smallestScreenWidthDp >= 600;
        } catch (Exception unused) {
            largeScreen = false;
        }
        // GridLayoutManager extends LinearLayoutManager, so either choice fits this variable.
        LinearLayoutManager layoutManager;
        if (largeScreen) {
            layoutManager = new GridLayoutManager(context, 2);
        } else {
            // Orientation 1 is vertical; false keeps the item order from top to bottom.
            layoutManager = new LinearLayoutManager(context, 1, false);
        }
        PdfItemStyles managerBinding = this.binding;
        if (managerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) managerBinding.recyclerBackup).setLayoutManager(layoutManager);
        PdfItemStyles configureBinding = this.binding;
        if (configureBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        SquigglyUtils.configure((RecyclerView) configureBinding.recyclerBackup);
        PdfItemStyles adapterBinding = this.binding;
        if (adapterBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RecyclerView) adapterBinding.recyclerBackup).setAdapter(multiTypeAdapter2);
    }
}
