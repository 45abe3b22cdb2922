/*
 * Binds one ProductInfo per row and keeps the ids the user has selected. Each row's click handlers
 * read selectionMode when the tap happens, not when the row is bound, to choose between opening
 * the product menu and toggling selection. toggle is the only path that changes the set: it
 * redraws the row and reports the set to the listener.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.juky.squircleview.views.SquircleImageView;

import com.bumptech.glide.Glide;
import com.lorvanex.R;
import com.lorvanex.product.ProductListActivity;

import java.text.DecimalFormatSymbols;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

/**
 * The product list's adapter (ProductListActivity): one row per ProductInfo with its picture, name
 * and price. Outside selection mode a tap opens the product's menu (ProductMenuDialogFragment: edit,
 * hide, report) and a long tap starts selection
 * mode; in selection mode a tap adds or removes the product's id, and the listener (DispatchHost
 * kind 2 over the activity) is told the selected ids after each change.
 */
public final class RizAdapter extends RecyclerView.Adapter<RizAdapter.Holder> {
    /**
     * This field is not final, so callers can swap the list; rows only reflect a new list after a
     * notify call.
     */
    public List items;
    public final DispatchHost listener;
    public boolean selectionMode;
    /**
     * This set holds product ids as Long, in the order they were selected; a product with a null
     * id is stored as null.
     */
    public final LinkedHashSet selected = new LinkedHashSet();

    public RizAdapter(List items, DispatchHost listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(StringUtils2.inflate(parent, R.layout.res_buy_kala, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        ProductInfo product = (ProductInfo) items.get(position);
        Long id = product.idProduct;
        holder.name.setText(product.nameProduct);
        // Math.abs drops the sign, so a negative unit price shows as a positive amount.
        holder.price.setText(StringUtils2.formatNumber("#,###", new DecimalFormatSymbols(Locale.US), Math.abs(product.unitPriceTotalProduct)));
        holder.basket.setVisibility(View.GONE);
        Glide.with(holder.image.getContext()).asDrawable().load(product.note).placeholder(R.drawable.no_image).error(R.drawable.no_image).into(holder.image);
        // The set is checked only while selectionMode is true, so ids left in it after selection
        // mode ends do not tint any row.
        boolean isSelected = selectionMode && selected.contains(id);
        holder.card.setCardBackgroundColor(isSelected ? 0xFFE3F2FD : 0xFFFFFFFF);
        holder.itemView.setOnClickListener(v -> {
            if (selectionMode) {
                // The position is read at click time rather than captured during binding, so it
                // stays right after rows move.
                toggle(id, holder.getBindingAdapterPosition());
            } else {
                ProductMenuDialogFragment menu = new ProductMenuDialogFragment();
                Bundle arguments = new Bundle();
                // A product with a null id opens the menu with id_product set to 0.
                arguments.putLong("id_product", id == null ? 0L : id.longValue());
                menu.setArguments(arguments);
                // listener.target must be the ProductListActivity; its fragment manager hosts the
                // menu under the tag menu_product.
                menu.show(((ProductListActivity) listener.target).getSupportFragmentManager(), "menu_product");
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            // Outside selection mode, a long tap first asks the activity to enter selection mode,
            // then toggles the pressed row in the same gesture. Returning true consumes the long
            // tap, so no click follows it.
            if (!selectionMode) {
                ((ProductListActivity) listener.target).setSelectionMode(true);
            }
            toggle(id, holder.getBindingAdapterPosition());
            return true;
        });
    }

    private void toggle(Long id, int position) {
        // remove returns false when the id was absent, so this single call either removes a
        // selected id or adds it.
        if (!selected.remove(id)) {
            selected.add(id);
        }
        // The position is NO_POSITION once the holder is no longer bound to this adapter. In that
        // case only the redraw is skipped; the set still changes and the listener is still told.
        if (position != RecyclerView.NO_POSITION) {
            notifyItemChanged(position);
        }
        // The listener receives the adapter's own set instance, so it holds every later toggle
        // too.
        listener.onSelectionChanged(selected);
    }

    /** A row of res_buy_kala. */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final CardView card;
        public final SquircleImageView image;
        public final TextView name;
        public final TextView price;
        public final ImageView basket;

        public Holder(View view) {
            super(view);
            // The layout's root view is cast directly, so res_buy_kala's root must itself be a
            // CardView.
            card = (CardView) view;
            image = view.findViewById(R.id.buy_img_list_kala);
            name = view.findViewById(R.id.buy_tv_name_res_kala);
            price = view.findViewById(R.id.buy_tv_amount_list_kalal);
            basket = view.findViewById(R.id.buy_img_add_to_basket);
        }
    }
}
