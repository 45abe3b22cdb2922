package unnamed

import com.lorvanex.R
import com.lowagie.text.Chunk
import com.lowagie.text.Document
import com.lowagie.text.Element
import com.lowagie.text.Font
import com.lowagie.text.Image
import com.lowagie.text.Paragraph
import com.lowagie.text.Phrase
import com.lowagie.text.Rectangle
import com.lowagie.text.pdf.BaseFont
import com.lowagie.text.pdf.PdfPCell
import com.lowagie.text.pdf.PdfPTable
import com.lowagie.text.pdf.PdfWriter
import java.io.File
import java.io.FileOutputStream

/**
 * Writes the app's report PDFs (OpenPDF underneath): one document at a time, made of tables whose
 * cells carry right-to-left Persian text in the app's own fonts (res/font). Kotlin callers name it
 * PdfBuilder.
 */
class ReportWriter(val layout: Any?, val strings: ResourceProvider, val calculator: HomeBinding?) {
    var document: Document? = null
    var file: File? = null
    private var writer: PdfWriter? = null
    /** The text size of the cells added next. */
    var textSize = 7

    val rowBackground = PdfColor(245, 245, 245, 255)
    val alternateRowColor = PdfColor(232, 240, 254, 255)
    val summaryColor = PdfColor(120, 144, 156, 255)
    val summaryBackground = PdfColor(236, 239, 241, 255)
    val summaryBorderColor = PdfColor(96, 125, 139, 255)
    val headerBorderColor = PdfColor(69, 90, 100, 255)

    val fontText: BaseFont by lazy { font(R.font.yek_r) }
    val fontOnvan: BaseFont by lazy { font(R.font.yek_b) }

    private fun font(id: Int): BaseFont {
        val bytes = strings.settings.context.resources.openRawResource(id).use { it.readBytes() }
        return BaseFont.createFont("font$id.ttf", BaseFont.IDENTITY_H, BaseFont.EMBEDDED, true, bytes, null)
    }

    /** Opens a new document [namFile].pdf in the app's PDF folder on a page of [pageSize]. */
    fun createDocument(namFile: String, pageSize: PageSize) {
        val target = File(strings.settings.getTempPdfDirPath(), "$namFile.pdf")
        // A name with a date in it ("1405/09/26PriceKala") lands in that date's folders.
        target.parentFile?.mkdirs()
        val doc = Document(Rectangle(pageSize.left, pageSize.bottom, pageSize.right, pageSize.top), 20f, 20f, 20f, 20f)
        writer = PdfWriter.getInstance(doc, FileOutputStream(target))
        doc.open()
        file = target
        document = doc
    }

    /** Opens [name].pdf on [pageSize], turned sideways when [orientation] is 1; [flag] is unused. */
    fun createDocument(name: String, pageSize: PageSize, orientation: Int, flag: Boolean) =
        createDocument(name, if (orientation == 1) pageSize.l() else pageSize)

    fun setFileName(name: String, pageSize: PageSize, orientation: Int, flag: Boolean) = createDocument(name, pageSize, orientation, flag)

    /** Opens [name].pdf on [pageSize] with the given margins in points. */
    fun generatePdf(name: String, pageSize: PageSize, top: Int, bottom: Int, left: Int, right: Int) {
        createDocument(name, pageSize)
        document?.setMargins(left.toFloat(), right.toFloat(), top.toFloat(), bottom.toFloat())
        // The first page is still empty, so this applies the margins to it.
        document?.newPage()
    }

    /** A full-width title block: [text] in [textColor] on [background]. */
    fun addTitle(text: String, background: PdfColor, textColor: PdfColor) {
        val table = createMainTable()
        table.addCell(cell(text, Font(fontOnvan, 12f, Font.NORMAL, textColor.awt()), Rectangle.BOX).apply {
            backgroundColor = background.awt()
            setPadding(8f)
        })
        document?.add(table)
    }

    /** One invoice of a combined list: a coloured head (number, title, serial, date, person), its lines and its totals ([addTotals]). */
    fun addFactor(factor: FactorInfo, items: List<*>, title: String, color: PdfColor, index: Int, currency: String) {
        val table = createMainTable()
        table.addCell(cell("$index) $title #${factor.serialNum}   ${DateFormatter().formatDate(factor.dateFactor)}   ${factor.namePersonal ?: ""}",
            Font(fontOnvan, 10f), Rectangle.BOX).apply { backgroundColor = color.awt(); setPadding(5f) })
        val lines = createTable(floatArrayOf(0.19f, 0.19f, 0.14f, 0.4f, 0.08f))
        textSize = 8
        listOf("#", strings.getString(R.string.name), strings.getString(R.string.tedad), "${strings.getString(R.string.gheymat_vahed)} ($currency)",
            "${strings.getString(R.string.majmu)} ($currency)").forEach { addTextCell(lines, fontOnvan, txt = it, backgroundColor = rowBackground) }
        items.forEachIndexed { i, item ->
            val row = when (item) {
                is FactorRow -> listOf(item.productName, item.qty, item.unitPrice, item.total)
                is RizFact -> listOf(item.title ?: "", item.qty, item.unitPrice, item.total)
                is com.lorvanex.factor.RizFactReturn -> listOf("${item.idProduct}", item.qty, item.unitPrice, item.total)
                is PishFactRizRow -> listOf(item.codeShenase ?: "${item.idProduct}", item.qty, item.unitPrice, item.total)
                else -> listOf(item.toString(), 0.0, 0.0, 0.0)
            }
            addTextCell(lines, fontText, txt = "${i + 1}")
            addTextCell(lines, fontText, txt = row[0].toString())
            addTextCell(lines, fontText, txt = "${FormatUtils.formatQty(row[1] as Double)} ${(item as? FactorRow)?.unitName() ?: ""}".trimEnd())
            addTextCell(lines, fontText, txt = FormatUtils.formatAmount(row[2] as Double))
            addTextCell(lines, fontText, txt = FormatUtils.formatAmount(row[3] as Double))
        }
        table.addCell(wrapTable(lines))
        val totals = createTable(floatArrayOf(0.6f, 0.4f))
        addTotals(totals, factor, currency)
        table.addCell(wrapTable(totals))
        table.setSpacingAfter(10f)
        document?.add(table)
    }

