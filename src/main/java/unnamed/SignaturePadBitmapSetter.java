/*
 * Waits for the signature pad's next global layout, then stops listening and hands the pad the
 * stored bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.ViewTreeObserver;

import com.github.gcacace.signaturepad.views.SignaturePad;

public final class SignaturePadBitmapSetter implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SignaturePad signaturePad;
    public final Bitmap signatureBitmap;

    public SignaturePadBitmapSetter(SignaturePad signaturePad, Bitmap signatureBitmap) {
        this.signaturePad = signaturePad;
        this.signatureBitmap = signatureBitmap;
    }

    @Override
    public final void onGlobalLayout() {
        SignaturePad pad = this.signaturePad;
        // Removing the listener first means later layouts do not set the bitmap again over what
        // the user draws.
        pad.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        pad.setSignatureBitmap(signatureBitmap);
    }
}
