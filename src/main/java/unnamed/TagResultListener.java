package unnamed;

import com.lorvanex.sanad.SanadM;

import java.util.List;

/** The tags set on the voucher being edited; they are saved with it. */
public final class TagResultListener implements TagChangeListener {
    public final SanadM activity;
    public final byte kind;

    public TagResultListener(SanadM activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTagsChanged(List<String> tags) {
        activity.items = tags;
    }
}
