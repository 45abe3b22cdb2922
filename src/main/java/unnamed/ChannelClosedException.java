package unnamed;

/** Thrown when a channel that has been closed is used again. */
public class ChannelClosedException extends IllegalStateException {
    public ChannelClosedException(String message) {
        super(message);
    }
}
