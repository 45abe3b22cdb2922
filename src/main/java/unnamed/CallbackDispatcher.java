/*
 * Routes many unrelated callbacks through one class. Each instance holds a kind byte and a target
 * object, and most interface methods cast target to the type that callback expects. create,
 * onResult2 and processPOIFSWriterEvent choose their behaviour by kind, while the other callbacks
 * assume one fixed target type whatever the kind. onActivityResult forwards to onResult2, so
 * activity-result launchers and result callbacks share one switch. If the kind, target and
 * callback don't match, the cast throws a ClassCastException, so each instance must be built with
 * the target its kind expects.
 */
package unnamed;

import android.animation.Animator;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import com.daimajia.androidanimations.library.YoYo;
import com.github.mikephil.charting.charts.LineChart;
import com.lorvanex.R;
import com.lorvanex.cus_view.CusEditTextInput;
import com.lorvanex.full_rp.C5DFWPish;
import com.lorvanex.full_rp.TopicExportActivity;
import com.lorvanex.other.AcThermal;
import com.lorvanex.personal.AcCloseHesab;
import com.lorvanex.personal.CEFd9;
import com.lorvanex.product.ProductListActivity;
import com.lorvanex.proforma_transfer.TransferActivity;
import com.lorvanex.transf.AcOlToNe;
import com.lorvanex.transf.AcTransfer;
import com.lorvanex.uncat.AboutUsActivity;
import com.lorvanex.uncat.PayActivity;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.aggregates.RecordAggregate;
import org.apache.poi.poifs.crypt.ChunkedCipherOutputStream;
import org.apache.poi.poifs.crypt.DataSpaceMapUtils;
import org.apache.poi.poifs.filesystem.POIFSWriterEvent;
import org.apache.poi.poifs.filesystem.POIFSWriterListener;

public final class CallbackDispatcher implements ResultCallback3, InsetsCallback, YoYo.AnimatorCallback, POIFSWriterListener, ActivityResultListener, ResultCallback2, SuccessCallback, InstanceProvider, FillLineFormatter, RecordAggregate.RecordVisitor, MenuClickHandler, java.util.function.Supplier<Object> {
    /**
     * Picks the branch in the switching methods; any value not listed in a switch falls into that
     * switch's default branch.
     */
    public final byte kind;
    /**
     * The object each callback works on. The type it must have depends on the kind and on the
     * method called.
     */
    public final Object target;

