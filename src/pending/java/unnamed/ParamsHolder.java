/*
 * Property delegate whose current state is built once, on first read, by a ConverterHolder of kind
 * 12 and then cached. The lazy holder is created in PUBLICATION mode.
 */
package unnamed;

public final class ParamsHolder extends ParamsBase implements ParamsSource {
    public final LazyHolder lazyState;

    public ParamsHolder(PropertyOwner thisRef, ItemSource property, PropertyKey onPropChange) {
        super(thisRef, property, onPropChange);
        this.lazyState = Coroutines.lazy(ThreadSafetyMode.PUBLICATION, new ConverterHolder(this, (byte) 12));
    }

    @Override
    public final PropertyDelegate copyWith(PropertyOwner thisRef, PropertyKey property) {
        // A copy shares the item source but gets a fresh lazy holder, so each copy rebuilds its
        // own state.
        return new ParamsHolder(thisRef, getItemSource(), property);
    }

    @Override
    public final ParamsBase withParams(PropertyOwner thisRef, PropertyKey property) {
        return new ParamsHolder(thisRef, getItemSource(), property);
    }

    @Override
    public final ParamsState currentState() {
        return (ParamsStateImpl) this.lazyState.getValue();
    }
}
