/*
 * Runnable base holding a mutable millisecond delay and repeat flag for subclasses.
 */
package unnamed;

public abstract class ScheduledTask implements Runnable {
    public long delayMillis;
    public boolean repeat;

    public ScheduledTask(long delayMillis, boolean repeat) {
        this.delayMillis = delayMillis;
        this.repeat = repeat;
    }
}
