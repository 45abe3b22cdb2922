package unnamed;

/** Passes a loader's results to its callbacks; deliveredData tells whether any arrived. */
public class LoaderObserver {
    public boolean deliveredData;
}
