package unnamed;

import kotlinx.coroutines.Job;

/** kotlinx.coroutines' Job.Key (the context key of a coroutine's Job) under the name the code reads it by. */
public final class JobKey {
    public static final Job.Key INSTANCE = Job.Key;

    private JobKey() {
    }
}
