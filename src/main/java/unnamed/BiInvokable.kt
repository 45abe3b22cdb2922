package unnamed

/** A lambda of two values (the code's name for a two-argument invoke, as suspending lambdas have). */
interface BiInvokable {
    fun invoke(p1: Any?, p2: Any?): Any?
}
