package unnamed

/** An invoice a transfer settles: its id as the form holds it and its total. */
data class FactorIdData(val factorId: String?, val total: Double)
