package unnamed;

import android.app.Application;
import android.content.Context;

/** The application context that the singleton component hands to its bindings, under the names they read. */
public final class ContextModule {
    public final Application application;
    public final Context a;
    public final Context context;

    public ContextModule(Application application) {
        this.application = application;
        this.a = application;
        this.context = application;
    }
}
