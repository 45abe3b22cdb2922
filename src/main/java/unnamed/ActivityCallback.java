/*
 * Turns callback results into feedback on two screens. invoke casts obj according to kind, then
 * shows a snackbar, opens a dialog, starts SpsConfirmAction.ask or finishes the screen. Kind 8
 * reads ghestScreen, which the FullShowGhestDetailsActivity constructor sets. Every other kind
 * reads activity, which the ActivityManagerSps constructor sets. Two of the dialogs pass their
 * positive button to SpsDialogAction: kind 1 after a failed integrity check and kind 0 after a
 * successful recovery. Every branch returns UnitResult.INSTANCE.
 */
package unnamed;

import android.content.Context;
import android.widget.ScrollView;

import com.lorvanex.R;
import kotlin.collections.CollectionsKt;
import com.lorvanex.ghest.FullShowGhestDetailsActivity;
import com.lorvanex.uncat.ActivityManagerSps;

/**
 * One handler for four callbacks of ActivityManagerSps and one of FullShowGhestDetailsActivity
 * (kind 8); kind selects which one runs and what obj must be.
 */
public final class ActivityCallback implements ActionHandler {
    /**
     * Branch selector for invoke: 8, 0, 1 and 2 have their own cases, and any other value reads
     * obj as a ChekHolder.
     */
    public final byte kind;
    /**
     * Screen used by every kind except 8; it stays null when the FullShowGhestDetailsActivity
     * constructor is used.
     */
    public final ActivityManagerSps activity;

    /**
     * ghestScreen is left null, so this instance serves the kinds that read activity.
     */
    public ActivityCallback(ActivityManagerSps sps, byte b) {
        this.kind = b;
        this.activity = sps;
        this.ghestScreen = null;
    }

    /** The instalment details screen's role (kind 8): told through monthCache that its plan was deleted. */
    public final FullShowGhestDetailsActivity ghestScreen;

    /**
     * activity stays null here; kind 8 is the branch that reads ghestScreen instead.
     */
    public ActivityCallback(FullShowGhestDetailsActivity ghestScreen, byte b) {
        this.kind = b;
        this.activity = null;
        this.ghestScreen = ghestScreen;
    }

    /**
     * obj must match the branch: a Boolean for kinds 8 and 2, an IntegrityResult for 0, a
     * DatabaseRecoveryResult for 1 and a ChekHolder otherwise; any other type fails the cast with
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        ActivityManagerSps activity = this.activity;
        kotlin.Unit unit = UnitResult.INSTANCE;
        switch (kind) {
            case 8:
                // A deleted plan closes its details screen after the message.
                if (Boolean.TRUE.equals(obj)) {
                    // Only Boolean.TRUE gets here; false, null or any other object skips both the
                    // message and finish().
                    AlertSnackbar.make(ghestScreen, ghestScreen.getString(R.string.ghest_ba_mofagheat_hazf_shod), R.drawable.ic_success, -11751600, 0, null).show();
                    ghestScreen.finish();
                }
                return unit;
            case 0:
                IntegrityResult result = (IntegrityResult) obj;
                int i = ActivityManagerSps.defaultIndex;
                // A valid result is only confirmed with a snackbar, while an invalid one opens a
                // dialog that offers a rebuild.
                if (result.valid) {
                    FrgDlgBarcodeBinding frgDlgBarcodeBinding = activity.binding;
                    // The snackbar's Context comes from the root view of activity.binding, cast to
                    // ScrollView.
                    Context context = ((ScrollView) frgDlgBarcodeBinding.root).getContext();
                    String string = activity.getString(R.string.ba_mofagheat_anjam_shod);
                    AlertSnackbar.make(context, string, R.drawable.ic_info, -14576141, 1, null).show();
                } else {
                    DialogBuilder dialog = new DialogBuilder(activity);

                    DialogParams params = (DialogParams) dialog.params;

                    params.title = "خطای دیتابیس";

                    // The message is a fixed intro followed by result.messages, one per line;
                    // limit -1 means no entry is cut off and no "..." is added.
                    params.message = "دیتابیس نیاز به بازسازی دارد.\n\n" + CollectionsKt.joinToString(result.messages, "\n", "", "", -1, "...", null);

                    // SpsDialogAction kind 1 runs when the positive button is pressed; the
                    // negative button gets only its text and no listener.
                    SpsDialogAction action = new SpsDialogAction(activity, (byte) 1);


                    params.positiveText = "بازسازی";
                    params.positiveListener = action;

                    params.negativeText = "انصراف";
                    params.negativeListener = null;


                    dialog.show();
                }
                return unit;
            case 1:
                DatabaseRecoveryResult dbResult = (DatabaseRecoveryResult) obj;
                int i2 = ActivityManagerSps.defaultIndex;
                if (dbResult.success) {
                    DialogBuilder dialog2 = new DialogBuilder(activity);

                    DialogParams params2 = (DialogParams) dialog2.params;
                    params2.title = "بازسازی موفق";

                    // For a copiedRowCount of 42, the message starts with "42" and is followed by
                    // the fixed text.
                    params2.message = dbResult.copiedRowCount + " رکورد بازیابی شد.\nبرنامه اکنون دوباره اجرا می‌شود.";

                    // SpsDialogAction kind 0 is the dialog's only button action, and the dialog is
                    // also marked not cancelable.
                    SpsDialogAction action2 = new SpsDialogAction(activity, (byte) 0);

                    params2.positiveText = "تأیید";
                    params2.positiveListener = action2;

                    params2.cancelable = false;
                    dialog2.show();
                } else {
                    DialogBuilder dialog3 = new DialogBuilder(activity);

                    DialogParams params3 = (DialogParams) dialog3.params;
                    params3.title = "بازسازی ناموفق";
                    // A null errorMessage falls back to a fixed text, so the dialog still has a
                    // message.
                    String str = dbResult.errorMessage;
                    if (str == null) {
                        str = "خطای نامشخص";
                    }
                    params3.message = str;
                    params3.positiveText = "تأیید";
                    params3.positiveListener = null;


                    dialog3.show();
                }
                return unit;
            case 2:
                Boolean bool = (Boolean) obj;
                int i3 = ActivityManagerSps.defaultIndex;
                // Only true starts the confirmation through SpsConfirmAction.ask; false does
                // nothing.
                if (bool) {
                    SpsConfirmAction.ask(activity);
                }
                return unit;
            default:
                ChekHolder chekHolder = (ChekHolder) obj;
                int i5 = ActivityManagerSps.defaultIndex;
                // A successful ChekHolder shows nothing; a failed one shows its message in an
                // alert snackbar.
                if (!chekHolder.isSuccess()) {
                    AlertSnackbar.make(activity, chekHolder.message, R.drawable.ic_alert, -769226, 1, null).show();
                }
                return unit;
        }
    }
}
