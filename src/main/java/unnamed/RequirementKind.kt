package unnamed

/** What a declaration's version requirement is about. */
enum class RequirementKind { LANGUAGE_VERSION, COMPILER_VERSION, API_VERSION }
