/*
 * Builds the reflection object for one property when create is called, choosing its class by the
 * mode byte and by the kind of owner. Mode 0, the mode the first constructor always sets, resolves
 * a plain property from PropertyMetadata. It handles numbered properties, static fields of
 * non-Kotlin classes and the enum entries accessor. Mode 1 builds delegated accessors from
 * PropertyInfo, and any other mode builds them from DelegatedPropertyInfo. In modes 1 and other,
 * an ExtensionOwner gets a property looked up by name, and any other owner gets the remaining
 * class for that mode.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.regex.Matcher;

import kotlin.Metadata;

public final class PropertyAccessorFactory implements Supplier3 {

    /**
     * 0, 1 or other; decides which subtype signature must be, and a mismatch fails the cast in
     * create.
     */
    public final byte mode;

    public final PropertyOwner container;

    public final String jvmName;

    public final String propertyName;

    public final DescriptorSource signature;

    public PropertyAccessorFactory(String propertyName, PropertyOwner propertyOwner, PropertyMetadata propertyMetadata, String jvmName) {
        this.mode = 0;
        this.propertyName = propertyName;
        this.container = propertyOwner;
        this.signature = propertyMetadata;
        this.jvmName = jvmName;
    }

    public PropertyAccessorFactory(PropertyOwner propertyOwner, String propertyName, String jvmName, DescriptorSource descriptorSource, byte mode) {
        this.mode = mode;
        this.container = propertyOwner;
        this.propertyName = propertyName;
        this.jvmName = jvmName;
        this.signature = descriptorSource;
    }

    @Override
    public final Object create() {
        Object stringBuilder;
        byte mode = this.mode;
        PropertyOwner propertyOwner = this.container;
        String propertyName = this.propertyName;
        DescriptorSource descriptorSource = this.signature;
        if (mode == 0) {
            PropertyMetadata propertyMetadata = (PropertyMetadata) descriptorSource;
            Object propertyDescriptor = propertyMetadata.descriptor;
            // A name matching the owner's property pattern is a numbered property: group 1 holds
            // the id used for the lookup.
            Matcher matcher = PropertyOwner.PROPERTY_REGEX.pattern.matcher(propertyName);
            MatchResultImpl matchResultImpl;
            if (!matcher.matches()) {
                matchResultImpl = null;
            } else {
                matchResultImpl = new MatchResultImpl(matcher, propertyName);
            }

            if (matchResultImpl != null) {
                PropertyFactory propertyById = propertyOwner.getPropertyById(Integer.parseInt((String) ((GroupValueList) matchResultImpl.getGroups()).get(1)));
                if (propertyById != null) {
                    // Extension receivers are refused with an UnsupportedFeatureException naming
                    // the property.
                    if (propertyById.extension != null) {
                        throw new UnsupportedFeatureException(StringUtils2.concat(new StringBuilder("Local property "), propertyById.name, " is an extension, which is not yet supported"));
                    }
                    // The flag checked here alone picks between the local and the member reference
                    // class.
                    if (PropertyFlags.flags.check(PropertyFlags.table[36], propertyById)) {
                        stringBuilder = new LocalPropertyRef(propertyOwner, propertyName, null, propertyById, PropertyKey.DEFAULT_KEY);
                    } else {
                        stringBuilder = new MemberPropertyRef(propertyOwner, propertyName, null, propertyById, PropertyKey.DEFAULT_KEY);
                    }

                    return stringBuilder;
                }
                // A local property whose id is unknown resolves to nothing.
                return null;
            }

            if (propertyOwner instanceof ClassOwner) {
                // Java classes lack Kotlin's Metadata annotation, so their field is looked up
                // directly by JVM name, and a static one is wrapped as a field property.
                if (((ClassOwner) propertyOwner).jClass.getAnnotation(Metadata.class) == null) {
                    try {
                        Field declaredField = propertyOwner.findJavaField(propertyMetadata.jvmName);
                        if (Modifier.isStatic(declaredField.getModifiers())) {
                            return new StaticFieldProperty(propertyOwner, declaredField, propertyDescriptor, PropertyKey.DEFAULT_KEY);
                        }
                    } catch (Exception unused) {
                        if (propertyName.equals("getEntries()Lkotlin/enums/EnumEntries;")) {
                            return new EnumEntriesProperty((ClassOwner) propertyOwner);
                        }
                    }

                }

            }

            // Extension owners resolve the property by name and wrap it as a member reference;
            // every other owner gets a FallbackProperty with no lookup.
            if (propertyOwner instanceof ExtensionOwner) {
                String str = this.jvmName;
                PropertyFactory propertyByName = propertyOwner.getPropertyByName(str, propertyName);
                return new MemberPropertyRef(propertyOwner, propertyName, propertyMetadata.descriptor, propertyByName, PropertyKey.DEFAULT_KEY);
            }
            return new FallbackProperty(propertyOwner, this.jvmName, propertyName, propertyDescriptor);
        } else if (mode == 1) {
            PropertyInfo info = (PropertyInfo) descriptorSource;

            // Same split as in mode 0: extension owners look the property up by name, while others
            // build the delegate from the name, JVM name and descriptor alone.
            if (propertyOwner instanceof ExtensionOwner) {
                String str2 = this.jvmName;
                return new BasePropertyDelegate(propertyOwner, str2, info.descriptor, propertyOwner.getPropertyByName(propertyName, str2), PropertyKey.DEFAULT_KEY);
            }
            return new LocalDelegatedProperty(propertyOwner, propertyName, this.jvmName, info.descriptor);
        } else {
            // Any mode other than 0 and 1 lands here.
            DelegatedPropertyInfo info2 = (DelegatedPropertyInfo) descriptorSource;

            if (propertyOwner instanceof ExtensionOwner) {
                String str3 = this.jvmName;
                return new LazyStateProperty(propertyOwner, str3, info2.descriptor, propertyOwner.getPropertyByName(propertyName, str3), PropertyKey.DEFAULT_KEY);
            }
            return new MethodDelegatedProperty(propertyOwner, propertyName, this.jvmName, info2.descriptor);
        }
    }
}
