/*
 * Holds the product report PDF screen's views as final fields, so the screen reaches them without
 * looking them up; getRoot returns the ConstraintLayout passed in.
 */
package unnamed;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.github.barteksc.pdfviewer.PDFView;

/** View binding of the product report PDF screen (sdhasd). */
public final class ReportPdfBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CheckBox checkBox;
    public final ImageView imgClose, imgShare;
    public final PDFView pdfView;
    public final TextView tvDateFrom, tvDateTo;

    /**
     * Each view is stored as given, with no null checks; ReportObserver.product reads pdfView,
     * imgShare, checkBox and both date texts.
     */
    public ReportPdfBinding(ConstraintLayout root, CheckBox checkBox, ImageView imgClose, ImageView imgShare, PDFView pdfView, TextView tvDateFrom, TextView tvDateTo) {
        this.root = root;
        this.checkBox = checkBox;
        this.imgClose = imgClose;
        this.imgShare = imgShare;
        this.pdfView = pdfView;
        this.tvDateFrom = tvDateFrom;
        this.tvDateTo = tvDateTo;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
