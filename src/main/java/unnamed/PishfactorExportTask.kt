/*
 * Builds a PDF for one factor from its customer and item rows, then hands the finished file and a
 * text summary to sharePdf on the main thread. run drives the shared context.pdfBuilder in a fixed
 * order. It opens the document with the page size and margins, then adds the header, one of four
 * party layouts, the items table and optional totals. Next come either the payment block or a
 * signature-and-spacer row, followed by notes, charges, signatures and a footer, before the
 * document is closed. The builder holds the open document between these calls, so every add step
 * must fall between open and closeAndGetFile.
 */
package unnamed

import com.lorvanex.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
// The names this job gives OpenPDF's classes and the receipt layout's parts (ProformaPdfBlocks.kt).
import com.lowagie.text.Document as PdfDocument
import com.lowagie.text.Phrase as PdfParagraph
import com.lowagie.text.pdf.PdfPCell as Series
import unnamed.FactorRow as ItemsInfo
import unnamed.InvoiceLayout.HeaderFonts as PdfHeaderStyle
import unnamed.InvoiceLayout.PageStyle as ReportStyle
import unnamed.InvoiceLayout.TableStyles as ReportStyleTable
import unnamed.InvoiceLayout.TextStyle as ColumnSummary
import unnamed.InvoiceLayout.TextStyle as PdfSignatureBlock

/**
 * run changes customer.name in place when a description is appended, so the caller's record keeps
 * the suffixed name afterwards.
 */
