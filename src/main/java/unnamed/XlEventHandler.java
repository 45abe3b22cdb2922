/*
 * Reacts to values delivered to an AcInputXl activity, one handler instance per kind byte. The
 * constructor binds the activity and the kind, and B casts its argument to the type that kind
 * expects before updating the activity's views or fields. An error string stops loading and shows
 * a snackbar. Progress updates drive a bar and a percentage label until a done flag shows a
 * success snackbar and finishes the activity. The other kinds set a count label, an image folder,
 * a saved notice or a stored file shown in a share dialog, and every branch returns the same gg5.a
 * value.
 */
package unnamed;

import android.content.Context;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorvanex.R;
import com.lorvanex.product.AcInputXl;

import java.io.File;

public final class XlEventHandler implements t72 {
    /**
     * Chooses the branch of B, and so the type its argument is cast to. Kinds 0 to 4 are explicit,
     * and any other value takes the file branch.
     */
    public final byte kind;
    public final AcInputXl owner;

    public XlEventHandler(AcInputXl acInputXl, byte b) {
        this.kind = b;
        this.owner = acInputXl;
    }

    @Override // unnamed.t72
    public final Object B(Object obj) {
        byte b = this.kind;
        AcInputXl acInputXl = this.owner;
        Object unit = gg5.a;
        switch (b) {
            case 0: {
                String error = (String) obj;
                int defaultState = AcInputXl.DEFAULT_STATE;
                AcInputXl activity = this.owner;
                // Case 0 expects a String. setLoading(false) runs before the snackbar with that
                // text is built and shown.
                activity.setLoading(false);
                AlertSnackbar.make(activity, error, R.drawable.ic_alert, -769226, 1, null).show();
                return unit;
            }
            case 1: {
                ip3 progress = (ip3) obj;
                int defaultState = AcInputXl.DEFAULT_STATE;
                Object done = progress.c;
                Object value = progress.j;
                // progress.c must be a Boolean. When it is true, the bar is not touched; when it
                // is false, progress.j must be a Number.
                if ((Boolean) done) {
                    AcSettingBinding binding = acInputXl.binding;
                    if (binding != null) {
                        Context context = ((ScrollView) binding.scrollView).getContext();
                        String string = acInputXl.getString(R.string.ba_mofagheat_anjam_shod);
                        AlertSnackbar.make(context, string, R.drawable.ic_info, -14576141, 1, null).show();
                        // The snackbar takes its context from the scroll view and is shown before
                        // finish() closes the activity.
                        acInputXl.finish();
                    } else {
                        nm2.Q("binding");
                        throw null;
                    }
                } else {
                    // For example, 130 gives a bar at 100 and the label "100%", -5 gives 0 and
                    // "0%", and 42 gives 42 and "42%".
                    Number number = (Number) value;
                    // The same coerceIn result with bounds 0 and 100 feeds both the bar and the
                    // label, so the two always agree.
                    String percentText = kotlin.ranges.RangesKt.coerceIn(number.intValue(), 0, 100) + "%";
                    AcSettingBinding progressBinding = acInputXl.binding;
                    if (progressBinding != null) {
                        ((ProgressBar) progressBinding.progressBar).setProgress(kotlin.ranges.RangesKt.coerceIn(number.intValue(), 0, 100));
                        AcSettingBinding textBinding = acInputXl.binding;
                        if (textBinding != null) {
                            textBinding.messageText.setText(percentText);
                        } else {
                            nm2.Q("binding");
                            throw null;
                        }
                    } else {
                        nm2.Q("binding");
                        throw null;
                    }
                }
                return unit;
            }
            case 2: {
                Integer count = (Integer) obj;
                int defaultState = AcInputXl.DEFAULT_STATE;
                String string = acInputXl.getString(R.string.mored);
                // For example, a count of 12 gives "12 " followed by the R.string.mored text. A
                // null Integer would print as "null".
                String countText = count + " " + string;
                AcSettingBinding binding = acInputXl.binding;
                if (binding != null) {
                    ((TextView) binding.countText).setText(countText);
                    return unit;
                }
                nm2.Q("binding");
                throw null;
            }
            case 3: {
                kotlin.Triple result = (kotlin.Triple) obj;
                int defaultState = AcInputXl.DEFAULT_STATE;
                Object success = result.getFirst();
                Object message = result.getSecond();
                // On success, result's third becomes imageFolder and the message goes to the title. On
                // failure, the message is shown as a snackbar and imageFolder is kept.
                if ((Boolean) success) {
                    acInputXl.imageFolder = (File) result.getThird();
                    AcSettingBinding binding = acInputXl.binding;
                    if (binding != null) {
                        ((TextView) binding.titleText).setText((CharSequence) message);
                    } else {
                        nm2.Q("binding");
                        throw null;
                    }
                } else {
                    AcSettingBinding binding = acInputXl.binding;
                    if (binding != null) {
                        Context context = ((ScrollView) binding.scrollView).getContext();
                        // makeMessage receives 0 and the message cast to String, so on failure the
                        // second element must be a String. The success path only needs a
                        // CharSequence.
                        AlertSnackbar.makeMessage(0, context, (String) message).show();
                    } else {
                        nm2.Q("binding");
                        throw null;
                    }
                }
                return unit;
            }
            case 4: {
                Boolean saved = (Boolean) obj;
                int defaultState = AcInputXl.DEFAULT_STATE;
                // Only true shows the saved snackbar; false does nothing.
                if (saved) {
                    AcSettingBinding binding = acInputXl.binding;
                    if (binding != null) {
                        Context context = ((ScrollView) binding.scrollView).getContext();
                        String string = acInputXl.getString(R.string.ba_mafagheat_zakhereh_shod);
                        AlertSnackbar.make(context, string, R.drawable.ic_success, -11751600, 1, null).show();
                    } else {
                        nm2.Q("binding");
                        throw null;
                    }
                }
                return unit;
            }
            default: {
                File file = (File) obj;
                // excelFile is overwritten on every call, null included. A null clears the stored
                // file and opens no dialog.
                acInputXl.excelFile = file;
                if (file != null) {
                    ShareDialogFragment shareDialogFragment = new ShareDialogFragment();
                    shareDialogFragment.d0(true);
                    // The dialog gets a FileActionHandler of kind 4 bound to this activity and the
                    // file. Then f0 is called with acInputXl.m() and the tag "choiceFileS".
                    shareDialogFragment.dialogState = new FileActionHandler(acInputXl, file, (byte) 4);
                    shareDialogFragment.f0(acInputXl.m(), "choiceFileS");
                }
                return unit;
            }
        }
    }
}
