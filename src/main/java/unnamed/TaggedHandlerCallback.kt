package unnamed

import android.os.Handler
import android.os.Message

/** A shrunk holder of Handler callbacks; kind 3: the notice queue's timeout message (what 0) dismisses that notice. */
class TaggedHandlerCallback(@JvmField val target: Any, @JvmField val kind: Byte) : Handler.Callback {
    override fun handleMessage(msg: Message): Boolean {
        if (kind.toInt() != 3) throw UnsupportedOperationException("TaggedHandlerCallback kind $kind")
        if (msg.what != 0) return false
        (target as FactorRepository).notifyResult(msg.obj as NoticeRecord, 2)
        return true
    }
}
