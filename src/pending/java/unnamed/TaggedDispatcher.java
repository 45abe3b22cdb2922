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

/**
 * One object serves many listener interfaces. Each callback casts target to the type it expects,
 * so calling a callback on an instance built with a different target throws ClassCastException.
 */
public class TaggedDispatcher implements eh2,
        ActionListener, DateTimeResultReceiver, ItemApplyListener, DiscountListener, sf3, um, km3, Refreshable, SignaturePadListener, GroupPickListener, ReloadListener, SqliteActionListener, v80, ValueListener {
    public static final f92 DEFAULT_FACTORY = new f92((byte) 1);
    public final byte kind;
    public Object target;

    /**
     * Kind 6 wraps this instance in an m6, and kind 27 leaves target null. Every other kind builds
     * a ta3 that holds two factories.
     */
    public TaggedDispatcher(final byte kind) {
        this.kind = kind;
        switch (kind) {
            case 6:
                target = new m6(this);
                break;
            case 27:
                break;
            default:

                oe3 newInstance;
                z04 runtime = z04.c;
                // The factory is looked up by reflection. If the class or method is missing, or
                // the call throws, DEFAULT_FACTORY is used instead.
                try {
                    Class<?> descriptorMessageInfoFactory = Class.forName("androidx.datastore.preferences.protobuf.DescriptorMessageInfoFactory");
                    Method getInstance = descriptorMessageInfoFactory.getDeclaredMethod("getInstance");
                    newInstance = (oe3) getInstance.invoke(null);
                } catch (Exception e) {
                    newInstance = DEFAULT_FACTORY;
                }


                // The array always holds f92.b first and the looked-up or default factory second.
                oe3[] arr = {f92.b, newInstance};
                ta3 ta3 = new ta3();
                ta3.a = arr;
                Charset charset = fm2.a;
                target = ta3;
                break;
        }
    }
    /**
     * Builds "lottie_cache_" + key + extension, with ".temp" placed before the extension for
     * temporary files. Non-word characters are removed, so "a/b.c" becomes "abc".
     */
    public static String cacheFileName(
            String cacheKey, dp1 extension, boolean isTemp) {
        String extensionWithDot = extension.c;
        if (isTemp) {
            extensionWithDot = ".temp".concat(extensionWithDot);
        }
        // Remove all non-word characters from the key.
        cacheKey = cacheKey.replaceAll("\\W+", "");
        // The 13-character prefix plus at most 242 characters keeps the name within 255
        // characters. For example, a 5-character extension leaves 237 characters for the key.
        int maxKeyLength = 242 - extensionWithDot.length();
        if (cacheKey.length() > maxKeyLength) {
            MessageDigest digest;
            try {
                digest = MessageDigest.getInstance("MD5");
            } catch (NoSuchAlgorithmException e) {
                // Without MD5, an overlong key is cut to maxKeyLength instead of being hashed.
                cacheKey = cacheKey.substring(0, maxKeyLength);
                return StringParts.concat("lottie_cache_", cacheKey, extensionWithDot);
            }
            // Keys that are too long are replaced by their MD5 hex digest.
            byte[] hash = digest.digest(cacheKey.getBytes());
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < hash.length; i++) {
                builder.append(String.format("%02x", Byte.valueOf(hash[i])));
            }
            cacheKey = builder.toString();
        }
        return StringParts.concat("lottie_cache_", cacheKey, extensionWithDot);
    }
    public boolean onActivityResult(int requestCode, int resultCode, Bundle data) {
        return false;
    }
    public l6 findLayer(int glyph) {
        return null;
    }
    public l6 findGlyph(int glyph) {
        return null;
    }
    @Override
    public final void applyItem(PersonalRecord param) {
        NewGhestActivity newGhestActivity = (NewGhestActivity) target;
        int value = NewGhestActivity.DEFAULT_VALUE;
        newGhestActivity.showResultCode(param);
    }

    /**
     * A plain file with this name is deleted so that mkdirs can create the directory. The results
     * of delete and mkdirs are not checked.
     */
    public final File cacheDir() {
        Context appContext = ((f13) target).a;
        File cacheDirFile = new File(appContext.getCacheDir(), "lottie_network_cache");
        if (cacheDirFile.isFile()) {
            cacheDirFile.delete();
        }
        if (!cacheDirFile.exists()) {
            cacheDirFile.mkdirs();
        }
        return cacheDirFile;
    }
    /**
     * The file is written under its temporary name, so cacheFile, which looks up only
     * non-temporary names, does not return it. The input stream is closed even when the output
     * cannot be opened.
     */
    public final File writeCacheFile(
            String url, final InputStream stream, dp1 extension)
            throws IOException {
        String fileName = cacheFileName(url, extension, true);
        File file = new File(cacheDir(), fileName);
        try {
            OutputStream output = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                int read;
                while ((read = stream.read(buffer)) != -1) {
                    output.write(buffer, 0, read);
                }
                output.flush();
            } finally {
                output.close();
            }
        } finally {
            stream.close();
        }
        return file;
    }
    @Override
    public final void onSignaturePadReady(SignaturePad param) {
        // bitmap.getClass() throws on a null bitmap before any work is launched on the view
        // model's scope.
        Bitmap bitmap = param.getTransparentSignatureBitmap();
        PdfFactorActivity pdfFactorActivity = (PdfFactorActivity) target;
        int i = PdfFactorActivity.DEFAULT_VALUE;
        AppContext viewModel = pdfFactorActivity.getViewModel();
        bitmap.getClass();
        CoroutineScope scope = nq5.a(viewModel);
        CoroutineDispatcher dispatcher = m91.a;
        mi5.B(scope, y11.k, null, new MultiTaskSuspendLambda(viewModel, bitmap, null,(byte) 26), 2);
    }

    public final File cacheFile(String url) {
        // Prefer the json file, then a zip file, then a gzip file.

        File jsonFile = new File(cacheDir(), cacheFileName(url, dp1.JSON, false));
        if (jsonFile.exists()) {
            return jsonFile;
        }

        File zipFile = new File(cacheDir(), cacheFileName(url, dp1.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }
        File gzipFile = new File(cacheDir(), cacheFileName(url, dp1.GZIP, false));
        if (gzipFile.exists()) {
            return gzipFile;
        }

        // Returns null when no json, zip or gzip file is cached.
        return null;
    }
    @Override
    public final void clearSelection() {
        ActivityManagerSps activityManagerSps = (ActivityManagerSps) target;
        activityManagerSps.backupExportLauncher.a(null);
    }

    @Override
    public final void onDiscountChanged(double parValue,double parValueDarsad,boolean isSelectedDarsadValue){
        ProductFormActivity productFormActivity = (ProductFormActivity) target;
        ProductInfo productInfo = productFormActivity.product;
        // All three discount fields are set before submitPricing, so pricing sees the new values
        // together.
        productInfo.isOffDarsad = isSelectedDarsadValue;
        productInfo.offDarsad = parValueDarsad;
        productInfo.offAmount = parValue;
        productFormActivity.submitPricing();
    }
    @Override
    public final ModelLoader b0(MultiModelLoaderFactory multiFactory) {
        return new vm((AssetManager) target,this,(byte)0);
    }
    @Override
    public final void d(dh2 param) {
        param.b.t((String) target);
    }
    @Override
    public final void g() {
    }
    @Override
    public final void onValue(String key, double param) {
        CusNumberEditQty cusNumberEditQty = (CusNumberEditQty) target;
        // Throws on a null key. Any failure while setting the text or tag shows the error string
        // instead.
        key.getClass();
        try{
            cusNumberEditQty.getEditText1().setText(String.valueOf(param));
            cusNumberEditQty.getEditText1().setTag(param);
        }
        catch (Exception e){
            cusNumberEditQty.getEditText1().setText(cusNumberEditQty.getContext().getString(R.string.error));
        }
    }
    @Override
    public final zv0 n(AssetManager assetManager, String path) {
        return new cp1(assetManager, path,(byte)1);
    }
    @Override
    public final void h(l80 call, Throwable error) {
        ((zi0) target).completeExceptionally(error);
    }
    @Override
    public final void bindPrice(GroupKala groupKala) {
       AcSettingPrc acSettingPrc= (AcSettingPrc) target;
        AcSettingBinding acSettingBinding = acSettingPrc.binding;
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
        // A null group id is stored as tag 0.
        groupView.setTag(id == null ? Integer.valueOf(0) : id);
    }
    /**
     * The insets are copied onto the target and returned unchanged, so they are not consumed here.
     */
    @Override
    public final g36 o(View view, g36 windowInsetsCompat) {
        as insetsTarget = (as) target;
        insetsTarget.l = windowInsetsCompat.a.m().d;
        insetsTarget.m = windowInsetsCompat.a();
        insetsTarget.n = windowInsetsCompat.b();
        insetsTarget.e();
        return windowInsetsCompat;
    }
    @Override
    public final void refresh() {
        // Kind 16 dismisses and clears the payment dialog. Every other kind finishes the backup
        // screen.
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
                payActivity.paymentState = null;
                break;
        }
    }
    @Override
    public final void u(l80 call, bk4 response) {
        boolean successful = response.a.x;
        zi0 future = (zi0) target;
        if (!successful) {
            future.completeExceptionally(new fj0(response));
            return;
        }
        future.complete(response.b);
    }
    @Override
    public final void p() {
    }
    public final void submitText() {
        ManageGroupActivity manageGroupActivity = (ManageGroupActivity) target;
        ManageGroupBinding binding = manageGroupActivity.binding;
        if (binding == null) {
            nm2.Q("binding");
            throw null;
        }
        String text = StringUtils.B1(String.valueOf(((CusEditText) binding.nameInput).getText())).toString();
        ManageGroupViewModel viewModel = (ManageGroupViewModel) manageGroupActivity.viewModelLazy.getValue();
        // Throws on null text before the task is launched.
        text.getClass();
        CoroutineScope scope = nq5.a(viewModel);
        CoroutineDispatcher dispatcher = m91.a;
        mi5.B(scope, y11.k, null, new TextTaskSuspendLambda(text, viewModel, null, (byte) 6), 2);
    }
    @Override
    public final void onDateSelected(long times, String dateText) {
        // Kind 4 sets the search's end date. Kind 5 stores the time as the date view's tag and
        // reloads whichever report is showing. Every other kind sets the start date.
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
                ((TextView) statusFagMainBinding.dateView).setTag(times);
                MenuAddBinding binding = tagReportActivity.binding;
                if (binding == null) {
                    nm2.Q("binding");
                    throw null;
                }
                ((TextView) binding.dateView).setText(dateText);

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
        mi5.B(scope, y11.k, null, new MultiTaskSuspendLambda(spsViewModel, activityManagerSps, null, (byte) 28), 2);
    }
    @Override
    public final void clearSqliteCache() {
        ActivityManagerSps activityManagerSps = (ActivityManagerSps) target;
        int i = ActivityManagerSps.defaultIndex;
        activityManagerSps.getSpsViewModel().launchRestore(DbType.SQLITE.value, activityManagerSps.bazsaziLauncher);
    }

    /**
     * Stores target as given, with no setup for the particular kind.
     */
    public TaggedDispatcher(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Kind is fixed at 12 for a bottom sheet target.
     */
    public TaggedDispatcher(BottomSheetBehavior behavior) {
        kind = 12;
        target = behavior;
        new k8(this, (byte) 4);
    }
}
