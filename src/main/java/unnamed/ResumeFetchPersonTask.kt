/*
 * Loads or updates stored rows for a person or a message, then hands the results to blocks that
 * run on the main thread. Invoked as a coroutine lambda, an instance chooses by kind: 1 loads a
 * person's account rows and 2 marks a message read; any other kind does nothing. The other methods
 * are called directly. Each method catches and logs its own exceptions, and most of them rethrow
 * cancellation first so that the coroutine still stops.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.lorvanex.msg.DaoMsg
import com.lorvanex.naghd.DaoNaghd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Started by CsdeRmPers as (viewModel, personId, null, 1): kind 1 loads the person's account rows; by a
 * notification's unread marker as (ProviderPair, messageId, null, 2): kind 2 stores the message read.
 */
class ResumeFetchPersonTask(private val target: Any?, private val id: Long, @Suppress("UNUSED_PARAMETER") completion: Any?, private val kind: Byte) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // A target of the wrong type throws ClassCastException here, outside the try in the called
        // method.
        if (kind.toInt() == 1) getListHesabPerson(target as SettingsViewModel, id)
        if (kind.toInt() == 2) updateReadMsgWithIdMsg(target as ProviderPair, id)
    }

    suspend fun getListHesabPerson(viewModel: SettingsViewModel, idPerson: Long) {
        try {

            val arz = viewModel.settingsRepository.loadCurrentArz().code
            val entries = viewModel.cacheStore.loadPositiveEntries(idPerson, arz)
            // Sorting happens on the calling dispatcher, so the block on the main thread only
            // receives finished rows.
            val mResultt = viewModel.cacheStore.buildRows(arz, entries).sortedWith(PersonalComparator(1))
            withContext(Dispatchers.Main) {
                val kind = 20
                val completion = null
                val mResult = mResultt
                RowsBlock(kind, completion, viewModel, mResult).run()
            }

        } catch (e: Exception) {
            // Rethrowing keeps a cancellation from being logged as an error and lets the coroutine
            // end.
            if (e is kotlinx.coroutines.CancellationException) throw e
            Logger3.s(e.message, "46-10:36 AM-getListHesabPerson", "7676==>ERROR ")
        }
    }

    // Progress is shown before loading and hidden again when loading fails.
    suspend fun getListHesabPersonByType(viewModel: SettingsViewModel, idPerson: Long) {
        try {
            withContext(Dispatchers.Main) {
                ToggleCoroutine(viewModel, null, 3).run()
            }
            val arz = viewModel.settingsRepository.loadCurrentArz().code
            val entries = viewModel.cacheStore.loadEntriesByType(idPerson, arz)
            val mResult = viewModel.cacheStore.buildRows(arz, entries)
            withContext(Dispatchers.Main) {
                RowsBlock(21, null, viewModel, mResult).run()
            }
        } catch (e: Exception) {
            // Kind 4 runs in the catch, so any failure after the start, including one in the kind
            // 3 step, reaches it.
            withContext(Dispatchers.Main) {
                ToggleCoroutine(viewModel, null, 4).run()
            }
            Logger3.s(e.message, "46-10:36 AM-getListHesabPerson", "7676==>ERROR ")
        }
    }

    suspend fun doSubscribe(viewModel: SubscribeViewModel, host: SubscribeHost) {
        val repository = viewModel.settingsRepository
        val loadingState = viewModel.loadingState
        try {
            // The loading flag is turned off before subscribe is called, so it covers only reading
            // the id and the flag.
            loadingState.publish(LoadingState(true, ""))
            val subscriberId = repository.loadSubscriberId()
            // The value is true when the key was never stored.
            val checkApi = viewModel.preferences.dataStore.getBoolean("isChekApiSubscribe", true)
            loadingState.publish(LoadingState(false, ""))
            val onSuccess = SubscribeCallback(viewModel, 0)
            val onError = SubscribeHandler(viewModel, 0)
            val onDone = SubscribeHandler(viewModel, 1)
            val onResult = SubscribeResultHandler(viewModel, checkApi, subscriberId)
            // The request carries the success, result and done callbacks, while the error handler
            // goes in separately, wrapped with tag 24.
            repository.subscribe(
                SubscribeRequest(repository, host, onDone, subscriberId, onSuccess, onResult),
                CallbackWrapper(onError, 24)
            )
        } catch (e: Exception) {
            Logger3.s(e.message, "466-12:52-doSubscribe", "7676==>ERROR ")
        }
    }

    suspend fun addToTempNaghdIfNotAddBefore(providers: ProviderSet, idPerson: Long) {
        try {
            // When no record exists for the person, the method returns before the upsert and the
            // main-thread callback.
            val naghd: Naghd = (providers.naghdProvider.dao as DaoNaghd).loadNaghd(idPerson) as Naghd? ?: return
            providers.qdProvider.upsertTempNaghd(naghd)
            withContext(Dispatchers.Main) {
                CallbackTask(providers, null, 22).run()
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Logger3.s(e.message, "38-1:43 PM-addToTempNaghdIfNotAddBefore", "7676==>ERROR ")
        }
    }

    suspend fun updateReadMsgWithIdMsg(providers: ProviderPair, idMsg: Long) {
        try {
            val msgDao = providers.qdProvider.msgDao as DaoMsg
            val fg: Def = msgDao.findMessageById(idMsg) as Def? ?: return
            // The flag is set on the loaded object and then written back, so nothing is stored
            // until the update call.
            fg.isRead = true
            (providers.qdProvider.msgDao as DaoMsg).updateMessageBody2(fg)
            // This job is launched in the providers' scope and not awaited, so it can outlive this
            // call; its exceptions do not reach the catch below.
            providers.viewModelScope.launch(Dispatchers.IO) {
                BackgroundTask(providers, null, 24).run()
            }
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            Logger3.s(e.message, "39-12:33 PM-updateReadMsgWithIdMsg", "7676==>ERROR ")
        }
    }


}
