package unnamed

/** A proforma as the proforma report lists it (the filter load getListRepTopicAndPersons names it so). */
typealias PishFactor = PishFactorInfo
