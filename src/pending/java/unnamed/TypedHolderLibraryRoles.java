package unnamed;

/*
 * TypedHolder's members of the protocol-buffer writer role (a merged copy of the library's
 * CodedOutputStreamWriter) and two constants of another merged role: nothing in the app builds
 * that role or reads the constants, and the types they name (ProtoOutput, ProtoSchema,
 * DisplayOptions, FormatKind) belong to library internals the tree has no copy of. Moved here
 * from TypedHolder with its type and target fields, the constructor under this class's name; this
 * file stays out of the build (README).
 */
public class TypedHolderLibraryRoles {
    public final byte type;
    public Object target;
    public static final DisplayOptions defaultOptions = new DisplayOptions(0, 0, 0, false, false);
    public static final FormatKind defaultFormat = new FormatKind((byte) 1);

    /**
     * Type 29 registers itself as the output's writer, and writeGroup passes that writer to the
     * schema.
     */
    public TypedHolderLibraryRoles(ProtoOutput output) {
        this.type = 29;
        this.target = output;
        output.writer = this;
    }

    // Writes a group field: start tag (wire type 3), the message, end tag (wire type 4).
    public final void writeGroup(int fieldNumber, Object value, ProtoSchema schema) throws IOException {
        ProtoOutput output = (ProtoOutput) target;
        ProtoMessage message = (ProtoMessage) value;
        // The end tag must carry the same field number as the start tag, or the group is not
        // closed.
        output.writeTag(fieldNumber, 3);
        schema.writeTo(message, output.writer);
        output.writeTag(fieldNumber, 4);
    }
}
