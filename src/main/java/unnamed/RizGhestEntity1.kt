package unnamed

/** An instalment row (riz_ghest) of a plan, by the name the instalment rows' insert gives it. */
typealias RizGhestEntity1 = AlarmItem
