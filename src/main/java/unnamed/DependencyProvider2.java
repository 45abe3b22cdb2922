/*
 * Builds one of 45 dependencies, picked by the kind byte fixed at construction, from the shared
 * AppComponent. Most cases take the MyDB instance from app.myDbProvider and return one of its DAOs
 * after a non-null check. The rest build helpers around the application Context in
 * app.contextModule, open the SQLCipher-keyed Room database asan_fact_db or the plain temp_db
 * file, or assemble the OkHttp client, the Retrofit instances for the api_base_url and
 * api_fallback_url strings, and the PurchaseApi made from each. Cases reach one another only
 * through the component's provider fields, so what gets built first follows those calls.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lorvanex.alarm.DaoAlarm;
import com.lorvanex.anbar.addAnbar.DaoAnbarInput;
import com.lorvanex.arz.DaoArz;
import com.lorvanex.bank.DaoBank;
import com.lorvanex.chek.DaoChek;
import com.lorvanex.db.MyDB;
import com.lorvanex.depend.ModuleDB;
import com.lorvanex.factor.DaoFactor;
import com.lorvanex.factor.DaoFactorReturn;
import com.lorvanex.factor.DaoHesabList;
import com.lorvanex.factor.DaoRizFact;
import com.lorvanex.factor.DaoRizFactReturn;
import com.lorvanex.factor.DaoSettingPdfDM;
import com.lorvanex.ghest.DaoGhest;
import com.lorvanex.ghest.DaoRizGhest;
import com.lorvanex.log.DaoLog;
import com.lorvanex.msg.DaoMsg;
import com.lorvanex.naghd.DaoNaghd;
import com.lorvanex.personal.DaoPersonal;
import com.lorvanex.pic.DaoImage;
import com.lorvanex.pishf.DaoPishFactor;
import com.lorvanex.pishf.DaoRizPishFactor;
import com.lorvanex.product.DaoGroupKala;
import com.lorvanex.product.DaoProduct;
import com.lorvanex.product.DaoVahedKala;
import com.lorvanex.sanad.DaoSandMali;
import com.lorvanex.tag.DaoTag;
import com.lorvanex.tag.DaoTaged;
import com.lorvanex.topic.DaoTopic;
import com.lorvanex.users.DaoUsers;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import net.zetetic.database.sqlcipher.SupportOpenHelperFactory;

import com.google.gson.Gson;

import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import javax.inject.Provider;

public final class DependencyProvider2 implements Provider<Object> {
    /** The scratch tables of temp_db, made when it opens, as the code that fills each one makes it. */
    private static final String[] TEMP_TABLES = {
            "CREATE TABLE IF NOT EXISTS temp_chek (ID INTEGER PRIMARY KEY AUTOINCREMENT,idchek INTEGER,amount NUMBERIC,del BOOLEAN);",
            "CREATE TABLE IF NOT EXISTS  temp_naghd (ID INTEGER PRIMARY KEY AUTOINCREMENT , idnaghd INTEGER,amount NUMBERIC ,del BOOLEAN);",
            "CREATE TABLE IF NOT EXISTS  temp_riz_factor (ID INTEGER PRIMARY KEY AUTOINCREMENT , id_product INTEGER ,name_product TEXT,"
                    + "name_vahed_kala TEXT,name_group_kala TEXT, qty NUMBERIC,unitprice NUMBERIC,amount NUMBERIC,total NUMBERIC, tax_darsad NUMBERIC,"
                    + "tax_amount NUMBERIC,off_darsad NUMBERIC,off_amount NUMBERIC, is_darsad_off BOOLEAN,is_tax_before_off BOOLEAN, str_des TEXT);",
            "CREATE TABLE IF NOT EXISTS temp_vakeshi (id INTEGER PRIMARY KEY AUTOINCREMENT, isForoshOrPardakht INTEGER, typePay INTEGER, idObject INTEGER,"
                    + " idArz INTEGER, nameArz TEXT, amount REAL, dateTime INTEGER, strDate TEXT, strTopic TEXT, strDesGeneral TEXT, strDesPrivate TEXT)",
            "CREATE TABLE IF NOT EXISTS  temp_all_bb (ID INTEGER PRIMARY KEY AUTOINCREMENT , id_person INTEGER ,name_person TEXT,amount_bedehkar NUMBERIC,"
                    + "amount_bestankar NUMBERIC, amount_total NUMBERIC )"};

    /**
     * The component every case reads. Its contextModule and the provider fields a case uses must
     * already be set when get() runs, or that case fails with NullPointerException.
     */
    public final AppComponent component;
    /**
     * The int is narrowed to a byte, so only 0 to 44 reach a real case. For example, 200 becomes
     * -56 and ends in the default branch.
     */
    public final byte kind;

    public DependencyProvider2(AppComponent component, int kind) {
        this.component = component;
        this.kind = (byte) kind;
    }

    @Override
    public final Object get() {
        AppComponent app = component;
        byte kind = this.kind;
        switch (kind) {
            case 0:
                // Case 0 needs the alarm DAO from alarmDaoHolder() as well as the context. Both
                // are taken before NotificationHost is made.
                Context context = app.contextModule.a;
                DaoAlarm alarmHolder = app.alarmDaoHolder();
                // Here and in the other cases, getClass() on ModuleDB.INSTANCE or on a fetched
                // value acts only as a null check. A null throws NullPointerException before
                // anything is built.
                ModuleDB.INSTANCE.getClass();
                return new NotificationHost(context, alarmHolder);
            case 1:
                // Every DAO case follows this pattern: fetch the shared MyDB, null-check it, ask
                // it for one DAO, then reject a null DAO.
                MyDB db = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db.getClass();
                DaoAlarm alarm = db.daoAlarm();
                // Throws NullPointerException if the database returned no DAO, so a caller never
                // receives null from this provider.
                Preconditions.checkNotNullFromProvides(alarm);
                return alarm;
            case 2:
                Context context2 = app.contextModule.a;
                ModuleDB.INSTANCE.getClass();
                // The native library has to be loaded before the SQLCipher open helper touches the
                // file. A failed load does not stop get(), which still goes on to build the
                // database.
                try { System.loadLibrary("sqlcipher"); } catch (UnsatisfiedLinkError e) { /* the JVM stand-in in stubs/ needs none */ }
                Charset charset = StandardCharsets.UTF_8;
                charset.getClass();
                // The key bytes are taken from this string in UTF-8 and are only usable after the
                // loop below shifts them back.
                byte[] encoded = "95)Fs):BL-7V".getBytes(charset);
                encoded.getClass();
                // The database key is stored with every byte shifted up by one.
                byte[] decoded = new byte[encoded.length];
                int length = encoded.length;
                for (int i = 0; i < length; i++) {
                    // The pre-decrement lowers the byte inside encoded itself and then copies it,
                    // so both arrays end up holding the same values. A byte of 0 would wrap to -1.
                    decoded[i] = --encoded[i];
                }
                Charset utf8Charset = StandardCharsets.UTF_8;
                utf8Charset.getClass();
                String key = new String(decoded, utf8Charset);
                // The factory gets the key as bytes re-encoded as UTF-8. Any change to the
                // stored string, the shift or this encoding changes the key, and an existing
                // asan_fact_db file would then no longer open.
                SupportOpenHelperFactory factory = new SupportOpenHelperFactory(Objects.requireNonNull(key.getBytes(StandardCharsets.UTF_8)));
                // Names the file in the app's database directory. build() does not open it yet;
                // Room opens it with the key on first access.
                RoomDatabase.Builder<MyDB> builder = Room.databaseBuilder(context2, MyDB.class, "asan_fact_db");
                // The factory must be set before build() builds the database. Otherwise the builder
                // never receives the key.
                builder.openHelperFactory(factory);
                return (MyDB) builder.build();
            case 3:
                Context context3 = app.contextModule.a;
                ModuleDB.INSTANCE.getClass();
                return new AppContextHolder(context3);
            case 4:
                Context context4 = app.contextModule.a;
                // ResourceHelper depends on FileHelper, so this case causes fileHelperProvider to
                // build or return one first.
                FileHelper fileHelper = (FileHelper) app.fileHelperProvider.get();
                ModuleDB.INSTANCE.getClass();
                fileHelper.getClass();
                return new ResourceHelper(context4, fileHelper);
            case 5:
                Context context5 = app.contextModule.a;
                ModuleDB.INSTANCE.getClass();
                return new FileHelper(context5);
            case 6:
                MyDB db2 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db2.getClass();
                DaoGhest ghest = db2.daoGhest();
                Preconditions.checkNotNullFromProvides(ghest);
                return ghest;
            case 7:
                MyDB db3 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db3.getClass();
                DaoRizGhest ghest2 = db3.daoRizGhest();
                Preconditions.checkNotNullFromProvides(ghest2);
                return ghest2;
            case 8:
                // The ResourceHelper is fetched and null-checked, but DateRepository is built with
                // no arguments.
                ResourceHelper resourceHelper = (ResourceHelper) app.resourceHelperProvider.get();
                ModuleDB.INSTANCE.getClass();
                resourceHelper.getClass();
                return new DateRepository();
            case 9:
                MyDB db4 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db4.getClass();
                DaoImage image = db4.daoImage();
                Preconditions.checkNotNullFromProvides(image);
                return image;
            case 10:
                MyDB db5 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db5.getClass();
                DaoTaged taged = db5.daoTaged();
                Preconditions.checkNotNullFromProvides(taged);
                return taged;
            case 11:
                MyDB db6 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db6.getClass();
                DaoTag tag = db6.daoTag();
                Preconditions.checkNotNullFromProvides(tag);
                return tag;
            case 12:
                MyDB db7 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db7.getClass();
                DaoChek chek = db7.daoChek();
                Preconditions.checkNotNullFromProvides(chek);
                return chek;
            case 13:
                Context context6 = app.contextModule.a;
                ModuleDB.INSTANCE.getClass();
                return new ConfigService(context6);
            case 14:
                Context context7 = app.contextModule.a;
                ModuleDB.INSTANCE.getClass();
                return new NetworkChecker(context7);
            case 15:
                // The four arguments go straight to ProformaInbox, without the null checks the
                // other cases make.
                return new ProformaInbox(app.contextModule.a, (MyDB) app.myDbProvider.get(), app.inboxSource(), app.inboxStore());
            case 16:
                MyDB db8 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db8.getClass();
                DaoPishFactor factor2 = db8.daoPishFactor();
                Preconditions.checkNotNullFromProvides(factor2);
                return factor2;
            case 17:
                MyDB db9 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db9.getClass();
                DaoRizPishFactor factor3 = db9.daoRizPishFactor();
                Preconditions.checkNotNullFromProvides(factor3);
                return factor3;
            case 18:
                MyDB db10 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db10.getClass();
                DaoSettingPdfDM dm = db10.daoSettingPdfDm();
                Preconditions.checkNotNullFromProvides(dm);
                return dm;
            case 19:
                MyDB db11 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db11.getClass();
                DaoArz arz = db11.daoArz();
                Preconditions.checkNotNullFromProvides(arz);
                return arz;
            case 20:
                MyDB db12 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db12.getClass();
                DaoPersonal personal = db12.daoPersonal();
                Preconditions.checkNotNullFromProvides(personal);
                return personal;
            case 21:
                MyDB db13 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db13.getClass();
                DaoNaghd naghd = db13.daoNaghd();
                Preconditions.checkNotNullFromProvides(naghd);
                return naghd;
            case 22:
                MyDB db14 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db14.getClass();
                DaoFactor factor4 = db14.daoFactor();
                Preconditions.checkNotNullFromProvides(factor4);
                return factor4;
            case 23:
                MyDB db15 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db15.getClass();
                DaoRizFact fact = db15.daoRizFact();
                Preconditions.checkNotNullFromProvides(fact);
                return fact;
            case 24:
                MyDB db16 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db16.getClass();
                DaoSandMali mali = db16.daoSandMali();
                Preconditions.checkNotNullFromProvides(mali);
                return mali;
            case 25:
                MyDB db17 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db17.getClass();
                DaoFactorReturn dfr = db17.daoFactorReturn();
                Preconditions.checkNotNullFromProvides(dfr);
                return dfr;
            case 26:
                MyDB db18 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db18.getClass();
                DaoRizFactReturn drfr = db18.daoRizFactReturn();
                Preconditions.checkNotNullFromProvides(drfr);
                return drfr;
            case 27:
                MyDB db19 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db19.getClass();
                DaoTopic topic = db19.daoTopic();
                Preconditions.checkNotNullFromProvides(topic);
                return topic;
            case 28:
                Context context8 = app.contextModule.a;
                ModuleDB.INSTANCE.getClass();
                // Mode 0 with a null cursor factory opens or creates temp_db as an ordinary SQLite
                // file. Unlike asan_fact_db, it gets no key.
                SQLiteDatabase database = context8.openOrCreateDatabase("temp_db", 0, null);
                database.getClass();
                // Each statement uses IF NOT EXISTS, so reopening an existing file keeps its rows.
                // A statement added to TEMP_TABLES creates its table the next time this case runs.
                for (String table : TEMP_TABLES) database.execSQL(table);
                return database;
            case 29:
                // Cases 29 and 32 are identical apart from where the Retrofit comes from:
                // apiServiceProvider here, webServiceProvider in case 32.
                Retrofit uk = (Retrofit) app.apiServiceProvider.get();
                ModuleDB.INSTANCE.getClass();
                uk.getClass();
                // The object from create() is cast to PurchaseApi. A different type fails here with
                // ClassCastException.
                Object api = uk.create(PurchaseApi.class);
                api.getClass();
                return (PurchaseApi) api;
            case 30:
                OkHttpClient config = (OkHttpClient) app.httpClientProvider.get();
                ModuleDB.INSTANCE.getClass();
                config.getClass();
                Retrofit.Builder repo = new Retrofit.Builder();
                // Retrofit rejects a base URL that does not end in '/', so the api_base_url string
                // must end with one. build() also fails if no base URL was set.
                repo.baseUrl(app.contextModule.a.getString(com.lorvanex.R.string.api_base_url));
                repo.client(config);
                // A new default Gson is made for each build, so responses are mapped with Gson's
                // defaults and no custom adapters.
                Gson gson = new Gson();
                GsonConverterFactory converter = GsonConverterFactory.create(gson);
                repo.addConverterFactory(converter);
                return repo.build();
            case 31:
                ModuleDB.INSTANCE.getClass();
                // A new client is built on every call. Cases 30 and 33 get theirs through
                // httpClientProvider.
                OkHttpClient.Builder clientConfig = new OkHttpClient.Builder();
                TimeUnit.SECONDS.getClass();
                // Three timeouts get 20 and the whole call gets 35. Keep these in step with how
                // long the slowest requests may take.
                clientConfig.connectTimeout(20L, TimeUnit.SECONDS);
                clientConfig.readTimeout(20L, TimeUnit.SECONDS);
                clientConfig.writeTimeout(20L, TimeUnit.SECONDS);
                // The call timeout limits the sum of the phases. For example, an 18-second connect
                // followed by a 19-second read stays under 20 each, but at 37 seconds in total the
                // call is cancelled after 35.
                clientConfig.callTimeout(35L, TimeUnit.SECONDS);
                return clientConfig.build();
            case 32:
                Retrofit uk2 = (Retrofit) app.webServiceProvider.get();
                ModuleDB.INSTANCE.getClass();
                uk2.getClass();
                // Same as case 29, but this API is created from the Retrofit that
                // webServiceProvider gives.
                Object api2 = uk2.create(PurchaseApi.class);
                api2.getClass();
                return (PurchaseApi) api2;
            case 33:
                OkHttpClient config2 = (OkHttpClient) app.httpClientProvider.get();
                ModuleDB.INSTANCE.getClass();
                config2.getClass();

                Retrofit.Builder repo2 = new Retrofit.Builder();
                // Same as case 30 except for the base URL, read from api_fallback_url, which must
                // also end in '/'.
                repo2.baseUrl(app.contextModule.a.getString(com.lorvanex.R.string.api_fallback_url));
                repo2.client(config2);
                Gson gson2 = new Gson();
                GsonConverterFactory converter2 = GsonConverterFactory.create(gson2);
                repo2.addConverterFactory(converter2);
                return repo2.build();
            case 34:
                MyDB db20 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db20.getClass();
                DaoProduct product = db20.daoProduct();
                Preconditions.checkNotNullFromProvides(product);
                return product;
            case 35:
                MyDB db21 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db21.getClass();
                DaoAnbarInput input = db21.daoAnbarInput();
                Preconditions.checkNotNullFromProvides(input);
                return input;
            case 36:
                MyDB db22 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db22.getClass();
                DaoLog log = db22.daoLog();
                Preconditions.checkNotNullFromProvides(log);
                return log;
            case 37:
                MyDB db23 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db23.getClass();
                DaoBank bank = db23.daoBank();
                Preconditions.checkNotNullFromProvides(bank);
                return bank;
            case 38:
                Context context9 = app.contextModule.a;
                MyDB db24 = (MyDB) app.myDbProvider.get();
                // The file and resource helpers are fetched here and null-checked below. Only the
                // context, the database and the new repository reach DatabaseBackupHelper.
                FileHelper fileHelper2 = (FileHelper) app.fileHelperProvider.get();
                ResourceHelper resourceHelper2 = (ResourceHelper) app.resourceHelperProvider.get();
                // The repository is built here rather than taken from a provider, so each
                // DatabaseBackupHelper gets its own ApiHolder2.
                ApiHolder2 sqliteFactorRepo = new ApiHolder2((DaoFactor) app.daoFactorProvider.get(), new SqliteTempChekHolder((DaoRizFact) app.daoRizFactProvider.get()), app.factorSource(), app.factorStore(), app.factorSettings());
                ModuleDB.INSTANCE.getClass();
                db24.getClass();
                fileHelper2.getClass();
                resourceHelper2.getClass();

                // The helper is handed the same MyDB instance that all the DAO cases use.
                return new DatabaseBackupHelper(context9, db24, sqliteFactorRepo);
            case 39:
                MyDB db25 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db25.getClass();
                DaoVahedKala kala = db25.daoVahedKala();
                Preconditions.checkNotNullFromProvides(kala);
                return kala;
            case 40:
                MyDB db26 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db26.getClass();
                DaoUsers users = db26.daoUsers();
                Preconditions.checkNotNullFromProvides(users);
                return users;
            case 41:
                MyDB db27 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db27.getClass();
                DaoGroupKala kala2 = db27.daoGroupKala();
                Preconditions.checkNotNullFromProvides(kala2);
                return kala2;
            case 42:
                MyDB db28 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db28.getClass();
                DaoHesabList list = db28.daoHesabList();
                Preconditions.checkNotNullFromProvides(list);
                return list;
            case 43:
                MyDB db29 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db29.getClass();
                DaoMsg msg = db29.daoMsg();
                Preconditions.checkNotNullFromProvides(msg);
                return msg;
            case 44:
                Context context10 = app.contextModule.a;
                MyDB db30 = (MyDB) app.myDbProvider.get();
                ModuleDB.INSTANCE.getClass();
                db30.getClass();
                // DbRecovery receives the context and the shared database and nothing else.
                return new DbRecovery(context10, db30);
            default:
                // The error carries the kind value, so an unknown kind such as 45 shows up in the
                // message.
                throw new AssertionError(kind);
        }
    }
}