    /** The invoice's totals into [totals] (two columns), as [totalLines] lists them. */
    fun addTotals(totals: PdfPTable, factor: FactorInfo, currency: String) {
        for ((label, amount) in factor.totalLines(strings)) {
            addTextCell(totals, fontOnvan, txt = label, backgroundColor = summaryBackground)
            addTextCell(totals, fontText, txt = "${FormatUtils.formatAmount(amount)} $currency")
        }
    }

    /**
     * One invoice into the open document, as the invoice export job (FactorExportJob) hands it: the
     * title with seller and buyer, the lines ([addFactor]), then, when the settings show payments and
     * balance, the [payments] lines, their sum [paid], the balance before this invoice
     * ([previousBalance], when shown and not zero) and the account's [balance] in [currency], each as
     * the account book shows it: the amount and its side.
     */
    fun buildInvoice(
        items: List<*>, factor: FactorInfo, personal: PersonalRecord, settings: PdfPrintSettings,
        payments: List<*>, paid: Double, previousBalance: Double, balance: Double, currency: String,
    ) {
        val kind = settings.factorTypeTitle ?: (strings as ResourceHelper).factorTypeName(factor.typeFactCode1)
        val type = if (settings.titleText.isNullOrBlank()) kind else settings.titleText.trim()
        setTitle("$type\n${settings.onvanForoshande ?: ""}: ${settings.namePersonForoshande ?: ""}   ${settings.onvanKharidar ?: ""}: ${personal.name ?: ""}")
        addFactor(factor, items, kind, lightColor(settings), 1, currency)
        addCard(settings, factor)
        if (!settings.isShowPayAndMande) return
        val lines = createTable(floatArrayOf(1f))
        textSize = 8
        payments.forEach { addTextCell(lines, fontText, txt = it.toString()) }
        fun state(amount: Double) = strings.getString(
            if (amount == 0.0) R.string.tasveh else if (amount > 0) R.string.bedehkar else R.string.bestankar)
        if (paid > 0.0) addTextCell(lines, fontOnvan, txt = "${strings.getString(R.string.majmu_pardakhtha)}: ${FormatUtils.formatAmount(paid)} $currency",
            backgroundColor = summaryBackground)
        if (settings.isShowMandeAzGhabl && previousBalance != 0.0) addTextCell(lines, fontOnvan,
            txt = "${strings.getString(R.string.mande_az_ghabl)}: ${FormatUtils.formatAmount(kotlin.math.abs(previousBalance))} $currency ${state(previousBalance)}",
            backgroundColor = summaryBackground)
        addTextCell(lines, fontOnvan, txt = "${strings.getString(R.string.majmo_kol_mande_hesab)}: ${FormatUtils.formatAmount(kotlin.math.abs(balance))} $currency ${state(balance)}",
            backgroundColor = summaryBackground, borderColor = summaryBorderColor)
        document?.add(lines)
    }

    /** The card chosen in the card list, on a sale when the settings show it (as the invoice text has it). */
    fun addCard(settings: PdfPrintSettings, factor: FactorInfo) {
        if (settings.isShowHesabInfoCardBank && factor.typeFactCode1 == 1 && !settings.shomareCard.isNullOrEmpty()) document?.add(createTable(floatArrayOf(1f)).also {
            addTextCell(it, fontText, txt = "${strings.getString(R.string.etelaat_hesab)}: ${settings.shomareCard} ${settings.namePersonCardBank ?: ""} ${settings.desCardBank ?: ""}")
        })
    }

