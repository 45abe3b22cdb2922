package unnamed;

/** A slice of a report chart, named by its label. */
public class ChartItem {
    public String label;
}
