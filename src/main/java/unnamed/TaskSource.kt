package unnamed

import com.google.android.gms.tasks.TaskCompletionSource

/** Completes the task of a service call. */
typealias TaskSource = TaskCompletionSource<Any?>
