package unnamed;

/** A picked tag: its list item, whose title is the tag's name. */
public final class TagEntry {
    public final Item item;

    public TagEntry(String title) {
        this.item = new Item(title);
    }

    public static final class Item {
        public final String title;

        public Item(String title) {
            this.title = title;
        }
    }
}
