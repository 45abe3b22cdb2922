package unnamed

/**
 * The load codes the return screen's PersonInfoLoader answers: the person to set, the returned
 * lines of the referred invoice, the cheque's pictures. No caller fixes the values; they only
 * need to differ.
 */
object InvGlob {
    const val PERSONINFOGET_CODE: Byte = 0
    const val RET_FACTOR_GET_BARGASHT_PRODUCT: Byte = 1
    const val CHEK_IMAGE_HRD: Byte = 2
}
