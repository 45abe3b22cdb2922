package unnamed

/** TransactionSummaryFragment's view model: Hilt builds it as FactoryHolder (ComponentFactory case 44, the instalment repository). */
typealias TransactionSummaryViewModel = FactoryHolder
