package unnamed;

/** A row of a share report: its title, its share in percent, its total, how many entries and its colour. */
public final class ReportRow {
    public String title;
    public double percent;
    public double total;
    public int count;
    public int color;
}
