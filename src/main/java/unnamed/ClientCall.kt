package unnamed

/** A call made on a connected service client; its outcome goes to the task source. */
interface ClientCall {
    fun accept(clientValue: Any, taskValue: Any)
}
