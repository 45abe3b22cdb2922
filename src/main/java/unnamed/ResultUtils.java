/*
 * Static aliases used by many callers. The three check names rethrow a failed Kotlin Result. Every
 * factory name funnels into wrapFactory, which picks Hilt's fragment or activity factory by the
 * screen's runtime type. awaitClose and the error-text builder are plain forwards.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.channels.ProduceKt;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * Kotlin's Result check and Hilt's default ViewModel factories under the names the screens use:
 * every factory alias wraps the screen's own default factory in Hilt's factory for that screen.
 */
public abstract class ResultUtils {
    public static int key;

    /**
     * The argument is a boxed kotlin.Result value: when it holds a failure, its exception is
     * thrown; otherwise the call just returns. checkResult and throwIfFailure behave the same way.
     */
    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    public static void throwIfFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }

    /** Hilt's factory for an activity or a fragment, over the screen's default factory. */
    public static ContextHolder wrapFactory(Object screen, ViewModelProvider.Factory delegate) {
        // Fragment is tested first. Anything else is cast to ComponentActivity, so a screen of any
        // other type throws ClassCastException instead of getting a factory. The delegate is the
        // screen's own default factory; Hilt's factory uses it for view models Hilt does not
        // provide.
        return new ContextHolder(screen instanceof Fragment
                ? DefaultViewModelFactories.getFragmentFactory((Fragment) screen, delegate)
                : DefaultViewModelFactories.getActivityFactory((ComponentActivity) screen, delegate));
    }

    /**
     * Each name from here down to wrapViewModelFactory passes its arguments unchanged to
     * wrapFactory, so a change there reaches all of them.
     */
    public static ContextHolder wrap(Object screen, ViewModelProvider.Factory delegate) {
        return wrapFactory(screen, delegate);
    }

    public static ContextHolder m(Object screen, ViewModelProvider.Factory delegate) {
        return wrapFactory(screen, delegate);
    }

    public static ContextHolder wrapContext(Object screen, ViewModelProvider.Factory delegate) {
        return wrapFactory(screen, delegate);
    }

    public static ContextHolder createFactory(Object screen, ViewModelProvider.Factory delegate) {
        return wrapFactory(screen, delegate);
    }

    public static ContextHolder getActivityFactory(Object screen, ViewModelProvider.Factory delegate) {
        return wrapFactory(screen, delegate);
    }

    public static ContextHolder createContextWrapper(Object screen, ViewModelProvider.Factory delegate) {
        return wrapFactory(screen, delegate);
    }

    public static ContextHolder createViewModelFactory(Object screen, ViewModelProvider.Factory delegate) {
        return wrapFactory(screen, delegate);
    }

    public static ContextHolder withCreationExtras(Object screen, ViewModelProvider.Factory delegate) {
        return wrapFactory(screen, delegate);
    }

    public static ContextHolder fragmentFactory(Object screen, ViewModelProvider.Factory delegate) {
        return wrapFactory(screen, delegate);
    }

    public static ContextHolder createHiltFactory(Object screen, ViewModelProvider.Factory delegate) {
        return wrapFactory(screen, delegate);
    }

    public static ContextHolder withHiltFactory(Object screen, ViewModelProvider.Factory delegate) {
        return wrapFactory(screen, delegate);
    }

    public static ContextHolder wrapViewModelFactory(Object screen, ViewModelProvider.Factory delegate) {
        return wrapFactory(screen, delegate);
    }

    /** kotlinx's awaitClose: suspends the producer until its channel closes, then runs block. */
    public static Object awaitClose(Object producer, Function0<Unit> block, kotlin.coroutines.Continuation<? super Unit> continuation) {
        // The producer must be a ProducerScope or the cast throws. Called from Java, this returns
        // COROUTINE_SUSPENDED while it waits. block runs once the channel closes or the scope is
        // cancelled, so any cleanup belongs in it.
        return ProduceKt.awaitClose((ProducerScope<?>) producer, block, continuation);
    }

    /** The message shown for a remote call's failure code. */
    public static String convertErrorCodeToMessage(int errorCode, ResourceHelper resources) {
        // The code is appended as a decimal int after the localized error string. For example,
        // errorCode 404 gives that string followed by " (404)", and a negative code keeps its
        // minus sign.
        return resources.getString(com.lorvanex.R.string.error) + " (" + errorCode + ")";
    }
}
