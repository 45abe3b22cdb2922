package unnamed;

import androidx.recyclerview.widget.RecyclerView;

/** Setup of a list whose items keep their size: the backup list. */
public final class SquigglyUtils {
    private SquigglyUtils() {
    }

    public static void configure(RecyclerView recyclerView) {
        recyclerView.setHasFixedSize(true);
    }
}
