/*
 * Both functions pass id and name to a DAO's insertTopicIfNew, one given directly and one through
 * topicDao.
 */
package unnamed

import com.lorvanex.topic.DaoTopic

suspend fun insertTopic(item: DaoTopic, id: Long, name: String) {
    item.insertTopicIfNew(id, name)
}

suspend fun TopicListViewModel.insertTopic(id: Long, name: String) {
    topicDao.insertTopicIfNew(id, name)
}
