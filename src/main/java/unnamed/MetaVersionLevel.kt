package unnamed

/** How a version requirement of class metadata is enforced. */
enum class MetaVersionLevel { WARNING, ERROR, HIDDEN }
