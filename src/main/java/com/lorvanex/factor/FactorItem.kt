package com.lorvanex.factor

/** An invoice as DaoFactor hands it out: the row with its topic, visitor and person names. */
typealias FactorItem = unnamed.FactorInfo
