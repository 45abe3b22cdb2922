package unnamed

/** Tests of a type against the builtin classes Unit, Nothing and Any. */
object TypeChecks {
    private fun className(type: KotlinTypeRef): Any? = type.typeConstructor().declarationDescriptor()?.getName()

    @JvmStatic
    fun isConstructedFrom(type: KotlinTypeRef, name: String): Boolean = className(type)?.toString() == name

    @JvmStatic
    fun isNothing(type: KotlinTypeRef): Boolean = isConstructedFrom(type, BuiltinNames.nothing)

    @JvmStatic
    fun isAnyOrNullableAny(type: KotlinTypeRef): Boolean = isConstructedFrom(type, BuiltinNames.any)
}
