/*
 * Each method takes a descriptor of one kind plus the data argument and returns a result, and only
 * renderClass's result is declared nullable. Choose a method by its parameter type, not by its
 * name: for example, renderAnnotation takes a ModuleDescriptor and renderTypeRef takes a
 * PropertyDescriptor.
 */
package unnamed

/** Visits each kind of declaration descriptor, appending its rendering to data (a StringBuilder). */
interface DescriptorVisitor {
    fun renderConstructor(descriptor: ConstructorDescriptor, data: Any?): Any
    fun visitGetter(getter: PropertyGetter, data: Any?): Any
    fun renderParameter(parameter: ValueParameter, data: Any?): Any
    fun renderReceiver(variable: VariableDescriptor, data: Any?): Any
    fun visitName(receiver: ReceiverParameter, data: Any?): Any
    fun visitSetter(setter: PropertySetterDescriptor, data: Any?): Any
    fun renderPackage(descriptor: PackageView, data: Any?): Any
    fun renderTypeAlias(descriptor: TypeAliasDescriptor, data: Any?): Any
    fun renderAnnotation(module: ModuleDescriptor, data: Any?): Any
    fun renderTypeRef(property: PropertyDescriptor, data: Any?): Any
    fun visitFunction(function: FunctionDescriptor, data: Any?): Any
    fun renderClass(descriptor: ClassDescriptor, data: Any?): Any?
    fun renderPackageFragment(fragment: PackageFragment, data: Any?): Any
}
