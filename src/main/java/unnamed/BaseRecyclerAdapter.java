package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** The adapter of the app's lists. */
public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {
}
