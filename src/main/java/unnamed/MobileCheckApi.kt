package unnamed

/**
 * The mobile-number check of the activation screen (PdfPrintJob.checkAndSend) under the name it
 * calls: the server's check of whether a code may be sent to that number (checkValidCode, "chekValid2").
 */
suspend fun PurchaseApi.checkValidMobileNumber(pakage: String, mobile: String): ApiResponse<or2> =
    checkValidCode(pakage, mobile)
