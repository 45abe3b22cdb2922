/*
 * Describes and invokes the setter of one property. Its parameter list and backing field are each
 * computed on first use through lazy holders. equals and hashCode look only at the property, so
 * two setters of one property are interchangeable in sets and maps. invoke delegates to the setter
 * the property itself exposes.
 */
package unnamed;

import java.util.List;

public final class PropertySetter extends AccessorBase implements ActionHandler, Setter {
	
	public final PropertyImpl property;
	
	public final LazyHolder parameters;
	
	public final LazyHolder backingField;
	
	public PropertySetter(PropertyImpl property) {
        // Kind 0 computes the parameters and kind 1 the backing field; neither runs until
        // getAllParameters or getBackingField asks.
        final LazyInitializer lazyBlock = new LazyInitializer(this, (byte) 0);
        final ThreadSafetyMode publication = ThreadSafetyMode.PUBLICATION;
        this.parameters = LazyFactory.create(publication, lazyBlock);
        this.backingField = LazyFactory.create(publication, new LazyInitializer(this, (byte) 1));
        this.property = property;
    }
	
	@Override
	public final Object invoke(final Object value) {
		((PropertySetter) this.property.setter.getValue()).call(value);
        // Returns Unit whatever the delegated setter produced.
        return UnitValue.INSTANCE;
    }
	
	@Override
	public final PropertyModel getPropertyDescriptor() {
		return this.property;
	}

	@Override
	public final List getAllParameters() {
		// The property's own parameters come first, then this setter's.
		return ListHelpers.concat(this.property.parameterList(), this.parameters.getValue());
	}
	
	@Override
    public final boolean equals(final Object other) {
        return other instanceof PropertySetter && ObjectChecks.areEqual(this.property, ((PropertySetter) other).property);
    }
	
    @Override
    public final String getName() {
        // For a property named count this gives <set-count>.
        return "<set-" + this.property.getName() + '>';
    }

	@Override
    public final int hashCode() {
        return this.property.hashCode();
    }
	
	@Override
	public final VisibilityKind getVisibility() {
		VisibilityKind base = VisibilityConstants.BASE;
		// Always reports SETTER visibility.
		return VisibilityConstants.SETTER;
	}

	@Override
    public final List getTypeParameters() {
        return this.property.typeParameterList();
    }
	
	@Override
	public final FieldHandle getBackingField() {
		return (FieldHandle) this.backingField.getValue();
    }
	
	@Override
    public final String toString() {
        return "setter of " + this.property;
    }
	
	@Override
	public final PropertyRef getCorrespondingProperty() {
        return this.property;
    }
}
