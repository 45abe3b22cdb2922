package unnamed;


import android.view.View;
import com.lorvanex.pic.PRW;

/** A picture of the picture gallery (ReportAdapter mode 2): shows it in the screen's large view. */
public final class ProductImageClickListener implements View.OnClickListener {
    public final ReportAdapter adapter;

    public ProductImageClickListener(ReportAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // The gallery's screen (TypedHolder kind 12) shows the tapped picture large.
        String path = String.valueOf(view.getTag());
        PRW screen = (PRW) ((TypedHolder) this.adapter.listener).target;
        if (path.isEmpty()) {
            screen.showNotFoundMessage();
        } else {
            screen.showImageFile(path);
        }
    }
}
