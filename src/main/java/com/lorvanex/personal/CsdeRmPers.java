package com.lorvanex.personal;

import android.os.Build;
import android.view.Window;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.WeakHashMap;

import unnamed.AlertDialogBuilder;
import unnamed.BaseActivity;
import unnamed.CancelAllClickListener;
import unnamed.ContextHolder;
import unnamed.Coroutines;
import unnamed.DefaultDispatcherImpl;
import unnamed.DeleteAllClickListener;
import unnamed.Dispatcher;
import unnamed.DispatcherRegistry;
import unnamed.ErrorReporter;
import unnamed.ExtIntentDefault;
import unnamed.FactorPresenter;
import unnamed.FactorRepository;
import unnamed.ApiHolder2;
import unnamed.GeneratedComponentHolder;
import unnamed.HiltComponentManager;
import unnamed.InsetsControllerApi30;
import unnamed.InsetsControllerApi35;
import unnamed.InsetsHelper;
import unnamed.IoDispatcher;
import unnamed.MemberInjector;
import unnamed.NaghdIntentParams;
import unnamed.ObserverWrapper2;
import unnamed.PersonSuspendTask;
import unnamed.PersonalRecord;
import unnamed.ResultUtils;
import unnamed.ResumeFetchPersonTask;
import unnamed.RmPersStateObserver;
import unnamed.RmPersVmProducer;
import unnamed.ScreenStateHolder;
import unnamed.ServiceFactory;
import unnamed.TagStore;
import unnamed.TopicArzRequest;
import unnamed.ViewFinder;
import unnamed.ViewModelCoroutineScope;
import unnamed.ViewModelScopeKt;
import unnamed.WindowUiController;

public final class CsdeRmPers extends BaseActivity implements GeneratedComponentHolder {

    public volatile HiltComponentManager componentManager;
    public final Object lock;
    public boolean injected;
    public FactorRepository binding;
    public final ApiHolder2 viewModelLazy;
    public static final int INITIAL_ZERO = 0;
    public AlertDialogBuilder adapter;
    public NaghdIntentParams intentParams;
    public ExtIntentDefault extIntentDefault;
    public FactorPresenter factorPresenter;
    public TopicArzRequest topicArzRequest;
    public PersonalRecord delegate;

    public long personalId;

