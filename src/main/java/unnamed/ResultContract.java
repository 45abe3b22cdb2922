package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;

/**
 * The activity-result contracts the screens register, picked by kind: 4 starts an activity for
 * its result, 5 starts an intent sender (a consent screen) for its result, 3 opens a document, 1
 * creates one, 6 picks a folder tree, 2 asks for several permissions (a map of each to whether it was granted).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class ResultContract extends ActivityResultContract<Object, Object> {
    private final ActivityResultContract contract;

    public ResultContract(byte kind) {
        switch (kind) {
            case 1: contract = new ActivityResultContracts.CreateDocument("*/*"); break;
            case 2: contract = new ActivityResultContracts.RequestMultiplePermissions(); break;
            case 3: contract = new ActivityResultContracts.OpenDocument(); break;
            case 5: contract = new ActivityResultContracts.StartIntentSenderForResult(); break;
            case 6: contract = new ActivityResultContracts.OpenDocumentTree(); break;
            default: contract = new ActivityResultContracts.StartActivityForResult();
        }
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        return contract.createIntent(context, input);
    }

    @Override
    public Object parseResult(int resultCode, Intent intent) {
        return contract.parseResult(resultCode, intent);
    }

    @Override
    public SynchronousResult<Object> getSynchronousResult(Context context, Object input) {
        return contract.getSynchronousResult(context, input);
    }
}
