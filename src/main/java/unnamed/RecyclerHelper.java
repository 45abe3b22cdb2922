package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Set-up shared by the result lists: their rows keep a fixed size while the list changes. */
public final class RecyclerHelper {
    private RecyclerHelper() {
    }

    public static void configure(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
    }
}
