package unnamed

/** A product's summed sales lines (count, quantity, min/max price, total) as the product report's Excel export names them. */
typealias BackupItem1 = DmRepRizFact
