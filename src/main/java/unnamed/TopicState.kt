package unnamed

/**
 * The topic dialog's state: the topics, whether they are loading, whether a change is being saved,
 * the last error, how many changes were made and the search query. Readers call some fields by
 * other names.
 */
data class TopicState(
    val topics: List<TopicRecord>,
    val isRefreshing: Boolean,
    val isLastPage: Boolean,
    val lastRequestError: String?,
    val currentPage: Int,
    val topicCountDownLine: String,
) {
    val isLoading get() = isRefreshing
    val isSaving get() = isLastPage
    val errorMessage get() = lastRequestError
    val changeCount get() = currentPage
    val query get() = topicCountDownLine

    fun copy(topics: List<TopicRecord>, isLoading: Boolean) = copy(topics = topics, isRefreshing = isLoading)
}
