package unnamed

/** One row of a tag's summary by document type (ProductSummaryCollector): the tag detail list's DetailData. */
typealias TagDetailItem = DetailData
