package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.R;

import java.util.ArrayList;
import java.util.Collections;

/** Invoice lines as cards: the row-order screen's lines (FactorRowView) and a product search's result lines (FactorRow). The row-order screen's lines, one card each (row number, product, quantity, total), in the order they are dragged to. */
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
        Object item = items.get(position);
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_row_riz_fact)).setText(String.valueOf(position + 1));
        if (item instanceof FactorRow) {
            // A product's invoice line in the search result: the invoice's serial, the amount with its unit and the total.
            FactorRow row = (FactorRow) item;
            ((TextView) view.findViewById(R.id.tv_product_list_riz_fact)).setText(row.productName + " (" + row.serialNum + ")");
            ((TextView) view.findViewById(R.id.tv_qty_off)).setText(row.amountText);
            ((TextView) view.findViewById(R.id.tv_total_list_riz_fact)).setText(String.valueOf(row.total));
            return;
        }
        FactorRowView row = (FactorRowView) item;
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
