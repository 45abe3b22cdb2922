/*
 * Two suspend extensions that delete a topic by id through deleteTopicAndRelations.
 */
package unnamed

import com.lorvanex.topic.DaoTopic

suspend fun DaoTopic.deleteTopicItem(id:Long) {

    deleteTopicAndRelations(id)
}

suspend fun TopicListViewModel.deleteTopicById(id: Long) {

    this.topicDao.deleteTopicAndRelations( id)
}
