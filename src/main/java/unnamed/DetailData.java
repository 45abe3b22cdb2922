package unnamed;

/** A row of a tag's detail report: the title, how many records and their total; the id a tap opens. */
public final class DetailData {
    public String title;
    public int count;
    public double amount;
    public long id;
    /** The tag whose summary row this is (the tag detail list); 0 for other rows. */
    public long tagId;

    public DetailData() {
    }

    /** A tag summary row: the document type's code (its id), how many, their total, the type's name. */
    public DetailData(short code, int count, double amount, String title, long tagId) {
        this.id = code;
        this.count = count;
        this.amount = amount;
        this.title = title;
        this.tagId = tagId;
    }
}
