/*
 * Renders one product's purchase, sale or return history for a date range into a PDF and returns
 * what context.preferences.finish() yields. createReport fetches the product for its name and
 * unit, then the list of entries from context.repository.holder (reportMode 0 or 1) or from
 * context.analytics (other modes). It creates the document and then takes one of two layouts: one
 * row per entry, or one row per personName group. Each layout adds a title, a header table, the
 * data rows and a summary table to one main table, adds that to the document and finishes it. The
 * document created through context.preferences is shared state, so createDocument must run before
 * the document is read and filled.
 */
package unnamed

import com.lorvanex.R
import com.lorvanex.factor.DaoRizFact
import com.lorvanex.product.DaoProduct
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Calendar
import java.util.Locale
import java.util.regex.Matcher
import java.util.regex.Pattern
import unnamed.DateFormatter as PersianDate
import unnamed.FormatUtils as DateText
import unnamed.FormatUtils as Formats

/**
 * Builds a PDF report for one product over a date range. reportMode 0 to 3 selects purchase, sale,
 * purchase return or sale return. forFactor 0 gives one row per entry, and any other value gives
 * one row per personName.
 */
class ProductReportPdf(val productId: Long, val context: PersonViewModel2, val reportMode: Int, val beginDate: Long, val endDate: Long) {

