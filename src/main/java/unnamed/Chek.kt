package unnamed

/** A cheque as DaoChek reads and writes it: the `chek` row. */
typealias Chek = ChequeRecord
