package unnamed

/** An instalment plan with its person's name, under the name the due-date list pairs with each payment. */
typealias GhestRecord = AlarmOwner
