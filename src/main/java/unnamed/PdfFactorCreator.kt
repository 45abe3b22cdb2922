/*
 * Builds a PDF for one invoice when mode is 0, or for one return invoice for any other mode value,
 * as a suspend function object that callers invoke. It loads the header row by id and pushes it to
 * the builder's presenters on the main thread. It then loads the lines and the linked person,
 * fills in the settings titles and user, and hands everything to the builder's finish step on the
 * IO dispatcher. The builder's finalized flag is shared state, so the file helper is prepared only
 * once per builder. Any exception is logged and reported through the builder's failure callback
 * instead of done.
 */
package unnamed

import com.lorvanex.R
import com.lorvanex.factor.DaoFactor
import com.lorvanex.factor.DaoRizFact
import com.lorvanex.factor.DaoRizFactReturn
import com.lorvanex.personal.DaoPersonal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps only the three constructor values, so each invoke reruns the whole load and build.
 */
class PdfFactorCreator(
    private val builder: InvoiceReportBuilder,
    private val factorId: Long,
    private val mode: Byte,
) : suspend () -> Unit {
    /** The launch form the screens build: view model, factor id, completion, mode. */
    constructor(builder: InvoiceReportBuilder, factorId: Long, completion: Any?, mode: Byte) : this(builder, factorId, mode)

    override suspend fun invoke() {
        try {
            val arz = builder.appConfig.loadCurrentArz()
            val arzName = arz.name

            // A return row is passed through copyRow before use, while an invoice row is used as
            // loaded.
            val tmpFactor = if (mode.toInt() == 0) {
                (builder.apiHolder.factorDao as DaoFactor).getFactorById(factorId)
            } else {
                builder.factorReturnRepository.factorReturnDao.getFactorReturnById(factorId)?.let {
                    FactorReturnRepository.copyRow(it)
                }
            }

            // If either lookup finds nothing, the run ends here and neither done nor failure is
            // called.
            if (tmpFactor == null) return

            withContext(Dispatchers.Main) {
                if (mode.toInt() == 0) {
                    builder.factorPresenterSync(tmpFactor)
                } else {
                    builder.factorReturnPresenterSync(tmpFactor)
                }
            }

            if (mode.toInt() == 0) {
                val rizList = (builder.dataHolder.rizFactDao as DaoRizFact).getRizFactsByFactorId(tmpFactor.idFactor)
                val mPPersonal = (builder.personalHolder.personalDao as DaoPersonal).getPersonalById(tmpFactor.idPersonal)
                // Without a matching person no PDF is built, yet done is still called afterwards.
                if (mPPersonal != null) {
                    val settings = builder.settingsRepo.loadSettings()

                    // A blank title falls back to the string resource. For example, "  " trims to
                    // "", takeUnless turns that into null, and the elvis then picks the resource.
                    settings.customerTitle = settings.customerTitle?.trim().takeUnless { it.isNullOrEmpty() }
                        ?: builder.resourceProvider.getString(R.string.moshtari)
                    settings.sellerTitle = settings.sellerTitle?.trim().takeUnless { it.isNullOrEmpty() }
                        ?: builder.resourceProvider.getString(R.string.foroshande)

                    settings.factorUser = Logger3.lookupUser(tmpFactor.userId)

                    // Only prepared once per builder, before the first PDF
                    if (!builder.finalized) {
                        builder.fileHelper.prepare()
                        builder.finalized = true
                    }

                    withContext(Dispatchers.IO) {
                        builder.finish(arzName, tmpFactor, mPPersonal, settings, rizList)
                    }
                }
            } else {
                val rizList = (builder.rizReturnRepository.rizFactReturnDao as DaoRizFactReturn).getRizReturnsByFactorId(tmpFactor.idFactor)
                val mPPersonal = (builder.personalHolder.personalDao as DaoPersonal).getPersonalById(tmpFactor.idPersonal)
                if (mPPersonal != null) {
                    val settings = builder.settingsRepo.loadSettings()

                    settings.factorUser = Logger3.lookupUser(tmpFactor.userId)
                    settings.customerTitle = settings.customerTitle?.trim().takeUnless { it.isNullOrEmpty() }
                        ?: builder.resourceProvider.getString(R.string.moshtari)
                    settings.sellerTitle = settings.sellerTitle?.trim().takeUnless { it.isNullOrEmpty() }
                        ?: builder.resourceProvider.getString(R.string.foroshande)

                    // Only prepared once per builder, before the first PDF
                    if (!builder.finalized) {
                        builder.fileHelper.prepare()
                        builder.finalized = true
                    }

                    withContext(Dispatchers.IO) {
                        // The lines printed with their products' names.
                        val database = ((builder.fileHelper.context.applicationContext as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as AppComponent).myDbProvider.get() as com.lorvanex.db.MyDB
                        builder.finishReturn(arzName, tmpFactor, mPPersonal, settings, namedFactorRowsOf(rizList, database.daoProduct()))
                    }
                }
            }

            withContext(Dispatchers.Main) {
                builder.done(mode)
            }
        } catch (e: Exception) {
            // Only the exception's message, which may be null, is passed on, together with fixed
            // tag strings.
            ErrorLogger.log(
                e.message,
                "45-23:07-createPdfFactor",
                "7676==>ERROR "
            )

            // Failure is reported on the main thread, the same place done is called.
            withContext(Dispatchers.Main) {
                builder.failure(mode)
            }
        }
    }
}
