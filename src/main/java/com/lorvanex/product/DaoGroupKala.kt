package com.lorvanex.product

import unnamed.AlarmExecutor
import unnamed.CollectionUtils
import unnamed.GroupKala

interface DaoGroupKala : AlarmExecutor {
    // Returns the id of the group with this name, inserting a new group when none is found.
    suspend fun findOrInsertGroup(name: String): Long {
        // The cast throws if the lookup yields anything but a list, null included.
        val list = findGroupByName(name) as List<*>
        // When several groups share this name, only the first one's id is used.
        val group = CollectionUtils.firstOrNull(list) as GroupKala?
        val groupId = group?.id
        // An empty list or a null id falls through to inserting a new group.
        if (groupId != null) {
            return groupId
        }
        val newGroup = GroupKala(name)
        return insert(newGroup)
    }

    /** findOrInsertGroup under the name the proforma transfer's import calls it. */
    suspend fun findOrInsertGroupSuspend(name: String): Any? = findOrInsertGroup(name)

    suspend fun findGroupByName(name: String): Any?

    suspend fun findGroupById(groupId: Long): Any?

    suspend fun deleteGroup(groupId: Long): Any?

    suspend fun updateGroupParent(name: String, parentId: Long): Any?

    suspend fun updateGroupName(name: String)

    suspend fun deleteAllGroups(): Any?

    /** The groups of this user (id_user) with this name, already normalized (as findGroupByName compares it). */
    suspend fun findByName(name: String, userId: Long): List<GroupKala> =
        (findGroupByName(name) as List<*>).filterIsInstance<GroupKala>().filter { it.idUser == userId }
}
