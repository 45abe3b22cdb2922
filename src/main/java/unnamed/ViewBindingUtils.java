package unnamed;

/** ViewFinder's view lookups and edge-to-edge set-up under the name some screens use. */
public final class ViewBindingUtils extends ViewFinder {
}
