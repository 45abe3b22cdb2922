package unnamed

/** The holder of the group dialog's result; declares nothing yet, as no screen sets EditGroupFragment.listener. */
interface EditGroupListener
