package unnamed

/** The account book's view model, as PersonalChartFragment and ResumeFetchPersonTask name it. */
typealias SettingsViewModel = ScreenStateHolder
