/*
 * Renders one invoice as a narrow PDF sized to a thermal-paper width and hands the finished file
 * to InvoiceReportBuilder. The single class receives the invoice, the customer record, the print
 * settings and the item rows. Its write method builds the whole document in one pass. It starts
 * the PDF on the builder, derives font sizes and colours into a set of style objects, then appends
 * blocks in a fixed top-to-bottom order: optional logo, title and number/date, customer, item
 * table, charges and total, then optional payments and balances. All drawing goes through the
 * ReportWriter builder reached via reportBuilder.builder, whose pdfDocument receives each finished
 * table. Settings are read and also written back: three font sizes and, when a logo file exists,
 * printerAddress.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.lorvanex.R
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import java.util.regex.Pattern
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.ReportWriter as PdfReportDocumentBuilder

/**
 * Holds the inputs for one invoice print; nothing is computed until write is called. The settings
 * object is shared with the caller and write changes some of its fields, so the same instance
 * carries those values after a print.
 */
class InvoicePdfWriter(
    private val factor: FactorInfo,
    private val personal: PersonalRecord,
    private val settings: PdfPrintSettings,
    private val reportBuilder: InvoiceReportBuilder,
    private val currency: String,
    private val rows: List<FactorRow>
) {

    /**
     * Builds and finishes the whole PDF, then reports the file through reportBuilder.onPdfCreated.
     * Each block is built as a table and added to builder.pdfDocument as soon as it is complete,
     * so the order of the add calls below is the order on paper. Only the final callback is moved
     * to Dispatchers.Main; everything before it runs on the caller's dispatcher.
     */
    suspend fun write() {
        // Every styling, table and add call below goes through this one builder, which also owns
        // pdfDocument.
        val builder = reportBuilder.builder

        // Printable width in millimetres is the configured width plus the tolerance, both taken
        // from settings.
        val thermalWidth: Float = (settings.thermalWidthMilli + settings.thermalTolerance).toFloat()
        val minPageHeight = 400.0f
        // Converts millimetres to PDF points at 72/25.4 ≈ 2.8346 per millimetre; for example, a
        // width of 80 plus a tolerance of 0 gives about 226.8 points.
        val thermalWidthPt: Float = 2.8346f * thermalWidth
        // Fixed page height in points, equal to the same factor applied to 400 (400 × 2.8346 =
        // 1133.84).
        val pageHeight = 1133.84f
        // Starts the document; this comes before every step that adds to builder.pdfDocument. The
        // name is the current time in milliseconds as a string, and the four padding values come
        // straight from the thermal settings.
        builder.generatePdf(
            System.currentTimeMillis().toString(),
            PageSize(thermalWidthPt, pageHeight),
            settings.thermalPaddingTop,
            settings.thermalPaddingBottom,
            settings.thermalPaddingLeft,
            settings.thermalPaddingRight
        )

        // Pair of the payment items (first) and the paid amount (second), loaded for this factor
        // and currency.
        val paymentSummary = reportBuilder.loadPaymentSummary(factor, currency)
        // Running balance of the invoice's person in this currency; it is overwritten below when
        // the previous balance is not included.
        var balance: Double = reportBuilder.factSearchReport.calculateBalance(factor.idPersonal, currency).toDouble()

        val oldBalance: Double
        // When the previous balance is included, the unpaid part of this invoice is subtracted
        // from the running balance to get the balance before it. For example, balance 500, total
        // 300 and paid 100 give 500 − 200 = 300.
        if (settings.isShowMandeAzGhabl) {
            oldBalance = balance - (factor.total - paymentSummary.second.toDouble())
        } else {
            // Otherwise only this invoice counts: total 300 and paid 100 give a balance of 200.
            // Setting oldBalance to 0 keeps the old-balance row out later, since that row needs a
            // nonzero value.
            balance = factor.total - paymentSummary.second.toDouble()
            oldBalance = 0.0
        }

        val paymentItems = paymentSummary.first
        val paidAmount: Double = paymentSummary.second.toDouble()
        // White, used for the dividers around the payments and balance blocks.
        val dividerColor = builder.colorWhite

        val styleContainer = PdfStyleContainer()
        val pageSettings = PdfPageSettings()
        val black = builder.colorBlack
        pageSettings.mainColor = black
        val white = builder.colorWhite
        pageSettings.highlightColor = white
        pageSettings.headerColor = white
        pageSettings.backgroundColor = white
        pageSettings.borderColor = black
        pageSettings.titleColor = black
        pageSettings.footerColor = black
        val thermalPrintMode = settings.thermalPrintMode
        // An empty name is passed when no thermal font name is set. The result is the custom font
        // that the header and title styles prefer over fontHeader.
        pageSettings.customFont = builder.resolveFont(settings.thermalFontName ?: "")
        val fontHeader = builder.fontHeader
        pageSettings.headerFont = fontHeader
        // Header, text and title all use fontHeader, so the later fallbacks to fontText or
        // fontOnvan apply only if fontHeader is null.
        pageSettings.textFont = fontHeader
        pageSettings.titleFont = fontHeader

        // Fixed base sizes are written into the shared settings, replacing whatever was
        // configured. The sizes below are computed from these bases plus thermalCodeSizeText.
        settings.thermalSizeFontTitle = 10
        settings.thermalSizeFontOnvan = 7
        settings.thermalSizeFontText = 7

        // Each size adds thermalCodeSizeText to a base and is capped. With thermalCodeSizeText 2:
        // title min(13, 12) = 12, header min(10, 9) = 9, text 9, small min(9, 8) = 8. With 5,
        // every cap applies: 13, 10, 10 and 9.
        pageSettings.titleSize = Math.min(13, 10 + settings.thermalCodeSizeText)
        pageSettings.headerSize = Math.min(10, settings.thermalSizeFontOnvan + settings.thermalCodeSizeText)
        pageSettings.textSize = Math.min(10, settings.thermalSizeFontText + settings.thermalCodeSizeText)
        pageSettings.smallSize = Math.min(9, settings.thermalSizeFontText + settings.thermalCodeSizeText - 1)
        pageSettings.lineSpacing = 2.0f
        pageSettings.padding = 1.5f
        pageSettings.separator = 1.5f
        pageSettings.showTop = true
        pageSettings.showBottom = true
        pageSettings.showSide = false
        styleContainer.pageSettings = pageSettings

        // Style group for the top block. Its header, title, date, content-text, footer-text and
        // image styles are filled in below and stored in styleContainer.logoStyle.
        val logoStyle = PdfLogoStyle(9)

        val headerStyle = logoStyle.headerStyle
        // Header and title prefer the custom font resolved above and fall back to fontHeader.
        headerStyle.font = pageSettings.customFont ?: builder.fontHeader
        headerStyle.size = pageSettings.headerSize
        headerStyle.color = black
        headerStyle.alignment = 1

        val titleStyle = logoStyle.titleStyle
        titleStyle.font = pageSettings.customFont ?: builder.fontHeader
        titleStyle.size = pageSettings.titleSize
        titleStyle.color = black
        titleStyle.alignment = 1
        titleStyle.paddingRight = 0.0f

        val dateStyle = logoStyle.dateStyle
        dateStyle.font = pageSettings.textFont ?: builder.fontText
        dateStyle.size = 4
        dateStyle.color = pageSettings.borderColor
        dateStyle.alignment = 1

        // contentTextStyle is later used for the invoice date cell, and footerTextStyle for the
        // number cell beside it.
        val contentTextStyle = logoStyle.contentTextStyle
        contentTextStyle.font = pageSettings.textFont ?: builder.fontText
        contentTextStyle.size = pageSettings.textSize
        contentTextStyle.color = pageSettings.borderColor
        contentTextStyle.alignment = 1
        contentTextStyle.paddingTop = 2.0f
        contentTextStyle.paddingBottom = 2.0f

        val footerTextStyle = logoStyle.footerTextStyle
        footerTextStyle.font = pageSettings.textFont ?: builder.fontText
        footerTextStyle.size = pageSettings.textSize
        footerTextStyle.color = black
        footerTextStyle.alignment = 1

        logoStyle.imageStyle.alignment = 0
        styleContainer.logoStyle = logoStyle

        // Styles for the customer block. Only labelCell is drawn with directly here, for both the
        // customer line and the contact line.
        val tableStyles = PdfTableStyles()

        val tableTitleCell = tableStyles.titleCell
        tableTitleCell.borderWidth = pageSettings.lineSpacing
        tableTitleCell.borderLeft = pageSettings.lineSpacing
        tableTitleCell.color = pageSettings.backgroundColor
        tableTitleCell.font = pageSettings.titleFont ?: builder.fontOnvan
        tableTitleCell.size = pageSettings.headerSize
        tableTitleCell.spacing = pageSettings.separator
        tableTitleCell.backgroundColor = pageSettings.titleColor
        tableTitleCell.borderTop = pageSettings.lineSpacing
        tableTitleCell.mode = 5
        tableTitleCell.alignment = 1

        val tableLabelCell = tableStyles.labelCell
        tableLabelCell.color = black
        tableLabelCell.font = pageSettings.headerFont ?: builder.fontOnvan
        // Label and value cells are one size below the header and text sizes; with a header size
        // of 9, the label is 8.
        tableLabelCell.size = pageSettings.headerSize - 1
        tableLabelCell.bold = false
        tableLabelCell.spacing = 0.0f

        val tableValueCell = tableStyles.valueCell
        tableValueCell.color = black
        tableValueCell.font = pageSettings.textFont ?: builder.fontText
        tableValueCell.size = pageSettings.textSize - 1
        tableValueCell.bold = false
        tableValueCell.spacing = 0.0f

        tableStyles.padding = pageSettings.separator
        tableStyles.backgroundColor = pageSettings.headerColor
        tableStyles.borderWidth = pageSettings.lineSpacing
        tableStyles.lineSpacing = pageSettings.lineSpacing
        tableStyles.borderColor = pageSettings.titleColor

        styleContainer.tableStyles = tableStyles

        // Styles for the item table and charges. The cells filled in below are read back from
        // styleContainer.itemStyles when the rows and charges are drawn.
        val itemStyles = PdfItemStyles(3)

        // Which cell sides get a border, from the top/bottom flags
        val showTop = pageSettings.showTop
        val border: Int =
            if (showTop && pageSettings.showBottom) {
                // Both flags are set true just above, so with these settings this first branch is
                // the one taken; the other values matter only if those assignments change.
                13
            } else if (showTop) {
                12
            } else if (pageSettings.showBottom) {
                1
            } else {
                0
            }

        val headerCell = itemStyles.headerCell
        headerCell.color = black
        headerCell.font = pageSettings.headerFont ?: builder.fontOnvan
        headerCell.alignment = 1
        headerCell.mode = 5
        // Column headers are capped at size 5 whatever the header size, so a header size of 9
        // still prints them at 5.
        headerCell.size = Math.min(pageSettings.headerSize, 5)
        headerCell.bold = true
        headerCell.spacing = pageSettings.padding
        val titleColor = pageSettings.titleColor
        headerCell.backgroundColor = titleColor
        headerCell.paddingLeft = 0.0f
        headerCell.paddingRight = 2.0f
        headerCell.paddingTop = 0.0f
        headerCell.paddingBottom = 0.0f

        val subHeaderCell = itemStyles.subHeaderCell
        subHeaderCell.color = black
        subHeaderCell.font = pageSettings.textFont ?: builder.fontText
        val headerSize = pageSettings.headerSize
        // Keeps the integer part of headerSize / 1.7: a header size of 9 gives 5.29, stored as 5,
        // and a header size of 10 also gives 5.
        subHeaderCell.size = (headerSize / 1.7).toInt()
        subHeaderCell.bold = false

        val separator = pageSettings.separator
        val textSize = pageSettings.textSize
        val footerColor = pageSettings.footerColor

        val nameCell = itemStyles.nameCell
        nameCell.spacing = separator
        // The name, default, quantity, price and total cells share the same border choice,
        // spacing, size and background, so the four item columns look alike.
        nameCell.borderMode = border.toByte()
        nameCell.font = pageSettings.textFont ?: builder.fontText
        nameCell.color = black
        nameCell.size = textSize
        nameCell.alignment = 1
        nameCell.mode = 5
        nameCell.backgroundColor = footerColor
        nameCell.paddingTop = 1.0f
        nameCell.paddingBottom = 1.0f

        val defaultCell = itemStyles.defaultCell
        defaultCell.spacing = separator
        defaultCell.borderMode = border.toByte()
        defaultCell.backgroundColor = footerColor
        defaultCell.font = pageSettings.textFont ?: builder.fontText
        defaultCell.color = black
        defaultCell.size = textSize
        defaultCell.alignment = 1
        defaultCell.mode = 5

        val quantityCell = itemStyles.quantityCell
        quantityCell.spacing = separator
        quantityCell.borderMode = border.toByte()
        quantityCell.font = pageSettings.textFont ?: builder.fontText
        quantityCell.color = black
        quantityCell.size = textSize
        quantityCell.alignment = 1
        quantityCell.mode = 5
        quantityCell.backgroundColor = footerColor

        val priceCell = itemStyles.priceCell
        priceCell.spacing = separator
        priceCell.borderMode = border.toByte()
        priceCell.font = pageSettings.textFont ?: builder.fontText
        priceCell.backgroundColor = footerColor
        priceCell.color = black
        priceCell.size = textSize
        priceCell.alignment = 1
        priceCell.mode = 5

        val totalCell = itemStyles.totalCell
        totalCell.spacing = separator
        totalCell.backgroundColor = footerColor
        totalCell.borderMode = border.toByte()
        totalCell.font = pageSettings.textFont ?: builder.fontText
        totalCell.color = black
        totalCell.size = textSize
        totalCell.alignment = 1
        totalCell.mode = 5

        val descriptionCell = itemStyles.descriptionCell
        // The description cell has its own border value, a dedicated fontDes, and a spacing of
        // separator / 1.5, which is 1.0 with the separator of 1.5 set above.
        descriptionCell.spacing = separator / 1.5f
        descriptionCell.backgroundColor = titleColor
        descriptionCell.borderMode = 14
        descriptionCell.font = builder.fontDes
        descriptionCell.color = black
        descriptionCell.size = textSize - 1
        descriptionCell.alignment = 1
        descriptionCell.mode = 5
        descriptionCell.borderTop = pageSettings.lineSpacing

        val noteCell = itemStyles.noteCell
        noteCell.spacing = 0.0f
        noteCell.borderMode = 0
        noteCell.font = pageSettings.textFont ?: builder.fontText
        noteCell.color = builder.colorGray
        noteCell.size = textSize - 1
        noteCell.alignment = 0
        noteCell.mode = 5

        // The charge label and amount cells style the two columns of each charge row drawn near
        // the end.
        val chargeLabelCell = itemStyles.chargeStyles.labelCell
        chargeLabelCell.alignment = 1
        chargeLabelCell.mode = 5
        chargeLabelCell.borderMode = 0
        chargeLabelCell.color = black
        chargeLabelCell.font = pageSettings.textFont ?: builder.fontText
        chargeLabelCell.backgroundColor = titleColor
        chargeLabelCell.size = headerSize
        chargeLabelCell.paddingRight = 2.0f
        chargeLabelCell.paddingLeft = 2.0f
        chargeLabelCell.paddingTop = 4.0f
        chargeLabelCell.paddingBottom = 4.0f
        chargeLabelCell.borderWidth = pageSettings.lineSpacing
        chargeLabelCell.borderLeft = pageSettings.lineSpacing

        val chargeStyles = itemStyles.chargeStyles
        val chargeTotalCell = chargeStyles.totalCell
        chargeTotalCell.alignment = 1
        chargeTotalCell.mode = 5
        chargeTotalCell.borderMode = 0
        chargeTotalCell.color = black
        chargeTotalCell.font = pageSettings.textFont ?: builder.fontText
        val chargeSize = pageSettings.headerSize
        chargeTotalCell.size = chargeSize
        chargeTotalCell.bold = false
        chargeTotalCell.paddingRight = 3.0f
        chargeTotalCell.paddingLeft = 1.0f
        chargeTotalCell.paddingTop = 1.0f
        chargeTotalCell.paddingBottom = 1.0f

        val chargeAmountCell = chargeStyles.amountCell
        chargeAmountCell.alignment = 1
        chargeAmountCell.mode = 5
        chargeAmountCell.backgroundColor = black
        chargeAmountCell.color = black
        chargeAmountCell.font = pageSettings.headerFont ?: builder.fontOnvan
        chargeAmountCell.size = chargeSize
        chargeAmountCell.paddingRight = 2.0f
        chargeAmountCell.paddingLeft = 2.0f
        chargeAmountCell.paddingTop = 4.0f
        chargeAmountCell.paddingBottom = 4.0f
        chargeAmountCell.borderRight = pageSettings.lineSpacing
        chargeAmountCell.borderBottom = pageSettings.lineSpacing

        styleContainer.itemStyles = itemStyles

        // The remaining style groups come from the builder and are built from pageSettings. They
        // reflect the values set above only because they are created after them. paymentStyle,
        // footerStyle and summaryStyle are later used for the payments, old-balance and balance
        // blocks.
        styleContainer.mainStyle = builder.createMainStyle(pageSettings, settings)
        styleContainer.headerStyle = builder.createHeaderStyle(pageSettings)
        styleContainer.titleStyle = builder.createTitleStyle(pageSettings)
        styleContainer.paymentStyle = builder.createPaymentStyle(pageSettings)
        styleContainer.footerStyle = builder.createFooterStyle(pageSettings)
        styleContainer.summaryStyle = builder.createSummaryStyle(pageSettings)

        PdfColor(0, 0, 0, 255)
        // Page configuration from the finished page settings and the configured thermal page
        // style.
        styleContainer.pageConfig = PdfReportDocumentBuilder.createPageConfig(pageSettings, settings.thermalPageStyle)

        val headerStyles = styleContainer.logoStyle
        val pageHeaderStyle = headerStyles.imageStyle

        // Single-column table holding the title and, as its second cell, the number/date row.
        val headerLayout = PdfReportDocumentBuilder.createColumnTable(1)
        headerLayout.fullWidth = true
        headerLayout.splitRows = false

        if (settings.thermalIsShowLogo) {
            val logoLayout = PdfReportDocumentBuilder.createColumnTable(1)

            // A stored logo file, when present, replaces printerAddress in the shared settings.
            // Otherwise printerAddress keeps whatever path it already held, and that path is still
            // tried as the logo.
            val logoFile = builder.fileStore.fileFor("file_logo")
            if (logoFile.isFile && logoFile.exists()) {
                settings.printerAddress = logoFile.absolutePath
            }

            val logoPath = settings.printerAddress
            if (logoPath != null) {
                // The logo is drawn at a fixed 60 by 60, centred by the alignment set here.
                pageHeaderStyle.width = 60
                pageHeaderStyle.height = 60
                pageHeaderStyle.alignment = 1

                var bitmap: Bitmap? = null
                try {
                    // BitmapFactory.decodeFile returns null when the file cannot be decoded, and
                    // any thrown exception is swallowed. Both cases leave bitmap null, so the logo
                    // is skipped without an error.
                    bitmap = BitmapFactory.decodeFile(logoPath)
                } catch (ignored: Exception) {
                }

                if (bitmap != null) {
                    builder.addBitmap(
                        logoLayout,
                        bitmap,
                        pageHeaderStyle.width,
                        pageHeaderStyle.height,
                        pageHeaderStyle.spacing,
                        pageHeaderStyle.alignment,
                        pageHeaderStyle.borderColor,
                        5.0f,
                        pageHeaderStyle.paddingStart,
                        pageHeaderStyle.paddingTop,
                        pageHeaderStyle.paddingEnd
                    )
                    // The logo goes into the document as its own table before headerLayout, so it
                    // prints above the title.
                    builder.pdfDocument?.add(logoLayout)
                }
            }
        }

        // A missing title adds an empty cell, so the title row is present either way.
        builder.addTextCell(
            headerStyles.titleStyle,
            headerLayout,
            settings.titleText ?: ""
        )

        // Two equal columns: the number text fills the first cell and the date fills the second.
        val headerInfoLayout = PdfReportDocumentBuilder.createWeightedTable(floatArrayOf(0.5f, 0.5f))
        headerInfoLayout.fullWidth = true
        headerInfoLayout.splitRows = false

        val printerConfig = settings.printerConfig
        // Only the PishFactor printer configuration adds a space plus the pishfactor string; null
        // or any other value adds nothing.
        val pishFactorLabel: String =
            if (printerConfig != null && printerConfig == FactorType.PishFactor) {
                " " + ResourceHelper.getString(R.string.pishfactor)
            } else {
                ""
            }

        // Serial mode prints the serial string and serialNum; otherwise the shomare string and
        // idFactor are printed. In both cases the optional pishfactor text and a space sit between
        // the label and the number.
        val labelText: String =
            if (settings.isShowSerial) {
                "${ResourceHelper.getString(R.string.serial)}$pishFactorLabel ${factor.serialNum}"
            } else {
                "${ResourceHelper.getString(R.string.shomare)}$pishFactorLabel ${factor.idFactor}"
            }

        builder.addTextCell(
            headerStyles.footerTextStyle,
            headerInfoLayout,
            labelText
        )

        // A date of 0 prints an empty cell, so the row still has its two cells.
        val factorDateText: String =
            if (factor.dateFactor == 0L) {
                ""
            } else {
                val dateConverter = DateConverter()
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = factor.dateFactor
                // Calendar.MONTH is zero-based, hence the + 1, so January is passed as 1.
                StringUtils2.formatDate(
                    calendar,
                    5,
                    dateConverter,
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1
                )
            }

        builder.addTextCell(
            headerStyles.contentTextStyle,
            headerInfoLayout,
            factorDateText
        )

        // The number/date table becomes one cell of headerLayout with no margins, placed under the
        // title.
        headerLayout.addCell(
            builder.wrapTable(
                headerInfoLayout,
                marginTop = 0.0f,
                marginBottom = 0.0f,
                marginLeft = 0.0f,
                marginRight = 0.0f
            )
        )

        // headerLayout is added only now, after both of its cells exist.
        builder.pdfDocument?.add(headerLayout)

        val onvanKharidar = settings.onvanKharidar
        // A non-empty onvanKharidar from settings is used as the role label; null or empty falls
        // back to the moshtari string.
        val customerRole: String =
            if (onvanKharidar != null && onvanKharidar.length != 0) {
                settings.onvanKharidar ?: ResourceHelper.getString(R.string.moshtari)
            } else {
                ResourceHelper.getString(R.string.moshtari)
            }

        val customerCell = styleContainer.tableStyles.labelCell

        val customerValue: String = factor.namePersonal ?: ""

        // Contact fields come from the personal record, while the name comes from the invoice
        // itself; a null namePersonal prints as an empty name.
        val customerPhone1: String = personal.tel
        val customerAddress: String = personal.address
        val customerPhone2: String = personal.mobile2
        val customerMobile: String = personal.mobile

        val customerLayout = PdfReportDocumentBuilder.createColumnTable(1)
        customerLayout.fullWidth = true
        customerLayout.splitRows = false

        // First line of the customer block: the role, " : ", then the name.
        builder.addTextCell(
            customerCell,
            customerLayout,
            StringUtils2.concat3(customerRole, " : ", customerValue)
        )

        // Each non-empty contact field adds its label, " : ", the value and " - ", in the order
        // address, mobile, tel, mobile2. mobile2 reuses the mobile label and adds no trailing
        // separator. For example, only address "Main St" and mobile2 "555" give "<address label> :
        // Main St - <mobile label> : 555".
        val customerInfoText: String =
            (if (StringUtils2.lengthOf(customerAddress) > 0) StringUtils2.concat4(ResourceHelper.getString(R.string.address), " : ", customerAddress, " - ") else "") +
                (if (StringUtils2.lengthOf(customerMobile) > 0) StringUtils2.concat4(ResourceHelper.getString(R.string.mobile), " : ", customerMobile, " - ") else "") +
                (if (StringUtils2.lengthOf(customerPhone1) > 0) StringUtils2.concat4(ResourceHelper.getString(R.string.tel), " : ", customerPhone1, " - ") else "") +
                (if (StringUtils2.lengthOf(customerPhone2) > 0) StringUtils2.concat3(ResourceHelper.getString(R.string.mobile), " : ", customerPhone2) else "")

        // With every contact field empty, no second line is added.
        if (StringUtils2.lengthOf(customerInfoText) > 0) {
            builder.addTextCell(
                customerCell,
                customerLayout,
                customerInfoText
            )
        }

        builder.pdfDocument?.add(customerLayout)

        val pageStyle = styleContainer.pageSettings
        val itemStyle = styleContainer.itemStyles
        val itemHeaderCell = itemStyle.headerCell

        // Outer single-column table: its first cell is the column header row and its second the
        // item rows, and the whole is wrapped and bordered as one block.
        val outerLayout = PdfReportDocumentBuilder.createColumnTable(1)
        outerLayout.fullWidth = true
        outerLayout.splitRows = false

        // Column weights for name, quantity, unit price and total. They sum to 1.0, and the header
        // table and row table use the same array so their columns line up.
        val weights = floatArrayOf(0.27f, 0.25f, 0.18f, 0.3f)
        val layout = PdfReportDocumentBuilder.createWeightedTable(weights)
        layout.fullWidth = true
        layout.splitRows = false

        // The four header cells are added in the same order as the cells of each item row, each
        // with extra top and bottom padding of 3 and 6.
        builder.addTextCell(
            itemHeaderCell,
            layout,
            ResourceHelper.getString(R.string.sharh_kala_va_nam),
            paddingTop = 3.0f,
            paddingBottom = 6.0f
        )

        builder.addTextCell(
            itemHeaderCell,
            layout,
            ResourceHelper.getString(R.string.tedad_meghdar),
            paddingTop = 3.0f,
            paddingBottom = 6.0f
        )

        builder.addTextCell(
            itemHeaderCell,
            layout,
            ResourceHelper.getString(R.string.gheymat_vahed),
            paddingTop = 3.0f,
            paddingBottom = 6.0f
        )

        builder.addTextCell(
            itemHeaderCell,
            layout,
            ResourceHelper.getString(R.string.jame_kol),
            paddingTop = 3.0f,
            paddingBottom = 6.0f
        )

        // The header row is wrapped separately, with the page padding and a border of lineSpacing
        // width, before it goes into the outer table.
        outerLayout.addCell(
            builder.wrapTable(
                layout,
                padding = pageStyle.padding,
                borderWidth = pageStyle.lineSpacing
            )
        )

        // All item rows share one table. Each item adds exactly four cells, so it fills one row.
        // With no rows this table stays empty and only the header row shows.
        val rowsLayout = PdfReportDocumentBuilder.createWeightedTable(weights)
        rowsLayout.fullWidth = true
        rowsLayout.splitRows = false

        rows.forEachIndexed { _, row ->
            val nameText: String = row.name

            // Wraps slash-separated codes in left-to-right marks so they keep their order in RTL text
            val formattedName: String = Pattern.compile("([A-Za-z0-9._-]+/[A-Za-z0-9._-]+)")
                .matcher(nameText)
                .replaceAll("\u200E\$1\u200E")

            builder.addTextCell(
                itemStyle.nameCell,
                rowsLayout,
                formattedName,
                builder.fontYekEN
            )

            // Quantity cell: the formatted count, a space, then the row's unit name.
            builder.addTextCell(
                itemStyle.quantityCell,
                rowsLayout,
                HashCombiner.join(
                    FormatUtils.formatAmount(row.count),
                    " ",
                    row.unitName()
                )
            )

            // Unit price and line total use the same price format; no currency is appended here,
            // unlike the charge amounts.
            builder.addTextCell(
                itemStyle.priceCell,
                rowsLayout,
                FormatUtils.formatPrice(row.price)
            )

            builder.addTextCell(
                itemStyle.totalCell,
                rowsLayout,
                FormatUtils.formatPrice(row.total)
            )
        }

        outerLayout.addCell(builder.wrapTable(rowsLayout))

        val content = builder.wrapTable(outerLayout)

        // A side line of lineSpacing width in titleColor surrounds the whole item block.
        content.setBorder(
            PdfSideLine(
                pageStyle.lineSpacing,
                pageStyle.titleColor,
                pageStyle.separator,
                0
            )
        )

        // The bordered block is placed in a one-column table, which is then added to the document.
        val pdfPreviewDocument = PdfReportDocumentBuilder.createColumnTable(1)
        pdfPreviewDocument.addCell(content)

        builder.pdfDocument?.add(pdfPreviewDocument)

        // Each entry is a pair of label (first) and amount (second), built for this factor and
        // currency.
        val chargeRows = builder.buildChargeList(factor, currency)

        // Two columns, 60% label and 40% amount. Each charge adds one cell to each column, so it
        // fills one row.
        val chargeLayout = PdfReportDocumentBuilder.createWeightedTable(floatArrayOf(0.6f, 0.4f))
        chargeLayout.fullWidth = true
        chargeLayout.splitRows = false

        for (charge in chargeRows) {
            builder.addTextCell(
                styleContainer.itemStyles.chargeStyles.labelCell,
                chargeLayout,
                charge.first
            )

            val amountStyle = styleContainer.itemStyles.chargeStyles.amountCell
            val amountValue: Double = charge.second.toDouble()

            // Fractional amounts keep up to two decimals; whole amounts use "#,###". Math.abs
            // drops the sign before formatting, so a negative charge prints
            // without a minus.
            val amountText: String =
                if (amountValue - amountValue.toLong() > 0.0) {
                    // For example, 1234.5 has a fractional part and prints as "1,234.5", while
                    // 1200 prints as "1,200". Locale.US symbols give comma grouping and a dot
                    // decimal whatever the device locale.
                    StringUtils2.formatDecimal(
                        "#,###.##",
                        DecimalFormatSymbols(Locale.US),
                        Math.abs(amountValue)
                    )
                } else {
                    StringUtils2.formatDecimal(
                        "#,###",
                        DecimalFormatSymbols(Locale.US),
                        Math.abs(amountValue)
                    )
                }

            // Amount text, a space, then the currency string; for example, "1,200" followed by a
            // space and the currency.
            builder.addTextCell(
                amountStyle,
                chargeLayout,
                StringUtils2.concat3(
                    amountText,
                    " ",
                    currency
                )
            )
        }

        val chargesCell = builder.wrapTable(chargeLayout)
        // The charges table becomes the first cell of a one-column block, so the optional total
        // prints beneath the charges inside the same border.
        val totalLayout = PdfReportDocumentBuilder.createColumnTable(1)
        totalLayout.fullWidth = true
        totalLayout.splitRows = false
        totalLayout.addCell(chargesCell)

        if (settings.thermalIsShowTotal) {
            // The invoice total is formatted with the configured price format and printed one size
            // above the header size, for example 10 when the header size is 9.
            builder.addText(
                totalLayout,
                styleContainer.pageSettings.headerFont ?: builder.fontOnvan,
                alignment = 4,
                text = StringUtils2.concat3(
                    FormatUtils.formatMoney(factor.total, ResourceHelper.appContext, settings.priceFormat),
                    " ",
                    currency
                ),
                size = styleContainer.pageSettings.headerSize + 1
            )
        }

        // No padding and a black border around the charges and total.
        val totalCellWrapper = builder.wrapTable(
            totalLayout,
            padding = 0.0f,
            borderColor = builder.colorBlack
        )
        val summaryLayout = PdfReportDocumentBuilder.createColumnTable(1)
        summaryLayout.fullWidth = true
        summaryLayout.splitRows = false
        summaryLayout.addCell(totalCellWrapper)

        builder.pdfDocument?.add(summaryLayout)

        // With balances off, payments and balances are skipped entirely, not only the balance row.
        if (settings.thermalIsShowBalance) {
            // Payments show only when something was paid, framed by white dividers.
            if (paidAmount > 0.0) {
                val paymentsLayout = PdfReportDocumentBuilder.createColumnTable(1)
                builder.addDivider(paymentsLayout, dividerColor, 3, 0)
                paymentsLayout.addCell(builder.createPaymentsTable(paymentItems, styleContainer.paymentStyle, paidAmount))
                builder.addDivider(paymentsLayout, dividerColor, 3, 0)
                builder.pdfDocument?.add(paymentsLayout)
            }

            val balanceLayout = PdfReportDocumentBuilder.createColumnTable(1)
            // The old balance needs both its own flag and a nonzero value. The earlier branch that
            // leaves out the previous balance sets it to 0, so in that case it never shows.
            if (settings.thermalIsShowOldBalance && oldBalance != 0.0) {
                val oldBalanceStyle = styleContainer.footerStyle
                // The label font is set on the style object held in styleContainer before the cell
                // is built from it.
                oldBalanceStyle.labelCell.font = builder.fontOnvan
                balanceLayout.addCell(builder.createOldBalanceCell(oldBalance, oldBalanceStyle, settings, currency, true))
                builder.addDivider(balanceLayout, dividerColor, 3, 0)
            }

            val balanceStyle = styleContainer.summaryStyle
            balanceStyle.labelCell.font = builder.fontOnvan
            // The closing balance row is drawn whenever balances are on. It shows the running
            // balance or this invoice's unpaid amount, depending on the branch taken near the top.
            balanceLayout.addCell(builder.createBalanceCell(balance, balanceStyle, settings, currency, true))
            builder.pdfDocument?.add(balanceLayout)
        }

        // The output file is created only after every block has been added.
        val file = builder.createOutputFile()
        // Only the callback is switched to the main dispatcher; write returns once it finishes.
        withContext(Dispatchers.Main) {
            reportBuilder.onPdfCreated(file)
        }
    }
}
