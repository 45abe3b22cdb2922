package unnamed

/** Hilt's default view-model factory wrapper, under the name the report menu uses. */
typealias FactoryUtils = DefaultFactories
