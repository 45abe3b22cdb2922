package unnamed

/** A node of a value expression. */
interface ValueNode
