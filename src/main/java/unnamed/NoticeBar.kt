package unnamed

import android.os.Handler
import android.os.Looper

/** The main-thread handler that the notice queue posts show (0) and dismiss (1) messages to; the target decides, as a Handler.Callback. */
object NoticeBar {
    @JvmField
    val handler = Handler(Looper.getMainLooper()) { msg -> (msg.obj as? Handler.Callback)?.handleMessage(msg) ?: false }
}
