package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvanex.db.MsgResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope

class BugFixChecker(
    private val apiDb: TempNaghdStore,
    private val local: PaymentRepository,
    private val daoKhata: ValidityRepository,
    private val apiREstVersion: ConfigHolder,
    private val factor: FileHelper,
    private val appSettingsDao: DateRepository,
    private val dao: BackupHelper,
    private val good: ApiHolder2,
    private val chek: ChekRepository,
    private val factorRepository: FactorRepository,
    private val apiFactor1: PaymentReminderBuilder,
    factor2: StateHolder
) : ViewModel() {
    val onSendLogToCrush_ChekIfExistKharidFixed = MutableLiveData<Any?>()
    val onNewMessage = MutableLiveData<Any?>()
    val onNewAppSetting = MutableLiveData<Any?>()
    val onNewNameTransKala = MutableLiveData<Any?>()

    //for log
    val onNewFixBugHistoryProduct = MutableLiveData<Any?>()
    val onNewFixBugSortNumberProduct = MutableLiveData<Any?>()
    val onSendLogToCrush_NewComtact = MutableLiveData<Any?>()
    val onNewFixBugState = MutableLiveData<Any?>()

    // What the home screen observes: the unread message count, the header date, whether the
    // subscription is valid, whether to offer a backup before exiting, a finished backup, and the
    // two setup prompts.
    @JvmField val errorState = MutableLiveData<Int?>()
    @JvmField val loadingState = MutableLiveData<String>()
    @JvmField val syncState = MutableLiveData<Boolean>()
    @JvmField val messageState = MutableLiveData<Boolean>()
    @JvmField val updateState = MutableLiveData<Boolean>()
    @JvmField val dialogState = MutableLiveData<Boolean>()
    @JvmField val resultState = MutableLiveData<Boolean>()
    @JvmField val countState = MutableLiveData<Boolean>()
    val unreadCount get() = errorState
    val pendingA get() = dialogState
    val pendingB get() = resultState
    val jmsApi get() = loadingState

    val settingsRepo get() = local
    val userRepo get() = daoKhata
    val messageRepo get() = apiDb
    val msgRepo get() = apiDb
    val networkApi get() = apiREstVersion
    val prefs get() = factor
    @JvmField val fileHelper = factor
    val cacheManager get() = appSettingsDao
    val configRepo get() = chek
    val factorRepo get() = factorRepository
    /** The instalment plans (the instalment service's DAO), as the instalment fix job reads them. */
    val ghestRepo get() = GhestPlans(factorRepository.first as com.lorvanex.ghest.DaoGhest)
    val rizGhestRepo get() = apiFactor1
    /** The backup helper, as Home's backup dialog's save (DataLoaderCoroutine kind 8) writes the backup. */
    val backupStore get() = dao

    /** Reads the count of unread messages and posts it to unreadCount. */
    suspend fun runSafeRefresh() {
        Coroutines.run(SuspendTaskRunner(this, null), viewModelScope)
    }

    fun toMessageInfo(response: MsgResponse) = response.toMessageInfo()

    /**
     * Each fix is gated by its own config flag and launched on IO without being awaited. This
     * function returns before those jobs finish.
     */
    suspend fun applyBugFixes() {
        val config = local.config
        //Check xrid for old idKharid
        val isFixBugChek = config.getBoolean("isFixBugIdKharidChekIfExistAndNotSpendFixed", false)
        // Runs only while the flag is still false. It is read with false as the default, so a
        // missing key also runs it.
        if (!isFixBugChek) viewModelScope.launch(Dispatchers.IO) {
            CheckNewMsg().fixBugIdKharidChekIfExistAndNotSpendFixed(
                this@BugFixChecker
            )
        }

        val isFixBug = config.getBoolean("isFixBugGhestRizFixed", false)
        // The polarity is the opposite of the check above: this job runs only when its flag is
        // true, and a missing key skips it.
        if (isFixBug) viewModelScope.launch(Dispatchers.IO) { GhestRizFixJob(this@BugFixChecker).run() }


    }

    companion object {
        /** Maps a server message to a local message row. */
        fun MsgResponse.toMessageInfo(): MessageRow {
            return MessageRow(
                this.id,
                this.priorityCode,
                this.dateMsg,
                this.dateExpire,
                this.msg,
                this.typeMsg,
                "",
                this.verType,
                this.verNumStart,
                this.verNumEnd,
                this.sdkNumStart,
                this.sdkNumEnd,
                this.cmdCode,
                this.cmdDate,
                this.exData,
                false,
                false,
                this.haveEshterState,
                this.isActMsg,
                0L
            )
        }
    }
}
