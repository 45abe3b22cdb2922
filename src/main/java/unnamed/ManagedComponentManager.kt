package unnamed

/** A fragment's component manager under the name the settings dialog gives it (Hilt's fragment manager). */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ManagedComponentManager<T> = ComponentManager
