package unnamed

/** A new entry typed into a picker dialog (GroupSelectDialogFragment's new group): only its name. */
class Person(@JvmField val name: String)
