package unnamed;

/** ViewFinder (view lookups, edge-to-edge window) under the name the invoice report screen uses. */
public final class ViewSetup extends ViewFinder {
}
