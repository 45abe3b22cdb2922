package unnamed;

import com.lorvanex.naghd.XTRac;

import java.util.ArrayList;
import java.util.List;

/** The pictures picked for the transfer being entered; the view model keeps them for the save. */
public final class ImageAdapter implements ListObserver {
    public final XTRac activity;

    public ImageAdapter(XTRac activity) {
        this.activity = activity;
    }

    @Override
    public void onListUpdated(List list) {
        onListChanged(list);
    }

    /** The picker's pictures, as the view model keeps them: a row of each one's file and date. */
    @Override
    public void onListChanged(List list) {
        List<ImageRecord> records = new ArrayList<>();
        for (Object picked : list) records.add(new ImageRecord(null, null, null, ((Image) picked).date, ((Image) picked).path, 0L));
        activity.getViewModel().setImages(records);
    }
}
