package unnamed

/**
 * The kinds of record that carry tags, with the tag type code stored for each; the ...Obj names
 * are the same kinds under the names the sync and repository code uses.
 */
enum class ChekType(val code: Short) {
    SALES_INVOICE(10),
    PURCHASE_INVOICE(20),
    SALES_RETURN_INVOICE(30),
    PURCHASE_RETURN_INVOICE(40),
    CASH_RECEIPT(50),
    CASH_PAYMENT(60),
    I_CHEK(70),
    U_CHEK(80),
    I_AGHSAT_HOR(90),
    U_AGHSAT_HOR(100),
    Sanad_bedehkari(110),
    Sanad_bestankari(120),
    SUB_TABLE_KASBO_KAR(130),
    SUB_TABLE_KALA_KHADAMAT(140),
    PRE_INVOICE(150);

    companion object {
        @JvmField val FactorForoshObj = SALES_INVOICE
        @JvmField val FactorKharidObj = PURCHASE_INVOICE
        @JvmField val FactorReturnAzForosh = SALES_RETURN_INVOICE
        @JvmField val FactorReturnAzKharid = PURCHASE_RETURN_INVOICE
        @JvmField val NaghdDaryaftObj = CASH_RECEIPT
        @JvmField val NaghdPardakhtObj = CASH_PAYMENT
        @JvmField val ChekKhodamObj = I_CHEK
        @JvmField val ChekMoshtariObj = U_CHEK
        @JvmField val GhestPardakhtObj = I_AGHSAT_HOR
        @JvmField val GhestDaryaftObj = U_AGHSAT_HOR
        @JvmField val ProductObj = SUB_TABLE_KALA_KHADAMAT
    }
}
