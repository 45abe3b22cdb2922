package com.lorvanex.factor

/** The invoice print settings as DaoSettingPdfDM reads them: the `set_pdf` row. */
typealias PdfSetting = unnamed.PdfPrintSettings
