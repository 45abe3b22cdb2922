package unnamed

import com.lorvanex.db.MyDB
import com.lorvanex.users.DaoUsers

/** The users DAO under the name the account close (CacheCleaner) reads it by. */
fun MyDB.userDao(): DaoUsers = daoUsers()

/** Writes [user] into `users`; returns its new id. */
suspend fun DaoUsers.insertUser(user: User): Long = insert(user)
