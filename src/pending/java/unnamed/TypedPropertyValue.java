/*
 * Decodes one typed property value from a little-endian byte stream into a Java object. read
 * consumes a 16-bit type tag and a 16-bit field expected to be zero, then hands off to readValue.
 * readValue switches on the tag and leaves the payload in value as a boxed number, a BigInteger, a
 * ClassID or one of several holder objects. The listed tags with 0x1000 set are vectors and those
 * with 0x2000 set are arrays. Both build new TypedPropertyValue objects for their elements and
 * recurse through read or readValue, so nested layouts are decoded by the same switch. Unlisted
 * tags throw UnsupportedOperationException.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.util.ArrayList;

import org.apache.poi.hpsf.ClassID;
import org.apache.poi.util.IOUtils;
import org.apache.poi.util.LittleEndianByteArrayInputStream;

public final class TypedPropertyValue {
    /**
     * Used by read when the header's second short is non-zero.
     */
    public static final m83 LOGGER = ScopeUtils.forClass(TypedPropertyValue.class);
    /**
     * Tag that decides the payload layout. It is set by the constructor and replaced by read,
     * while readValue only reads it.
     */
    public int type;
    /**
     * Null until readValue sets it. A vector or array that is too large is only reported, and this
     * field keeps its earlier value.
     */
    public Object value;

    /**
     * Taking the tag up front lets readValue be called directly on payloads that have no header,
     * as happens for vector and array elements of a fixed type.
     */
    public TypedPropertyValue(int type) {
        this.type = type;
        this.value = null;
    }

    // Skips zero bytes up to the next 4-byte boundary, stopping at the first non-zero byte.
    public static void skipPadding(LittleEndianByteArrayInputStream littleEndianByteArrayInputStream) throws IOException {
        // Padding is (4 - index mod 4) mod 4: read index 5 gives 3 bytes and index 8 gives 0. Each
        // byte is marked before it is read, so a non-zero byte is pushed back with reset and left
        // for the next read.
        int padding = 4 - (littleEndianByteArrayInputStream.getReadIndex() & 3) & 3;
        for (int i = 0; i < padding; i++) {
            littleEndianByteArrayInputStream.mark(1);
            if (littleEndianByteArrayInputStream.read() != 0) {
                littleEndianByteArrayInputStream.reset();
                return;
            }
        }
    }

    public final void read(LittleEndianByteArrayInputStream littleEndianByteArrayInputStream) throws IOException {
        // readShort is signed, so the tag is sign-extended into the int type field.
        this.type = littleEndianByteArrayInputStream.readShort();
        short shortVal = littleEndianByteArrayInputStream.readShort();
        // A non-zero second field is only passed to LOGGER together with its offset; decoding
        // continues either way.
        if (shortVal != 0) {
            LOGGER.m().f("TypedPropertyValue padding at offset {} MUST be 0, but it's value is {}", ValueFormatter.formatOffset(littleEndianByteArrayInputStream.getReadIndex()), ValueFormatter.formatShort(shortVal));
        }
        readValue(littleEndianByteArrayInputStream);
    }

    public final void readValue(LittleEndianByteArrayInputStream littleEndianByteArrayInputStream) throws IOException {
        // Tags 10 and 11 are handled first. Any tag other than 8, 30 and 31 then goes through the
        // switch. Listed vector tags break out of the switch into the shared vector code that
        // follows it.
        int valueType = this.type;
        if (valueType == 10) {
            // Masking with 4294967295L keeps the four bytes unsigned, so a raw int of -1 becomes
            // 4294967295.
            this.value = Long.valueOf(littleEndianByteArrayInputStream.readInt() & 4294967295L);
            return;
        }
        if (valueType == 11) {
            BoolValue boolValue = new BoolValue();
            short shortVal = littleEndianByteArrayInputStream.readShort();
            // Only 0 maps to false. -1 and every other value map to true, and values other than -1
            // and 0 are also passed to BoolValue's logger.
            if (shortVal != -1) {
                if (shortVal != 0) {
                    BoolValue.LOGGER.m().d("VARIANT_BOOL value '{}' is incorrect", ValueFormatter.formatShort(shortVal));
                    boolValue.value = true;
                } else {
                    boolValue.value = false;
                }
            } else {
                boolValue.value = true;
            }
            this.value = boolValue;
            return;
        }
        // Tags 8 and 30 skip everything below and are decoded by GuidValue.read at the end of the
        // method; tag 31 goes to the UnicodeStringValue block.
        if (valueType != 30 && valueType != 8) {
            if (valueType != 31) {
                switch (valueType) {
                    case 0:
                    case 1:
                        this.value = null;
                        return;
                    case 2:
                        this.value = Short.valueOf(littleEndianByteArrayInputStream.readShort());
                        return;
                    case 3:
                        this.value = Integer.valueOf(littleEndianByteArrayInputStream.readInt());
                        return;
                    case 4:
                        this.value = Float.valueOf(Float.intBitsToFloat(littleEndianByteArrayInputStream.readInt()));
                        return;
                    case 5:
                        this.value = Double.valueOf(littleEndianByteArrayInputStream.readDouble());
                        return;
                    // The holder's own constructor fixes the byte array length, and readFully
                    // fills exactly that many bytes; TaggedDelegate in case 7 works the same way.
                    case 6: {
                        DispatchHolder dispatchHolder = new DispatchHolder((byte) 4);
                        littleEndianByteArrayInputStream.readFully((byte[]) dispatchHolder.target);
                        this.value = dispatchHolder;
                        return;
                    }
                    case 7: {
                        TaggedDelegate taggedDelegate = new TaggedDelegate((byte) 0);
                        littleEndianByteArrayInputStream.readFully((byte[]) taggedDelegate.delegate);
                        this.value = taggedDelegate;
                        return;
                    }
                    case 14: {
                        ObjectValue objectValue = new ObjectValue((byte) 5);
                        // Advances past 16 bytes (2+1+1+4+8); the stored ObjectValue comes from
                        // its constructor alone.
                        littleEndianByteArrayInputStream.readShort();
                        littleEndianByteArrayInputStream.readByte();
                        littleEndianByteArrayInputStream.readByte();
                        littleEndianByteArrayInputStream.readInt();
                        littleEndianByteArrayInputStream.readLong();
                        this.value = objectValue;
                        return;
                    }
                    case 16:
                        this.value = Byte.valueOf(littleEndianByteArrayInputStream.readByte());
                        return;
                    case 17:
                        // readUByte and readUShort widen to Integer so values stay non-negative: a
                        // byte 0xFF gives 255, not -1.
                        this.value = Integer.valueOf(littleEndianByteArrayInputStream.readUByte());
                        return;
                    case 18:
                        this.value = Integer.valueOf(littleEndianByteArrayInputStream.readUShort());
                        return;
                    case 19:
                    case 23:
                        // Tags 19 and 23 share one reader, an unsigned 32-bit value held in a
                        // Long.
                        this.value = Long.valueOf(littleEndianByteArrayInputStream.readUInt());
                        return;
                    case 20:
                        this.value = Long.valueOf(littleEndianByteArrayInputStream.readLong());
                        return;
                    case 21: {
                        // Little-endian 8 bytes reversed into a 9-byte big-endian buffer so the value stays unsigned
                        byte[] bytes = new byte[8];
                        littleEndianByteArrayInputStream.readFully(bytes);
                        byte[] unsignedBytes = new byte[9];
                        // Example: little-endian bytes 01 00 00 00 00 00 00 00 land with
                        // unsignedBytes[8] = 01 and give 1. Eight FF bytes give
                        // 18446744073709551615 instead of -1, because unsignedBytes[0] stays zero.
                        int target = 8;
                        for (int i = 0; i < 8; i++) {
                            byte b = bytes[i];
                            if (target <= 8) {
                                unsignedBytes[target] = b;
                            }
                            target--;
                        }
                        this.value = new BigInteger(unsignedBytes);
                        return;
                    }
                    case 22:
                        this.value = Integer.valueOf(littleEndianByteArrayInputStream.readInt());
                        return;
                    case 64: {
                        LongValue longValue = new LongValue();
                        longValue.value = littleEndianByteArrayInputStream.readLong();
                        this.value = longValue;
                        return;
                    }
                    case 65:
                    case 70: {
                        BlobValue blobValue = new BlobValue((byte) 26);
                        // The length prefix is a signed int. IOUtils.safelyAllocate rejects
                        // lengths above 10,000,000, and a zero length skips the read, leaving the
                        // blob empty.
                        int length = littleEndianByteArrayInputStream.readInt();
                        byte[] bytes = IOUtils.safelyAllocate(length, 10000000);
                        blobValue.data = bytes;
                        if (length > 0) {
                            littleEndianByteArrayInputStream.readFully(bytes);
                        }
                        this.value = blobValue;
                        return;
                    }
                    case 66:
                    case 67:
                    case 68:
                    case 69: {
                        // All four tags read through ExtendedGuidValue, held as its GuidValue
                        // supertype.
                        GuidValue guidValue = new ExtendedGuidValue();
                        guidValue.read(littleEndianByteArrayInputStream);
                        this.value = guidValue;
                        return;
                    }
                    case 71: {
                        ClipboardValue clipboardValue = new ClipboardValue();
                        int offset = littleEndianByteArrayInputStream.getReadIndex();
                        // size counts the 4-byte format field plus the data, so size 10 gives one
                        // format int and 6 data bytes. A negative signed size also takes the short
                        // branch.
                        long size = littleEndianByteArrayInputStream.readInt();
                        // Below 4 nothing more is read, so the stream stays just after the size
                        // field.
                        if (size < 4L) {
                            ClipboardValue.LOGGER.m().d("ClipboardData at offset {} size less than 4 bytes (doesn't even have format field!). Setting to format == 0 and hope for the best", ValueFormatter.formatOffset(offset));
                            clipboardValue.format = 0;
                            clipboardValue.data = new byte[0];
                        } else {
                            clipboardValue.format = littleEndianByteArrayInputStream.readInt();
                            // The data length is capped at 100,000,000 bytes by safelyAllocate.
                            clipboardValue.data = IOUtils.safelyAllocate(size - 4L, 100000000);
                            littleEndianByteArrayInputStream.readFully(clipboardValue.data);
                        }
                        this.value = clipboardValue;
                        return;
                    }
                    case 72:
                        // Reads the 16-byte class identifier (4+2+2+8) and keeps it.
                        this.value = new ClassID(littleEndianByteArrayInputStream);
                        return;
                    case 73: {
                        WrappedValue wrappedValue = new WrappedValue((byte) 5);
                        // Advances past 16 bytes (4+2+2+8) before the ExtendedGuidValue inside the
                        // wrapper reads its own bytes.
                        littleEndianByteArrayInputStream.readInt();
                        littleEndianByteArrayInputStream.readShort();
                        littleEndianByteArrayInputStream.readShort();
                        littleEndianByteArrayInputStream.readLong();
                        ((ExtendedGuidValue) wrappedValue.target).read(littleEndianByteArrayInputStream);
                        this.value = wrappedValue;
                        return;
                    }
                    // Vector tags are 0x1000 plus an element type; for example, 4099 is 4096 + 3,
                    // a vector of 32-bit ints. The break sends control to the vector code after
                    // the switch.
                    case 4098:
                    case 4099:
                    case 4100:
                    case 4101:
                    case 4102:
                    case 4103:
                    case 4104:
                    case 4106:
                    case 4107:
                    case 4108:
                    case 4112:
                    case 4113:
                    case 4114:
                    case 4115:
                    case 4116:
                    case 4117:
                    case 4126:
                    case 4127:
                    case 4160:
                    case 4167:
                    case 4168:
                        break;
                    case 8194:
                    case 8195:
                    case 8196:
                    case 8197:
                    case 8198:
                    case 8199:
                    case 8200:
                    case 8202:
                    case 8203:
                    case 8204:
                    case 8206:
                    case 8208:
                    case 8209:
                    case 8210:
                    case 8211:
                    case 8214:
                    // Array tags are 0x2000 plus an element type, such as 8195 = 8192 + 3.
                    // Elements are decoded with the element type written in the array header, not
                    // with bits taken from the tag.
                    case 8215: {
                        ArrayHolder arrayHolder = new ArrayHolder((byte) 18);
                        ArrayDescriptor arrayDescriptor = (ArrayDescriptor) arrayHolder.target;
                        arrayDescriptor.type = littleEndianByteArrayInputStream.readInt();
                        // The dimension count is unsigned and must lie in 1 to 31. Otherwise
                        // MessageException2 is thrown before any dimension is read.
                        long dimensionCount = littleEndianByteArrayInputStream.readUInt();
                        if (1 <= dimensionCount && dimensionCount <= 31) {
                            int count = (int) dimensionCount;
                            arrayDescriptor.dimensions = new ArrayDimension[count];
                            for (int i = 0; i < count; i++) {
                                ArrayDimension arrayDimension = new ArrayDimension();
                                // Each dimension entry is 8 bytes: an unsigned size followed by an
                                // int that is read and dropped.
                                arrayDimension.size = littleEndianByteArrayInputStream.readUInt();
                                littleEndianByteArrayInputStream.readInt();
                                ((ArrayDimension[]) arrayDescriptor.dimensions)[i] = arrayDimension;
                            }
                            ArrayDimension[] arrayDimensionArr = (ArrayDimension[]) arrayDescriptor.dimensions;
                            int length = arrayDimensionArr.length;
                            int index = 0;
                            // The element count is the product of all sizes, so sizes 3 and 4 give
                            // 12. A product past Integer.MAX_VALUE is reported through
                            // FailureReporter, and the method returns with value unchanged.
                            long total = 1;
                            while (index < length) {
                                total *= arrayDimensionArr[index].size;
                                index++;
                            }
                            if (total <= 2147483647L) {
                                int elementCount = (int) total;
                                // safelyAllocateCheck caps the element count at 100,000 before the
                                // element array is allocated.
                                IOUtils.safelyAllocateCheck(elementCount, 100000);
                                arrayHolder.elements = new TypedPropertyValue[elementCount];
                                int elementType = arrayDescriptor.type;
                                // Type 12 elements carry their own type header
                                if (elementType == 12) {
                                    elementType = 0;
                                }
                                for (int i = 0; i < elementCount; i++) {
                                    // Each element gets its own TypedPropertyValue, so a vector or
                                    // array inside a type-12 element is decoded by the same
                                    // switch.
                                    TypedPropertyValue typedPropertyValue = new TypedPropertyValue(elementType);
                                    if (elementType == 0) {
                                        typedPropertyValue.read(littleEndianByteArrayInputStream);
                                    } else {
                                        typedPropertyValue.readValue(littleEndianByteArrayInputStream);
                                    }
                                    ((TypedPropertyValue[]) arrayHolder.elements)[i] = typedPropertyValue;
                                    // Only fixed-type elements are followed by skipPadding, which
                                    // realigns to a 4-byte boundary; elements read with their own
                                    // header are not padded.
                                    if (elementType != 0) {
                                        skipPadding(littleEndianByteArrayInputStream);
                                    }
                                }
                                this.value = arrayHolder;
                                return;
                            }
                            FailureReporter.report(StringUtils2.format("Sorry, but POI can't store array of properties with size of ", total, " in memory"));
                            return;
                        }
                        throw new MessageException2(StringUtils2.format("Array dimension number ", dimensionCount, " is not in [1; 31] range"));
                    }
                    default:
                        throw new UnsupportedOperationException("Unknown (possibly, incorrect) TypedPropertyValue type: " + this.type);
                }
                // Masking with 4095 strips the vector bit: 4127 & 4095 = 31, so each element
                // becomes a UnicodeStringValue.
                int elementType = this.type & 4095;
                VectorValue vectorValue = new VectorValue();
                // The length is an unsigned 32-bit count. Above Integer.MAX_VALUE it is reported
                // and value keeps its earlier content. Elements are read back to back, with no
                // padding skipped between them.
                long length = littleEndianByteArrayInputStream.readUInt();
                if (length <= 2147483647L) {
                    int count = (int) length;
                    ArrayList<TypedPropertyValue> list = new ArrayList<>();
                    // Type 12 elements carry their own type header
                    if (elementType == 12) {
                        elementType = 0;
                    }
                    for (int i = 0; i < count; i++) {
                        TypedPropertyValue typedPropertyValue = new TypedPropertyValue(elementType);
                        if (elementType == 0) {
                            typedPropertyValue.read(littleEndianByteArrayInputStream);
                        } else {
                            typedPropertyValue.readValue(littleEndianByteArrayInputStream);
                        }
                        list.add(typedPropertyValue);
                    }
                    vectorValue.elements = list.toArray(new TypedPropertyValue[0]);
                    this.value = vectorValue;
                    return;
                }
                FailureReporter.report(JsonUtils.appendLong(length, "Vector is too long -- "));
                return;
            }
            UnicodeStringValue unicodeStringValue = new UnicodeStringValue();
            // The prefix counts 16-bit units, including the terminator the check below requires,
            // so 3 units mean 6 bytes. The last two bytes must both be zero, or MessageException2
            // is thrown with the start offset.
            int readInt = littleEndianByteArrayInputStream.readInt();
            int byteLength = readInt << 1;
            m83 logger = GuidValue.LOGGER;
            byte[] safelyAllocate = IOUtils.safelyAllocate(byteLength, 100000);
            unicodeStringValue.data = safelyAllocate;
            // A zero count allocates an empty array and reads nothing, so neither the terminator
            // check nor the padding skip runs.
            if (readInt != 0) {
                int offset = littleEndianByteArrayInputStream.getReadIndex();
                littleEndianByteArrayInputStream.readFully(safelyAllocate);
                byte[] data = unicodeStringValue.data;
                if (data[byteLength - 2] != 0 || data[byteLength - 1] != 0) {
                    throw new MessageException2(ErrorLogger.format(offset, "UnicodeString started at offset #", " is not NULL-terminated"));
                }
                skipPadding(littleEndianByteArrayInputStream);
            }
            this.value = unicodeStringValue;
            return;
        }
        // Only tags 8 and 30 reach this point; GuidValue.read consumes their payload.
        GuidValue guidValue = new GuidValue();
        guidValue.read(littleEndianByteArrayInputStream);
        this.value = guidValue;
    }
}
