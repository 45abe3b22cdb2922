package unnamed;

import com.lorvanex.sanad.SanadM;

import java.util.List;

/** The pictures picked for the voucher being edited; they are saved with it. */
public final class ImageSelectedListener implements ListObserver {
    public final SanadM activity;
    public final byte kind;

    public ImageSelectedListener(SanadM activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onListUpdated(List list) {
        activity.selectedItems = list;
    }

    @Override
    public void onListChanged(List list) {
        activity.selectedItems = list;
    }
}
