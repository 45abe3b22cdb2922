package unnamed;

import com.lorvanex.naghd.NaghdActivity;

import java.util.List;

/** The tags set on the cash record being edited; they are saved with it. */
public final class TagSelectionListener implements TagChangeListener {
    public final NaghdActivity activity;

    public TagSelectionListener(NaghdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTagsChanged(List<String> tags) {
        activity.secondaryItems = tags;
    }
}
