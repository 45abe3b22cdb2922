package unnamed

/** How a declaration's version requirement is enforced. */
enum class RequirementLevel { WARNING, ERROR, HIDDEN }
