package unnamed

/** The common part of a set of four parameters. */
class BaseParams(val name: String)
