package unnamed

import android.graphics.Bitmap
import android.icu.text.RuleBasedNumberFormat
import com.lorvanex.R
import com.lowagie.text.Element
import com.lowagie.text.Rectangle
import com.lowagie.text.pdf.PdfPCell
import com.lowagie.text.pdf.PdfPTable
import java.io.File

// The proforma PDF with its parties (PishfactorExportTask), drawn with the delivery receipt's layout
// (ReportWriter.createLayout, InvoiceLayout) and cells, under the names the proforma job gives them;
// the invoice PDF (AppContext.createPdf, addInvoice) is laid out with the same blocks.

/** The page of the proforma ([AppContext.pageSize]). */
fun AppContext.pageSizeFor(settings: PdfPrintSettings): PageSize = AppContext.pageSize(settings)

/** A yes/no setting of the app's settings store (ConfigService: whether the proforma shows prices). */
fun ConfigHolder.getBoolean(key: String, defaultValue: Boolean): Boolean = ConfigService(context).getBoolean(key, defaultValue)

/** The person row stores no registration number. */
val PersonalRecord.registrationNumber: String get() = ""

// The print settings under the proforma job's names: each the stored setting nearest its use.
/** The proforma's description goes after the customer's name (isShowDesPishFact). */
val PdfPrintSettings.appendDescription: Boolean get() = isShowDesPishFact
/** The parties in boxes with their codes ("Show the national and economic codes", isShowCodeMeliEghtesadi). */
val PdfPrintSettings.useTableLayout: Boolean get() = showCustomerCode
/** The seller prints with "Show the seller" (isShowBoxForoshande, the seller's box) when the settings name one. */
val PdfPrintSettings.showCompanyInfo: Boolean get() = showFullCustomer && !companyName.isNullOrEmpty()
/** Seller and buyer side by side (isShow2GholoHead, the two-part head). */
val PdfPrintSettings.showPartiesTogether: Boolean get() = isShow2GholoHead
val PdfPrintSettings.sellerLabel: String? get() = onvanForoshande
val PdfPrintSettings.buyerLabel: String? get() = onvanKharidar
/** The seller's codes print with "Show the national and economic codes". */
val PdfPrintSettings.companyEconomicCode: String? get() = codeEghtesadi.takeIf { isShowCodeMeliEghtesadi }
/** None is stored. */
val PdfPrintSettings.companyRegistrationNumber: String? get() = null
val PdfPrintSettings.companyAddress: String? get() = address
/** The seller's tel and mobile. */
val PdfPrintSettings.companyPhone: String? get() = listOf(tel, mobile).filterNot { it.isNullOrEmpty() }.joinToString(" ")
val PdfPrintSettings.companyPostalCode: String? get() = codePosti
val PdfPrintSettings.companyNationalId: String? get() = codeMeli.takeIf { isShowCodeMeliEghtesadi }
/** The head's type (typeHeader); the party boxes draw alike for every value. */
val PdfPrintSettings.partyBoxStyle: Int get() = typeHeader
/** No such setting is stored: the lines print without their codes. */
val PdfPrintSettings.showItemCodes: Boolean get() = false
val PdfPrintSettings.showTotals: Boolean get() = showSummary
val PdfPrintSettings.showSignatureBox: Boolean get() = showSignature
/** The charges (discount, other costs, tax) print with the prices. */
val PdfPrintSettings.showCharges: Boolean get() = showPrices
/** The seller's and customer's signatures at the foot (isShowEmzaMoshtari). */
val PdfPrintSettings.showFooterSignatures: Boolean get() = isShowEmzaMoshtari
/** Until when the app's mark is removed from the foot (date_mark_factor). */
val PdfPrintSettings.expiresAt: Long get() = dateMarkFactor

