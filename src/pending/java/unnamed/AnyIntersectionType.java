/*
 * Wraps a type as a not-null intersection with Any, printed as the delegate followed by " & Any".
 * Changing attributes or creating a wrapper builds a new instance around the new delegate and
 * keeps the same nullable flag. makeNullable(true) returns the delegate's nullable form instead of
 * this wrapper, while makeNullable(false) returns this.
 */
package unnamed;

public final class AnyIntersectionType extends DelegatingTypeBase
		implements TypeParameterMarker, NotNullTypeMarker {
	public final AnnotatedType delegate;
	public final boolean nullable;

	@Override
	public boolean isStarProjection() {
		TypeRef type = this.delegate;
		type.typeConstructor();
		// True only when the delegate's constructor declares a type parameter descriptor.
		return (type.typeConstructor().declaration()
				instanceof TypeParameterDescriptor);
	}

	@Override
	public boolean isNullable() {
		// Returns false whatever the nullable field holds; that field only reaches approximate and
		// new wrappers.
		return false;
	}

	@Override
	public AnnotatedType getDelegate() {
		return delegate;
	}

	@Override
	public ResolvedType substitute(ScopeInfo replacement) {
		return withAttributes(replacement);
	}

	@Override
	public ResolvedType approximate(TypeRef capability) {
		// The delegate is not used here: the capability's unwrapped type is made not-null together
		// with this instance's nullable flag.
		return NotNullTypes.makeNotNull(
				capability.unwrapType(),
				this.nullable);
	}

	@Override
	public String toString() {
		return this.delegate + " & Any";
	}

	public AnyIntersectionType(AnnotatedType original, boolean nullable) {
		this.delegate = original;
		this.nullable = nullable;
	}

	@Override
	public AnnotatedType makeNullable(boolean newNullability) {
		return newNullability ? this.delegate.makeNullable(newNullability) : this;
	}

	@Override
	public AnnotatedType withAttributes(ScopeInfo newAttributes) {
		return new AnyIntersectionType(this.delegate.withAttributes(newAttributes), this.nullable);
	}

	@Override
	public DelegatingTypeBase createWrapper(AnnotatedType type) {
		return new AnyIntersectionType(type, this.nullable);
	}
}