    /** A product summary table under a coloured [title]: product, count, quantity, average and total prices. */
    fun addTable(rows: List<DmRepRizFact>, title: String, color: PdfColor, currency: String) {
        val table = createMainTable()
        table.addCell(cell(title, Font(fontOnvan, 10f), Rectangle.BOX).apply { backgroundColor = color.awt(); setPadding(5f) })
        val lines = createTable(floatArrayOf(0.16f, 0.16f, 0.16f, 0.12f, 0.32f, 0.08f))
        textSize = 8
        listOf("#", strings.getString(R.string.name), strings.getString(R.string.tedad_maverd), strings.getString(R.string.meghdar_kol),
            "${strings.getString(R.string.gheymat_vahed)} ($currency)", "${strings.getString(R.string.majmu)} ($currency)")
            .forEach { addTextCell(lines, fontOnvan, txt = it, backgroundColor = rowBackground) }
        rows.forEachIndexed { i, r ->
            listOf("${i + 1}", r.productName ?: "", "${r.countMored}", "${FormatUtils.formatQty(r.sumQty)} ${r.vahedKalaName ?: ""}",
                FormatUtils.formatAmount(r.value), FormatUtils.formatAmount(r.sumTotal)).forEach { addTextCell(lines, fontText, txt = it) }
        }
        table.addCell(wrapTable(lines))
        table.setSpacingAfter(10f)
        document?.add(table)
    }

    /** Opens [name].pdf on an A4 page (the topic reports). */
    fun startDocument(name: String) = createDocument(name, PageSize.A4)

    /** Opens [name].pdf on an A4 page (the product price list). */
    fun create(name: String) = createDocument(name, PageSize.A4)

    /** The price list's title row: [text] (a group's name; empty for all products). */
    fun setTitle(text: String) {
        val table = createMainTable()
        table.addCell(titleCell(12, text))
        document?.add(table)
    }

    /**
     * The price list's table: row number, the picture when [withImages] (the image file whose path
     * each product carries in note; a picture that cannot be read leaves its cell empty), name
     * and unit price.
     */
    fun addProducts(products: List<*>, withImages: Boolean) {
        val lines = if (withImages) createTable(floatArrayOf(0.25f, 0.45f, 0.2f, 0.1f)) else createTable(floatArrayOf(0.3f, 0.6f, 0.1f))
        textSize = 8
        val heads = listOf(strings.getString(R.string.radif)) + (if (withImages) listOf(strings.getString(R.string.aks)) else emptyList()) +
            listOf(strings.getString(R.string.name), strings.getString(R.string.gheymat_vahed))
        heads.forEach { addTextCell(lines, fontOnvan, txt = it, backgroundColor = rowBackground) }
        products.forEachIndexed { i, p ->
            val product = p as ProductInfo
            val background = if (i % 2 == 1) alternateRowColor else null
            addTextCell(lines, fontText, txt = "${i + 1}", backgroundColor = background)
            if (withImages) {
                val picture = try {
                    PdfPCell(Image.getInstance(product.note), true).apply { setPadding(2f) }
                } catch (e: Exception) {
                    null
                }
                if (picture != null) lines.addCell(picture) else addTextCell(lines, fontText, txt = "", backgroundColor = background)
            }
            addTextCell(lines, fontText, txt = product.nameProduct ?: "", backgroundColor = background)
            addTextCell(lines, fontText, txt = FormatUtils.formatAmount(product.unitPriceTotalProduct), backgroundColor = background)
        }
        document?.add(lines)
    }

    /**
     * A topic report's table under its [title] and [rangeLabel]: row number, the [column] the
     * rows are grouped by (topic or person), count, share of the total and sum in [currency].
     */
    fun writeTable(rows: List<RowData>, column: String?, title: String?, rangeLabel: String, currency: String) {
        val table = createMainTable()
        table.addCell(titleCell(10, title ?: ""))
        table.addCell(cell(rangeLabel, Font(fontText, 8f), Rectangle.BOX).apply { setPadding(4f) })
        val lines = createTable(floatArrayOf(0.18f, 0.14f, 0.16f, 0.42f, 0.1f))
        textSize = 8
        listOf(strings.getString(R.string.radif), column ?: "", strings.getString(R.string.tedad_maverd),
            strings.getString(R.string.darsad), "${strings.getString(R.string.majmu)} ($currency)")
            .forEach { addTextCell(lines, fontOnvan, txt = it, backgroundColor = rowBackground) }
        rows.forEachIndexed { i, r ->
            // A share that is not finite (a zero total) shows as 0.
            val share = if (r.balance.isFinite()) r.balance else 0.0
            listOf("${i + 1}", r.note ?: "", "${r.kind}", FormatUtils.formatAmount(share), FormatUtils.formatAmount(r.amount))
                .forEach { addTextCell(lines, fontText, txt = it, backgroundColor = if (i % 2 == 1) alternateRowColor else null) }
        }
        table.addCell(wrapTable(lines))
        document?.add(table)
    }

    /** Opens [name] (which may already end in ".pdf") on [pageSize], turned sideways when [orientation] is 1. */
    fun prepare(name: String, pageSize: PageSize, orientation: Int, flag: Boolean) =
        createDocument(name.removeSuffix(".pdf"), pageSize, orientation, flag)