    /**
     * Returns the result of finish() from whichever layout ran. It throws ReportException when the
     * shared document is null or not open after createDocument, because neither branch returns in
     * that case.
     */
    suspend fun createReport(forFactor: Byte): Int {
        val daoProduct = context.dispatchers.target as DaoProduct
        // The result is cast to a nullable ProductInfo, so a missing product only blanks the name
        // and unit strings below and does not stop the report.
        val product = daoProduct.deleteProductById(productId) as ProductInfo?
        // The per-factor report (mode 0) uses day bounds and sorted rows, the group report takes the raw range
        val list = if (reportMode == 1 || reportMode == 0) {
            // In the per-entry layout, modes 0 and 1 sort rows by serialNumber, while modes 2 and
            // 3 (on the analytics source) sort by personName, so row numbering follows that order.
            if (forFactor == 0.toByte()) {
                (context.repository.holder as DaoRizFact).sumRizFacts(productId, reportMode, TimeUtils.startOfDay(beginDate), TimeUtils.endOfDay(endDate)).sortedBy { it.serialNumber }
            } else {
                (context.repository.holder as DaoRizFact).sumRizFacts(productId, reportMode, beginDate, endDate)
            }
        } else {
            // Return modes read from context.analytics rather than the repository DAO, with the
            // same arguments and the same day-bound rule as above.
            if (forFactor == 0.toByte()) {
                context.analytics.sumRizFacts(productId, reportMode, TimeUtils.startOfDay(beginDate), TimeUtils.endOfDay(endDate)).sortedBy { it.personName }
            } else {
                context.analytics.sumRizFacts(productId, reportMode, beginDate, endDate)
            }
        }

        // Both strings fall back to empty text, so the title and every quantity cell still format
        // when the product lookup returned null.
        val name: String = product?.nameProduct ?: ""
        val vahed: String = product?.nameVahed ?: ""

        // The file name starts from the current time formatted by dateText and ends with a fixed
        // suffix, so reports made at different times get different names.
        val namPDF = dateText(System.currentTimeMillis()) + "repProduct"

        // The character class matches brackets, caret, slash, comma, quote, asterisk, colon, dot
        // and the listed punctuation and symbols, including the double quote and the backslash.
        // The trailing plus removes whole runs of them at once.
        val regEx = "[\\[\\]^/,'*:.!><~@#\$%+=?|\"\\\\]+"

        val pattern: Pattern = Pattern.compile(regEx)
        val matcher: Matcher = pattern.matcher(namPDF)
        // Every matched run is removed, so any separators the date text may contain vanish rather
        // than turning into path segments.
        val resultString: String = matcher.replaceAll("")

        // The cleaned name is trimmed, spaces become underscores and it is cut to 45 characters
        // before the A4 document is created. The document must exist before
        // context.preferences.document is read in either branch.
        context.preferences.createDocument(
            namFile = resultString.trim().replace(" ", "_").take(45),
            pageSize = PageSize.A4
        )
        // forFactor 0 selects the per-entry layout, and every other byte value falls to the group
        // layout in the else branch.
        if (forFactor == 0.toByte()) {

            // Unknown modes still render, with a title of three dashes.
            val nameReport = when (reportMode) {
                1 -> context.settings.getString(R.string.gozaresh_forosh)
                0 -> context.settings.getString(R.string.gozaresh_kharid)
                2 -> context.settings.getString(R.string.gozaresh_bargasht_kharid)
                3 -> context.settings.getString(R.string.gozaresh_bargasht_forosh)
                else -> "---"
            }
            // The title joins the report kind, the product name and both range ends as formatted
            // by context.dateFormatter, which is separate from the dateText helper used for row
            // dates.
            val removeProduct = "$nameReport  | ${name} |     " +
                    "${context.settings.getString(R.string.az_tarikkh)}  ${context.dateFormatter.format(beginDate)}" +
                    "   ***   ${context.settings.getString(R.string.ta_tarikh)}  ${context.dateFormatter.format(endDate)}"
            // The currency symbol is shown under the unit price and total column headers.
            val arz = context.api.loadCurrentArz().symbol
            // Sums every entry's quantity. The total feeds the summary's quantity cell and the
            // weighted average price below.
            var adedKol = 0.0
            list.forEach {
                adedKol += it.quantity
            }
            var mablaghKol = 0.0
            list.forEach {
                mablaghKol += it.totalAmount
            }
            // These keep whole entries, or null for an empty list, and the summary prints 0 in
            // that case.
            val M = list.maxByOrNull { it.unitPrice }
            val MM = list.minByOrNull { it.unitPrice }
            // The average is weighted by quantity, not by rows. For entries (2 units, total 100)
            // and (3 units, total 450) it is 550 / 5 = 110. It is 0.0 when total quantity is zero,
            // which also covers an empty list.
            val avgPrice = if (adedKol != 0.0) mablaghKol / adedKol else 0.0

            val document = context.preferences.document
            // If createDocument left no open document, this block is skipped and control reaches
            // the throw at the end of the method.
            if (document != null && document.isOpen) {
                val fillColor2 = context.preferences.rowBackground
                val fillColor1 = context.preferences.summaryColor
                val reportCell = context.preferences.strings

                // Everything below is collected into this one table, which is added to the
                // document only once, just before finish.
                val table = context.preferences.createMainTable()
                table.addCell(
                    context.preferences.titleCell(
                        twidth = 12,
                        txt = removeProduct
                    )
                )
                // Six widths that sum to 1.0, one per cell added to each header and data table, so
                // each row must add exactly six cells.
                val widthsProduct = floatArrayOf(0.17f, 0.17f, 0.17f, 0.35f, 0.10f, 0.04f)

                val tableData = context.preferences.createTable(widthsProduct)
                val fontHeader = context.preferences.fontOnvan
                val fontData = context.preferences.fontText

                // textSize is switched between blocks: 10 for the header, 9 for data rows, back to
                // 10 for the summary and 7 just before finishing.
                context.preferences.textSize = 10

                context.preferences.addTextCell(
                    tableData,
                    fontHeader,
                    isBold = 1,
                    txt = "#"

                )

                context.preferences.addTextCell(
                    tableData,
                    fontHeader,
                    txt = reportCell.getString(R.string.tarikh)
                )
                context.preferences.addTextCell(
                    tableData,
                    fontHeader,
                    txt = "${reportCell.getString(R.string.name)} | ${reportCell.getString(R.string.sharh)}"
                )

                context.preferences.addTextCell(
                    tableData,
                    fontHeader,
                    txt = reportCell.getString(R.string.meghdar_kol)
                )

                context.preferences.addTextCell(
                    tableData,
                    fontHeader,
                    txt = "${reportCell.getString(R.string.gheymat_vahed)}${"\n"}| $arz |"
                )
                context.preferences.addTextCell(
                    tableData,
                    fontHeader,
                    txt = "${reportCell.getString(R.string.majmu)}${"\n"}| $arz |"
                )


                // The header row is its own small table wrapped in a bordered cell of the main
                // table. Each data row below is built the same way.
                table.addCell(
                    context.preferences.wrapTable(
                        tableData,
                        sizeBorder = 1f,
                        colorBorder = context.preferences.headerBorderColor,
                        paddingTop = 5f,
                        backgroundColor = fillColor2
                    )
                )

                context.preferences.textSize = 9

                // rowSequence numbers entries from 1 and drives the odd/even row shading.
                var rowSequence = 0
                var mu: Double
                list.forEach { ml ->

                    rowSequence += 1
                    val tableDataItem = context.preferences.createTable(widthsProduct)
                    // Odd rows use PdfColor.DEFAULT and even rows use alternateRowColor, so row 1
                    // is plain, row 2 shaded, row 3 plain.
                    val rowFillColor =
                        if (rowSequence % 2 == 1) PdfColor.DEFAULT else context.preferences.alternateRowColor

                    context.preferences.addTextCell(
                        tableDataItem,
                        fontData,
                        isBold = 1,
                        txt = "${rowSequence}",
                        backgroundColor = rowFillColor,
                        paddingLeft = 9f, paddingTop = 9f
                    )
                    context.preferences.addTextCell(
                        tableDataItem,
                        fontData,
                        txt = dateText(ml.dateMillis),
                        backgroundColor = rowFillColor
                    )
                    // The description joins the person, the factor id and the serial number, so
                    // one cell identifies which factor line the entry came from.
                    context.preferences.addTextCell(
                        tableDataItem,
                        fontData,
                        txt = "${ml.personName} | " +
                                "${reportCell.getString(R.string.factor)} #[ ${ml.factorId} ]  | ${reportCell.getString(R.string.serial_num)} ${ml.serialNumber} ",
                        backgroundColor = rowFillColor
                    )
                    // mu is declared outside the loop and is overwritten on each entry. It holds
                    // only that entry's quantity.
                    mu = ml.quantity
                    context.preferences.addTextCell(
                        tableDataItem,
                        fontData,
                        txt = "${
                            Formats.formatQuantity(
                                mu
                            ) 
                        } $vahed",
                        backgroundColor = rowFillColor
                    )
                    context.preferences.addTextCell(
                        tableDataItem,
                        fontData,
                        txt = "${
                            Formats.formatMoney(
                                ml.unitPrice
                            )
                        }",
                        backgroundColor = rowFillColor
                    )
                    context.preferences.addTextCell(
                        tableDataItem,
                        fontData,
                        txt = "${
                            Formats.formatMoney(
                                ml.totalAmount
                            )
                        }",
                        backgroundColor = rowFillColor
                    )
                    // Each wrapped row table is added as a single cell of the main table, which
                    // keeps the six sub-columns aligned across rows.
                    table.addCell(
                        context.preferences.wrapTable(
                            tableDataItem,
                            sizeBorder = 1f,
                            paddingTop = 5f,
                            backgroundColor = fillColor2
                        )
                    )
                }

