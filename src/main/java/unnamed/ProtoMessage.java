package unnamed;

/** A protocol buffer message that writes itself. */
public interface ProtoMessage {
    void serializeTo(CodedWriter output);
}
