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

    // The account-statement screen's names for these states (ACR_Rep_Moi observes them): the
    // check box (a Boolean), the finished PDF (a File), the percentage (an Int) and its text's
    // visibility (footerCache, which the invoice list jobs show at their start), and two flags.
    @JvmField val seekForLoading = headerCache
    @JvmField val loadingMessage = rowCache
    @JvmField val createPdf = totalCache
    @JvmField val message = footerCache
    @JvmField val strTPreview = taxCache
    @JvmField val urPriViPdfRep = colorCache

    /** Whether the ledger lists the lines' private descriptions (the screen's check box). */
    val showPrivateDescription get() = seekForLoading

    /** The ledger's stored order (true ascending), handed to the screen's order icons. */
    fun sortByOrder(ascending: Boolean) {
        urPriViPdfRep.value = ascending
    }

    /** Whether the account-statement report is ready; the report job clears it when it starts, on its IO thread. */
    val reportFlag = kotlinx.coroutines.flow.MutableStateFlow(true)

    /** The settings store and the currency source under the names the report jobs give them. */
    val settingsRepo get() = repository
    val reportRepo get() = dataSource

    /** The main service, whose ledger the account-statement PDF lists. */
    val balanceSource get() = storage

  suspend fun createPdf(
      cn: FactorInfo,
      list: List<FactorProduct>,
      bu: PersonalRecord,
      tq: PdfPrintSettings,
      s: String,
  ) {
          // Any failure here is logged and then rethrown, so the caller can tell whether a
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
              throw e
          }
      }

  /**
   * [createPdf] for lines of either kind (the all-invoices export mixes sale and return lines):
   * return lines become [FactorRow]s, named after their product.
   */
  @JvmName("createPdfAnyRows")
  suspend fun createPdf(cn: FactorInfo, list: List<Any>, bu: PersonalRecord, tq: PdfPrintSettings, s: String) {
      createPdf(cn, namedFactorRowsOf(list, database.daoProduct()), bu, tq, s)
  }

  /**
   * Adds one invoice to the document open in pdfWriter: a head in the type's colour (title, number,
   * date), the seller and the buyer, the lines, then the totals with discount, other charges and
   * tax. [s] is the currency the amounts are followed by.
   */
  fun buildInvoice(
      bu: PersonalRecord,
      tq: PdfPrintSettings,
      cn: FactorInfo,
      list: List<FactorProduct>,
      s: String,
      generator: InvoicePdfGenerator,
  ) {
      val writer = generator.pdfWriter
      val document = writer.document ?: return
      val (typeTitle, color) = generator.getFactorHeader(cn.typeFactCode1)
      val title = if (tq.titleText.isNullOrBlank()) typeTitle else tq.titleText.trim()
      val strings = generator.resources
      writer.addTitle(
          "$title   ${strings.getString(R.string.shomare)} ${cn.serialNum}   ${strings.getString(R.string.tarikh)} ${DateFormatter().formatDate(cn.dateFactor)}",
          color, PdfColor(255, 255, 255, 255)
      )

      writer.textSize = 8
      val parties = writer.createTable(floatArrayOf(1f, 1f))
      val seller = listOf(tq.onvanForoshande + ": " + (tq.namePersonForoshande ?: ""),
          strings.getString(R.string.tel) + ": " + (tq.tel ?: ""), strings.getString(R.string.address) + ": " + (tq.address ?: ""))
      val buyer = listOf(tq.onvanKharidar + ": " + bu.name,
          strings.getString(R.string.tel) + ": " + bu.tel, strings.getString(R.string.address) + ": " + bu.address)
      writer.addTextCell(parties, writer.fontText, txt = seller.joinToString("\n"))
      writer.addTextCell(parties, writer.fontText, txt = buyer.joinToString("\n"))
      parties.setSpacingAfter(6f)
      document.add(parties)

      val lines = writer.createTable(floatArrayOf(0.18f, 0.18f, 0.14f, 0.43f, 0.07f))
      listOf(strings.getString(R.string.radif), strings.getString(R.string.name), strings.getString(R.string.tedad),
          "${strings.getString(R.string.gheymat_vahed)} ($s)", "${strings.getString(R.string.majmu)} ($s)")
          .forEach { writer.addTextCell(lines, writer.fontOnvan, txt = it, backgroundColor = writer.rowBackground) }
      list.forEachIndexed { index, row ->
          writer.addTextCell(lines, writer.fontText, txt = "${index + 1}")
          writer.addTextCell(lines, writer.fontText, txt = row.productName + (row.unitName?.let { " ($it)" } ?: ""))
          writer.addTextCell(lines, writer.fontText, txt = FormatUtils.formatQty(row.qty))
          writer.addTextCell(lines, writer.fontText, txt = FormatUtils.formatAmount(row.unitPrice))
          writer.addTextCell(lines, writer.fontText, txt = FormatUtils.formatAmount(row.total))
      }
      lines.setSpacingAfter(6f)
      document.add(lines)

      val totals = writer.createTable(floatArrayOf(0.6f, 0.4f))
      writer.addTotals(totals, cn, s)
      if (!cn.strDes.isNullOrBlank()) {
          writer.addTextCell(totals, writer.fontOnvan, txt = strings.getString(R.string.tozihat), backgroundColor = writer.summaryBackground)
          writer.addTextCell(totals, writer.fontText, txt = cn.strDes)
      }
      document.add(totals)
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

    /** The app's database, reached through the application's component. */
    val database: com.lorvanex.db.MyDB
        get() = ((resources.settings.context.applicationContext as dagger.hilt.internal.GeneratedComponentManager<*>).generatedComponent() as AppComponent).myDbProvider.get() as com.lorvanex.db.MyDB
}
