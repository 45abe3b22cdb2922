package unnamed;

import com.lorvanex.factor.AcFactRTUN;
import java.util.List;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.ViewModelKt;

/**
 * The return invoice screen's delete confirmation (the return, its lines, images and tags go, then
 * the screen closes) and its image picker's list (the images saved with the return).
 */
public final class ConfirmCallback implements Refreshable, ListObserver {
    public final AcFactRTUN activity;

    public ConfirmCallback(AcFactRTUN activity) {
        this.activity = activity;
    }

    @Override
    public void refresh() {
        BatchSyncController vm = activity.getViewModel();
        long id = activity.factor.idFactor;
        BuildersKt.launch(ViewModelKt.getViewModelScope(vm), Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> vm.getItemCache().processReturn(id, continuation));
        activity.finish();
    }

    @Override
    public void onListUpdated(List list) {
        onListChanged(list);
    }

    @Override
    public void onListChanged(List list) {
        activity.selectedItems = list;
    }
}
