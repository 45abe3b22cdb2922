/*
 * Connects a signature pad and a refresh hook to PdfFactorSettingsActivity. When the pad reports a
 * signature, its transparent bitmap is handed to an ImageShareCoroutine launched on IoDispatcher
 * in the view model's scope, and it is also set on the binding's signatureImage. refresh launches
 * a LogoFileTask in that same scope.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import android.graphics.Bitmap;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.lorvanex.factor.PdfFactorSettingsActivity;

public final class SignaturePadListener2 implements Refreshable, SignaturePadListener {
    public final PdfFactorSettingsActivity fragment;

    public SignaturePadListener2(PdfFactorSettingsActivity pdfFactorSettingsActivity) {
        this.fragment = pdfFactorSettingsActivity;
    }

    @Override // unnamed.SignaturePadListener
    public final void onSignaturePadReady(SignaturePad signaturePad) {
        // The same bitmap object goes both to the background task and to the image view.
        Bitmap signatureBitmap = signaturePad.getTransparentSignatureBitmap();
        PdfFactorSettingsActivity pdfFactorSettingsActivity = this.fragment;
        ThemeViewModel2 viewModel = pdfFactorSettingsActivity.getViewModel();
        CoroutineScope viewModelScope = ViewModelScopeKt.getViewModelScope(viewModel);
        CoroutineDispatcher defaultDispatcher = m91.a;
        Coroutines.launch(viewModelScope, IoDispatcher.INSTANCE, null, new ImageShareCoroutine(signatureBitmap, viewModel, null, (byte) 0), 2);
        // The preview is set after the launch returns, so the background work may still be running
        // when the image appears; a null binding throws only after the task has started.
        ActivitySettinPdfFacBinding pdfFactorBinding = pdfFactorSettingsActivity.binding;
        if (pdfFactorBinding != null) {
            pdfFactorBinding.signatureImage.setImageBitmap(signatureBitmap);
        } else {
            nm2.Q("binding");
            throw null;
        }
    }

    @Override // unnamed.Refreshable
    public final void refresh() {
        ThemeViewModel2 viewModel = this.fragment.getViewModel();
        CoroutineScope viewModelScope = ViewModelScopeKt.getViewModelScope(viewModel);
        CoroutineDispatcher defaultDispatcher = m91.a;
        // This passes byte 2 to LogoFileTask, whereas ImageShareCoroutine above receives 0.
        Coroutines.launch(viewModelScope, IoDispatcher.INSTANCE, null, new LogoFileTask(viewModel, null, (byte) 2), 2);
    }
}