    /**
     * A person's account statement: per entry its date, description, number, the amount under
     * debtor or creditor and the balance after it, in [currency]. With [withItems], each invoice
     * entry that carries its invoice is followed by the invoice and its lines.
     */
    fun writeRows(currency: String, rows: List<BalanceReportRow>, withItems: Boolean) {
        val table = createMainTable()
        val lines = createTable(floatArrayOf(0.12f, 0.13f, 0.13f, 0.1f, 0.32f, 0.13f, 0.07f))
        textSize = 8
        listOf(strings.getString(R.string.radif), strings.getString(R.string.tarikh), strings.getString(R.string.sharh),
            strings.getString(R.string.shomare), "${strings.getString(R.string.bedehkar)} ($currency)",
            "${strings.getString(R.string.bestankar)} ($currency)", "${strings.getString(R.string.mande)} ($currency)")
            .forEach { addTextCell(lines, fontOnvan, txt = it, backgroundColor = rowBackground) }
        rows.forEachIndexed { i, r ->
            val text = listOf(r.description, r.note).filter { !it.isNullOrEmpty() }.joinToString(" - ")
            listOf("${i + 1}", DateFormatter().formatDate(r.date), text, r.number ?: "",
                if (r.isCredit) "" else FormatUtils.formatAmount(r.amount),
                if (r.isCredit) FormatUtils.formatAmount(r.amount) else "", FormatUtils.formatAmount(r.balance))
                .forEach { addTextCell(lines, fontText, txt = it, backgroundColor = if (i % 2 == 1) alternateRowColor else null) }
        }
        table.addCell(wrapTable(lines))
        table.setSpacingAfter(10f)
        document?.add(table)
        if (withItems) {
            var index = 0
            rows.forEach { r ->
                val factor = r.factor
                if (factor != null) addFactor(factor, r.factorItems ?: emptyList<FactorRow>(), r.description ?: "", rowBackground, ++index, currency)
            }
        }
    }

    /**
     * The statement's totals: credit and debit sums and the balance in [currency]. [markBefore]
     * (whether the invoice mark date has passed) changes nothing drawn.
     */
    fun setTotals(credit: Double, debit: Double, balance: Double, markBefore: Boolean, currency: String) {
        val lines = createTable(floatArrayOf(0.34f, 0.33f, 0.33f))
        textSize = 8
        val balanceLabel = strings.getString(R.string.mande)
        listOf("${strings.getString(R.string.bedehkar)}: ${FormatUtils.formatAmount(debit)} $currency",
            "${strings.getString(R.string.bestankar)}: ${FormatUtils.formatAmount(credit)} $currency",
            "$balanceLabel: ${FormatUtils.formatAmount(balance)} $currency")
            .forEach { addTextCell(lines, fontOnvan, txt = it, backgroundColor = summaryBackground, borderColor = summaryBorderColor) }
        document?.add(lines)
    }

    /** The totals row under a topic report's table: the count and the sum in [currency]. */
    fun writeTotals(totalAmount: Double, totalCount: Int, currency: String) {
        val lines = createTable(floatArrayOf(0.32f, 0.16f, 0.52f))
        textSize = 8
        listOf(strings.getString(R.string.majmu), "$totalCount", "${FormatUtils.formatAmount(totalAmount)} $currency")
            .forEach { addTextCell(lines, fontOnvan, txt = it, backgroundColor = summaryBackground, borderColor = summaryBorderColor) }
        document?.add(lines)
    }

    // The ledger report's names for the statement's parts.
    /** The statement's title row. */
    fun writeTitle(text: String) = setTitle(text)

    /** The statement's entries in [currency], each invoice followed by its lines when [withItems]. */
    fun writeReport(currency: String, rows: List<BalanceReportRow>, withItems: Boolean) = writeRows(currency, rows, withItems)

    /** The statement's totals: creditor, debtor and the balance in [currency]. */
    fun writeTotals(credit: Double, debit: Double, balance: Double, markBefore: Boolean, currency: String) =
        setTotals(credit, debit, balance, markBefore, currency)

    /** [prepare] with a fifth value that this writer does not use (the ledger report passes 124). */
    fun prepare(name: String, pageSize: PageSize, orientation: Int, flag: Boolean, unused: Int) =
        prepare(name, pageSize, orientation, flag)

    /** The statement's title row (the ledger report with its invoices). */
    fun addTitle(text: String) = setTitle(text)

    /** The statement's entries in [currency] as the ledger report with invoices hands them, each invoice followed by its lines when [withItems]. */
    @Suppress("UNCHECKED_CAST")
    fun addEntries(currency: String, entries: List<ReportEntry>, withItems: Boolean) =
        writeRows(currency, entries.map { e ->
            BalanceReportRow().apply {
                isCredit = !e.isDebtor
                amount = e.amount
                date = e.date
                balance = e.balance
                description = e.description
                number = e.docNumber
                personName = e.title
                type = e.docType
                referenceId = e.docId
                personId = e.accountId
                factor = e.factor
                factorItems = e.items as List<FactorRow>?
            }
        }, withItems)

    /** The statement's totals as the ledger report with invoices orders them: debtor, creditor, balance. */
    fun addSummary(debit: Double, credit: Double, balance: Double, markBefore: Boolean, currency: String) =
        setTotals(credit, debit, balance, markBefore, currency)

    /** Closes the document and returns its file, or null when none was open. */
    @JvmName("closeForFile")
    fun getFile(): File? = closeDocument()

    /** Closes the document and returns its file; one must be open. */
    fun saveToFile(): File = checkNotNull(closeDocument()) { "No report document is open" }

    /** The currency the product report's rows and totals are shown in, as its title gave it. */
    private var reportCurrency = ""

    /** Opens [name].pdf on an A4 page (the product report). */
    fun startReport(name: String) = startDocument(name)

