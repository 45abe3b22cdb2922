/*
 * An observer for the bank cards screen, switched by kind: kind 0 builds the card list from the
 * emitted list, and any other kind shows the emitted error text as a toast.
 */
package unnamed;

import android.widget.Toast;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.lorvanex.factor.AcShowCard;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The bank cards screen's observers: kind 0 lists the saved cards, 1 shows why loading failed. */
public final class ShowCardCallback implements Function1<Object, Unit> {
    public final AcShowCard activity;
    public final byte kind;

    public ShowCardCallback(AcShowCard activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (kind == 0) {
            RecyclerView list = (RecyclerView) activity.binding.recyclerView;
            // A new layout manager and a new adapter are set on every emission, so the whole list
            // is rebuilt rather than updated in place.
            list.setLayoutManager(new LinearLayoutManager(activity));
            list.setAdapter(new MultiTypeAdapter((List) value, activity, (byte) 0));
        } else if (value != null) {
            Toast.makeText(activity, String.valueOf(value), Toast.LENGTH_SHORT).show();
        }
        return Unit.INSTANCE;
    }
}
