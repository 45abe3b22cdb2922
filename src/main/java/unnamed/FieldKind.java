package unnamed;

/** The wire form of a protocol buffer field. */
public enum FieldKind {
    VARINT(0),
    FIXED64(1),
    LENGTH_DELIMITED(2),
    GROUP(3),
    FIXED32(5);

    public final int wireType;

    FieldKind(int wireType) {
        this.wireType = wireType;
    }
}