    /** The product report's title row; [currency] is kept for the rows and totals after it. */
    fun addTitle(text: String, currency: String) {
        reportCurrency = currency
        val table = createMainTable()
        table.addCell(titleCell(10, text))
        document?.add(table)
    }

    /** The product report's rows: product, count, quantity, average price and total, in the title's currency. */
    fun addRows(rows: List<DmRepRizFact>) {
        val lines = createTable(floatArrayOf(0.16f, 0.16f, 0.16f, 0.12f, 0.32f, 0.08f))
        textSize = 8
        listOf("#", strings.getString(R.string.name), strings.getString(R.string.tedad_maverd), strings.getString(R.string.meghdar_kol),
            "${strings.getString(R.string.gheymat_vahed)} ($reportCurrency)", "${strings.getString(R.string.majmu)} ($reportCurrency)")
            .forEach { addTextCell(lines, fontOnvan, txt = it, backgroundColor = rowBackground) }
        rows.forEachIndexed { i, r ->
            listOf("${i + 1}", r.productName ?: "", "${r.countMored}", "${FormatUtils.formatQty(r.sumQty)} ${r.vahedKalaName ?: ""}",
                FormatUtils.formatAmount(r.value), FormatUtils.formatAmount(r.sumTotal))
                .forEach { addTextCell(lines, fontText, txt = it, backgroundColor = if (i % 2 == 1) alternateRowColor else null) }
        }
        document?.add(lines)
    }

    /** The product report's totals: how many lines and products, the quantity and the amount in [currency]. */
    fun addTotals(totalAmount: Double, totalItems: Int, rowCount: Int, totalQty: Double, currency: String) {
        val lines = createTable(floatArrayOf(0.32f, 0.16f, 0.12f, 0.4f))
        textSize = 8
        listOf("${strings.getString(R.string.majmu)} ($rowCount)", "$totalItems", FormatUtils.formatQty(totalQty),
            "${FormatUtils.formatAmount(totalAmount)} $currency")
            .forEach { addTextCell(lines, fontOnvan, txt = it, backgroundColor = summaryBackground, borderColor = summaryBorderColor) }
        document?.add(lines)
    }

    /** Closes the product report and returns its file. */
    fun buildFile(): File = saveToFile()

    // The debtors' or creditors' list (AppStartCoroutine kind 0).
    /** Opens [name].pdf on an A4 page. */
    fun newDocument(name: String) = startDocument(name)

    /**
     * The debtors' ([debtor]) or creditors' list under [title]: row number, person and the size of
     * the balance, then the row of their [total].
     */
    fun writeAccountsReport(title: String, rows: List<ReportEntry>, total: Double, debtor: Boolean) {
        setTitle(title)
        val lines = createTable(floatArrayOf(0.35f, 0.53f, 0.12f))
        textSize = 8
        listOf(strings.getString(R.string.radif), strings.getString(R.string.name),
            strings.getString(if (debtor) R.string.bedehkar else R.string.bestankar))
            .forEach { addTextCell(lines, fontOnvan, txt = it, backgroundColor = rowBackground) }
        rows.forEachIndexed { i, r ->
            listOf("${i + 1}", r.namePerson, FormatUtils.formatAmount(kotlin.math.abs(r.balance)))
                .forEach { addTextCell(lines, fontText, txt = it, backgroundColor = if (i % 2 == 1) alternateRowColor else null) }
        }
        listOf(strings.getString(R.string.majmu), "${rows.size}", FormatUtils.formatAmount(total))
            .forEach { addTextCell(lines, fontOnvan, txt = it, backgroundColor = summaryBackground, borderColor = summaryBorderColor) }
        document?.add(lines)
    }

    /** Closes the list's document and returns its file. */
    fun saveFile(): File = saveToFile()

    // The delivery receipt (InvoicePrintJob.printInvoice): a page with margins, a layout made from
    // the print settings, a head of logo, company and serial, the customer, the lines and totals.
    /** The print settings of the receipt being written (createLayout keeps them; addLogo reads the logo's path). */
    private var printSettings: PdfPrintSettings? = null

    /** The app's files (the logo is "file_logo" among the pictures). */
    val files: FileHelper get() = strings.settings

    /** The print settings' store, whose buildSignatureImage gives the seller's signature and stamp, when the writer's owner hands it on. */
    var themes: ThemeRepository? = null

    /** The font of the lines' titles, whose Latin parts are kept left to right (the text font). */
    val fontYekEN: BaseFont get() = fontText

    /** Opens [name].pdf on [pageSize] with the given margins in points. */
    fun open(name: String, pageSize: PageSize, marginLeft: Int, marginRight: Int, marginTop: Int, marginBottom: Int) =
        generatePdf(name, pageSize, marginTop, marginBottom, marginLeft, marginRight)

