package unnamed

/** A cheque row of the invoice being paid (temp_chek), as the payment screen lists it. */
typealias ChekPaddingWrapper = TempChek
