package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class FactorViewModel2(
    val factorRepo: SalesDataBridge,
    val productRepo: FactorRepository,
    val transferRepo: SqliteTempChekHolder,
    val settingsRepo: TaggedDelegate,
    val userRepo: StateHolder,
    val factorDao: TempNaghdStore,
    val reportRepo: PaymentRepository
) : ViewModel() {

    /**
     * Each slot holds Any?, so readers must cast to whatever type was posted to it.
     */
    @JvmField val liveData1 = MutableLiveData<Any?>()
    @JvmField val liveData2 = MutableLiveData<Any?>()
    @JvmField val liveData3 = MutableLiveData<Any?>()
    @JvmField val liveData4 = MutableLiveData<Any?>()
    @JvmField val liveData5 = MutableLiveData<Any?>()
    @JvmField val liveData6 = MutableLiveData<Any?>()
    @JvmField val liveData7 = MutableLiveData<Any?>()
    @JvmField val liveData8 = MutableLiveData<Any?>()
    @JvmField val liveData9 = MutableLiveData<Any?>()
    @JvmField val liveData10 = MutableLiveData<Any?>()
    @JvmField val liveData11 = MutableLiveData<Any?>()
    @JvmField val liveData12 = MutableLiveData<Any?>()
    @JvmField val liveData13 = MutableLiveData<Any?>()
    @JvmField val liveData14 = MutableLiveData<Any?>()
    @JvmField val liveData15 = MutableLiveData<Any?>()
    @JvmField val liveData16 = MutableLiveData<Any?>()
    @JvmField val liveData17 = MutableLiveData<Any?>()
    @JvmField val liveData18 = MutableLiveData<Any?>()
    @JvmField val liveData19 = MutableLiveData<Any?>()
    @JvmField val liveData20 = MutableLiveData<Any?>()
    @JvmField val liveData21 = MutableLiveData<Any?>()
    @JvmField val liveData22 = MutableLiveData<Any?>()
    @JvmField val liveData23 = MutableLiveData<Any?>()
    @JvmField val liveData24 = MutableLiveData<Any?>()
    @JvmField val liveData25 = MutableLiveData<Any?>()

    /** The settings store, under the name the default-price load reads it by (DefaultPriceSaver). */
    val sRepository: PaymentRepository get() = reportRepo

    /** The default price source (typeVakeshiDefaultPrice) and the action on a price change (typeAmalkardWhenChangePrice). */
    @JvmField val stateFlow1 = MutableLiveData<Int>()
    @JvmField val stateFlow2 = MutableLiveData<Int>()

    /** After the default-price choices are saved: they are read again and posted (stateFlow1/stateFlow2). */
    fun loadAndSave() {
        viewModelScope.launch(Dispatchers.IO) { DefaultPriceSaver(this@FactorViewModel2).loadDefaultPrice() }
    }

    /** A product looked up by code with its last price filled in: handed to the line screen as a picked product (liveData6). */
    fun updatePriceError(product: Any?) {
        liveData6.value = product
    }

    /** The comment dialog's state: the loaded comment of a temporary line, and true once a comment is saved. */
    @JvmField val commentData = MutableLiveData<String?>()
    @JvmField val saveState = MutableLiveData<Boolean?>()

    /** Reads the comment (description) of the invoice's temporary line [id] into commentData. */
    suspend fun loadComment(id: Long) {
        commentData.postValue(productRepo.loadById(id).description)
    }

    /** Writes [comment] as the description of the temporary line [id], then posts saveState true. */
    suspend fun saveComment(id: Long, comment: String) {
        val row = productRepo.loadById(id)
        row.description = comment
        productRepo.update(row)
        saveState.postValue(true)
    }

    /** The last-price dialog's option labels (PriceBehaveItems); nothing posts them yet, the dialog keeps its layout's labels. */
    @JvmField val priceBehaveItems = MutableLiveData<PriceBehaveItems>()

    /** A line's unit price differs from its product's: the screen offers to change the price. */
    val priceChangeEvents get() = liveData24

    /** Saves an edited line (recalculated; a changed unit or repeated product is refused). */
    fun updateRow(row: FactorRow) {
        viewModelScope.launch(Dispatchers.IO) { TempRizFactorLambda(row, this@FactorViewModel2, 1).invoke() }
    }

    /**
     * Returns at once. The work runs on IO and is cancelled if the view model is cleared.
     */
    fun recalculateItem(tempId: FactorRow) {
        viewModelScope.launch(Dispatchers.IO) {
            TempRizFactorLambda(tempId, this@FactorViewModel2, 0).invoke()
        }
    }

    fun saveRecord(
        name: String,
        id: Long,
        price: Double,
        amount: Double
    ) {
        // The job takes id, amount, name, price in that order, unlike this method's parameters, so
        // keep that order when editing.
        viewModelScope.launch(Dispatchers.IO) {
            ReplaceNewPriceJob(this@FactorViewModel2, id, amount, name, price).run()
        }
    }

    /** Product names feed the name field's suggestions (liveData9); rows feed the list (liveData4). */
    fun setListDataSuspinde(list: List<*>) {
        if (list.firstOrNull() is String) liveData9.value = list else liveData4.value = list
    }

    /** The rows are ready: the status icon shows (liveData7). */
    fun setMakeDataSuspinde(productRepo: FactorRepository) {
        liveData7.value = productRepo.getAllRows().isNotEmpty()
    }

    fun setCountContCopyTabel(count: Int) {
        liveData10.value = count
    }

    /** The copy table exists: the rows are copied into it, which posts the new count. */
    fun saveCreateCopyFacTabel2() {
        viewModelScope.launch(Dispatchers.IO) { RizTableCoroutine(this@FactorViewModel2).copyFromTableRizFact() }
    }

    fun setDefarezSuspinde(currency: ArzRecord) {
        liveData20.value = currency
    }

    /** A product's price changed from [oldPrice] to [newPrice]: the rows are listed again. */
    fun replaceNewPriceProduct(productName: String, oldPrice: Double, newPrice: Double) {
        viewModelScope.launch(Dispatchers.IO) { liveData4.postValue(productRepo.buildPriceRows()) }
    }

    /**
     * The reorder screen's save: the invoice's lines are written again in the order of [rows] (the
     * shown rows, by id; lines not among them follow), then done is posted (liveData23) and the
     * screen closes.
     */
    /**
     * A product picked by name on the line screen of an invoice of [type]: LastPriceFetcher hands it to liveData6 (the
     * screen fills price and discount), priced from its last line of that type when it has no list price.
     */
    fun loadPickedProduct(name: String, type: Int) {
        viewModelScope.launch(Dispatchers.IO) { LastPriceFetcher(this@FactorViewModel2, name, type).fetchLastPrice() }
    }

    /** A product read by its barcode on the line screen: its details go to liveData6, as a product picked by name. */
    suspend fun loadProductByBarcode(barcode: String) {
        @Suppress("UNCHECKED_CAST")
        val rows = (factorRepo.target as com.lorvanex.product.DaoProduct)
            .insertProductBatch(AppConfig(PRODUCT_BY_BARCODE_SQL, arrayOf<Any?>(barcode))) as List<ProductInfo>
        rows.firstOrNull()?.let { liveData6.postValue(it) }
    }

    fun saveRowOrder(rows: List<*>) {
        viewModelScope.launch(Dispatchers.IO) {
            val order = rows.map { (it as FactorRowView).id }
            val byId = productRepo.getAllRows().associateBy { it.id }
            val sorted = ArrayList(order.mapNotNull { byId[it] } + byId.values.filter { it.id !in order })
            productRepo.replaceAll(sorted)
            liveData23.postValue(true)
        }
    }
}