    /**
     * The receipt's look from [settings]: its font sizes (title, headings, text, each grown by the
     * text size code), its dark colour for borders and lines, its light colour for the lines table's
     * head and, when rows are coloured, for every other row; lines between columns when shown.
     */
    fun createLayout(settings: PdfPrintSettings): InvoiceLayout {
        printSettings = settings
        val grow = settings.codeSizeText
        val titleSize = (if (settings.sizeFontTitle > 0) settings.sizeFontTitle else 14) + grow
        val headSize = (if (settings.sizeFontOnvan > 0) settings.sizeFontOnvan else 10) + grow
        val textSize = (if (settings.sizeFontText > 0) settings.sizeFontText else 9) + grow
        val dark = if (settings.colorDark != 0) pdfColor(settings.colorDark) else headerBorderColor
        val light = lightColor(settings)
        val header = InvoiceLayout.TextStyle(fontOnvan, headSize.toFloat(), true).apply {
            minHeight = 20f
            backgroundColor = light
        }
        return InvoiceLayout(
            InvoiceLayout.HeaderFonts(
                InvoiceLayout.TextStyle(fontOnvan, titleSize.toFloat(), true),
                InvoiceLayout.TextStyle(fontOnvan, headSize.toFloat()),
                InvoiceLayout.TextStyle(fontText, textSize.toFloat()),
            ),
            InvoiceLayout.PageStyle(3f, dark, if (settings.isShowLineCol) 0.5f else 0f, dark),
            InvoiceLayout.TableStyles(
                header,
                InvoiceLayout.TextStyle(fontText, textSize.toFloat()),
                InvoiceLayout.TextStyle(fontText, textSize.toFloat()).apply { alignment = 2 },
                InvoiceLayout.TextStyle(fontOnvan, (textSize + 2).toFloat()),
                PdfColor.DEFAULT,
                if (settings.isShowRowColor) light else PdfColor.DEFAULT,
            ),
            InvoiceLayout.TextStyle(fontOnvan, headSize.toFloat(), true).apply { backgroundColor = summaryBackground },
            InvoiceLayout.TextStyle(fontText, textSize.toFloat()).apply { minHeight = 60f },
        )
    }

    /** The logo (the settings' logoPath, when the logo is shown and can be read) in [table], else [caption]. */
    fun addLogo(table: PdfPTable, caption: String) {
        val path = printSettings?.takeIf { it.isShowLogo }?.logoPath
        val picture = if (path == null) null else try {
            PdfPCell(Image.getInstance(path), true)
        } catch (e: Exception) {
            null
        }
        table.addCell((picture ?: cell(caption, Font(fontText, textSize.toFloat()), Rectangle.NO_BORDER)).apply {
            border = Rectangle.NO_BORDER
            setPadding(3f)
        })
    }

    /** A borderless cell of [text] in [style] (or [font] at the style's size) added to [table]. */
    fun addCell(
        style: InvoiceLayout.TextStyle,
        table: PdfPTable,
        text: String,
        font: BaseFont? = null,
        fontSize: Float = style.fontSize,
        backgroundColor: PdfColor? = style.backgroundColor,
    ) {
        table.addCell(cell(text, Font(font ?: style.font, fontSize, if (style.bold) Font.BOLD else Font.NORMAL), Rectangle.NO_BORDER).apply {
            horizontalAlignment = style.alignment
            minimumHeight = style.minHeight
            setPadding(3f)
            backgroundColor?.let { this.backgroundColor = it }
        })
    }

    /** [table] in one boxed cell, to be added to an outer table. */
    fun createCell(
        table: PdfPTable,
        minHeight: Float = 0f,
        borderColor: PdfColor? = null,
        backgroundColor: PdfColor? = null,
        paddingTop: Float = 0f,
        paddingBottom: Float = 0f,
        paddingLeft: Float = 0f,
        paddingRight: Float = 0f,
    ): PdfPCell = PdfPCell(table).apply {
        border = Rectangle.BOX
        borderWidth = 0.5f
        minimumHeight = minHeight
        borderColor?.let { this.borderColor = it }
        backgroundColor?.let { this.backgroundColor = it }
        this.paddingTop = paddingTop
        this.paddingBottom = paddingBottom
        this.paddingLeft = paddingLeft
        this.paddingRight = paddingRight
        runDirection = PdfWriter.RUN_DIRECTION_RTL
    }

    /** A quantity cell: [quantity], then [separator] and [unit] in a smaller size. */
    fun createQuantityCell(
        quantityStyle: InvoiceLayout.TextStyle,
        unitStyle: InvoiceLayout.TextStyle,
        quantity: String,
        unit: String,
        separator: String,
        unitFontSize: Float,
        backgroundColor: PdfColor? = null,
    ): PdfPCell {
        val phrase = Phrase(quantity, Font(quantityStyle.font, quantityStyle.fontSize, if (quantityStyle.bold) Font.BOLD else Font.NORMAL))
        phrase.add(Chunk(separator + unit, Font(unitStyle.font, unitFontSize)))
        return PdfPCell(phrase).apply {
            border = Rectangle.NO_BORDER
            horizontalAlignment = quantityStyle.alignment
            verticalAlignment = Element.ALIGN_MIDDLE
            runDirection = PdfWriter.RUN_DIRECTION_RTL
            setPadding(3f)
            backgroundColor?.let { this.backgroundColor = it }
        }
    }

