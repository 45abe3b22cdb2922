package unnamed

import com.lorvanex.R
import java.text.DecimalFormatSymbols
import java.util.Locale

class AppContext(
    val exporter: ExcelExporter,
    val dataHelper: DataHelper,
    val tempChekHolder: SqliteTempChekHolder,
    val taggedDelegate: AssetConfig,
    val factorRepository: ApiHolder2,
    val naghdQueryRunner: DataHelper,
    val queryExecutor: ChekRepository,
    val pishFactorRepository: ApiHolder2,
    val invoicePdfBuilder: HomeBinding,
    val fileHelper: FileHelper,
    val settingsHolder: Any?,
    val themeRepository: ThemeRepository,
    val resources: ResourceHelper,
    val dateFormatter: DateRepository,
    val factSearchReport: FactSearchReport,
    val factorReturnRepository: FactorReturnRepository,
    val tempNaghdStore: TempNaghdStore,
    val repository: StateHolder,
    val textResources: ResourceHelper,
    val paymentRepository: PaymentRepository,
) : xl5() {
    val liveW: ah3<Any?> = ah3()
    val liveX: ah3<Any?> = ah3()
    val liveY: ah3<Any?> = ah3()
    val liveZ: ah3<Any?> = ah3()
    val liveA: ah3<Any?> = ah3()
    val liveB: ah3<Any?> = ah3()
    val liveC: ah3<Any?> = ah3()
    val liveD: ah3<Any?> = ah3()
    val liveE: ah3<Any?> = ah3()
    var flag:Boolean=false

    // The invoice PDF screen's states under the names it observes (AcThermal: resultLive, errorLive).
    @JvmField val pdfPathData = liveW
    @JvmField val factorTextData = liveX
    @JvmField val loadingData = liveY
    @JvmField val messageData = liveZ
    @JvmField val imageSavedData = liveA
    @JvmField val imageSharedData = liveB
    @JvmField val signatureData = liveC
    @JvmField val progressData = liveD
    @JvmField val errorData = liveE
    @JvmField val resultLive = liveW
    @JvmField val errorLive = liveE

    /** The file helper under the name SuspendTaskRunner's kind 11 reads it by. */
    val files get() = fileHelper

    val pdfRenderer = PdfPageRenderer()

    // The invoice PDF jobs' names for this view model's parts (SignatureSetupCoroutine, PdfFactorCreator).
    /** The currency source. */
    val stateHolder get() = repository
    val appConfig get() = repository
    /** The invoice service: the component hands the invoice DAO's holder in as pishFactorRepository. */
    val factorRepo get() = pishFactorRepository
    val apiHolder get() = pishFactorRepository
    /** The invoice lines' service (the component's riz-fact holder). */
    val rizFactorRepo get() = tempChekHolder
    val dataHolder get() = tempChekHolder
    /** The persons' service. */
    val personalRepo get() = dataHelper
    val personalHolder get() = dataHelper
    /** The print settings' store. */
    val settingsDao get() = themeRepository
    val settingsRepo get() = themeRepository
    val resourceProvider get() = resources
    val rizReturnRepository get() = factorReturnRepository
    val fileManager get() = fileHelper
    /** Whether the screen offers the customer's signature button. */
    val liveData1 get() = signatureData

    /** Set once the files folder has been prepared for the first PDF. */
    var initialized = false
    var finalized: Boolean
        get() = initialized
        set(value) { initialized = value }

    /** The invoice being shown. */
    @JvmField var shownFactor: FactorInfo? = null

    /** The PDF writer the invoice PDFs are built with. */
    val builder: ReportWriter by lazy { ReportWriter(null, resources, invoicePdfBuilder).also { it.themes = themeRepository } }

    /** The same writer and texts under the names the delivery receipt job (InvoicePrintJob) reads. */
    val pdf get() = builder
    val strings get() = resources

    /** The receipt's PDF was saved (on the main thread): its path goes to the screen, or the failure when none was written. */
    fun onPdfSaved(file: java.io.File?) {
        if (file == null) {
            onPdfFailed()
            return
        }
        loadingData.value = false
        pdfPathData.value = file.absolutePath
    }

    /** The PDF writer and the print settings' store under the names the postal receipt job (PdfPrintJob.buildInvoice) reads. */
    val pdfBuilder: PdfBuilder get() = builder
    val printSettingsStore get() = themeRepository

    /** A receipt PDF has been written (on the main thread): its path is shown, as createPdf posts it. */
    fun onPdfCreated(file: java.io.File?) {
        loadingData.value = false
        file?.let { pdfPathData.value = it.absolutePath }
    }

    /** [loadPaymentRows] under the name the thermal invoice PDF (InvoicePdfWriter) calls. */
    suspend fun loadPaymentSummary(cn: FactorInfo, label: String) = loadPaymentRows(cn, label)

    /** The texts under the name the invoice export job (FactorExportJob) reads. */
    val resourceHelper get() = resources

    /** [Companion.textStyleFor], called on the instance by the invoice export job. */
    fun textStyleFor(tq: PdfPrintSettings): b44 = Companion.textStyleFor(tq)

    /**
     * The invoice export's result (on the main thread): the invoice as text for sharing and the
     * PDF's path for the screen; [mode] 0 a sale or purchase invoice, 1 a return (shown alike).
     */
    fun writeInvoiceFile(text: String, file: java.io.File?, mode: Int) {
        loadingData.value = false
        factorTextData.value = text
        file?.let { pdfPathData.value = it.absolutePath }
    }

    /** [buildInvoiceText] for lines of either kind (the export job's return lines among them). */
    @JvmName("buildInvoiceTextAnyRows")
    suspend fun buildInvoiceText(l: PersonalRecord, m: FactorInfo, n: List<*>, o: PdfPrintSettings, p: String, q: Double, r: Double, s: Double): String =
        buildInvoiceText(l, m, factorRowsOf(n), o, p, q, r, s)

    fun showFactorInfo(factor: FactorInfo) {
        shownFactor = factor
    }

    fun factorPresenterSync(factor: FactorInfo) = showFactorInfo(factor)

    fun factorReturnPresenterSync(factor: FactorInfo) = showFactorInfo(factor)

    /** Writes the invoice's PDF as the print settings lay it out (ReportWriter.addInvoice), the seller's signature and stamp while "Show the signature" is on, and posts its path. */
    fun createPdf(factor: FactorInfo, personal: PersonalRecord, settings: PdfPrintSettings, currency: String, items: List<*>) {
        val writer = builder
        writer.createDocument("factor_${factor.serialNum}", PageSize.A4)
        writer.addInvoice(factor, personal, settings, currency, factorRowsOf(items))
        writer.closeDocument()?.let { pdfPathData.postValue(it.absolutePath) }
    }

    /** The invoice's PDF with its payments and balances, and the invoice as text: the invoice export job. */
    suspend fun finish(currency: String, factor: FactorInfo, personal: PersonalRecord, settings: PdfPrintSettings, items: List<*>) =
        FactorExportJob(this, factor, null, settings, currency, personal, items).exportFactor()

    /** A return invoice's PDF and text, with its return lines. */
    suspend fun finishReturn(currency: String, factor: FactorInfo, personal: PersonalRecord, settings: PdfPrintSettings, items: List<*>) =
        FactorExportJob(this, factor, factor, settings, currency, personal, items).exportReturn()

    /** The PDF job has ended (on the main thread). */
    fun onPdfFinished() {
        loadingData.value = false
    }

    /** The PDF job failed (on the main thread). */
    fun onPdfFailed() {
        loadingData.value = false
        errorData.value = resources.getString(R.string.error)
    }

    // The thermal print screen's invoice PDF job (PdfFactorCoroutine2.createPdfFactor) and the steps it
    // runs in order: they keep the invoice's customer, lines and id, then recon writes the thermal strip.
    val settings get() = CurrencyLabel(paymentRepository.config)
    val rowRepository get() = tempChekHolder
    val personRepository get() = dataHelper
    val initializer get() = fileHelper
    val fontLoader get() = this
    /** The progress dialog the screen shows while the PDF is built, if any. */
    @JvmField var dialog: android.app.Dialog? = null
    @JvmField var shownRecord: FactorRecord? = null
    private var pdfFactorId = 0L
    private var pdfCustomer: PersonalRecord? = null
    private var pdfRows: List<FactorRow> = emptyList()

    fun showFactor(factor: FactorRecord) {
        shownRecord = factor
    }

    /** The lines' font size (the table's text size of the print settings). */
    fun loadFont(): Int = 8

    fun fillStandardTableHeader() = dismissResources()

    fun fillHeaderFactor(number: Long, customer: PersonalRecord, date: Long, id: Long) {
        pdfFactorId = id
        pdfCustomer = customer
    }

    fun fillTable(rows: List<FactorRow>, fontSize: Int) {
        pdfRows = rows
    }

    /** The writer lays the charges, the total and the balances itself. */
    fun generateFooterFactor(factor: FactorRecord) {}

    /** Lays the invoice as a thermal strip in [currency] with the current print settings (InvoicePdfWriter), which posts its path. */
    suspend fun recon(currency: String) {
        val factor = (factorRepo.factorDao as com.lorvanex.factor.DaoFactor).getFactorById(pdfFactorId) ?: return
        InvoicePdfWriter(factor, pdfCustomer ?: return, themeRepository.loadSettings(), this, currency, pdfRows).write()
    }

    fun dismissResources() {
        pdfFactorId = 0L
        pdfCustomer = null
        pdfRows = emptyList()
    }

    fun done(mode: Byte) = onPdfFinished()

    fun failure(mode: Byte) = onPdfFailed()

    /** The bitmap at [percent] of its size. */
    fun scaleBitmap(bitmap: android.graphics.Bitmap, percent: Int): android.graphics.Bitmap? =
        android.graphics.Bitmap.createScaledBitmap(bitmap, maxOf(1, bitmap.width * percent / 100), maxOf(1, bitmap.height * percent / 100), true)

    companion object {
        /**
         * Picks one of four page setups: A4 or A5, each in portrait or landscape through l().
         */
        fun textStyleFor(tq: PdfPrintSettings): b44 =
            if (tq.isA4NotA5) if (tq.isLandscape) ScopeUtils.pageA4.l() else ScopeUtils.pageA4
            else if (tq.isLandscape) ScopeUtils.pageA5.l() else ScopeUtils.pageA5

        /** The page of an invoice print (the receipt job's name for [textStyleFor]). */
        fun pageSize(settings: PdfPrintSettings): PageSize = textStyleFor(settings)

        /**
         * Builds a label such as "+ Tax (9%) ". The sign comes from z, and the percentage is added
         * only when z1 is true.
         */
        fun formatSignedAmount(z: Boolean, s: String, z1: Boolean, d: Double): String {
            val s1 = (if (z) "+ " else "- ") + s + " "
            val s2 = if (z1) {
                // Shows a whole percent without ".0": d = 9.0 gives "(9%)", while d = 9.5 fails
                // the round-trip test and gives "(9.5%)".
                val l = d.toLong()
                "(${if (l.toDouble() == d) l.toString() else d.toString()}%)"
            } else ""
            return s1 + s2
        }

    }

    /**
     * Returns one display line per cash payment and per cheque tied to this factor, along with the
     * sum of all their amounts.
     */
    suspend fun loadPaymentRows(
        cn: FactorInfo,
        label: String
    ): Pair<ArrayList<String>, Double> {
        val n1 = ArrayList<String>()
        val o1 = DoubleHolder()
        val s2 = cn.idFactor.toString()
        val s1 =
            "Select (naghd.id) as id_naghd , (naghd.id_user) as id_user , (naghd.code_arz) as code_arz ," +
                    "(naghd.id_personal) as id_personal , (naghd.id_factor) as id_factor , (naghd.id_topic) as id_topic ," +
                    " (naghd.str_des) as str_des , (naghd.via_code) as via_code , (naghd.amount) as amount ," +
                    " (naghd.date_daryaft) as date_daryaft , (naghd.date_sabt) as date_sabt , (naghd.is_daryaft) as is_daryaft " +
                    ", (naghd.rnd_log) as rnd_log , (personal.name_personal ) as name_personal , (topic.str_topic ) as str_topic " +
                    "  From naghd  LEFT JOIN personal ON naghd.id_personal=personal.id   " +
                    "LEFT JOIN topic ON naghd.id_topic=topic.id " +
                    " WHERE  id_factor=$s2 ;"
        for (nh in naghdQueryRunner.fetchNaghdByPersonal(sql = s1)) {
            // The total keeps each amount's sign, but the displayed line uses the absolute value.
            o1.value += nh.amount
            // The prefix is daryaft when isTypeCodeOne(), pardakht when typeFactCode1 is 0, and
            // "---" for any other type.
            n1.add(
                resources
                    .run { if (cn.isTypeCodeOne()) getString(R.string.daryaft) else if (cn.typeFactCode1 == 0) getString(R.string.pardakht) else "---" }
                    .plus(" ${resources.getString(R.string.naghdi)}{")
                    .plus(
                        when (nh.paymentType) {
                            // Payment types 1 to 3 have their own labels. Every other value is
                            // shown as gheyreh.
                            1 -> textResources.getString(R.string.eskenas)
                            2 -> textResources.getString(R.string.pos)
                            3 -> textResources.getString(R.string.havaleh)
                            else -> textResources.getString(R.string.gheyreh)
                        }
                    ).plus("} ").plus(resources.getString(R.string.mablagh))
                    .plus(
                        StringUtils2.formatNumber(
                            if (nh.amount - nh.amount.toLong() > 0) "#,###.##" else "#,###",
                            DecimalFormatSymbols(Locale.US),
                            kotlin.math.abs(nh.amount)
                        )
                    ).plus(" $label ").plus(resources.getString(R.string.be_tarikh)).plus(" ")
                    .plus(
                        dateFormatter.format(
                            nh.date
                        )
                    )
            )
        }

        // Cheques are matched on id_factor_forosh for isTypeCodeOne(), on id_factor_kharid when
        // typeFactCode1 is 0, and none are fetched for other types.
        val cheqs: List<CheckRecord> = run {
            if (cn.isTypeCodeOne())
                queryExecutor
                    .queryChekByWhere(" id_factor_forosh=${cn.idFactor} ;")
            else
                if (cn.typeFactCode1 == 0)
                    queryExecutor
                        .queryChekByWhere(" id_factor_kharid=${cn.idFactor} ;")
                else emptyList()

        }
        for (he in cheqs) {
            // The cheque-number segment is left out when the number's string form is empty.
            val s = if (he.checkNumber.toString().isNotEmpty())
            " ${resources.getString(R.string.shomare_chek)} : ${he.checkNumber} "
        else ""
            // Cheque amounts go into the same total as the cash payments above.
            o1.value += he.amount

        n1.add(
            (
                    resources
                            .run { if (cn.isTypeCodeOne()) getString(R.string.daryaft) else if (cn.typeFactCode1 == 0) getString(R.string.pardakht) else "---" }
                            .plus(" ${resources.getString(R.string.chek)} ${resources.getString(R.string.bank)} ").plus(he.bankName?:"")
                            .plus(" ").plus(resources.getString(R.string.mablagh)).plus(" ")
                            .plus(
                                if (he.amount - he.amount.toLong() > 0) StringUtils2.formatNumber(
                                    "#,###.##",
                                    DecimalFormatSymbols(Locale.US),
                                    kotlin.math.abs(he.amount)
                                )
                                else StringUtils2.formatNumber(
                                    "#,###",
                                    DecimalFormatSymbols(Locale.US),
                                    kotlin.math.abs(he.amount)
                                )
                            ).plus(" $label ").plus(resources.getString(R.string.be_tarikh))
                )

                    .plus(" ").plus(resources.getString(R.string.sar_resid)).plus(" ")
                    .plus(
                        dateFormatter.format(
                            he.date
                        )
                    )
                    .plus(s)
                    .plus(if (he.note.isNullOrEmpty()) "" else " {".plus(he.note).plus("}"))

        )
        }
        return Pair(n1, o1.value)
    }
    /**
     * p, when non-empty, replaces titleText as the header. q is printed under majmu_pardakhtha, r
     * under mande_az_ghabl, and s under majmo_kol_mande_hesab.
     */
    suspend fun buildInvoiceText(
            l: PersonalRecord,
            m: FactorInfo,
            n: List<FactorRow>,
            o: PdfPrintSettings,
            p: String,
            q: Double,
            r: Double,
            s: Double
        ): String {
            val c = repository.loadCurrentArz().currency
            val builder = kotlin.text.StringBuilder()
            if (p.length > 0) builder.append("${p}\n   *  *  *  *  *  * \n")
            else if (!o.titleText.isNullOrEmpty()) builder.append("${o.titleText}\n   *  *  *  *  *  * \n")
            builder.append(
                "${resources.getString(R.string.sorat_hesab)}:${l.accountNumber}\n${resources.getString(
                    R.string.be_tarikh
                )}:${dateFormatter.format(
                    m.dateFactor
                )}\n" + "    ━ ━ ━ ━ ━ ━ ━ ━ ━ ━ ━ ━\n"
            )

            // سطرهای کالا/خدمت
            var sumTotal = 0.0

            // sumTotal is rebuilt from the row amounts here and printed as jam_kol_riz_factor. It
            // is not read from the factor.
            n.forEachIndexed { index, ml ->
                sumTotal += ml.amount

                val left = buildString {
                    append("${index + 1} : ")
                    append(ml.title)
                    append(" | ")
                    append(ml.quantity.formatQuantity())
                    append(" ")
                    append("${ml.description() ?: ""}")
                }

                val right = buildString {
                    append(resources.getString(R.string.fee)).append(" ")
                    append(ml.fee.formatAmount())
                    append(" | ")
                    append(ml.amount.formatAmount())
                }

                builder.append(
                    "$left | $right\n"
                )
            }

            builder.append(
                "    ━━━━━━━━━━━━\n"

            )
                .append("${resources.getString(R.string.jam_kol_riz_factor)}:${sumTotal.formatAmount()} ${c} \n")
            // مالیات
            if (m.taxAmount > 0.0) {
                // Tax, other costs and discount each print only when their amount is above zero.
                // Tax always shows its percent, while the other two show it only when their
                // percent flag is set.
                builder.append(
                    "${formatSignedAmount(
                        true,
                        textResources.getString(R.string.maleat),true,m.taxDarsad
                    )}:${m.taxAmount.formatAmount()} ${c} \n"
                )
            }

            // سایر هزینه‌ها
            if (m.sayerAmount > 0.0) {
                // A null sayerTitle falls back to the generic sayer_hazineha label.
                val label = m.sayerTitle ?: resources.getString(R.string.sayer_hazineha)
                builder.append("${formatSignedAmount(true,label,m.isDarsadSayer,m.darsadSayer)}:${m.sayerAmount.formatAmount()} ${c} \n")
            }

            // تخفیف
            if (m.amountDiscount > 0.0) {
                builder.append(
                    "${formatSignedAmount(
                        false, textResources.getString(R.string.takhfif),m.isDarsadDiscount,m.darsadDiscount)}:${m.amountDiscount.formatAmount()} ${c} \n"
                )
            }

            // The final total is printed only when it differs from amountRizFactor, so a factor
            // with no adjustments ends at the subtotal.
            if (m.amountRizFactor != m.total) {
                builder.append(
                    "    ━━━━━━━━━━━━\n" +
                            "${resources.getString(R.string.mablagh_nahaee_factor)}:${m.total.formatAmount()} ${c} \n"
                )
            }

            // بخش پرداخت‌ها و مانده‌ها (فقط اگر وضعیت اجازه بدهد)
            if (o.isShowPayAndMande) {
                // مجموع پرداخت‌ها
                if (q > 0.0) {
                    builder.append(
                        "${resources.getString(R.string.majmu_pardakhtha)}:${q.formatAmount()} ${c} \n"
                    )

                }
                // مانده از قبل
                if (o.isShowMandeAzGhabl && r!=0.0) {
                    // A negative r is labelled bestankar and a positive r is labelled bedehkar. A
                    // zero r suppresses the line entirely.
                    val state = if (r < 0) textResources.getString(R.string.bestankar) else textResources.getString(R.string.bedehkar)
                    builder.append(
                        "${resources.getString(R.string.mande_az_ghabl)}:${r.formatAmount()} ${c} $state \n"
                    )

                }
                // مانده جاری حساب
                val strMande = when {
                    // s is never below, above and equal to zero all at once. The else branch is
                    // reached only when s is NaN.
                    s == 0.0 -> textResources.getString(R.string.tasveh)
                    s > 0 -> textResources.getString(R.string.bedehkar)
                    s < 0 -> textResources.getString(R.string.bestankar)
                    else -> "}"
                }
                builder.append(
                    "    ━━━━━━━━━━━━\n"
                )
                builder.append(
                    "${resources.getString(R.string.majmo_kol_mande_hesab)}:${s.formatAmount()} ${c} $strMande \n"
                )

            }

            // اطلاعات کارت/حساب بانک

                if (o.isShowHesabInfoCardBank && m.typeFactCode1==1
                    && ( o.shomareCard?:"").isNotEmpty()

                )
                    // The card block appears only for typeFactCode1 == 1 with a non-empty card
                    // number. A null number counts as empty.
                    builder.append(
                        "\n* * * * * ${
                            resources.getString(R.string.etelaat_hesab)
                        } * * * * *\n" +
                                "${textResources.getString(R.string.shomare_card)}" +
                                "\n${o.shomareCard}\n${o.namePersonCardBank} \n${o.desCardBank}\n${o.shomareHesab} ${o.desShomareHesabBank}"
                    )


            return builder.toString()
        }


}
