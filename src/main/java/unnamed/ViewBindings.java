package unnamed;

import androidx.activity.ComponentActivity;

/** ViewFinder's view lookups and edge-to-edge set-up under this name. */
public final class ViewBindings extends ViewFinder {
    public static void registerBinder(ComponentActivity activity) {
        enableEdgeToEdge(activity);
    }
}