    /** The customer in full: [title] and name, then each detail given (the codes only when [showCustomerCode]). */
    fun addCustomerDetails(
        layout: InvoiceLayout,
        title: String,
        name: String,
        nationalCode: String,
        mobile: String,
        phone: String,
        address: String,
        postalCode: String,
        economicCode: String,
        showCustomerCode: Boolean,
    ) {
        val rows = mutableListOf("$title: $name")
        if (mobile.isNotEmpty()) rows += "${strings.getString(R.string.mobile)}: $mobile"
        if (phone.isNotEmpty()) rows += "${strings.getString(R.string.tel)}: $phone"
        if (address.isNotEmpty()) rows += "${strings.getString(R.string.address)}: $address"
        if (postalCode.isNotEmpty()) rows += "${strings.getString(R.string.code_posti)}: $postalCode"
        if (showCustomerCode && economicCode.isNotEmpty()) rows += "${strings.getString(R.string.shomare_eghtesad)}: $economicCode"
        if (showCustomerCode && nationalCode.isNotEmpty()) rows += nationalCode
        addCustomerRows(layout, rows, 2)
    }

    /** The customer in one row: [title] and name, phone and address (the economic code only when [showCustomerCode]). */
    fun addCustomerInfo(
        layout: InvoiceLayout,
        title: String,
        name: String,
        phone: String = "",
        address: String = "",
        postalCode: String = "",
        economicCode: String = "",
        showCustomerCode: Boolean = false,
    ) {
        val rows = mutableListOf("$title: $name")
        if (phone.isNotEmpty()) rows += "${strings.getString(R.string.tel)}: $phone"
        if (address.isNotEmpty()) rows += "${strings.getString(R.string.address)}: $address ${postalCode}".trim()
        if (showCustomerCode && economicCode.isNotEmpty()) rows += "${strings.getString(R.string.shomare_eghtesad)}: $economicCode"
        addCustomerRows(layout, rows, rows.size)
    }

    internal fun addCustomerRows(layout: InvoiceLayout, rows: List<String>, columns: Int) {
        val table = createColumnTable(columns)
        val style = layout.tableStyles.rowStyle
        rows.forEach { addCell(style, table, it) }
        // A short last row is filled with empty cells, or OpenPDF drops it.
        repeat((columns - rows.size % columns) % columns) { addCell(style, table, "") }
        val wrapper = createColumnTable(1)
        wrapper.addCell(createCell(table, borderColor = layout.pageStyle.borderColor))
        wrapper.setSpacingBefore(5f)
        document?.add(wrapper)
    }

    /** An empty line. */
    fun addSpacer() {
        document?.add(Paragraph(" "))
    }

    /** The receipt's totals: how many lines and their whole quantity. */
    fun addTotals(items: List<FactorRow>, style: InvoiceLayout.TextStyle) {
        val table = createWeightedTable(floatArrayOf(0.5f, 0.5f))
        addCell(style, table, "${strings.getString(R.string.tedad_radifha)}: ${items.size}")
        addCell(style, table, "${strings.getString(R.string.tedad_meghdar)}: ${FormatUtils.formatQty(items.sumOf { it.qty })}")
        val wrapper = createColumnTable(1)
        wrapper.addCell(createCell(table, borderColor = summaryBorderColor))
        document?.add(wrapper)
    }

    /**
     * The signature boxes: the seller's and the customer's titles over an empty space to sign in,
     * the seller's holding [seller] (the seller's signature and stamp) and the customer's holding
     * [signature] when given; [charges] beside them when given.
     */
    fun addSignature(style: InvoiceLayout.TextStyle, settings: PdfPrintSettings, signature: File?, seller: android.graphics.Bitmap? = null, charges: PdfPCell? = null) {
        val table = createWeightedTable(floatArrayOf(0.5f, 0.5f))
        val head = InvoiceLayout.TextStyle(style.font, style.fontSize, true)
        addCell(head, table, settings.onvanForoshande ?: "")
        addCell(head, table, settings.onvanKharidar ?: strings.getString(R.string.moshtari))
        if (seller != null) addBitmap(table, seller, 150, 90, 3f, Element.ALIGN_CENTER, null, 0f, 0f, 0f, 0f) else addCell(style, table, "")
        val picture = if (signature == null) null else try {
            PdfPCell(Image.getInstance(signature.absolutePath), true)
        } catch (e: Exception) {
            null
        }
        if (picture != null) table.addCell(picture.apply { border = Rectangle.NO_BORDER; minimumHeight = style.minHeight }) else addCell(style, table, "")
        val wrapper = if (charges == null) createColumnTable(1) else createWeightedTable(floatArrayOf(0.6f, 0.4f))
        wrapper.addCell(createCell(table))
        charges?.let { wrapper.addCell(it) }
        wrapper.setSpacingBefore(10f)
        document?.add(wrapper)
    }

    /** The print settings' light colour (from the colour picked on the layout dialog's plate): an invoice's head and the receipt's lines head. */
    fun lightColor(settings: PdfPrintSettings): PdfColor = if (settings.colorLight != 0) pdfColor(settings.colorLight) else rowBackground

    private fun pdfColor(argb: Int) = PdfColor(argb shr 16 and 255, argb shr 8 and 255, argb and 255, 255)

    /** Closes the document and returns its file, or null when none was open. */
    fun closeDocument(): File? = if (document == null) null else file.also { finish() }
    fun save(): File? = closeDocument()
    fun closeAndGetFile(): File? = closeDocument()

