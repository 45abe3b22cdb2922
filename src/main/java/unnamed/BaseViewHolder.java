package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** The view holder of the app's lists. */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {
    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
