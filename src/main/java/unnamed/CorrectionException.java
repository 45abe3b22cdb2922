package unnamed;

/** A Reed-Solomon code word that has more errors than its check words can correct. */
public final class CorrectionException extends Exception {
    public CorrectionException(String message) {
        super(message);
    }
}
