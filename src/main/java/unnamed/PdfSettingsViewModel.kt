package unnamed

import androidx.lifecycle.ViewModel

/** The PDF settings' view model as the theme saves read it: the print settings' repository (load, source.save). */
class PdfSettingsViewModel(val settingsStore: ThemeRepository) : ViewModel()
