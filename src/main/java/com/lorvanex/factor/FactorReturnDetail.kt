package com.lorvanex.factor

/** A return invoice row of `factor_return` as DaoFactorReturn hands it out by person. */
typealias FactorReturnDetail = unnamed.FactorReturn
