package unnamed;

/** A callback given one value: the proforma selection's saver (the ids) and error reporter (the message). */
public interface ArgCallback {
    void invoke(Object value);
}