// The layout's parts by the proforma job's names.
val InvoiceLayout.headerBinding: InvoiceLayout.HeaderFonts get() = headerFonts
val InvoiceLayout.headerStyle: InvoiceLayout.HeaderFonts get() = headerFonts
val InvoiceLayout.reportStyle: InvoiceLayout.PageStyle get() = pageStyle
val InvoiceLayout.itemsTable: InvoiceLayout.TableStyles get() = tableStyles
val InvoiceLayout.totalsSummary: InvoiceLayout.TextStyle get() = totalsStyle
val InvoiceLayout.chargesSummary: InvoiceLayout.TextStyle get() = totalsStyle
val InvoiceLayout.signatureBlock: InvoiceLayout.TextStyle get() = signatureStyle

/** A cell's padding on every side (OpenPDF has only the setter for all four). */
var PdfPCell.padding: Float
    get() = paddingLeft
    set(value) = setPadding(value)

/** The app's strings as a [StringProvider]. */
val ReportWriter.stringProvider: StringProvider
    get() = object : StringProvider {
        override fun getString(id: Int): String = strings.getString(id)
    }

fun ReportWriter.createColumnTable(columns: Int): PdfPTable = ReportWriter.createColumnTable(columns)

fun ReportWriter.createWeightedTable(widths: FloatArray): PdfPTable = ReportWriter.createWeightedTable(widths)

/** The proforma's look from its print settings ([ReportWriter.createLayout]). */
fun ReportWriter.createInvoiceLayout(settings: PdfPrintSettings): InvoiceLayout = createLayout(settings)

/**
 * The head: the logo; the letterhead title (sarbargText), the seller's name, the [storeTitle] over the title (factorTypeTitle) and the
 * text under the title (desTitle), each when set; the serial (numbered from the settings' start number) or the number over the date.
 */
fun ReportWriter.addHeaderBlock(fonts: InvoiceLayout.HeaderFonts, settings: PdfPrintSettings, factor: FactorInfo, storeTitle: String? = null) {
    val head = createWeightedTable(floatArrayOf(0.25f, 0.55f, 0.2f))
    val logo = files.getFile("file_logo")
    if (logo.isFile) settings.logoPath = logo.absolutePath
    addLogo(head, "")
    val titles = createColumnTable(1)
    if (!settings.sarbargText.isNullOrBlank()) addCell(fonts.titleFont, titles, settings.sarbargText)
    addCell(fonts.companyFont, titles, settings.companyName ?: "")
    if (!storeTitle.isNullOrBlank()) addCell(fonts.titleFont, titles, storeTitle.trim())
    addCell(fonts.titleFont, titles, settings.factorTypeTitle ?: "")
    if (!settings.desTitle.isNullOrBlank()) addCell(fonts.serialFont, titles, settings.desTitle)
    head.addCell(createCell(titles))
    val numbers = createColumnTable(1)
    addCell(fonts.serialFont, numbers,
        if (settings.showSerial) "${strings.getString(R.string.serial)} : ${factor.serial}" else "${strings.getString(R.string.shomare)} : ${factor.number}")
    addCell(fonts.serialFont, numbers, if (factor.date == 0L) "" else "${strings.getString(R.string.tarikh)} : ${DateFormatter().formatDate(factor.date)}")
    head.addCell(createCell(numbers))
    document?.add(head)
}

/** A party's lines: the label and name, then each detail given (null or empty ones are left out). */
private fun ReportWriter.partyLines(
    label: String, name: String, economicCode: String?, registrationNumber: String?,
    address: String, phone: String, postalCode: String, nationalId: String?,
): List<String> {
    val rows = mutableListOf("$label: $name")
    if (!economicCode.isNullOrEmpty()) rows += "${strings.getString(R.string.shomare_eghtesad)}: $economicCode"
    if (!registrationNumber.isNullOrEmpty()) rows += "${strings.getString(R.string.shomare)}: $registrationNumber"
    if (!nationalId.isNullOrEmpty()) rows += "${strings.getString(R.string.code_meli)}: $nationalId"
    if (phone.isNotEmpty()) rows += "${strings.getString(R.string.tel)}: $phone"
    if (postalCode.isNotEmpty()) rows += "${strings.getString(R.string.code_posti)}: $postalCode"
    if (address.isNotEmpty()) rows += "${strings.getString(R.string.address)}: $address"
    return rows
}

