package unnamed

import java.lang.ref.WeakReference

/** A notice waiting in FactorRepository's notice queue (kind 13): how long it shows and who shows it. */
class NoticeRecord(@JvmField var duration: Int, callback: NoticeCallback) {
    @JvmField val callbackRef = WeakReference(callback)
}
