package unnamed

import androidx.room.RoomDatabase
import com.lorvanex.anbar.addAnbar.DaoAnbarInput
import com.lorvanex.log.DaoLog
import com.lorvanex.users.DaoUsers

/** The DAOs that declare nothing of their own: each only writes its entities. */
class TableDao(db: RoomDatabase) : RoomDao(db), DaoUsers, DaoLog, DaoAnbarInput