/** Seller (from the settings) and buyer side by side, each in a box; their codes only [withCodes]. */
fun ReportWriter.addBothPartiesSection(layout: InvoiceLayout, settings: PdfPrintSettings, customer: PersonalRecord, withCodes: Boolean) {
    val seller = partyLines(settings.sellerLabel.orEmpty(), settings.companyName.orEmpty(), settings.companyEconomicCode.takeIf { withCodes },
        settings.companyRegistrationNumber.takeIf { withCodes }, settings.companyAddress.orEmpty(), settings.companyPhone.orEmpty(),
        settings.companyPostalCode.orEmpty(), settings.companyNationalId.takeIf { withCodes })
    val buyer = partyLines(settings.buyerLabel.orEmpty(), customer.name, customer.economicCode.takeIf { withCodes },
        customer.registrationNumber.takeIf { withCodes }, customer.address, customer.phone, customer.postalCode, customer.nationalId.takeIf { withCodes })
    val table = createColumnTable(2)
    for (lines in listOf(seller, buyer)) {
        val box = createColumnTable(1)
        lines.forEach { addCell(layout.tableStyles.rowStyle, box, it) }
        table.addCell(createCell(box, borderColor = layout.pageStyle.borderColor))
    }
    table.setSpacingBefore(5f)
    document?.add(table)
}

/** One party in a box, its details two to a row; [boxStyle] (the head's type) draws alike for every value. */
fun ReportWriter.addBuyerSection(
    layout: InvoiceLayout, label: String, name: String, economicCode: String, registrationNumber: String,
    address: String, phone: String, postalCode: String, nationalId: String, @Suppress("UNUSED_PARAMETER") boxStyle: Int,
) = addCustomerRows(layout, partyLines(label, name, economicCode, registrationNumber, address, phone, postalCode, nationalId), 2)

/** One party in a single row. */
fun ReportWriter.addPartyRow(
    layout: InvoiceLayout, label: String, name: String, economicCode: String?, registrationNumber: String?,
    address: String, phone: String, postalCode: String, nationalId: String,
) {
    val lines = partyLines(label, name, economicCode, registrationNumber, address, phone, postalCode, nationalId)
    addCustomerRows(layout, lines, lines.size)
}

/** The lines' table: row number and code when asked, name, quantity with its unit, unit price and total, rows coloured by [styles]. */
fun ReportWriter.addItemsTable(page: InvoiceLayout.PageStyle, styles: InvoiceLayout.TableStyles, items: List<FactorRow>, rowNumbers: Boolean, codes: Boolean) {
    val widths = ArrayList<Float>()
    val heads = ArrayList<String>()
    if (rowNumbers) { widths += 0.07f; heads += strings.getString(R.string.radif) }
    if (codes) { widths += 0.12f; heads += strings.getString(R.string.code) }
    widths += listOf(0.4f, 0.13f, 0.18f, 0.2f)
    heads += listOf(strings.getString(R.string.name), strings.getString(R.string.tedad), strings.getString(R.string.gheymat_vahed), strings.getString(R.string.majmu))
    // OpenPDF lays the widths out from the left, the cells of a right-to-left table from the right.
    val table = createWeightedTable(widths.reversed().toFloatArray())
    heads.forEach { addCell(styles.headerStyle, table, it) }
    items.forEachIndexed { i, item ->
        val color = if (i % 2 == 1) styles.oddRowColor else styles.evenRowColor
        val cells = ArrayList<String>()
        if (rowNumbers) cells += "${i + 1}"
        if (codes) cells += item.codeShenase ?: ""
        cells += listOf(item.productName, "${FormatUtils.formatQty(item.qty)} ${item.unitName()}".trimEnd(), FormatUtils.formatAmount(item.unitPrice), FormatUtils.formatAmount(item.total))
        cells.forEach { addCell(styles.rowStyle, table, it, backgroundColor = color) }
    }
    // The lines between the columns ("Column lines", isShowLineCol), in the page's line width and colour.
    if (page.lineWidth > 0f) table.rows.flatMap { it.cells.filterNotNull() }.forEach {
        it.border = Rectangle.LEFT or Rectangle.RIGHT
        it.borderWidth = page.lineWidth
        it.borderColor = page.lineColor
    }
    val wrapper = createColumnTable(1)
    wrapper.addCell(createCell(table, borderColor = page.borderColor))
    wrapper.setSpacingBefore(5f)
    document?.add(wrapper)
}

