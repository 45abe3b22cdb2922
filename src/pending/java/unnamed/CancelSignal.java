/*
 * One-shot cancellation flag with an optional listener. cancel sets canceled once and runs the
 * listener outside the lock. While that call runs, cancelInProgress makes setOnCancelListener
 * wait, so replacing the listener cannot overlap a running onCancel. A listener set after
 * cancellation is invoked at once by setOnCancelListener.
 */
package unnamed;

public final class CancelSignal {
    public boolean canceled;
    public OnCancelListener onCancelListener;
    public boolean cancelInProgress;

    public final void cancel() {
        OnCancelListener listener;
        synchronized (this) {
            // Repeated cancels return here, so cancel runs the listener at most once.
            if (this.canceled) {
                return;
            }
            this.canceled = true;
            this.cancelInProgress = true;
            listener = this.onCancelListener;
        }
        // the listener runs outside the lock; waiters are released afterwards
        if (listener != null) {
            try {
                listener.onCancel();
            } catch (Throwable th) {
                // A throwing listener still clears the flag and wakes waiters before the error is
                // rethrown, so setOnCancelListener does not wait forever.
                synchronized (this) {
                    this.cancelInProgress = false;
                    notifyAll();
                }
                throw th;
            }
        }
        synchronized (this) {
            this.cancelInProgress = false;
            notifyAll();
        }
    }

    public final void setOnCancelListener(OnCancelListener cancelListener) {
        synchronized (this) {
            // wait until a running cancel() has finished notifying
            while (this.cancelInProgress) {
                try {
                    wait();
                } catch (InterruptedException e) {
                }
            }
            // Setting the same listener again does nothing, so it is not invoked a second time on
            // a cancelled signal.
            if (this.onCancelListener == cancelListener) {
                return;
            }
            this.onCancelListener = cancelListener;
            // A null listener only clears the field.
            if (!this.canceled || cancelListener == null) {
                return;
            }
        }
        cancelListener.onCancel();
    }
}
