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

    /** Builds the page's rows from the latest invoices, returns, cash, cheques and instalment plans (getListLast); 100 is posted when done. */
    suspend fun startProcessing() {
        processingState.postValue(0)
        getListLast(this)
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
