package unnamed;

/** The current time in milliseconds that the time lookup job (DebtReminderTask kind 10) writes. */
public final class TimeHolder {
    public long value;
}
