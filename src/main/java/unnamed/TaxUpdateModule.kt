package unnamed

/**
 * primaryQueue and secondaryQueue share the StateHolder type, so their argument order matters.
 */
class TaxUpdateModule(val service: DataHelper,
                      val store: ChekRepository,
                      val rules: ApiHolder2,
                      val clock: FactorRepository,
                      val audit: FactorReturnRepository,
                      val primaryQueue: StateHolder,
                      val secondaryQueue: StateHolder) : BaseViewModel() {
    val primaryCache = LiveState()
    val secondaryCache = LiveState()

    /** The latest operations page (LastListFragment): its rows, and how far their processing is (100 = done). */
    val pics = androidx.lifecycle.MutableLiveData<List<Any>>()
    val processingState = androidx.lifecycle.MutableLiveData<Int>()
    private var rows: List<Any> = emptyList()

    /**
     * Builds the page's rows from the cheques (type 4 rows: the person as the text, the note as the
     * description, received ones incoming), newest due date first; 100 is posted when done. GUESS: the
     * page's other kinds (invoices, cash) have no source here yet.
     */
    suspend fun startProcessing() {
        processingState.postValue(0)
        try {
            val chekLabel = ResourceHelper.getString(com.lorvanex.R.string.chek)
            rows = store.getDefaultAllChek().sortedByDescending { it.dateSarResid }.map { chek ->
                LastFactItem().apply {
                    typeName = chekLabel + " " + (chek.namePersonal ?: "")
                    description = chek.strDes ?: ""
                    amount = chek.amount
                    incoming = !chek.isMyChek
                    id = chek.id
                    type = 4
                }
            }
            pics.postValue(rows)
        } catch (e: Exception) {
            if (e is java.util.concurrent.CancellationException) throw e
            ErrorLogger.logError(e.message, "startProcessing", "7676==>ERROR ")
        }
        processingState.postValue(100)
    }

    /** The currency settings (the StateHolder over DaoArz and the settings), as the latest operations load reads the current currency. */
    val arzSettings: StateHolder get() = secondaryQueue

    /** Turns each kind of record into the page's rows and hands the rows to the page (getListLast). */
    val itemActions = LastListActions(this)

    /** Posts the rows built so far (the page shows them as soon as they exist). */
    suspend fun loadPics() {
        if (rows.isNotEmpty()) pics.postValue(rows)
    }



}
