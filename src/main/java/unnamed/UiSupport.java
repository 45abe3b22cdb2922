package unnamed;

import androidx.activity.ComponentActivity;

/** ViewFinder under the name the invoice PDF screen uses; setUp draws the screen edge to edge. */
public final class UiSupport extends ViewFinder {
    public static void setUp(ComponentActivity activity) { enableEdgeToEdge(activity); }
}
