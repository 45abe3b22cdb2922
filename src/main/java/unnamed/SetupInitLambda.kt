package unnamed

/** Tells the home screen that the app has not been set up from the server yet. */
class SetupInitLambda(private val owner: BugFixChecker, @Suppress("unused") private val kind: Int) {
    fun run() {
        owner.dialogState.value = true
    }
}
