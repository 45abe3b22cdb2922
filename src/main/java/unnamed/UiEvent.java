package unnamed;

/** A stored value as its observers see it: the value, its hash and the version it was written at. */
public class UiEvent {
    public final int hash;
    public final Object value;
    public final int timeStamp;

    public UiEvent(int hash, Object value, int timeStamp) {
        this.hash = hash;
        this.value = value;
        this.timeStamp = timeStamp;
    }
}