                context.preferences.textSize = 10


                // The summary has four widths summing to 1.0: count, total quantity, price
                // statistics and total amount.
                val tableTatbigh = context.preferences.createTable(
                    floatArrayOf(0.17f, 0.17f, 0.17f, 0.49f)
                )
                // list.size counts entries, not distinct factors, so two lines from the same
                // factor add 2 here.
                context.preferences.addTextCell(
                    tableTatbigh,
                    fontHeader,
                    isBold = 1,
                    border = 5,
                    txt = "${reportCell.getString(R.string.majmu)}  ${list.size}  ${reportCell.getString(R.string.factor)}",
                    borderColor = fillColor1
                )
                context.preferences.addTextCell(
                    tableTatbigh,
                    fontHeader,
                    isBold = 0,
                    border = 5,
                    txt = " ${
                        Formats.formatQuantity(
                            adedKol
                        )
                    } $vahed",
                    borderColor = fillColor1
                )
                // Max and Min come from the entry objects found above, and a null from an empty
                // list prints as 0 rather than a formatted amount.
                context.preferences.addTextCell(
                    tableTatbigh,
                    fontHeader,
                    isBold = 0,
                    border = 5,
                    txt = ("Max " + (M?.let { Formats.formatMoney(it.unitPrice) } ?: 0) + "\n-------------\n Min " +
                            (MM?.let { Formats.formatMoney(it.unitPrice) } ?: 0) +
                            "\n-------------\n Avg " + Formats.formatMoney(avgPrice)),
                    borderColor = fillColor1
                )
                context.preferences.addTextCell(
                    tableTatbigh,
                    fontHeader,
                    isBold = 0,
                    border = 5,
                    txt = " ${Formats.formatMoney(mablaghKol)} ",
                    borderColor = fillColor1
                )
                table.addCell(
                    context.preferences.wrapTable(
                        tableTatbigh,
                        paddingTop = 5f,
                        backgroundColor = context.preferences.summaryBackground,
                        sizeBorder = 0.4f,
                        colorBorder = context.preferences.summaryBorderColor
                    )
                )

                // The whole main table goes into the document in one add, after all rows and the
                // summary have been built.
                document.add(table)

                context.preferences.textSize = 7

                // The per-entry layout ends here, and the group branch below never runs on this
                // path.
                return context.preferences.finish()
            }

        }
        // ************* Group Report *******************8

        else {

            // Group titles use separate resource strings, and modes 2 and 3 map in the order
            // shown.
            val nameReport = when (reportMode) {
                1 -> context.settings.getString(R.string.gozaresh_tagmee_forosh_basas_ashkas)
                0 -> context.settings.getString(R.string.gozaresh_tagmee_kharid_basas_ashkas)
                3 -> context.settings.getString(R.string.gozaresh_tagmee_brgasht_az_forosh_basas_ashkas)
                2 -> context.settings.getString(R.string.gozaresh_tagmee_brgasht_az_kharid_basas_ashkas)
                else -> "---"
            }


            // Same title pattern as the per-entry layout, with asterisk separators around the
            // product name.
            val removeProduct =
                "$nameReport ***| ${name} |***    ${
                    context.settings.getString(R.string.az_tarikkh)
                }  ${
                    context.dateFormatter.format(beginDate)
                }" +
                        "   ***   ${
                            context.settings.getString(
                                R.string.ta_tarikh
                            )
                        }  ${
                            context.dateFormatter.format(endDate)
                        }"
            val arz = context.api.loadCurrentArz().symbol

            // The grand totals are over all entries regardless of grouping, so they match the sums
            // of the group rows.
            var mablaghKol = 0.0
            list.forEach {
                mablaghKol += it.totalAmount
            }

            var adedKol = 0.0


            list.forEach {
                adedKol += it.quantity
            }

            // minOfOrNull and maxOfOrNull yield plain doubles here, with 0.0 on an empty list, so
            // the summary formats a number in every case.
            val MM = list.minOfOrNull { it.unitPrice } ?: 0.0
            val M = list.maxOfOrNull { it.unitPrice } ?: 0.0
            // The same quantity-weighted average as the per-entry layout, guarded against zero
            // total quantity.
            val avgPrice = if (adedKol != 0.0) mablaghKol / adedKol else 0.0


            val document = context.preferences.document
            // A null or closed document again falls through to the throw.
            if (document != null && document.isOpen) {
                val fillColor2 = context.preferences.rowBackground
                val fillColor1 = context.preferences.summaryColor
                val reportCell = context.preferences.strings
                val table = context.preferences.createMainTable()
                table.addCell(
                    context.preferences.titleCell(
                        twidth = 10,
                        txt = "$removeProduct"
                    )
                )

                // Five widths that sum to 1.0, one per cell added to the header and to each group
                // row.
                val widthsProduct = floatArrayOf(0.20f, 0.20f, 0.2f, 0.33f, 0.07f)
                val tableData = context.preferences.createTable(widthsProduct)
                val fontHeader = context.preferences.fontOnvan
                val fontData = context.preferences.fontText

                // Group rows use larger text: 13 for the header and 11 for rows and summary.
                context.preferences.textSize = 13

                context.preferences.addTextCell(
                    tableData,
                    fontHeader,
                    isBold = 1,
                    txt = "#"

                )

                context.preferences.addTextCell(
                    tableData,
                    fontHeader,
                    isBold = 1,
                    txt = "${reportCell.getString(R.string.name)} | ${reportCell.getString(R.string.tedad_maverd)}"
                )
                context.preferences.addTextCell(
                    tableData,
                    fontHeader,
                    txt = reportCell.getString(R.string.meghdar_kol)
                )
                context.preferences.addTextCell(
                    tableData,
                    fontHeader,
                    txt = "${reportCell.getString(R.string.gheymat_vahed)}${"\n"}| $arz |"
                )
                context.preferences.addTextCell(
                    tableData,
                    fontHeader,
                    txt = "${reportCell.getString(R.string.majmu)}${"\n"}| $arz |"
                )

                table.addCell(
                    context.preferences.wrapTable(
                        tableData,
                        sizeBorder = 1f,
                        colorBorder = context.preferences.headerBorderColor,
                        paddingTop = 5f,
                        backgroundColor = fillColor2
                    )
                )

                context.preferences.textSize = 11


                var rowSequence = 0
                // groupBy keeps the order in which each personName first appears. This branch's
                // list is unsorted, so group rows follow the query's order, and the numbering
                // counts groups, not entries.
                list.groupBy { it.personName }.forEach { (key, value) ->
                    rowSequence += 1

                    val tableDataItem = context.preferences.createTable(widthsProduct)

                    // Shading alternates by group number, so each person's group is one band.
                    val rowFillColor =
                        if (rowSequence % 2 == 1) PdfColor.DEFAULT else context.preferences.alternateRowColor


                    context.preferences.addTextCell(
                        tableDataItem,
                        fontData,
                        isBold = 1,
                        txt = "$rowSequence",
                        backgroundColor = rowFillColor
                    )

                    // The name cell stacks the personName, a dashed rule and the number of entries
                    // in the group, for example three entries give "3" followed by the mored
                    // string.
                    context.preferences.addTextCell(
                        tableDataItem,
                        fontData,
                        isBold = 1,
                        txt = "${key}${"\n"}------------${"\n"}${value.size} ${
                            reportCell.getString(
                                R.string.mored
                            )
                        }",
                        backgroundColor = rowFillColor
                    )
                    // Adds up this group's quantity only, not the whole list.
                    var mu = 0.0
                    value.forEach {
                        mu += it.quantity
                    }

                    // A whole total prints without a fraction, so 5.0 gives "5", while 2.5 keeps
                    // its digits as "2.5".
                    context.preferences.addTextCell(
                        tableDataItem,
                        fontData,
                        txt = "${if (mu.toLong().toDouble() == mu) mu.toLong().toString() else mu.toString()} $vahed",
                        backgroundColor = rowFillColor
                    )

                    // Group statistics use groupedNumber, which shows grouped whole numbers. Avg
                    // divides the group's total amount by its total quantity, so totals of 900
                    // over 6 units give 150.
                    context.preferences.addTextCell(
                        tableDataItem,
                        fontData,
                        txt = "Max ${
                            groupedNumber(value.maxOf { it.unitPrice })
                        }${"\n"}" +
                                "-------------${"\n"} Min ${
                                    groupedNumber(value.minOf { it.unitPrice })
                                }${"\n"}" +
                                "-------------${"\n"} Avg ${
                                    groupedNumber(value.sumOf { it.totalAmount } / value.sumOf { it.quantity })
                                }",
                        backgroundColor = rowFillColor,
                        paddingLeft = 6f, paddingTop = 9f
                    )



                    // The group's total amount, shown with thousands separators and no fraction
                    // digits.
                    context.preferences.addTextCell(
                        tableDataItem,
                        fontData,
                        txt = groupedNumber(value.sumOf { it.totalAmount }),
                        backgroundColor = rowFillColor
                    )

                    table.addCell(
                        context.preferences.wrapTable(
                            tableDataItem,
                            sizeBorder = 1f,
                            paddingTop = 5f,
                            backgroundColor = fillColor2
                        )
                    )
                }

                context.preferences.textSize = 11


                // Four summary widths summing to 1.0, matching the four cells added below.
                val tableTatbigh = context.preferences.createTable(
                    floatArrayOf(0.20f, 0.20f, 0.20f, 0.4f)
                )
                context.preferences.addTextCell(
                    tableTatbigh,
                    fontHeader,
                    isBold = 1,
                    border = 5,
                    txt = reportCell.getString(R.string.majmu),
                    borderColor = fillColor1
                )
                context.preferences.addTextCell(
                    tableTatbigh,
                    fontHeader,
                    isBold = 0,
                    border = 5,
                    txt = " ${
                        Formats.formatQuantity(
                            adedKol
                        )
                    } $vahed",
                    borderColor = fillColor1
                )
                // Formats.formatMoney is used here, so summary prices may show fraction digits
                // that groupedNumber omits in the group rows.
                context.preferences.addTextCell(
                    tableTatbigh,
                    fontHeader,
                    isBold = 0,
                    border = 5,
                    txt = ("Max " + Formats.formatMoney(M) + "\n-------------\n Min " +
                            Formats.formatMoney(MM) +
                            "\n-------------\n Avg " + Formats.formatMoney(avgPrice)),
                    borderColor = fillColor1
                )
                context.preferences.addTextCell(
                    tableTatbigh,
                    fontHeader,
                    isBold = 0,
                    border = 5,
                    txt = " ${Formats.formatMoney(mablaghKol)} ",
                    borderColor = fillColor1
                )
                table.addCell(
                    context.preferences.wrapTable(
                        tableTatbigh,
                        paddingTop = 5f,
                        backgroundColor = context.preferences.summaryBackground,
                        sizeBorder = 0.4f,
                        colorBorder = context.preferences.summaryBorderColor
                    )
                )

                document.add(table)

                context.preferences.textSize = 7

                // The group layout returns finish() the same way as the per-entry layout.
                return context.preferences.finish()
            }

        }
        // Only reached when the document from createDocument was null or not open in the selected
        // branch.
        throw ReportException("Product report PDF document is not open")
    }

    // Calendar date of the given time, empty for 0
    private fun dateText(millis: Long): String {
        // A zero time prints as blank text instead of the epoch date.
        if (millis == 0L) {
            return ""
        }
        val persianDate = PersianDate()
        // Calendar.getInstance uses the default time zone and locale, so the fields passed on come
        // from local time.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = millis
        // Passes the calendar, the DAY_OF_MONTH field, a fresh date formatter, the year, and MONTH
        // + 1, since Calendar months count from 0. FormatUtils builds the final text from these.
        return DateText.format(
            calendar,
            Calendar.DAY_OF_MONTH,
            persianDate,
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH) + 1
        )
    }

    /**
     * Formats a double with thousands separators under US symbols and no fraction digits.
     */
    private fun groupedNumber(value: Double): String {
        // Both branches format the absolute value with the same pattern, so -2000.0 gives "2,000"
        // and 1234.5 gives "1,234" under DecimalFormat's default half-even rounding.
        return if (value - value.toLong() > 0.0) {
            DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(Math.abs(value))
        } else {
            DecimalFormat("#,###", DecimalFormatSymbols(Locale.US)).format(Math.abs(value))
        }
    }
}
