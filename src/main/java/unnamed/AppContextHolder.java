package unnamed;

import android.content.Context;

/** ContextHolder2 under the name its provider builds it by. */
public final class AppContextHolder extends ContextHolder2 {
    public AppContextHolder(Context context) {
        super(context);
    }
}
