package unnamed

/**
 * The main-thread step after the logo task has written the default logo (file_logo). The invoice
 * PDF settings screen observes no state for the logo, so this only holds the view model it was
 * built for.
 */
class SetDefaultLogoCoroutine(@JvmField val viewModel: ThemeViewModel2)
