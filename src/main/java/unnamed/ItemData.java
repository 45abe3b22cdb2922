package unnamed;

/** A tag of the tag count report: its colour, name, id and how many records carry it. */
public final class ItemData {
    public int color;
    public String name;
    public long id;
    public int count;
}
