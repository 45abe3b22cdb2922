/*
 * Shows a list screen with a close icon, a WhatsApp icon and a RecyclerView, which are kept in a
 * BarChartReportBinding once all four required views are found. The view model's cache is observed
 * before content is set, and a CoroutineTask is then launched in the view model's scope on the IO
 * dispatcher. Taps go through onClick: the WhatsApp icon starts an AppActionCoroutine on the main
 * dispatcher, and the close icon finishes the screen. The component manager is created lazily
 * under a lock, initialized right after super.onCreate and cleared on destroy.
 */
package com.lorvanex.uncat;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;

import unnamed.ActivityComponentManager;
import unnamed.BarChartReportBinding;
import unnamed.CoroutineTask;
import unnamed.AppActionCoroutine;
import unnamed.Coroutines;
import unnamed.DispatchingCallback;
import unnamed.DateRepository;
import unnamed.ErrorReporter;
import unnamed.ApiHolder2;
import unnamed.GeneratedComponentHolder;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.IoDispatcher;
import unnamed.MainDispatcherLoader;
import unnamed.MemberInjector;
import unnamed.ObserverWrapper;
import unnamed.ProviderPair;
import unnamed.ResultUtils;
import unnamed.ServiceFactory;
import unnamed.ViewCompat;
import unnamed.ViewFinder;
import unnamed.ViewModelScopeKt;
import unnamed.WindowUiController;
import unnamed.ContextHolder;
import unnamed.BaseActivity;
import unnamed.ProducerAdapter;

public final class ShowNotifActivity extends BaseActivity implements View.OnClickListener, GeneratedComponentHolder {


    public static final int DEFAULT_STATE;
    /**
     * Volatile, so the unlocked first check in getComponentManager sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final ApiHolder2 viewModel = new ApiHolder2(ServiceFactory.factory.classOf(ProviderPair.class), new ProducerAdapter(this, (byte) 1), new ProducerAdapter(this, (byte) 0), new ProducerAdapter(this, (byte) 2));
    public BarChartReportBinding binding;
    public DateRepository adapter;
    public final Object lock = new Object();

    public boolean injected = false;

    static {
        DEFAULT_STATE = 0;
    }

    public ShowNotifActivity() {
        super();
        // Registered in the constructor so the injector is in place before onCreate, when the
        // context first becomes available.
        addOnContextAvailableListener(new MemberInjector(this, (byte) 17));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }


    @Override
    public final ContextHolder getDefaultViewModelProviderFactory() {
        // The default factory from super is wrapped by ResultUtils.wrapFactory instead of being
        // returned as is.
        return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }


    @Override
    public void onClick(View v) {

        // These are two separate if checks rather than else-if, so the tapped view is compared
        // with both fields.
        if (v == (ImageView) binding.whatsAppView) {
            ProviderPair viewModel = (ProviderPair) this.viewModel.getValue();
            // Launched on the main dispatcher, with this activity passed to the coroutine.
            Coroutines.launch(ViewModelScopeKt.getViewModelScope(viewModel), MainDispatcherLoader.mainDispatcher, null, new AppActionCoroutine(viewModel, this, null, (byte) 12), 2);
        }
        if (v == (ImageView) binding.closeView) {
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        initOnCreate(savedInstanceState);
        ViewFinder.enableEdgeToEdge(this);
        View inflate = getLayoutInflater().inflate(R.layout.activity_show_notif, null, false);
        // i tracks the ID under lookup for the report at the end; textView12 must exist but is not
        // stored in the binding.
        int i = R.id.img_close_act_notif;
        ImageView imgCloseActNotif = (ImageView) ViewFinder.findChildViewById(inflate, R.id.img_close_act_notif);
        if (imgCloseActNotif != null) {
            i = R.id.img_whatap_notifi;
            ImageView imgWhatapNotifi = (ImageView) ViewFinder.findChildViewById(inflate, R.id.img_whatap_notifi);
            if (imgWhatapNotifi != null) {
                i = R.id.recycle_show_notifi_act;
                RecyclerView recycleShowNotifiAct = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.recycle_show_notifi_act);
                if (recycleShowNotifiAct != null) {
                    i = R.id.textView12;
                    TextView texatView12 = (TextView) ViewFinder.findChildViewById(inflate, R.id.textView12);
                    if (texatView12 != null) {
                        BarChartReportBinding binding = new BarChartReportBinding((ConstraintLayout) inflate, imgCloseActNotif, imgWhatapNotifi, recycleShowNotifiAct, (byte) 7);
                        // The binding is stored and the cache is observed with this activity as
                        // owner, both before setContentView and before the load job below is
                        // launched.
                        this.binding = binding;
                        ((ProviderPair) this.viewModel.getValue())
                                .cache
                                .observe(this, new ObserverWrapper(new DispatchingCallback(this, (byte) 9), (byte) 7));
                        setContentView((ConstraintLayout) binding.root);
                        ViewCompat.setOnApplyWindowInsetsListener((ConstraintLayout) binding.root, new ErrorReporter((byte) 2));
                        Window window = getWindow();
                        getWindow().getDecorView();
                        // API 35 and up, 30 to 34, and lower levels each get their own controller,
                        // and all of them receive setLightNavigationBar(false).
                        int sdkVersion = Build.VERSION.SDK_INT;
                        (sdkVersion >= 35 ? new InsetsControllerApi35(window) : sdkVersion >= 30 ? new InsetsControllerApi30(window) : new WindowUiController(window)).setLightNavigationBar(false);
                        ProviderPair model = (ProviderPair) viewModel.getValue();
                        // The load job starts only after the cache observer is registered, and the
                        // click listeners are attached last.
                        Coroutines.launch(ViewModelScopeKt.getViewModelScope(model), IoDispatcher.io, null, new CoroutineTask(model, null, (byte) 24), 2);
                        ((ImageView) binding.closeView).setOnClickListener(this);
                        ((ImageView) binding.whatsAppView).setOnClickListener(this);
                        return;
                    }
                }
            }
        }

        // Reached only when a lookup returned null; the message names the resource whose ID is
        // held in i.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The component manager is cleared only after super.onDestroy has run.
        this.getComponentManager().clear();
    }


    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the first check avoids the lock once a manager exists, and the
        // second keeps two threads from each creating one.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }

        return componentManager;
    }


    public final void initOnCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the component manager is initialized, and both happen
        // before any layout work in onCreate.
        super.onCreate(savedInstanceState);
        this.getComponentManager().initialize();
    }
}
