package com.lorvanex.factor

/** A return invoice as DaoFactorReturn lists it: the row with its topic, visitor and person names. */
typealias FactorReturnItem = unnamed.FactorRecord2
