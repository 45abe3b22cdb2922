/*
 * Callback interface that receives a SignaturePad view through its single method.
 */
package unnamed;

import com.github.gcacace.signaturepad.views.SignaturePad;

public interface SignaturePadListener {
    void onSignaturePadReady(SignaturePad signaturePad);
}
