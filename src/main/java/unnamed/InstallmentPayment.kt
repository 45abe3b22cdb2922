package unnamed

/** One instalment row of a plan, under the name the report view models give it. */
typealias InstallmentPayment = AlarmItem
