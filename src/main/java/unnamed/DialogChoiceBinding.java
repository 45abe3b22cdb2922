package unnamed;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * View binding shared by several two-view dialogs and screens (merged by the shrinker): the root
 * and two views, also under the names each screen reads, chosen by kind.
 */
public final class DialogChoiceBinding implements ViewBinding {
    public final View root;
    public final Object rootLayout, firstView, secondView;
    public Object activeButton, whatsAppCard, barcodeView, btnCam, btnGallery, searchInput;

    public DialogChoiceBinding(View root, Object firstView, Object secondView, byte kind, boolean unused) {
        rootLayout = this.root = root;
        this.firstView = firstView;
        this.secondView = secondView;
        switch (kind) {
            case 5: activeButton = firstView; whatsAppCard = secondView; break;
            case 26: barcodeView = firstView; break;
            case 28: btnCam = firstView; btnGallery = secondView; break;
            default:
        }
    }

    @Override
    public View getRoot() {
        return root;
    }
}
