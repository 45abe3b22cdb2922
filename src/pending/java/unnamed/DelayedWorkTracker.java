/*
 * Groups a work scheduler and a clock with a map of scheduled work that starts empty. Loading the
 * class computes a logger tag through Logger2.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final int TAG;
    public final WorkScheduler scheduler;
    public final TaggedDelegate clock;
    public final HashMap scheduledWork;

    static {
        TAG = 0;
        Logger2.tag("DelayedWorkTracker");
    }

    public DelayedWorkTracker(WorkScheduler workScheduler, TaggedDelegate clock, WorkTimer timer) {
        this.scheduler = workScheduler;
        this.clock = clock;
        this.scheduledWork = new HashMap<>();
    }
}
