/*
 * Scheduled task that runs a wrapped Runnable. Its toString gives the runnable's simple class
 * name, its c01.I value, the delay, and "Blocking" when repeat is set, else "Non-blocking".
 */
package unnamed;

public final class RunnableTask extends ScheduledTask {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable, long delayMs, boolean repeat) {
        super(delayMs, repeat);
        this.runnable = runnable;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Task[");
        Class<?> runnableType = this.runnable.getClass();
        sb.append(runnableType.getSimpleName()).append('@').append(c01.I(this.runnable)).append(", ").append(this.delayMs).append(", ");
        return JsonUtils.appendChar(sb, this.repeat ? "Blocking" : "Non-blocking", ']');
    }
}
