package unnamed

/** The invoice DAO under the name the proforma-to-invoice task casts to. */
typealias FactorDao = com.lorvanex.factor.DaoFactor
