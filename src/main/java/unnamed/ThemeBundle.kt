package unnamed

/** What the PDF settings screen's states carry: each state its own kind of value (a flag, the settings, a file's Uri...). */
typealias ThemeBundle = Any
