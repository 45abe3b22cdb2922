package unnamed;

import android.app.Activity;
import android.view.View;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.lorvanex.R;
import com.lorvanex.factor.PdfFactorActivity;
import com.lorvanex.personal.AcCloseHesab;
import com.lorvanex.sanad.SanadM;
import com.lorvanex.uncat.ClickTarget;
import com.lorvanex.uncat.PayActivity;
import com.lorvanex.uncat.SettingsActivity;

import java.io.File;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The state observers of several screens: the screen and kind pick what a new value does.
 * Values: texts are String (or a string resource id), switches Boolean, paths String, and
 * ClickTarget's card states Pair(text, busy); an Event hands on its content.
 */
public final class StateObserver implements Function1<Object, Unit> {
    public final Activity screen;
    public final byte kind;

    public StateObserver(Activity screen, byte kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object value) {
        if (value instanceof Event) value = ((Event<?>) value).getContent();
        if (screen instanceof PdfFactorActivity) pdf((PdfFactorActivity) screen, value);
        else if (screen instanceof SettingsActivity) settings((SettingsActivity) screen, value);
        else if (screen instanceof ClickTarget) activation((ClickTarget) screen, value);
        else if (screen instanceof PayActivity) pay((PayActivity) screen, value);
        else if (screen instanceof SanadM) sanad((SanadM) screen, value);
        else if (screen instanceof AcCloseHesab) closeYear((AcCloseHesab) screen, value);
        return Unit.INSTANCE;
    }

    /** The invoice PDF: 0 signature offered, 1 and 5 busy, 2 error, 3 PDF path, 4 invoice text, 6 message, 7 image saved, 8 image to share. */
    private void pdf(PdfFactorActivity activity, Object value) {
        ActivityPdfBinding binding = activity.binding;
        switch (kind) {
            case 0:
                binding.signatureButton.setVisibility(Boolean.TRUE.equals(value) ? View.VISIBLE : View.GONE);
                return;
            case 1:
            case 5:
                boolean busy = Boolean.TRUE.equals(value);
                for (View button : new View[] {binding.pdfFactButton, binding.saveFileButton, binding.saveImageButton, binding.sendImageButton, binding.sendTextButton, binding.sendThermalButton}) {
                    button.setEnabled(!busy);
                }
                return;
            case 3:
                if (value == null) return;
                activity.pdfPath = value.toString();
                File file = new File(activity.pdfPath);
                if (file.exists()) ((PDFView) binding.pdfView).fromFile(file).defaultPage(0).enableAnnotationRendering(false).spacing(0).load();
                return;
            case 4:
                activity.factorText = value == null ? "" : value.toString();
                return;
            case 7:
                if (value != null) toast(activity, R.string.ba_mafagheat_zakhereh_shod);
                return;
            case 8:
                if (value != null) activity.getRepositoryFile().shareFileByPath(activity, value.toString(), "image/jpeg");
                return;
            default:
                toast(activity, value);
        }
    }

    /** The settings: 0 currency, 1 backup reminder shown, 2 restart after a restore, 3 days before a due date, 4 reminder times, 5 message, 6 busy. */
    private void settings(SettingsActivity activity, Object value) {
        SettingsBinding binding = activity.binding;
        switch (kind) {
            case 0:
                if (value instanceof UiState) {
                    UiState currency = (UiState) value;
                    (currency == UiState.Rial ? binding.rbRial : currency == UiState.Toman ? binding.rbToman : binding.rbAfghan).setChecked(true);
                }
                return;
            case 1:
                binding.chekShowBackup.setChecked(Boolean.TRUE.equals(value));
                return;
            case 2:
                if (Boolean.TRUE.equals(value)) SpsConfirmAction.ask(activity, new ActionHandler2(activity, (byte) 17));
                return;
            case 3:
                binding.tvDaySetDayBefroe.setText(String.valueOf(value));
                return;
            case 4:
                if (value instanceof Pair) {
                    binding.firstTimeText.setText(String.valueOf(((Pair<?, ?>) value).getFirst()));
                    binding.secondTimeText.setText(String.valueOf(((Pair<?, ?>) value).getSecond()));
                }
                return;
            case 6:
                binding.root.setEnabled(!Boolean.TRUE.equals(value));
                if (Boolean.TRUE.equals(value)) toast(activity, R.string.plzwait);
                return;
            default:
                toast(activity, value);
        }
    }

    /**
     * The activation screen's cards, each state a Pair(busy, text) as the check stages post it: 3 the
     * mobile number's check (LoginFlowContinuation stages 0-5), 1 the activation code; 2 and 4 the
     * confirm code. Another value is a message.
     */
    private void activation(ClickTarget activity, Object value) {
        if (!(value instanceof Pair)) {
            toast(activity, value);
            return;
        }
        boolean busy = Boolean.TRUE.equals(((Pair<?, ?>) value).getFirst());
        String text = String.valueOf(((Pair<?, ?>) value).getSecond());
        switch (kind) {
            case 3:
                activity.setSendingState(text, busy);
                return;
            case 1:
                activity.setSubmittingState(text, busy);
                return;
            default:
                activity.setVerifyingState(text, busy);
        }
    }

    /** The subscription: 0 the payment recorded (it closes the screen), 1 a message or a status pair (done, message) whose message is shown. */
    private void pay(PayActivity activity, Object value) {
        if (kind == 0 && value instanceof PaymentInfo && ((PaymentInfo) value).valid) {
            toast(activity, R.string.ba_mofagheat_anjam_shod);
            activity.finish();
        } else if (kind != 0) {
            toast(activity, value instanceof ip3 ? ((ip3) value).j : value instanceof Pair ? ((Pair<?, ?>) value).getSecond() : value);
        }
    }

    /** The voucher: 0 the loaded voucher, 1 saved or deleted (the message; it closes), 2 an error, 3 its pictures, 4 its person. */
    private void sanad(SanadM activity, Object value) {
        switch (kind) {
            case 0:
                if (!(value instanceof SanadMaliDetailRow)) return;
                activity.sanadState = (SanadMaliDetailRow) value;
                activity.setTypeText(activity.sanadState.isDebtor);
                activity.showSanad();
                activity.showDetailFragment();
                return;
            case 1:
                if (value == null) return;
                toast(activity, value);
                activity.finish();
                return;
            case 3:
                if (!(value instanceof java.util.List)) return;
                activity.selectedItems = (java.util.List) value;
                activity.showSelectionDialog();
                return;
            case 4:
                if (value instanceof PersonalRecord) activity.showPerson((PersonalRecord) value);
                return;
            default:
                toast(activity, value);
        }
    }

    /** Closing the year: each report's progress text (0 Excel, 1 PDF, 2 instalments); true while it runs locks the options. */
    private void closeYear(AcCloseHesab activity, Object value) {
        if (Boolean.TRUE.equals(value)) activity.disableInputs();
        else if (value != null && !(value instanceof Boolean)) activity.binding.tvStatusCloseHesab.setText(value.toString());
    }

    private static void toast(Activity activity, Object message) {
        if (message instanceof Integer) Toast.makeText(activity, (Integer) message, Toast.LENGTH_LONG).show();
        else if (message != null && message.toString().length() > 0) Toast.makeText(activity, message.toString(), Toast.LENGTH_LONG).show();
    }
}
