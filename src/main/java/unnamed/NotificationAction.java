package unnamed;

/** What the daily cheque pass does with a cheque: nothing, take it off the active list, or save it again. */
public enum NotificationAction {
    Unchanged,
    StateUpdated,
    Scheduled
}
