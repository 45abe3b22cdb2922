package unnamed;

/** A screen that runs one job at a time (the proforma transfer screen): told when its job has ended, with the failure if it failed. */
public interface ScreenTaskHost {
    void onTaskFinished(Throwable error);
}
