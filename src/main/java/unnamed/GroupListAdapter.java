/*
 * Shows a list as one text row per entry and passes taps on group rows to a listener.
 * onCreateViewHolder builds each row in code, onBindViewHolder fills it from the entry at that
 * position and sets its click handler, and getItemCount reads the same list.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * The product groups of the group screen (ManageGroupActivity, DispatchingCallback kind 3): a row
 * shows the group's name; a tap hands the group to the screen's holder (TypedHolder kind 15), which
 * opens the group's menu.
 */
public final class GroupListAdapter extends RecyclerView.Adapter<GroupListAdapter.RowHolder> {
    /**
     * Unchecked and held by reference; whoever changes it must notify the adapter.
     */
    public final List items;
    private final TypedHolder listener;

    public GroupListAdapter(List items, TypedHolder listener) {
        this.items = items;
        this.listener = listener;
    }

    public static final class RowHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        RowHolder(TextView name) {
            super(name);
            this.name = name;
        }
    }

    @Override
    public RowHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView name = new TextView(parent.getContext());
        name.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // 14 dp in pixels, truncated by the cast, so a density of 1.5 gives 21 px on each side.
        int pad = (int) (14 * parent.getResources().getDisplayMetrics().density);
        name.setPadding(pad, pad, pad, pad);
        return new RowHolder(name);
    }

    @Override
    public void onBindViewHolder(RowHolder holder, int position) {
        Object item = items.get(position);
        holder.name.setText(item instanceof GroupKala ? ((GroupKala) item).name : String.valueOf(item));
        // Replaced on every bind, so a recycled row acts on the entry it now shows; an entry that
        // is not a GroupKala does nothing when tapped.
        holder.itemView.setOnClickListener(v -> {
            if (item instanceof GroupKala) {
                listener.onGroupClicked((GroupKala) item);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
