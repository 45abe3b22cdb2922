package unnamed;

/** Told each second of a running countdown, or of a picked date, with the time and its display form. */
public interface DateTimeResultReceiver {
    default void onCountdownTick(long millisUntilFinished, String formattedTime) {
    }

    /** A date picked in the date picker, as milliseconds and as the picker shows it. */
    default void onDateSelected(long millis, String text) {
        onCountdownTick(millis, text);
    }
}
