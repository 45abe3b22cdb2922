package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import com.lorvanex.ActBioMetric;
import com.lorvanex.home.HomeActivity;

/**
 * Back on a screen: the lock screen stays locked and the app is left; Home (kind 7) reads whether to offer a
 * backup first (NoMediaSetupCheck kind 3, whose answer shows the backup dialog or closes Home); any other screen closes.
 */
public final class BackCallback extends OnBackPressedCallback {
    public final ComponentActivity owner;
    public final byte kind;

    public BackCallback(ComponentActivity owner, byte kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        if (owner instanceof ActBioMetric) {
            ((ActBioMetric) owner).exitLock();
            owner.finishAffinity();
        } else if (kind == 7) {
            BugFixChecker model = ((HomeActivity) owner).getViewModel();
            Coroutines.launch(ViewModelScopeKt.getViewModelScope(model), IoDispatcher.io, null, new NoMediaSetupCheck(model, null, (byte) 3), 2);
        } else {
            owner.finish();
        }
    }
}
