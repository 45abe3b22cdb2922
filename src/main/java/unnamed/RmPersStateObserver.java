/*
 * Applies values from the person-delete screen's observed states to the CsdeRmPers screen it
 * holds, with one observer per kind. Values of another type are ignored by kinds 0 and 2 and by
 * the default branch, while kind 1 expects a List of ChekRow.
 */
package unnamed;

import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;
import com.lorvanex.personal.CsdeRmPers;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The person-delete screen's observers: 0 the person (kept in delegate), 1 its transaction rows
 * (listed: what, number and date, then the amount), 2 deleted (message, then the screen closes),
 * 3 cancelled (the screen closes).
 */
public final class RmPersStateObserver implements Function1<Object, Unit> {
    public final CsdeRmPers activity;
    /**
     * Chooses the branch in invoke. Any kind other than 0, 1 or 2 takes the default branch.
     */
    public final byte kind;

    public RmPersStateObserver(CsdeRmPers activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                if (value instanceof PersonalRecord) activity.delegate = (PersonalRecord) value;
                break;
            case 1:
                RecyclerView list = (RecyclerView) activity.binding.fourth;
                // The layout manager is set only on the first list. Each later list swaps in a new
                // adapter and replaces the old rows whole.
                if (list.getLayoutManager() == null) list.setLayoutManager(new LinearLayoutManager(activity));
                // The first line joins the general description, the private description (blank
                // when null) and the date, two spaces apart. The second line puts + when
                // isForoshOrPardakht is true, otherwise -, before the formatted amount.
                list.setAdapter(new TwoLineListAdapter<ChekRow>((List<ChekRow>) value,
                        row -> row.strDesGeneral + "  " + (row.strDesPrivate == null ? "" : row.strDesPrivate) + "  " + row.strDate,
                        row -> (row.isForoshOrPardakht ? "+" : "-") + FormatUtils.formatAmount(row.amount)));
                break;
            case 2:
                // Boolean.TRUE.equals is false for null and for false, so only a delivered true
                // shows the message and closes the screen.
                if (Boolean.TRUE.equals(value)) {
                    Toast.makeText(activity, R.string.ba_moafagheat_hazf_shod, Toast.LENGTH_LONG).show();
                    activity.finish();
                }
                break;
            default:
                if (Boolean.TRUE.equals(value)) activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
