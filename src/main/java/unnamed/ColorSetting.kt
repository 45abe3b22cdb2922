package unnamed

/** The thermal settings dialog's load request (FactorViewModel.handle): the thermal print switches are posted. */
object ColorSetting
