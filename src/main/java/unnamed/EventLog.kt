package unnamed

/** The event log handed to the image picker. */
class EventLog
