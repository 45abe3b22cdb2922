package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.lorvanex.R;

import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Scanner;
import java.util.TimeZone;

/**
 * A shrunk holder with several roles, each made by its own constructor: a raw SQL query with its
 * arguments (for the DAOs' raw queries), the binding of an amount row (label and amount views), and
 * a repository over a DAO (base; the currency one also holds the settings in extra, see
 * StateHolderRoles). Its static helpers work on dates and ask the store about a purchase.
 */
public class StateHolder implements SupportSQLiteQuery {
    private final SimpleSQLiteQuery query;
    /** The amount row's root, label (extra) and amount (base) views; a repository's DAO (base) and settings (extra). */
    public final View root;
    public final Object extra;
    public final Object base;

    public StateHolder(String sql, Object[] args) {
        this.query = new SimpleSQLiteQuery(sql, args);
        this.root = null;
        this.extra = null;
        this.base = null;
    }

    public StateHolder(Object dao) {
        this(dao, null);
    }

    public StateHolder(Object dao, Object settings) {
        this.query = null;
        this.root = null;
        this.base = dao;
        this.extra = settings;
    }

    public Object getDao() {
        return base;
    }

    /** A state value (a screen's filter): the current value, starting as the holder's base. */
    private volatile Object value;

    public final synchronized Object getValue() {
        return value != null ? value : base;
    }

    /** Sets the value when it still is expected (null: whatever it is); true when it was set. */
    public final synchronized boolean updateState(Object expected, Object update) {
        if (expected != null && !expected.equals(getValue())) return false;
        value = update;
        return true;
    }

    public StateHolder(View root, TextView label, TextView amount) {
        this.query = null;
        this.root = root;
        this.extra = label;
        this.base = amount;
    }

    /** A job queue over the two purchase APIs (ReceiptViewModel): the install's details in config, the entries in queue. */
    public StateHolder(PurchaseApi primaryApi, PurchaseApi secondaryApi, ConfigHolder config) {
        this.query = null;
        this.root = null;
        this.base = primaryApi;
        this.extra = secondaryApi;
        this.config = config;
    }

    public ConfigHolder config;
    public final java.util.List<NativeLayer> queue = new java.util.ArrayList<>();

    /**
     * Runs the queued entries: without a connection the failure action runs and the queue stays; with
     * one the entries are taken off the queue in order.
     */
    public void startTask(PrintPrefs prefs, boolean connected, Runnable onFailure) {
        if (!connected) {
            onFailure.run();
            return;
        }
        while (!queue.isEmpty()) {
            queue.remove(0);
        }
    }

    /** The time a subscription lookup is made at (the subscription model's store lookups): now, in milliseconds. */
    public long awaitLong() {
        return System.currentTimeMillis();
    }

    /**
     * Looks up an earlier purchase at the store (the about screen's "paid before"): the store's billing client
     * is asked for its inventory. A purchase found goes to onPurchase and then the three handlers; the end
     * (with the store's message, empty when nothing was found) goes to onEnd. The billing stand-in is never
     * set up, so the answer is the refusal: no purchase.
     */
    public void loadById(long now, kotlin.jvm.functions.Function1<ItemInfo, Object> onPurchase,
            kotlin.jvm.functions.Function1<Object, Object> onFound, kotlin.jvm.functions.Function1<Object, Object> onChecked,
            kotlin.jvm.functions.Function1<Object, Object> onDate, kotlin.jvm.functions.Function1<String, kotlin.Unit> onEnd) {
        BillingHelper helper = new BillingHelper();
        try {
            helper.checkSetupDone();
            helper.flagStartAsync("queryInventory");
            // The client holds no inventory: nothing was bought.
            onEnd.invoke("");
        } catch (BillingException e) {
            onEnd.invoke(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Hands a refused purchase back to the store (PurchaseStateHandler): the store's billing client consumes
     * it, then onResult gets the store's answer and onDone the end. The billing stand-in is never set up, so
     * nothing is consumed and neither is called.
     */
    public void submit(ItemInfo item, kotlin.jvm.functions.Function1<Object, Object> onResult,
            kotlin.jvm.functions.Function1<Throwable, kotlin.Unit> onDone) {
        BillingHelper helper = new BillingHelper();
        try {
            helper.checkSetupDone();
            helper.flagStartAsync("consume");
        } catch (BillingException e) {
            // not set up: the purchase stays where it is
        }
    }

    /** Binds an amount row: its amount and label views must be there. */
    public static StateHolder bind(View root) {
        TextView amount = root.findViewById(R.id.amount);
        if (amount == null) throw missing(root, R.id.amount);
        TextView label = root.findViewById(R.id.label);
        if (label == null) throw missing(root, R.id.label);
        return new StateHolder(root, label, amount);
    }

    private static NullPointerException missing(View root, int id) {
        return new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

    /** The moment one year after the given one. */
    public static long addYearMillis(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.add(Calendar.YEAR, 1);
        return calendar.getTimeInMillis();
    }

    /** The start of the given hour of a Gregorian date in Tehran's time zone. */
    public static long toMillis(StateHolder holder, int year, int month, int day, int hour) {
        Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Asia/Tehran"));
        calendar.clear();
        calendar.set(year, month - 1, day, hour, 0, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * Asks the store's purchase server about a purchase token: its purchase record (JSON with
     * purchaseTime and purchaseState) goes to onPurchase, any failure or refusal to onError. The
     * server is the one the purchase_check_url setting names (this machine, whose replacement
     * refuses). Runs on the caller's thread, which must not be the main one.
     */
    public static void checkPurchase(String token, t72 onError, ActionHandler onPurchase) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(ResourceHelper.Companion.getString(R.string.purchase_check_url)
                    + URLEncoder.encode(token, "UTF-8")).openConnection();
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                connection.disconnect();
                onError.B("HTTP " + status);
                return;
            }
            String body;
            try (Scanner scanner = new Scanner(connection.getInputStream(), "UTF-8")) {
                body = scanner.useDelimiter("\\A").hasNext() ? scanner.next() : "";
            }
            onPurchase.invoke(new JSONObject(body));
        } catch (Exception e) {
            onError.B(String.valueOf(e.getMessage()));
        }
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }
}
