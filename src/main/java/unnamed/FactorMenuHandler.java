/*
 * Routes the PdfFactorActivity menu and its activity results to export, print and display actions.
 * A menu click reads the activity's factorId and pdfPath. It then starts a coroutine job, opens
 * the print dialog or launches a create-document picker. The picker's result returns through
 * onActivityResult to onResult, where the mode fixed at construction chooses which job runs on the
 * returned Uri. Jobs run on the view model's scope with the IO dispatcher, and the handler keeps
 * no state beyond the activity and mode.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import android.net.Uri;
import android.print.PrintAttributes;
import android.print.PrintManager;
import android.view.MenuItem;

import com.lorvanex.R;
import com.lorvanex.factor.PdfFactorActivity;

import java.io.File;

public final class FactorMenuHandler implements ResultCallback, MenuItemClickListener, ActivityResultCallback<Object> {
    /**
     * Chosen per instance: 1 runs the Excel export, 2 the job built from pdfPath, and any other
     * value the remaining job; onMenuItemClick ignores it.
     */
    public final byte mode;
    /**
     * Supplies the view model, factorId, pdfPath and the document launcher that every branch
     * reads.
     */
    public final PdfFactorActivity activity;

    public FactorMenuHandler(final PdfFactorActivity activity, final byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    /** The activity-result entry: the screen registers this handler for its three launchers. */
    @Override
    public void onActivityResult(Object object) {
        onResult(object);
    }

    // Handles the document picked by the user; the mode selects which export runs on it.
    @Override
    public void onResult(Object object) {
        byte mode = this.mode;
        PdfFactorActivity activity = this.activity;
        switch (mode){
            case 1:{
                ActivityResult result = (ActivityResult) object;
                int i = PdfFactorActivity.DEFAULT_VALUE;
                // Dereferences the result so a null one fails at once with NullPointerException.
                result.getClass();
                // -1 is Activity.RESULT_OK; a cancelled picker returns another code and nothing
                // happens.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    Uri data = intent != null ? intent.getData() : null;
                    if (data != null) {
                        AppContext viewModel = activity.getViewModel();
                        long factorId = activity.factorId;
                        CoroutineScope viewModelScope = ViewModelScopeKt.viewModelScope(viewModel);
                        Main main = Dispatchers.main;
                        // Exports the factor named by factorId into the picked Uri, off the main
                        // thread.
                        Coroutines.launch(viewModelScope, IoDispatcher.io, null, new ExcelFactorExporter(viewModel, factorId, data, null), 2);
                    }
                    else {
                        // Only reached when the picker reported success but returned no Uri; modes
                        // 2 and default ignore that case silently.
                        String message = activity.getString(R.string.excel_factor_error);
                        message.getClass();
                        AlertSnackbar.make(activity, message, R.drawable.ic_alert, -769226, 0, null).show();
                    }
                }

                break;
            }
            case 2:{
                ActivityResult result = (ActivityResult) object;
                int i = PdfFactorActivity.DEFAULT_VALUE;
                result.getClass();
                int resultCode = result.getResultCode();
                if (resultCode == -1) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            AppContext viewModel = activity.getViewModel();
                            // pdfPath must be set by now; the getClass call below throws
                            // NullPointerException if it is null.
                            String repositoryFile = activity.pdfPath;
                            repositoryFile.getClass();
                            CoroutineScope viewModelScope = ViewModelScopeKt.viewModelScope(viewModel);
                            Main main = Dispatchers.main;
                            // Hands the stored PDF path and the picked Uri to a job on the IO
                            // dispatcher.
                            Coroutines.launch(viewModelScope, IoDispatcher.io, null, new SuspendTaskRunner(repositoryFile, viewModel, data, null, (byte) 11), 2);
                        }
                    }

                }

                break;
            }
            default:{
                ActivityResult result = (ActivityResult) object;
                int i = PdfFactorActivity.DEFAULT_VALUE;
                result.getClass();
                int resultCode = result.getResultCode();
                if (resultCode == -1) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        Uri data = intent.getData();
                        if (data != null) {
                            AppContext viewModel = activity.getViewModel();
                            CoroutineScope viewModelScope = ViewModelScopeKt.viewModelScope(viewModel);
                            Main main = Dispatchers.main;
                            // Unlike the other two modes, this job receives only the Uri, with no
                            // path or factor id.
                            Coroutines.launch(viewModelScope, IoDispatcher.io, null, new MultiTaskSuspendLambda(viewModel, data, null, (byte) 25), 2);
                        }
                    }
                }
                break;
            }
        }

    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int i = PdfFactorActivity.DEFAULT_VALUE;
        // A null item is reported as unhandled.
        if (item != null) {
            int id = item.getItemId();
            boolean handled;
            final PdfFactorActivity activity = this.activity;
            if (id == R.id.mu_excel_factor) {
                // Called before pdfPath is read; its return value is discarded.
                activity.getRepositoryFile();
                String str = activity.pdfPath;
                // A blank path is treated as absent so the default name "factor.xls" is kept.
                if (StringUtils.isBlank(str)) {
                    handled = false;
                } else {
                    handled = true;
                }
                if (!handled) {
                    str = null;
                }
                // Suggest the PDF's base name for the Excel file.
                String fileName = "factor.xls";
                if (str != null) {
                    String name = new File(str).getName();
                    name.getClass();
                    // lastIndexOf strips only the final extension: "/docs/a.b.pdf" gives
                    // "a.b.xls", while a name with no dot such as "report" gives "report.xls".
                    int indexOf = name.lastIndexOf('.');
                    if (indexOf != -1) {
                        name = name.substring(0, indexOf);
                    }
                    fileName = name + ".xls";
                }
                // The picked target comes back through onActivityResult, so the handler registered
                // for openDocumentLauncher decides which export runs on it.
                FileHelper.createDocument(fileName, "application/vnd.ms-excel", activity.openDocumentLauncher);
                handled = true;
            } else if (id == R.id.mu_namaesh_factor) {
                activity.loadFactor(false);
                handled = true;
            } else if (id == R.id.mu_namaesh_havale_anbar) {
                AppContext viewModel = activity.getViewModel();
                long factorId = activity.factorId;
                CoroutineScope viewModelScope = ViewModelScopeKt.viewModelScope(viewModel);
                Main main = Dispatchers.main;
                // Starts a job keyed only by factorId on the IO dispatcher.
                Coroutines.launch(viewModelScope, IoDispatcher.io, null, new PdfFactorCreator(viewModel, factorId, null, (byte) 0), 2);
                handled = true;
            } else if (id == R.id.mu_namaesh_resid_posti) {
                AppContext viewModel = activity.getViewModel();
                long factorId = activity.factorId;
                CoroutineScope viewModelScope = ViewModelScopeKt.viewModelScope(viewModel);
                Main main = Dispatchers.main;
                // Same exporter class as the Excel path, but built with three empty strings
                // instead of a Uri, so another constructor is used; this branch returns false
                // although the job was launched.
                Coroutines.launch(viewModelScope, IoDispatcher.io, null, new ExcelFactorExporter(viewModel, factorId, "", "", "", null), 2);
                handled = false;
            } else if (id == R.id.mu_namaesh_fish_printer) {
                activity.openThermalOrWarning();
                handled = true;
            } else {
                if (id == R.id.mu_namaesh_printer) {
                    handled = false;
                    try {
                        // Printing needs a non-empty path to an existing file; otherwise nothing
                        // happens and the branch still returns false.
                        if (activity.pdfPath.length() > 0) {
                            File file = new File(activity.pdfPath);
                            if (file.exists()) {
                                // "print" is the Context.PRINT_SERVICE name, so the cast to
                                // PrintManager holds.
                                Object systemService = activity.getSystemService("print");
                                systemService.getClass();
                                PrintManager printManager = (PrintManager) systemService;
                                PdfPrintAdapter pdfPrintAdapter = new PdfPrintAdapter(file);
                                PrintAttributes.Builder builder = new PrintAttributes.Builder();
                                // The print job is named "Report" and uses default print
                                // attributes.
                                printManager.print("Report", pdfPrintAdapter, builder.build());
                            }
                        }
                    } catch (Exception e) {
                        // Any failure, including a null pdfPath throwing at length(), is logged
                        // rather than thrown, so the menu callback does not crash the activity.
                        ErrorLogger.log(e.getMessage(), "257-23:47-handlerView", "7676==>ERROR ");
                    }
                } else if (id == R.id.mu_exit_pdf) {
                    activity.finish();
                    handled = true;
                } else {
                    handled = false;
                }
            }
            // True marks the click as consumed by this handler.
            return handled;
        }

        return false;
    }
}