/** The lines' count and whole quantity ([ReportWriter.addTotals]). */
fun ReportWriter.addTotalRow(items: List<FactorRow>, style: InvoiceLayout.TextStyle) = addTotals(items, style)

/** An empty cell in [table]. */
fun ReportWriter.addSpacer(table: PdfPTable) = table.addCell(PdfPCell().apply { border = 0 })

/** The seller's signature and stamp ([ThemeRepository.buildSignatureImage]) while "Show the signature" is on. */
private fun ReportWriter.sellerSignature(settings: PdfPrintSettings): Bitmap? = if (settings.isShowMohrEmza) themes?.buildSignatureImage() else null

/** The stamp and signature box: the seller's title over the seller's signature and stamp, else an empty space to sign in. */
fun ReportWriter.addSignatureBlock(page: InvoiceLayout.PageStyle, fonts: InvoiceLayout.HeaderFonts, settings: PdfPrintSettings): PdfPCell {
    val table = createColumnTable(1)
    addCell(fonts.titleFont, table, settings.sellerLabel ?: "")
    val seller = sellerSignature(settings)
    if (seller != null) addBitmap(table, seller, 150, 90, 3f, Element.ALIGN_CENTER, null, 0f, 0f, 0f, 0f)
    else addCell(InvoiceLayout.TextStyle(fonts.serialFont.font, fonts.serialFont.fontSize).apply { minHeight = 60f }, table, "")
    return createCell(table, borderColor = page.borderColor)
}

/** The amounts row when prices show: the signature box (when shown) beside the proforma's grand total in [currency]. */
fun ReportWriter.buildPaymentEntry(factor: FactorInfo, settings: PdfPrintSettings, layout: InvoiceLayout, currency: String) {
    val amounts = createColumnTable(2)
    addCell(layout.totalsStyle, amounts, strings.getString(R.string.jame_kol))
    addCell(layout.totalsStyle, amounts, "${FormatUtils.formatAmount(factor.total)} $currency".trim())
    val weighted = createWeightedTable(floatArrayOf(0.38f, 0.62f))
    weighted.addCell(if (settings.showSignatureBox) addSignatureBlock(layout.pageStyle, layout.headerFonts, settings) else PdfPCell().apply { border = 0 })
    weighted.addCell(wrapTable(amounts))
    document?.add(weighted)
}

/**
 * The charges (the lines' sum, discount, other costs, tax: [buildChargeList]) and the grand total,
 * a label beside each amount when [withLabels]; in a box when [boxed].
 */
fun ReportWriter.buildChargeCell(style: InvoiceLayout.TextStyle, factor: FactorInfo, @Suppress("UNUSED_PARAMETER") settings: PdfPrintSettings, withLabels: Boolean, boxed: Boolean): PdfPCell {
    val rows = buildChargeList(factor, "") + (strings.getString(R.string.jame_kol) to factor.total)
    val table = createColumnTable(if (withLabels) 2 else 1)
    for ((label, amount) in rows) {
        if (withLabels) addCell(style, table, label)
        addCell(style, table, FormatUtils.formatAmount(amount))
    }
    return if (boxed) createCell(table) else wrapTable(table)
}

/**
 * The amount [total] in words in the app's language and [currency] when [words], and the general
 * description when given: a line each.
 */
fun ReportWriter.addNotes(words: Boolean, total: Double, currency: String, description: String?) {
    val locale = files.context.resources.configuration.locales[0]
    val lines = listOfNotNull(if (words) "${RuleBasedNumberFormat(locale, RuleBasedNumberFormat.SPELLOUT).format(total)} $currency".trim() else null,
        description?.takeIf { it.isNotBlank() })
    if (lines.isEmpty()) return
    val table = createColumnTable(1)
    lines.forEach { addCell(InvoiceLayout.TextStyle(fontText, 9f), table, it) }
    document?.add(table)
}

