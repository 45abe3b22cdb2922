/*
 * Wires the app's object graph by hand, in the shape of a Hilt singleton component. There are
 * forty-five scoped providers, kinds 0 to 44. The repository methods below wrap the shared objects
 * those providers hand out, so repositories built apart still reach one DAO per table.
 * Repositories nest, so one call can build several objects: apiHolder2() makes two tag
 * repositories, an image repository and a settings store.
 */
package unnamed;

import com.lorvanex.alarm.DaoAlarm;
import com.lorvanex.arz.DaoArz;
import com.lorvanex.chek.DaoChek;
import com.lorvanex.depend.App_HiltComponents$SingletonC;
import com.lorvanex.factor.DaoSettingPdfDM;
import com.lorvanex.ghest.DaoGhest;
import com.lorvanex.ghest.DaoRizGhest;
import com.lorvanex.pic.DaoImage;
import com.lorvanex.pishf.DaoPishFactor;
import com.lorvanex.pishf.DaoRizPishFactor;
import com.lorvanex.tag.DaoTaged;

import android.content.Context;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

/**
 * The application's singleton component: it holds one provider per DependencyProvider2 case (each
 * built once, on first use), makes the unscoped repositories anew on each call, and builds the
 * activity-retained components that Hilt's managers ask for. The callers read the same binding
 * under several names; each name is an alias of the same provider or method.
 */
