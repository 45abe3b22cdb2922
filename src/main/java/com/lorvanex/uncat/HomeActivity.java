/*
 * Shows the home screen. onCreate checks the layout for four required views, keeps the root, the
 * button and the card in a DialogChoiceBinding, styles the window and observes three LiveData
 * streams of the ReceiptViewModel. A tap on the active button starts a BackupFile job on the IO
 * dispatcher, while a tap on the WhatsApp card starts a DebtReminderTask on the main dispatcher
 * with this activity passed in. The ActivityComponentManager is created lazily under a lock,
 * initialized right after super.onCreate and cleared in onDestroy, so it exists for the whole life
 * of the screen.
 */
package com.lorvanex.uncat;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.lorvanex.R;

import unnamed.ActivityComponentManager;
import unnamed.AlertDialogBuilder;
import unnamed.BackupFile;
import unnamed.BaseActivity;
import unnamed.ContextHolder;
import unnamed.DebtReminderTask;
import unnamed.DialogChoiceBinding;
import unnamed.ErrorReporter;
import unnamed.ApiHolder2;
import unnamed.GeneratedComponentHolder;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.IoDispatcher;
import unnamed.MainDispatcherLoader;
import unnamed.MemberInjector;
import unnamed.ObserverWrapper2;
import unnamed.ReceiptProducerAdapter;
import unnamed.ReceiptCallback;
import unnamed.ReceiptViewModel;
import unnamed.ResultUtils;
import unnamed.ServiceFactory;
import unnamed.ViewCompat;
import unnamed.ViewFinder;
import unnamed.ViewModelScopeKt;
import unnamed.WindowUiController;
import unnamed.Coroutines;

public final class HomeActivity extends BaseActivity implements View.OnClickListener, GeneratedComponentHolder {
    public final ApiHolder2 viewModel = new ApiHolder2(ServiceFactory.factory.classOf(ReceiptViewModel.class), new ReceiptProducerAdapter(this, (byte) 1), new ReceiptProducerAdapter(this, (byte) 0), new ReceiptProducerAdapter(this, (byte) 2));
    /**
     * Volatile, so the unlocked first check in getComponentManager sees a fully constructed
     * manager when another thread created it.
     */
    public volatile ActivityComponentManager componentManager;
    public static final int DEFAULT_STATE;
    public AlertDialogBuilder adapter;
    public boolean finishOnPause;
    public DialogChoiceBinding binding;


    /**
     * Guards the creation of componentManager; its only use is inside getComponentManager.
     */
    public final Object lock = new Object();
    public boolean injected = false;

    static {
        DEFAULT_STATE = 0;
    }

    public HomeActivity() {
        super();
        // Registered in the constructor so the injector is in place before onCreate, when the
        // activity's context first becomes available.
        this.addOnContextAvailableListener(new MemberInjector(this, (byte) 26));
    }

    @Override
    public final Object generatedComponent() {
        return this.getComponentManager().generatedComponent();
    }


    @Override
    public final ContextHolder getDefaultViewModelProviderFactory() {
        // The default factory from super is wrapped by ResultUtils.wrapFactory instead of being
        // returned as is.
        return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onClick(View v) {
        if (v == (MaterialButton) this.binding.activeButton) {
            ReceiptViewModel viewModel = (ReceiptViewModel) this.viewModel.getValue();
            // Each tap reads the view model from the holder and launches a new BackupFile job in
            // its scope on the IO dispatcher.
            Coroutines.launch(ViewModelScopeKt.getViewModelScope(viewModel), IoDispatcher.io, null, new BackupFile(viewModel, null), 2);
        } else if (v == (MaterialCardView) this.binding.whatsAppCard) {
            ReceiptViewModel viewModel = (ReceiptViewModel) this.viewModel.getValue();
            // Unlike the backup job, this one runs on the main dispatcher and receives this
            // activity.
            Coroutines.launch(ViewModelScopeKt.getViewModelScope(viewModel), MainDispatcherLoader.mainDispatcher, null, new DebtReminderTask(viewModel, this, null, (byte) 14), 2);
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // initOnCreate runs super.onCreate first and then initializes the component manager, both
        // before any layout work.
        this.initOnCreate(savedInstanceState);
        ViewFinder.enableEdgeToEdge(this);
        View inflate = this.getLayoutInflater().inflate(R.layout.activity_home1, null, false);
        // i tracks the ID being looked up so the report at the end names the first missing view;
        // textView63 and textView9 must exist but are not kept.
        int i = R.id.btn_active;
        MaterialButton btn_active = (MaterialButton) ViewFinder.findChildViewById(inflate, R.id.btn_active);
        if (btn_active != null) {
            ConstraintLayout root = (ConstraintLayout) inflate;
            i = R.id.textView63;

            TextView text63 = (TextView) ViewFinder.findChildViewById(inflate, R.id.textView63);
            if (text63 != null) {
                i = R.id.textView9;

                TextView text9 = (TextView) ViewFinder.findChildViewById(inflate, R.id.textView9);
                if (text9 != null) {
                    i = R.id.wht_home;

                    MaterialCardView wht_home = (MaterialCardView) ViewFinder.findChildViewById(inflate, R.id.wht_home);
                    if (wht_home != null) {
                        DialogChoiceBinding binding = new DialogChoiceBinding(root, btn_active, wht_home, (byte) 5, false);
                        this.binding = binding;
                        this.setContentView(root);
                        ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) binding.root, new ErrorReporter((byte) 12));
                        Window window = this.getWindow();
                        this.getWindow()
                                .getDecorView();
                        // Same API-level choice as the other screens: 35 and up, 30 to 34, or
                        // lower. Here the navigation bar is set to light.
                        int sdkVersion = Build.VERSION.SDK_INT;
                        (sdkVersion >= 35 ? new InsetsControllerApi35(window) : sdkVersion >= 30 ? new InsetsControllerApi30(window) : new WindowUiController(window)).setLightNavigationBar(true);
                        ((ConstraintLayout) binding.root).setLayoutDirection(1);

                        ((MaterialButton) binding.activeButton).setOnClickListener(this);
                        ((MaterialCardView) binding.whatsAppCard).setOnClickListener(this);


                        ((ReceiptViewModel) this.viewModel.getValue())
                                .statusLiveData
                                .observe(this, new ObserverWrapper2(new ReceiptCallback(this, (byte) 0), (byte) 3));

                        ((ReceiptViewModel) this.viewModel.getValue())
                                .messageLiveData
                                .observe(this, new ObserverWrapper2(new ReceiptCallback(this, (byte) 1), (byte) 3));

                        ((ReceiptViewModel) this.viewModel.getValue())
                                .resultLiveData
                                .observe(this, new ObserverWrapper2(new ReceiptCallback(this, (byte) 2), (byte) 3));


                        return;
                    }
                }
            }
        }

        // Reached only when a lookup returned null, with i holding that view's ID. Example: a
        // missing wht_home card gives a message ending in its resource name.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    @Override
    public final void onDestroy() {

        super.onDestroy();
        // The component manager is cleared only after super.onDestroy has run.
        this.getComponentManager().clear();
    }


    @Override
    public final void onPause() {
        super.onPause();
        // When the flag is set, any pause finishes this screen.
        if (this.finishOnPause) {
            this.finish();
        }

    }


    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check keeps two threads that both saw null from each creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.componentManager;
    }


    public final void initOnCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.getComponentManager().initialize();
    }

}