/**
 * The seller (while shown) and the buyer of an invoice, as PishfactorExportTask chooses their sections:
 * side by side with the two-part head, else each in a box with the codes or in a row.
 */
fun ReportWriter.addParties(layout: InvoiceLayout, settings: PdfPrintSettings, customer: PersonalRecord) {
    val boxed = settings.useTableLayout
    if (settings.showCompanyInfo && settings.showPartiesTogether) return addBothPartiesSection(layout, settings, customer, boxed)
    val seller = partyLines(settings.sellerLabel.orEmpty(), settings.companyName.orEmpty(), settings.companyEconomicCode, null,
        settings.companyAddress.orEmpty(), settings.companyPhone.orEmpty(), settings.companyPostalCode.orEmpty(), settings.companyNationalId)
    val buyer = partyLines(settings.buyerLabel.orEmpty(), customer.name, customer.economicCode.takeIf { boxed }, null,
        customer.address, customer.phone, customer.postalCode, customer.nationalId)
    for (lines in listOfNotNull(seller.takeIf { settings.showCompanyInfo }, buyer)) addCustomerRows(layout, lines, if (boxed) 2 else lines.size)
}

/**
 * An invoice into the open document with the proforma's blocks: the head (the store title when set over
 * the invoice's type), the parties, the lines and, when shown, their count, the totals in [currency], the amount
 * in words and the general description when shown, the card, then the signature boxes with the seller's
 * signature and stamp while shown ([sellerSignature]) and the customer's signature when kept.
 */
fun ReportWriter.addInvoice(factor: FactorInfo, personal: PersonalRecord, settings: PdfPrintSettings, currency: String, items: List<FactorRow>) {
    val layout = createLayout(settings)
    addHeaderBlock(layout.headerFonts, settings, factor, settings.titleText)
    addParties(layout, settings, personal)
    addItemsTable(layout.pageStyle, layout.tableStyles, items, settings.showRowNumbers, settings.showItemCodes)
    if (settings.showTotals) addTotalRow(items, layout.totalsStyle)
    document?.add(createTable(floatArrayOf(0.6f, 0.4f)).also { addTotals(it, factor, currency) })
    addNotes(settings.isShowAmountHorof, factor.total, currency, settings.desPublicFactor.takeIf { settings.isShowDesFact && settings.isShowDesPublicFact })
    addCard(settings, factor)
    if (settings.isShowEmzaMoshtari) addSignature(InvoiceLayout.TextStyle(fontText, 9f).apply { minHeight = 60f }, settings, settings.signaturePath?.let { File(it) }, sellerSignature(settings))
}

/** The charges block on its own. */
fun ReportWriter.addChargeSection(style: InvoiceLayout.TextStyle, factor: FactorInfo, settings: PdfPrintSettings) {
    val table = createColumnTable(1)
    table.addCell(buildChargeCell(style, factor, settings, true, true))
    table.setSpacingBefore(5f)
    document?.add(table)
}

/**
 * The foot: the seller's and customer's boxes as the invoice's ([ReportWriter.addSignature]), the seller's signature and
 * stamp while shown and the customer's signature when kept, with [charges] beside them when given.
 */
fun ReportWriter.addSignatureSection(style: InvoiceLayout.TextStyle, settings: PdfPrintSettings, charges: PdfPCell?) =
    addSignature(style, settings, settings.signaturePath?.let { File(it) }, sellerSignature(settings), charges)

/** The app's mark at the foot: its name, small and centred. */
fun ReportWriter.addAppFooter() {
    val table = createColumnTable(1)
    addText(table, fontText, Element.ALIGN_CENTER, strings.getString(R.string.app_name), 7)
    table.setSpacingBefore(10f)
    document?.add(table)
}

/** The proforma's PDF and its text go to the screen (as the invoice export's do), which offers them to share. */
fun sharePdf(context: AppContext, text: String, pdfFile: File?) = context.writeInvoiceFile(text, pdfFile, 0)
