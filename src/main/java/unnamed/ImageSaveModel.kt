package unnamed

/** The model whose picked image SuspendTaskRunner kind 7 saves: the image crop screen's. */
typealias ImageSaveModel = BitmapScaleViewModel
