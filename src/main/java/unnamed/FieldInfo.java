package unnamed;

/** The descriptor of a protocol buffer extension field. */
public final class FieldInfo {
    public final short number;
    public final FieldKind type;
    public final boolean repeated;

    public FieldInfo(short number, FieldKind type, boolean repeated) {
        this.number = number;
        this.type = type;
        this.repeated = repeated;
    }
}
