package unnamed;

import android.view.View;
import java.util.ArrayList;

/**
 * What watches a window's system bars for its protection groups (androidx core's bar-state
 * monitor): the [view] it adds to the content to hear configuration changes, the groups told of
 * changes, the current background colour and the bars' insets.
 */
public final class GroupParent {
    public View view;
    public final ArrayList groups = new ArrayList();
    public int backgroundColor;
    public Insets2 startInsets = Insets2.ZERO;
    public Insets2 endInsets = Insets2.ZERO;
}
