package unnamed;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/** Drag up or down to reorder the lines of the row-order screen; each move hands the new order to the observer. */
public final class RowMoveCallback extends ItemTouchHelper.SimpleCallback {
    public final RowListAdapter adapter;
    public final ListObserver observer;

    public RowMoveCallback(RowListAdapter adapter, ListObserver observer) {
        super(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
        this.adapter = adapter;
        this.observer = observer;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        adapter.moveItem(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        observer.onListChanged(adapter.items);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
