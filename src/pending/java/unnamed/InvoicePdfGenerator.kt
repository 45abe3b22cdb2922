package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InvoicePdfGenerator(
    val repository: PaymentRepository,
    val pdfWriter: PdfBuilder,
    val storage: FactSearchReport,
    val fileHelper: FactorReturnRepository,
    val utilsHelper: ApiHolder2,
    val scheduler: SqliteTempChekHolder,
    val pricing: TempNaghdStore,
    val resources: ResourceProvider,
    val formatter: ThemeRepository,
    val printer: HomeBinding,
    val template: PersonalDaoHolder,
    val calculator: DateRepository,
    val dataSource: StateHolder,
) : ViewModel() {

    val headerCache = MutableLiveData<Any?>()
    val rowCache = MutableLiveData<Any?>()
    val totalCache = MutableLiveData<Any?>()
    val taxCache = MutableLiveData<Any?>()
    val footerCache = MutableLiveData<Any?>()
    val colorCache = MutableLiveData<Any?>()

  suspend fun createPdf(
      cn: FactorInfo,
      list: List<FactorProduct>,
      bu: PersonalRecord,
      tq: PdfPrintSettings,
      s: String,
  ) {
          // Any failure here is logged and not rethrown, so the caller cannot tell whether a
          // PdfPrintSettings object was produced.
          try {
              // A null or blank title becomes the default string; otherwise it is stored trimmed,
              // e.g. "  X " becomes "X".
              tq.onvanKharidar =
                  if ((tq.onvanKharidar ?: "").trim().isEmpty())
                      resources.getString(R.string.moshtari)
                  else
                      (tq.onvanKharidar ?: "").trim()

              tq.onvanForoshande =
                  if ((tq.onvanForoshande ?: "").trim().isEmpty())
                      resources.getString(R.string.foroshande)
                  else
                      (tq.onvanForoshande ?: "").trim()

              // Set from the factor type before building, because the same tq object is passed
              // into buildInvoice.
              tq.printerConfig = ApiHolder2.factorTypeOf(cn.typeFactCode1)
              // Runs buildInvoice on the Default dispatcher.
              withContext(Dispatchers.Default) {
                  // فقط یک فانکشن صدا زده می‌شود
                  buildInvoice(
                      bu = bu,
                      tq = tq,
                      cn = cn,
                      list = list,
                      s = s,
                      generator = this@InvoicePdfGenerator,
                  )
              }
          } catch (e: Exception) {
              ErrorLogger.log(e.message, "45-23:07-createPdfFactor", "7676==>ERROR ")
          }
      }

  /**
   * Maps codes 0 to 3 to a header title and an opaque RGBA colour, since alpha is always 255.
   */
  fun getFactorHeader(i: Int): Pair<String, PdfColor> {
        return when (i) {
            // The order of the branches does not matter; each code matches only its own branch.
            2 -> Pair(
                resources.getString(R.string.factor_brgasht_az_kharid),
                PdfColor(
                    155,
                    171,
                    186,
                    255,
                ),
            )

            3 -> Pair(
                resources.getString(R.string.factor_brgasht_az_forosh),
                PdfColor(
                    186,
                    155,
                    171,
                    255,
                ),
            )

            1 -> Pair(
                resources.getString(R.string.factor_forosh),
                PdfColor(
                    59,
                    136,
                    152,
                    255,
                ),
            )

            0 -> Pair(
                resources.getString(R.string.factor_kharid),
                PdfColor(
                    59,
                    89,
                    152,
                    255,
                ),
            )

            else -> Pair("---", PdfColor(59, 59, 59, 255))
        }
    }
}
