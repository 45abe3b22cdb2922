package unnamed;

/**
 * A mutable counter that a loop and the code it calls share: the row being written, a count, or
 * the last percentage reported. Each caller keeps its own count under its own name.
 */
public final class RowCursor {
    public int index;
    public int c;
    public int value;
    public int percent;
    public int lastPercent;
    public int selected;
}
