package unnamed;

import com.lorvanex.naghd.XTRac;

import java.util.List;

/** The pictures picked for the transfer being entered; the view model keeps them for the save. */
public final class ImageAdapter implements ListObserver {
    public final XTRac activity;

    public ImageAdapter(XTRac activity) {
        this.activity = activity;
    }

    @Override
    public void onListUpdated(List list) {
        activity.getViewModel().setImages(list);
    }

    @Override
    public void onListChanged(List list) {
        activity.getViewModel().setImages(list);
    }
}
