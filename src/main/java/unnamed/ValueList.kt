package unnamed

/** A list of values, one per slot of a FactorPresenter built with kind 16. */
class ValueList : ArrayList<Any?>()
