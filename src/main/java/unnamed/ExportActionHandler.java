/*
 * Performs one of several follow-up actions for the topic export screen, chosen by the mode byte
 * set at construction and fed the callback's argument. Most modes pass a row list to the view
 * model's Excel export, together with the screen's sales flag, topic flag and date range. The
 * other modes show the save result, show or hide a progress dialog, launch a background export
 * job, or load a PDF file into the viewer. Every branch returns Unit, so callers get nothing
 * beyond the side effects.
 */
package unnamed;

import kotlin.Unit;

import android.net.Uri;
import android.widget.Toast;

import com.github.barteksc.pdfviewer.PDFView;
import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.lorvanex.R;
import com.lorvanex.full_rp.TopicExportActivity;

import java.io.File;
import java.util.List;

public final class ExportActionHandler implements ActionHandler {
    /**
     * Values 0 to 6 select their own branches, and any other value takes the default branch.
     */
    public final byte mode;
    public final TopicExportActivity owner;

    public ExportActionHandler(TopicExportActivity topicExportActivity, byte b) {
        this.mode = b;
        this.owner = topicExportActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.mode;
        int defaultFormat = 1;
        TopicExportActivity topicExportActivity = this.owner;
        Unit unit = Unit.INSTANCE;
        // The second argument to exportExcel depends on the mode: 3 for mode 0, 2 for mode 1, 6
        // for mode 4 and 4 for the default branch. Only modes 1 and 5 take the format from the
        // intent's factorType; the others pass 1.
        switch (b) {
            case 0: {
                List list = (List) obj;
                topicExportActivity.getViewModel().exportExcel(list, 3, topicExportActivity.isSalesFactor, topicExportActivity.isTopicMode, topicExportActivity.startDate, topicExportActivity.endDate, 1);
                return unit;
            }
            case 1: {
                List list2 = (List) obj;
                ExcelReportViewModel viewModel = topicExportActivity.getViewModel();
                boolean isSalesFactor = topicExportActivity.isSalesFactor;
                boolean isTopicMode = topicExportActivity.isTopicMode;
                long startDate = topicExportActivity.startDate;
                long endDate = topicExportActivity.endDate;
                Integer reportType = topicExportActivity.getExtIntentPdfRepTopic().factorType;
                // A null factorType falls back to 1, so an intent without one exports as format 1.
                viewModel.exportExcel(list2, 2, isSalesFactor, isTopicMode, startDate, endDate, reportType != null ? reportType.intValue() : defaultFormat);
                return unit;
            }
            case 2: {
                Boolean bool = (Boolean) obj;
                // The duration constant 1 is Toast.LENGTH_LONG. The screen finishes right after
                // the toast whether saving worked or not.
                Toast.makeText(topicExportActivity, bool.booleanValue() ? R.string.bb_excel_saved : R.string.bb_excel_failed, 1).show();
                topicExportActivity.finish();
                return unit;
            }
            case 3: {
                Boolean bool2 = (Boolean) obj;
                boolean show = bool2;
                // Any exception while showing or dismissing the dialog is swallowed, so a failing
                // dialog call does not break the callback.
                try {
                    if (show) {
                        AlertDialogBuilder alertDialogBuilder = topicExportActivity.progressDialog = new AlertDialogBuilder(topicExportActivity, 5);
                        // The export_topic_excel intent flag is read again on every show and
                        // chooses between the two messages.
                        String string = topicExportActivity.getString(topicExportActivity.getIntent().getBooleanExtra("export_topic_excel", false) ? R.string.bb_excel_saving : R.string.plzwait);
                        alertDialogBuilder.message = string;
                        AlertDialogBuilder current = topicExportActivity.progressDialog;
                        if (current != null) {
                            current.cancelable = true;
                            current.show();
                        }
                    } else {
                        AlertDialogBuilder alertDialogBuilder2 = topicExportActivity.progressDialog;
                        if (alertDialogBuilder2 != null) {
                            alertDialogBuilder2.dismiss();
                        }
                        // The field is cleared even when no dialog existed, so a later hide does
                        // nothing.
                        topicExportActivity.progressDialog = null;
                    }
                } catch (Exception unused) {
                }
                return unit;
            }
            case 4: {
                List list4 = (List) obj;
                topicExportActivity.getViewModel().exportExcel(list4, 6, topicExportActivity.isSalesFactor, topicExportActivity.isTopicMode, topicExportActivity.startDate, topicExportActivity.endDate, 1);
                return unit;
            }
            case 5: {
                List list5 = (List) obj;
                ExcelReportViewModel viewModel = topicExportActivity.getViewModel();
                long startDate = topicExportActivity.startDate;
                long endDate = topicExportActivity.endDate;
                Integer reportType = topicExportActivity.getExtIntentPdfRepTopic().factorType;
                int format = reportType != null ? reportType.intValue() : 1;
                Uri uri = viewModel.getSavedUri();
                // Without a chosen file uri the exportStarted guard is skipped, and each call in
                // that case launches a new job.
                if (uri != null) {
                    // an export into an already chosen file is started only once
                    if (viewModel.exportStarted) {
                        return unit;
                    }
                    viewModel.exportStarted = true;
                }
                // The job is launched in the scope obtained for the view model, on the background
                // dispatcher, with the chosen format, date range, rows and uri.
                CoroutineLauncher.launch(ViewModelScopes.get(viewModel), DispatcherHolder.background, null, new ExcelExportJob(viewModel, format, startDate, endDate, list5, uri, null), 2);
                return unit;
            }
            case 6: {
                File file = (File) obj;
                String absolutePath = file.getAbsolutePath();
                // The path is stored before the existence check. A missing file still sets
                // fileName and leaves the viewer unchanged.
                topicExportActivity.fileName = absolutePath;
                try {
                    if (file.exists()) {
                        PersonListBinding personListBinding = topicExportActivity.binding;
                        if (personListBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        ((PDFView) personListBinding.pdfView).fromFile(file).enableSwipe(true).swipeHorizontal(false)
                                .enableDoubletap(true).defaultPage(0).enableAnnotationRendering(false)
                                .password(null).scrollHandle(new DefaultScrollHandle(topicExportActivity)).enableAntialiasing(true)
                                .spacing(0).load();
                    }
                } catch (Exception unused2) {
                    // An unset binding also lands here, because its check throws inside the try.
                    AlertSnackbar.make(topicExportActivity, "File Not found", R.drawable.ic_warning, -6982899, 1, null).show();
                }
                return unit;
            }
            default: {
                List list6 = (List) obj;
                topicExportActivity.getViewModel().exportExcel(list6, 4, topicExportActivity.isSalesFactor, topicExportActivity.isTopicMode, topicExportActivity.startDate, topicExportActivity.endDate, 1);
                return unit;
            }
        }
    }
}
