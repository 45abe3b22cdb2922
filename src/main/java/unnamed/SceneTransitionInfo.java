/*
 * Mutable record pairing a from side and a to side, each with an index, a parent ViewGroup and a
 * visibility flag.
 */
package unnamed;

import android.view.ViewGroup;

public final class SceneTransitionInfo {
    public int fromIndex;
    public int toIndex;
    public ViewGroup fromParent;
    public ViewGroup toParent;
    public boolean fromVisible;
    public boolean toVisible;
}
