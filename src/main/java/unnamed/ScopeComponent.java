/*
 * Per-scope dependency container: it builds seventy-four index-numbered BindingProvider objects,
 * each holding the app-wide AppComponent and this component, and exposes them keyed by view-model
 * class name through getHiltViewModelMap. The create methods assemble service objects on demand
 * from the AppComponent's providers and support methods. Several of them call one another, so
 * building one service builds its whole dependency tree. No create method caches its result: each
 * call returns newly constructed objects, while the DAOs and database they wrap come from
 * AppComponent providers. createTempChekService also runs DDL on the database each time it is
 * called.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.lorvanex.factor.DaoFactor;
import com.lorvanex.factor.DaoFactorReturn;
import com.lorvanex.factor.DaoRizFact;
import com.lorvanex.factor.DaoRizFactReturn;
import com.lorvanex.naghd.DaoNaghd;
import com.lorvanex.personal.DaoPersonal;
import com.lorvanex.pishf.DaoRizPishFactor;
import com.lorvanex.product.DaoGroupKala;
import com.lorvanex.product.DaoProduct;
import com.lorvanex.product.DaoVahedKala;
import com.lorvanex.sanad.DaoSandMali;
import com.lorvanex.topic.DaoTopic;
import com.lorvanex.users.DaoUsers;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

public final class ScopeComponent implements ScopeLifecycle, ScopeDisposable {
    /**
     * Source of every DAO, the SQLiteDatabase, the resource and formatter providers and the
     * support objects used below; the same instance is handed to each BindingProvider.
     */
    public final AppComponent daoRegistry;
    public final SavedStateHandle scope;

    // 按索引区分的 72 个绑定提供者
    public final BindingProvider provider0;
    /**
     * provider0 through provider73 make seventy-four fields. The number in each name is the index
     * passed to its constructor and the position getHiltViewModelMap pairs with
     * BindingProvider.MODELS, so renumbering or reordering one breaks that pairing.
     */
    public final BindingProvider provider1;
    public final BindingProvider provider2;
    public final BindingProvider provider3;
    public final BindingProvider provider4;
    public final BindingProvider provider5;
    public final BindingProvider provider6;
    public final BindingProvider provider7;
    public final BindingProvider provider8;
    public final BindingProvider provider9;
    public final BindingProvider provider10;
    public final BindingProvider provider11;
    public final BindingProvider provider12;
    public final BindingProvider provider13;
    public final BindingProvider provider14;
    public final BindingProvider provider15;
    public final BindingProvider provider16;
    public final BindingProvider provider17;
    public final BindingProvider provider18;
    public final BindingProvider provider19;
    public final BindingProvider provider20;
    public final BindingProvider provider21;
    public final BindingProvider provider22;
    public final BindingProvider provider23;
    public final BindingProvider provider24;
    public final BindingProvider provider25;
    public final BindingProvider provider26;
    public final BindingProvider provider27;
    public final BindingProvider provider28;
    public final BindingProvider provider29;
    public final BindingProvider provider30;
    public final BindingProvider provider31;
    public final BindingProvider provider32;
    public final BindingProvider provider33;
    public final BindingProvider provider34;
    public final BindingProvider provider35;
    public final BindingProvider provider36;
    public final BindingProvider provider37;
    public final BindingProvider provider38;
    public final BindingProvider provider39;
    public final BindingProvider provider40;
    public final BindingProvider provider41;
    public final BindingProvider provider42;
    public final BindingProvider provider43;
    public final BindingProvider provider44;
    public final BindingProvider provider45;
    public final BindingProvider provider46;
    public final BindingProvider provider47;
    public final BindingProvider provider48;
    public final BindingProvider provider49;
    public final BindingProvider provider50;
    public final BindingProvider provider51;
    public final BindingProvider provider52;
    public final BindingProvider provider53;
    public final BindingProvider provider54;
    public final BindingProvider provider55;
    public final BindingProvider provider56;
    public final BindingProvider provider57;
    public final BindingProvider provider58;
    public final BindingProvider provider59;
    public final BindingProvider provider60;
    public final BindingProvider provider61;
    public final BindingProvider provider62;
    public final BindingProvider provider63;
    public final BindingProvider provider64;
    public final BindingProvider provider65;
    public final BindingProvider provider66;
    public final BindingProvider provider67;
    public final BindingProvider provider68;
    public final BindingProvider provider69;
    public final BindingProvider provider70;
    public final BindingProvider provider71;
    public final BindingProvider provider72;
    public final BindingProvider provider73;

    /**
     * daoRegistry is assigned before any provider is built, so a provider that calls back into a
     * create method while being constructed already finds it set. providerN fields assigned after
     * that provider would still be null at that point.
     */
    public ScopeComponent(AppComponent daoRegistry, AppScheduler navigator, SavedStateHandle scope) {
        this.daoRegistry = daoRegistry;
        this.scope = scope;
        provider0 = new BindingProvider(daoRegistry, this, 0);
        provider1 = new BindingProvider(daoRegistry, this, 1);
        provider2 = new BindingProvider(daoRegistry, this, 2);
        provider3 = new BindingProvider(daoRegistry, this, 3);
        provider4 = new BindingProvider(daoRegistry, this, 4);
        provider5 = new BindingProvider(daoRegistry, this, 5);
        provider6 = new BindingProvider(daoRegistry, this, 6);
        provider7 = new BindingProvider(daoRegistry, this, 7);
        provider8 = new BindingProvider(daoRegistry, this, 8);
        provider9 = new BindingProvider(daoRegistry, this, 9);
        provider10 = new BindingProvider(daoRegistry, this, 10);
        provider11 = new BindingProvider(daoRegistry, this, 11);
        provider12 = new BindingProvider(daoRegistry, this, 12);
        provider13 = new BindingProvider(daoRegistry, this, 13);
        provider14 = new BindingProvider(daoRegistry, this, 14);
        provider15 = new BindingProvider(daoRegistry, this, 15);
        provider16 = new BindingProvider(daoRegistry, this, 16);
        provider17 = new BindingProvider(daoRegistry, this, 17);
        provider18 = new BindingProvider(daoRegistry, this, 18);
        provider19 = new BindingProvider(daoRegistry, this, 19);
        provider20 = new BindingProvider(daoRegistry, this, 20);
        provider21 = new BindingProvider(daoRegistry, this, 21);
        provider22 = new BindingProvider(daoRegistry, this, 22);
        provider23 = new BindingProvider(daoRegistry, this, 23);
        provider24 = new BindingProvider(daoRegistry, this, 24);
        provider25 = new BindingProvider(daoRegistry, this, 25);
        provider26 = new BindingProvider(daoRegistry, this, 26);
        provider27 = new BindingProvider(daoRegistry, this, 27);
        provider28 = new BindingProvider(daoRegistry, this, 28);
        provider29 = new BindingProvider(daoRegistry, this, 29);
        provider30 = new BindingProvider(daoRegistry, this, 30);
        provider31 = new BindingProvider(daoRegistry, this, 31);
        provider32 = new BindingProvider(daoRegistry, this, 32);
        provider33 = new BindingProvider(daoRegistry, this, 33);
        provider34 = new BindingProvider(daoRegistry, this, 34);
        provider35 = new BindingProvider(daoRegistry, this, 35);
        provider36 = new BindingProvider(daoRegistry, this, 36);
        provider37 = new BindingProvider(daoRegistry, this, 37);
        provider38 = new BindingProvider(daoRegistry, this, 38);
        provider39 = new BindingProvider(daoRegistry, this, 39);
        provider40 = new BindingProvider(daoRegistry, this, 40);
        provider41 = new BindingProvider(daoRegistry, this, 41);
        provider42 = new BindingProvider(daoRegistry, this, 42);
        provider43 = new BindingProvider(daoRegistry, this, 43);
        provider44 = new BindingProvider(daoRegistry, this, 44);
        provider45 = new BindingProvider(daoRegistry, this, 45);
        provider46 = new BindingProvider(daoRegistry, this, 46);
        provider47 = new BindingProvider(daoRegistry, this, 47);
        provider48 = new BindingProvider(daoRegistry, this, 48);
        provider49 = new BindingProvider(daoRegistry, this, 49);
        provider50 = new BindingProvider(daoRegistry, this, 50);
        provider51 = new BindingProvider(daoRegistry, this, 51);
        provider52 = new BindingProvider(daoRegistry, this, 52);
        provider53 = new BindingProvider(daoRegistry, this, 53);
        provider54 = new BindingProvider(daoRegistry, this, 54);
        provider55 = new BindingProvider(daoRegistry, this, 55);
        provider56 = new BindingProvider(daoRegistry, this, 56);
        provider57 = new BindingProvider(daoRegistry, this, 57);
        provider58 = new BindingProvider(daoRegistry, this, 58);
        provider59 = new BindingProvider(daoRegistry, this, 59);
        provider60 = new BindingProvider(daoRegistry, this, 60);
        provider61 = new BindingProvider(daoRegistry, this, 61);
        provider62 = new BindingProvider(daoRegistry, this, 62);
        provider63 = new BindingProvider(daoRegistry, this, 63);
        provider64 = new BindingProvider(daoRegistry, this, 64);
        provider65 = new BindingProvider(daoRegistry, this, 65);
        provider66 = new BindingProvider(daoRegistry, this, 66);
        provider67 = new BindingProvider(daoRegistry, this, 67);
        provider68 = new BindingProvider(daoRegistry, this, 68);
        provider69 = new BindingProvider(daoRegistry, this, 69);
        provider70 = new BindingProvider(daoRegistry, this, 70);
        provider71 = new BindingProvider(daoRegistry, this, 71);
        provider72 = new BindingProvider(daoRegistry, this, 72);
        provider73 = new BindingProvider(daoRegistry, this, 73);
    }

    /** The view-model providers by the class name of what each builds (BindingProvider.MODELS), for Hilt's factory. */
    @Override
    public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
        // The array order must match BindingProvider.MODELS index for index: providers[i] is the
        // provider built with index i.
        BindingProvider[] providers = {provider0, provider1, provider2, provider3, provider4, provider5, provider6, provider7, provider8,
                provider9, provider10, provider11, provider12, provider13, provider14, provider15, provider16, provider17,
                provider18, provider19, provider20, provider21, provider22, provider23, provider24, provider25, provider26,
                provider27, provider28, provider29, provider30, provider31, provider32, provider33, provider34, provider35,
                provider36, provider37, provider38, provider39, provider40, provider41, provider42, provider43, provider44,
                provider45, provider46, provider47, provider48, provider49, provider50, provider51, provider52, provider53,
                provider54, provider55, provider56, provider57, provider58, provider59, provider60, provider61, provider62,
                provider63, provider64, provider65, provider66, provider67, provider68, provider69, provider70, provider71,
                provider72, provider73};
        // A new map is built on every call, so a caller may keep or change it without affecting
        // later calls.
        Map<String, Provider<ViewModel>> map = new HashMap<>();
        // If MODELS has fewer than 74 entries this throws ArrayIndexOutOfBoundsException. If two
        // entries share a class name, the later provider replaces the earlier one. Example: i = 5
        // stores provider5 under MODELS[5].getName().
        for (int i = 0; i < providers.length; i++) map.put(BindingProvider.MODELS[i].getName(), providers[i]);
        return map;
    }

    /**
     * Builds seven holder objects through the create methods: naghd, factor with its own riz-fact
     * holder, personal, sand-mali, and factor-return with its own riz-fact-return holder. None of
     * them is shared with another call.
     */
    public final FactSearchReport createMainService() {
        AppComponent scope = this.daoRegistry;
        // The casts accept whatever the registry providers return; a binding of another type fails
        // here with ClassCastException.
        return new FactSearchReport(createNaghdService(),createFactorService(),scope.mainSupport(),createPersonalService(),(DateFormatter)scope.dateFormatterProvider.get(),(ResourceProvider)scope.resourcesProvider.get(),scope.mainSettings(),scope.mainOptions(),createSandMaliService(),createFactorReturnService());
    }
    /**
     * Arguments are evaluated left to right. The temp_chek table is created when
     * createTempChekService runs, after the topic, sync database, vahed and naghd services are
     * built. The users DAO is wrapped in a fresh SqliteTempChekHolder rather than coming from a create
     * method.
     */
    public final Context2 createSyncManager() {
        AppComponent scope = this.daoRegistry;
        // createSyncDatabase in turn calls createVahedKalaService and createProductService, so one
        // sync manager holds two separate TempNaghdStore objects: the one from createVahedService
        // wraps the database, and the one inside FactorRepository wraps the vahed-kala DAO.
        return new Context2(new SqliteTempChekHolder((DaoUsers)scope.daoUsersProvider.get()),createTopicService(),createSyncDatabase(),createVahedService(),createNaghdService(),scope.mainSupport(),createTempChekService(),createUserAccess());
    }
    public final ProxyHandler createGroupService() { return new ProxyHandler((DaoGroupKala)this.daoRegistry.daoGroupKalaProvider.get()); }
    /**
     * Each call builds a new HomeBinding; createSynchronizer calls this, so every ReportWriter
     * gets its own.
     */
    public final HomeBinding createCalculator() {
        AppComponent s = this.daoRegistry;
        return new HomeBinding((ConfigService)s.layoutHolderProvider.get(),(ResourceProvider)s.resourcesProvider.get(),s.invoiceSupport(),s.daoContext());
    }
    public final SqliteTempChekHolder createTempChekService() {
        SQLiteDatabase db = (SQLiteDatabase)daoRegistry.databaseProvider.get();
        SqliteTempChekHolder holder = new SqliteTempChekHolder();
        // The holder is created with the no-argument constructor and its field is set directly, so
        // the database reference is in place before the DDL runs and before the holder is
        // returned.
        holder.holder = db;
        // IF NOT EXISTS makes repeat calls harmless: the first call creates temp_chek, and later
        // calls leave the table and its rows as they are. Under SQLite's affinity rules, the
        // declared types of amount and del both resolve to NUMERIC affinity. An SQLException from
        // execSQL propagates, and no holder is returned.
        db.execSQL("CREATE TABLE IF NOT EXISTS temp_chek (ID INTEGER PRIMARY KEY AUTOINCREMENT,idchek INTEGER,amount NUMBERIC,del BOOLEAN);");
        return holder;
    }
    /**
     * Same SqliteTempChekHolder type as createTempChekService, but built around the riz-fact DAO
     * through another constructor; createFactorService uses it.
     */
    public final SqliteTempChekHolder createRizFactService() { return new SqliteTempChekHolder((DaoRizFact)daoRegistry.daoRizFactProvider.get()); }
    public final AssetConfig createRizPishFactorService() { return new AssetConfig((DaoRizPishFactor)daoRegistry.daoRizPishFactorProvider.get()); }
    /**
     * The holder whose saveAmount/saveFlag/saveRecord keep an invoice's discount, tax and other
     * costs as the next one's defaults (the invoice, proforma and return view models call them):
     * the resources with the price settings, as createUserAccess builds it.
     */
    public final AssetConfig createAssetConfig() { return createUserAccess(); }
    public final ReportWriter createSynchronizer() {
        AppComponent s = this.daoRegistry;
        // createCalculator runs inside the argument list, so every ReportWriter receives a newly
        // built HomeBinding alongside the registry's config and resources.
        return new ReportWriter((ConfigService)s.layoutHolderProvider.get(),(ResourceProvider)s.resourcesProvider.get(),createCalculator());
    }
    public final FactorReturnRepository createFactorReturnService() {
        AppComponent s=this.daoRegistry;
        // createRizFactReturnService runs on every call, so each repository holds its own
        // DaoHolder, while the DAO itself comes from the registry provider.
        return new FactorReturnRepository(s.invoiceSupport(),(DaoFactorReturn)s.daoFactorReturnProvider.get(),createRizFactReturnService(),s.daoContext(),s.daoCallbacks());
    }
    public final ApiHolder2 createFactorService() {
        AppComponent s=this.daoRegistry;
        // Reached from createMainService and createCashierService; each path builds its own
        // ApiHolder2 and riz-fact holder.
        return new ApiHolder2((DaoFactor)s.daoFactorProvider.get(),createRizFactService(),s.daoContext(),s.daoCallbacks(),s.invoiceSupport());
    }
    /**
     * createPersonalService, createNaghdService and createSandMaliService build the same
     * PersonalDaoHolder type with the same context and callbacks; they differ only in the DAO
     * passed first.
     */
    public final PersonalDaoHolder createPersonalService() {
        AppComponent s=this.daoRegistry;
        return new PersonalDaoHolder((DaoPersonal)s.daoPersonalProvider.get(),s.daoContext(),s.daoCallbacks());
    }
    public final PersonalDaoHolder createNaghdService() {
        AppComponent s=this.daoRegistry;
        return new PersonalDaoHolder((DaoNaghd)s.daoNaghdProvider.get(),s.daoContext(),s.daoCallbacks());
    }
    /**
     * Wraps the raw SQLiteDatabase, whereas createVahedKalaService builds the same type around the
     * vahed-kala DAO.
     */
    public final TempNaghdStore createVahedService() { return new TempNaghdStore((SQLiteDatabase)daoRegistry.databaseProvider.get()); }
    public final DaoHolder createRizFactReturnService() { return new DaoHolder((DaoRizFactReturn)daoRegistry.daoRizFactReturnProvider.get()); }
    public final ProxyHandler createTopicService() { return new ProxyHandler((DaoTopic)daoRegistry.daoTopicProvider.get()); }
    public final SalesDataBridge createProductService() {
        DaoProduct product = (DaoProduct)daoRegistry.daoProductProvider.get();
        SalesDataBridge callback = new SalesDataBridge();
        // As in createTempChekService, the object is created empty and its target field is
        // assigned afterwards, so the DAO is set before the instance is returned.
        callback.target = product;
        return callback;
    }
    public final TempNaghdStore createVahedKalaService() { return new TempNaghdStore((DaoVahedKala)daoRegistry.daoVahedKalaProvider.get()); }
    public final PersonalDaoHolder createSandMaliService() {
        AppComponent s=this.daoRegistry;
        return new PersonalDaoHolder((DaoSandMali)s.daoSandMaliProvider.get(),s.daoContext(),s.daoCallbacks());
    }
    /**
     * Calls initialize on the registry every time, before the exporter is constructed; if
     * initialize throws, no exporter is created.
     */
    public final ExcelExporter createSession() { daoRegistry.initialize(); return new ExcelExporter((byte) 1); }
    public final ConfigHolder createConfig() { return new ConfigHolder(daoRegistry.appContextModule.context, (byte) 2); }
    public final FactorRepository createSyncDatabase() {
        AppComponent s=this.daoRegistry;
        // Each FactorRepository gets fresh vahed-kala and product holders from the nested create
        // calls, while the database and resources come from registry providers.
        return new FactorRepository((SQLiteDatabase)s.databaseProvider.get(),createVahedKalaService(),(ResourceProvider)s.resourcesProvider.get(),createProductService(),(byte) 10);
    }
    /**
     * createFactorService runs on each call, giving the cashier config its own factor holder.
     */
    public final AppConfig createCashierService() { return new AppConfig(daoRegistry.cashierSupport(),createFactorService(),(byte)9); }
    public final AssetConfig createUserAccess() {
        AppComponent s=this.daoRegistry;
        // Each call returns a new AssetConfig, so the object from createAssetConfig and the one
        // inside createSyncManager are separate instances; anything stored in one is not seen
        // through the other.
        return new AssetConfig((ResourceProvider)s.resourcesProvider.get(),s.cashierSupport());
    }
}
