package unnamed;

import kotlinx.coroutines.Job;

/**
 * A job built on the given parent that does not handle its children's failures.
 */
public final class NonRetryingHandler extends CoroutineContextAbstractLong {
    // a failing child never cancels this job
    @Override
    public final boolean childCancelled(Throwable th) {
        return false;
    }

    public NonRetryingHandler(Job job2) {
        super(job2);
    }
}
