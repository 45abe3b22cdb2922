/*
 * Runs one of three row actions on a RizFactActivity when refreshed, chosen by the kind byte given
 * at construction. Kind 0 saves a record through the view model. Kind 1 launches an
 * UpdateFactorRowTask for the activity's current row. Every other kind copies a description into
 * the current row and updates it.
 */
package unnamed;

import com.lorvanex.factor.RizFactActivity;

public final class ActionRunnable implements Refreshable {
    public final byte kind;
    public final RizFactActivity owner;
    public final ChartData data;


    /**
     * Each kind reads the ChartData slots differently, so the caller must pack them to match b, as
     * laid out in refresh.
     */
    public ActionRunnable(RizFactActivity rizFactActivity, ChartData topicChartData, byte b) {
        this.kind = b;
        this.owner = rizFactActivity;
        this.data = topicChartData;
    }

    @Override
    public final void refresh() {
        RizFactActivity rizFactActivity = this.owner;
        ChartData topicChartData = this.data;
        switch (this.kind) {
            case 0:
                int i = RizFactActivity.DEFAULT_VALUE;
                FactorViewModel2 factorViewModel = rizFactActivity.getViewModel();
                // For kind 0, first holds a ValuePair of a String and a long id, and second and
                // third hold two numbers that are passed on as doubles.
                ValuePair pair = (ValuePair) topicChartData.first;
                factorViewModel.saveRecord((String) pair.first, ((Number) pair.second).longValue(), ((Number) topicChartData.second).doubleValue(), ((Number) topicChartData.third).doubleValue());
                break;
            case 1:
                int i2 = RizFactActivity.DEFAULT_VALUE;
                FactorViewModel2 factorViewModel2 = rizFactActivity.getViewModel();
                FactorRow factorRow = rizFactActivity.currentRow;
                // For kind 1, first is the row id and third is the text. The update is launched as
                // a task in the view model's scope on IoDispatcher.INSTANCE rather than run
                // inline.
                long rowId = ((Number) topicChartData.first).longValue();
                String text = (String) topicChartData.third;
                TaskScope viewModelScope = ViewModelScopes.scopeOf(factorViewModel2);
                DefaultDispatcherImpl defaultDispatcherImpl = DispatcherHolder.defaultDispatcher;
                CoroutineStarter.launch(viewModelScope, IoDispatcher.INSTANCE, null, new UpdateFactorRowTask(factorViewModel2, text, rowId, false, factorRow, null), 2);
                break;
            default:
                // currentRow is changed in place before it is handed to updateRow, so the
                // activity's own reference carries the new description too.
                rizFactActivity.currentRow.description = (String) topicChartData.second;
                rizFactActivity.getViewModel().updateRow(rizFactActivity.currentRow);
                break;
        }
    }
}
