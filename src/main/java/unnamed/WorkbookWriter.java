/*
 * Writes an HSSFWorkbook to a file path, either as a coroutine body or directly through write.
 * invoke builds a copy bound to the given continuation through create and runs its invokeSuspend
 * at once, returning UnitValue.INSTANCE. invokeSuspend first rethrows any failure carried in the
 * resume value, then opens the file, writes the workbook and closes the stream. Variant 0 and
 * every other variant run the same steps.
 */
package unnamed;

import java.io.FileOutputStream;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;

public final class WorkbookWriter extends SuspendBlock implements TwoArgFunction {
    public final byte variant;
    public final String path;
    public final HSSFWorkbook workbook;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object unit = UnitValue.INSTANCE;
        // The first argument must be a CoroutineScope3, or the cast throws ClassCastException.
        CoroutineScope3 coroutineScope3 = (CoroutineScope3) obj;
        Object continuation = obj2;
        switch (this.variant) {
            case 0:
                ((WorkbookWriter) create(continuation, coroutineScope3)).invokeSuspend(unit);
                return unit;
            default:
                ((WorkbookWriter) create(continuation, coroutineScope3)).invokeSuspend(unit);
                return unit;
        }
    }


    /**
     * The variant is carried into the copy, so the copy takes the same switch branch as this
     * instance.
     */
    public final WorkbookWriter create(Object continuation, Object obj) {
        switch (this.variant) {
            case 0:
                return new WorkbookWriter(this.path, this.workbook, continuation, (byte) 0);
            default:
                return new WorkbookWriter(this.path, this.workbook, continuation, (byte) 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            Object unit = UnitValue.INSTANCE;
            switch (this.variant) {
                case 0: {
                    ResultChecks.throwOnFailure(result);
                    // FileOutputStream creates the file or truncates an existing one. A path that
                    // cannot be opened throws here, before anything is written.
                    FileOutputStream stream = new FileOutputStream(this.path);
                    try {
                        this.workbook.write(stream);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseHelper.closeFinally(stream, e);
                        }
                    }
                    // On success the stream is closed here, and an error from close propagates
                    // like a write error.
                    stream.close();
                    return unit;
                }
                default: {
                    ResultChecks.throwOnFailure(result);
                    FileOutputStream stream = new FileOutputStream(this.path);
                    try {
                        this.workbook.write(stream);
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseHelper.closeFinally(stream, e);
                        }
                    }
                    stream.close();
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Every throwable, checked IOException included, leaves invokeSuspend undeclared, so
            // callers of write see it without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public WorkbookWriter(String str, HSSFWorkbook hSSFWorkbook, Object continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.path = str;
        this.workbook = hSSFWorkbook;
    }

    /**
     * Builds a variant-0 writer with no continuation, for direct use through write.
     */
    public WorkbookWriter(String path, HSSFWorkbook workbook) {
        this(path, workbook, null, (byte) 0);
    }

    /** Writes the workbook to path on the calling thread. */
    public final void write() {
        // Runs open, write and close on the calling thread, and any failure surfaces from this
        // call.
        invokeSuspend(UnitValue.INSTANCE);
    }
}
