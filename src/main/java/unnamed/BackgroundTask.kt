package unnamed

/** The notifications screen's list load (kind 24, as ShowNotifActivity launches it as CoroutineTask). */
typealias BackgroundTask = CoroutineTask
