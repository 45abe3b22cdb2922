package unnamed

/** Gives the nodes next to a node, for a walk over a graph. */
interface NeighborSource {
    fun collectSupertypes(node: Any): Iterable<Any?>
}
