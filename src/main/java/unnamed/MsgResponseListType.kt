/*
 * Captures the generic type List<MsgResponse> so Gson can deserialize JSON arrays into it.
 */
package unnamed

import com.google.gson.reflect.TypeToken
import com.lorvanex.db.MsgResponse

class MsgResponseListType : TypeToken<List<MsgResponse>>() {}
