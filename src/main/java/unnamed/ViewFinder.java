/*
 * Gathers static helpers for screens: many aliases of one child-view lookup, many aliases of one
 * edge-to-edge window set-up, and a blocking wait on a play-services task. The aliases add nothing
 * of their own, so a change to findView or enableEdgeToEdge reaches every alias.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import androidx.activity.ComponentActivity;
import androidx.core.view.WindowCompat;
import androidx.viewbinding.ViewBindings;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.ExecutionException;

/**
 * View lookups for the binding code (ViewBindings.findChildViewById under the names its callers
 * use), edge-to-edge set-up of a screen's window, a blocking wait on a play-services task, and the
 * base of KotlinMetadataHandler.
 */
public class ViewFinder {
    public static int key;

    /**
     * Delegates to androidx ViewBindings.findChildViewById, which returns null when no child of
     * root has the id. The result is cast to the caller's T unchecked, so a wrong T fails at the
     * caller.
     */
    public static <T extends View> T findView(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }

    public static <T extends View> T findChildViewById(View root, int id) { return findView(root, id); }
    public static <T extends View> T findChild(View root, int id) { return findView(root, id); }
    public static <T extends View> T findChildView(View root, int id) { return findView(root, id); }
    public static <T extends View> T find(View root, int id) { return findView(root, id); }
    public static <T extends View> T r(View root, int id) { return findView(root, id); }
    /**
     * Despite its name, findRequiredView also returns null for a missing id rather than throwing.
     */
    public static <T extends View> T findRequiredView(View root, int id) { return findView(root, id); }
    public static <T extends View> T findById(View root, int id) { return findView(root, id); }
    public static <T extends View> T findChildById(View root, int id) { return findView(root, id); }
    public static <T extends View> T findOptionalView(View root, int id) { return findView(root, id); }

    /** Lets the screen draw behind transparent system bars; the insets listeners pad the content. */
    public static void enableEdgeToEdge(ComponentActivity activity) {
        Window window = activity.getWindow();
        // Passing false stops the window from fitting content inside the system bars. This is what
        // lets the transparent bar colours below show the content.
        WindowCompat.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(Color.TRANSPARENT);
        window.setNavigationBarColor(Color.TRANSPARENT);
        // The display-cutout layout mode exists only from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 28) {
            window.getAttributes().layoutInDisplayCutoutMode = 1;
        }
    }

    /**
     * Each of these names forwards to enableEdgeToEdge with no extra step.
     */
    public static void inject(ComponentActivity activity) { enableEdgeToEdge(activity); }
    public static void prepareWindow(ComponentActivity activity) { enableEdgeToEdge(activity); }
    public static void prepare(ComponentActivity activity) { enableEdgeToEdge(activity); }
    public static void initialize(ComponentActivity activity) { enableEdgeToEdge(activity); }
    public static void applyEdgeToEdge(ComponentActivity activity) { enableEdgeToEdge(activity); }
    public static void o(ComponentActivity activity) { enableEdgeToEdge(activity); }
    public static void injectViews(ComponentActivity activity) { enableEdgeToEdge(activity); }
    public static void init(ComponentActivity activity) { enableEdgeToEdge(activity); }
    public static void bindActivity(ComponentActivity activity) { enableEdgeToEdge(activity); }
    public static void setupWindow(ComponentActivity activity) { enableEdgeToEdge(activity); }
    public static void setupActivity(ComponentActivity activity) { enableEdgeToEdge(activity); }
    public static void setup(ComponentActivity activity) { enableEdgeToEdge(activity); }
    public static void bindRoot(ComponentActivity activity) { enableEdgeToEdge(activity); }
    public static void bind(ComponentActivity activity) { enableEdgeToEdge(activity); }
    public static void attach(ComponentActivity activity) { enableEdgeToEdge(activity); }

    /** Waits for the task on this (background) thread and returns its result or throws its error. */
    public static <T> T await(Task<T> task) throws Exception {
        // Tasks.await blocks until the task completes and may not be called on the main thread. A
        // task failure arrives wrapped in ExecutionException.
        try {
            return Tasks.await(task);
        } catch (ExecutionException e) {
            // The wrapped cause is rethrown when it is an Exception, so callers catch the task's
            // own error. A null or Error cause leaves the ExecutionException to be thrown.
            Throwable cause = e.getCause();
            throw cause instanceof Exception ? (Exception) cause : e;
        }
    }
}
