package unnamed

/** The voucher screen's view model under the name the voucher delete task (SuspendDbTask kind 5) casts to. */
typealias SanadMaliViewModel = DetailModel
