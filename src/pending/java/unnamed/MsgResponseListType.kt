package unnamed

import com.lorvanex.db.MsgResponse

/**
 * This empty subclass fixes List<MsgResponse> as the type argument in its supertype, where it
 * stays readable at runtime.
 */
class MsgResponseListType : ie5<List<MsgResponse>>() {}
