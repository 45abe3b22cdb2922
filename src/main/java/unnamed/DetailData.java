package unnamed;

/** A row of a tag's detail report: the title, how many records and their total; the id a tap opens. */
public final class DetailData {
    public String title;
    public int count;
    public double amount;
    public long id;
}
