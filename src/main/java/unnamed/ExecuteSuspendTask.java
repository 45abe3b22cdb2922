/*
 * A single suspend block class that covers thirty view-model updates, chosen by the byte type.
 * Each variant casts viewModel and data to one pair of classes. When run, it writes data into one
 * field of that view model through setValue. H is the entry point: it asks l for a fresh task with
 * the same type, view model and data plus the given completion, then runs u on that copy with
 * gg5.a. The type is fixed at construction and every method switches on it, so a new variant needs
 * a matching case in both l and u.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import java.util.ArrayList;
import java.util.List;

public final class ExecuteSuspendTask extends SuspendLambda implements u72 {
    /**
     * Selects the variant. Values 0 to 28 have their own cases, and any other value, negative ones
     * included, falls into the default ProviderSet case in every switch.
     */
    public final byte type;
    /**
     * Held as the common ViewModel type and cast to the concrete class in l and u, so a view model
     * that does not match type throws ClassCastException.
     */
    public final ViewModel viewModel;
    /**
     * The value to publish; its expected class depends on type, for example ArzRecord for 0,
     * ArrayList for 1 and String for 20.
     */
    public final Object data;

    public ExecuteSuspendTask(byte type, kotlin.coroutines.Continuation completion, ViewModel viewModel, Object data) {
        // The 2 matches the two parameters that H takes.
        super(2, completion);
        this.type = type;
        this.viewModel = viewModel;
        this.data = data;
    }

    /**
     * Every case does the same thing, so type does not change what H does. p2 is cast to
     * Continuation and becomes the completion of the copy made by l, and p1 goes in as the value l
     * ignores. The copy's u result is discarded and gg5.a is returned instead. A p2 that is not a
     * Continuation throws ClassCastException.
     */
    @Override
    public final Object H(Object p1, Object p2) {
        byte type = this.type;
        switch (type) {
            case 0:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 1:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 2:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 3:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 4:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 5:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 6:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 7:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 8:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 9:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 10:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 11:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 12:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 13:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 14:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 15:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 16:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 17:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 18:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 19:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 20:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 21:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 22:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 23:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 24:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 25:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 26:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 27:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            case 28:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
            default:
                ((ExecuteSuspendTask) l((kotlin.coroutines.Continuation) p2, p1)).u(gg5.a);
                return gg5.a;
        }
    }

    /**
     * Builds the copy that H runs, so the task H is called on never runs u itself. The value
     * argument is not used; only completion differs from this task. The casts check viewModel and
     * data against the variant, so a mismatched pair fails here, before u runs. The default case
     * normalizes the type to 29: a task built with type 40 or -1 copies as type 29 and still lands
     * in the ProviderSet branch.
     */
    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation completion, Object value) {
        byte type = this.type;
        Object data = this.data;
        ViewModel viewModel = this.viewModel;
        switch (type) {
            case 0:
                return new ExecuteSuspendTask((byte) 0, completion, (LiveDataBundle) viewModel, (ArzRecord) data);
            case 1:
                return new ExecuteSuspendTask((byte) 1, completion, (LiveDataBundle) viewModel, (ArrayList) data);
            case 2:
                return new ExecuteSuspendTask((byte) 2, completion, (FactorSearchQuery) viewModel, (FileRef) data);
            case 3:
                return new ExecuteSuspendTask((byte) 3, completion, (GroupKalaViewModel) viewModel, (ArrayList) data);
            case 4:
                return new ExecuteSuspendTask((byte) 4, completion, (GroupKalaViewModel) viewModel, (List) data);
            case 5:
                return new ExecuteSuspendTask((byte) 5, completion, (StateViewModel) viewModel, (ArrayList) data);
            case 6:
                return new ExecuteSuspendTask((byte) 6, completion, (StateViewModel) viewModel, (List) data);
            case 7:
                return new ExecuteSuspendTask((byte) 7, completion, (FactorListViewModel) viewModel, (ArrayList) data);
            case 8:
                return new ExecuteSuspendTask((byte) 8, completion, (FactorListViewModel) viewModel, (List) data);
            case 9:
                return new ExecuteSuspendTask((byte) 9, completion, (ResultViewModel) viewModel, (ArzRecord) data);
            case 10:
                return new ExecuteSuspendTask((byte) 10, completion, (ResultViewModel) viewModel, (List) data);
            case 11:
                return new ExecuteSuspendTask((byte) 11, completion, (ReportViewModel3) viewModel, (ArrayList) data);
            case 12:
                return new ExecuteSuspendTask((byte) 12, completion, (ReportViewModel3) viewModel, (List) data);
            case 13:
                return new ExecuteSuspendTask((byte) 13, completion, (BatchSyncController) viewModel, (LockStatus) data);
            case 14:
                return new ExecuteSuspendTask((byte) 14, completion, (BatchSyncController) viewModel, (ArzRecord) data);
            case 15:
                return new ExecuteSuspendTask((byte) 15, completion, (BatchSyncController) viewModel, (PersonalRecord) data);
            case 16:
                return new ExecuteSuspendTask((byte) 16, completion, (BatchSyncController) viewModel, (ChekHolder) data);
            case 17:
                return new ExecuteSuspendTask((byte) 17, completion, (BatchSyncController) viewModel, (FactorInfo) data);
            case 18:
                return new ExecuteSuspendTask((byte) 18, completion, (FactorViewModel2) viewModel, (PriceCalculation) data);
            case 19:
                return new ExecuteSuspendTask((byte) 19, completion, (FactorViewModel2) viewModel, (ArzRecord) data);
            case 20:
                return new ExecuteSuspendTask((byte) 20, completion, (FactorViewModel2) viewModel, (String) data);
            case 21:
                return new ExecuteSuspendTask((byte) 21, completion, (FactorViewModel2) viewModel, (FactorRow) data);
            case 22:
                return new ExecuteSuspendTask((byte) 22, completion, (FactorViewModel2) viewModel, (ArrayList) data);
            case 23:
                return new ExecuteSuspendTask((byte) 23, completion, (PaddingFactorViewModel) viewModel, (ArzRecord) data);
            case 24:
                return new ExecuteSuspendTask((byte) 24, completion, (StateViewModel2) viewModel, (ArzRecord) data);
            case 25:
                return new ExecuteSuspendTask((byte) 25, completion, (DetailModel) viewModel, (SanadMaliDetailRow) data);
            case 26:
                return new ExecuteSuspendTask((byte) 26, completion, (DetailModel) viewModel, (List) data);
            case 27:
                return new ExecuteSuspendTask((byte) 27, completion, (DetailModel) viewModel, (PersonalRecord) data);
            case 28:
                return new ExecuteSuspendTask((byte) 28, completion, (ReportViewModel) viewModel, (ArzRecord) data);
            default:
                return new ExecuteSuspendTask((byte) 29, completion, (ProviderSet) viewModel, (ArzRecord) data);
        }
    }

    /**
     * Runs the variant's single step. Each case calls u64.K(result) before touching any field,
     * then writes data into the chosen field and returns gg5.a directly.
     */
    @Override
    public final Object u(Object result) {
        byte type = this.type;
        Object obj = gg5.a;
        Object data = this.data;
        ViewModel viewModel = this.viewModel;
        switch (type) {
            // Types 0 and 1 both target LiveDataBundle: 0 writes an ArzRecord to dataLive and 1
            // writes an ArrayList to loadingLive.
            case 0:
                u64.K(result);
                ((LiveDataBundle) viewModel).dataLive.setValue((ArzRecord) data);
                return obj;
            case 1:
                u64.K(result);
                ((LiveDataBundle) viewModel).loadingLive.setValue((ArrayList) data);
                return obj;
            // Type 2 is the only variant with two writes. It unwraps FileRef.value into
            // factorFilters and then sets returnFilters to FALSE, in that order within one step.
            case 2:
                u64.K(result);
                FactorSearchQuery divarSearchViewModel = (FactorSearchQuery) viewModel;
                divarSearchViewModel.factorFilters.setValue(((FileRef) data).value);
                divarSearchViewModel.returnFilters.setValue(Boolean.FALSE);
                return obj;
            // Types 3 and 4 write the same saveState field and differ only in the cast, ArrayList
            // versus List. The same pairing repeats for 5 and 6 (state), 7 and 8 (liveData) and 11
            // and 12 (state).
            case 3:
                u64.K(result);
                ((GroupKalaViewModel) viewModel).saveState.setValue((ArrayList) data);
                return obj;
            case 4:
                u64.K(result);
                ((GroupKalaViewModel) viewModel).saveState.setValue((List) data);
                return obj;
            case 5:
                u64.K(result);
                ((StateViewModel) viewModel).state.setValue((ArrayList) data);
                return obj;
            case 6:
                u64.K(result);
                ((StateViewModel) viewModel).state.setValue((List) data);
                return obj;
            case 7:
                u64.K(result);
                ((FactorListViewModel) viewModel).liveData.setValue((ArrayList) data);
                return obj;
            case 8:
                u64.K(result);
                ((FactorListViewModel) viewModel).liveData.setValue((List) data);
                return obj;
            // Types 9 and 10 target two different ResultViewModel fields: an ArzRecord goes to
            // errorState and a List to loadingState.
            case 9:
                u64.K(result);
                ((ResultViewModel) viewModel).errorState.setValue((ArzRecord) data);
                return obj;
            case 10:
                u64.K(result);
                ((ResultViewModel) viewModel).loadingState.setValue((List) data);
                return obj;
            case 11:
                u64.K(result);
                ((ReportViewModel3) viewModel).state.setValue((ArrayList) data);
                return obj;
            case 12:
                u64.K(result);
                ((ReportViewModel3) viewModel).state.setValue((List) data);
                return obj;
            // Types 13 to 17 all target BatchSyncController, each with its own field and data
            // class, from failedItems with LockStatus to conflictItems with FactorInfo.
            case 13:
                u64.K(result);
                ((BatchSyncController) viewModel).failedItems.setValue((LockStatus) data);
                return obj;
            case 14:
                u64.K(result);
                ((BatchSyncController) viewModel).downloadState.setValue((ArzRecord) data);
                return obj;
            case 15:
                u64.K(result);
                ((BatchSyncController) viewModel).lastSyncState.setValue((PersonalRecord) data);
                return obj;
            case 16:
                u64.K(result);
                ((BatchSyncController) viewModel).progressState.setValue((ChekHolder) data);
                return obj;
            case 17:
                u64.K(result);
                ((BatchSyncController) viewModel).conflictItems.setValue((FactorInfo) data);
                return obj;
            // Types 18 to 22 cover five FactorViewModel2 fields; type 20 is the only variant whose
            // data is a String.
            case 18:
                u64.K(result);
                ((FactorViewModel2) viewModel).liveData19.setValue((PriceCalculation) data);
                return obj;
            case 19:
                u64.K(result);
                ((FactorViewModel2) viewModel).liveData20.setValue((ArzRecord) data);
                return obj;
            case 20:
                u64.K(result);
                ((FactorViewModel2) viewModel).liveData3.setValue((String) data);
                return obj;
            case 21:
                u64.K(result);
                ((FactorViewModel2) viewModel).liveData12.setValue((FactorRow) data);
                return obj;
            case 22:
                u64.K(result);
                ((FactorViewModel2) viewModel).liveData4.setValue((ArrayList) data);
                return obj;
            // Types 23, 24 and 28 each send an ArzRecord to a single field of their own view model
            // class.
            case 23:
                u64.K(result);
                ((PaddingFactorViewModel) viewModel).currencyState.setValue((ArzRecord) data);
                return obj;
            case 24:
                u64.K(result);
                ((StateViewModel2) viewModel).formState.setValue((ArzRecord) data);
                return obj;
            // Types 25 to 27 write three DetailModel fields with three different data classes.
            case 25:
                u64.K(result);
                ((DetailModel) viewModel).loadingState.setValue((SanadMaliDetailRow) data);
                return obj;
            case 26:
                u64.K(result);
                ((DetailModel) viewModel).messageState.setValue((List) data);
                return obj;
            case 27:
                u64.K(result);
                ((DetailModel) viewModel).eventState.setValue((PersonalRecord) data);
                return obj;
            case 28:
                u64.K(result);
                ((ReportViewModel) viewModel).currencyState.setValue((ArzRecord) data);
                return obj;
            // Reached by type 29, which l gives to any out-of-range type, and directly by any
            // value outside 0 to 28.
            default:
                u64.K(result);
                ((ProviderSet) viewModel).cacheC.setValue((ArzRecord) data);
                return obj;
        }
    }
}
