package unnamed

/** The product groups screen's search under the name the group name field's handler builds it. */
class TextTaskSuspendLambda(query: String, viewModel: GroupViewModel, completion: Any?, kind: Byte) :
    GroupSearchTask(query, viewModel, completion, kind)
