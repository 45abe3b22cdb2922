/*
 * Handles two callbacks for a PRW screen, chosen by mode. With mode 0 it receives a list of
 * ImageRecord entries and shows the first entry's file, or shows a not-found message and finishes
 * the screen. It then fills the thumbnail RecyclerView with a horizontal list whose item clicks go
 * to a TypedHolder of kind 12. With any other mode it receives one ImageRecord and loads that file
 * into the zoom image view. Both paths read prw.binding, so they must run after the screen's views
 * are bound.
 */
package unnamed;

import kotlin.Unit;

import android.content.Context;
import android.net.Uri;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvanex.pic.PRW;
import com.lorvanex.pic.ZoomClass;

import java.io.File;
import java.util.List;

public final class BindingCallback implements ActionHandler {
    /**
     * 0 selects the gallery-list branch of invoke; any other value selects the single-image
     * branch.
     */
    public final byte mode;

    public final PRW activity;

    public BindingCallback(PRW activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /**
     * obj must be a List when mode is 0 and an ImageRecord otherwise, or the cast throws
     * ClassCastException; both branches return Unit.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        PRW prw = this.activity;
        switch (this.mode) {
            case 0:
                List gallery = (List) obj;
                int i = PRW.UNSET_VALUE;
                // An empty list and a first record with a null path are handled alike: a not-found
                // message, then finish(), after which the thumbnail list is still set up.
                if (!gallery.isEmpty()) {
                    ImageRecord imageRecord = (ImageRecord) CollectionUtils.first(gallery);
                    String itemPath = imageRecord.path;
                    if (itemPath != null) {
                        prw.showImageFile(itemPath);
                    } else {
                        prw.showNotFoundMessage();
                        prw.finish();
                    }
                } else {
                    prw.showNotFoundMessage();
                    prw.finish();
                }
                TypedHolder clickHandler = new TypedHolder(prw, (byte) 12);
                ReportAdapter thumbnailAdapter = new ReportAdapter(gallery, clickHandler);
                BarChartReportBinding binding = prw.binding;
                // Each read of prw.binding is null-checked, and a null binding ends in
                // throwUninitializedPropertyAccessException naming binding.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Context context = ((ConstraintLayout) binding.root).getContext();
                // Orientation 0 is LinearLayoutManager.HORIZONTAL and false means not reversed, so
                // the thumbnails form one row.
                LinearLayoutManager thumbLayoutManager = new LinearLayoutManager(context, 0, false);
                BarChartReportBinding binding2 = prw.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding2.thumbnailList).setLayoutManager(thumbLayoutManager);
                BarChartReportBinding binding3 = prw.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                HashCombiner.prepareList((RecyclerView) binding3.thumbnailList);
                BarChartReportBinding binding4 = prw.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RecyclerView) binding4.thumbnailList).setAdapter(thumbnailAdapter);
                return unit;
            default:
                ImageRecord item = (ImageRecord) obj;
                int i2 = PRW.UNSET_VALUE;
                String itemPath2 = item.path;
                // The image is replaced only when the path is non-null and names an existing file;
                // otherwise the view keeps what it showed.
                if (itemPath2 != null && new File(itemPath2).exists()) {
                    // Exceptions from loading the image are logged with their message and
                    // swallowed, so invoke still returns Unit.
                    try {
                        BarChartReportBinding binding5 = prw.binding;
                        if (binding5 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((ZoomClass) binding5.zoomImage).setImageURI(Uri.parse(itemPath2));
                    } catch (Exception e) {
                        ErrorLogger.log(e.getMessage(), "69-4:24 PM-setImageScreen", "7676==>ERROR ");
                    }
                }
                return unit;
        }
    }
}
