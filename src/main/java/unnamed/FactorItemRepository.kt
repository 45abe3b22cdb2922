package unnamed

/** The invoice lines' store (its holder is the lines' DAO), under the name the invoice repository uses. */
typealias FactorItemRepository = SqliteTempChekHolder
