/*
 * A protocol-buffer-style message with a repeated element field 1 and an optional int32 field 2,
 * which keeps unrecognized fields as raw bytes. The stream constructor reads tags until readTag
 * returns 0 or skipField returns false, and copies skipped fields into a buffer that becomes
 * unknownFields. Serialized size and the initialized check are computed once and cached. writeTo
 * emits field 1, then field 2, then the unknown bytes.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RepeatedMessage extends AbstractMessage {
    /**
     * Shared empty message with no items, number -1 and empty unknown fields.
     */
    public static final RepeatedMessage DEFAULT_INSTANCE;

    public static final MessageParser parser = new MessageParser((byte) 26);

    public List items;
    public final ByteString unknownFields;
    /**
     * Bit 1 records that field 2 was read, so number is counted and written only when that bit is
     * set.
     */
    public int bitField;
    public int number;
    /**
     * Both caches use -1 for not yet computed; memoizedIsInitialized then holds 1 for true or 0
     * for false.
     */
    public byte memoizedIsInitialized = -1;
    public int memoizedSize = -1;

    public RepeatedMessage(RepeatedMessageBuilder builder) {
        this.unknownFields = builder.unknownFields;
    }

    static {
        RepeatedMessage repeatedMessage = new RepeatedMessage();
        DEFAULT_INSTANCE = repeatedMessage;
        repeatedMessage.items = Collections.EMPTY_LIST;
        repeatedMessage.number = -1;
    }

    public RepeatedMessage(CodedReader reader, ExtensionLookup extensionRegistry) throws InvalidMessageException {
        this.items = Collections.EMPTY_LIST;
        this.number = -1;
        ChunkedByteOutput output = new ChunkedByteOutput();
        CodedWriter writer = CodedWriter.newInstance(output, 1);
        boolean done = false;
        // items stays the shared immutable empty list until the first element arrives, and only
        // then becomes a new ArrayList.
        boolean itemsMutable = false;
        while (!done) {
            try {
                try {
                    int tag = reader.readTag();
                    if (tag != 0) {
                        // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
                        // Tag 16 is field 2 as a varint: (2 << 3) | 0 = 16.
                        if (tag == 10) {
                            if (!itemsMutable) {
                                this.items = new ArrayList();
                                itemsMutable = true;
                            }
                            this.items.add(reader.readMessage(ElementMessage.PARSER, extensionRegistry));
                            continue;
                        }
                        if (tag == 16) {
                            this.bitField |= 1;
                            this.number = reader.readInt32();
                            continue;
                        }
                        // Any other tag is copied into writer; a false return ends the loop.
                        if (reader.skipField(tag, writer)) {
                            continue;
                        }
                    }
                    done = true;
                } catch (InvalidMessageException e) {
                    e.unfinishedMessage = this;
                    throw e;
                } catch (IOException e2) {
                    InvalidMessageException invalid = new InvalidMessageException(e2.getMessage());
                    invalid.unfinishedMessage = this;
                    throw invalid;
                }
            } catch (Throwable th) {
                // On failure the list is still frozen and unknownFields still set before
                // rethrowing, so the partial message matches a normal finish.
                if (itemsMutable) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                // An IOException from flush is ignored, and the bytes buffered so far still become
                // unknownFields.
                try {
                    writer.flush();
                } catch (IOException unused) {
                } catch (Throwable th2) {
                    this.unknownFields = output.toByteString();
                    throw th2;
                }
                this.unknownFields = output.toByteString();
                throw th;
            }
        }
        // The success path repeats the same freeze-and-flush steps as the failure path.
        if (itemsMutable) {
            this.items = Collections.unmodifiableList(this.items);
        }
        try {
            writer.flush();
        } catch (IOException unused2) {
        } catch (Throwable th3) {
            this.unknownFields = output.toByteString();
            throw th3;
        }
        this.unknownFields = output.toByteString();
    }

    public RepeatedMessage() {
        this.unknownFields = ByteString.EMPTY;
    }

    /**
     * Starts a builder with default items and number, then merges this message into it.
     */
    public static RepeatedMessageBuilder toBuilder(RepeatedMessage message) {
        RepeatedMessageBuilder builder = new RepeatedMessageBuilder((byte) 1);
        builder.items = Collections.EMPTY_LIST;
        builder.number = -1;
        builder.mergeFrom(message);
        return builder;
    }

    @Override
    public final int getSerializedSize() {
        // A cached value is returned directly; otherwise the known fields are summed and the raw
        // unknown-byte length is added.
        int size = this.memoizedSize;
        if (size != -1) {
            return size;
        }
        int total = 0;
        for (int i2 = 0; i2 < this.items.size(); i2++) {
            total += CodedWriter.computeMessageSize(1, (MessageBase) this.items.get(i2));
        }
        if ((this.bitField & 1) == 1) {
            total += CodedWriter.computeInt32Size(2, this.number);
        }
        int size2 = total + this.unknownFields.size();
        this.memoizedSize = size2;
        return size2;
    }

    @Override
    public final boolean isInitialized() {
        byte b = this.memoizedIsInitialized;
        if (b == 1) {
            return true;
        }
        if (b == 0) {
            return false;
        }
        // The message counts as initialized only if every item is; one uninitialized item caches
        // 0, and later calls return false at once.
        for (int i = 0; i < this.items.size(); i++) {
            if (!((ElementMessage) this.items.get(i)).isInitialized()) {
                this.memoizedIsInitialized = (byte) 0;
                return false;
            }
        }
        this.memoizedIsInitialized = (byte) 1;
        return true;
    }

    @Override
    public final MessageBuilder2 newBuilderForType() {
        // Returns a builder that already holds this message's contents.
        return toBuilder(this);
    }

    @Override
    public final MessageBuilder2 toBuilderForType() {
        // Returns a builder with default values only, not a copy of this message.
        RepeatedMessageBuilder builder = new RepeatedMessageBuilder((byte) 1);
        builder.items = Collections.EMPTY_LIST;
        builder.number = -1;
        return builder;
    }

    @Override
    public final void writeTo(CodedWriter codedWriter) {
        // Called for its side effect of filling the size cache before anything is written.
        getSerializedSize();
        for (int i = 0; i < this.items.size(); i++) {
            codedWriter.writeMessage(1, (MessageBase) this.items.get(i));
        }
        if ((this.bitField & 1) == 1) {
            codedWriter.writeInt32(2, this.number);
        }
        // Unknown fields go last, as the raw bytes captured while parsing.
        codedWriter.writeRawBytes(this.unknownFields);
    }
}
