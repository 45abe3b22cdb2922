package unnamed

/** The side of a notice that NoticeBar's handler shows and dismisses: target is the notice view's owner. */
class NoticeCallback(@JvmField val target: Any?)
