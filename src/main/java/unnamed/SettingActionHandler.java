package unnamed;

import android.content.Intent;

import com.lorvanex.home.HomeActivity;
import com.lorvanex.uncat.PayActivity;
import com.lorvanex.uncat.SettingsActivity;

/**
 * The home screen's setup prompts: kind 0 opens the settings of an app that is not set up yet,
 * kind 1 the subscription screen.
 */
public final class SettingActionHandler implements Supplier3 {
    public final HomeActivity activity;
    public final byte kind;

    public SettingActionHandler(HomeActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public final void execute() {
        activity.startActivity(new Intent(activity, kind == 0 ? SettingsActivity.class : PayActivity.class));
    }

    @Override
    public final Object invoke() {
        execute();
        return kotlin.Unit.INSTANCE;
    }
}
