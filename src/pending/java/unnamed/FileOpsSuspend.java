/*
 * Runs one of three operations on the RemoteFolder held as the current target of a FileStore,
 * picked by kind: 0 creates the folder, 1 deletes it, and any other kind lists its files. invoke
 * builds a fresh instance with the same store and kind through create and runs its invokeSuspend
 * at once, so each call gets its own continuation. Each operation wraps its outcome in a
 * FileResult: a FileSuccess carrying the unit value or the listing's entries, or a FileError
 * carrying the exception and a message.
 */
package unnamed;

public final class FileOpsSuspend extends SuspendBlock implements TwoArgFunction {
    public final byte kind;
    public final FileStore store;

    public FileOpsSuspend(FileStore fileStore, SuspendContinuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.store = fileStore;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        CoroutineScope2 coroutineScope2 = (CoroutineScope2) obj;
        SuspendContinuation continuation = (SuspendContinuation) obj2;
        // Every branch rebuilds this object through create, which keeps this.kind, and resumes it
        // with the unit value, so the kind alone decides the operation.
        switch (b) {
            case 0:
                return ((FileOpsSuspend) create(continuation, coroutineScope2)).invokeSuspend(unit);
            case 1:
                return ((FileOpsSuspend) create(continuation, coroutineScope2)).invokeSuspend(unit);
            default:
                return ((FileOpsSuspend) create(continuation, coroutineScope2)).invokeSuspend(unit);
        }
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation continuation, Object obj) {
        // The receiver argument is not used; only the store and the kind carry over to the copy.
        switch (this.kind) {
            case 0:
                return new FileOpsSuspend(this.store, continuation, (byte) 0);
            case 1:
                return new FileOpsSuspend(this.store, continuation, (byte) 1);
            default:
                return new FileOpsSuspend(this.store, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FileResult fileResult;
        Exception exc;
        byte b = this.kind;
        VoidResult unit = VoidResult.INSTANCE;
        FileStore fileStore = this.store;
        switch (b) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                // The cast sits inside the try, so a target that is not a RemoteFolder raises a
                // ClassCastException that becomes a FileError like any other failure.
                try {
                    ((RemoteFolder) fileStore.current().target).createFolder();
                    return new FileSuccess(unit);
                } catch (Exception e) {
                    exc = e;
                    String localizedMessage = e.getLocalizedMessage();
                    if (localizedMessage == null) {
                        // A null localized message falls back to fixed text, so this FileError
                        // never carries a null message; the delete and list branches do the same
                        // with their own text.
                        localizedMessage = "Create folder error";
                    }
                    return new FileError(exc, localizedMessage);
                }
            case 1:
                ResultChecks.throwOnFailure(obj);
                // As with create, any Exception from the cast or from delete is turned into a
                // FileError instead of escaping.
                try {
                    ((RemoteFolder) fileStore.current().target).delete();
                    return new FileSuccess(unit);
                } catch (Exception e) {
                    exc = e;
                    String localizedMessage2 = e.getLocalizedMessage();
                    if (localizedMessage2 == null) {
                        localizedMessage2 = "Delete error";
                    }
                    return new FileError(exc, localizedMessage2);
                }
            default:
                ResultChecks.throwOnFailure(obj);
                try {
                    // listFiles runs inside the try, so its failures are reported as a FileError
                    // too.
                    CursorEntries listing = ((RemoteFolder) fileStore.current().target).listFiles();
                    // getClass() here only throws NullPointerException when listFiles returned
                    // null, and that exception is caught below.
                    listing.getClass();
                    // Success carries listing.entries, not the listing object itself.
                    fileResult = new FileSuccess(listing.entries);
                } catch (Exception e) {
                    exc = e;
                    String localizedMessage3 = e.getLocalizedMessage();
                    if (localizedMessage3 == null) {
                        localizedMessage3 = "List files error";
                    }
                    fileResult = new FileError(exc, localizedMessage3);
                }
                return fileResult;
        }
    }
}
