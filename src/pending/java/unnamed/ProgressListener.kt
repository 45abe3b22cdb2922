package unnamed

/** A receiver of a task's progress (TempNaghdStore, AppBridge); nothing calls it through this type yet. */
interface ProgressListener
