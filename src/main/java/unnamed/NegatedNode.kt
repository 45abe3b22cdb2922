package unnamed

/** A node whose value is the negation of another's. */
class NegatedNode(val node: ValueNode) : ValueNode