    /** A one-column table filling the page width, holding the report's parts. */
    fun createMainTable(): PdfPTable = createTable(floatArrayOf(1f))

    /** A table whose columns share the width in the given proportions, listed from the left (its cells fill from the right). */
    fun createTable(widths: FloatArray): PdfPTable = createWeightedTable(widths)

    /** The report's title row: [txt] in the title font at size [twidth], centred. */
    fun titleCell(twidth: Int, txt: String): PdfPCell = cell(txt, Font(fontOnvan, twidth.toFloat()), Rectangle.BOX).apply {
        setPadding(8f)
        backgroundColor = summaryBackground.awt()
    }

    /**
     * Adds a cell of [txt] in [font] at the current [textSize] to [table]; [border] is OpenPDF's
     * side mask (1 top, 2 bottom, 4 left, 8 right).
     */
    fun addTextCell(
        table: PdfPTable,
        font: BaseFont,
        isBold: Int = 0,
        txt: String,
        backgroundColor: PdfColor? = null,
        paddingLeft: Float = 3f,
        paddingTop: Float = 3f,
        border: Int = Rectangle.BOX,
        borderColor: PdfColor? = null,
    ) {
        val c = cell(txt, Font(font, textSize.toFloat(), if (isBold == 1) Font.BOLD else Font.NORMAL), border)
        c.paddingLeft = paddingLeft
        c.paddingRight = paddingLeft
        c.paddingTop = paddingTop
        c.paddingBottom = paddingTop
        backgroundColor?.let { c.backgroundColor = it.awt() }
        borderColor?.let { c.borderColor = it.awt() }
        table.addCell(c)
    }

    /** Puts [table] into one cell with a border of [sizeBorder], to be added to an outer table. */
    fun wrapTable(
        table: PdfPTable,
        sizeBorder: Float = 0f,
        colorBorder: PdfColor? = null,
        paddingTop: Float = 0f,
        backgroundColor: PdfColor? = null,
    ): PdfPCell = PdfPCell(table).apply {
        border = if (sizeBorder > 0f) Rectangle.BOX else Rectangle.NO_BORDER
        borderWidth = sizeBorder
        colorBorder?.let { borderColor = it.awt() }
        backgroundColor?.let { this.backgroundColor = it.awt() }
        this.paddingTop = paddingTop
        runDirection = PdfWriter.RUN_DIRECTION_RTL
    }

    /** Closes the document, which writes the file; returns its page count (0 when none was open). */
    fun finish(): Int {
        val doc = document ?: return 0
        val pages = writer?.pageNumber ?: 0
        if (doc.isOpen) doc.close()
        document = null
        return pages
    }

    private fun cell(txt: String, font: Font, border: Int) = PdfPCell(Phrase(txt, font)).apply {
        this.border = border
        horizontalAlignment = Element.ALIGN_CENTER
        verticalAlignment = Element.ALIGN_MIDDLE
        runDirection = PdfWriter.RUN_DIRECTION_RTL
    }

    private fun PdfColor.awt() = java.awt.Color(argb shr 16 and 255, argb shr 8 and 255, argb and 255, argb ushr 24)

    companion object {
        /** A full-width right-to-left table whose columns share the width in the given proportions. */
        @JvmStatic fun createWeightedTable(widths: FloatArray): PdfPTable = PdfPTable(widths).apply {
            widthPercentage = 100f
            runDirection = PdfWriter.RUN_DIRECTION_RTL
        }

        /** A full-width table of [columns] equal columns. */
        @JvmStatic fun createColumnTable(columns: Int): PdfPTable = createWeightedTable(FloatArray(columns) { 1f })

        @JvmStatic fun tableWithWidths(widths: FloatArray): PdfPTable = createWeightedTable(widths)

        @JvmStatic fun tableWithColumns(columns: Int): PdfPTable = createColumnTable(columns)
    }
}

// The names the receipt job (InvoicePrintJob) gives OpenPDF's cell and table settings.
/** The width of a cell's borders (the lines between the receipt's columns). */
var PdfPCell.lineWidth: Float
    get() = borderWidth
    set(value) { borderWidth = value }

/** The colour of a cell's borders. */
var PdfPCell.lineColor: PdfColor?
    get() = borderColor as? PdfColor
    set(value) { borderColor = value }

/** The space above a table (OpenPDF's field is protected; its setter is public). */
var PdfPTable.spacingBefore: Float
    get() = spacingBefore()
    set(value) { setSpacingBefore(value) }

/** An invoice's totals as its PDF and its Excel file list them: only the parts the invoice has, the total always last. */
fun FactorInfo.totalLines(strings: ResourceProvider): List<Pair<String, Double>> = listOfNotNull(
    strings.getString(R.string.majmu) to amountRizFactor,
    (strings.getString(R.string.takhfif) to amountDiscount).takeIf { amountDiscount != 0.0 },
    ((sayerTitle ?: strings.getString(R.string.sayer_hazineha)) to sayerAmount).takeIf { sayerAmount != 0.0 },
    (strings.getString(R.string.maleat) to taxAmount).takeIf { taxAmount != 0.0 },
    strings.getString(R.string.jame_kol) to total,
)
