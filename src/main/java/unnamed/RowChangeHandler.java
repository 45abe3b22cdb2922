/*
 * Handles results delivered to ActRizFactRowChange, with kind choosing the job. Kind 0 takes a
 * Boolean and finishes the activity when it is true. Any other kind takes a list of rows and
 * copies it into the activity's rowItems. It then shows a second copy in the binding's
 * RecyclerView, using a vertical layout and an adapter, and attaches an ItemTouchHelper driven by
 * a RowMoveCallback. The activity's binding must be set before such a call, or throwUninitialized
 * is raised.
 */
package unnamed;

import kotlin.Unit;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;
import com.lorvanex.factor.ActRizFactRowChange;

import java.util.ArrayList;
import java.util.List;

public final class RowChangeHandler implements ActionHandler {
    public final byte kind;
    public final ActRizFactRowChange activity;
    /**
     * The helper this handler attached last. It belongs to this handler instance, so a helper
     * attached by another instance is not detached here.
     */
    private ItemTouchHelper attachedTouchHelper;

    public RowChangeHandler(ActRizFactRowChange actRizFactRowChange, byte b) {
        this.kind = b;
        this.activity = actRizFactRowChange;
    }

    @Override
    public final Object apply(Object obj) {
        byte b = this.kind;
        ActRizFactRowChange actRizFactRowChange = this.activity;
        switch (b) {
            case 0: {
                int i = ActRizFactRowChange.DEFAULT_VALUE;
                // For kind 0, obj must be a Boolean; a null throws NullPointerException when it is
                // unboxed.
                if (((Boolean) obj).booleanValue()) {
                    actRizFactRowChange.finish();
                }
                return Unit.INSTANCE;
            }
            default:
                final List list = (List) obj;
                int i = ActRizFactRowChange.DEFAULT_VALUE;
                // A null list changes nothing, so the recycler and rowItems stay as they were.
                if (list != null) {
                    actRizFactRowChange.rowItems = new ArrayList<>(list);
                    // rowItems and the adapter get separate copies, so a change to one list does
                    // not show in the other.
                    final RowListAdapter adapter = new RowListAdapter(new ArrayList(list));
                    // Orientation 1 is vertical, and the layout is not reversed.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(actRizFactRowChange, 1, false);
                    RowChangeBinding binding = actRizFactRowChange.binding;
                    if (binding == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    binding.recycler.setLayoutManager(linearLayoutManager);
                    RowChangeBinding binding2 = actRizFactRowChange.binding;
                    if (binding2 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    HashCombiner.setupList(binding2.recycler);
                    RowChangeBinding binding3 = actRizFactRowChange.binding;
                    if (binding3 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    binding3.recycler.setAdapter(adapter);
                    final RowMoveCallback callback = new RowMoveCallback(adapter, new ActionDispatcher(actRizFactRowChange, (byte) 6));
                    ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
                    RowChangeBinding binding4 = actRizFactRowChange.binding;
                    if (binding4 == null) {
                        Checks.throwUninitialized("binding");
                        throw null;
                    }
                    RecyclerView recyclerView = binding4.recycler;
                    // The helper of an earlier list is detached first, so only the new one
                    // reacts to swipes.
                    if (this.attachedTouchHelper != null) {
                        this.attachedTouchHelper.attachToRecyclerView(null);
                    }
                    touchHelper.attachToRecyclerView(recyclerView);
                    this.attachedTouchHelper = touchHelper;
                }
                return Unit.INSTANCE;
        }
    }
}
