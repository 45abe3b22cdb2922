package unnamed

/** A raw SQL query for a DAO, or a DAO's repository (the tag links'), under the name some code uses. */
typealias SqlQuery = StateHolder
