/*
 * Holds one list row's views; the constructor sets none of the icon, title, subtitle or thumbnail
 * fields, so they stay null until assigned.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.juky.squircleview.views.SquircleImageView;

public final class ItemViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView titleView, subtitleView;
    public SquircleImageView thumbnail;

    public ItemViewHolder(View itemView) {
        super(itemView);
    }
}
