package unnamed;

/** A loader: its listener, its state flags, and the tasks it runs. */
public class Loader2 {
    public Object listener;
    public boolean started;
    public boolean contentChanged;
    public boolean abandoned;
    public boolean reset;
    public Object task;
    public Object cancellingTask;
}
