package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.room.withTransaction
import com.lorvanex.R
import com.lorvanex.db.MyDB
import java.io.File
import java.util.regex.Pattern

class HavaleViewModel(private val db: MyDB, private val pre: DataHelper, private val self: ResourceHelper, private val proxyHandler: ProxyHandler, private val preferences: DataHelper, private val storage: StateHolder, private val init: FileHelper, private val stateStore: SavedStateHandle) : ViewModel() {
    private var images: List<ImageRecord>? = null
    val dataLiveD: MutableLiveData<List<ImageRecord>> = MutableLiveData<List<ImageRecord>>()
    val workProgress: MutableLiveData<Any?> = MutableLiveData<Any?>()
    val msgD: MutableLiveData<Boolean?> = MutableLiveData<Boolean?>(false)
    var saveing: Boolean = false
    var clear: Boolean = false
    /** The names the transfer screen (XTRac) reads them by: the saved flag, the saving flag, the progress and the saved state. */
    @JvmField val imagesLiveData = MutableLiveData<Boolean>()
    @JvmField val messageLiveData = msgD
    @JvmField val progressLiveData = workProgress
    /** The same state as the error message the screen shows and then clears (HavaleResultHandler). */
    @JvmField val errorState = workProgress
    @JvmField val cache: SavedStateHandle = stateStore
    /** The services under the names the transfer's row save (SyncProductsJob) reads: topics, texts, cash rows, pictures, tags. */
    val config: ProxyHandler get() = proxyHandler
    val resources: ResourceHelper get() = self
    val prefs: DataHelper get() = pre
    val files: DataHelper get() = preferences
    val state: StateHolder get() = storage

    /**
     * Temp images named under "havale_image_names" are deleted only when saveing is false. Errors
     * are logged, never thrown from onCleared.
     */
    override fun onCleared() {
        if (!this.saveing) {
            try {
                val file = File(this.init.tempImageDirPath)
                val fileNames = stateStore.get<ArrayList<String>>("havale_image_names") ?: ArrayList()
                val iterator: Iterator<String> = fileNames.iterator()
                while (iterator.hasNext()) {
                    File(file, iterator.next()).delete()
                }
            } catch (e: Exception) {
                ErrorLogger.log(e.message, "-ViewModelHavale.onCleared", "7676==>ERROR ")
            }
        }
    }

    /**
     * The first call rebuilds the list from stored names and drops files no longer on disk. It
     * then writes the pruned names back so the cache and state agree.
     */
    fun getImages(): List<ImageRecord> {
        val list = this.images
        if (list != null) {
            return list
        }
        val names = stateStore.get<ArrayList<String>>("havale_image_names") ?: ArrayList()
        val tempDir = init.tempImageDirPath
        val results: List<ImageRecord> = names
            .mapNotNull { name ->
                val file = File(tempDir, name)
                if (file.exists()) ImageRecord(path = file.absolutePath, date = file.lastModified()) else null
            }

        images = results
        stateStore.set("havale_image_names", ArrayList<String>(results.mapNotNull { it.name }))
        return results
    }

    /**
     * Each existing temp image is copied twice, then the API call and image rows run in one Room
     * transaction. On any failure the copies are deleted and the error rethrown. Temp files are
     * removed only after success.
     */
    suspend fun copyImages(request: BarcodeRequest, list: List<ImageRecord>, list1: List<ImageRecord>) {
        val text = "*** ${self.getString(R.string.havale_az)} ${request.source} ${self.getString(R.string.be)} ${request.destination} ***\n----\n${request.description}"
        val dir = File(init.imageDirPath)
        val tempDir = File(init.tempImageDirPath)

        // Duplicate and missing names are skipped, so mapping can hold fewer pairs than list has
        // entries.
        val src = list.map { it.name }.filterNotNull().distinct()
            .map { File(tempDir, it) }
            .filter { it.exists() }

        // This stops two copies in the same call picking one name before either file exists.
        val focusedNames = HashSet<String>()
        val createdStoredFiles = ArrayList<File>()
        val mapping = ArrayList<Pair<String, String>>()

        val date = System.currentTimeMillis()

        try {
            // every source image is copied twice under two fresh names
            for (historyDirectory in src) {
                val storedFileName = generateImageName(dir, focusedNames)
                val target = File(dir, storedFileName)
                if (!init.copyFile(historyDirectory, target)) {
                    throw IllegalStateException("copy image failed")
                }
                createdStoredFiles.add(target)

                val secondFileName = generateImageName(dir, focusedNames)
                val secondTarget = File(dir, secondFileName)
                if (!init.copyFile(historyDirectory, secondTarget)) {
                    throw IllegalStateException("copy image failed")
                }
                createdStoredFiles.add(secondTarget)
                // The rows keep the copies' paths, as every stored picture's row does.
                mapping.add(target.path to secondTarget.path)
            }

            db.withTransaction {
                val firstFactor = list1.firstOrNull()
                // An empty list1 takes the havale path. Otherwise the first factor's name is sent,
                // with a suffix such as "_V3" for three entries.
                if (firstFactor == null) {
                    apiSaveRemoveH(request, mapping,
                        CreateHavaleReq(
                            request.user,
                            request.source,
                            request.destination,
                            request.description,
                            text,
                            request.amount,
                            request.accountNumber,
                            request.trackingCode,
                            date,
                            date,
                            mapping.size,
                            list1.size
                        )
                    )
                } else {
                    val factorIds = list1
                        .map { it.name }
                        .distinct()
                        .map { factorId ->
                            val total = factorId?.toLongOrNull()?.let { db.daoFactor().getFactorById(it)?.total } ?: 0.0
                            FactorIdData(factorId, total)
                        }

                    apiSaveHav(request, mapping,
                        CreateFactorReq(
                            request.source,
                            firstFactor.name,
                            request.amount,
                            request.accountNumber,
                            if (list1.size > 1) "_V${list1.size}" else "",
                            "dest",
                            request.destination,
                            request.description,
                            factorId = factorIds,
                            date = date
                        )
                    )
                }
            }
        } catch (e: Exception) {
            // runCatching keeps one failed delete from replacing the original exception.
            for (file in createdStoredFiles) {
                runCatching { file.delete() }
            }
            throw e
        }

        // A source that fails to delete is left behind without error.
        for (file in src) {
            runCatching { file.delete() }
        }

        images = emptyList()
        stateStore.set("havale_image_names", ArrayList<String>())
    }

