package unnamed

/** The topic dialog's state, under the name its readers give it. */
typealias TopicListState = TopicState
