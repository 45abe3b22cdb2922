package unnamed

/** The account list's link to its screen (PersonalActivity hands it DispatchHolder kind 1 over itself). */
typealias RecyclerHolder = DispatchHolder