    /**
     * A transfer (havale) between two persons (SyncProductsJob): the payer's and the receiver's cash
     * rows by transfer (code 3) under their topics, dated as the form and recorded at [req]'s time of
     * saving, the first copy of each picture on the payer's row and the second on the receiver's, and
     * the form's tags on each.
     */
    private suspend fun apiSaveRemoveH(request: BarcodeRequest, mapping: ArrayList<Pair<String, String>>, req: CreateHavaleReq) =
        SyncProductsJob(this, request, req.text, req.dateSabt, mapping, request.tags)()

    /** The same two rows for a transfer that settles invoices: they hold the first invoice's id, and the pictures' copies. */
    private suspend fun apiSaveHav(request: BarcodeRequest, mapping: ArrayList<Pair<String, String>>, req: CreateFactorReq): Long =
        saveHavale(request, mapping, req.description, req.amount, req.date, req.date, req.factorId.firstOrNull()?.factorId?.toLongOrNull() ?: 0L)

    private suspend fun saveHavale(request: BarcodeRequest, mapping: ArrayList<Pair<String, String>>, text: String?, amount: Double, date: Long, sabt: Long, factorId: Long): Long {
        val dao = pre.dao as com.lorvanex.naghd.DaoNaghd
        // The view model holds no currency repository (storage is the tag repository, as the factory
        // gives it), so the rows carry currency code 0, the default one, as a new cash row does.
        val arz = 0L
        val id = dao.insert(NaghdRow(codeArz = arz, idPersonal = request.payerId, idFactor = factorId, strDes = text, amount = amount,
            dateDaryaft = date, dateSabt = sabt, isDaryaft = true))
        val receiverRowId = dao.insert(NaghdRow(codeArz = arz, idPersonal = request.receiverId, idFactor = factorId, strDes = text, amount = amount,
            dateDaryaft = date, dateSabt = sabt, isDaryaft = false))
        // As SyncProductsJob links them: the first copy of each picture on the payer's row, the second on the receiver's.
        for ((payerCopy, receiverCopy) in mapping) {
            preferences.daoImage.insert(ImageRecord(0, id, 3, sabt, payerCopy, request.id))
            preferences.daoImage.insert(ImageRecord(0, receiverRowId, 3, sabt, receiverCopy, request.id))
        }
        return id
    }

    /**
     * The save job's outcome (ProductBarcodeJob), on the main thread: the saving flag clears, then
     * the screen learns it was saved or gets the error's message.
     */
    fun postValue(result: Result<Unit>) {
        clear = false
        msgD.value = false
        result.onSuccess { imagesLiveData.value = true }.onFailure { workProgress.value = it.message ?: it.toString() }
    }

    suspend fun generateImageName(dir: File, usedNames: HashSet<String>): String {
        var name = UuidGenerator.generate()
        // The name must be unused in this call, absent from dir and unknown to preferences.
        while (usedNames.contains(name) || File(dir, name).exists() || preferences.existsImage(name)) {
            name = UuidGenerator.generate()
        }
        usedNames.add(name)
        return name
    }

    fun setImages(list: List<ImageRecord>) {
        this.images = list.toList()
        stateStore.set(
            "havale_image_names",
            ArrayList(
                list.toList().map { it.name }.filterNotNull()
            )
        )
    }

    /**
     * Listed punctuation is stripped and each entry trimmed, then empties are dropped and
     * duplicates removed in first-seen order. For example, " #a@b " becomes "ab".
     */
    fun saveTags(list: List<String>) {
        val arrayList = ArrayList<String>(list.size)
        for (str in list) {
            arrayList.add(
                Pattern.compile("[\\[\\]^/':!><~@#$%=?\"\\\\]+")
                    .matcher(str.trim()).replaceAll("")
                    .trim()
            )
        }
        val filter: MutableList<String> = ArrayList()
        for (obj in arrayList as Iterable<*>) {
            val notEmpty = (obj as String).length > 0
            if (notEmpty) {
                filter.add(obj)
            }
        }
        stateStore.set("havale_tags", ArrayList(filter.distinct()))
    }
}
