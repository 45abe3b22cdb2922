package unnamed

import java.io.File

/**
 * The invoice PDF screen's view model (AppContext) as the proforma PDF job (loadPishFactorCoroutine)
 * reads it: the proforma DAOs (the component's proforma holder: DaoPishFactor, DaoRizPishFactor),
 * persons, print settings, texts, the files folder and the signature flag.
 */
class PishFactorPrintViewModel(@JvmField val app: AppContext) {
    /** The current currency, whose name the document shows. */
    val infoRepository get() = this

    suspend fun load(): Lazy<String> = lazyOf(app.stateHolder.loadCurrentArz().name)

    val pishFactorRepository get() = app.factorRepository
    val rizPishFactorRepository get() = DaoHolder(app.factorRepository.second!!)
    val personalRepository get() = app.personalRepo
    val settingsStore get() = app.themeRepository
    val strings get() = app.resources
    val fileStorage get() = app.fileHelper
    /** Whether the screen offers the customer's signature. */
    val statusFlag get() = app.signatureData

    /** Set once the files folder has been prepared. */
    var prepared: Boolean
        get() = app.initialized
        set(value) { app.initialized = value }
}

/** The folder the customer's signature file is kept in (the seller's is the file getSignatureFile, beside it). */
fun FileHelper.getDirectory(): File = getImageDir()
