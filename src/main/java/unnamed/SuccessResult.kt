package unnamed

/** A topic request that gave the topics. */
class SuccessResult(val data: List<TopicRecord>)
