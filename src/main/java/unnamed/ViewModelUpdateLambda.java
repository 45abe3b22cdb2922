/*
 * Writes a captured value into one state holder of a view model, as a two-argument suspend lambda
 * whose kind byte picks both the view model type and the target holder. invoke receives a scope
 * and a continuation, asks create for a fresh copy with the same kind, source and value, and runs
 * that copy's invokeSuspend at once. invokeSuspend passes the resume value to
 * ResultUtils.checkResult and then calls update, setValue or publish on the chosen holder. Kinds 0
 * to 28 each have their own case; any other kind takes the ExcelReportViewModel branch.
 */
package unnamed;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class ViewModelUpdateLambda extends SuspendLambdaBase {
    /**
     * Selects the branch in invoke, create and invokeSuspend. It must agree with the runtime types
     * of source and value, or the casts in create and invokeSuspend throw ClassCastException.
     */
    public final byte kind;
    /**
     * The view model that owns the target holder; its expected type depends on kind, for example
     * TagListRepository for kinds 0 and 1.
     */
    public final ViewModel source;
    /**
     * The payload written into the holder, such as a List for kind 22 or a File for kind 6.
     */
    public final Object value;

    public ViewModelUpdateLambda(byte kind, Continuation continuation, ViewModel viewModel, Object obj) {
        // The 2 given to the base class matches the two parameters invoke takes: the scope and the
        // continuation.
        super(2, continuation);
        this.kind = kind;
        this.source = viewModel;
        this.value = obj;
    }

    /**
     * Each call builds a new instance through create rather than running this one, so the captured
     * source and value are reused and this object keeps no per-run state; the result is always
     * UnitResult.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        kotlin.Unit unit = UnitResult.INSTANCE;
        // The first argument must be a CoroutineScopeHandle and the second a
        // Continuation; any other type fails at these casts.
        CoroutineScopeHandle scope = (CoroutineScopeHandle) obj;
        Continuation continuation = (Continuation) obj2;
        // All branches, default included, do the same thing; kind matters only inside create and
        // invokeSuspend.
        switch (kind) {
            case 0:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 1:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 2:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 3:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 4:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 5:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 6:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 7:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 8:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 9:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 10:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 11:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 12:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 13:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 14:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 15:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 16:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 17:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 18:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 19:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 20:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 21:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 22:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 23:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 24:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 25:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 26:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 27:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            case 28:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            // Also reached by kind 29, the value create assigns to any kind it does not list.
            default:
                ((ViewModelUpdateLambda) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Casts source and value to the types each kind expects, so a mismatch surfaces while copying,
     * before any holder is written.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte kind = this.kind;
        Object value = this.value;
        ViewModel source = this.source;
        // A new kind needs matching cases here and in invokeSuspend with the same cast types. A
        // kind added only to invokeSuspend is never reached, because this default turns it into
        // 29.
        switch (kind) {
            case 0:
                return new ViewModelUpdateLambda((byte) 0, continuation, (TagListRepository) source, (CashItem) value);
            case 1:
                return new ViewModelUpdateLambda((byte) 1, continuation, (TagListRepository) source, (PersonalRecord) value);
            case 2:
                return new ViewModelUpdateLambda((byte) 2, continuation, (ProductRepoHolder) source, (PriceCalculation) value);
            case 3:
                return new ViewModelUpdateLambda((byte) 3, continuation, (ProductRepoHolder) source, (ProductInfo) value);
            case 4:
                return new ViewModelUpdateLambda((byte) 4, continuation, (ProductRepoHolder) source, (ChekHolder) value);
            case 5:
                return new ViewModelUpdateLambda((byte) 5, continuation, (MobileValidationManager) source, (BaseActivity) value);
            case 6:
                return new ViewModelUpdateLambda((byte) 6, continuation, (ReportConfig) source, (File) value);
            case 7:
                return new ViewModelUpdateLambda((byte) 7, continuation, (ProformaViewModel) source, (List) value);
            case 8:
                return new ViewModelUpdateLambda((byte) 8, continuation, (ProformaViewModel) source, (PersonalRecord) value);
            case 9:
                return new ViewModelUpdateLambda((byte) 9, continuation, (ReportViewModelHolder) source, (ImageRecord) value);
            case 10:
                return new ViewModelUpdateLambda((byte) 10, continuation, (ReportViewModelHolder) source, (List) value);
            case 11:
                return new ViewModelUpdateLambda((byte) 11, continuation, (PishFactorViewModel) source, (PishFactorInfo) value);
            case 12:
                return new ViewModelUpdateLambda((byte) 12, continuation, (PishFactorViewModel) source, (ArzRecord) value);
            case 13:
                return new ViewModelUpdateLambda((byte) 13, continuation, (PishFactorViewModel) source, (PishFactorState) value);
            case 14:
                return new ViewModelUpdateLambda((byte) 14, continuation, (PishFactorViewModel) source, (ChekHolder) value);
            case 15:
                return new ViewModelUpdateLambda((byte) 15, continuation, (PishFactorViewModel) source, (List) value);
            case 16:
                return new ViewModelUpdateLambda((byte) 16, continuation, (InvoiceLabels) source, (List) value);
            case 17:
                return new ViewModelUpdateLambda((byte) 17, continuation, (InvoiceLabels) source, (ArrayList) value);
            case 18:
                return new ViewModelUpdateLambda((byte) 18, continuation, (ReportHolder) source, (List) value);
            case 19:
                return new ViewModelUpdateLambda((byte) 19, continuation, (RepositoryBundle) source, (ArzRecord) value);
            case 20:
                return new ViewModelUpdateLambda((byte) 20, continuation, (RepositoryBundle) source, (List) value);
            case 21:
                return new ViewModelUpdateLambda((byte) 21, continuation, (ListViewModel) source, (ArzRecord) value);
            case 22:
                return new ViewModelUpdateLambda((byte) 22, continuation, (ListViewModel) source, (List) value);
            case 23:
                return new ViewModelUpdateLambda((byte) 23, continuation, (ListViewModel) source, (SumAndCount) value);
            case 24:
                return new ViewModelUpdateLambda((byte) 24, continuation, (PersonListViewModel) source, (ArzRecord) value);
            case 25:
                return new ViewModelUpdateLambda((byte) 25, continuation, (PersonListViewModel) source, (List) value);
            case 26:
                return new ViewModelUpdateLambda((byte) 26, continuation, (FactoryHolder) source, (ArzRecord) value);
            case 27:
                return new ViewModelUpdateLambda((byte) 27, continuation, (PersonViewModel) source, (ArzRecord) value);
            case 28:
                return new ViewModelUpdateLambda((byte) 28, continuation, (PersonViewModel) source, (List) value);
            // Kinds outside 0 to 28 come out as kind 29, which invokeSuspend also sends to its
            // default, so all of them write to ExcelReportViewModel.
            default:
                return new ViewModelUpdateLambda((byte) 29, continuation, (ExcelReportViewModel) source, (ArrayList) value);
        }
    }

    // Hands the captured value to the matching holder of the view model selected by kind.
    @Override
    public final Object invokeSuspend(Object obj) {
        // These reads come from the copy made by create, not from the instance invoke was called
        // on.
        byte kind = this.kind;
        kotlin.Unit unit = UnitResult.INSTANCE;
        Object value = this.value;
        ViewModel viewModel = this.source;
        // Worked case: kind 12 with a PishFactorViewModel and an ArzRecord passes through invoke,
        // then create, which builds a kind-12 copy, then here. checkResult receives unit, and
        // getMessage().update receives the record.
        switch (kind) {
            case 0:
                // Every branch calls checkResult on the resume value before touching the holder,
                // so whatever it does with that value always comes first.
                ResultUtils.checkResult(obj);
                ((TagListRepository) viewModel).tagsFlowE.update((CashItem) value);
                return unit;
            case 1:
                ResultUtils.checkResult(obj);
                ((TagListRepository) viewModel).tagsFlowD.update((PersonalRecord) value);
                return unit;
            case 2:
                ResultUtils.checkResult(obj);
                ((ProductRepoHolder) viewModel).priceCalculationState.update((PriceCalculation) value);
                return unit;
            case 3:
                ResultUtils.checkResult(obj);
                ((ProductRepoHolder) viewModel).productInfoState.update((ProductInfo) value);
                return unit;
            case 4:
                ResultUtils.checkResult(obj);
                ((ProductRepoHolder) viewModel).chekState.update((ChekHolder) value);
                return unit;
            // Kind 5 alone goes through getClock and publish rather than update or setValue on a
            // holder.
            case 5:
                ResultUtils.checkResult(obj);
                ((MobileValidationManager) viewModel).getClock().publish((BaseActivity) value);
                return unit;
            // Kinds 6, 7, 8, 16, 17, 26, 27, 28 and the default write through setValue, as do 24
            // and 25 after a MutableLiveData cast; the remaining kinds call update.
            case 6:
                ResultUtils.checkResult(obj);
                ((ReportConfig) viewModel).cache.setValue((File) value);
                return unit;
            case 7:
                ResultUtils.checkResult(obj);
                ((ProformaViewModel) viewModel).result.setValue((List) value);
                return unit;
            case 8:
                ResultUtils.checkResult(obj);
                ((ProformaViewModel) viewModel).loading.setValue((PersonalRecord) value);
                return unit;
            case 9:
                ResultUtils.checkResult(obj);
                ((ReportViewModelHolder) viewModel).liveDataB.update((ImageRecord) value);
                return unit;
            case 10:
                ResultUtils.checkResult(obj);
                ((ReportViewModelHolder) viewModel).liveDataA.update((List) value);
                return unit;
            // Kinds 11 to 15 all target PishFactorViewModel and differ only in the getter used:
            // getSuccess, getMessage, getSaved, getShared and getLoading.
            case 11:
                ResultUtils.checkResult(obj);
                ((PishFactorViewModel) viewModel).getSuccess().update((PishFactorInfo) value);
                return unit;
            case 12:
                ResultUtils.checkResult(obj);
                ((PishFactorViewModel) viewModel).getMessage().update((ArzRecord) value);
                return unit;
            case 13:
                ResultUtils.checkResult(obj);
                ((PishFactorViewModel) viewModel).getSaved().update((PishFactorState) value);
                return unit;
            case 14:
                ResultUtils.checkResult(obj);
                ((PishFactorViewModel) viewModel).getShared().update((ChekHolder) value);
                return unit;
            case 15:
                ResultUtils.checkResult(obj);
                ((PishFactorViewModel) viewModel).getLoading().update((List) value);
                return unit;
            case 16:
                ResultUtils.checkResult(obj);
                ((InvoiceLabels) viewModel).getCacheB().setValue((List) value);
                return unit;
            case 17:
                ResultUtils.checkResult(obj);
                ((InvoiceLabels) viewModel).getCacheA().setValue((ArrayList) value);
                return unit;
            case 18:
                ResultUtils.checkResult(obj);
                ((ReportHolder) viewModel).getHandler().update((List) value);
                return unit;
            case 19:
                ResultUtils.checkResult(obj);
                ((RepositoryBundle) viewModel).getState().update((ArzRecord) value);
                return unit;
            case 20:
                ResultUtils.checkResult(obj);
                ((ah3) ((RepositoryBundle) viewModel).getLiveResult()).update((List) value);
                return unit;
            case 21:
                ResultUtils.checkResult(obj);
                ((ListViewModel) viewModel).getEvents().update((ArzRecord) value);
                return unit;
            case 22:
                ResultUtils.checkResult(obj);
                ((ListViewModel) viewModel).getItems().update((List) value);
                return unit;
            case 23:
                ResultUtils.checkResult(obj);
                ((ListViewModel) viewModel).getResults().update((SumAndCount) value);
                return unit;
            // Kinds 24 and 25 cast the getter's result to MutableLiveData, whose setValue must be
            // called on the main thread and throws IllegalStateException elsewhere.
            case 24:
                ResultUtils.checkResult(obj);
                ((MutableLiveData) ((PersonListViewModel) viewModel).getErrorState()).setValue((ArzRecord) value);
                return unit;
            case 25:
                ResultUtils.checkResult(obj);
                ((MutableLiveData) ((PersonListViewModel) viewModel).getLoadingState()).setValue((List) value);
                return unit;
            case 26:
                ResultUtils.checkResult(obj);
                ((FactoryHolder) viewModel).getResult().setValue((ArzRecord) value);
                return unit;
            case 27:
                ResultUtils.checkResult(obj);
                ((PersonViewModel) viewModel).getMessageLiveData().setValue((ArzRecord) value);
                return unit;
            case 28:
                ResultUtils.checkResult(obj);
                ((PersonViewModel) viewModel).getResultLiveData().setValue((List) value);
                return unit;
            // The only branch with two writes: the count list is set before progress is cleared.
            default:
                ResultUtils.checkResult(obj);
                ExcelReportViewModel excelReportViewModel = (ExcelReportViewModel) viewModel;
                excelReportViewModel.countLiveData.setValue((ArrayList) value);
                // Because progress is cleared after the count is set, code reacting to FALSE can
                // already read the new list.
                excelReportViewModel.progressLiveData.setValue(Boolean.FALSE);
                return unit;
        }
    }
}
