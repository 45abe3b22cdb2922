/*
 * Builds TypeArgument messages and records in bitField which of its three fields were set: bit 1
 * for kind, 2 for options and 4 for value. Values arrive by merging a parsed stream or another
 * message and leave through buildPartial, which copies the fields and their bits. build does the
 * same but refuses a result that fails isInitialized.
 */
package unnamed;

public final class MessageBuilder extends ProtoBuilder implements InitializableMessage {
    public int bitField;
    public Projection kind_;
    public TypeProto options_;
    public int value_;

    @Override
    public final ProtoMessage build() {
        TypeArgument buildPartial = buildPartial();
        if (!buildPartial.isInitialized()) {
            throw new MissingFieldsException();
        }
        return buildPartial;
    }

    @Override
    public final Object clone() {
        MessageBuilder create = new MessageBuilder();
        create.kind_ = Projection.INV;
        // The new builder starts from these defaults, because mergeFrom only overwrites fields
        // whose bit is set in the copied message.
        create.options_ = TypeProto.DEFAULT_INSTANCE;
        create.mergeFrom(buildPartial());
        return create;
    }

    @Override
    public final ProtoBuilder mergeFrom(ProtoInput input, ExtensionTable extensions) {
        TypeArgument parsed = null;
        try {
            try {
                parsed = new TypeArgument(input, extensions);
            } catch (Throwable th) {
                // keep whatever was read before the message turned out to be invalid
                if (th instanceof InvalidProtoException) {
                    parsed = (TypeArgument) ((InvalidProtoException) th).unfinishedMessage;
                }
                throw th;
            }
        } finally {
            if (parsed != null) {
                mergeFrom(parsed);
            }
        }
        return this;
    }

    @Override
    public final ProtoBuilder mergeFrom(ProtoMessageBase message) {
        mergeFrom((TypeArgument) message);
        return this;
    }

    public final TypeArgument buildPartial() {
        TypeArgument typeArgument = new TypeArgument(this);
        int from = this.bitField;
        // Only bits 1, 2 and 4 are carried over. For example, a bitField of 7 gives 7, and any
        // higher bit is dropped.
        int to = (from & 1) == 1 ? 1 : 0;
        typeArgument.kind = this.kind_;
        if ((from & 2) == 2) {
            to |= 2;
        }
        typeArgument.options = this.options_;
        int bits = (from & 4) == 4 ? to | 4 : to;
        typeArgument.value = this.value_;
        typeArgument.bitField = bits;
        return typeArgument;
    }

    public final void mergeFrom(TypeArgument typeArgument) {
        // The shared default instance holds nothing to merge, so even its unknown fields are
        // skipped.
        if (typeArgument == TypeArgument.DEFAULT_INSTANCE) {
            return;
        }
        if ((typeArgument.bitField & 1) == 1) {
            Projection projection = typeArgument.kind;
            if (projection == null) {
                throw new NullPointerException();
            }
            this.bitField |= 1;
            this.kind_ = projection;
        }
        if ((typeArgument.bitField & 2) == 2) {
            TypeProto typeProto = typeArgument.options;
            TypeProto current;
            // Options that are already set and are not the default get merged with the incoming
            // ones through a TypeProto builder. Otherwise the incoming options replace them.
            if ((this.bitField & 2) == 2 && (current = this.options_) != TypeProto.DEFAULT_INSTANCE) {
                TypeProtoBuilder builder = TypeProto.newBuilder(current);
                builder.mergeFrom(typeProto);
                this.options_ = builder.buildPartial();
            } else {
                this.options_ = typeProto;
            }
            this.bitField |= 2;
        }
        if ((typeArgument.bitField & 4) == 4) {
            int value = typeArgument.value;
            this.bitField |= 4;
            this.value_ = value;
        }
        // Unknown fields accumulate across merges rather than being replaced.
        this.unknownFields = this.unknownFields.concat(typeArgument.unknownFields);
    }
}