class PishfactorExportTask(
    private val context: AppContext,
    private val factor: FactorInfo,
    private val settings: PdfPrintSettings,
    private val customer: PersonalRecord,
    private val items: List<ItemsInfo>,
    private val fileTitle: String,
) {
    suspend fun run() {
        val builder = context.pdfBuilder
        // Strip characters that are not allowed in file names
        val cleaned = ErrorLogger.join(
            context.strings.getString(R.string.pishfactor), factor.personName,
        )
            .replace("[\\[\\]^/,'*:.!><~@#$%+=?|\"\\\\]+".toRegex(), "")
        // Trimming comes before the 45-character cut, so leading spaces do not use up the limit; a
        // 60-character cleaned name keeps only its first 45 characters.
        val baseName = cleaned.trim().replace(" ", "_").take(45)
        // The factor number follows the cut, so two factors of one person with different numbers
        // still get different file names.
        val fileName = "${baseName}_SNP${factor.number}"
        builder.open(
            fileName,
            context.pageSizeFor(settings),
            settings.marginLeft,
            settings.marginRight,
            settings.marginTop,
            settings.marginBottom,
        )

        // orEmpty turns a null description into an empty one, so null and empty are both skipped.
        // Only sections that read customer.name show the suffix, and the party rows below read
        // factor.personName instead.
        if (settings.appendDescription && factor.description.orEmpty().isNotEmpty()) {
            customer.name = "${customer.name} {${context.resources.getString(R.string.babat)} ${factor.description}}"
        }

        // Defaults to true when the key was never stored, so the payment block is shown unless it
        // has been turned off.
        val showPrice =
            context.repository.config.getBoolean("isShowCodeIsShowPriceInPishfact", true)

        val layout = builder.createInvoiceLayout(settings)
        // The cast throws a ClassCastException if stringProvider is not a StringProvider.
        settings.factorTypeTitle = (builder.stringProvider as StringProvider).getString(R.string.pishfactor)
        builder.addHeaderBlock(layout.headerBinding as PdfHeaderStyle, settings, factor)

        val hasIssuer = settings.useTableLayout
        val hasCounterparty = settings.showCompanyInfo

        // Both flags set gives seller and buyer boxes or one combined section; table layout alone
        // gives only the buyer box; company info alone gives seller and buyer rows; neither flag
        // gives only a buyer row.
        when {
            hasIssuer && hasCounterparty -> {
                if (settings.showPartiesTogether) {
                    // The last argument is true here and false in the company-info-only branch, so
                    // it tracks useTableLayout.
                    builder.addBothPartiesSection(layout, settings, customer, true)
                } else {
                    builder.addBuyerSection(
                        layout,
                        settings.sellerLabel.orEmpty(),
                        settings.companyName.orEmpty(),
                        settings.companyEconomicCode.orEmpty(),
                        settings.companyRegistrationNumber.orEmpty(),
                        settings.companyAddress.orEmpty(),
                        settings.companyPhone.orEmpty(),
                        settings.companyPostalCode.orEmpty(),
                        settings.companyNationalId.orEmpty(),
                        settings.partyBoxStyle,
                    )
                    builder.addBuyerSection(
                        layout,
                        settings.buyerLabel.orEmpty(),
                        customer.name,
                        customer.economicCode,
                        customer.registrationNumber,
                        customer.address,
                        customer.phone,
                        customer.postalCode,
                        customer.nationalId,
                        settings.partyBoxStyle,
                    )
                }
            }

            // The table layout without company info omits the seller block; the buyer keeps its
            // economic code.
            hasIssuer -> {
                // The registration number is passed empty here, while the two-party branch passes
                // customer.registrationNumber.
                builder.addBuyerSection(
                    layout,
                    settings.buyerLabel.orEmpty(),
                    customer.name,
                    customer.economicCode,
                    "",
                    customer.address,
                    customer.phone,
                    customer.postalCode,
                    customer.nationalId,
                    settings.partyBoxStyle,
                )
            }

            hasCounterparty -> {
                if (settings.showPartiesTogether) {
                    builder.addBothPartiesSection(layout, settings, customer, false)
                } else {
                    builder.addPartyRow(
                        layout,
                        settings.sellerLabel.orEmpty(),
                        settings.companyName.orEmpty(),
                        settings.companyEconomicCode.orEmpty(),
                        settings.companyRegistrationNumber.orEmpty(),
                        settings.companyAddress.orEmpty(),
                        settings.companyPhone.orEmpty(),
                        settings.companyPostalCode.orEmpty(),
                        settings.companyNationalId.orEmpty(),
                    )
                    // Economic and registration codes are null for the buyer row, and its name
                    // comes from factor.personName rather than customer.name.
                    builder.addPartyRow(
                        layout,
                        settings.buyerLabel.orEmpty(),
                        factor.personName.orEmpty(),
                        null,
                        null,
                        customer.address,
                        customer.phone,
                        customer.postalCode,
                        customer.nationalId,
                    )
                }
            }

            else -> {
                builder.addPartyRow(
                    layout,
                    settings.buyerLabel.orEmpty(),
                    factor.personName.orEmpty(),
                    null,
                    null,
                    customer.address,
                    customer.phone,
                    customer.postalCode,
                    customer.nationalId,
                )
            }
        }
        builder.addItemsTable(layout.reportStyle as ReportStyle, layout.itemsTable as ReportStyleTable, items, settings.showRowNumbers, settings.showItemCodes)
        if (settings.showTotals) {
            builder.addTotalRow(items, layout.totalsSummary as ColumnSummary)
        }

        if (showPrice) {
            builder.buildPaymentEntry(
                factor,
                settings,
                layout,
                fileTitle,
            )
        } else {
            // Two spacers fill both columns of the right-hand table, so the row is complete and
            // gets rendered.
            val amountRow = builder.createColumnTable(2)
            builder.addSpacer(amountRow)
            builder.addSpacer(amountRow)
            val summaryRight: Series = builder.wrapTable(amountRow)
            // Widths are relative, so the signature cell added first takes 38% of the row and the
            // spacer table takes 62%.
            val weighted = builder.createWeightedTable(floatArrayOf(0.38f, 0.62f))
            val signatureCell: Series = if (settings.showSignatureBox) {
                builder.addSignatureBlock(layout.reportStyle as ReportStyle, layout.headerStyle as PdfHeaderStyle, settings)
            } else {
                // An empty cell with no padding still fills the first column, so the two-cell row
                // is complete without a signature box.
                Series(PdfParagraph(0f)).also { it.padding = 0f }
            }
            weighted.addCell(signatureCell)
            weighted.addCell(summaryRight)
            (builder.pdfDocument as PdfDocument?)?.add(weighted)
        }
        // The first flag is true only when prices are shown and isShowAmountHorof is set. The
        // description text goes through only when both description flags are true; otherwise it is
        // null.
        builder.addNotes(showPrice && settings.isShowAmountHorof, factor.total, fileTitle,
            settings.desPublicPishFactor.takeIf { settings.isShowDesPishFact && settings.isShowDesPublicPishFact })
        // With footer signatures on, charges are built as a cell inside the signature section
        // instead, so they are never added twice.
        if (settings.showCharges && !settings.showFooterSignatures) {
            builder.addChargeSection(layout.chargesSummary as ColumnSummary, factor, settings)
        }

        if (settings.showFooterSignatures) {
            val signatureBlock = layout.signatureBlock as PdfSignatureBlock
            val chargesCell =
                if (settings.showCharges) builder.buildChargeCell(layout.chargesSummary as ColumnSummary, factor, settings, true, true) else null
            builder.addSignatureSection(signatureBlock, settings, chargesCell)
        }
        // expiresAt is compared with the current epoch time in milliseconds, so the footer appears
        // only once that moment has passed.
        if (settings.expiresAt < System.currentTimeMillis()) {
            builder.addAppFooter()
        }

        val printTitle = context.resources.getString(R.string.pishfactor)
        // The summary text uses the customer after any description suffix has been added to its
        // name.
        val shareText = context.buildInvoiceText(
            customer,
            factor,
            items,
            settings,
            printTitle,
            0.0,
            0.0,
            0.0,
        )
        // No builder add call may follow closing, since the document is finished here.
        val file = builder.closeAndGetFile()
        // Only sharePdf switches to the main dispatcher; the rest of run stays on the caller's
        // context.
        withContext(Dispatchers.Main) {
            sharePdf(
                context = context,
                text = shareText,
                pdfFile = file
            )
        }
    }
}
