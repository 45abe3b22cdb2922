package unnamed;

/** A protocol buffer message with extension fields. */
public abstract class ExtendableMessage implements ProtoMessage {
    public final FieldStore extensions = new FieldStore();
}
