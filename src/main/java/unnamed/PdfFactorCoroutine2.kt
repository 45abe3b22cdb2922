/*
 * Runs two suspend workflows that move work between dispatchers. The first verifies a code with a
 * remote call and reports each outcome to a listener on the main thread. The second loads an
 * invoice with its rows and customer, builds the document off the main thread, then dismisses the
 * dialog. The parameterless invoke relies on the context and invoice id that only the secondary
 * constructor stores.
 */
package unnamed

import com.lorvanex.factor.DaoFactor
import com.lorvanex.factor.DaoRizFact
import com.lorvanex.personal.DaoPersonal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PdfFactorCoroutine2() : suspend () -> Unit {
    private var context: AppContext? = null
    private var factorId = 0L

    /** The launch form the thermal print screen builds: view model, invoice id, completion; it runs [createPdfFactor]. */
    constructor(context: AppContext, factorId: Long, completion: Any?) : this() {
        this.context = context
        this.factorId = factorId
    }

    /**
     * Uses the stored state; context must have been set by the secondary constructor.
     */
    override suspend fun invoke() = createPdfFactor(context!!, factorId)

    /**
     * Verification flow: every path except an exception ends in exactly one terminal listener
     * callback, always on Main; exceptions from the call or from saving go to onError.
     */
    suspend operator fun invoke(
        controller: Controller, cacheKey: String, arg: String
    ) {

        val daopdf = controller
        val rizfact_ad = cacheKey
        val theCode = arg
        // A failed check reports onUnavailable only, so no request is sent and onLoading is not
        // fired.
        if (!daopdf.checker.check()) {
            withContext(Dispatchers.Main) {
                daopdf.listener?.onUnavailable()
            }
            return
        }
        try {
            withContext(Dispatchers.Main) {
                daopdf.listener?.onLoading()
            }

            val api = daopdf.api
            val username = daopdf.account.userName()

            val httpResponse = api.verifyCode(username, rizfact_ad, theCode)

            if (!httpResponse.status.succeeded) {
                withContext(Dispatchers.Main) {
                    daopdf.listener?.onFailure(httpResponse)
                }
                return
            }

            val jsonBody = httpResponse.body

            if (jsonBody == null) {
                withContext(Dispatchers.Main) {
                    daopdf.listener?.onEmptyBody()
                }
                return
            }
            // The body must hold "res"; a res of 100 continues to activation, while any other
            // value, such as 0, goes to onRejected with the body.
            if (!jsonBody.values.containsKey("res")) {
                withContext(Dispatchers.Main) {
                    daopdf.listener?.onInvalidResponse()
                }
                return
            }

            if (jsonBody.value("res").intValue() != 100) {

                withContext(Dispatchers.Main) {
                    daopdf.listener?.onRejected(jsonBody)
                }
                return
            }

            // The same date_until value is stored under the cache key and formatted for
            // onActivated.
            val dateeee = jsonBody.value("date_until").longValue()
            daopdf.saveDateUntil(dateeee, rizfact_ad)

            // The code is saved on IO, and only after the date has been stored.
            withContext(Dispatchers.IO) {
                daopdf.saveCode(theCode)
            }

            val formattedDate = daopdf.formatter.format(dateeee)
            withContext(Dispatchers.Main) {
                daopdf.listener?.onActivated(formattedDate, jsonBody)
            }
        } catch (e: Exception) {
            withContext(Dispatchers.Main) {
                daopdf.listener?.onError()
            }
        }

    }

    /**
     * If the invoice is not found, the method returns before anything is shown or dismissed.
     */
    suspend fun createPdfFactor(
        context: AppContext, facid: Long
    ) {
        val uifacid_pdf_profile = facid
        val usContext = context
        try {
            // The settings text is read up front because recon needs it at the end of the build.
            val checker = usContext.settings.read().text
            val factor = (usContext.factorRepo.factorDao as DaoFactor).getFactor(uifacid_pdf_profile) ?: return
            withContext(Dispatchers.Main) { usContext.showFactor(factor) }

            val ddresss = (usContext.rowRepository.rowDao as DaoRizFact).getByFactorId(factor.id)
            val customer = (usContext.personRepository.personDao as DaoPersonal).getPerson(factor.personId)

            // Without a customer the document is skipped and only the final UI step runs
            if (customer != null) {
                val headerFont = usContext.fontLoader.loadFont()

                // One-time setup before the first document is built
                if (!usContext.initialized) {
                    usContext.initializer.initialize()
                    usContext.initialized = true
                }
                // Build order on Default: standard table header, invoice header, rows, footer,
                // then recon with the settings text.
                withContext(Dispatchers.Default) {
                    usContext.fillStandardTableHeader()
                    usContext.fillHeaderFactor(factor.number, customer, factor.date, factor.id)

                    usContext.fillTable(ddresss, headerFont)
                    usContext.generateFooterFactor(factor)
                    usContext.recon(checker)
                }
            }

            // On success the dialog and the resources are released on Main, while the catch path
            // dismisses only the dialog.
            withContext(Dispatchers.Main) {
                usContext.dialog?.dismiss()
                usContext.dismissResources()
            }
        } catch (e: Exception) {
            Logger2.log(e.message, "45-23sef:07-createPdfFactor", "7676==>ERROR ")
            withContext(Dispatchers.Main) {
                usContext.dialog?.dismiss()
            }
        }
    }
}
