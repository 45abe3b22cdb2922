package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import com.lorvanex.R;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * A shrunk holder with several roles, each made by its own constructor: a raw SQL query with its
 * arguments (for the DAOs' raw queries), and the binding of an amount row (label and amount views).
 * Its static helpers work on dates.
 */
public final class StateHolder implements SupportSQLiteQuery {
    private final SimpleSQLiteQuery query;
    /** The amount row's root, label (extra) and amount (base) views. */
    public final View root;
    public final View extra;
    public final View base;

    public StateHolder(String sql, Object[] args) {
        this.query = new SimpleSQLiteQuery(sql, args);
        this.root = null;
        this.extra = null;
        this.base = null;
    }

    public StateHolder(View root, TextView label, TextView amount) {
        this.query = null;
        this.root = root;
        this.extra = label;
        this.base = amount;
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
