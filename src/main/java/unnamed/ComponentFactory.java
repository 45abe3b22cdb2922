/*
 * Serves as a provider that turns a small integer id into one newly built object, with 74 ids, 0
 * through 73. The id is fixed when the factory is constructed, and get() switches on it. Each
 * constructor argument comes from one of three sources: provider fields on the app component, read
 * with get() and a cast; create methods on the scope component, which also supplies its
 * daoRegistry and its SavedStateHandle; or objects made inline with new. All three fields are
 * final and get() assigns no field, so repeated get() calls on one factory rebuild the same kind
 * of object. An id without a case fails only when get() runs.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.SavedStateHandle;

import com.lorvanex.anbar.addAnbar.DaoAnbarInput;
import com.lorvanex.bank.DaoBank;
import com.lorvanex.db.MyDB;
import com.lorvanex.factor.DaoHesabList;
import com.lorvanex.log.DaoLog;
import com.lorvanex.msg.DaoMsg;
import com.lorvanex.tag.DaoTag;
import com.lorvanex.topic.DaoTopic;
import com.lorvanex.users.DaoUsers;

// Builds the dependency selected by caseId from the two components.
public final class ComponentFactory implements DependencyProvider {
    /**
     * Source of app-wide dependencies. It offers provider fields such as resourceProvider,
     * backupManager, dateFormatter and payApi, read through get() with a cast. It also offers
     * factory methods such as appConfig(), appConfigSecondary(), apiHolder(), apiHolder2(),
     * classContext() and personalDaoHolder().
     */
    public final AppComponent appComponent;
    /**
     * Source of scoped dependencies through its create methods and its scope SavedStateHandle. Its
     * daoRegistry field is also an AppComponent, and several cases read DAOs, contexts and helpers
     * from it rather than from appComponent.
     */
    public final ScopeComponent scopeComponent;
    /**
     * Holds the id as a byte, so the switch in get() sees the narrowed value, not the int passed
     * to the constructor.
     */
    public final byte caseId;

    /**
     * Stores its arguments without checking them. A null component or an unknown id only shows up
     * once get() reaches the branch that uses it.
     */
    public ComponentFactory(AppComponent appComponent, ScopeComponent scopeComponent, int caseId) {
        this.appComponent = appComponent;
        this.scopeComponent = scopeComponent;
        // The int is narrowed to a byte, so only 0 through 73 reach a real case. A larger id
        // wraps: 200 becomes -56 and hits the default branch. 256 becomes 0 and silently builds
        // case 0 instead of failing.
        this.caseId = (byte) caseId;
    }

    /**
     * Builds and returns a new object for the stored id, with nothing cached. Each call runs the
     * whole branch again, including every provider get() and create call in it. The declared
     * result is Object, so the caller must cast to the class its id yields. For example, id 0
     * gives a TopicListViewModel and id 73 a StatusViewModel.
     */
    @Override
    public final Object get() {
        // Copies the three final fields into locals. The branches read only these locals, and
        // scopeComponent's daoRegistry is also reached through them.
        ScopeComponent scopeComponent = this.scopeComponent;
        AppComponent appComponent = this.appComponent;
        byte caseId = this.caseId;
        // Every case ends in its own return, so no branch falls through into the next. Adding an
        // id means adding a new case block here.
        switch (caseId) {
            case 0:
                {
                    // The cast means a topic provider that yields anything other than a DaoTopic
                    // throws ClassCastException here, before the view model is made.
                    DaoTopic topic = (DaoTopic) appComponent.topic.get();
                    return new TopicListViewModel(topic);
                }
            case 1:
                {
                    // This ProxyHandler is constructed directly on the registry's SQLiteDatabase
                    // each time. Other cases instead take one from createTopicService() or
                    // createGroupService().
                    SQLiteDatabase sqliteDatabase = (SQLiteDatabase) scopeComponent.daoRegistry.sqliteDatabase.get();
                    ProxyHandler kalaServices = new ProxyHandler(sqliteDatabase);
                    // The synchronizer and the two app helpers are looked up after the
                    // ProxyHandler is built. None of them depends on it.
                    ReportWriter reportWriter = scopeComponent.createSynchronizer();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    FileHelper backupManager = (FileHelper) appComponent.backupManager.get();
                    // The one kalaServices instance goes both to AppStateHolder and to the
                    // PersonBalanceTable built inline, so both work on the same ProxyHandler. The
                    // table's other input is a createMainService() result.
                    return new AppStateHolder(kalaServices, reportWriter, resourceProvider, backupManager, new PersonBalanceTable(scopeComponent.createMainService(), kalaServices));
                }
            case 2:
                {
                    // Both purchase APIs come from appComponent, primary first and secondary
                    // second. Since both are typed PurchaseApi, only their position in the
                    // constructor call says which parameter receives which.
                    PurchaseApi payApi = (PurchaseApi) appComponent.payApi.get();
                    PurchaseApi payApiSecondary = (PurchaseApi) appComponent.payApiSecondary.get();
                    // This ConfigHolder comes from a createConfig() call made for this view model
                    // alone. Other cases that need a ConfigHolder make their own call.
                    ConfigHolder dataStore = scopeComponent.createConfig();
                    PaymentRepository appSettings = appComponent.appSettings();
                    NetworkChecker payCheck = (NetworkChecker) appComponent.payCheck.get();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    return new ReceiptViewModel(payApi, payApiSecondary, dataStore, appSettings, payCheck, resourceProvider);
                }
            case 3:
                {
                    AlarmDaoHolder alarmDaoHolder = appComponent.alarmDaoHolder();
                    NotificationHost notificationHost = (NotificationHost) appComponent.notificationHost.get();
                    // AppSettings is wrapped inline around the config from
                    // appSettings().getConfig(), so each get() call yields a new AppSettings. Case
                    // 62 builds its AppSettings the same way.
                    AppSettings appSettings = new AppSettings(appComponent.appSettings().getConfig());
                    DateRepository dateFormatter = (DateRepository) appComponent.dateFormatter.get();
                    AppConfig appConfig = appComponent.appConfig();
                    return new BackupViewModel(alarmDaoHolder, notificationHost, appSettings, dateFormatter, appConfig);
                }
            case 4:
                {
                    scopeComponent.createProductService();
                    AppComponent registryComponent = scopeComponent.daoRegistry;
                    // The getClass() calls that follow act as null checks. If the provider returns
                    // null for the anbarInput DAO or the log DAO, NullPointerException is thrown
                    // before the result is made. A log provider of another type fails the cast
                    // with ClassCastException.
                    DaoAnbarInput daoAnbarInput = (DaoAnbarInput) registryComponent.anbarInput.get();
                    ((DaoLog) registryComponent.log.get()).getClass();
                    daoAnbarInput.getClass();
                    LockStubCoroutine lockStubCoroutine = new LockStubCoroutine();
                    new ah3();
                    new ah3();
                    return lockStubCoroutine;
                }
            case 5:
                {
                    // Both locals hold the scope's daoRegistry. The registry supplies the contexts
                    // and the printer connector's helpers, while appComponent supplies the theme
                    // and payment settings and the view model's resource helper.
                    AppComponent registryComponent = scopeComponent.daoRegistry;
                    AppComponent registryComponent2 = scopeComponent.daoRegistry;
                    Context context = registryComponent.context.context;
                    FileHelper backupManager = (FileHelper) registryComponent.backupManager.get();
                    ActionHelper actionHelper = new ActionHelper();
                    Context context2 = registryComponent2.context.context;
                    // Two CredentialProviderSelector objects are made, each from the registry
                    // context with tag 6. This one belongs to the PrinterConnector, and selector2
                    // goes straight to ThemeViewModel, so they are separate instances.
                    CredentialProviderSelector selector1 = new CredentialProviderSelector(context2, (byte) 6);
                    ResourceHelper resourceProvider = (ResourceHelper) registryComponent.resourceProvider.get();
                    // PrinterConnector gets a new ActionHelper plus the registry's backup and
                    // resource helpers. It is rebuilt, together with the view model, on every
                    // get() call.
                    PrinterConnector printerConnector = new PrinterConnector(context, backupManager, actionHelper, selector1, resourceProvider);
                    ThemeRepository appSettings2 = appComponent.appSettings2();
                    Context context3 = registryComponent2.context.context;
                    CredentialProviderSelector selector2 = new CredentialProviderSelector(context3, (byte) 6);
                    ResourceHelper resourceProvider2 = (ResourceHelper) appComponent.resourceProvider.get();
                    PaymentRepository appSettings = appComponent.appSettings();
                    return new ThemeViewModel(printerConnector, appSettings2, selector2, resourceProvider2, appSettings);
                }
            case 6:
                {
                    // ChartSelectionHandler needs only the scope's product-service bridge.
                    SalesDataBridge dateSelectCallback = scopeComponent.createProductService();
                    return new ChartSelectionHandler(dateSelectCallback);
                }
            case 7:
                {
                    // PrintJobViewModel takes eleven arguments, mixing app-level repositories with
                    // scoped services. Several of them share a type, so keep the call order as it
                    // is.
                    ChekRepository chekRepository = appComponent.apiHolder();
                    SqliteTempChekHolder sqliteTempChekHolder = scopeComponent.createTempChekService();
                    ProxyHandler kalaServices = scopeComponent.createTopicService();
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createPersonalService();
                    AppConfig appConfig = appComponent.appConfig();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    // MultiRoleDelegate is built inline on the registry's bank DAO. Case 69 builds
                    // one the same way.
                    DaoBank bank = (DaoBank) scopeComponent.daoRegistry.bank.get();
                    MultiRoleDelegate multiRoleDelegate = new MultiRoleDelegate(bank);
                    FileHelper backupManager = (FileHelper) appComponent.backupManager.get();
                    DataHelper personalDaoHolder2 = appComponent.personalDaoHolder();
                    // Three AppConfig values reach the view model: from appConfig(),
                    // appConfigSecondary() and the scope's createCashierService(). They share one
                    // type, so swapping their positions still compiles but changes which config
                    // each parameter receives.
                    AppConfig appConfig2 = appComponent.appConfigSecondary();
                    AppConfig appConfig3 = scopeComponent.createCashierService();
                    return new PrintJobViewModel(chekRepository, sqliteTempChekHolder, kalaServices, personalDaoHolder, appConfig, resourceProvider, multiRoleDelegate, backupManager, personalDaoHolder2, appConfig2, appConfig3);
                }
            case 8:
                {
                    // Work runs in two stages. First a CacheCleaner is assembled from the registry
                    // (database, apiHolder(), classContext()) and from scope services. Then the
                    // CacheCleaner becomes the first argument of the ChequeReportGenerator, next
                    // to a second set of dependencies.
                    AppComponent registryComponent = scopeComponent.daoRegistry;
                    MyDB database = (MyDB) registryComponent.database.get();
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createPersonalService();
                    ChekRepository chekRepository = registryComponent.apiHolder();
                    FactSearchReport factSearchReport = scopeComponent.createMainService();
                    PersonalDaoHolder personalDaoHolder2 = scopeComponent.createNaghdService();
                    ApiHolder2 apiHolder2 = scopeComponent.createFactorService();
                    FactorReturnRepository documentMapper = scopeComponent.createFactorReturnService();
                    PersonalDaoHolder personalDaoHolder3 = scopeComponent.createSandMaliService();
                    // classContext() is read from the registry for the CacheCleaner, while the
                    // generator's own classContext2 below comes from appComponent.
                    FactorRepository classContext = registryComponent.classContext();
                    CacheCleaner reportSink = new CacheCleaner(database, personalDaoHolder, chekRepository, factSearchReport, personalDaoHolder2, apiHolder2, documentMapper, personalDaoHolder3, classContext);
                    // This is a second createPersonalService() call. The generator gets this
                    // result, not the one already handed to CacheCleaner. apiHolder(),
                    // createMainService() and createFactorService() are likewise called again
                    // below.
                    PersonalDaoHolder personalDaoHolder4 = scopeComponent.createPersonalService();
                    ChekRepository chekRepository2 = appComponent.apiHolder();
                    FactSearchReport factSearchReport2 = scopeComponent.createMainService();
                    ApiHolder2 apiHolder2b = scopeComponent.createFactorService();
                    SqliteTempChekHolder sqliteTempChekHolder = scopeComponent.createRizFactService();
                    FactorRepository classContext2 = appComponent.classContext();
                    // Both backup helpers are passed: backupManager2 (BackupHelper) eighth and
                    // backupManager (FileHelper) thirteenth. They come from different provider
                    // fields and have different types.
                    BackupHelper backupManager2 = (BackupHelper) appComponent.backupManager2.get();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    ExcelExporter excelWriter = scopeComponent.createSession();
                    ReportWriter reportWriter = scopeComponent.createSynchronizer();
                    PaymentReminderBuilder paymentReminderBuilder = appComponent.paymentReminderBuilder();
                    FileHelper backupManager = (FileHelper) appComponent.backupManager.get();
                    PaymentRepository appSettings = appComponent.appSettings();
                    DateRepository dateFormatter = (DateRepository) appComponent.dateFormatter.get();
                    AppConfig appConfig = appComponent.appConfig();
                    return new ChequeReportGenerator(reportSink, personalDaoHolder4, chekRepository2, factSearchReport2, apiHolder2b, sqliteTempChekHolder, classContext2, backupManager2, resourceProvider, excelWriter, reportWriter, paymentReminderBuilder, backupManager, appSettings, dateFormatter, appConfig);
                }
            case 9:
                {
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createPersonalService();
                    SqliteTempChekHolder sqliteTempChekHolder = scopeComponent.createRizFactService();
                    // createUserAccess() and createAssetConfig() both return AssetConfig. Here the
                    // first goes in third and the second twelfth.
                    AssetConfig assetConfig = scopeComponent.createUserAccess();
                    ApiHolder2 apiHolder2 = appComponent.apiHolder2();
                    PersonalDaoHolder personalDaoHolder2 = scopeComponent.createNaghdService();
                    ChekRepository chekRepository = appComponent.apiHolder();
                    ApiHolder2 apiHolder2b = scopeComponent.createFactorService();
                    // createSyncDatabase() and createSyncManager() supply the sync pair. Case 54
                    // passes the same pair, in the same order, to BatchSyncController.
                    FactorRepository classContext = scopeComponent.createSyncDatabase();
                    Context2 context2 = scopeComponent.createSyncManager();
                    ProxyHandler kalaServices = scopeComponent.createTopicService();
                    AppConfig appConfig = appComponent.appConfig();
                    AssetConfig assetConfig2 = scopeComponent.createAssetConfig();
                    // The last four arguments appear in this order at the end of cases 7, 9 and
                    // 54: the FileHelper, the DataHelper, appConfigSecondary() and
                    // createCashierService().
                    FileHelper backupManager = (FileHelper) appComponent.backupManager.get();
                    DataHelper personalDaoHolder3 = appComponent.personalDaoHolder();
                    AppConfig appConfig2 = appComponent.appConfigSecondary();
                    AppConfig appConfig3 = scopeComponent.createCashierService();
                    return new DataSyncRepository(personalDaoHolder, sqliteTempChekHolder, assetConfig, apiHolder2, personalDaoHolder2, chekRepository, apiHolder2b, classContext, context2, kalaServices, appConfig, assetConfig2, backupManager, personalDaoHolder3, appConfig2, appConfig3);
                }
            case 10:
                {
                    // The Context here is appComponent's, while the database behind the
                    // ProxyHandler below comes from the scope's registry.
                    Context context = appComponent.context.context;
                    ExcelExporter excelWriter = scopeComponent.createSession();
                    // The scope's SavedStateHandle is passed through as is. Cases 21 and 46 do the
                    // same.
                    SavedStateHandle scope = scopeComponent.scope;
                    AppConfig appConfig = appComponent.appConfig();
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createPersonalService();
                    FactSearchReport factSearchReport = scopeComponent.createMainService();
                    SQLiteDatabase sqliteDatabase = (SQLiteDatabase) scopeComponent.daoRegistry.sqliteDatabase.get();
                    // As in case 1, ProxyHandler is built here directly from the registry database
                    // rather than through a scope create call.
                    ProxyHandler kalaServices = new ProxyHandler(sqliteDatabase);
                    ApiHolder2 apiHolder2 = scopeComponent.createFactorService();
                    return new DebtorReportViewModel(context, excelWriter, scope, appConfig, personalDaoHolder, factSearchReport, kalaServices, apiHolder2);
                }
            case 11:
                {
                    // RepositoryViewModel depends only on the app component's ChekRepository.
                    ChekRepository chekRepository = appComponent.apiHolder();
                    return new RepositoryViewModel(chekRepository);
                }
            case 12:
                {
                    appComponent.classContext();
                    appComponent.paymentReminderBuilder();
                    EmptyFragment emptyFragment = new EmptyFragment();
                    new ah3();
                    new ah3();
                    new ah3();
                    return emptyFragment;
                }
            case 13:
                {
                    // appComponent.personalDaoHolder() returns a DataHelper, while the scope's
                    // createPersonalService() returns a PersonalDaoHolder. Both names recur across
                    // the cases, so check the declared type when picking one.
                    DataHelper personalDaoHolder = appComponent.personalDaoHolder();
                    FileHelper backupManager = (FileHelper) appComponent.backupManager.get();
                    return new BitmapScaleViewModel(personalDaoHolder, backupManager);
                }
            case 14:
                {
                    // ProductRepository pairs the scope's product bridge with the secondary
                    // AppConfig, not with appConfig().
                    SalesDataBridge dateSelectCallback = scopeComponent.createProductService();
                    AppConfig appConfig = appComponent.appConfigSecondary();
                    DataHelper personalDaoHolder = appComponent.personalDaoHolder();
                    return new ProductRepository(dateSelectCallback, appConfig, personalDaoHolder);
                }
            case 15:
                {
                    // The factor, factor-return and naghd services come from the scope.
                    // classContext(), apiHolder(), appConfig() and the date formatter come from
                    // the app component.
                    ApiHolder2 apiHolder2 = scopeComponent.createFactorService();
                    FactorReturnRepository documentMapper = scopeComponent.createFactorReturnService();
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createNaghdService();
                    FactorRepository classContext = appComponent.classContext();
                    ChekRepository chekRepository = appComponent.apiHolder();
                    AppConfig appConfig = appComponent.appConfig();
                    DateRepository dateFormatter = (DateRepository) appComponent.dateFormatter.get();
                    return new TakhfifViewModel(apiHolder2, documentMapper, personalDaoHolder, classContext, chekRepository, appConfig, dateFormatter);
                }
            case 16:
                {
                    SqliteTempChekHolder sqliteTempChekHolder = scopeComponent.createRizFactService();
                    SalesDataBridge dateSelectCallback = scopeComponent.createProductService();
                    AppConfig appConfig = appComponent.appConfig();
                    DateRepository dateFormatter = (DateRepository) appComponent.dateFormatter.get();
                    ReportWriter reportWriter = scopeComponent.createSynchronizer();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    // createVahedService() yields a TempNaghdStore. createVahedKalaService(), used
                    // in cases 30, 55, 69, 70 and 71, yields the same type, so the two are easy to
                    // swap by mistake.
                    TempNaghdStore daoHolder = scopeComponent.createVahedService();
                    return new PersonViewModel2(sqliteTempChekHolder, dateSelectCallback, appConfig, dateFormatter, reportWriter, resourceProvider, daoHolder);
                }
            case 17:
                {
                    DaoTag tag = (DaoTag) appComponent.tag.get();
                    // Here the SalesDataBridge is built directly on the tag DAO. Cases such as
                    // 14 get theirs from createProductService() instead.
                    SalesDataBridge dateSelectCallback = new SalesDataBridge(tag);
                    AppConfig appConfig = appComponent.appConfigSecondary();
                    return new ListStateHolder(dateSelectCallback, appConfig);
                }
            case 18:
                {
                    // DateStepper is built from five lookups and nothing inline. Its one scoped
                    // input is the personal service.
                    FactorRepository classContext = appComponent.classContext();
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createPersonalService();
                    AppConfig appConfig = appComponent.appConfig();
                    PaymentReminderBuilder paymentReminderBuilder = appComponent.paymentReminderBuilder();
                    DateRepository dateFormatter = (DateRepository) appComponent.dateFormatter.get();
                    return new DateStepper(classContext, personalDaoHolder, appConfig, paymentReminderBuilder, dateFormatter);
                }
            case 19:
                {
                    BackupHelper backupManager2 = (BackupHelper) appComponent.backupManager2.get();
                    // getClass() throws NullPointerException when scopeComponent is null, so a
                    // missing scope fails here, after backupManager2 has already been fetched.
                    scopeComponent.getClass();
                    AppComponent registryComponent = scopeComponent.daoRegistry;
                    Object driveFileScope = GoogleDriveAuthManager.driveFileScope;
                    Context context = registryComponent.context.context;
                    // The auth manager and the AnalyticsTracker below are each built from the
                    // registry's context as new instances on every call.
                    GoogleDriveAuthManager authManager = new GoogleDriveAuthManager(context);
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    FileHelper backupManager = (FileHelper) appComponent.backupManager.get();
                    DateRepository dateFormatter = (DateRepository) appComponent.dateFormatter.get();
                    ApiHolder2 apiHolder2 = scopeComponent.createFactorService();
                    Context context2 = registryComponent.context.context;
                    AnalyticsTracker analyticsTracker = new AnalyticsTracker(context2);
                    // Both backup helpers from appComponent go in: the BackupHelper first and the
                    // FileHelper fourth.
                    return new DriveAuthManager(backupManager2, authManager, resourceProvider, backupManager, dateFormatter, apiHolder2, analyticsTracker);
                }
            case 20:
                {
                    // createGroupService() and createTopicService() both return a ProxyHandler.
                    // This view model takes the group one.
                    ProxyHandler kalaServices = scopeComponent.createGroupService();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    SalesDataBridge dateSelectCallback = scopeComponent.createProductService();
                    return new GroupViewModel(kalaServices, resourceProvider, dateSelectCallback);
                }
            case 21:
                {
                    // This MyDB is read from appComponent's database provider, whereas case 8
                    // reads the same-named provider from the registry.
                    MyDB database = (MyDB) appComponent.database.get();
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createNaghdService();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    ProxyHandler kalaServices = scopeComponent.createTopicService();
                    DataHelper personalDaoHolder2 = appComponent.personalDaoHolder();
                    AppConfig appConfig = appComponent.appConfigSecondary();
                    FileHelper backupManager = (FileHelper) appComponent.backupManager.get();
                    SavedStateHandle scope = scopeComponent.scope;
                    return new HavaleViewModel(database, personalDaoHolder, resourceProvider, kalaServices, personalDaoHolder2, appConfig, backupManager, scope);
                }
            case 22:
                {
                    DaoHesabList list = (DaoHesabList) scopeComponent.daoRegistry.hesabList.get();
                    // Checks the DAO for null before it is stored, because the holder is filled
                    // through a field after a no-argument constructor instead of being passed in.
                    list.getClass();
                    SqliteTempChekHolder sqliteTempChekHolder = new SqliteTempChekHolder();
                    // The holder field is set before the SqliteTempChekHolder is passed on, so
                    // HesabInfoArgs receives it with its DAO already in place.
                    sqliteTempChekHolder.holder = list;
                    ThemeRepository appSettings2 = appComponent.appSettings2();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    return new HesabInfoArgs(sqliteTempChekHolder, appSettings2, resourceProvider);
                }
            case 23:
                {
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createPersonalService();
                    AppConfig appConfig = appComponent.appConfig();
                    FactSearchReport factSearchReport = scopeComponent.createMainService();
                    DateRepository dateFormatter = (DateRepository) appComponent.dateFormatter.get();
                    SQLiteDatabase sqliteDatabase = (SQLiteDatabase) scopeComponent.daoRegistry.sqliteDatabase.get();
                    // Null check on the database before it becomes the bridge's target.
                    sqliteDatabase.getClass();
                    SalesDataBridge dateSelectCallback = new SalesDataBridge();
                    // The target is assigned before the bridge is handed to the task below, so the
                    // task sees the database from the start.
                    dateSelectCallback.target = sqliteDatabase;
                    CoroutineDispatcher dispatcher = m91.a;
                    // The bridge is wrapped in a SuspendTask tagged 8 and passed to
                    // ColumnIndex.launch with Dispatchers3.IO before the ScreenStateHolder exists.
                    // The same bridge object then goes to the holder, so the task and the holder
                    // share it.
                    ColumnIndex.launch(Dispatchers3.IO, new SuspendTask(dateSelectCallback, null, (byte) 8));
                    ApiHolder2 apiHolder2 = scopeComponent.createFactorService();
                    FactorReturnRepository documentMapper = scopeComponent.createFactorReturnService();
                    // apiHolder2() from appComponent and createFactorService() from the scope are
                    // both ApiHolder2. The holder receives the scope one sixth and the app one
                    // last.
                    ApiHolder2 apiHolder2b = appComponent.apiHolder2();
                    return new ScreenStateHolder(personalDaoHolder, appConfig, factSearchReport, dateFormatter, dateSelectCallback, apiHolder2, documentMapper, apiHolder2b);
                }
            case 24:
                {
                    // ListViewModel2 depends only on the payment settings repository.
                    PaymentRepository appSettings = appComponent.appSettings();
                    return new ListViewModel2(appSettings);
                }
            case 25:
                {
                    DaoMsg msg = (DaoMsg) scopeComponent.daoRegistry.msg.get();
                    // A TempNaghdStore built inline over the registry's msg DAO. Case 65 builds
                    // the same wrapper.
                    TempNaghdStore daoHolder = new TempNaghdStore(msg);
                    PaymentRepository appSettings = appComponent.appSettings();
                    AppComponent registryComponent = scopeComponent.daoRegistry;
                    PurchaseApi payApi = (PurchaseApi) registryComponent.payApi.get();
                    PurchaseApi payApiSecondary = (PurchaseApi) registryComponent.payApiSecondary.get();
                    ConfigHolder dataStore = scopeComponent.createConfig();
                    PaymentRepository appSettings2 = registryComponent.appSettings();
                    // ValidityRepository is assembled from the registry's two purchase APIs, a
                    // createConfig() result and the registry's appSettings(). The checker itself
                    // gets a separate ConfigHolder from the second createConfig() call just below.
                    ValidityRepository dataSource = new ValidityRepository(payApi, payApiSecondary, dataStore, appSettings2);
                    ConfigHolder dataStore2 = scopeComponent.createConfig();
                    FileHelper backupManager = (FileHelper) appComponent.backupManager.get();
                    DateRepository dateFormatter = (DateRepository) appComponent.dateFormatter.get();
                    BackupHelper backupManager2 = (BackupHelper) appComponent.backupManager2.get();
                    ApiHolder2 apiHolder2 = scopeComponent.createFactorService();
                    ChekRepository chekRepository = appComponent.apiHolder();
                    FactorRepository classContext = appComponent.classContext();
                    PaymentReminderBuilder paymentReminderBuilder = appComponent.paymentReminderBuilder();
                    AppConfig appConfig = scopeComponent.createCashierService();
                    // BugFixChecker receives appComponent's appSettings() second and the
                    // registry-built dataSource third, so its two payment-settings inputs come
                    // from different components.
                    return new BugFixChecker(daoHolder, appSettings, dataSource, dataStore2, backupManager, dateFormatter, backupManager2, apiHolder2, chekRepository, classContext, paymentReminderBuilder, appConfig);
                }
            case 26:
                {
                    // BalanceCheckUseCase is built from five lookups. Only the factor service
                    // comes from the scope.
                    ChekRepository chekRepository = appComponent.apiHolder();
                    DateRepository dateFormatter = (DateRepository) appComponent.dateFormatter.get();
                    PaymentReminderBuilder paymentReminderBuilder = appComponent.paymentReminderBuilder();
                    ApiHolder2 apiHolder2 = scopeComponent.createFactorService();
                    AppConfig appConfig = appComponent.appConfig();
                    return new BalanceCheckUseCase(chekRepository, dateFormatter, paymentReminderBuilder, apiHolder2, appConfig);
                }
            case 27:
                {
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createNaghdService();
                    ChekRepository chekRepository = appComponent.apiHolder();
                    ApiHolder2 apiHolder2 = scopeComponent.createFactorService();
                    FactorRepository classContext = appComponent.classContext();
                    FactorReturnRepository documentMapper = scopeComponent.createFactorReturnService();
                    AppComponent registryComponent = scopeComponent.daoRegistry;
                    ResourceHelper resourceProvider = (ResourceHelper) registryComponent.resourceProvider.get();
                    DateRepository dateFormatter = (DateRepository) registryComponent.dateFormatter.get();
                    // This AppConfig is built inline from the registry's resource helper and date
                    // formatter. It is passed before appComponent.appConfig(), and since both are
                    // AppConfig, their order in the call decides which one each parameter
                    // receives.
                    AppConfig appConfig = new AppConfig(resourceProvider, dateFormatter);
                    AppConfig appConfig2 = appComponent.appConfig();
                    return new TaxUpdateModule(personalDaoHolder, chekRepository, apiHolder2, classContext, documentMapper, appConfig, appConfig2);
                }
            case 28:
                {
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createPersonalService();
                    DataHelper personalDaoHolder2 = appComponent.personalDaoHolder();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    PaymentRepository appSettings = appComponent.appSettings();
                    FileHelper backupManager = (FileHelper) appComponent.backupManager.get();
                    // createSession() gives the ExcelExporter here. Cases 8, 10, 32, 46, 66 and 71
                    // obtain theirs the same way.
                    ExcelExporter excelWriter = scopeComponent.createSession();
                    return new PersonalExportViewModel(personalDaoHolder, personalDaoHolder2, resourceProvider, appSettings, backupManager, excelWriter);
                }
            case 29:
                {
                    // TagListRepository takes 13 arguments, several of the same type. There are
                    // two PersonalDaoHolder values (the naghd service first, then the personal
                    // service) and two AppConfig values (appConfig() first, then
                    // appConfigSecondary()), so keep the call order when editing.
                    MyDB database = (MyDB) appComponent.database.get();
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createNaghdService();
                    TempNaghdStore daoHolder = scopeComponent.createVahedService();
                    ProxyHandler kalaServices = scopeComponent.createTopicService();
                    PersonalDaoHolder personalDaoHolder2 = scopeComponent.createPersonalService();
                    AppConfig appConfig = appComponent.appConfig();
                    PaymentReminderBuilder paymentReminderBuilder = appComponent.paymentReminderBuilder();
                    FileHelper backupManager = (FileHelper) appComponent.backupManager.get();
                    DataHelper personalDaoHolder3 = appComponent.personalDaoHolder();
                    AppConfig appConfig2 = appComponent.appConfigSecondary();
                    FactSearchReport factSearchReport = scopeComponent.createMainService();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    DateRepository dateFormatter = (DateRepository) appComponent.dateFormatter.get();
                    return new TagListRepository(database, personalDaoHolder, daoHolder, kalaServices, personalDaoHolder2, appConfig, paymentReminderBuilder, backupManager, personalDaoHolder3, appConfig2, factSearchReport, resourceProvider, dateFormatter);
                }
            case 30:
                {
                    SalesDataBridge dateSelectCallback = scopeComponent.createProductService();
                    TempNaghdStore daoHolder = scopeComponent.createVahedKalaService();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    DataHelper personalDaoHolder = appComponent.personalDaoHolder();
                    FileHelper backupManager = (FileHelper) appComponent.backupManager.get();
                    // Here the secondary AppConfig is passed before the primary one, the reverse
                    // of the order in cases 7 and 9.
                    AppConfig appConfig = appComponent.appConfigSecondary();
                    AppConfig appConfig2 = appComponent.appConfig();
                    return new ProductRepoHolder(dateSelectCallback, daoHolder, resourceProvider, personalDaoHolder, backupManager, appConfig, appConfig2);
                }
            case 31:
                {
                    Context context = scopeComponent.daoRegistry.context.context;
                    // This AppConfig is built inline from the registry's context rather than taken
                    // from appComponent.appConfig().
                    AppConfig appConfig = new AppConfig(context);
                    PaymentRepository appSettings = appComponent.appSettings();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    AppComponent registryComponent = scopeComponent.daoRegistry;
                    PurchaseApi payApi = (PurchaseApi) registryComponent.payApi.get();
                    PurchaseApi payApiSecondary = (PurchaseApi) registryComponent.payApiSecondary.get();
                    ConfigHolder dataStore = scopeComponent.createConfig();
                    PaymentRepository appSettings2 = registryComponent.appSettings();
                    // ValidityRepository is assembled as in case 25. Its ConfigHolder is the first
                    // createConfig() result, and the manager gets the second one, dataStore2.
                    ValidityRepository dataSource = new ValidityRepository(payApi, payApiSecondary, dataStore, appSettings2);
                    DateRepository dateFormatter = (DateRepository) appComponent.dateFormatter.get();
                    ConfigHolder dataStore2 = scopeComponent.createConfig();
                    NetworkChecker payCheck = (NetworkChecker) appComponent.payCheck.get();
                    // The manager also takes appComponent's own primary and secondary purchase
                    // APIs, separate from the registry's pair held inside ValidityRepository.
                    PurchaseApi payApi3 = (PurchaseApi) appComponent.payApi.get();
                    PurchaseApi payApi4 = (PurchaseApi) appComponent.payApiSecondary.get();
                    return new MobileValidationManager(appConfig, appSettings, resourceProvider, dataSource, dateFormatter, dataStore2, payCheck, payApi3, payApi4);
                }
            case 32:
                {
                    // AppContext takes 20 arguments. The resource helper is fetched twice from the
                    // same provider and passed 13th and 19th.
                    ExcelExporter excelWriter = scopeComponent.createSession();
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createPersonalService();
                    SqliteTempChekHolder sqliteTempChekHolder = scopeComponent.createRizFactService();
                    AssetConfig assetConfig = scopeComponent.createUserAccess();
                    ApiHolder2 apiHolder2 = appComponent.apiHolder2();
                    PersonalDaoHolder personalDaoHolder2 = scopeComponent.createNaghdService();
                    ChekRepository chekRepository = appComponent.apiHolder();
                    ApiHolder2 apiHolder2b = scopeComponent.createFactorService();
                    // createCalculator() supplies the HomeBinding. Case 34 takes one from the same
                    // call.
                    HomeBinding homeBinding = scopeComponent.createCalculator();
                    FileHelper backupManager = (FileHelper) appComponent.backupManager.get();
                    // A new ActionHelper is made for each AppContext, as in case 5 for the printer
                    // connector.
                    ActionHelper actionHelper = new ActionHelper();
                    ThemeRepository appSettings2 = appComponent.appSettings2();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    DateRepository dateFormatter = (DateRepository) appComponent.dateFormatter.get();
                    FactSearchReport factSearchReport = scopeComponent.createMainService();
                    FactorReturnRepository documentMapper = scopeComponent.createFactorReturnService();
                    TempNaghdStore daoHolder = scopeComponent.createVahedService();
                    AppConfig appConfig = appComponent.appConfig();
                    ResourceHelper resourceProvider2 = (ResourceHelper) appComponent.resourceProvider.get();
                    PaymentRepository appSettings = appComponent.appSettings();
                    return new AppContext(excelWriter, personalDaoHolder, sqliteTempChekHolder, assetConfig, apiHolder2, personalDaoHolder2, chekRepository, apiHolder2b, homeBinding, backupManager, actionHelper, appSettings2, resourceProvider, dateFormatter, factSearchReport, documentMapper, daoHolder, appConfig, resourceProvider2, appSettings);
                }
            case 33:
                {
                    SalesDataBridge dateSelectCallback = scopeComponent.createProductService();
                    ReportWriter reportWriter = scopeComponent.createSynchronizer();
                    // ReportConfig takes the group ProxyHandler, not the topic one.
                    ProxyHandler kalaServices = scopeComponent.createGroupService();
                    DataHelper personalDaoHolder = appComponent.personalDaoHolder();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    return new ReportConfig(dateSelectCallback, reportWriter, kalaServices, personalDaoHolder, resourceProvider);
                }
            case 34:
                {
                    PaymentRepository appSettings = appComponent.appSettings();
                    FactorReturnRepository documentMapper = scopeComponent.createFactorReturnService();
                    FactSearchReport factSearchReport = scopeComponent.createMainService();
                    ReportWriter reportWriter = scopeComponent.createSynchronizer();
                    ApiHolder2 apiHolder2 = scopeComponent.createFactorService();
                    SqliteTempChekHolder sqliteTempChekHolder = scopeComponent.createRizFactService();
                    TempNaghdStore daoHolder = scopeComponent.createVahedService();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    ThemeRepository appSettings2 = appComponent.appSettings2();
                    HomeBinding homeBinding = scopeComponent.createCalculator();
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createPersonalService();
                    DateRepository dateFormatter = (DateRepository) appComponent.dateFormatter.get();
                    AppConfig appConfig = appComponent.appConfig();
                    // Arguments go in a different order than they are fetched. reportWriter is
                    // second although fetched fourth, and factSearchReport comes before
                    // documentMapper. Match the constructor's parameter list, not the fetch order.
                    return new InvoicePdfGenerator(appSettings, reportWriter, factSearchReport, documentMapper, apiHolder2, sqliteTempChekHolder, daoHolder, resourceProvider, appSettings2, homeBinding, personalDaoHolder, dateFormatter, appConfig);
                }
            case 35:
                {
                    // ProformaViewModel gets a PersonalDaoHolder from the scope and a DataHelper
                    // from appComponent, with the FileHelper between them.
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createPersonalService();
                    FileHelper backupManager = (FileHelper) appComponent.backupManager.get();
                    DataHelper personalDaoHolder2 = appComponent.personalDaoHolder();
                    return new ProformaViewModel(personalDaoHolder, backupManager, personalDaoHolder2);
                }
            case 36:
                {
                    // ReportViewModelHolder depends only on appComponent's DataHelper.
                    DataHelper personalDaoHolder = appComponent.personalDaoHolder();
                    return new ReportViewModelHolder(personalDaoHolder);
                }
            case 37:
                {
                    AssetConfig assetConfig = scopeComponent.createUserAccess();
                    ApiHolder2 apiHolder2 = appComponent.apiHolder2();
                    // createSyncDatabase() is called twice in this case. This first result goes to
                    // the view model directly, and the second feeds the PersonalDaoHolder built
                    // inline below.
                    FactorRepository classContext = scopeComponent.createSyncDatabase();
                    AssetConfig assetConfig2 = scopeComponent.createAssetConfig();
                    FactorRepository classContext2 = scopeComponent.createSyncDatabase();
                    ProxyHandler kalaServices = scopeComponent.createTopicService();
                    DaoUsers users = (DaoUsers) scopeComponent.daoRegistry.users.get();
                    SqliteTempChekHolder sqliteTempChekHolder = new SqliteTempChekHolder(users);
                    // The inline PersonalDaoHolder is assembled from createAssetConfig(), the
                    // second sync database, createTopicService() and a SqliteTempChekHolder over
                    // the users DAO. The view model's other PersonalDaoHolder comes separately
                    // from createPersonalService().
                    PersonalDaoHolder personalDaoHolder = new PersonalDaoHolder(assetConfig2, classContext2, kalaServices, sqliteTempChekHolder);
                    // assetConfig3 and kalaServices2 come from further create calls, separate from
                    // those given to the inline holder.
                    AssetConfig assetConfig3 = scopeComponent.createAssetConfig();
                    AppConfig appConfig = appComponent.appConfig();
                    PersonalDaoHolder personalDaoHolder2 = scopeComponent.createPersonalService();
                    ProxyHandler kalaServices2 = scopeComponent.createTopicService();
                    return new PishFactorViewModel(assetConfig, apiHolder2, classContext, personalDaoHolder, assetConfig3, appConfig, personalDaoHolder2, kalaServices2);
                }
            case 38:
                {
                    // The labels need only the secondary AppConfig and the resource helper.
                    AppConfig appConfig = appComponent.appConfigSecondary();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    return new InvoiceLabels(appConfig, resourceProvider);
                }
            case 39:
                {
                    // SeriesSumService gets the naghd service, apiHolder(), the factor service,
                    // appConfig() and the date formatter, in fetch order.
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createNaghdService();
                    ChekRepository chekRepository = appComponent.apiHolder();
                    ApiHolder2 apiHolder2 = scopeComponent.createFactorService();
                    AppConfig appConfig = appComponent.appConfig();
                    DateRepository dateFormatter = (DateRepository) appComponent.dateFormatter.get();
                    return new SeriesSumService(personalDaoHolder, chekRepository, apiHolder2, appConfig, dateFormatter);
                }
            case 40:
                {
                    // ReportHolder uses appComponent's apiHolder2(), not the scope's
                    // createFactorService().
                    ApiHolder2 apiHolder2 = appComponent.apiHolder2();
                    return new ReportHolder(apiHolder2);
                }
            case 41:
                {
                    // The cast on the return DAO's provider below throws ClassCastException if the
                    // provider yields another type. Case 54 builds the same store.
                    SqliteTempChekHolder sqliteTempChekHolder = scopeComponent.createRizFactService();
                    AppConfig appConfig = appComponent.appConfig();
                    // The report reads the returned lines through this store's return role.
                    TempNaghdStore daoHolder = new TempNaghdStore((com.lorvanex.factor.DaoRizFactReturn) scopeComponent.daoRegistry.daoRizFactReturnProvider.get());
                    return new RepositoryBundle(sqliteTempChekHolder, appConfig, daoHolder);
                }
            case 42:
                {
                    // ListViewModel here is a different class from the ListViewModel2 built in
                    // case 24, and it pairs apiHolder() with appConfig().
                    ChekRepository chekRepository = appComponent.apiHolder();
                    AppConfig appConfig = appComponent.appConfig();
                    return new ListViewModel(chekRepository, appConfig);
                }
            case 43:
                {
                    ApiHolder2 apiHolder2 = scopeComponent.createFactorService();
                    AppConfig appConfig = appComponent.appConfig();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    FactorReturnRepository documentMapper = scopeComponent.createFactorReturnService();
                    // The factor-return repository goes third and the resource helper last, the
                    // reverse of their fetch order.
                    return new PersonListViewModel(apiHolder2, appConfig, documentMapper, resourceProvider);
                }
            case 44:
                {
                    // FactoryHolder pairs appComponent's classContext() with appConfig().
                    FactorRepository classContext = appComponent.classContext();
                    AppConfig appConfig = appComponent.appConfig();
                    return new FactoryHolder(classContext, appConfig);
                }
            case 45:
                {
                    // PersonViewModel takes the naghd service with the primary AppConfig.
                    // StateViewModel in case 50 takes the same service with the secondary one.
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createNaghdService();
                    AppConfig appConfig = appComponent.appConfig();
                    return new PersonViewModel(personalDaoHolder, appConfig);
                }
            case 46:
                {
                    // ExcelReportViewModel takes 14 arguments in an order unlike the fetch order.
                    // For example, dateFormatter goes fifth although it is fetched near the end.
                    Context context = appComponent.context.context;
                    SavedStateHandle scope = scopeComponent.scope;
                    ExcelExporter excelWriter = scopeComponent.createSession();
                    ApiHolder2 apiHolder2 = scopeComponent.createFactorService();
                    SqliteTempChekHolder sqliteTempChekHolder = scopeComponent.createRizFactService();
                    ChekRepository chekRepository = appComponent.apiHolder();
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createNaghdService();
                    FactorRepository classContext = appComponent.classContext();
                    ReportWriter reportWriter = scopeComponent.createSynchronizer();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    FactorReturnRepository documentMapper = scopeComponent.createFactorReturnService();
                    TempNaghdStore daoHolder = scopeComponent.createVahedService();
                    DateRepository dateFormatter = (DateRepository) appComponent.dateFormatter.get();
                    AppConfig appConfig = appComponent.appConfig();
                    return new ExcelReportViewModel(context, scope, excelWriter, apiHolder2, dateFormatter, resourceProvider, documentMapper, sqliteTempChekHolder, chekRepository, personalDaoHolder, classContext, reportWriter, appConfig, daoHolder);
                }
            case 47:
                {
                    ChekRepository chekRepository = appComponent.apiHolder();
                    AppConfig appConfig = appComponent.appConfig();
                    AppConfig appConfig2 = appComponent.appConfigSecondary();
                    // LiveDataBundle gets both AppConfig sources, the primary first and the
                    // secondary second.
                    return new LiveDataBundle(chekRepository, appConfig, appConfig2);
                }
            case 48:
                {
                    ApiHolder2 apiHolder2 = scopeComponent.createFactorService();
                    FactorReturnRepository documentMapper = scopeComponent.createFactorReturnService();
                    // FactorSearchQuery uses the secondary AppConfig, whereas case 43 passes the
                    // same factor and return services with appConfig().
                    AppConfig appConfig = appComponent.appConfigSecondary();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    return new FactorSearchQuery(apiHolder2, appConfig, documentMapper, resourceProvider);
                }
            case 49:
                {
                    // Cases 49, 50, 51 and 53 each pair a single data source with
                    // appConfigSecondary().
                    FactorRepository classContext = appComponent.classContext();
                    AppConfig appConfig = appComponent.appConfigSecondary();
                    return new GroupKalaViewModel(classContext, appConfig);
                }
            case 50:
                {
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createNaghdService();
                    AppConfig appConfig = appComponent.appConfigSecondary();
                    return new StateViewModel(personalDaoHolder, appConfig);
                }
            case 51:
                {
                    ApiHolder2 apiHolder2 = appComponent.apiHolder2();
                    AppConfig appConfig = appComponent.appConfigSecondary();
                    return new FactorListViewModel(apiHolder2, appConfig);
                }
            case 52:
                {
                    // createRizFactService(), createVahedService() and createProductService() all
                    // come from the scope. Only appConfig() comes from the app component.
                    SqliteTempChekHolder sqliteTempChekHolder = scopeComponent.createRizFactService();
                    AppConfig appConfig = appComponent.appConfig();
                    TempNaghdStore daoHolder = scopeComponent.createVahedService();
                    SalesDataBridge dateSelectCallback = scopeComponent.createProductService();
                    return new ResultViewModel(sqliteTempChekHolder, appConfig, daoHolder, dateSelectCallback);
                }
            case 53:
                {
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createSandMaliService();
                    AppConfig appConfig = appComponent.appConfigSecondary();
                    return new ReportViewModel3(personalDaoHolder, appConfig);
                }
            case 54:
                {
                    // The personal service is passed first, ahead of the return-line store built
                    // below.
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createPersonalService();
                    // The return's lines store (its save writes riz_fact_return through it).
                    TempNaghdStore daoHolder = new TempNaghdStore((com.lorvanex.factor.DaoRizFactReturn) scopeComponent.daoRegistry.daoRizFactReturnProvider.get());
                    FactorReturnRepository documentMapper = scopeComponent.createFactorReturnService();
                    FactorRepository classContext = scopeComponent.createSyncDatabase();
                    Context2 context2 = scopeComponent.createSyncManager();
                    ProxyHandler kalaServices = scopeComponent.createTopicService();
                    AppConfig appConfig = appComponent.appConfig();
                    AssetConfig assetConfig = scopeComponent.createAssetConfig();
                    FileHelper backupManager = (FileHelper) appComponent.backupManager.get();
                    DataHelper personalDaoHolder2 = appComponent.personalDaoHolder();
                    AppConfig appConfig2 = appComponent.appConfigSecondary();
                    AppConfig appConfig3 = scopeComponent.createCashierService();
                    return new BatchSyncController(personalDaoHolder, daoHolder, documentMapper, classContext, context2, kalaServices, appConfig, assetConfig, backupManager, personalDaoHolder2, appConfig2, appConfig3);
                }
            case 55:
                {
                    SalesDataBridge dateSelectCallback = scopeComponent.createProductService();
                    // createSyncDatabase() supplies the FactorRepository here, whereas most cases
                    // take classContext() from appComponent.
                    FactorRepository classContext = scopeComponent.createSyncDatabase();
                    SqliteTempChekHolder sqliteTempChekHolder = scopeComponent.createRizFactService();
                    SQLiteDatabase sqliteDatabase = (SQLiteDatabase) scopeComponent.daoRegistry.sqliteDatabase.get();
                    // The invoice-line copy table (TaggedDelegate) is built directly on the registry's
                    // SQLiteDatabase.
                    TaggedDelegate assetConfig = new TaggedDelegate(sqliteDatabase);
                    AppConfig appConfig = appComponent.appConfig();
                    TempNaghdStore daoHolder = scopeComponent.createVahedKalaService();
                    PaymentRepository appSettings = appComponent.appSettings();
                    return new FactorViewModel2(dateSelectCallback, classContext, sqliteTempChekHolder, assetConfig, appConfig, daoHolder, appSettings);
                }
            case 56:
                {
                    // createTempChekService() is used here and in cases 7 and 59. Other cases take
                    // their SqliteTempChekHolder from createRizFactService().
                    SqliteTempChekHolder sqliteTempChekHolder = scopeComponent.createTempChekService();
                    ChekRepository chekRepository = appComponent.apiHolder();
                    AppConfig appConfig = appComponent.appConfig();
                    return new PaddingFactorViewModel(sqliteTempChekHolder, appConfig, chekRepository);
                }
            case 57:
                {
                    // StateViewModel2 takes the vahed store, the naghd service and appConfig(), in
                    // that order.
                    TempNaghdStore daoHolder = scopeComponent.createVahedService();
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createNaghdService();
                    AppConfig appConfig = appComponent.appConfig();
                    return new StateViewModel2(daoHolder, personalDaoHolder, appConfig);
                }
            case 58:
                {
                    // createSandMaliService() and createPersonalService() both return a
                    // PersonalDaoHolder and go first and second. Cases 8 and 53 use the same
                    // createSandMaliService().
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createSandMaliService();
                    PersonalDaoHolder personalDaoHolder2 = scopeComponent.createPersonalService();
                    DataHelper personalDaoHolder3 = appComponent.personalDaoHolder();
                    FileHelper backupManager = (FileHelper) appComponent.backupManager.get();
                    AppConfig appConfig = appComponent.appConfigSecondary();
                    return new DetailModel(personalDaoHolder, personalDaoHolder2, personalDaoHolder3, backupManager, appConfig);
                }
            case 59:
                {
                    ChekRepository chekRepository = appComponent.apiHolder();
                    SqliteTempChekHolder sqliteTempChekHolder = scopeComponent.createTempChekService();
                    AppConfig appConfig = appComponent.appConfig();
                    // Same three inputs in the same order as case 56, but the result is a
                    // ReportViewModel rather than a PaddingFactorViewModel.
                    return new ReportViewModel(sqliteTempChekHolder, appConfig, chekRepository);
                }
            case 60:
                {
                    // createRizFactReturnService() returns a DaoHolder, a different type from the
                    // TempNaghdStore that cases 41 and 54 build over the return DAO.
                    DaoHolder daoHolder = scopeComponent.createRizFactReturnService();
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createNaghdService();
                    AppConfig appConfig = appComponent.appConfig();
                    return new ProviderSet(daoHolder, personalDaoHolder, appConfig);
                }
            case 61:
                {
                    ThemeRepository appSettings2 = appComponent.appSettings2();
                    PaymentRepository appSettings = appComponent.appSettings();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    FileHelper backupManager = (FileHelper) appComponent.backupManager.get();
                    ApiHolder2 apiHolder2 = scopeComponent.createFactorService();
                    // Only the primary purchase API is passed, together with the network checker.
                    // Case 2 passes both APIs.
                    PurchaseApi payApi = (PurchaseApi) appComponent.payApi.get();
                    NetworkChecker payCheck = (NetworkChecker) appComponent.payCheck.get();
                    return new ThemeViewModel2(appSettings2, appSettings, resourceProvider, backupManager, apiHolder2, payApi, payCheck);
                }
            case 62:
                {
                    Object companion = BackupRestoreViewModel.Companion;
                    AppSettings appSettings = new AppSettings(appComponent.appSettings().getConfig());
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    BackupHelper backupManager2 = (BackupHelper) appComponent.backupManager2.get();
                    FileHelper backupManager = (FileHelper) appComponent.backupManager.get();
                    AppConfig appConfig = appComponent.appConfig();
                    ConfigHolder dataStore = scopeComponent.createConfig();
                    DataHelper personalDaoHolder = appComponent.personalDaoHolder();
                    Context context = scopeComponent.daoRegistry.context.context;
                    // The AnalyticsTracker is built on the registry's context, as in cases 19 and
                    // 69.
                    AnalyticsTracker analyticsTracker = new AnalyticsTracker(context);
                    ApiHolder2 apiHolder2 = scopeComponent.createFactorService();
                    // The navigator provider's result is cast to DatabaseHandle, so a provider of
                    // another type fails here with ClassCastException.
                    DatabaseHandle navigator = (DatabaseHandle) appComponent.navigator.get();
                    return new BackupRestoreViewModel(appSettings, resourceProvider, backupManager2, backupManager, appConfig, dataStore, personalDaoHolder, analyticsTracker, apiHolder2, navigator);
                }
            case 63:
                {
                    // FactorViewModel needs only the two settings repositories and the resource
                    // helper.
                    PaymentRepository appSettings = appComponent.appSettings();
                    ThemeRepository appSettings2 = appComponent.appSettings2();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    return new FactorViewModel(appSettings, appSettings2, resourceProvider);
                }
            case 64:
                {
                    AppComponent registryComponent = scopeComponent.daoRegistry;
                    // The same null checks as in case 4 on the anbarInput and log DAOs. Here they
                    // run before the scope's product service call, not after it.
                    DaoAnbarInput daoAnbarInput = (DaoAnbarInput) registryComponent.anbarInput.get();
                    ((DaoLog) registryComponent.log.get()).getClass();
                    daoAnbarInput.getClass();
                    scopeComponent.createProductService();
                    EmptyViewModel factorViewModel3 = new EmptyViewModel();
                    new ah3();
                    new ah3();
                    return factorViewModel3;
                }
            case 65:
                {
                    DaoMsg msg = (DaoMsg) scopeComponent.daoRegistry.msg.get();
                    // ProviderPair joins the msg-DAO store with a createConfig() result, the same
                    // two kinds of piece case 25 gives BugFixChecker.
                    TempNaghdStore daoHolder = new TempNaghdStore(msg);
                    ConfigHolder dataStore = scopeComponent.createConfig();
                    return new ProviderPair(daoHolder, dataStore);
                }
            case 66:
                {
                    SalesDataBridge dateSelectCallback = scopeComponent.createProductService();
                    ProxyHandler kalaServices = scopeComponent.createGroupService();
                    DataHelper personalDaoHolder = appComponent.personalDaoHolder();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    PaymentRepository appSettings = appComponent.appSettings();
                    ExcelExporter excelWriter = scopeComponent.createSession();
                    FileHelper backupManager = (FileHelper) appComponent.backupManager.get();
                    // ReportViewModel2 receives its seven inputs in the order they are fetched.
                    return new ReportViewModel2(dateSelectCallback, kalaServices, personalDaoHolder, resourceProvider, appSettings, excelWriter, backupManager);
                }
            case 67:
                {
                    FactorRepository classContext = appComponent.classContext();
                    PaymentReminderBuilder paymentReminderBuilder = appComponent.paymentReminderBuilder();
                    AppConfig appConfig = appComponent.appConfig();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    // NaghdIntentParams is created with its no-argument constructor on every call
                    // and is not shared with other cases.
                    NaghdIntentParams naghdIntentParams = new NaghdIntentParams();
                    return new RecordsViewModel(classContext, paymentReminderBuilder, appConfig, resourceProvider, naghdIntentParams);
                }
            case 68:
                {
                    FactorRepository classContext = appComponent.classContext();
                    PaymentReminderBuilder paymentReminderBuilder = appComponent.paymentReminderBuilder();
                    // AmountUpdate is likewise made fresh with no arguments and passed third,
                    // between the payment reminder builder and appConfig().
                    AmountUpdate amountUpdate = new AmountUpdate();
                    AppConfig appConfig = appComponent.appConfig();
                    return new SanadViewModel(classContext, paymentReminderBuilder, amountUpdate, appConfig);
                }
            case 69:
                {
                    // DatabaseSyncManager takes 23 arguments, the largest set in this switch. Its
                    // Context is appComponent's, while the AnalyticsTracker below is built on the
                    // registry's context.
                    Context context = appComponent.context.context;
                    FileHelper backupManager = (FileHelper) appComponent.backupManager.get();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createPersonalService();
                    AppComponent registryComponent = scopeComponent.daoRegistry;
                    BackupHelper backupManager2 = (BackupHelper) appComponent.backupManager2.get();
                    SalesDataBridge dateSelectCallback = scopeComponent.createProductService();
                    Context context2 = registryComponent.context.context;
                    AnalyticsTracker analyticsTracker = new AnalyticsTracker(context2);
                    ApiHolder2 apiHolder2 = scopeComponent.createFactorService();
                    // Both ApiHolder2 sources go in: the scope's createFactorService() eighth and
                    // appComponent's apiHolder2() ninth.
                    ApiHolder2 apiHolder2b = appComponent.apiHolder2();
                    TempNaghdStore daoHolder = scopeComponent.createVahedKalaService();
                    SqliteTempChekHolder sqliteTempChekHolder = scopeComponent.createRizFactService();
                    AssetConfig assetConfig = scopeComponent.createUserAccess();
                    ProxyHandler kalaServices = scopeComponent.createTopicService();
                    PersonalDaoHolder personalDaoHolder2 = scopeComponent.createNaghdService();
                    ChekRepository chekRepository = appComponent.apiHolder();
                    // Both ProxyHandler kinds are passed: the topic service 13th and the group
                    // service 16th.
                    ProxyHandler kalaServices2 = scopeComponent.createGroupService();
                    DaoBank bank = (DaoBank) registryComponent.bank.get();
                    MultiRoleDelegate multiRoleDelegate = new MultiRoleDelegate(bank);
                    FactorRepository classContext = appComponent.classContext();
                    PaymentReminderBuilder paymentReminderBuilder = appComponent.paymentReminderBuilder();
                    ThemeRepository appSettings2 = appComponent.appSettings2();
                    DataHelper personalDaoHolder3 = appComponent.personalDaoHolder();
                    PaymentRepository appSettings = appComponent.appSettings();
                    ConfigHolder dataStore = scopeComponent.createConfig();
                    return new DatabaseSyncManager(context, backupManager, resourceProvider, personalDaoHolder, backupManager2, dateSelectCallback, analyticsTracker, apiHolder2, apiHolder2b, daoHolder, sqliteTempChekHolder, assetConfig, kalaServices, personalDaoHolder2, chekRepository, kalaServices2, multiRoleDelegate, classContext, paymentReminderBuilder, appSettings2, personalDaoHolder3, appSettings, dataStore);
                }
            case 70:
                {
                    TempNaghdStore daoHolder = scopeComponent.createVahedKalaService();
                    // RepositoryHolder wraps only the createVahedKalaService() store.
                    return new RepositoryHolder(daoHolder);
                }
            case 71:
                {
                    SalesDataBridge dateSelectCallback = scopeComponent.createProductService();
                    PersonalDaoHolder personalDaoHolder = scopeComponent.createPersonalService();
                    TempNaghdStore daoHolder = scopeComponent.createVahedKalaService();
                    ProxyHandler kalaServices = scopeComponent.createGroupService();
                    DataHelper personalDaoHolder2 = appComponent.personalDaoHolder();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    ExcelExporter excelWriter = scopeComponent.createSession();
                    FileHelper backupManager = (FileHelper) appComponent.backupManager.get();
                    // ProductImageSync takes both the scope's personal service and appComponent's
                    // DataHelper, plus the group ProxyHandler.
                    return new ProductImageSync(dateSelectCallback, personalDaoHolder, daoHolder, kalaServices, personalDaoHolder2, resourceProvider, excelWriter, backupManager);
                }
            case 72:
                {
                    com.lorvanex.personal.DaoPersonal daoPersonal = (com.lorvanex.personal.DaoPersonal) appComponent.daoPersonalProvider.get();
                    SettingsStore settingsStore = appComponent.mainSettings();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    // The one DaoPersonal instance is wrapped twice, by a StateHolder and by an
                    // ApiHolder2, so both read through the same DAO object. Here the ApiHolder2 is
                    // built inline rather than taken from apiHolder2() or createFactorService().
                    return new PersonViewModel3(new StateHolder(daoPersonal), settingsStore, new ApiHolder2(daoPersonal), resourceProvider);
                }
            case 73:
                {
                    ProxyHandler kalaServices = scopeComponent.createGroupService();
                    ResourceHelper resourceProvider = (ResourceHelper) appComponent.resourceProvider.get();
                    // DataHelper is built inline on the product provider's value, whereas other
                    // cases take theirs from appComponent.personalDaoHolder().
                    return new StatusViewModel(kalaServices, resourceProvider, new DataHelper(appComponent.daoProductProvider.get()));
                }
            default:
                // Any id with no case fails here, on the first get() call rather than in the
                // constructor. That covers negatives and 74 through 127 after narrowing. The
                // message is the narrowed byte, e.g. "-56" for an id of 200.
                throw new AssertionError(caseId);
        }
    }
}