public final class AppComponent extends App_HiltComponents$SingletonC implements GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, AlarmReceiverInjector,
        dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    /** The app binds no flag that turns Hilt's fragment getContext() fix off. */
    @Override
    public java.util.Set<Boolean> getDisableFragmentGetContextFix() {
        return java.util.Collections.emptySet();
    }

    /**
     * All five module fields hold the one module given to the constructor, under the names that
     * different callers use.
     */
    public final ContextModule contextModule;
    public final ContextModule context;
    public final ContextModule appContextModule;
    public final ContextModule module;
    public final ContextModule app;

    /**
     * A field that names another provider field shares its DoubleCheck, so every alias hands out
     * the same object. These initializers run before the constructor body sets the module fields,
     * but DoubleCheck defers each build to the first get(), so construction builds nothing.
     */
    public final Provider<Object> notificationHostProvider = scoped(0), notificationHost = notificationHostProvider;
    public final Provider<Object> daoAlarmProvider = scoped(1);
    public final Provider<Object> myDbProvider = scoped(2), database = myDbProvider;
    public final Provider<Object> ringingRepositoryProvider = scoped(3);
    public final Provider<Object> resourceHelperProvider = scoped(4), resourceProvider = resourceHelperProvider,
            resourcesProvider = resourceHelperProvider;
    public final Provider<Object> fileHelperProvider = scoped(5), fileHelper = fileHelperProvider, backupManager = fileHelperProvider;
    public final Provider<Object> daoGhestProvider = scoped(6);
    public final Provider<Object> daoRizGhestProvider = scoped(7);
    public final Provider<DateRepository> dateRepositoryProvider = scoped(8), dateRepository = dateRepositoryProvider,
            repositoryDateProvider = dateRepositoryProvider, dateFormatterProvider = dateRepositoryProvider, dateFormatter = dateRepositoryProvider;
    public final Provider<Object> daoImageProvider = scoped(9);
    public final Provider<Object> daoTagedProvider = scoped(10);
    public final Provider<Object> tag = scoped(11);
    public final Provider<Object> daoChekProvider = scoped(12);
    public final Provider<Object> configServiceProvider = scoped(13), layoutHolderProvider = configServiceProvider;
    public final Provider<Object> networkChecker = scoped(14), payCheck = networkChecker;
    /** The received proformas' inbox (one per app, so its lock guards every move of its files). */
    public final Provider<Object> proformaInboxProvider = scoped(15);
    public final Provider<Object> daoPishFactorProvider = scoped(16);
    public final Provider<Object> daoRizPishFactorProvider = scoped(17);
    public final Provider<Object> daoSettingPdfDmProvider = scoped(18);
    public final Provider<Object> daoArzProvider = scoped(19);
    public final Provider<Object> daoPersonalProvider = scoped(20);
    public final Provider<Object> daoNaghdProvider = scoped(21);
    public final Provider<Object> daoFactorProvider = scoped(22);
    public final Provider<Object> daoRizFactProvider = scoped(23);
    public final Provider<Object> daoSandMaliProvider = scoped(24);
    public final Provider<Object> daoFactorReturnProvider = scoped(25);
    public final Provider<Object> daoRizFactReturnProvider = scoped(26);
    public final Provider<Object> daoTopicProvider = scoped(27), topic = daoTopicProvider;
    public final Provider<Object> databaseProvider = scoped(28), sqliteDatabase = databaseProvider;
    public final Provider<Object> payApi = scoped(29);
    public final Provider<Object> apiServiceProvider = scoped(30);
    public final Provider<Object> httpClientProvider = scoped(31);
    public final Provider<Object> payApiSecondary = scoped(32);
    public final Provider<Object> webServiceProvider = scoped(33);
    public final Provider<Object> daoProductProvider = scoped(34);
    public final Provider<Object> anbarInput = scoped(35);
    public final Provider<Object> log = scoped(36);
    public final Provider<Object> bank = scoped(37);
    public final Provider<Object> backupManager2 = scoped(38);
    public final Provider<Object> daoVahedKalaProvider = scoped(39);
    public final Provider<Object> daoUsersProvider = scoped(40), users = daoUsersProvider;
    public final Provider<Object> daoGroupKalaProvider = scoped(41);
    public final Provider<Object> hesabList = scoped(42);
    public final Provider<Object> msg = scoped(43);
    public final Provider<Object> navigator = scoped(44);

    public AppComponent(ContextModule contextModule) {
        this.contextModule = contextModule;
        this.context = contextModule;
        this.appContextModule = contextModule;
        this.module = contextModule;
        this.app = contextModule;
    }

    @SuppressWarnings("unchecked")
    private <T> Provider<T> scoped(int kind) {
        // DoubleCheck builds on the first get() under a lock and returns that same instance
        // afterwards. The unchecked cast lets both the typed field and the Object fields use this
        // one helper.
        return (Provider<T>) DoubleCheck.provider(new DependencyProvider2(this, kind));
    }

    @Override
    public ActivityRetainedComponentBuilder retainedComponentBuilder() {
        // Each build() gives a new AppScheduler over this component, so each activity-retained
        // scope gets its own.
        return () -> new AppScheduler(this);
    }

    /** The image repository: the pictures of every record. */
    public final DataHelper personalDaoHolder() {
        // A new holder on each call, but always over the single scoped image DAO.
        return new DataHelper((DaoImage) daoImageProvider.get());
    }

    /**
     * An alias of personalDaoHolder(). Like every alias here, it returns a new instance rather
     * than a cached one.
     */
    public final DataHelper daoContext() {
        return personalDaoHolder();
    }

    public final DataHelper factorSource() {
        return personalDaoHolder();
    }

    /** The currency (arz) repository: the currencies and which one is current, over its DAO and the settings store, which the proforma PDF (PishfactorExportTask) reads as its config. */
    public final AppConfig appConfig() {
        AppConfig repository = new AppConfig((DaoArz) daoArzProvider.get(), (ConfigService) configServiceProvider.get());
        // The config holder is assigned after construction on each call, so each returned
        // repository has its own holder.
        repository.config = new ConfigHolder(appContextModule.context);
        return repository;
    }

    public final AppConfig inboxStore() {
        return appConfig();
    }

    /** The tag repository: the tags linked to every record. */
    public final AppConfig appConfigSecondary() {
        // Unlike appConfig(), this AppConfig wraps the tag DAO and the tag provider's object, and
        // no config holder is set on it.
        return new AppConfig((DaoTaged) daoTagedProvider.get(), tag.get());
    }

    public final AppConfig daoCallbacks() {
        return appConfigSecondary();
    }

    public final AppConfig factorStore() {
        return appConfigSecondary();
    }

    /** The settings repository, kept in the preferences. */
    public final SettingsStore invoiceSupport() {
        // A new store on each call, but each store shares the scoped config service and
        // PDF-settings DAO.
        return new SettingsStore((ConfigService) configServiceProvider.get(), (DaoSettingPdfDM) daoSettingPdfDmProvider.get());
    }

    public final SettingsStore factorSettings() {
        return invoiceSupport();
    }

    public final SettingsStore mainSettings() {
        return invoiceSupport();
    }

    /** The price and reminder preferences. */
    public final PaymentRepository appSettings() {
        return new PaymentRepository((ConfigService) configServiceProvider.get(), (ResourceHelper) resourceHelperProvider.get());
    }

    public final PaymentRepository perfSettingRepository() {
        return appSettings();
    }

    public final PaymentRepository cashierSupport() {
        return appSettings();
    }

    /** The PDF theme settings. */
    public final ThemeRepository appSettings2() {
        // This builds its own preferences repository through appSettings(), so each theme
        // repository gets a new one.
        return new ThemeRepository((DaoSettingPdfDM) daoSettingPdfDmProvider.get(), (ResourceHelper) resourceHelperProvider.get(),
                appSettings(), (FileHelper) fileHelperProvider.get());
    }

    public final ThemeRepository mainOptions() {
        return appSettings2();
    }

    public final ChekRepository apiHolder() {
        // Each check repository gets a new image repository and a new tag repository.
        return new ChekRepository((DaoChek) daoChekProvider.get(), personalDaoHolder(), (ResourceHelper) resourceHelperProvider.get(),
                appConfigSecondary());
    }

    public final ChekRepository chekRepository() {
        return apiHolder();
    }

    public final ChekRepository mainSupport() {
        return apiHolder();
    }

    /** The proforma repository. */
    public final ApiHolder2 apiHolder2() {
        // appConfigSecondary() is called twice, so the two tag arguments are separate instances
        // over the same DAO.
        return new ApiHolder2((DaoPishFactor) daoPishFactorProvider.get(), (DaoRizPishFactor) daoRizPishFactorProvider.get(), invoiceSupport(),
                appConfigSecondary(), personalDaoHolder(), appConfigSecondary());
    }

    public final ApiHolder2 inboxSource() {
        return apiHolder2();
    }

    /** The instalment (ghest) repository. */
    public final FactorRepository classContext() {
        // The instalment-row repository is made inline, over the same riz-ghest DAO that
        // paymentReminderBuilder() uses.
        return new FactorRepository((DaoGhest) daoGhestProvider.get(), new GhestItemRepository((DaoRizGhest) daoRizGhestProvider.get()),
                personalDaoHolder(), appConfigSecondary());
    }

    public final PaymentReminderBuilder paymentReminderBuilder() {
        // The resource helper's object is cast here to ResourceProvider, while appSettings() casts
        // the same object to ResourceHelper. The date provider is typed, so it needs no cast.
        return new PaymentReminderBuilder((DaoRizGhest) daoRizGhestProvider.get(), (ResourceProvider) resourceHelperProvider.get(),
                dateRepositoryProvider.get());
    }

    public final PaymentReminderBuilder rizGhestRepository() {
        return paymentReminderBuilder();
    }

    public final AlarmDaoHolder alarmDaoHolder() {
        // This reads the same scoped alarm DAO as alarmRepository().
        return new AlarmDaoHolder((DaoAlarm) daoAlarmProvider.get());
    }

    public final AlarmScheduler alarmRepository() {
        // Each scheduler gets its own instalment repository from classContext(), which is built
        // anew on every call.
        return new AlarmScheduler((DaoAlarm) daoAlarmProvider.get(), (ContextHolder2) ringingRepositoryProvider.get(),
                (ResourceProvider) resourceHelperProvider.get(), classContext());
    }

    /** The application context that a session's writer works in. */
    public final Context initialize() {
        return contextModule.a;
    }
}