    public CallbackDispatcher(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object create() {
        switch (this.kind) {
            case 10:
                Constructor constructor = (Constructor) this.target;
                Object objB = null;
                try {
                    // Passing null as the argument array calls the constructor with no arguments.
                    objB = constructor.newInstance(null);
                    return objB;
                } catch (InstantiationException e) {
                    throw new RuntimeException("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor) + "' with no args", e);
                } catch (InvocationTargetException e2) {
                    // When the constructor itself throws, the cause is reported rather than the
                    // wrapping exception, and null is returned only if report returns normally.
                    ErrorReporter.report("Failed to invoke constructor '" + com.google.gson.internal.reflect.ReflectionHelper.constructorToString(constructor) + "' with no args", e2.getCause());
                    return objB;
                } catch (IllegalAccessException e3) {
                    // Gson's reflection accessor is not consulted: the failure is reported as it is.
                    // If report returns here, null is returned as well.
                    ErrorReporter.report("Unexpected IllegalAccessException occurred (Gson 2.13.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", e3);
                    return objB;
                }
            default:
                Class cls = (Class) this.target;
                try {
                    // Any exception from the allocator is wrapped in a RuntimeException that names
                    // the class.
                    return com.google.gson.internal.UnsafeAllocator.INSTANCE.newInstance(cls);
                } catch (Exception e4) {
                    throw new RuntimeException("Unable to create instance of " + cls + ". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.", e4);
                }
        }
    }

    /** Activity results (every registration of this dispatcher) are handled by onResult2. */
    @Override
    public final void onActivityResult(Object result) {
        onResult2(result);
    }

    @Override
    public final void onResult2(Object obj) {
        switch (this.kind) {
            case 0:
                Uri it = (Uri) obj;
                int i = AcCloseHesab.INITIAL_STATE;
                // Kind 0: a picked Uri has its permission persisted, is stored as backupUri and is
                // shown in tvPathSelect. A null Uri leaves everything unchanged.
                if (it != null) {
                    AcCloseHesab acCloseHesab = (AcCloseHesab) this.target;
                    // The grant is persisted before the Uri is kept in backupUri for later use.
                    acCloseHesab.getContentResolver().takePersistableUriPermission(it, 3);
                    acCloseHesab.backupUri = it;
                    StringBuilder sb = new StringBuilder();
                    sb.append(acCloseHesab.getString(R.string.masier_file));
                    sb.append(": ");
                    sb.append(it);
                    String string = sb.toString();
                    AcCloseHesabBinding closeBinding = acCloseHesab.binding;
                    // A null binding ends in an exception, either from LateinitErrors or from the
                    // throw null after it, so the path is never silently left off the screen.
                    if (closeBinding != null) {
                        closeBinding.tvPathSelect.setText(string);
                        return;
                    } else {
                        LateinitErrors.throwUninitialized("binding");
                        throw null;
                    }
                }
                break;
            case 1:
                // Kind 1: the import starts only when the result code is -1 and the data carries a
                // non-null Uri. Anything else falls through to the break.
                androidx.activity.result.ActivityResult result = (androidx.activity.result.ActivityResult) obj;
                int i2 = AcOlToNe.DEFAULT_STATE;
                if (result.getResultCode() == -1) {
                    Intent k1 = result.getData();
                    if (k1 != null) {
                        Uri uri = k1.getData();
                        if (uri != null) {
                            AcOlToNe acOlToNe = (AcOlToNe) this.target;
                            DatabaseSyncManager usageProvider = acOlToNe.getViewModel();
                            Context context = ((ConstraintLayout) acOlToNe.getBinding().rootLayout).getContext();
                            TaskScope viewModelScope = ViewModelScopes.scopeOf(usageProvider);
                            DefaultDispatcherImpl defaultDispatcherImpl = DispatcherHolder.defaultDispatcher;
                            // The import task gets the root layout's context and the Uri, and is
                            // launched in the view model's scope on IoDispatcher.INSTANCE.
                            CoroutineStarter.launch(viewModelScope, IoDispatcher.INSTANCE, null, new UriImportTask(context, usageProvider, uri, null, (byte) 13), 2);
                            break;
                        }
                    }
                }
                break;
            case 2:
                // Kind 2: the permission map itself is never read. The outcome comes from
                // thermalPrinter.hasBluetoothPermissions(), checked after the request returns.
                Map it2 = (Map) obj;
                int i3 = AcThermal.INITIAL_STATE;
                CredentialProviderSelector credentialProviderSelector = ((AcThermal) this.target).thermalPrinter;
                if (credentialProviderSelector != null) {
                    // When that check passes, an info snackbar is shown. Otherwise an alert
                    // snackbar with a different message and icon is shown.
                    if (credentialProviderSelector.hasBluetoothPermissions()) {
                        Context2 factorPresenter = ((AcThermal) this.target).binding;
                        if (factorPresenter != null) {
                            Context context2 = ((ConstraintLayout) factorPresenter.root).getContext();
                            String string2 = ((AcThermal) this.target).getString(R.string.mojadad_talash_koniid);
                            AlertSnackbar.make(context2, string2, R.drawable.ic_info, -14576141, 1, null).show();
                            break;
                        } else {
                            LateinitErrors.throwUninitialized("binding");
                            throw null;
                        }
                    } else {
                        Context2 factorPresenter2 = ((AcThermal) this.target).binding;
                        if (factorPresenter2 != null) {
                            Context context3 = ((ConstraintLayout) factorPresenter2.root).getContext();
                            String string3 = ((AcThermal) this.target).getString(R.string.baray_ejrae_in_bakhsh_need_permit_blue);
                            AlertSnackbar.make(context3, string3, R.drawable.ic_alert, -769226, 1, null).show();
                            break;
                        } else {
                            LateinitErrors.throwUninitialized("binding");
                            throw null;
                        }
                    }
                } else {
                    LateinitErrors.throwUninitialized("repositoryPermission");
                    throw null;
                }
            case 3:
                // Kind 3: when the result code is -1 and a data Uri is present, the Uri is stored
                // in selectedFileUri before DbHelperBackup is launched with it, so the activity
                // keeps the chosen file while the task runs.
                androidx.activity.result.ActivityResult result2 = (androidx.activity.result.ActivityResult) obj;
                int i4 = AcTransfer.DEFAULT_STATE;
                if (result2.getResultCode() == -1) {
                    Intent k12 = result2.getData();
                    if (k12 != null) {
                        Uri uri2 = k12.getData();
                        if (uri2 != null) {
                            AcTransfer acTransfer = (AcTransfer) this.target;
                            acTransfer.selectedFileUri = uri2;
                            DatabaseSyncManager usageProvider2 = acTransfer.getViewModel();
                            TaskScope viewModelScope2 = ViewModelScopes.scopeOf(usageProvider2);
                            DefaultDispatcherImpl defaultDispatcherImpl2 = DispatcherHolder.defaultDispatcher;
                            CoroutineStarter.launch(viewModelScope2, IoDispatcher.INSTANCE, null, new DbHelperBackup(usageProvider2, uri2, null, (byte) 0), 2);
                            break;
                        }
                    }
                }
                break;
            case 5:
                Uri uri3 = (Uri) obj;
                int i5 = TopicExportActivity.DEFAULT_VALUE;
                // Kind 5: a null Uri means no destination was picked, so the export screen
                // finishes. Otherwise the Uri is saved under excelDestination in the view model's
                // saved state before exportReport is called, so the destination is in place when
                // the export starts.
                if (uri3 == null) {
                    ((TopicExportActivity) this.target).finish();
                    break;
                } else {
                    TopicExportActivity topicExportActivity = (TopicExportActivity) this.target;
                    topicExportActivity.getViewModel().savedState.set("excelDestination", uri3);
                    topicExportActivity.exportReport();
                    break;
                }
            case 6:
                Uri uri4 = (Uri) obj;
                int i6 = C5DFWPish.ZERO_VALUE;
                if (uri4 != null) {
                    // Kind 6: opens TransferActivity on the picked Uri, typed as JSON. The same
                    // Uri is also attached as clip data alongside the intent data. A null Uri
                    // opens nothing.
                    Intent intent = new Intent((C5DFWPish) this.target, TransferActivity.class);
                    intent.setAction("android.intent.action.VIEW");
                    intent.setDataAndType(uri4, "application/json");
                    intent.setClipData(ClipData.newRawUri("پیش‌فاکتورها", uri4));
                    intent.addFlags(1);
                    ((C5DFWPish) this.target).startActivity(intent);
                    break;
                }
                break;
            case 8:
                // Kind 8: reads the first row of the picked contact. The phone number always goes
                // into the mobile field, and the display name goes into the name field only when
                // that field is empty.
                androidx.activity.result.ActivityResult result3 = (androidx.activity.result.ActivityResult) obj;
                int i7 = CEFd9.INITIAL_ZERO;
                if (result3.getResultCode() == -1) {
                    Intent k13 = result3.getData();
                    if (k13 != null) {
                        Uri uri5 = k13.getData();
                        if (uri5 != null) {
                            CEFd9 contactPicker = (CEFd9) this.target;
                            Cursor cursorQuery = contactPicker.getContentResolver().query(uri5, null, null, null, null);
                            if (cursorQuery != null) {
                                // Any exception while reading or filling is caught and ignored,
                                // including the binding errors thrown inside this block, so a
                                // failed read leaves the fields partly or wholly unchanged.
                                try {
                                    if (cursorQuery.moveToFirst()) {
                                        int columnIndex = cursorQuery.getColumnIndex("data1");
                                        int columnIndex2 = cursorQuery.getColumnIndex("display_name");
                                        String phoneNumber = cursorQuery.getString(columnIndex);
                                        String displayName = cursorQuery.getString(columnIndex2);
                                        // Spaces and dashes are removed first, so "12 34-56"
                                        // becomes "123456". The pattern then strips brackets,
                                        // quotes, backslashes and the other listed symbols, and
                                        // the result is trimmed.
                                        String str = StringReplacer.replace(StringReplacer.replace(phoneNumber, " ", ""), "-", "");
                                        ActivitySrchNaghdBinding contactBinding = contactPicker.viewBinding;
                                        if (contactBinding == null) {
                                            LateinitErrors.throwUninitialized("binding");
                                            throw null;
                                        }
                                        TextView phoneText = ((CusEditTextInput) contactBinding.mobileInput).getEditText1();
                                        Pattern patternCompile = Pattern.compile("[\\[\\]^/':!><~@#$%=?\"\\\\]+");
                                        String cleanedPhone = patternCompile.matcher(str).replaceAll("");
                                        phoneText.setText(StringHelpers.trim(cleanedPhone).toString());
                                        ActivitySrchNaghdBinding contactBinding2 = contactPicker.viewBinding;
                                        if (contactBinding2 == null) {
                                            LateinitErrors.throwUninitialized("binding");
                                            throw null;
                                        }
                                        // A name the user already typed is kept; the contact's
                                        // name is used only when the field trims to an empty
                                        // string.
                                        if (StringHelpers.trim(String.valueOf(((CusEditTextInput) contactBinding2.nameInput).getEditText1().getText())).toString().length() == 0) {
                                            ActivitySrchNaghdBinding contactBinding3 = contactPicker.viewBinding;
                                            if (contactBinding3 == null) {
                                                LateinitErrors.throwUninitialized("binding");
                                                throw null;
                                            }
                                            TextView nameText = ((CusEditTextInput) contactBinding3.nameInput).getEditText1();
                                            Pattern patternCompile2 = Pattern.compile("[\\[\\]^/':!><~@#$%=?\"\\\\]+");
                                            String str2 = patternCompile2.matcher(displayName).replaceAll("");
                                            nameText.setText(StringHelpers.trim(str2).toString());
                                        }
                                    }
                                } catch (Exception unused) {
                                }
                            }
                            // The cursor is closed after the try whether or not reading failed,
                            // because the catch above swallows every Exception.
                            if (cursorQuery != null) {
                                cursorQuery.close();
                            }
                            break;
                        }
                    }
                }
                break;
            case 19:
                // Kind 19: when the camera permission is granted, the listener launches the camera
                // (if one is set) and the dialog is dismissed. When it is denied, an alert
                // snackbar is shown and the dialog stays open.
                Boolean granted = (Boolean) obj;
                ImageSourceDialogFragment permissionDialog = (ImageSourceDialogFragment) this.target;
                if (granted.booleanValue()) {
                    ImageSourceListener permissionListener = permissionDialog.permissionListener;
                    if (permissionListener != null) {
                        permissionListener.launchCamera();
                    }
                    Dialog dialog = permissionDialog.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                        break;
                    }
                } else {
                    DialogChoiceBinding dialogChoiceBinding = permissionDialog.binding;
                    if (dialogChoiceBinding != null) {
                        Context context4 = ((ConstraintLayout) dialogChoiceBinding.rootLayout).getContext();
                        String message = permissionDialog.getString(R.string.baray_ejrae_in_bakhsh_need_permit_camera);
                        AlertSnackbar.make(context4, message, R.drawable.ic_alert, -769226, 1, null).show();
                        break;
                    } else {
                        LateinitErrors.throwUninitialized("binding");
                        throw null;
                    }
                }
                break;
            case 20:
                // Kind 20: the folder Uri's grant is persisted when both a context and a resolver
                // are available. The listener then gets the Uri together with the checkbox state,
                // and the dialog is dismissed. A null Uri does nothing.
                Uri uri6 = (Uri) obj;
                SelectXlsFragment selectXlsFragment = (SelectXlsFragment) this.target;
                if (uri6 != null) {
                    Context hostContext = selectXlsFragment.getContext();
                    if (hostContext != null) {
                        ContentResolver contentResolver = hostContext.getContentResolver();
                        if (contentResolver != null) {
                            contentResolver.takePersistableUriPermission(uri6, 3);
                        }
                    }
                    try {
                        SelectXlsListener folderListener = selectXlsFragment.getListener();
                        if (folderListener != null) {
                            BarChartReportBinding barChartReportBinding = selectXlsFragment.binding;
                            if (barChartReportBinding == null) {
                                LateinitErrors.throwUninitialized("binding");
                                throw null;
                            }
                            folderListener.onFolderPicked(uri6, ((CheckBox) barChartReportBinding.checkBox).isChecked());
                        }
                        Dialog dialog3 = selectXlsFragment.getDialog();
                        if (dialog3 != null) {
                            dialog3.dismiss();
                        }
                    } catch (Exception e) {
                        SelectXlsListener fallbackListener = selectXlsFragment.getListener();
                        if (fallbackListener != null) {
                            fallbackListener.onFolderPicked(uri6, true);
                        }
                        Dialog dialog2 = selectXlsFragment.getDialog();
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                        ErrorLogger.log(e.getMessage(), "37-09:33-", "7676==>ERROR ");
                    }
                }
                break;
            case 21:
                // Kind 21: a granted permission starts the scanner. A denial shows an alert
                // snackbar and then dismisses the dialog.
                Boolean granted2 = (Boolean) obj;
                BarcodeScannerDialogFragment barcodeScannerDialogFragment = (BarcodeScannerDialogFragment) this.target;
                if (granted2.booleanValue()) {
                    barcodeScannerDialogFragment.startScanner();
                } else {
                    com.lorvanex.databinding.FrgdlgrizbarcodBinding frgDlgBarcodeBinding = barcodeScannerDialogFragment.binding;
                    if (frgDlgBarcodeBinding != null) {
                        Context context5 = ((ConstraintLayout) frgDlgBarcodeBinding.root).getContext();
                        String message2 = barcodeScannerDialogFragment.getString(R.string.baray_ejrae_in_bakhsh_need_permit_camera);
                        AlertSnackbar.make(context5, message2, R.drawable.ic_alert, -769226, 1, null).show();
                        Dialog dialog4 = barcodeScannerDialogFragment.getDialog();
                        if (dialog4 != null) {
                            dialog4.dismiss();
                            break;
                        }
                    } else {
                        LateinitErrors.throwUninitialized("binding");
                        throw null;
                    }
                }
                break;
            default:
                // Every other kind: target is a ReportChartFragment. A picked Uri is stored under
                // excelDestination in its view model's saved state before export is called, and a
                // null Uri does nothing.
                Uri uri7 = (Uri) obj;
                if (uri7 != null) {
                    DebtorReportViewModel viewModel = ((ReportChartFragment) this.target).getViewModel();
                    viewModel.savedState.set("excelDestination", uri7);
                    viewModel.export();
                    break;
                }
                break;
        }
    }

    @Override
    public final void call(Animator animator) {
        AboutUsActivity aboutUsActivity = (AboutUsActivity) this.target;
        aboutUsActivity.finishOnPause = true;
        PdfItemStyles pdfItemStyles = aboutUsActivity.binding;
        if (pdfItemStyles != null) {
            aboutUsActivity.startActivity(new Intent(((ConstraintLayout) pdfItemStyles.root).getContext(), PayActivity.class));
        } else {
            LateinitErrors.throwUninitialized("binding");
            throw null;
        }
    }

    @Override
    public final void onResult(Object obj) {
        // Kinds 12 to 15 (the credential tasks' success listeners) and any other kind hand obj to
        // the target callback.
        switch (this.kind) {
            case 12:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 13:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 14:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 15:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            default:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
        }
    }

    @Override
    public final float getAxisLeftMax(LineDataSetBuilder lineDataSetBuilder, LineChart lineChart) {
        HomeBinding binding = ((HomeFragment) this.target).binding;
        if (binding != null) {
            return ((LineChart) binding.chart).getAxisLeft().u;
        }
        LateinitErrors.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final void processPOIFSWriterEvent(POIFSWriterEvent poifsWriterEvent) {
        switch (this.kind) {
            case 9:
                if (this.target != null) throw new UnsupportedOperationException("kind 9: POI's ChunkedCipherOutputStream writes its encrypted package itself");
                return;
            default:
                try { poifsWriterEvent.getStream().write((byte[]) this.target); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }
                return;
        }
    }

    @Override
    public final InsetsHolder onApplyInsets(View view, InsetsHolder insetsHolder) {
        AppLockDialog appLockDialog = (AppLockDialog) this.target;
        Insets2 typeInsets = insetsHolder.impl.getTypeInsets(527);
        view.setPadding(typeInsets.left, typeInsets.top, typeInsets.right, typeInsets.bottom);
        View scrollView = appLockDialog.scroll;
        if (scrollView != null) {
            scrollView.post(new DispatchRunnable(appLockDialog, (byte) 5));
            return insetsHolder;
        }
        LateinitErrors.throwUninitialized("scroll");
        throw null;
    }

    @Override
    public final Object get() {
        com.bumptech.glide.Glide glideInstance = (com.bumptech.glide.Glide) this.target;
        return new AppLockCallbacks(glideInstance);
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        ProductListActivity productListActivity = (ProductListActivity) this.target;
        int i2 = ProductListActivity.ZERO_VALUE;
        int itemId = item.getItemId();
        if (itemId == R.id.action_hide_product_select) {
            ReportViewModel2 productViewModel = productListActivity.getProductViewModel();
            Set selected = productListActivity.selectedProducts;
            TaskScope viewModelScope = ViewModelScopes.scopeOf(productViewModel);
            DefaultDispatcherImpl defaultDispatcherImpl = DispatcherHolder.defaultDispatcher;
            CoroutineStarter.launch(viewModelScope, IoDispatcher.INSTANCE, null, new HideProductsTask(productViewModel, selected, null), 2);
            return true;
        }
        if (itemId == R.id.action_taeen_grop_kala) {
            GroupSelectDialogFragment groupSelectDialogFragment = new GroupSelectDialogFragment();
            groupSelectDialogFragment.actionListener = new ProductAdapterListener(productListActivity);
            // This tag identifies the dialog in the fragment manager.
            groupSelectDialogFragment.show(productListActivity.fragmentManager(), "_sele_chang_grup_fact");
            return true;
        }
        if (itemId != R.id.action_exit_mode_selected_products) {
            return false;
        }
        productListActivity.setSelectionMode(false);
        return true;
    }

    @Override
    public final void visitRecord(Record record) {
        ((List) this.target).add(record);
    }
}
