/*
 * Adapts three captured objects to four callback interfaces, casting them to the types each
 * callback needs. run and write branch on mode, while onError and visitRecord ignore it and
 * forward the objects to a static helper. In run, mode 2 launches a coroutine tied to the
 * callback's future; any other mode queues a ValueDeliveryTask on an executor and returns a
 * string. In write, mode 0 writes binary RC4 encryption data and any other mode standard data.
 */
package unnamed;

import android.os.CancellationSignal;

import androidx.credentials.playservices.CredentialProviderPlayServicesImpl;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

import org.apache.poi.hssf.record.Record;
import org.apache.poi.hssf.record.aggregates.CustomViewSettingsRecordAggregate;
import org.apache.poi.hssf.record.aggregates.PageSettingsBlock;
import org.apache.poi.hssf.record.aggregates.RecordAggregate;
import org.apache.poi.poifs.crypt.EncryptionInfo;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4EncryptionHeader;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4EncryptionVerifier;
import org.apache.poi.poifs.crypt.binaryrc4.BinaryRC4Encryptor;
import org.apache.poi.poifs.crypt.standard.EncryptionRecord;
import org.apache.poi.poifs.crypt.standard.StandardEncryptionHeader;
import org.apache.poi.poifs.crypt.standard.StandardEncryptionVerifier;
import org.apache.poi.poifs.crypt.standard.StandardEncryptor;
import org.apache.poi.util.LittleEndianByteArrayOutputStream;

public final class EncryptionRecordAdapter implements EncryptionRecord, ErrorListener, CompleterResolver, RecordAggregate.RecordVisitor {
    /**
     * run and write both read this byte, so mode 2 takes the coroutine path in run and the
     * StandardEncryptor path in write.
     */
    public final byte mode;
    /**
     * first, second and third have no fixed type; each method casts them, and a mismatch throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public EncryptionRecordAdapter(Object obj, Object obj2, Object obj3, byte b) {
        this.mode = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object run(ResultCallback resultCallback) {
        byte b = this.mode;
        ImmediateExecutor immediateExecutor = ImmediateExecutor.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (b) {
            case 2:
                ExecutionContext coroutineContext = (ExecutionContext) first;
                LaunchMode coroutineStart = (LaunchMode) second;
                SuspendBlock coroutine = (SuspendBlock) third;
                // The context's job element is wrapped in a DispatchRunnable that is registered on
                // the future.
                JobHandle job = (JobHandle) coroutineContext.get(JobKeys.KEY);
                DispatchRunnable runnable = new DispatchRunnable(job, (byte) 19);
                CompletionFuture future = resultCallback.future;
                // With a null future no listener is added, and the coroutine still launches.
                if (future != null) {
                    future.addListener(runnable, immediateExecutor);
                }
                return Coroutines.launch(ScopeFactory.fromContext(coroutineContext), null, coroutineStart, new SuspendTaskRunner(coroutine, resultCallback, null, (byte) 3), 1);
            default:
                Executor executor = (Executor) first;
                String str = (String) second;
                ScopeContext scopeContext = (ScopeContext) third;
                // Starts false and is shared by the CancellationFlagSetter on the future and the
                // ValueDeliveryTask.
                AtomicBoolean atomicBoolean = new AtomicBoolean(false);
                CancellationFlagSetter cancelTask = new CancellationFlagSetter(atomicBoolean, (byte) 0);
                CompletionFuture cancelFuture = resultCallback.future;
                if (cancelFuture != null) {
                    cancelFuture.addListener(cancelTask, immediateExecutor);
                }
                executor.execute(new ValueDeliveryTask(atomicBoolean, resultCallback, scopeContext, (byte) 0));
                // Returned at once, whether or not the queued task has run yet.
                return str;
        }
    }

    @Override
    public final void onError(Exception exc) {
        CredentialProviderPlayServicesImpl.$r8$lambda$Z8tlc7Lp2cNhbHTy0dCxp0FF7rQ((CancellationSignal) this.first, (Executor) this.second, (CredentialCallback) this.third, exc);
    }

    /**
     * Each visited record goes to PageSettingsBlock.a with the block, map and aggregate held here.
     */
    @Override
    public final void visitRecord(Record record) {
        PageSettingsBlock.a((PageSettingsBlock) this.first, (HashMap) this.second, (CustomViewSettingsRecordAggregate) this.third, record);
    }

    @Override
    public final void write(LittleEndianByteArrayOutputStream littleEndianByteArrayOutputStream) {
        byte b = this.mode;
        Object third = this.third;
        Object second = this.second;
        EncryptionInfo encryptionInfo = (EncryptionInfo) this.first;
        switch (b) {
            case 0:
                BinaryRC4Encryptor.b(encryptionInfo, (BinaryRC4EncryptionHeader) second, (BinaryRC4EncryptionVerifier) third, littleEndianByteArrayOutputStream);
                return;
            // Every mode other than 0 uses the standard header and verifier types.
            default:
                StandardEncryptor.b(encryptionInfo, (StandardEncryptionHeader) second, (StandardEncryptionVerifier) third, littleEndianByteArrayOutputStream);
                return;
        }
    }
}
