package unnamed

/** What a version requirement of class metadata is about. */
enum class MetaVersionKind { LANGUAGE_VERSION, COMPILER_VERSION, API_VERSION }
