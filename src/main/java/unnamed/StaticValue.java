package unnamed;

/** A value given to an animation callback, the same for every frame. */
public class StaticValue {
    public final Object value;

    public StaticValue(Object value) {
        this.value = value;
    }
}
