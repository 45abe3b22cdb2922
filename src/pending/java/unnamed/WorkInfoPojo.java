/*
 * Holds one snapshot of a work item as final fields, which are the id, state, output, timing
 * values, constraints, retry and backoff settings, periodic counters, stop reason, tags and
 * progress. All values come in through one constructor, which checks only id and output for null.
 * The equals, hashCode and toString methods each read every field, so adding a field means
 * updating all three.
 */
package unnamed;

import androidx.work.WorkInfo;

import java.util.List;

public final class WorkInfoPojo {
    public final String id;
    public final WorkInfo.State state;
    /**
     * The constructor requires this to be non-null, and hashCode calls its hashCode directly.
     */
    public final nv0 output;
    public final long initialDelay;
    public final long intervalDuration;
    public final long flexDuration;
    /**
     * Unlike id and output, this is not null-checked in the constructor, yet equals and hashCode
     * call methods on it.
     */
    public final NetworkRequestHolder constraints;
    public final int runAttemptCount;
    public final BackoffPolicyType backoffPolicy;
    public final long backoffDelayDuration;
    public final long lastEnqueueTime;
    public final int periodCount;
    public final int generation;
    public final long nextScheduleTimeOverride;
    public final int stopReason;
    /**
     * The tags and progress lists are stored by reference as passed in, so later changes to the
     * caller's lists change what equals and hashCode return.
     */
    public final List tags;
    public final List progress;

    public WorkInfoPojo(String id, WorkInfo.State state, nv0 output, long initialDelay, long intervalDuration, long flexDuration, NetworkRequestHolder constraints, int runAttemptCount, BackoffPolicyType backoffPolicy, long backoffDelayDuration, long lastEnqueueTime, int periodCount, int generation, long nextScheduleTimeOverride, int stopReason, List tags, List progress) {
        // getClass() rejects a null id or output with a NullPointerException before any field is
        // set.
        id.getClass();
        // These checks run before any assignment, so a failing call leaves no partly built object
        // behind.
        output.getClass();
        this.id = id;
        this.state = state;
        this.output = output;
        this.initialDelay = initialDelay;
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
        this.constraints = constraints;
        this.runAttemptCount = runAttemptCount;
        this.backoffPolicy = backoffPolicy;
        this.backoffDelayDuration = backoffDelayDuration;
        this.lastEnqueueTime = lastEnqueueTime;
        this.periodCount = periodCount;
        this.generation = generation;
        this.nextScheduleTimeOverride = nextScheduleTimeOverride;
        this.stopReason = stopReason;
        this.tags = tags;
        this.progress = progress;
    }

    /**
     * Two instances are equal only when all seventeen fields match. State and backoffPolicy are
     * compared by identity, longs and ints by value.
     */
    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once, before any field is read.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without touching fields;
        // because the class is final, no subclass can make equality asymmetric.
        if (!(obj instanceof WorkInfoPojo)) {
            return false;
        }
        WorkInfoPojo workInfoPojo = (WorkInfoPojo) obj;
        // This dereferences constraints, tags and progress, so those must be non-null for equals
        // to work.
        return nm2.b(this.id, workInfoPojo.id) && this.state == workInfoPojo.state && nm2.b(this.output, workInfoPojo.output) && this.initialDelay == workInfoPojo.initialDelay && this.intervalDuration == workInfoPojo.intervalDuration && this.flexDuration == workInfoPojo.flexDuration && this.constraints.equals(workInfoPojo.constraints) && this.runAttemptCount == workInfoPojo.runAttemptCount && this.backoffPolicy == workInfoPojo.backoffPolicy && this.backoffDelayDuration == workInfoPojo.backoffDelayDuration && this.lastEnqueueTime == workInfoPojo.lastEnqueueTime && this.periodCount == workInfoPojo.periodCount && this.generation == workInfoPojo.generation && this.nextScheduleTimeOverride == workInfoPojo.nextScheduleTimeOverride && this.stopReason == workInfoPojo.stopReason && this.tags.equals(workInfoPojo.tags) && this.progress.equals(workInfoPojo.progress);
    }

    /**
     * The fold starts from id and multiplies by 31 before each next field is added; for example,
     * with an id hash of 1 and a state hash of 2, the innermost step gives (1 * 31 + 2) * 31 =
     * 1023, to which output's hash is then added.
     */
    @Override
    public final int hashCode() {
        // This folds the same fields as equals, in declaration order, each step multiplying by 31.
        // Equal objects therefore hash alike. State, constraints, backoffPolicy, tags and progress
        // must be non-null here.
        return this.progress.hashCode() + ((this.tags.hashCode() + HashCombiner.combineHash(this.stopReason, AndroidId.combineHash(this.nextScheduleTimeOverride, HashCombiner.combineHash(this.generation, HashCombiner.combineHash(this.periodCount, AndroidId.combineHash(this.lastEnqueueTime, AndroidId.combineHash(this.backoffDelayDuration, (this.backoffPolicy.hashCode() + HashCombiner.combineHash(this.runAttemptCount, (this.constraints.hashCode() + AndroidId.combineHash(this.flexDuration, AndroidId.combineHash(this.intervalDuration, AndroidId.combineHash(this.initialDelay, (this.output.hashCode() + ((this.state.hashCode() + (this.id.hashCode() * 31)) * 31)) * 31, 31), 31), 31)) * 31, 31)) * 31, 31), 31), 31), 31), 31), 31)) * 31);
    }

    /**
     * The output has the form WorkInfoPojo(id=..., state=..., ...), with fields in declaration
     * order and a closing parenthesis, and any null field prints as "null".
     */
    @Override
    public final String toString() {
        // Lists every field, so the string changes whenever a field is added.
        return "WorkInfoPojo(id=" + this.id + ", state=" + this.state + ", output=" + this.output + ", initialDelay=" + this.initialDelay + ", intervalDuration=" + this.intervalDuration + ", flexDuration=" + this.flexDuration + ", constraints=" + this.constraints + ", runAttemptCount=" + this.runAttemptCount + ", backoffPolicy=" + this.backoffPolicy + ", backoffDelayDuration=" + this.backoffDelayDuration + ", lastEnqueueTime=" + this.lastEnqueueTime + ", periodCount=" + this.periodCount + ", generation=" + this.generation + ", nextScheduleTimeOverride=" + this.nextScheduleTimeOverride + ", stopReason=" + this.stopReason + ", tags=" + this.tags + ", progress=" + this.progress + ')';
    }
}
