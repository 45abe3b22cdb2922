/*
 * Coroutine body that runs when a file save ends: it reports the saved file to the view model's
 * live data and turns its progress flag off. H makes a new instance through l and runs u on it
 * with unit, and l keeps the mode by calling the constructor whose argument order sets it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import java.io.File;

/**
 * One class holds two coroutine bodies. The mode comes from the constructor used: viewModel first
 * gives 1, file first gives 0.
 */
public final class SaveFileContinuation extends SuspendLambda implements u72 {
    /**
     * Set only by the two constructors; l and u switch on it, and any value other than 0 takes the
     * default branch.
     */
    public final byte mode;

    public final File file;

    public final ExcelReportViewModel viewModel;

    public SaveFileContinuation(ExcelReportViewModel excelReportViewModel, File file, kotlin.coroutines.Continuation continuation) {
        // The arity of 2 matches H, which takes a scope and a continuation.
        super(2, continuation);
        this.mode = (byte) 1;
        this.viewModel = excelReportViewModel;
        this.file = file;
    }

    @Override
    public final Object H(Object obj, Object obj2) {
        byte b = this.mode;
        gg5 unit = gg5.a;
        CoroutineScope scope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj2;
        switch (b) {
            case 0:
                // Both branches run the same call, so each use of H runs on a new instance rather
                // than this one; l ignores the scope it is given.
                return ((SaveFileContinuation) l(continuation, scope)).u(unit);
            default:
                return ((SaveFileContinuation) l(continuation, scope)).u(unit);
        }
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation, Object obj) {
        switch (this.mode) {
            case 0:
                // The argument order is swapped here so that the copy gets the same mode as this
                // instance.
                return new SaveFileContinuation(this.file, this.viewModel, continuation);
            default:
                return new SaveFileContinuation(this.viewModel, this.file, continuation);
        }
    }

    @Override
    public final Object u(Object obj) {
        byte b = this.mode;
        gg5 result = null;
        gg5 unit = gg5.a;
        final File file = this.file;
        final ExcelReportViewModel excelReportViewModel = this.viewModel;
        switch (b) {
            // Mode 0 clears progress only when a file exists, while mode 1 always clears it first.
            // Both return null for a missing file and unit otherwise.
            case 0:
                u64.K(obj);
                if (file != null) {
                    excelReportViewModel.progressLiveData.i(Boolean.FALSE);
                    excelReportViewModel.doneLiveData.i(file);
                    result = unit;
                }
                return result;
            default:
                u64.K(obj);
                excelReportViewModel.progressLiveData.i(Boolean.FALSE);
                if (file != null) {
                    // Only a non-null file is posted, so doneLiveData never receives null from
                    // this body.
                    excelReportViewModel.doneLiveData.i(file);
                    result = unit;
                }
                return result;
        }
    }

    public SaveFileContinuation(File file, ExcelReportViewModel excelReportViewModel, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.mode = (byte) 0;
        this.file = file;
        this.viewModel = excelReportViewModel;
    }
}
