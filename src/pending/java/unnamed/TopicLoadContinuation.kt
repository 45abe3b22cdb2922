package unnamed

import com.lorvanex.topic.DaoTopic

suspend fun TopicItem.deleteTopicItem(id:Long) {

    // Deletes the topic and its relations, given this item and id.
    DaoTopic.deleteTopicAndRelations(this,id)
}

suspend fun TopicListViewModel.deleteTopicById(id: Long) {

    this.dao.deleteTopic( id)
}
