/*
 * Computes a property's JVM signature string once, in the constructor, and getSignature returns
 * it. A method signature stored in the proto is used directly as name plus descriptor. Otherwise a
 * field signature is resolved from the type and version tables and rebuilt as the name, an
 * optional dollar suffix, "()" and the descriptor. The suffix names the module for delegate
 * properties on a module descriptor, or the facade class for static properties whose source is a
 * package part with a facade name.
 */
package unnamed;

public final class PropertySignature extends DateUtils2 {

   public final NameResolver     nameResolver;
   public final PropertyProto    proto;
   public final ItemSource       property;
   public final String           signature;
   public final TypeTable        typeTable;
   public final VersionTable     versionTable;

   public PropertySignature(ItemSource property2, TypeTable typeTable2, PropertyProto proto2, NameResolver nameResolver, VersionTable versionTable2) {
      super();
      // Throws NullPointerException on a null resolver before any field is set.
      nameResolver.getClass();
      String signature2;
      this.property = property2;
      this.typeTable = typeTable2;
      this.proto = proto2;
      this.nameResolver = nameResolver;
      this.versionTable = versionTable2;
      if (proto2.hasMethodSignature()) {
         signature2 = nameResolver.getString(proto2.methodSignature.name)
                                  .concat(nameResolver.getString(proto2.methodSignature.desc));
      } else {
         JvmSignature propertySignature = MetadataSignatureUtil
            .getPropertySignature(typeTable2, nameResolver, versionTable2, true);
         if (propertySignature == null) {
            FailureReporter.report("No field signature for property: ", property2);
            // throw null ends construction with a NullPointerException right after the report, so
            // no instance exists without a signature.
            throw null;
         }
         String name = propertySignature.name;
         String desc = propertySignature.desc;
         StringBuilder builder = new StringBuilder(JvmNames.toDescriptor(name));
         Descriptor descriptor = property2.getDescriptor();
         descriptor.getClass();
         String suffix;
         if (CommonUtils.areEqual(property2.getKind(), ItemKind.DELEGATE)
             && descriptor instanceof ModuleDescriptor) {
            ProtoType moduleProto = ((ModuleDescriptor) descriptor).moduleProto;
            QualifiedName classModuleName = ProtoBufUtil.classModuleName;
            classModuleName.getClass();
            // The module name comes from an extension index into the name table. Without that
            // extension the literal "main" is used, and any characters the pattern matches become
            // underscores.
            Integer nameIndex = (Integer) CommonUtils.getExtension(moduleProto, classModuleName);
            String rawName = nameIndex != null ?
               nameResolver.getString(nameIndex.intValue()) : "main";
            String moduleName = NameRegex.HOLDER.PATTERN.matcher(rawName).replaceAll("_");
            moduleName.getClass();
            suffix = "$".concat(moduleName);
         } else if (CommonUtils.areEqual(property2.getKind(), ItemKind.STATIC)
                    && descriptor instanceof ClassDescriptor) {
            SourceElement source = ((PropertyItem) property2).source;
            if (source instanceof JvmPackagePartSource) {
               JvmPackagePartSource jvmPackagePartSource2 = (JvmPackagePartSource) source;
               if (jvmPackagePartSource2.facadeName != null) {
                  StringBuilder sb = new StringBuilder("$");
                  String internalName = jvmPackagePartSource2.className.internalName;
                  if (internalName == null) {
                     // A class name without an internal name goes to fail(10), and throw null
                     // keeps the branch from continuing.
                     ErrorUtils.fail(10);
                     throw null;
                  }
                  // Only the text after the last '/' is kept; e.g. "pkg/sub/FileKt" gives
                  // "FileKt", which is turned into an identifier and put after "$".
                  String substringAfterLast = StringUtils.substringAfterLast(internalName, '/');
                  suffix = sb.append(NameFilter.identifierOf(substringAfterLast).asString()).toString();
               } else {
                  // Package parts without a facade name, sources that are not package parts, and
                  // all other kinds get an empty suffix.
                  suffix = "";
               }
            } else {
               suffix = "";
            }
         } else {
            suffix = "";
         }
         signature2 = StringBuilderUtils.appendAll(builder, suffix, "()", desc);
      }
      this.signature = signature2;
   }

   @Override
   public final String getSignature() {
      return this.signature;
   }
}
