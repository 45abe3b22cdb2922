package unnamed;

import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.factor.SearchProductResultActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The product search result screen's observers. Kind 0: a loading flag dims the screen while true.
 * Kind 1: the result lines go into the list (its count beside it), keeping the scroll position
 * saved on pause. Kind 2: a message is shown as a toast.
 */
public final class SearchResultObserver implements Function1<Object, Unit> {
    public final SearchProductResultActivity activity;
    public final byte kind;

    public SearchResultObserver(SearchProductResultActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        switch (kind) {
            case 0:
                activity.binding.root.setAlpha(Boolean.TRUE.equals(value) ? 0.5f : 1f);
                break;
            case 1: {
                List rows = value instanceof List ? (List) value : new ArrayList();
                activity.shownRows = new ArrayList(rows);
                RecyclerView recycler = (RecyclerView) activity.binding.reclForRepProductResult;
                if (recycler.getLayoutManager() == null) recycler.setLayoutManager(new LinearLayoutManager(activity));
                recycler.setAdapter(new RowListAdapter(new ArrayList(rows)));
                if (activity.listState != null) recycler.getLayoutManager().onRestoreInstanceState(activity.listState);
                if (activity.binding.countText != null) ((TextView) activity.binding.countText).setText(String.valueOf(rows.size()));
                break;
            }
            default:
                if (value != null) Toast.makeText(activity, value.toString(), Toast.LENGTH_LONG).show();
                break;
        }
        return Unit.INSTANCE;
    }
}
