package unnamed;

import com.lorvanex.chek.ChekEditorActivity;

import java.util.List;

/** The tags set on the cheque being edited; they are saved with it. */
public final class TagFragmentListener implements TagChangeListener {
    public final ChekEditorActivity activity;
    public final byte kind;

    public TagFragmentListener(ChekEditorActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTagsChanged(List<String> tags) {
        activity.items = tags;
    }
}
