package unnamed;

/** A value carried under a name (an annotation argument's name). */
public abstract class EncodedItem {
    public final Encoding encoding;

    public EncodedItem(Encoding encoding) {
        this.encoding = encoding;
    }
}
