package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

/** An activity-result launcher as the screens hold it: it launches through the registered one. */
public final class ResultLauncher<I> extends ActivityResultLauncher<I> {
    private final ActivityResultLauncher<I> registered;

    public ResultLauncher(ActivityResultLauncher<I> registered) {
        this.registered = registered;
    }

    @Override
    public void launch(I input, ActivityOptionsCompat options) {
        registered.launch(input, options);
    }

    /** launch(input), under the shrunk name some callers use. */
    public void a(I input) {
        launch(input);
    }

    @Override
    public void unregister() {
        registered.unregister();
    }

    @Override
    public ActivityResultContract<I, ?> getContract() {
        return registered.getContract();
    }
}
