/*
 * Implements many single-callback listener interfaces on one object, which casts its target to the
 * screen it serves and updates that screen. Each callback expects one particular target type, so a
 * dispatcher must be built with a target that matches the callbacks it will receive; a mismatch
 * fails with ClassCastException. The kind byte matters only in refresh and onDateSelected, where
 * it chooses between target types. Several callbacks start work in a view model's coroutine scope
 * through mi5.B, passing a suspend lambda that carries a numeric task code.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.lorvanex.R;
import com.lorvanex.bkp.CDRWer;
import com.lorvanex.cus_view.CusNumberEditQty;
import com.lorvanex.factor.PdfFactorActivity;
import com.lorvanex.full_rp.AcTagRep;
import com.lorvanex.ghest.NewGhestActivity;
import com.lorvanex.ghest.SearchGhestActivity;
import com.lorvanex.pishf.AcSrchPish;
import com.lorvanex.product.AcSettingPrc;
import com.lorvanex.product.ManageGroupActivity;
import com.lorvanex.product.ProductFormActivity;
import com.lorvanex.uncat.ActivityManagerSps;
import com.lorvanex.uncat.PayActivity;
import com.lorvanex.uncat.CusEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class TaggedDispatcher implements
        ActionListener, DateTimeResultReceiver, ItemApplyListener, DiscountListener, Refreshable, SignaturePadListener, GroupPickListener, ReloadListener, SqliteActionListener, ValueListener {
    /**
     * Chooses the branch in refresh (16 or any other value) and in onDateSelected (4, 5 or any
     * other value).
     */
    public final byte kind;
    /**
     * The screen or view this dispatcher acts on. Its runtime type must match the callback that is
     * invoked.
     */
    public Object target;

    /**
     * Always returns false, so every result is reported as not handled.
     */
    public boolean onActivityResult(int requestCode, int resultCode, Bundle data) {
        return false;
    }
    @Override
    public final void applyItem(PersonalRecord param) {
        NewGhestActivity newGhestActivity = (NewGhestActivity) target;
        int value = NewGhestActivity.DEFAULT_VALUE;
        // The record is passed unchanged to showResultCode on the NewGhestActivity target.
        newGhestActivity.showResultCode(param);
    }

    @Override
    public final void onSignaturePadReady(SignaturePad param) {
        Bitmap bitmap = param.getTransparentSignatureBitmap();
        PdfFactorActivity pdfFactorActivity = (PdfFactorActivity) target;
        int i = PdfFactorActivity.DEFAULT_VALUE;
        AppContext viewModel = pdfFactorActivity.getViewModel();
        // getClass makes a missing bitmap throw NullPointerException before any work is launched.
        bitmap.getClass();
        CoroutineScope scope = nq5.a(viewModel);
        CoroutineDispatcher dispatcher = m91.a;
        // Launches MultiTaskSuspendLambda with task code 26, the view model and the bitmap, using
        // the view model's scope and y11.k.
        mi5.B(scope, y11.k, null, new MultiTaskSuspendLambda(viewModel, bitmap, null,(byte) 26), 2);
    }

    @Override
    public final void clearSelection() {
        ActivityManagerSps activityManagerSps = (ActivityManagerSps) target;
        // Starts the backup export launcher with a null input.
        activityManagerSps.backupExportLauncher.launch(null);
    }

    @Override
    public final void onDiscountChanged(double parValue,double parValueDarsad,boolean isSelectedDarsadValue){
        ProductFormActivity productFormActivity = (ProductFormActivity) target;
        ProductInfo productInfo = productFormActivity.product;
        // All three discount values are copied onto the product before submitPricing runs, so
        // pricing sees the new discount.
        productInfo.isOffDarsad = isSelectedDarsadValue;
        productInfo.offDarsad = parValueDarsad;
        productInfo.offAmount = parValue;
        productFormActivity.submitPricing();
    }
    @Override
    public final void onValue(String key, double param) {
        CusNumberEditQty cusNumberEditQty = (CusNumberEditQty) target;
        // key is only null-checked here and is otherwise ignored.
        key.getClass();
        try{
            // The double is shown through String.valueOf, so 3 appears as "3.0" and 2.5 as "2.5",
            // and the same value is stored as the tag. Any exception shows the error string
            // instead.
            cusNumberEditQty.getEditText1().setText(String.valueOf(param));
            cusNumberEditQty.getEditText1().setTag(param);
        }
        catch (Exception e){
            cusNumberEditQty.getEditText1().setText(cusNumberEditQty.getContext().getString(R.string.error));
        }
    }
    @Override
    public final void bindPrice(GroupKala groupKala) {
       AcSettingPrc acSettingPrc= (AcSettingPrc) target;
        AcSettingBinding acSettingBinding = acSettingPrc.binding;
        // The binding is checked before each use, and a null binding ends in throw null.
        if (acSettingBinding == null) {
            nm2.Q("binding");
            throw null;
        }
        acSettingBinding.groupText.setText(groupKala.name);
        AcSettingBinding binding = acSettingPrc.binding;
        if (binding == null) {
            nm2.Q("binding");
            throw null;
        }
        View groupView = binding.groupText;
        Number id = groupKala.id;
        // A group with no id is tagged with 0, so the tag is always a Number.
        groupView.setTag(id == null ? Integer.valueOf(0) : id);
    }
    @Override
    public final void refresh() {
        // Kind 16 closes PayActivity's payment dialog. Every other kind finishes a CDRWer target.
        switch (kind) {
            default:
                ((CDRWer) target).finish();
                break;
            case 16:
                PayActivity payActivity = (PayActivity) target;
                AlertDialogBuilder alertDialogBuilder = payActivity.paymentState;
                if (alertDialogBuilder != null) {
                    alertDialogBuilder.dismiss();
                }
                // The field is cleared even when no dialog existed, so a repeat refresh finds
                // nothing to dismiss.
                payActivity.paymentState = null;
                break;
        }
    }
    /**
     * Reads the first field of the binding, passes its text through StringUtils.B1, and launches
     * TextTaskSuspendLambda with task code 6 on the group view model.
     */
    public final void submitText() {
        ManageGroupActivity manageGroupActivity = (ManageGroupActivity) target;
        ApiHolder2 binding = manageGroupActivity.binding;
        if (binding == null) {
            nm2.Q("binding");
            throw null;
        }
        // String.valueOf turns a null getText result into the text "null" rather than failing.
        String text = StringUtils.B1(String.valueOf(((CusEditText) binding.first).getText())).toString();
        GroupViewModel viewModel = (GroupViewModel) manageGroupActivity.viewModel$delegate.getValue();
        text.getClass();
        CoroutineScope scope = nq5.a(viewModel);
        CoroutineDispatcher dispatcher = m91.a;
        mi5.B(scope, y11.k, null, new TextTaskSuspendLambda(text, viewModel, null, (byte) 6), 2);
    }
    @Override
    public final void onDateSelected(long times, String dateText) {
        // Kind 4 sets AcSrchPish's end date, kind 5 sets AcTagRep's end date, and any other kind
        // sets SearchGhestActivity's start date. Each branch shows dateText and keeps the raw
        // times value.
        switch (kind) {

            default:
                SearchGhestActivity searchGhestActivity = (SearchGhestActivity) target;
                ProductBinding acGhestSrchBinding = searchGhestActivity.binding;
                if (acGhestSrchBinding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                acGhestSrchBinding.fromDateView.setText(dateText);
                searchGhestActivity.fromDate = times;
                break;
            case 4:
                AcSrchPish acSrchPish = (AcSrchPish) target;
                ViewHolder activityPishSrchBinding = acSrchPish.binding;
                if (activityPishSrchBinding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                ((TextView) activityPishSrchBinding.toDateText).setText(dateText);
                acSrchPish.toDate = times;
                break;
            case 5:
                AcTagRep tagReportActivity = (AcTagRep) target;
                MenuAddBinding statusFagMainBinding = tagReportActivity.binding;
                if (statusFagMainBinding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                ((TextView) statusFagMainBinding.dateToView).setTag(times);
                MenuAddBinding binding = tagReportActivity.binding;
                if (binding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                ((TextView) binding.dateToView).setText(dateText);

                // The rebuild follows the current view: the date report if showingDateReport is
                // set, otherwise the detail for tagId.
                if (tagReportActivity.showingDateReport) {
                    tagReportActivity.showDateReport();
                } else {
                    tagReportActivity.showTagDetail(tagReportActivity.tagId);
                }
                break;
        }
    }
    @Override
    public final void reloadAll() {
        ActivityManagerSps activityManagerSps = (ActivityManagerSps) target;
        int i = ActivityManagerSps.defaultIndex;
        BackupRestoreViewModel spsViewModel = activityManagerSps.getSpsViewModel();
        CoroutineScope scope = nq5.a(spsViewModel);
        CoroutineDispatcher dispatcher = m91.a;
        // Launches MultiTaskSuspendLambda with task code 28, passing the view model and the
        // activity itself, in the view model's scope.
        mi5.B(scope, y11.k, null, new MultiTaskSuspendLambda(spsViewModel, activityManagerSps, null, (byte) 28), 2);
    }
    @Override
    public final void clearSqliteCache() {
        ActivityManagerSps activityManagerSps = (ActivityManagerSps) target;
        int i = ActivityManagerSps.defaultIndex;
        // Starts a restore with the SQLITE database type value and bazsaziLauncher.
        activityManagerSps.getSpsViewModel().launchRestore(DbType.SQLITE.value, activityManagerSps.bazsaziLauncher);
    }

    public TaggedDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

}
