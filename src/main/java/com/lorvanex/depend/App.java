/*
 * Sets up the application's dependencies and hands them to WorkManager. onCreate first runs
 * initDependencies. That method copies five repositories out of the generated component held by
 * componentProvider into public fields. onCreate then installs a LockStore as the static settings
 * store of AppLockCallbacks and registers that shared instance for activity lifecycle events.
 * getWorkManagerConfiguration reads the five fields back through createDependencies and builds a
 * configuration whose worker factory is an AlarmWorkerFactory holding them, so the fields must be
 * filled before WorkManager asks for it.
 */
package com.lorvanex.depend;

import android.app.Application;

import androidx.work.Configuration;

import unnamed.AlarmScheduler;
import unnamed.AppComponent;
import unnamed.AppInjector;
import unnamed.AppLockCallbacks;
import unnamed.ChekRepository;
import unnamed.ComponentManager;
import unnamed.ContextHolder2;
import unnamed.AlarmWorkerFactory;
import unnamed.DispatchHost;
import unnamed.GeneratedComponentHolder;
import unnamed.PaymentReminderBuilder;
import unnamed.LockStore;
import unnamed.PaymentRepository;
import unnamed.nm2;

/**
 * Application entry point. It holds the repositories injected from the generated component and
 * builds WorkManager's configuration from them.
 */
public final class App extends Application implements GeneratedComponentHolder, Configuration.Provider {
    public ChekRepository repositoryChek1;
    public ContextHolder2 repositoryRinging1;
    public PaymentRepository repositoryPerfSetting1;
    public PaymentReminderBuilder repositoryRizGhest1;
    public AlarmScheduler repositoryAlarm1;
    /**
     * Set before the copy in initDependencies, so repeated calls leave the injected fields as they
     * are.
     */
    public boolean dependenciesReady = false;
    /**
     * Created with the application; generatedComponent and initDependencies both read the
     * component through it.
     */
    public final ComponentManager componentProvider = new ComponentManager(new DispatchHost(this, (byte) 22));

    @Override
    public final Object generatedComponent() {
        return componentProvider.generatedComponent();
    }

    /**
     * Checks the fields in a fixed order: chek, rizGhest, perfSetting, ringing, alarm. The first
     * null one ends the call: its name goes to nm2.Q and a throw follows, so no configuration is
     * built until all five are set.
     */
    public final Configuration createDependencies() {
        ChekRepository chekRepository = this.repositoryChek1;
        if (chekRepository == null) {
            nm2.Q("repositoryChek1");
            throw null;
        }
        PaymentReminderBuilder paymentReminderBuilder = this.repositoryRizGhest1;
        if (paymentReminderBuilder == null) {
            nm2.Q("repositoryRizGhest1");
            throw null;
        }
        PaymentRepository paymentRepository = this.repositoryPerfSetting1;
        if (paymentRepository == null) {
            nm2.Q("repositoryPerfSetting1");
            throw null;
        }
        ContextHolder2 contextHolder2 = this.repositoryRinging1;
        if (contextHolder2 == null) {
            nm2.Q("repositoryRinging1");
            throw null;
        }
        AlarmScheduler alarmScheduler = this.repositoryAlarm1;
        if (alarmScheduler != null) {
            return new Configuration.Builder().setWorkerFactory(new AlarmWorkerFactory(chekRepository, paymentReminderBuilder, paymentRepository, contextHolder2, alarmScheduler)).build();
        }
        nm2.Q("repositoryAlarm1");
        throw null;
    }

    public final void initDependencies() {
        // Injects the repositories only once, then runs the framework's onCreate
        if (!this.dependenciesReady) {
            this.dependenciesReady = true;
            // The component is cast to AppInjector and then to AppComponent; a component of
            // another type fails here with ClassCastException.
            AppComponent appComponent = (AppComponent) ((AppInjector) this.componentProvider.generatedComponent());
            this.repositoryChek1 = appComponent.chekRepository();
            // Unlike the other four, this repository comes from a provider's get() and is then
            // cast.
            this.repositoryRinging1 = (ContextHolder2) appComponent.ringingRepositoryProvider.get();
            this.repositoryPerfSetting1 = appComponent.perfSettingRepository();
            this.repositoryRizGhest1 = appComponent.rizGhestRepository();
            this.repositoryAlarm1 = appComponent.alarmRepository();
        }
        super.onCreate();
    }

    @Override
    public final void onCreate() {
        initDependencies();
        // The static store is assigned before registration, so any callback delivered to the
        // shared instance comes after it is set; each onCreate replaces it with a new LockStore.
        AppLockCallbacks.settingsStore = new LockStore(this);
        registerActivityLifecycleCallbacks(AppLockCallbacks.instance);
    }

    /**
     * WorkManager builds its workers, the alarm worker among them, with this configuration; it asks
     * for it on first use, after onCreate has injected the repositories.
     */
    @Override
    public final Configuration getWorkManagerConfiguration() {
        // Builds a fresh Configuration on every call rather than keeping one.
        return createDependencies();
    }
}
