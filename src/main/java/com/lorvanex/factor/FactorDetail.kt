package com.lorvanex.factor

/** An invoice row of `factor` as DaoFactor hands it out by person. */
typealias FactorDetail = unnamed.FactorRecord
