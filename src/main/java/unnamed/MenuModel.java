package unnamed;

import android.content.Context;
import androidx.appcompat.view.menu.MenuBuilder;

/** An action mode's or toolbar's menu (appcompat's MenuBuilder). */
public final class MenuModel extends MenuBuilder {
    public MenuModel(Context context) {
        super(context);
    }
}
