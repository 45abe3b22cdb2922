/*
 * Runs a submitted task during the next draw of an activity's decor view. A call to execute stores
 * the task and forces a redraw: invalidate on the main thread, postInvalidate on other threads. If
 * the draw listener is not attached yet, it posts a DispatchRunnable for the next animation frame
 * instead. Each draw runs any pending task. Once the activity's ReadyState reports ready, or once
 * ten seconds pass with no task, the executor detaches itself.
 */
package unnamed;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.Executor;

public final class ViewDrawExecutor implements Executor, ViewTreeObserver.OnDrawListener, Runnable {
    public final ActivityHost activity;
    public boolean drawScheduled;
    /**
     * Fixed ten seconds after construction; after it, a draw with no pending task detaches the
     * listener.
     */
    public final long deadline = SystemClock.uptimeMillis() + 10000;
    /**
     * Holds a single task, so a second execute before the next draw replaces the first.
     */
    public Runnable pendingTask = null;

    public ViewDrawExecutor(ActivityHost activityHost) {
        this.activity = activityHost;
    }

    public final void attach(View view) {
        // The flag makes repeated attach calls register the listener only once.
        if (!this.drawScheduled) {
            this.drawScheduled = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

    @Override
    public final void execute(Runnable runnable) {
        this.pendingTask = runnable;
        View decorView = this.activity.getWindow().getDecorView();
        if (this.drawScheduled) {
            if (Checks.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
                return;
            } else {
                decorView.postInvalidate();
                return;
            }
        }
        decorView.postOnAnimation(new DispatchRunnable(this, (byte) 14));
    }

    @Override
    public final void onDraw() {
        Runnable runnable = this.pendingTask;
        if (runnable != null) {
            runnable.run();
            this.pendingTask = null;
            ReadyState readyState = (ReadyState) this.activity.stateFlow.getValue();
            boolean ready;
            // Reads the ready flag under the state's own lock.
            synchronized (readyState.lock) {
                ready = readyState.ready;
            }
            if (ready) {
                this.drawScheduled = false;
                // Removing the draw listener from inside onDraw makes Android throw, so removal is
                // posted to run after this draw pass.
                this.activity.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > this.deadline) {
            this.drawScheduled = false;
            this.activity.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public final void run() {
        this.activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }
}
