package unnamed

import androidx.lifecycle.ViewModel

class RepositoryBundle(
    val localStore: SqliteTempChekHolder,
    val remoteStore: StateHolder,
    val api: TempNaghdStore
) : ViewModel() {

    val liveResult = ah3<ResultHelper?>()

    /**
     * state starts out holding a DataTemp default.
     */
    val state = MutableStateStore().apply { default = DataTemp() }

}
