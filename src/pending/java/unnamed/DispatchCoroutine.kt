/*
 * Runs the held channel, and separately reads a file from a given source.
 */
package unnamed

class DispatchCoroutine(
    private val channel: ChannelHolder
) {
    suspend fun invokeSuspend() {
        channel.run()
    }

    suspend fun readSource(subject: FileSource) = subject.readFile()
}
