package unnamed;

/** Told each second of a running countdown, with the time left and its display form. */
public interface DateTimeResultReceiver {
    default void onCountdownTick(long millisUntilFinished, String formattedTime) {
    }
}
