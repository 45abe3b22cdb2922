package unnamed;

/** ViewFinder's view lookups and edge-to-edge set-up under this name. */
public final class ViewUtils extends ViewFinder {
}
