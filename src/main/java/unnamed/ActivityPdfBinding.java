/*
 * Holds the views of the invoice PDF screen as final fields, so the screen reaches each one
 * without looking it up by id. The constructor only stores what it is given, and getRoot hands
 * back the top ConstraintLayout.
 */
package unnamed;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.github.barteksc.pdfviewer.PDFView;

/** View binding of the invoice PDF screen (activity_pdf). */
public final class ActivityPdfBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Button pdfFactButton, saveFileButton, saveImageButton, sendImageButton, sendTextButton, sendThermalButton, signatureButton;
    public final ImageView closeImage, menuImage, shareImage, settingsImage;
    public final LinearLayout menuSendLayout;
    public final PDFView pdfView;
    public final TextView editFactorText, editThemeText;

    /**
     * Many arguments share a type (seven Buttons, four ImageViews), so callers must pass them in
     * this exact order, because a swap still compiles and wires the wrong view. No argument is
     * checked, so a null is kept as it is.
     */
    public ActivityPdfBinding(ConstraintLayout root, Button pdfFactButton, Button saveFileButton, Button saveImageButton, Button sendImageButton, Button sendTextButton, Button sendThermalButton, Button signatureButton, ImageView closeImage, ImageView menuImage, ImageView shareImage, ImageView settingsImage, LinearLayout menuSendLayout, PDFView pdfView, TextView editFactorText, TextView editThemeText) {
        this.root = root;
        this.pdfFactButton = pdfFactButton;
        this.saveFileButton = saveFileButton;
        this.saveImageButton = saveImageButton;
        this.sendImageButton = sendImageButton;
        this.sendTextButton = sendTextButton;
        this.sendThermalButton = sendThermalButton;
        this.signatureButton = signatureButton;
        this.closeImage = closeImage;
        this.menuImage = menuImage;
        this.shareImage = shareImage;
        this.settingsImage = settingsImage;
        this.menuSendLayout = menuSendLayout;
        this.pdfView = pdfView;
        this.editFactorText = editFactorText;
        this.editThemeText = editThemeText;
    }

    @Override
    public View getRoot() {
        // The same view that was given as root, seen as a plain View.
        return root;
    }
}
