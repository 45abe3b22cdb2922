package unnamed

/** A node whose value is another's shifted by offset. */
class OffsetNode(val offset: Int, val node: ValueNode) : ValueNode
