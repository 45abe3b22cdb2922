package unnamed;

/** Told of a value picked (as a number and its display text). */
public interface Selectable {
    void setSelectedValue(long value, String text);
}