    public CsdeRmPers() {
        this.lock = new Object();
        this.injected = false;
        addOnContextAvailableListener(new MemberInjector(this, (byte) 28));
        final RmPersVmProducer function0 = new RmPersVmProducer(this, (byte) 0);
        this.viewModelLazy = new ApiHolder2(ServiceFactory.DEFAULT_FACTORY.kotlinClassOf(ScreenStateHolder.class), new RmPersVmProducer(this, (byte) 1), function0, new RmPersVmProducer(this, (byte) 2));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ContextHolder getDefaultViewModelProviderFactory() {
        return ResultUtils.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final HiltComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new HiltComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    public final void injectCreate(final android.os.Bundle bundle) {
        super.onCreate(bundle);
        final HiltComponentManager manager = getComponentManager();
        manager.initSavedState();
    }

    @Override
    public final void onCreate(
            final android.os.Bundle bundle
    ) {
        injectCreate(bundle);
        ViewFinder.enableEdgeToEdge(this);
        final android.view.View view = getLayoutInflater().inflate(com.lorvanex.R.layout.gfcsdf, null, false);
        int id;
        findViews:
        {
            id = com.lorvanex.R.id.btn_cancel_all_taraconeshat;
            final android.widget.Button button = ((android.widget.Button) ViewFinder.findChildViewById(view, id));
            if (button == null) {
                break findViews;
            }
            id = com.lorvanex.R.id.btn_del_all_taraconeshat;
            final android.widget.Button button2 = ((android.widget.Button) ViewFinder.findChildViewById(view, id));
            if (button2 == null) {
                break findViews;
            }
            id = com.lorvanex.R.id.guideline56;
            final androidx.constraintlayout.widget.Guideline guideline = ((androidx.constraintlayout.widget.Guideline) ViewFinder.findChildViewById(view, id));
            if (guideline == null) {
                break findViews;
            }
            final ConstraintLayout rootLayout = (ConstraintLayout) view;
            id = com.lorvanex.R.id.recy_to_del_pers_trac;
            final androidx.recyclerview.widget.RecyclerView recyclerView = ((androidx.recyclerview.widget.RecyclerView) ViewFinder.findChildViewById(view, id));
            if (recyclerView == null) {
                break findViews;
            }
            id = com.lorvanex.R.id.tv_head_del_all_trac;
            final android.widget.TextView textView = ((android.widget.TextView) ViewFinder.findChildViewById(view, id));
            if (textView == null) {
                break findViews;
            }
            id = com.lorvanex.R.id.tv_warn_del_all_trac;
            final android.widget.TextView textView2 = ((android.widget.TextView) ViewFinder.findChildViewById(view, id));
            if (textView2 == null) {
                break findViews;
            }
            binding = new FactorRepository(rootLayout, button, button2, recyclerView, (byte) 0);
            setContentView(rootLayout);
            final Dispatcher insetsListener = new Dispatcher((byte) 2);
            // reading the field makes sure its holder class is initialized
            final WeakHashMap viewMap = TagStore.viewMap;
            InsetsHelper.setOnApplyWindowInsetsListener((ConstraintLayout) binding.first, insetsListener);
            final Window window = getWindow();
            getWindow().getDecorView();
            final int sdkInt = Build.VERSION.SDK_INT;
            (sdkInt >= 35 ? new InsetsControllerApi35(window)
                    : sdkInt >= 30 ? new InsetsControllerApi30(window) : new WindowUiController(window))
                    .setLightStatusBars(false);
            ((ConstraintLayout) binding.first).setLayoutDirection(1);
            ((Button) binding.second).setOnClickListener(new CancelAllClickListener(this));
            ((Button) binding.third).setOnClickListener(new DeleteAllClickListener(this));
            getViewModel().personInfo.observe(this, new ObserverWrapper2(new RmPersStateObserver(this, (byte) 0), (byte) 5));
            getViewModel().transactionList.observe(this, new ObserverWrapper2(new RmPersStateObserver(this, (byte) 1), (byte) 5));
            getViewModel().deleteState.observe(this, new ObserverWrapper2(new RmPersStateObserver(this, (byte) 2), (byte) 5));
            getViewModel().cancelState.observe(this, new ObserverWrapper2(new RmPersStateObserver(this, (byte) 3), (byte) 5));
            final android.content.Intent intent = getIntent();
            if (intent != null) {
                final long defaultValue = 0L;
                if ('\u0001' <= (personalId = intent.getLongExtra("personal_id", defaultValue))) {
                    final ScreenStateHolder viewModel = getViewModel();
                    final long personId = personalId;
                    final ViewModelCoroutineScope scope = ViewModelScopeKt.getScope(viewModel);
                    // reading the field makes sure its holder class is initialized
                    final DefaultDispatcherImpl defaultDispatcher = DispatcherRegistry.defaultDispatcher;
                    final IoDispatcher ioDispatcher = IoDispatcher.instance;
                    Coroutines.launch(scope, ioDispatcher, null, new PersonSuspendTask(viewModel, personId, null, (byte) 3), 2);
                    final ScreenStateHolder viewModel2 = getViewModel();
                    final long personId2 = personalId;
                    Coroutines.launch(ViewModelScopeKt.getScope(viewModel2), ioDispatcher, null, new ResumeFetchPersonTask(viewModel2, personId2, null, (byte) 1), 2);
                }
            }
            return;
        }
        ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final long getPersonId() { return personalId; }

    public final ScreenStateHolder getViewModel() {
        return ((ScreenStateHolder) viewModelLazy.getValue());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        getComponentManager().clearSavedState();
    }
}
