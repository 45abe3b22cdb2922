/*
 * Keeps the topic screen's state in one MutableStateFlow and exposes it read-only. From creation
 * until the view model is cleared, it collects the topic table, sorting each emission by title and
 * clearing isRefreshing. refresh uses isLastPage as its gate: it sets the flag before loading, an
 * error result sets it back to false, and a NullResult leaves it true, so later calls return at
 * once.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvanex.topic.DaoTopic
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.Collator
import java.util.Locale

class TopicListViewModel(val topicDao: DaoTopic) : ViewModel() {
    /**
     * isRefreshing starts true and becomes false with the first database emission.
     */
    val state = MutableStateFlow(
        TopicState(
            topics = listOf(),
            isRefreshing = true,
            isLastPage = false,
            lastRequestError = null,
            currentPage = 0,
            topicCountDownLine = "",
        )
    )
    val topicState: StateFlow<TopicState> = state.asStateFlow()
    /**
     * Orders titles by the rules of the "fa" locale rather than by raw character codes.
     */
    val collator: Collator = Collator.getInstance(Locale.forLanguageTag("fa"))

    init {
        viewModelScope.launch {
            topicDao.getDatabase().collect { topics ->
                state.update {
                    it.copy(
                        isRefreshing = false,
                        topics = topics.sortedWith(compareBy(collator) { it.title }),
                    )
                }
            }
        }
    }

    fun setQuery(query: String) = state.update { it.copy(topicCountDownLine = query) }

    /** Clears the last request's error before a rename or delete dialog opens (the topic menu). */
    fun clearRequestError() = state.update { it.copy(lastRequestError = null) }

    fun refresh(service: ActionHandler) {
        if (state.value.isLastPage) return
        // Set synchronously before launching, so a second call made before the load finishes
        // returns early.
        state.value = state.value.copy(isLastPage = true, lastRequestError = null)
        viewModelScope.launch {
            when (val newTopics = service.d()) {
                is SuccessResult -> {
                    state.update { it.copy(newTopics.data) }
                }

                is ErrorResult -> {
                    state.update {
                        it.copy(
                            isLastPage = false,
                            lastRequestError = newTopics.data,
                        )
                    }
                }

                is NullResult -> {
                    state.update {
                        it.copy(
                            isLastPage = true,
                            lastRequestError = null,
                        )
                    }
                }
            }
        }
    }
}
