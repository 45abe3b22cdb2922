package unnamed;

import androidx.recyclerview.widget.DefaultItemAnimator;

/** A list's item animations: RecyclerView's default fades and moves. */
public final class ListItemAnimator extends DefaultItemAnimator {
}
