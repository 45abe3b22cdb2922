package unnamed

/** A back callback registered with a priority (0 default, 1 overlay). */
interface PriorityCallback
