package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;

import java.util.ArrayList;
import java.util.Collections;

/** The invoice lines of the row-order screen, one card each (row number, product, quantity, total), in the order they are dragged to. */
public final class RowListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final ArrayList items;

    public RowListAdapter(ArrayList items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.res_lyr_listview_item_riz_fact, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FactorRowView row = (FactorRowView) items.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_row_riz_fact)).setText(String.valueOf(position + 1));
        ((TextView) view.findViewById(R.id.tv_product_list_riz_fact)).setText(row.productName);
        ((TextView) view.findViewById(R.id.tv_qty_off)).setText(String.valueOf(row.qty));
        ((TextView) view.findViewById(R.id.tv_total_list_riz_fact)).setText(String.valueOf(row.total));
    }

    /** Moves the line at [from] to [to] and shows the move. */
    public void moveItem(int from, int to) {
        if (from < to) {
            for (int i = from; i < to; i++) Collections.swap(items, i, i + 1);
        } else {
            for (int i = from; i > to; i--) Collections.swap(items, i, i - 1);
        }
        notifyItemMoved(from, to);
    }
}
