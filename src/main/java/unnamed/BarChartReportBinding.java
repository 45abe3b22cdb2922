/*
 * Holds the views of whichever layout built it, and getRoot returns that layout's root for the
 * ViewBinding contract. The five-argument constructor uses the kind to choose which fields take
 * its three views, so a reader must use the same fields that its kind writes; the other
 * constructors fill a fixed set. inflate builds the bar-chart layout itself and looks up each view
 * by id. The same object can also carry a picture screen's parameters in first to fourth or
 * imagePath, and toBundle packs them under the intent keys.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;

/**
 * View binding shared by several screens (the shrinker merged their binding classes): each
 * constructor form fills the fields its screen reads. Kind 19 is a mutable holder of a screen's
 * intent parameters.
 */
public final class BarChartReportBinding implements ViewBinding {
    /**
     * The layout's root, returned by getRoot; the private constructor also copies it into
     * rootLayout.
     */
    public View root;
    /**
     * These fields are typed Object so each layout can store its own view classes, and readers
     * cast them back. When the object carries parameters, the casts in toBundle fix the types:
     * first and third are Long, second is Integer, and imagePath or fourth is String.
     */
    public Object rootLayout, first, second, third, fourth, imagePath, value;
    public Object backButton, tabLayout, deleteText, firstView, secondView, closeView, whatsAppView;
    public Object recyclerView, emptyAnimation, titleView, zoomImage, thumbnailList, checkBox;
    public Object btnOpenWith, btnSave, btnShare, imgDelImgObj2, imgObject2, tvImageAdd;
    public FloatingActionButton fab;
    public Button btn, btnAddComnt;
    public ImageView img;
    public CusEditTextInput edtDescribtion;
    public TextView tvJestRead;

    public BarChartReportBinding(View root, Object v1, Object v2, Object v3, byte kind) {
        this.root = root;
        // Any kind without a case falls to default and fills the image-row fields. A wrong kind
        // therefore leaves the expected fields null instead of failing here.
        switch (kind) {
            case 4: firstView = v1; secondView = v2; recyclerView = v3; break;
            case 5: backButton = v1; tabLayout = v2; deleteText = v3; break;
            // Kind 6 writes views twice: zoomImage and thumbnailList get v2 and v3, while first to
            // fourth get root and the three views in order.
            case 6: first = root; second = v1; third = zoomImage = v2; fourth = thumbnailList = v3; break;
            case 7: closeView = v1; whatsAppView = v2; recyclerView = v3; break;
            case 20: btnOpenWith = v1; btnSave = v2; btnShare = v3; break;
            default: imgDelImgObj2 = v1; imgObject2 = v2; tvImageAdd = v3;
        }
    }

    public BarChartReportBinding(View root, Button btn, android.widget.CheckBox checkBox, ImageView img) {
        this.root = root;
        this.btn = btn;
        // Stored in the Object field checkBox, so readers cast it back to CheckBox.
        this.checkBox = checkBox;
        this.img = img;
    }

    public BarChartReportBinding(View root, Button btnAddComnt, CusEditTextInput edtDescribtion, TextView tvJestRead) {
        this.root = root;
        this.btnAddComnt = btnAddComnt;
        this.edtDescribtion = edtDescribtion;
        this.tvJestRead = tvJestRead;
    }

    /** An empty holder; its user fills the fields. */
    public BarChartReportBinding(byte kind, boolean unused) {}

    /** The picture screen's intent parameters (PRW reads them): id_obj, type_obj_, pic_id, path_Image (set as imagePath or fourth). */
    public android.os.Bundle toBundle() {
        android.os.Bundle b = new android.os.Bundle();
        // Each key is put only when its field is set, so a missing value is left out of the bundle
        // rather than stored as zero. A field of the wrong boxed type throws ClassCastException at
        // its cast.
        if (first != null) b.putLong("id_obj", (Long) first);
        if (second != null) b.putInt("type_obj_", (Integer) second);
        if (third != null) b.putLong("pic_id", (Long) third);
        // imagePath takes precedence over fourth; with neither set, path_Image is left out. For
        // example, with imagePath null and fourth "/a.jpg", the bundle gets path_Image "/a.jpg".
        Object path = imagePath != null ? imagePath : fourth;
        if (path != null) b.putString("path_Image", (String) path);
        return b;
    }

    /** The picture screen's parameters under the cheque list's names (SalesDataBridge.onPreview): id_obj, type_obj_, toBundle. */
    public Long getItemId() { return (Long) first; }
    /**
     * These accessors share first and second with toBundle, so setItemId(5L) followed by toExtra
     * puts id_obj 5.
     */
    public void setItemId(Long itemId) { first = itemId; }
    public Integer getMode() { return (Integer) second; }
    public void setMode(Integer mode) { second = mode; }
    public android.os.Bundle toExtra() { return toBundle(); }

    private BarChartReportBinding(View root, FloatingActionButton fab, Object recyclerView, Object emptyAnimation, Object titleView) {
        // Both root and rootLayout hold the inflated root, for readers of either field.
        rootLayout = this.root = root;
        this.fab = fab;
        this.recyclerView = recyclerView;
        this.emptyAnimation = emptyAnimation;
        this.titleView = titleView;
    }

    public static BarChartReportBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToParent is false: the parent only supplies layout parameters, and the caller adds
        // the root itself.
        View root = inflater.inflate(R.layout.bar_chart_report, parent, false);
        // The four looked-up views go to the private constructor in its parameter order: fab,
        // recycler view, empty animation, title.
        return new BarChartReportBinding(root, BindingViews.require(root, R.id.fab), BindingViews.require(root, R.id.recycler_view),
                BindingViews.require(root, R.id.empty_animation), BindingViews.require(root, R.id.title_view));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
