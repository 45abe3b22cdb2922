/*
 * Reads metadata protobuf messages and derives JVM names and descriptors for properties, functions
 * and constructors. Each read method decodes string arrays to bytes, parses a string table and
 * then one message from the same stream, and returns both as a Pair. The resolver in that Pair
 * turns name and type ids into strings for the signature methods. Those methods take name and
 * descriptor from a JVM signature extension when its flag bits say so, otherwise build them from
 * declared types. They return null when a needed type lacks a type id. All parsing shares one
 * extension registry.
 */
package unnamed;

import kotlin.Pair;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class MetadataSignatureUtil {
    /**
     * Built once in the static initializer and passed to every parse, so extensions such as the
     * signature ones are recognised.
     */
    public static final ExtensionRegistry EXTENSION_REGISTRY;

    /**
     * Returns null when the property has no signature extension, when it has no field and skip is
     * true, or when its return type has no type id.
     */
    public static final JvmPropertySignature getPropertySignature(ProtoProperty property, NameResolver nameResolver, TypeTable typeTable, boolean skip0) {
        ProtoProperty protoProperty = property;
        NameResolver nameResolver2 = nameResolver;
        TypeTable typeTable2 = typeTable;
        boolean skip = skip0;
        JvmPropertySignature jvmPropertySignature = null;
        protoProperty.getClass();
        nameResolver2.getClass();
        typeTable2.getClass();
        GeneratedExtension propertySignature = JvmProtoBuf.propertySignature;
        propertySignature.getClass();
        JvmPropertySignatureProto jvmSignature = (JvmPropertySignatureProto) KotlinUtils.getExtensionOrNull(protoProperty, propertySignature);
        if (jvmSignature != null) {
            // Flag bit 1 of the extension says a field signature is present.
            JvmFieldSignatureProto field = (jvmSignature.flags & 1) == 1 ? jvmSignature.field : null;
            int nameId = protoProperty.name;
            if (field != null) {
                // The field's own bit 1 means its nameIndex replaces the property's name.
                if ((field.flags & 1) == 1) {
                    nameId = field.nameIndex;
                }
            } else if (skip) {
                return jvmPropertySignature;
            }
            String descriptor = null;
            // Bit 2 means a stored descriptor index; without it the descriptor comes from the
            // property's return type.
            if (field == null || (field.flags & 2) != 2) {
                descriptor = getTypeDescriptor(ScopeUtils.returnType(protoProperty, typeTable2), nameResolver2);
                if (descriptor == null) {
                    return jvmPropertySignature;
                }
            } else {
                descriptor = nameResolver2.getString(field.descIndex);
            }
            jvmPropertySignature = new JvmPropertySignature(nameResolver2.getString(nameId), descriptor);
        }
        return jvmPropertySignature;
    }

    public static final JvmMethodSignature getFunctionSignature(ProtoFunction function, NameResolver nameResolver, TypeTable typeTable) {
        ProtoFunction protoFunction = function;
        NameResolver nameResolver2 = nameResolver;
        TypeTable typeTable2 = typeTable;
        JvmMethodSignature jvmMethodSignature = null;
        protoFunction.getClass();
        nameResolver2.getClass();
        typeTable2.getClass();
        GeneratedExtension functionSignature = JvmProtoBuf.functionSignature;
        functionSignature.getClass();
        JvmMethodSignatureProto signatureProto = (JvmMethodSignatureProto) KotlinUtils.getExtensionOrNull(protoFunction, functionSignature);
        // Bit 1 of the extension selects its stored name index; otherwise the function's own name
        // id is used.
        int nameId = (signatureProto == null || (signatureProto.flags & 1) != 1) ? protoFunction.name : signatureProto.nameIndex;
        String descriptor = null;
        if (signatureProto == null || (signatureProto.flags & 2) != 2) {
            // The receiver, when there is one, goes before the value parameters, as the first
            // entry of the descriptor.
            List receiverTypes = ListUtils.listOfNotNull(ScopeUtils.receiverType(protoFunction, typeTable2));
            Iterable valueParameterList = protoFunction.valueParameters;
            valueParameterList.getClass();
            ArrayList parameterTypes = new ArrayList(CollectionConversions.collectionSizeOrDefault(valueParameterList));
            Iterator it = valueParameterList.iterator();
            while (it.hasNext()) {
                parameterTypes.add(ScopeUtils.typeOf((ProtoValueParameter) it.next(), typeTable2));
            }
            ArrayList types = CollectionUtils.plus(receiverTypes, parameterTypes);
            ArrayList typeDescriptors = new ArrayList(CollectionConversions.collectionSizeOrDefault(types));
            Iterator it2 = types.iterator();
            while (it2.hasNext()) {
                String typeDesc = getTypeDescriptor((ProtoType) it2.next(), nameResolver2);
                // One type without a type id makes the whole signature null rather than leaving a
                // partial descriptor.
                if (typeDesc == null) {
                    return jvmMethodSignature;
                }
                typeDescriptors.add(typeDesc);
            }
            String returnTypeDesc = getTypeDescriptor(ScopeUtils.functionReturnType(protoFunction, typeTable2), nameResolver2);
            if (returnTypeDesc == null) {
                return jvmMethodSignature;
            }
            // Parameter descriptors are joined with no separator inside parentheses, then the
            // return descriptor follows; e.g. "A", "B" and "R" give "(AB)R".
            descriptor = CollectionUtils.joinToString(typeDescriptors, "", "(", ")", null, 56).concat(returnTypeDesc);
        } else {
            descriptor = nameResolver2.getString(signatureProto.descIndex);
        }
        jvmMethodSignature = new JvmMethodSignature(nameResolver2.getString(nameId), descriptor);
        return jvmMethodSignature;
    }

    /**
     * Unlike the other two, this method does not null-check its proto argument first.
     */
    public static final JvmMethodSignature constructorSignature(ProtoConstructor constructor, NameResolver nameResolver, TypeTable typeTable) {
        ProtoConstructor protoConstructor = constructor;
        NameResolver nameResolver2 = nameResolver;
        TypeTable typeTable2 = typeTable;
        JvmMethodSignature jvmMethodSignature = null;
        nameResolver2.getClass();
        typeTable2.getClass();
        GeneratedExtension constructorSignature = JvmProtoBuf.constructorSignature;
        constructorSignature.getClass();
        JvmMethodSignatureProto signature = (JvmMethodSignatureProto) KotlinUtils.getExtensionOrNull(protoConstructor, constructorSignature);
        // Without a stored name the JVM constructor name "<init>" is used.
        String name = (signature == null || (signature.flags & 1) != 1) ? "<init>" : nameResolver2.getString(signature.nameIndex);
        String descriptor = null;
        if (signature == null || (signature.flags & 2) != 2) {
            Iterable valueParameterList = protoConstructor.valueParameters;
            valueParameterList.getClass();
            ArrayList typeDescriptors = new ArrayList(CollectionConversions.collectionSizeOrDefault(valueParameterList));
            Iterator it = valueParameterList.iterator();
            while (it.hasNext()) {
                String typeDesc = getTypeDescriptor(ScopeUtils.typeOf((ProtoValueParameter) it.next(), typeTable2), nameResolver2);
                if (typeDesc == null) {
                    return jvmMethodSignature;
                }
                typeDescriptors.add(typeDesc);
            }
            // The fixed ")V" suffix gives the void return of a constructor; parameters "A" and "B"
            // give "(AB)V".
            descriptor = CollectionUtils.joinToString(typeDescriptors, "", "(", ")V", null, 56);
        } else {
            descriptor = nameResolver2.getString(signature.descIndex);
        }
        jvmMethodSignature = new JvmMethodSignature(name, descriptor);
        return jvmMethodSignature;
    }

    public static final Pair readClass(String[] data, String[] strings) {
        try {
            String[] strArr = strings;
            strArr.getClass();
            // The string table is read first from the same stream, so the class message is parsed
            // from the bytes after it.
            ByteArrayInputStream inputStream = new ByteArrayInputStream(StringEncoder.decode(data));
            JvmNameResolver nameResolver = readStrings(inputStream, strArr);
            MessageParser messageParser = ProtoClass.PARSER;
            messageParser.getClass();
            CodedReader codedInputStream = new CodedReader(inputStream);
            ProtoMessage message = (ProtoMessage) messageParser.parsePartialFrom(codedInputStream, EXTENSION_REGISTRY);
            try {
                // the whole input must have been consumed
                codedInputStream.checkLastTagWas(0);
            } catch (InvalidProtocolDataException e) {
                // The partly parsed message is attached to the exception before it is rethrown, so
                // callers can inspect what was read.
                e.unfinishedMessage = message;
                throw e;
            }
            // A message with required fields unset is rejected the same way, again carrying the
            // partial message.
            if (!message.isInitialized()) {
                InvalidProtocolDataException e = new InvalidProtocolDataException(new UninitializedMessageError().getMessage());
                e.unfinishedMessage = message;
                throw e;
            }
            return new Pair(nameResolver, (ProtoClass) message);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Parses the string table from the current stream position and pairs it with the given
     * strings; a null parse result throws NullPointerException.
     */
    public static final JvmNameResolver readStrings(ByteArrayInputStream input, String[] strings) {
        ByteArrayInputStream inputStream = input;
        String[] strArr = strings;
        Object companion = JvmNameResolver.Companion;
        ExtensionRegistry extensionRegistry = EXTENSION_REGISTRY;
        JvmNameTable jvmStrings = (JvmNameTable) JvmNameTable.PARSER.parse(inputStream, extensionRegistry);
        return new JvmNameResolver(Objects.requireNonNull(jvmStrings), strArr);
    }

    /**
     * Same sequence as readClass, but the message after the string table is parsed as a function.
     */
    public static final Pair readFunction(String[] data, String[] strings) {
        try {
            String[] strArr = strings;
            strArr.getClass();
            ByteArrayInputStream inputStream = new ByteArrayInputStream(StringEncoder.decode(data));
            JvmNameResolver nameResolver = readStrings(inputStream, strArr);
            MessageParser messageParser = ProtoFunction.PARSER;
            messageParser.getClass();
            CodedReader codedInputStream = new CodedReader(inputStream);
            ProtoMessage message = (ProtoMessage) messageParser.parsePartialFrom(codedInputStream, EXTENSION_REGISTRY);
            try {
                // the whole input must have been consumed
                codedInputStream.checkLastTagWas(0);
            } catch (InvalidProtocolDataException e) {
                e.unfinishedMessage = message;
                throw e;
            }
            if (!message.isInitialized()) {
                InvalidProtocolDataException e = new InvalidProtocolDataException(new UninitializedMessageError().getMessage());
                e.unfinishedMessage = message;
                throw e;
            }
            return new Pair(nameResolver, (ProtoFunction) message);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Same sequence as readClass, but the message after the string table is parsed as a package.
     */
    public static final Pair readPackage(String[] data, String[] strings) {
        try {
            String[] strArr = strings;
            strArr.getClass();
            ByteArrayInputStream inputStream = new ByteArrayInputStream(StringEncoder.decode(data));
            JvmNameResolver nameResolver = readStrings(inputStream, strArr);
            MessageParser messageParser = ProtoPackage.PARSER;
            messageParser.getClass();
            CodedReader codedInputStream = new CodedReader(inputStream);
            ProtoMessage message = (ProtoMessage) messageParser.parsePartialFrom(codedInputStream, EXTENSION_REGISTRY);
            try {
                // the whole input must have been consumed
                codedInputStream.checkLastTagWas(0);
            } catch (InvalidProtocolDataException e) {
                e.unfinishedMessage = message;
                throw e;
            }
            if (!message.isInitialized()) {
                InvalidProtocolDataException e = new InvalidProtocolDataException(new UninitializedMessageError().getMessage());
                e.unfinishedMessage = message;
                throw e;
            }
            return new Pair(nameResolver, (ProtoPackage) message);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static final boolean hasConstFlag(ProtoProperty property) {
        FlagCheck flag = FlagRegistry.FLAG;
        Object extension = property.getExtension(JvmProtoBuf.constFlag);
        // The constFlag extension value is read as a Number and its int value is tested by
        // FlagRegistry.FLAG.
        return flag.get(((Number) extension).intValue());
    }

    public static String getTypeDescriptor(ProtoType type, NameResolver nameResolver) {
        // Only types with a type id get a descriptor; the others return null, and callers treat
        // that as no signature.
        return type.hasTypeId() ? TypeDescriptors.descriptor(nameResolver.getQualifiedName(type.typeId)) : null;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs before any method, so every parse sees the same registry.
        EXTENSION_REGISTRY = ExtensionRegistries.create(ExtensionDefaults.INSTANCE);
    }
}
