package unnamed;

import com.lorvanex.chek.ChekEditorActivity;

import java.util.List;

/** The pictures picked for the cheque being edited; they are saved with it. */
public final class ImagePickListener implements ListObserver {
    public final ChekEditorActivity activity;

    public ImagePickListener(ChekEditorActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onListUpdated(List list) {
        activity.images = list;
    }

    @Override
    public void onListChanged(List list) {
        activity.images = list;
    }
}
