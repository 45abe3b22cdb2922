package unnamed

/** The Reed-Solomon decoder's name for its failure. */
typealias DecodeException = CorrectionException
