package unnamed

/** A lock object (FactorRepository kind 19 makes and reads models under it). */
class SyncLock(@JvmField val kind: Byte)
