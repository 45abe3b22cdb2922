package unnamed

/** The subscription screen's validity manager under the name its purchase jobs use. */
typealias Controller = MobileValidationManager
