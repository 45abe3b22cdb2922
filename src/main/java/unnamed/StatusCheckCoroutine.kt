package unnamed

import java.util.concurrent.CancellationException

class StatusCheckCoroutine(
  private val owner: RepositoryViewModel, private val modeHttpType: Byte, private val filmDelay: Long
) : SuspendLambdaBase(2) {
    override suspend fun invoke(scope: CoroutineScope2): Any? {
        try {
            owner.repository.updateChekType(modeHttpType.toInt(), filmDelay)

            Coroutines.withContext(MainDispatcherHolder.dispatcher, CoroutineTask(owner, modeHttpType.toInt(), null))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ErrorLogger.log(e.message, "15-13:14-sabtStatusChek", "7676==>ERROR ")
        }
        return Unit
    }
}
