package unnamed;

/**
 * Runs one release action on its stored target each time w is called. Kind 0 hands the cause, as a
 * Throwable, to a DispatchingCallback. Kind 1 resets the ResumableFuture's field through the
 * static updater and then completes it with null. Any other kind disposes a Disposable2. Every
 * path returns gg5.a. The first constructor always selects kind 1.
 */
public final class ResumeHandler implements v72 {

    // Selects which kind of target is released when the callback runs.
    public final byte kind;
    public final Object target;

    public ResumeHandler(ResumableFuture resumableFuture, FutureParam futureParam) {
        this.kind = (byte) 1;
        this.target = resumableFuture;
    }

    @Override
    public final Object w(Object cause, Object value, Object context) {
        byte kind = this.kind;
        gg5 unit = gg5.a;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((DispatchingCallback) target).handleException((Throwable) cause);
                return unit;
            case 1:
                // The field is set to null through the updater before complete is called, so
                // completion runs with that field already reset.
                ResumableFuture.updater.set((ResumableFuture) target, null);
                ((ResumableFuture) target).complete(null);
                return unit;
            default:
                ((Disposable2) target).dispose();
                return unit;
        }
    }

    public ResumeHandler(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
