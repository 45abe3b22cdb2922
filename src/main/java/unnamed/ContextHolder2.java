package unnamed;

import android.content.Context;

/** The alarms' (ringing) repository: it holds the application context the alarms are set through. */
public class ContextHolder2 {
    public final Context context;

    public ContextHolder2(Context context) {
        this.context = context;
    }
}
