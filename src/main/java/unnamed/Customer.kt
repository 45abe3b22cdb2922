package unnamed

/** A person as a voucher's picker hands it on. */
typealias Customer = PersonalRecord
