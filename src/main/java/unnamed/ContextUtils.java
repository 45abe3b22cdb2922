package unnamed;

import android.app.Application;
import android.content.Context;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.Contexts;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.internal.ContextScope;

/** Hilt's context lookups and the coroutine context merge that the callers use. */
public class ContextUtils {
    /** Read by the component's key list; holds no state. */
    public static int key;

    /** The Application behind [context]. */
    public static Application unwrapApplication(Context context) {
        return Contexts.getApplication(context);
    }

    /** Whether the app turned Hilt's fragment getContext() fix off. */
    public static boolean isContextFixDisabled(Context context) {
        return FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    public static boolean isRtl(Context context) { return isContextFixDisabled(context); }
    public static boolean isRtlLayout(Context context) { return isContextFixDisabled(context); }
    public static boolean isInjected(Context context) { return isContextFixDisabled(context); }
    public static boolean isContextAvailable(Context context) { return isContextFixDisabled(context); }
    public static boolean isHostContext(Context context) { return isContextFixDisabled(context); }
    public static boolean keepsWrapperContext(Context context) { return isContextFixDisabled(context); }
    public static boolean hasBaseContext(Context context) { return isContextFixDisabled(context); }

    /** The context of a coroutine started in [scope] with [added]; a new one gets its debug id. */
    public static CoroutineContext newCoroutineContext(CoroutineContext scope, CoroutineContext added, boolean isNew) {
        return isNew ? CoroutineContextKt.newCoroutineContext(new ContextScope(scope), added)
                : CoroutineContextKt.newCoroutineContext(scope, added);
    }
}
